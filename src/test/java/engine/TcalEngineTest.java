/*
 * Tests check TcalEngine's federal tax arithmetic on a TcData record whose values travel as
 * strings. setUp loads initialValues before every test, and JUnit builds a new test instance per
 * method, so te and td never carry state between tests. Several tests change one input on td,
 * recalculate and assert again, so later assertions depend on earlier setters. The default record
 * gives a 50000 gross income, which the worked figures below rely on.
 */
package engine;

import static org.junit.Assert.assertEquals;

import data.TcData;

import org.junit.Before;
import org.junit.Test;

public class TcalEngineTest {

    TcalEngine te = new TcalEngine();

    TcData td = new TcData();

    @Before
    public void setUp() throws Exception {
        td.initialValues();
    }

    @Test
    public void calculateTaxWithStandardDeductionGivesRefundOrDue() throws Exception {
        // With 8000 paid against 6945 owed, the refund is 8000 - 6945 = 1055 and nothing is due;
        // taxable income is 50000 - 5150 - 3300 = 41550.
        td.setTotalTaxesPaid("8000");
        TcData r = te.calculateTax(td);
        assertEquals("5150", r.getStandardDeduction());
        assertEquals("3300", r.getPersonalException());
        assertEquals("6945", r.getTotalTaxes());
        assertEquals("41550", r.getTaxableIncome());
        assertEquals("0", r.getFederalTaxDue());
        assertEquals("1055", r.getFederalRefund());

        // Paying less flips the outcome: 6945 - 5000 = 1945 due, refund 0.
        td.setTotalTaxesPaid("5000");
        r = te.calculateTax(td);
        assertEquals("1945", r.getFederalTaxDue());
        assertEquals("0", r.getFederalRefund());
    }

    @Test
    public void calculateTaxFollowsTheLargerItemizedDeduction() throws Exception {
        // Itemized 12000 + 3000 + 2500 = 17500 beats 5150, so total tax follows the itemized
        // figure 4002, taxable income is 50000 - 17500 - 3300 = 29200 and the refund is 5000 -
        // 4002 = 998.
        td.setMortgageInterest("12000");
        td.setPropertyTaxes("3000");
        td.setLocalTaxes("2500");
        td.setTotalTaxesPaid("5000");
        TcData r = te.calculateTax(td);
        assertEquals("17500", r.getItemizedDeduction());
        assertEquals("6945", r.getTaxBasedOnStandardDeduction());
        assertEquals("4002", r.getTaxBasedOnItemizedDeduction());
        assertEquals("4002", r.getTotalTaxes());
        assertEquals("29200", r.getTaxableIncome());
        assertEquals("0", r.getFederalTaxDue());
        assertEquals("998", r.getFederalRefund());
    }

    @Test
    public void jobExpensesCountAboveTwoPercentOfIncome() throws Exception {
        td.setMedicalExpenses("5000");
        // 900 is below 2% of 50000 (1000), so it adds nothing; 2000 adds 2000 - 1000 = 1000,
        // taking 1250 to 2250.
        td.setEmployeeBusinessExpenses("900");
        assertEquals("1250", te.calculateTax(td).getItemizedDeduction());
        td.setEmployeeBusinessExpenses("2000");
        assertEquals("2250", te.calculateTax(td).getItemizedDeduction());
    }

    @Test
    public void mortgageSavingIsComputedOnlyAboveTheStandardDeduction() throws Exception {
        td.setMortgageInterest("12000");
        td.setPropertyTaxes("3000");
        td.setLocalTaxes("2500");
        TcData r = te.calculateDalroToSaving(td);
        assertEquals("5150", r.getStandardDeduction());
        assertEquals("17500", r.getItemizedDeduction());
        assertEquals("6945", r.getTaxBasedOnStandardDeduction());
        assertEquals("4002", r.getTaxBasedOnItemizedDeduction());
        assertEquals("480", r.getDalroToSavings());

        // Local taxes 0 and mortgage 2000 leave itemized at 2000 + 3000 = 5000, under 5150, so the
        // preset 999 must be overwritten with 0.
        td.setLocalTaxes("0");
        td.setDalroToSavings("999");
        td.setMortgageInterest("2000");
        assertEquals("0", te.calculateDalroToSaving(td).getDalroToSavings());
    }

    @Test
    public void personalExemptionPhasesOutByPartSteps() throws Exception {
        // Figures fit a 2% cut per started 2500 above 150500: one extra dollar costs 66 (3234),
        // 49500 over is 20 steps (1980, 60%), 52500 over is 21 steps (1914), and 60 steps clamp to
        // 0.
        assertEquals(3300, te.calcPersonalExceptionAmt("Single", 0, 150500));
        assertEquals(3234, te.calcPersonalExceptionAmt("Single", 0, 150501));
        assertEquals(1980, te.calcPersonalExceptionAmt("Single", 0, 200000));
        assertEquals(1914, te.calcPersonalExceptionAmt("Single", 0, 203000));
        // 10560 is 80% of 13200, four times 3300.
        assertEquals(10560, te.calcPersonalExceptionAmt("Married Filing Jointly", 2, 250000));
        assertEquals(0, te.calcPersonalExceptionAmt("Single", 0, 300000));
    }

    @Test
    public void personalExemptionPhasesOutFasterWhenFilingSeparately() throws Exception {
        // 2904 is 3300 less 12%.
        assertEquals(2904, te.calcPersonalExceptionAmt("Married Filing Separatly", 0, 120000));
    }

    @Test
    public void withholdingForOneIncome() throws Exception {
        TcData r = te.calculateWithHolding(td);
        assertEquals("2", r.getWithholdingExceptions());
        assertEquals("0", r.getAdditionalWithholding());

        td.setItemizedDeduction("6000");
        td.setTotalIntAndDividentsIncome("10000");
        assertEquals("2", te.calculateWithHolding(td).getWithholdingExceptions());
    }

    private TcData twoIncomes(String children) {
        // The child count is written to both dependents and CTC-eligible children; returning td
        // lets a caller chain another setter.
        td.setFilingStatus("Married Filing Jointly");
        td.setFirstIncome("70000");
        td.setSecondIncome("30000");
        td.setDependents(children);
        td.setChildrenEligibleForCTC(children);
        return td;
    }

    @Test
    public void withholdingForTwoIncomesEqualToTheTableEntryLeavesNone() throws Exception {
        TcData r = te.calculateWithHolding(twoIncomes("2"));
        assertEquals("0", r.getWithholdingExceptions());
        assertEquals("0", r.getAdditionalWithholding());
    }

    @Test
    public void withholdingForTwoIncomesBelowTheTableEntryAddsWithholding() throws Exception {
        TcData r = te.calculateWithHolding(twoIncomes("1"));
        assertEquals("0", r.getWithholdingExceptions());
        assertEquals("63", r.getAdditionalWithholding());
    }

    @Test
    public void withholdingTablesIncludeTheirUpperLimits() throws Exception {
        twoIncomes("0").setFirstIncome("60000");
        td.setSecondIncome("18000");
        TcData r = te.calculateWithHolding(td);
        assertEquals("0", r.getWithholdingExceptions());
        assertEquals("19", r.getAdditionalWithholding());
    }

    @Test
    public void groupTermLifeInsuranceIsTaxedAbove50000ByAgeRate() throws Exception {
        assertEquals("36", te.calculateGlicTaxIncome(td).getTaxableInsurance());
        assertEquals(216, te.calculateGlicTaxIncome(150000, 50, 12, 9, 5));
        // At exactly 50000 of coverage nothing is taxable.
        assertEquals(0, te.calculateGlicTaxIncome(50000, 50, 12, 5, 0));
    }

    @Test
    public void taxRatesBelowTheTopBracket() throws Exception {
        TcData r = te.calculateTaxRates(td);
        // 6945 / 50000 = 13.89%, with taxable income 41550 falling in the 25 bracket.
        assertEquals("13.89", r.getAverageTaxRate());
        assertEquals("25", r.getTaxBracket());
        assertEquals(28, te.calculateTaxBracket(100000, "Single").getTaxBracketRate());
        // 30650 still yields 15, so that bracket's upper limit counts as inside it.
        assertEquals(15, te.calculateTaxBracket(30650, "Single").getTaxBracketRate());
    }

    @Test
    public void taxRatesInTheTopBracket() throws Exception {
        td.setGrossIncome("400000");
        TcData r = te.calculateTaxRates(td);
        assertEquals("29.51", r.getAverageTaxRate());
        assertEquals("35", r.getTaxBracket());
        String[] statuses = { "Married Filing Jointly", "Head of Household",
                "Married Filing Separatly" };
        // Passing fs as the assertion message names the filing status that failed.
        for (String fs : statuses)
            assertEquals(fs, 35, te.calculateTaxBracket(400000, fs).getTaxBracketRate());
    }
}
