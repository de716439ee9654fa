/*
 * Holds one set of tax figures as a mutable bean: a String, three longs named as rates, and six
 * low and high taxable income pairs. Each is read and written through its own getter and setter,
 * with no checks and no derived values. Nothing ties the fields together, so callers must set
 * every field they later read; an unset long reads as 0 and the String as null.
 */
package data;

/**
 * Has no declared constructor, so only the implicit no-argument one exists and every number starts
 * at 0.
 */
public class TaxRates {
	/**
	 * Package-private like every field here, so classes in package data can read or assign it
	 * without going through the accessors.
	 */
	String fs;
	/**
	 * As a long this holds only whole numbers; assigning a fraction such as 0.25 needs an explicit
	 * cast and leaves 0.
	 */
	long averageTaxRate;
	long taxBracketRate;
	long marginaTaxRate;
	/**
	 * Low and high bounds are separate fields with no relation enforced, so nothing stops a low
	 * value from exceeding its high partner or pairs from overlapping.
	 */
	long taxableIncome_low1;
	long taxableIncome_low2;
	long taxableIncome_low3;
	long taxableIncome_low4;
	long taxableIncome_low5;
	long taxableIncome_low6;
	long taxableIncome_High1;
	long taxableIncome_High2;
	long taxableIncome_High3;
	long taxableIncome_High4;
	long taxableIncome_High5;
	long taxableIncome_High6;

	/**
	 * @return the averageTaxRate
	 */
	public long getAverageTaxRate() {
		return averageTaxRate;
	}
	/**
	 * @param averageTaxRate the averageTaxRate to set
	 */
	public void setAverageTaxRate(long averageTaxRate) {
		this.averageTaxRate = averageTaxRate;
	}
	/**
	 * @return the taxBracketRate
	 */
	public long getTaxBracketRate() {
		return taxBracketRate;
	}
	/**
	 * @param taxBracketRate the taxBracketRate to set
	 */
	public void setTaxBracketRate(long taxBracketRate) {
		this.taxBracketRate = taxBracketRate;
	}
	/**
	 * @return the marginaTaxRate
	 */
	public long getMarginaTaxRate() {
		return marginaTaxRate;
	}
	/**
	 * @param marginaTaxRate the marginaTaxRate to set
	 */
	public void setMarginaTaxRate(long marginaTaxRate) {
		this.marginaTaxRate = marginaTaxRate;
	}
	
	public String getFs() {
		return fs;
	}
	/**
	 * Stores the reference as given, so null is accepted and getFs later returns it.
	 */
	public void setFs(String fs) {
		this.fs = fs;
	}
	public long getTaxableIncome_low1() {
		return taxableIncome_low1;
	}
	public void setTaxableIncome_low1(long taxableIncome_low1) {
		this.taxableIncome_low1 = taxableIncome_low1;
	}
	public long getTaxableIncome_low2() {
		return taxableIncome_low2;
	}
	public void setTaxableIncome_low2(long taxableIncome_low2) {
		this.taxableIncome_low2 = taxableIncome_low2;
	}
	public long getTaxableIncome_low3() {
		return taxableIncome_low3;
	}
	public void setTaxableIncome_low3(long taxableIncome_low3) {
		this.taxableIncome_low3 = taxableIncome_low3;
	}
	public long getTaxableIncome_low4() {
		return taxableIncome_low4;
	}
	public void setTaxableIncome_low4(long taxableIncome_low4) {
		this.taxableIncome_low4 = taxableIncome_low4;
	}
	public long getTaxableIncome_low5() {
		return taxableIncome_low5;
	}
	public void setTaxableIncome_low5(long taxableIncome_low5) {
		this.taxableIncome_low5 = taxableIncome_low5;
	}
	public long getTaxableIncome_low6() {
		return taxableIncome_low6;
	}
	public void setTaxableIncome_low6(long taxableIncome_low6) {
		this.taxableIncome_low6 = taxableIncome_low6;
	}
	public long getTaxableIncome_High1() {
		return taxableIncome_High1;
	}
	public void setTaxableIncome_High1(long taxableIncome_High1) {
		this.taxableIncome_High1 = taxableIncome_High1;
	}
	public long getTaxableIncome_High2() {
		return taxableIncome_High2;
	}
	public void setTaxableIncome_High2(long taxableIncome_High2) {
		this.taxableIncome_High2 = taxableIncome_High2;
	}
	public long getTaxableIncome_High3() {
		return taxableIncome_High3;
	}
	public void setTaxableIncome_High3(long taxableIncome_High3) {
		this.taxableIncome_High3 = taxableIncome_High3;
	}
	public long getTaxableIncome_High4() {
		return taxableIncome_High4;
	}
	public void setTaxableIncome_High4(long taxableIncome_High4) {
		this.taxableIncome_High4 = taxableIncome_High4;
	}
	public long getTaxableIncome_High5() {
		return taxableIncome_High5;
	}
	public void setTaxableIncome_High5(long taxableIncome_High5) {
		this.taxableIncome_High5 = taxableIncome_High5;
	}
	public long getTaxableIncome_High6() {
		return taxableIncome_High6;
	}
	/**
	 * Like every setter here it simply overwrites the value, and negative numbers are accepted.
	 */
	public void setTaxableIncome_High6(long taxableIncome_High6) {
		this.taxableIncome_High6 = taxableIncome_High6;
	}
	
	 
}
