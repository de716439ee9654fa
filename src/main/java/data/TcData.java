/*
 * Holds the inputs and results of a tax calculation as String fields behind plain getters and
 * setters, alongside a numeric focus value and a recalculation flag. A new instance from the
 * no-arg constructor has every String field null until initialValues or the setters fill them.
 * initialValues loads one default scenario, the copy constructor makes a snapshot of another
 * instance, and printTcData dumps the fields for inspection. Implementing TcConstants2006 lets the
 * code use SINGLE, STD_S_DED and PE_EX without a qualifier.
 */
package data;

/**
 * All amounts, counts, ages and rates are kept as text, and no setter checks the format.
 * initialValues writes plain decimal digit strings such as "50000", so code reading these values
 * should expect strings and may also meet null.
 */
public class TcData implements TcConstants2006 {

      

    /**
     * Starts at 1 and initialValues sets it back to 1. It is a long, but setFocus takes an int, so
     * it can only be set to values in the int range.
     */
    private long focus = 1L;
    /**
     * Starts false. Only setReCal changes it, because neither initialValues nor the copy
     * constructor assigns it.
     */
    private boolean reCal = false;

    /**
     * Filing status and deduction inputs, followed by values derived from them. initialValues sets
     * the filing status to the SINGLE constant rather than to a number string.
     */
    private String filingStatus;
    private String grossIncome;
    private String dependents;
    private String mortgageInterest;
    private String equityInterest;
    private String propertyTaxes;
    private String localTaxes;
    private String charityContributions;
    private String medicalExpenses;
    private String employeeBusinessExpenses;
    private String miscDeductions;
    private String standardDeduction;
    private String itemizedDeduction;
    private String personalException;
    private String taxBasedOnStandardDeduction;
    private String taxBasedOnItemizedDeduction;
    private String dalroToSavings;
    private String federalRefund;
    private String federalTaxDue;
    private String  taxableIncome;
    private String totalTaxes;



    /**
     * Income, credit and withholding inputs. initialValues gives firstIncome the same "50000" it
     * gives grossIncome, so the default scenario starts with the two equal.
     */
    private String firstIncome;
    private String secondIncome;
    private String childDepCareExpenses;
    private String childrenEligibleForCTC;
    private String totalIncomeAdjustments;
    private String totalIntAndDividentsIncome;
    private String totalTaxesPaid;
    private String remainingPayChecks;
    private String withholdingExceptions;
    private String additionalWithholding;
    
    /**
     * Insurance inputs and the rate results. initialValues sets insurnaceAmt to "100000",
     * ageTaxpayer to "25" and monthsCovered to "12", and sets the rest of this group to "0".
     */
    private String insurnaceAmt ;
    private String ageTaxpayer ;
    private String monthsCovered ;
    private String monthlyPremium ;
    private String monthlyPremiumYourShare ;
    private String taxableInsurance ;
    private String averageTaxRate; 
    private String taxBracket ;
    private String marginalTaxRate ;

    /**
     * Only its own getter and setter assign this field. initialValues does not set it and the copy
     * constructor does not copy it.
     */
    private String ageTaxpayerSpouse;


    public String getFederalTaxDue() {
        return federalTaxDue;
    }

    public void setFederalTaxDue(String federalTaxDue) {
        this.federalTaxDue = federalTaxDue;
    }

    public String getFederalRefund() {
        return federalRefund;
    }

    public void setFederalRefund(String federalRefund) {
        this.federalRefund = federalRefund;
    }

    public String getTaxableIncome() {
        return taxableIncome;
    }

    public void setTaxableIncome(String taxableIncome) {
        this.taxableIncome = taxableIncome;
    }

    public String getAgeTaxpayerSpouse() {
        return ageTaxpayerSpouse;
    }

    public void setAgeTaxpayerSpouse(String ageTaxpayerSpouse) {
        this.ageTaxpayerSpouse = ageTaxpayerSpouse;
    }

    public String getAverageTaxRate() {
        return averageTaxRate;
    }

    public void setAverageTaxRate(String averageTaxRate) {
        this.averageTaxRate = averageTaxRate;
    }

    public String getTaxBracket() {
        return taxBracket;
    }

    public void setTaxBracket(String  taxBracket) {
        this.taxBracket = taxBracket;
    }

    public String getMarginalTaxRate() {
        return marginalTaxRate;
    }

    public void setMarginalTaxRate(String marginalTaxRate) {
        this.marginalTaxRate = marginalTaxRate;
    }

    public String getTaxableInsurance() {
        return taxableInsurance;
    }

    public void setTaxableInsurance(String taxableInsurance) {
        this.taxableInsurance = taxableInsurance;
    }

    public String getInsurnaceAmt() {
        return insurnaceAmt;
    }

    public void setInsurnaceAmt(String insurnaceAmt) {
        this.insurnaceAmt = insurnaceAmt;
    }

    public String getAgeTaxpayer() {
        return ageTaxpayer;
    }

    public void setAgeTaxpayer(String ageTaxpayer) {
        this.ageTaxpayer = ageTaxpayer;
    }

    public String getMonthsCovered() {
        return monthsCovered;
    }

    public void setMonthsCovered(String monthsCovered) {
        this.monthsCovered = monthsCovered;
    }

    public String getMonthlyPremium() {
        return monthlyPremium;
    }

    public void setMonthlyPremium(String monthlyPremium) {
        this.monthlyPremium = monthlyPremium;
    }

    public String getMonthlyPremiumYourShare() {
        return monthlyPremiumYourShare;
    }

    public void setMonthlyPremiumYourShare(String monthlyPremiumYourShare) {
        this.monthlyPremiumYourShare = monthlyPremiumYourShare;
    }

    public String getTotalTaxes() {
        return totalTaxes;
    }

    public void setTotalTaxes(String totalTaxes) {
        this.totalTaxes = totalTaxes;
    }

    public String getFirstIncome() {
        return firstIncome;
    }

    public void setFirstIncome(String firstIncome) {
        this.firstIncome = firstIncome;
    }

    public String getSecondIncome() {
        return secondIncome;
    }

    public void setSecondIncome(String secondIncome) {
        this.secondIncome = secondIncome;
    }

    public String getChildDepCareExpenses() {
        return childDepCareExpenses;
    }

    public void setChildDepCareExpenses(String childDepCareExpenses) {
        this.childDepCareExpenses = childDepCareExpenses;
    }

    public String getChildrenEligibleForCTC() {
        return childrenEligibleForCTC;
    }

    public void setChildrenEligibleForCTC(String childrenEligibleForCTC) {
        this.childrenEligibleForCTC = childrenEligibleForCTC;
    }

    public String getTotalIncomeAdjustments() {
        return totalIncomeAdjustments;
    }

    public void setTotalIncomeAdjustments(String totalIncomeAdjustments) {
        this.totalIncomeAdjustments = totalIncomeAdjustments;
    }

    public String getTotalIntAndDividentsIncome() {
        return totalIntAndDividentsIncome;
    }

    public void setTotalIntAndDividentsIncome(String totalIntAndDividentsIncome) {
        this.totalIntAndDividentsIncome = totalIntAndDividentsIncome;
    }

    public String getTotalTaxesPaid() {
        return totalTaxesPaid;
    }

    public void setTotalTaxesPaid(String totalTaxesPaid) {
        this.totalTaxesPaid = totalTaxesPaid;
    }

    public String getRemainingPayChecks() {
        return remainingPayChecks;
    }

    public void setRemainingPayChecks(String remainingPayChecks) {
        this.remainingPayChecks = remainingPayChecks;
    }

    public String getWithholdingExceptions() {
        return withholdingExceptions;
    }

    public void setWithholdingExceptions(String withholdingExceptions) {
        this.withholdingExceptions = withholdingExceptions;
    }

    public String getAdditionalWithholding() {
        return additionalWithholding;
    }

    public void setAdditionalWithholding(String additionalWithholding) {
        this.additionalWithholding = additionalWithholding;
    }


    /**
     * Leaves every String field null, focus at 1 and reCal false. Call initialValues first if the
     * later steps expect non-null text.
     */
    public TcData() {}

    /**
     * Prints one "name = value" line for each field declared in this class, private ones included.
     * The constants inherited from TcConstants2006 are not included. Unset fields print as "null".
     * The printed order follows getDeclaredFields, which is not guaranteed to match the order of
     * the declarations.
     */
    public void printTcData() {
        for (java.lang.reflect.Field field : TcData.class.getDeclaredFields()) {
            try {
                // This call is made from inside TcData itself, so reading its private fields
                // passes the access check without setAccessible. The catch only logs the stack
                // trace and moves on to the next field.
                System.out.println(field.getName() + " = " + field.get(this));
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Copies field by field through the getters of td. A null td throws NullPointerException on
     * the first line. Strings are immutable, so sharing the references makes the copy independent
     * of later setter calls on td. A field added to the class only reaches copies if it also gets
     * an assignment here.
     */
    public  TcData (TcData td) {
        
        filingStatus = td.getFilingStatus();
        grossIncome=td.getGrossIncome();
        dependents = td.getDependents();
        mortgageInterest = td.getMortgageInterest();
        equityInterest = td.getEquityInterest();
        propertyTaxes = td.getPropertyTaxes();
        localTaxes = td.getLocalTaxes();
        charityContributions = td.getCharityContributions();
        medicalExpenses =  td.getMedicalExpenses();
        employeeBusinessExpenses = td.getEmployeeBusinessExpenses();
        miscDeductions = td.getMiscDeductions();
        standardDeduction = td.getStandardDeduction();
        itemizedDeduction = td.getItemizedDeduction();
        personalException = td.getPersonalException();
        taxBasedOnStandardDeduction = td.getTaxBasedOnStandardDeduction();
        taxBasedOnItemizedDeduction = td.getTaxBasedOnItemizedDeduction();
        totalTaxes = td.getTotalTaxes();
        dalroToSavings =  td.getDalroToSavings();

        firstIncome = td.getFirstIncome();
        secondIncome = td.getSecondIncome();
        childDepCareExpenses = td.getChildDepCareExpenses();
        childrenEligibleForCTC = td.getChildrenEligibleForCTC();
        totalIncomeAdjustments = td.getTotalIncomeAdjustments();
        totalIntAndDividentsIncome = td.getTotalIntAndDividentsIncome();
        totalTaxesPaid = td.getTotalTaxesPaid();
        remainingPayChecks = td.getRemainingPayChecks();
        withholdingExceptions = td.getWithholdingExceptions();
        additionalWithholding     =  td.getAdditionalWithholding();



        insurnaceAmt = td.getInsurnaceAmt();
        ageTaxpayer = td.getAgeTaxpayer();
        monthsCovered = td.getMonthsCovered();
        monthlyPremium = td.getMonthlyPremium();
        monthlyPremiumYourShare = td.getMonthlyPremiumYourShare();
        taxableInsurance = td.getTaxableInsurance();

        averageTaxRate = td.getAverageTaxRate();
        taxBracket = td.getTaxBracket();
        marginalTaxRate = td.getMarginalTaxRate();


        // This copies focus straight across as a long, so a copy keeps a focus value that setFocus
        // could not set directly.
        focus=td.getFocus();
    }

    public String getDalroToSavings() {
        return dalroToSavings;
    }

    public void setDalroToSavings(String dalroToSavings) {
        this.dalroToSavings = dalroToSavings;
    }

    public String getEmployeeBusinessExpenses() {
        return employeeBusinessExpenses;
    }

    public void setEmployeeBusinessExpenses(String employeeBusinessExpenses) {
        this.employeeBusinessExpenses = employeeBusinessExpenses;
    }

    public long getFocus() {
        return focus;
    }

    /**
     * The int argument widens to long. For example, setFocus(3) stores 3L, and getFocus then
     * returns 3.
     */
    public void setFocus(int focus) {
        this.focus = focus;
    }

    public boolean isReCal() {
        return reCal;
    }

    public void setReCal(boolean reCal) {
        this.reCal = reCal;
    }

    /**
     * Overwrites most fields with one default scenario: single filer, 50000 of income, no
     * dependents, zero deductions and taxes, and 26 remaining paychecks. Fields it does not
     * assign, such as taxBasedOnStandardDeduction, federalRefund, federalTaxDue, taxableIncome,
     * ageTaxpayerSpouse and reCal, keep their current values. So calling it on a used instance
     * does not fully reset that instance.
     */
    public void initialValues() throws Exception {

        filingStatus =  SINGLE;
        grossIncome = "50000";
        dependents = "0";
        mortgageInterest = "0";
        equityInterest = "0";
        propertyTaxes = "0";
        localTaxes = "0";
        charityContributions = "0";
        medicalExpenses = "0";
        employeeBusinessExpenses = "0";
        miscDeductions = "0";
        // Fills the standard deduction from the single-filer constant as a decimal string, which
        // matches the SINGLE filing status set above. A caller that changes the filing status may
        // need to update this field as well.
        standardDeduction = Long.toString(STD_S_DED);
        itemizedDeduction = "0";
        // Stores the constant as text in the same way as the standard deduction, for example
        // turning 3300 into "3300".
        personalException = Long.toString(PE_EX);


        firstIncome = "50000";
        secondIncome = "0";
        childDepCareExpenses = "0";
        childrenEligibleForCTC = "0";
        totalIncomeAdjustments = "0";
        totalIntAndDividentsIncome = "0";

        totalTaxes = "0";
        totalTaxesPaid = "0";
        // Stored as the string "26", which is the count of remaining paychecks in the default
        // scenario.
        remainingPayChecks =  "26";

        withholdingExceptions =   "0";
        additionalWithholding     =   "0";
        dalroToSavings = "0";
        taxBasedOnItemizedDeduction="0";
        
        insurnaceAmt = "100000";
        ageTaxpayer = "25";
        monthsCovered ="12";
        monthlyPremium ="0";
        monthlyPremiumYourShare= "0";
        taxableInsurance = "0";
        averageTaxRate = "0";
        taxBracket = "0";
        marginalTaxRate = "0";

        // Resets focus to 1, the same value as the field initializer.
        focus =   1L;
    }


    public String getMortgageInterest() {
        return mortgageInterest;
    }

    public void setMortgageInterest(String mortgageInterest) {
        this.mortgageInterest = mortgageInterest;
    }

    public String getEquityInterest() {
        return equityInterest;
    }

    public void setEquityInterest(String equityInterest) {
        this.equityInterest = equityInterest;
    }

    public String getFilingStatus() {
        return filingStatus;
    }

    public void setFilingStatus(String filingStatus) {
        this.filingStatus = filingStatus;
    }

    public String getGrossIncome() {
        return grossIncome;
    }

    public void setGrossIncome(String grossIncome) {
        this.grossIncome = grossIncome;
    }

    public String getDependents() {
        return dependents;
    }

    public void setDependents(String dependents) {
        this.dependents = dependents;
    }

    public String getPropertyTaxes() {
        return propertyTaxes;
    }

    public void setPropertyTaxes(String propertyTaxes) {
        this.propertyTaxes = propertyTaxes;
    }

    public String getLocalTaxes() {
        return localTaxes;
    }

    public void setLocalTaxes(String localTaxes) {
        this.localTaxes = localTaxes;
    }

    public String getCharityContributions() {
        return charityContributions;
    }

    public void setCharityContributions(String charityContributions) {
        this.charityContributions = charityContributions;
    }

    public String getMedicalExpenses() {
        return medicalExpenses;
    }

    public void setMedicalExpenses(String medicalExpenses) {
        this.medicalExpenses = medicalExpenses;
    }

    public String getMiscDeductions() {
        return miscDeductions;
    }

    public void setMiscDeductions(String miscDeductions) {
        this.miscDeductions = miscDeductions;
    }

    /**
     * Holds whatever text was last set. initialValues sets it from STD_S_DED, and nothing in this
     * class recomputes it when the filing status changes.
     */
    public String getStandardDeduction() {
        return standardDeduction;
    }

    public void setStandardDeduction(String standardDeduction) {
        this.standardDeduction = standardDeduction;
    }

    public String getItemizedDeduction() {
        return itemizedDeduction;
    }

    public void setItemizedDeduction(String itemizedDeduction) {
        this.itemizedDeduction = itemizedDeduction;
    }

    public String getPersonalException() {
        return personalException;
    }

    public void setPersonalException(String personalException) {
        this.personalException = personalException;
    }

    /**
     * This result is only ever assigned by its setter or by the copy constructor. It stays null
     * after initialValues unless a caller sets it.
     */
    public String getTaxBasedOnStandardDeduction() {
        return taxBasedOnStandardDeduction;
    }

    public void setTaxBasedOnStandardDeduction(String taxBasedOnStandardDeduction) {
        this.taxBasedOnStandardDeduction = taxBasedOnStandardDeduction;
    }

    /**
     * initialValues sets this to "0", unlike its standard-deduction counterpart, so after
     * initialization only this one of the pair is non-null.
     */
    public String getTaxBasedOnItemizedDeduction() {
        return taxBasedOnItemizedDeduction;
    }

    public void setTaxBasedOnItemizedDeduction(String taxBasedOnItemizedDeduction) {
        this.taxBasedOnItemizedDeduction = taxBasedOnItemizedDeduction;
    }

}
