/*
 * Gathers fixed numbers and labels for tax and withholding work in one interface that has only
 * constants and no methods, so implementing it or importing it statically gives access to them. It
 * holds numeric identifiers, threshold and value tables for the withholding calculator, filing
 * status labels, and bracket tops with the cumulative tax at each top. It also holds the six
 * bracket rates, exemption and standard deduction amounts, and age thresholds with matching rates.
 * The bracket tables must stay in step with TR_1 to TR_5, because each cumulative amount is built
 * from the one before it.
 */
package data;

/**
 * The Interface TcConstants2006.
 * 
 * 			This interface holds the constants used in the
 *            tax calculations
 */

public interface TcConstants2006 {

	/**
	 * Tax Calculation field Constants
	 */

	static final int FIELD_ONE = 1;
	/**
	 * Members declared without public are still public, static and final, as every interface field
	 * is; these ten run from 1 to 10 in order.
	 */
	static final int FIELD_TWO = 2;
	static final int FIELD_THREE = 3;
	static final int FIELD_FOUR = 4;
	static final int FIELD_FIVE = 5;
	static final int FIELD_SIX = 6;
	static final int FIELD_SEVEN = 7;
	static final int FIELD_EIGHT = 8;
	static final int FIELD_NINE = 9;
	static final int FIELD_TEN = 10;

	/**
	 * Constants for Curve Calculations
	 */
	public static final double MED_DED_MULTI_FACTOR = 0.075;
	/**
	 * These are plain fractions, not percentages: 40000 times MED_DED_MULTI_FACTOR is 3000, and
	 * 40000 times JOB_EXP_MULTI_FACTOR is 800.
	 */
	public static final double JOB_EXP_MULTI_FACTOR = 0.02;
	
	/**
	 * Twelve distinct ids from 1 to 12; they share values with FIELD_ONE to FIELD_TEN, so an int
	 * alone does not say which set it came from.
	 */
	public static final int WCAL_FIRSTINCOME = 1;
	public static final int WCAL_SECONDINCOME = 2;
	public static final int WCAL_DEPFIELD = 3;
	public static final int WCAL_CHILDDEPCAREEXPENSES = 4;
	public static final int WCAL_CHILDTAXCREDITS = 5;
	public static final int WCAL_ITEMIZED_DEDUCTION = 6;
	public static final int WCAL_TOTALINCOMEADJUSTMENTS = 7;
	public static final int WCAL_TOTALINTANDDIVIDENTSINCOME = 8;
	public static final int WCAL_TOTALTAXESPAID = 9;
	public static final int WCAL_REMAININGPAYCHECKS = 10;
	public static final int WCAL_WITHHOLDINGEXCEPTIONS = 11;
	public static final int WCAL_ADDITIONALWITHHOLDING = 12;
	/* Single and MFJ levels for the withholding calculator */
	//Level One
	/* Child tax credit limits and MFJ constants */
	public static final long WCAL_SINGLE_CTC_LOWLIMIT = 55000L;
	
	/**
	 * Each low limit sits below its high limit: 55000 to 84000 for single, and 82000 to 119000 for
	 * married filing jointly.
	 */
	public static final long WCAL_SINGLE_CTC_HIGHLIMIT = 84000L;
	
	public static final long WCAL_MFJ_CTC_LOWLIMIT = 82000L;
	
	public static final long WCAL_MFJ_CTC_HIGHLIMIT = 119000L;

	/**
	 * The first married table has two groups: the LT group below has three thresholds and four
	 * values, and the GT group has fifteen thresholds and sixteen values.
	 */
	public static final long WCAL_MFJ_TBL1_HIGHWAGE_LIMIT = 42000L;

	/**
	 * Thresholds ascend, and each group has one more value than thresholds: one value below the
	 * first threshold, one per gap and one above the last. With these three thresholds the values
	 * run from 0 to 3.
	 */
	public static final long WCAL_MFJ_TBL1_HW_LT_LIMIT_LW_UP_1 = 4500L;

	public static final long WCAL_MFJ_TBL1_HW_LT_LIMIT_LW_UP_2 = 9000L;

	public static final long WCAL_MFJ_TBL1_HW_LT_LIMIT_LW_UP_3 = 18000L;

	public static final long WCAL_MFJ_TBL1_HW_LT_LIMIT_LW_UP_VALUE_1 = 0L;

	public static final long WCAL_MFJ_TBL1_HW_LT_LIMIT_LW_UP_VALUE_2 = 1L;

	public static final long WCAL_MFJ_TBL1_HW_LT_LIMIT_LW_UP_VALUE_3 = 2L;

	public static final long WCAL_MFJ_TBL1_HW_LT_LIMIT_LW_UP_VALUE_4 = 3L;

	/**
	 * The first three thresholds repeat those of the LT group; all fifteen rise strictly from 4500
	 * to 120000, and adding a threshold must keep the value list one entry longer.
	 */
	public static final long WCAL_MFJ_TBL1_HW_GT_LIMIT_LW_UP_1 = 4500L;

	public static final long WCAL_MFJ_TBL1_HW_GT_LIMIT_LW_UP_2 = 9000L;

	public static final long WCAL_MFJ_TBL1_HW_GT_LIMIT_LW_UP_3 = 18000L;

	public static final long WCAL_MFJ_TBL1_HW_GT_LIMIT_LW_UP_4 = 22000L;

	public static final long WCAL_MFJ_TBL1_HW_GT_LIMIT_LW_UP_5 = 26000L;

	public static final long WCAL_MFJ_TBL1_HW_GT_LIMIT_LW_UP_6 = 32000L;

	public static final long WCAL_MFJ_TBL1_HW_GT_LIMIT_LW_UP_7 = 38000L;

	public static final long WCAL_MFJ_TBL1_HW_GT_LIMIT_LW_UP_8 = 46000L;

	public static final long WCAL_MFJ_TBL1_HW_GT_LIMIT_LW_UP_9 = 55000L;

	public static final long WCAL_MFJ_TBL1_HW_GT_LIMIT_LW_UP_10 = 60000L;

	public static final long WCAL_MFJ_TBL1_HW_GT_LIMIT_LW_UP_11 = 65000L;

	public static final long WCAL_MFJ_TBL1_HW_GT_LIMIT_LW_UP_12 = 75000L;

	public static final long WCAL_MFJ_TBL1_HW_GT_LIMIT_LW_UP_13 = 95000L;

	public static final long WCAL_MFJ_TBL1_HW_GT_LIMIT_LW_UP_14 = 105000L;

	public static final long WCAL_MFJ_TBL1_HW_GT_LIMIT_LW_UP_15 = 120000L;

	/**
	 * Values count up from 0 by one, so the nth value is n minus 1; its 16 entries cover the 15
	 * thresholds.
	 */
	public static final long WCAL_MFJ_TBL1_HW_GT_LIMIT_LW_UP_VALUE_1 = 0L;

	public static final long WCAL_MFJ_TBL1_HW_GT_LIMIT_LW_UP_VALUE_2 = 1L;

	public static final long WCAL_MFJ_TBL1_HW_GT_LIMIT_LW_UP_VALUE_3 = 2L;

	public static final long WCAL_MFJ_TBL1_HW_GT_LIMIT_LW_UP_VALUE_4 = 3L;

	public static final long WCAL_MFJ_TBL1_HW_GT_LIMIT_LW_UP_VALUE_5 = 4L;

	public static final long WCAL_MFJ_TBL1_HW_GT_LIMIT_LW_UP_VALUE_6 = 5L;

	public static final long WCAL_MFJ_TBL1_HW_GT_LIMIT_LW_UP_VALUE_7 = 6L;

	public static final long WCAL_MFJ_TBL1_HW_GT_LIMIT_LW_UP_VALUE_8 = 7L;

	public static final long WCAL_MFJ_TBL1_HW_GT_LIMIT_LW_UP_VALUE_9 = 8L;

	public static final long WCAL_MFJ_TBL1_HW_GT_LIMIT_LW_UP_VALUE_10 = 9L;

	public static final long WCAL_MFJ_TBL1_HW_GT_LIMIT_LW_UP_VALUE_11 = 10L;

	public static final long WCAL_MFJ_TBL1_HW_GT_LIMIT_LW_UP_VALUE_12 = 11L;

	public static final long WCAL_MFJ_TBL1_HW_GT_LIMIT_LW_UP_VALUE_13 = 12L;

	public static final long WCAL_MFJ_TBL1_HW_GT_LIMIT_LW_UP_VALUE_14 = 13L;

	public static final long WCAL_MFJ_TBL1_HW_GT_LIMIT_LW_UP_VALUE_15 = 14L;

	public static final long WCAL_MFJ_TBL1_HW_GT_LIMIT_LW_UP_VALUE_16 = 15L;

	/* Single constants */
	public static final long WCAL_OFS_TBL1_HW_GT_LIMIT_LW_UP_1 = 6000L;

	/**
	 * Single table with ten strictly rising thresholds, from 6000 to 120000.
	 */
	public static final long WCAL_OFS_TBL1_HW_GT_LIMIT_LW_UP_2 = 12000L;

	public static final long WCAL_OFS_TBL1_HW_GT_LIMIT_LW_UP_3 = 19000L;

	public static final long WCAL_OFS_TBL1_HW_GT_LIMIT_LW_UP_4 = 26000L;

	public static final long WCAL_OFS_TBL1_HW_GT_LIMIT_LW_UP_5 = 35000L;

	public static final long WCAL_OFS_TBL1_HW_GT_LIMIT_LW_UP_6 = 50000L;

	public static final long WCAL_OFS_TBL1_HW_GT_LIMIT_LW_UP_7 = 65000L;

	public static final long WCAL_OFS_TBL1_HW_GT_LIMIT_LW_UP_8 = 80000L;

	public static final long WCAL_OFS_TBL1_HW_GT_LIMIT_LW_UP_9 = 90000L;

	public static final long WCAL_OFS_TBL1_HW_GT_LIMIT_LW_UP_10 = 120000L;

	/**
	 * Eleven values, 0 through 10, one more than the thresholds above.
	 */
	public static final long WCAL_OFS_TBL1_HW_GT_LIMIT_LW_UP_VALUE_1 = 0L;

	public static final long WCAL_OFS_TBL1_HW_GT_LIMIT_LW_UP_VALUE_2 = 1L;

	public static final long WCAL_OFS_TBL1_HW_GT_LIMIT_LW_UP_VALUE_3 = 2L;

	public static final long WCAL_OFS_TBL1_HW_GT_LIMIT_LW_UP_VALUE_4 = 3L;

	public static final long WCAL_OFS_TBL1_HW_GT_LIMIT_LW_UP_VALUE_5 = 4L;

	public static final long WCAL_OFS_TBL1_HW_GT_LIMIT_LW_UP_VALUE_6 = 5L;

	public static final long WCAL_OFS_TBL1_HW_GT_LIMIT_LW_UP_VALUE_7 = 6L;

	public static final long WCAL_OFS_TBL1_HW_GT_LIMIT_LW_UP_VALUE_8 = 7L;

	public static final long WCAL_OFS_TBL1_HW_GT_LIMIT_LW_UP_VALUE_9 = 8L;

	public static final long WCAL_OFS_TBL1_HW_GT_LIMIT_LW_UP_VALUE_10 = 9L;

	public static final long WCAL_OFS_TBL1_HW_GT_LIMIT_LW_UP_VALUE_11 = 10L;

	/* Level two */
	/* MFJ constants */
	public static final long WCAL_MFJ_TBL2_HW_GT_LIMIT_LW_UP_1 = 60000L;

	/**
	 * Second married table: four rising thresholds, 60000 to 290000, paired with five values.
	 */
	public static final long WCAL_MFJ_TBL2_HW_GT_LIMIT_LW_UP_2 = 115000L;

	public static final long WCAL_MFJ_TBL2_HW_GT_LIMIT_LW_UP_3 = 165000L;

	public static final long WCAL_MFJ_TBL2_HW_GT_LIMIT_LW_UP_4 = 290000L;

	/**
	 * Values rise with the thresholds and are the same five numbers as in the single second table,
	 * although the thresholds differ.
	 */
	public static final long WCAL_MFJ_TBL2_HW_GT_LIMIT_LW_UP_VALUE_1 = 500L;

	public static final long WCAL_MFJ_TBL2_HW_GT_LIMIT_LW_UP_VALUE_2 = 830L;

	public static final long WCAL_MFJ_TBL2_HW_GT_LIMIT_LW_UP_VALUE_3 = 920L;

	public static final long WCAL_MFJ_TBL2_HW_GT_LIMIT_LW_UP_VALUE_4 = 1090L;

	public static final long WCAL_MFJ_TBL2_HW_GT_LIMIT_LW_UP_VALUE_5 = 1160L;

	/* Single contants */
	public static final long WCAL_OFS_TBL2_HW_GT_LIMIT_LW_UP_1 = 30000L;

	/**
	 * Four single thresholds from 30000 to 330000; the top one is higher than the married top of
	 * 290000.
	 */
	public static final long WCAL_OFS_TBL2_HW_GT_LIMIT_LW_UP_2 = 75000L;

	public static final long WCAL_OFS_TBL2_HW_GT_LIMIT_LW_UP_3 = 145000L;

	public static final long WCAL_OFS_TBL2_HW_GT_LIMIT_LW_UP_4 = 330000L;

	public static final long WCAL_OFS_TBL2_HW_GT_LIMIT_LW_UP_VALUE_1 = 500L;

	public static final long WCAL_OFS_TBL2_HW_GT_LIMIT_LW_UP_VALUE_2 = 830L;

	public static final long WCAL_OFS_TBL2_HW_GT_LIMIT_LW_UP_VALUE_3 = 920L;

	public static final long WCAL_OFS_TBL2_HW_GT_LIMIT_LW_UP_VALUE_4 = 1090L;

	public static final long WCAL_OFS_TBL2_HW_GT_LIMIT_LW_UP_VALUE_5 = 1160L;

	/**
	 * Filing Status Constants
	 */
	final static String SINGLE="Single";
	/**
	 * These labels can only be matched as exact text, so any comparison must use these strings
	 * character for character, including case.
	 */
	final static String MFJ="Married Filing Jointly";
	final static String MFS="Married Filing Separatly";
	final static String HOH="Head of Household";
	final static String QW="Qualified Widower";
	
	
	/**
	 * Three of these caps are 1000000 and DEPLIMIT is 100; all four are whole-number longs.
	 */
	final static long GINCLIMIT = 1000000;
	final static long DEPLIMIT = 100;
	final static long TPLIMIT = 1000000;
	final static long ITEMLIMIT = 1000000;
	
	

	/**
	 * Tax Rate Constants For Filing Status : Single
	 */
	final static long TR_S_1 = 7550;
	/**
	 * Top of each taxed band for single filers; the five tops split income into six bands, which
	 * pair with TR_1 to TR_6.
	 */
	final static long TR_S_2 = 30650;
	final static long TR_S_3 = 74200;
	final static long TR_S_4 = 154800;
	final static long TR_S_5 = 336550;

	/**
	 * Cumulative tax at each band top: 755 is 7550 times TR_1, and 4220 is 755 plus (30650 minus
	 * 7550) times TR_2, that is 755 plus 3465.
	 */
	final static long TB_S_1 = 755;
	/**
	 * The types mix long and double; whole amounts fit either, but halves such as 15107.50 need
	 * double. That value is 4220 plus 43550 times TR_3.
	 */
	final static double TB_S_2 = 4220;
	final static double TB_S_3 = 15107.50;
	final static double TB_S_4 = 37675.50;
	/**
	 * 97653 equals 37675.50 plus (336550 minus 154800) times TR_5, which leaves TR_6 for the band
	 * above the last top.
	 */
	final static double TB_S_5 = 97653;

	/**
	 * Tax Rate Constants For Filing Status : Married Filing Jointly & Qualifying
	 * Widower
	 */

	final static long TR_MFJQW_1 = 15100;
	/**
	 * Married jointly tops; the last one, 336550, is the same as the last single and head of
	 * household tops.
	 */
	final static long TR_MFJQW_2 = 61300;
	final static long TR_MFJQW_3 = 123700;
	final static long TR_MFJQW_4 = 188450;
	final static long TR_MFJQW_5 = 336550;

	/**
	 * As a check, 8440 is 1510 plus 46200 times TR_2, and 42170 is 24040 plus 64750 times TR_4;
	 * changing a top means recomputing every later amount.
	 */
	final static double TB_MFJQW_1 = 1510;
	final static double TB_MFJQW_2 = 8440;
	final static double TB_MFJQW_3 = 24040;
	final static double TB_MFJQW_4 = 42170;
	final static double TB_MFJQW_5 = 91043;

	/**
	 * Tax Rate Constants For Filing Status : Married Filing Separately
	 */
	final static long TR_MFS_1 = 7550;
	/**
	 * Every top is exactly half the matching married jointly top; for example, 94225 is half of
	 * 188450 and 168275 is half of 336550.
	 */
	final static long TR_MFS_2 = 30650;
	final static long TR_MFS_3 = 61850;
	final static long TR_MFS_4 = 94225;
	final static long TR_MFS_5 = 168275;

	/**
	 * Each amount is likewise half its married jointly counterpart. It also follows the band rule:
	 * 12020 is 4220 plus 31200 times TR_3, and 45521.50 is 21085 plus 74050 times TR_5.
	 */
	final static long TB_MFS_1 = 755;
	final static long TB_MFS_2 = 4220;
	final static double TB_MFS_3 = 12020;
	final static double TB_MFS_4 = 21085.00;
	final static double TB_MFS_5 = 45521.50;

	/**
	 * Tax Rate Constants For Filing Status : Head of Household
	 */

	final static long TR_HOH_1 = 10750;
	/**
	 * Head of household tops rise from 10750 to the shared last top of 336550.
	 */
	final static long TR_HOH_2 = 41050;
	final static long TR_HOH_3 = 106000;
	final static long TR_HOH_4 = 171650;
	final static long TR_HOH_5 = 336550;

	/**
	 * 5620 is 1075 plus 30300 times TR_2, and 94656.50 is 40239.50 plus 164900 times TR_5.
	 */
	final static long TB_HOH_1 = 1075;
	final static double TB_HOH_2 = 5620;
	final static double TB_HOH_3 = 21857.50;
	final static double TB_HOH_4 = 40239.50;
	final static double TB_HOH_5 = 94656.50;

	/**
	 * Tax Rates Constants For All Filing Status
	 */
	final static double TR_1 = .10;
	/**
	 * Fractions for the six bands in order; TR_1 through TR_5 fix every cumulative amount above,
	 * so altering a rate means recomputing all four tables.
	 */
	final static double TR_2 = .15;
	final static double TR_3 = .25;
	final static double TR_4 = .28;
	final static double TR_5 = .33;
	final static double TR_6 = .35;

	/**
	 * Exemption Constants
	 */

	final static long PE_EX = 3300;

	/**
	 * Two percent written as a fraction; PE_MFS_RED_AMT and PE_MFS_RED_NIL are exactly half of
	 * PE_RED_AMT and PE_COM_RED_NIL.
	 */
	final static double PE_RED_RATE = .02;

	final static long PE_RED_AMT = 2500;

	final static long PE_MFS_RED_AMT = 1250;

	final static long PE_COM_RED_NIL = 122500;

	final static long PE_MFS_RED_NIL = 61250;

	/**
	 * Four thresholds by filing group; the married separate one, 112875, is exactly half the
	 * married jointly one, 225750.
	 */
	final static long PE_S_AGI_PHOUT = 150500;

	final static long PE_HOH_AGI_PHOUT = 188150;

	final static long PE_MFS_AGI_PHOUT = 112875;

	final static long PE_MFJQW_AGI_PHOUT = 225750;

	/**
	 * Standard Deduction Constants
	 */

	final static long STD_S_DED = 5150;

	/**
	 * The married jointly amount is twice the 5150 shared by single and married separate filers.
	 */
	final static long STD_MFJQW_DED = 10300;

	final static long STD_MFS_DED = 5150;

	final static long STD_HOH_DED = 7550;

	// Standard deduction amounts including the age and blindness additions

	final static long SD_S_EC_1 = 6400;

	/**
	 * Single and head of household amounts rise in steps of 1250: 5150, 6400 and 7650 for single,
	 * and 7550, 8800 and 10050 for head of household.
	 */
	final static long SD_S_EC_2 = 7650;

	/**
	 * Married amounts rise by 1000 per step, four steps each: jointly from a base of 10300 up to
	 * 14300, and separate from 5150 up to 9150.
	 */
	final static long SD_MFJQW_EC_1 = 11300;

	final static long SD_MFJQW_EC_2 = 12300;

	final static long SD_MFJQW_EC_3 = 13300;

	final static long SD_MFJQW_EC_4 = 14300;

	final static long SD_MFS_EC_1 = 6150;

	final static long SD_MFS_EC_2 = 7150;

	final static long SD_MFS_EC_3 = 8150;

	final static long SD_MFS_EC_4 = 9150;

	final static long SD_HOH_EC_1 = 8800;

	final static long SD_HOH_EC_2 = 10050;

	/**
	 * Age Groups
	 */
	public static final String Age_GRP_1 = "Single";
	
	/**
	 * Declared int, unlike most amounts here, so arithmetic with it stays int until it is mixed
	 * with a long or a double.
	 */
	public static final int GLIC_GLICBASE = 50000;

	public static final int ZERO = 0;

	// Rates for age brackets

	public static final double GLIC_EP_LIC_AGEB_PR_1 = .05;

	/**
	 * Eleven rates rise from 0.05 to 2.06, each matching the age constant with the same number.
	 */
	public static final double GLIC_EP_LIC_AGEB_PR_2 = .06;

	public static final double GLIC_EP_LIC_AGEB_PR_3 = .08;

	public static final double GLIC_EP_LIC_AGEB_PR_4 = .09;

	public static final double GLIC_EP_LIC_AGEB_PR_5 = .10;

	public static final double GLIC_EP_LIC_AGEB_PR_6 = .15;

	public static final double GLIC_EP_LIC_AGEB_PR_7 = .23;

	public static final double GLIC_EP_LIC_AGEB_PR_8 = .43;

	public static final double GLIC_EP_LIC_AGEB_PR_9 = .66;

	public static final double GLIC_EP_LIC_AGEB_PR_10 = 1.27;

	public static final double GLIC_EP_LIC_AGEB_PR_11 = 2.06;

	// Age for different brackets

	public static final int GLIC_EPLIC_AGE_1 = 25;

	/**
	 * Ages rise from 25 in gaps of 4 or 5 up to 69.
	 */
	public static final int GLIC_EPLIC_AGE_2 = 29;

	public static final int GLIC_EPLIC_AGE_3 = 34;

	public static final int GLIC_EPLIC_AGE_4 = 39;

	public static final int GLIC_EPLIC_AGE_5 = 44;

	public static final int GLIC_EPLIC_AGE_6 = 49;

	public static final int GLIC_EPLIC_AGE_7 = 54;

	public static final int GLIC_EPLIC_AGE_8 = 59;

	public static final int GLIC_EPLIC_AGE_9 = 64;

	public static final int GLIC_EPLIC_AGE_10 = 69;

	/**
	 * Only one above GLIC_EPLIC_AGE_10, unlike the wider gaps before it; it pairs with the highest
	 * rate, 2.06.
	 */
	public static final int GLIC_EPLIC_AGE_11 = 70;
}
