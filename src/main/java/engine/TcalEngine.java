package engine;

import data.TaxRates;
import data.TcConstants2006;
import data.TcData;

import java.text.DecimalFormat;

public class TcalEngine implements TcConstants2006 {

	long pExp=0;

/* 
 * By this method the standard deduction to be allowed in the calculation of taxable amount is 
 * calculated based on the filing status and the number of special conditions that are stated in the tax regulations. 
 */

	public long getStandardDeduction(String fs,int spExCnt) throws Exception {
		// Returns 1 when the filing status string matches none of the branches, or when the count
		// is outside the listed cases. The status strings must match exactly, including their
		// spelling.
		long sded = 1l;

		if(fs.equals(SINGLE))
		{
			switch(spExCnt)
			{
			case 0:
				sded=STD_S_DED;
				break;
			case 1:   
				sded=SD_S_EC_1;
				break;
			case 2:   
				sded=SD_S_EC_2;
				break;
			default:
				;
			}
		}
		else if(fs.equals(MFJ) || fs.equals(QW))
		{
			switch(spExCnt)
			{
			case 0:
				sded=STD_MFJQW_DED;
				break;
			case 1:   
				sded=SD_MFJQW_EC_1;
				break;
			case 2:   
				sded=SD_MFJQW_EC_2;
				break;
			case 3:   
				sded=SD_MFJQW_EC_3;
				break;
			case 4:   
				sded=SD_MFJQW_EC_4;
				break;
			default:
				;
			}
		}
		
		else if(fs.equals(HOH))
		{
			switch(spExCnt)
			{
			case 0:
				sded=STD_HOH_DED;
				break;
			case 1:   
				sded=SD_HOH_EC_1;
				break;
			case 2:   
				sded=SD_HOH_EC_2;
				break;
			default:
				;
			}
		}
		else if(fs.equals(MFS))
		{
			switch(spExCnt)
			{
			case 0:
				sded=STD_MFS_DED;
				break;
			case 1:   
				sded=SD_MFS_EC_1;
				break;
			case 2:   
				sded=SD_MFS_EC_2;
				break;
			case 3:   
				sded=SD_MFS_EC_3;
				break;
			case 4:   
				sded=SD_MFS_EC_4;
				break;
			default:
				;
			}
		}
		
		return sded;
	}

	/**
	 * By this method the personal Exception amount to be allowed in the calculation of taxable amount is 
	 * calculated based on the Number of exemptions and the AGI(Adjusted gross Income). 
	 * 
	 * @param fs
	 * @param dep
	 * @param agi
	 * @return amount allowed as personal Exceptions for calculation of the taxable amount of this tax year
	 * @throws Exception
	 */
	public long calcPersonalExceptionAmt(String fs, long dep, long agi) throws Exception {
		double peRedRatio = 1.0d;
		int pexception = 0;
		
		try {
			long exCnt=1l;

			// calculate the number of exemptions for this taxpayer

			if (fs.equals(MFJ)) {
				// Married filing jointly counts both spouses plus dependents. Every other status
				// counts one filer plus dependents.
				exCnt=dep+2;
			} else {
				exCnt=dep+exCnt;
			}

			// calculate the amount calcPersonalExceptionAmt allowed/reduction ratio by dependent and agi
			if (fs.equals(SINGLE)) {
				if (agi > PE_S_AGI_PHOUT) {
					long amtOver = agi-PE_S_AGI_PHOUT;					
					if (amtOver > PE_COM_RED_NIL) {
						peRedRatio=0.0d;
					}else {
						peRedRatio=1-Math.ceil(amtOver/(double)PE_RED_AMT)*PE_RED_RATE;
					}
					
				} 
			} else if (fs.equals(MFJ) || fs.equals(QW)) {
				if (agi > PE_MFJQW_AGI_PHOUT) {
					long amtOver = agi-PE_MFJQW_AGI_PHOUT;					
					if (amtOver > PE_COM_RED_NIL) {
						peRedRatio=0.0d;
					}else {
						peRedRatio=1-Math.ceil(amtOver/(double)PE_RED_AMT)*PE_RED_RATE;
					}
				}
			} else if (fs.equals(HOH)) {
				if (agi > PE_HOH_AGI_PHOUT) {
					long amtOver = agi-PE_HOH_AGI_PHOUT;
					if (amtOver > PE_COM_RED_NIL) {
						peRedRatio=0.0d;
					}else {
						peRedRatio=1-Math.ceil(amtOver/(double)PE_RED_AMT)*PE_RED_RATE;
					}
				}
			}else if (fs.equals(MFS)) {
				if (agi > PE_MFS_AGI_PHOUT) {
					long amtOver = agi-PE_MFS_AGI_PHOUT;
					if (amtOver > PE_MFS_RED_NIL) {
						peRedRatio=0.0d;
					}else {
						peRedRatio=1-Math.ceil(amtOver/(double)PE_MFS_RED_AMT)*PE_RED_RATE;
					}

				}
			}
			
			// peRedRatio stays 1.0 up to the income threshold, so the full 3300 per exemption is
			// allowed. For example, 2 exemptions give 6600. Above it, each 2500 (1250 for married
			// filing separately) or part of it takes 2% off, down to 0. The product is rounded to
			// the nearest whole amount before being truncated to int.
			pexception=(int)Math.round(exCnt*PE_EX*peRedRatio);
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return pexception;
	}
	/**
	 * By this method the itemized deduction amount to be allowed in the calculation of taxable amount is 
	 * calculated based on the different Itemized Deduction parameters. 
	 * 
	 * @param fs
	 * @param td
	 * @return
	 * @throws Exception
	 */

	public long getItemizedDeduction(String fs,TcData td) throws Exception {
		long itemDed=0;
		
		/*
		 * get and add the following expenses together to find overall itemized deductions
		 * for this taxpayer
		 */
		try {
			
			// calculate allowable medical expenses
			
			double medExp = Long.parseLong(td.getMedicalExpenses())-Long.parseLong(td.getGrossIncome())*MED_DED_MULTI_FACTOR;
			long medExpenses=0;
			if(medExp>0)
				medExpenses=Math.round(medExp);
			
			long taxes = Long.parseLong(td.getLocalTaxes())+Long.parseLong(td.getPropertyTaxes());
			long morIntpts=Long.parseLong(td.getMortgageInterest());
			long equityIntpts=Long.parseLong(td.getEquityInterest());
			long charity=Long.parseLong(td.getCharityContributions());
			long theftLoss=Long.parseLong(td.getMiscDeductions());

			// calculate deductible job expenses
			double jobLossExp=Long.parseLong(td.getEmployeeBusinessExpenses())-Long.parseLong(td.getGrossIncome())*JOB_EXP_MULTI_FACTOR;
			long jobLossExpense=0;
			if(jobLossExp>0)
				jobLossExpense=Math.round(jobLossExp);
			
			itemDed=medExpenses+taxes+morIntpts+equityIntpts+charity+theftLoss+jobLossExpense;
			
		} catch (Exception e) {
			e.printStackTrace();
		}

		return itemDed;
	}

	public TcData calculateTax(TcData tdArg) throws Exception {
		// Works on a new TcData built from the argument, and every result is set on that object.
		// If a parse or calculation fails, the exception is printed and the object is returned
		// with only the fields set before the failure.
		TcData td = new TcData(tdArg);
		
		try {

			String fs=td.getFilingStatus();			
			
			long dep = Long.parseLong(td.getDependents());
			long gIncome = Long.parseLong(td.getGrossIncome());

			// calculate calcPersonalExceptionAmt
			long pe= calcPersonalExceptionAmt(fs,dep,gIncome);
			td.setPersonalException(Long.toString(pe));

			// get standard deduction of this taxpayer
			int spExCnt=0;
			// The special-condition count is always 0 here, so only the base standard deduction
			// for each status is used.
			long stdDeduction=getStandardDeduction(fs,spExCnt);
			td.setStandardDeduction(Long.toString(stdDeduction));

			// get itemized deduction of this taxpayer
			long itemDeduction=getItemizedDeduction(fs, td);
			td.setItemizedDeduction(Long.toString(itemDeduction));

			// select the larger of itemized deduction versus standard deduction
			// to be the amount to be deducted from income in the calculation 
			// of the taxable income for this taxpayer

			long deductionAmt=0;
			if(itemDeduction > stdDeduction)
				deductionAmt=itemDeduction;
			else
				deductionAmt=stdDeduction;

			
			long taxStdIncome=gIncome-(stdDeduction+pe);
			long totalStdTax=getTaxAmt(taxStdIncome, fs);
			td.setTaxBasedOnStandardDeduction(Long.toString(totalStdTax));
					
			long taxableItemizeIncome=0;
			long totalItemizedTax=0;
			
			if(itemDeduction > 0){
				taxableItemizeIncome=gIncome-(itemDeduction+pe);	
				// If the itemized deduction plus exemptions meets or exceeds gross income, the
				// itemized tax stays 0 and no bracket lookup is done.
				if (taxableItemizeIncome > 0) {
					totalItemizedTax=getTaxAmt(taxableItemizeIncome, fs);
				}
				td.setTaxBasedOnItemizedDeduction(Long.toString(totalItemizedTax));
							
				// figure out mortgage interests & property taxes' tax saving
				long itemOverStdDed=itemDeduction-stdDeduction;
				if(itemOverStdDed>0) {
					long morIntpts=Long.parseLong(td.getMortgageInterest());
					long protaxes = Long.parseLong(td.getPropertyTaxes());
					
					long mortgageItemDed=morIntpts+protaxes;
					
					// Recomputes the tax with only mortgage interest and property taxes as the
					// deduction. The saving is that tax minus the tax under the full itemized
					// deduction, floored at zero. For example, 20000 against 17000 gives a saving
					// of 3000.
					long mortTaxaIncome=gIncome-(mortgageItemDed+pe);	
					long mortotalTax=getTaxAmt(mortTaxaIncome, fs);
					long mortTaxSaving=mortotalTax-totalItemizedTax;	
					
					if (mortTaxSaving < 0)
						mortTaxSaving = 0;
					
					td.setDalroToSavings(Long.toString(mortTaxSaving));
					
				}else {
					td.setDalroToSavings("0");
				}
			}

			/*
			 * calculate the total tax to be paid by taking into considerration standard 
			 * deduction as well as the itemized deductions 
			 */
			long totalTax=0;
			long taxableIncome=0;
			// Follows the larger deduction chosen above: its tax and the taxable income that goes
			// with it.
			if (deductionAmt > stdDeduction) {
				totalTax=totalItemizedTax;
				taxableIncome=taxableItemizeIncome;				
			} else {
				totalTax=totalStdTax;
				taxableIncome=taxStdIncome;				
			}
			
			td.setTotalTaxes(Long.toString(totalTax));
			td.setTaxableIncome(Long.toString(taxableIncome));
			
			// check the taxes already paid for this taxpayer		
			long taxesPaid=Long.parseLong(td.getTotalTaxesPaid());

			// Only one of the due and refund amounts is nonzero. When paid equals owed, both are
			// 0.
			long refundAmt=0;
			long taxDue=0;
			
			// now calculate the tax due and tax refund related to this taxpayer file
			
			if(totalTax > taxesPaid)
				taxDue = totalTax-taxesPaid;
			else
				refundAmt = taxesPaid-totalTax;
			
			td.setFederalTaxDue(Long.toString(taxDue));
			td.setFederalRefund(Long.toString(refundAmt));
			
		} catch (Exception e) {
			e.printStackTrace();
		}

		return td;
	}	

	/**
	 * Calculates the mortgage tax saving from the itemized deductions that are spent for mortgage.
	 * In mortgage related itemized deductions, mortgage interest payments and property taxes are considered for this calculation.
	 * These expenses are like any other itemized deductions when we try to file taxes.This method helps you to find how much of these expenses are at your best 
	 * for optimizing tax reductions. 
	 * @param tdArg
	 * @return
	 * @throws Exception
	 */
	
	public TcData calculateDalroToSaving(TcData tdArg) throws Exception {
		// Same steps as calculateTax up to the mortgage saving, but it sets no total, due or
		// refund fields.
		TcData td = new TcData(tdArg);
		
		try {
			String fs=td.getFilingStatus();			
			
			long dep = Long.parseLong(td.getDependents());
			long gIncome = Long.parseLong(td.getGrossIncome());

			// calculate calcPersonalExceptionAmt
			long pe= calcPersonalExceptionAmt(fs,dep,gIncome);
			td.setPersonalException(Long.toString(pe));

			// get standard deduction of this taxpayer
			int spExCnt=0;
			long stdDeduction=getStandardDeduction(fs,spExCnt);
			td.setStandardDeduction(Long.toString(stdDeduction));

			// get itemized deduction of this taxpayer
			long itemDeduction=getItemizedDeduction(fs, td);
			td.setItemizedDeduction(Long.toString(itemDeduction));
			
			/*
			 * calculate the total tax when standard deduction is deducted from the total income 
			 */
			long taxStdIncome=gIncome-(stdDeduction+pe);
			long totalStdTax=getTaxAmt(taxStdIncome, fs);
			td.setTaxBasedOnStandardDeduction(Long.toString(totalStdTax));
			
			if(itemDeduction > 0){
				long taxableIncome=gIncome-(itemDeduction+pe);
				long totalTax=0;
				if (taxableIncome > 0) {
					totalTax=getTaxAmt(taxableIncome, fs);
				}
				td.setTaxBasedOnItemizedDeduction(Long.toString(totalTax));
							
				// figure out mortgage interests & property taxes' tax saving
				long itemOverStdDed=itemDeduction-stdDeduction;
				if(itemOverStdDed>0) {
					long morIntpts=Long.parseLong(td.getMortgageInterest());
					long protaxes = Long.parseLong(td.getPropertyTaxes());
					
					long mortgageItemDed=morIntpts+protaxes;
					
					long mortTaxaIncome=gIncome-(mortgageItemDed+pe);	
					long mortotalTax=getTaxAmt(mortTaxaIncome, fs);
					long mortTaxSaving=mortotalTax-totalTax;	
					
					if (mortTaxSaving < 0)
						mortTaxSaving = 0;
					
					td.setDalroToSavings(Long.toString(mortTaxSaving));
					
				}else {
					td.setDalroToSavings("0");
				}
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		}

		return td;
	}
	/**
	 * Calculates the tax for the taxable amount using the table of the given filing status.
	 * @param taxableAmt
	 * @param fs
	 * @return
	 * @throws Exception
	 */ 
	public long getTaxAmt(long taxableAmt, String fs) throws Exception {
		// A filing status that none of the branches recognizes yields a tax of 0.
		long tax = 0l;
		if (fs.equals(SINGLE)) {
			tax = getSingleTax(taxableAmt);
		} else if ((fs.equals(MFJ) || fs
				.equals(QW))) {
			tax = getMFJQWTax(taxableAmt);
		} else if (fs.equals(HOH)) {
			tax = getHOHTax(taxableAmt);
		} else if (fs.equals(MFS)) {
			tax=getMFSTax(taxableAmt);
		}
		return tax;
	}

	/**
	 * Each bracket adds a fixed base to the rate times the amount over the bracket floor. For
	 * example, 50000 gives 4220 + 19350 * 0.25 = 9057.5, and the fraction is dropped, giving 9057.
	 */
	private long getSingleTax(long taxableAmt) throws Exception {
		double tax = 0;
		long overAmt;
		if ( taxableAmt > TR_S_5) {
			overAmt=taxableAmt-TR_S_5;			
			tax=TB_S_5+(overAmt*TR_6);
		} else if (taxableAmt > TR_S_4) {
			overAmt=taxableAmt-TR_S_4;			
			tax=TB_S_4+(overAmt*TR_5);
		} else if (taxableAmt > TR_S_3) {
			overAmt=taxableAmt-TR_S_3;			
			tax=TB_S_3+(overAmt*TR_4);
		} else if (taxableAmt > TR_S_2) {
			overAmt=taxableAmt-TR_S_2;			
			tax=TB_S_2+(overAmt*TR_3);
		} else if (taxableAmt > TR_S_1) {
			overAmt=taxableAmt-TR_S_1;			
			tax=TB_S_1+(overAmt*TR_2);
		} else{	
			tax=taxableAmt*TR_1;
		}
		
		return (int) tax;
	}

	/**
	 * Same scheme with joint brackets. For example, 100000 gives 8440 + 38700 * 0.25 = 18115.
	 */
	private long getMFJQWTax(long taxableAmt) throws Exception {
		double tax = 0;
		long overAmt;
		if ( taxableAmt > TR_MFJQW_5) {
			overAmt=taxableAmt-TR_MFJQW_5;			
			tax=TB_MFJQW_5+(overAmt*TR_6);
		} else if (taxableAmt > TR_MFJQW_4) {
			overAmt=taxableAmt-TR_MFJQW_4;			
			tax=TB_MFJQW_4+(overAmt*TR_5);
		} else if (taxableAmt > TR_MFJQW_3) {
			overAmt=taxableAmt-TR_MFJQW_3;			
			tax=TB_MFJQW_3+(overAmt*TR_4);
		} else if (taxableAmt > TR_MFJQW_2) {
			overAmt=taxableAmt-TR_MFJQW_2;			
			tax=TB_MFJQW_2+(overAmt*TR_3);
		} else if (taxableAmt > TR_MFJQW_1) {
			overAmt=taxableAmt-TR_MFJQW_1;			
			tax=TB_MFJQW_1+(overAmt*TR_2);
		} else{	
			tax=taxableAmt*TR_1;
		}

		return (int) tax;
	}

	private long getHOHTax(long taxableAmt) throws Exception {
		double tax = 0;
		long overAmt;
		if ( taxableAmt > TR_HOH_5) {
			overAmt=taxableAmt-TR_HOH_5;			
			tax=TB_HOH_5+(overAmt*TR_6);
		} else if (taxableAmt > TR_HOH_4) {
			overAmt=taxableAmt-TR_HOH_4;		
			tax=TB_HOH_4+(overAmt*TR_5);
		} else if (taxableAmt > TR_HOH_3) {
			overAmt=taxableAmt-TR_HOH_3;			
			tax=TB_HOH_3+(overAmt*TR_4);
		} else if (taxableAmt > TR_HOH_2) {
			overAmt=taxableAmt-TR_HOH_2;			
			tax=TB_HOH_2+(overAmt*TR_3);
		} else if (taxableAmt > TR_HOH_1) {
			overAmt=taxableAmt-TR_HOH_1;			
			tax=TB_HOH_1+(overAmt*TR_2);
		} else{	
			tax=taxableAmt*TR_1;
		}
		
		return (int) tax;
	}

	private long getMFSTax(long taxableAmt) throws Exception {
		double tax = 0;
		long overAmt;
		if ( taxableAmt > TR_MFS_5) {
			overAmt=taxableAmt-TR_MFS_5;			
			tax=TB_MFS_5+(overAmt*TR_6);
		} else if (taxableAmt > TR_MFS_4) {
			overAmt=taxableAmt-TR_MFS_4;			
			tax=TB_MFS_4+(overAmt*TR_5);
		} else if (taxableAmt > TR_MFS_3) {
			overAmt=taxableAmt-TR_MFS_3;			
			tax=TB_MFS_3+(overAmt*TR_4);
		} else if (taxableAmt > TR_MFS_2) {
			overAmt=taxableAmt-TR_MFS_2;			
			tax=TB_MFS_2+(overAmt*TR_3);
		} else if (taxableAmt > TR_MFS_1) {
			overAmt=taxableAmt-TR_MFS_1;			
			tax=TB_MFS_1+(overAmt*TR_2);
		} else{	
			tax=taxableAmt*TR_1;
		}

		return (long) tax;
	}

	/**
	 * Maps the lower of two incomes to a table entry. The married filing jointly table has 4
	 * entries when the higher income is under 42000 and 16 otherwise. All other statuses share one
	 * table.
	 */
	private long getTwoIncLowEndTableOneEntry(long highIncome, long lowIncome, String fs) {
		long lowTblEntry=0;
		
		if (fs.equals(MFJ)) {
			if (highIncome < 42000) {
				if (lowIncome < 4500) {
					lowTblEntry=0;
				} else if (lowIncome>4500 && lowIncome<=9000) {
					lowTblEntry=1;
				} else if (lowIncome>9000 && lowIncome<=18000) {
					lowTblEntry=2;
				} else if (lowIncome>18000) {
					lowTblEntry=3;
				}
			} else {
				if (lowIncome < 4500) {
					lowTblEntry=0;
				} else if (lowIncome>4500 && lowIncome<=9000) {
					lowTblEntry=1;
				} else if (lowIncome>9000 && lowIncome<=18000) {
					lowTblEntry=2;
				} else if (lowIncome>18000 && lowIncome<=22000) {
					lowTblEntry=3;
				} else if (lowIncome>22000 && lowIncome<=26000) {
					lowTblEntry=4;
				} else if (lowIncome>26000 && lowIncome<=32000) {
					lowTblEntry=5;
				} else if (lowIncome>32000 && lowIncome<=38000) {
					lowTblEntry=6;
				} else if (lowIncome>38000 && lowIncome<=46000) {
					lowTblEntry=7;
				} else if (lowIncome>46000 && lowIncome<=55000) {
					lowTblEntry=8;
				} else if (lowIncome>55000 && lowIncome<=60000) {
					lowTblEntry=9;
				} else if (lowIncome>60000 && lowIncome<=65000) {
					lowTblEntry=10;
				} else if (lowIncome>65000 && lowIncome<=75000) {
					lowTblEntry=11;
				} else if (lowIncome>75000 && lowIncome<=95000) {
					lowTblEntry=12;
				} else if (lowIncome>95000 && lowIncome<=105000) {
					lowTblEntry=13;
				} else if (lowIncome>105000 && lowIncome<=120000) {
					lowTblEntry=14;
				} else if (lowIncome>120000) {
					lowTblEntry=15;
				}
			}
		} else {
			if (lowIncome < 6000) {
				lowTblEntry=0;
			} else if (lowIncome>6000 && lowIncome<=12000) {
				lowTblEntry=1;
			} else if (lowIncome>12000 && lowIncome<=19000) {
				lowTblEntry=2;
			} else if (lowIncome>19000 && lowIncome<=26000) {
				lowTblEntry=3;
			} else if (lowIncome>26000 && lowIncome<=35000) {
				lowTblEntry=4;
			} else if (lowIncome>35000 && lowIncome<=50000) {
				lowTblEntry=5;
			} else if (lowIncome>50000 && lowIncome<=65000) {
				lowTblEntry=6;
			} else if (lowIncome>65000 && lowIncome<=80000) {
				lowTblEntry=7;
			} else if (lowIncome>80000 && lowIncome<=90000) {
				lowTblEntry=8;
			} else if (lowIncome>90000 && lowIncome<=120000) {
				lowTblEntry=9;
			} else if (lowIncome>120000) {
				lowTblEntry=10;
			}
		}
		return lowTblEntry; 
	}

	/**
	 * Returns the extra withholding amount per missing allowance, chosen by the higher income and
	 * whether the status is married filing jointly.
	 */
	private long getAdditionalWithholdingMultiplierAmt(long highIncome, String fs) {
		long highIncomeTblEntry=0;
		
		if (fs.equals(MFJ)) {
			if (highIncome <= 60000) {
				highIncomeTblEntry=500;
			} else if (highIncome > 60000 && highIncome <= 115000) {
				highIncomeTblEntry=830;
			} else if (highIncome>115000 && highIncome<=165000) {
				highIncomeTblEntry=920;
			} else if (highIncome>165000 && highIncome<=290000) {
				highIncomeTblEntry=1090;
			} else if (highIncome>290000) {
				highIncomeTblEntry=1160;
			}
		} else {
			if (highIncome <= 30000) {
				highIncomeTblEntry=500;
			} else if (highIncome > 30000 && highIncome <= 75000) {
				highIncomeTblEntry=830;
			} else if (highIncome>75000 && highIncome<=145000) {
				highIncomeTblEntry=920;
			} else if (highIncome>145000 && highIncome<=330000) {
				highIncomeTblEntry=1090;
			} else if (highIncome>330000) {
				highIncomeTblEntry=1160;
			}
		}
		return highIncomeTblEntry;		
	}	
	public TcData calculateWithHolding(TcData tdArg) throws Exception {
		TcData td = new TcData(tdArg);
		
		try {

			String fs=td.getFilingStatus();			
			
			long dep = Long.parseLong(td.getDependents());
			long firstIncome = Long.parseLong(td.getFirstIncome());
			long secondIncome = Long.parseLong(td.getSecondIncome());

			// For withholding, gross income is the sum of the two incomes. Interest and dividends
			// are added only for the taxable income below.
			long gIncome=firstIncome+secondIncome;
			
			// calculate calcPersonalExceptionAmt
			long pe= calcPersonalExceptionAmt(fs,dep,gIncome);
			td.setPersonalException(Long.toString(pe));

			// get standard deduction of this taxpayer
			int spExCnt=0;
			long stdDeduction=getStandardDeduction(fs,spExCnt);
			td.setStandardDeduction(Long.toString(stdDeduction));

			// get itemized deduction of this taxpayer
			long itemDeduction=Long.parseLong(td.getItemizedDeduction());

			long taxableIncome=0; 
			long totalIncome=gIncome+Long.parseLong(td.getTotalIntAndDividentsIncome());
			
			// select the larger of itemized deduction versus standard deduction
			// to be the amount to be deducted from income in the calculation 
			// of the taxable income for this taxpayer

			long deductionAmt=0;
			if(itemDeduction > stdDeduction)
				deductionAmt=itemDeduction;
			else
				deductionAmt=stdDeduction;

			deductionAmt=deductionAmt+pe;
			
			// Taxable income is total income less adjustments, the larger deduction and the
			// exemption amount. No tax is computed unless this is positive.
			taxableIncome = totalIncome - 
				(Long.parseLong(td.getTotalIncomeAdjustments())+
						deductionAmt);
				

			long totalTax=0;
			if (taxableIncome > 0){
				totalTax=getTaxAmt(taxableIncome,fs);				
			}
			
			td.setTotalTaxes(Long.toString(totalTax));
			
			// now calculate the withholding allowance using employee's w-4 form logic
			long withHoldingCnt=0;
			// Line A Personal Allowances. 
			long w4LineA=1;
			
			// Line B Spousal/Spouse's Working Allowance
			long w4LineB=0;
			// Line B is 1 when the second income is positive but under 1000. With no second income
			// it is 1 only for single and married filing jointly filers.
			if (secondIncome > 0) {
				if (secondIncome < 1000) {
					w4LineB=1;
				}
			} else {
				if (fs.equals(SINGLE) || fs.equals(MFJ)) {
					w4LineB=1;
				}
			}
			
			// Line C Spousal/Spouse's Working Allowance
			long w4LineC=0;
			if (fs.equals(MFJ)) {
				if (secondIncome==0) {
					w4LineC=1;
				}
			}
			// Line D Dependents
			long w4LineD=dep;
			
			// Line E Head of Household Allowance
			long w4LineE=0;
			if (fs.equals(HOH)) {
				w4LineE=1;
			}
			
			// Line F Child/Dependent Care Expense Allowance
			long w4LineF=0;
			long childDepExp=Long.parseLong(td.getChildDepCareExpenses());
			if (childDepExp>1500){
				w4LineF=1;
			}
			
			
			// Line G Child Tax Credit
			long w4LineG=0;
			long childTc=Long.parseLong(td.getChildrenEligibleForCTC());

			// The child credit allowance is 2 per eligible child below the lower income limit and
			// 1 per child up to the upper limit. For example, 2 children for a single filer under
			// 55000 give 4. Other statuses get none.
			if(childTc>0) {
				if(fs.equals(SINGLE)) {
					if(gIncome<55000)
						w4LineG=childTc*2;
					else if(gIncome>=55000 && gIncome<84000)
						w4LineG=childTc;
				}
				else if(fs.equals(MFJ)) {
					if(gIncome<82000)
						w4LineG=childTc*2;
					else if(gIncome>=82000 && gIncome<119000)
						w4LineG=childTc;
				}
			}				
			
			withHoldingCnt = w4LineA +
						 w4LineB + w4LineC + w4LineD +
						 w4LineE + w4LineF + w4LineG;
			
			if(itemDeduction > 0){
				
				
				long adjustments = Long.parseLong(td.getTotalIncomeAdjustments());
				long intAndDivs = Long.parseLong(td.getTotalIntAndDividentsIncome());
				
				long amtAfterStdDed = itemDeduction - stdDeduction;
				long amtWithAdjustments = amtAfterStdDed + adjustments;
				long amtWithoutIntAndDividents = amtWithAdjustments - intAndDivs;
				
				// Grants one extra allowance per full 3300 of itemized deduction over the standard
				// deduction, after adding adjustments and subtracting interest and dividends. For
				// example, 15000 - 10300 + 2000 - 1000 = 5700, and 5700 / 3300 = 1 allowance.
				// A negative quotient gives no allowance.
				long itemAllowanceCount=Math.max(0,amtWithoutIntAndDividents/PE_EX);				
				
				withHoldingCnt=withHoldingCnt+itemAllowanceCount;

			}
					
			long highInc=0;
			long lowInc=0;
			// On equal incomes the first income is treated as the higher one.
			if (firstIncome >= secondIncome) {
				highInc=firstIncome;
				lowInc=secondIncome;
			} else {
				highInc=secondIncome;
				lowInc=firstIncome;				
			}
			long twoIncLowEndEntry = getTwoIncLowEndTableOneEntry(highInc,lowInc,fs);
			long redAllowanceCount=0;
			long addAmtToWithheld=0;
			
			// for two incomes case table 1 and table 2 should be used
			redAllowanceCount = withHoldingCnt-twoIncLowEndEntry;
			
			if (twoIncLowEndEntry != 0) {
				if (redAllowanceCount < 0) {
					withHoldingCnt = 0;
					long twoIncAddAmtMultiplier = getAdditionalWithholdingMultiplierAmt(highInc,fs);
					addAmtToWithheld = Math.abs(redAllowanceCount)*twoIncAddAmtMultiplier;
					
				} else {
					withHoldingCnt=redAllowanceCount;
				}
			}
	
			long whPerPayCheck=0;
			// The per-paycheck figure is the extra amount from the two-income tables over the
			// remaining paychecks, for example 6000 / 12 = 500. No remaining tax, or no remaining
			// paychecks, leaves it at 0.
			if (addAmtToWithheld > 0) {
				long remainingTaxes = totalTax-Long.parseLong(td.getTotalTaxesPaid());
				if (remainingTaxes > 0){
					long noRemainPaychecks=Long.parseLong(td.getRemainingPayChecks());
					if (noRemainPaychecks>0){
						whPerPayCheck = addAmtToWithheld/noRemainPaychecks;  
					}
				}
			}
			
			td.setWithholdingExceptions(Long.toString(withHoldingCnt));
			td.setAdditionalWithholding(Long.toString(whPerPayCheck));
			
		} catch (Exception e) {
			e.printStackTrace();
		}

		return td;
	}

	// Finds the life insurance premium rate by taxpayer's age. 
	public double getLicRate(long age) {
		double rate = 0.0d;

		if (age < 25) {
			rate = 0.05;
		} else if (age >= 25 && age <= 29) {
			rate = 0.06;
		} else if (age >= 29 && age <= 34) {
			rate = 0.08;
		} else if (age >= 34 && age <= 39) {
			rate = 0.09;
		} else if (age >= 39 && age <= 44) {
			rate = 0.1;
		} else if (age >= 44 && age <= 49) {
			rate = 0.15;
		} else if (age >= 49 && age <= 54) {
			rate = 0.23;
		} else if (age >= 54 && age <= 59) {
			rate = 0.43;
		} else if (age >= 59 && age <= 64) {
			rate = 0.66;
		} else if (age >= 64 && age <= 69) {
			rate = 1.27;
		} else if (age >= 69 && age <= 70) {
			rate = 2.06;
		} else if (age >= 70) {
			rate = 2.06;
		}
		
		return rate;
	}
	/** 
	 * Calculates the taxable portion of your employer provided life insurance as 
	 * specified by IRS . In addition to the amount of the insurance, the cost of this benefit also depends on the age of the employee, the number of months 
	 * of coverage during the year, and the insurance cost per $1,000 of protection as determined . 
	 * @param insuranceAmt
	 * @param age
	 * @param monthsCovered
	 * @param monthlyPremium
	 * @param monthlyPremiumShare
	 * @return
	 */
	
	public long calculateGlicTaxIncome(long insuranceAmt, long age, long monthsCovered,long monthlyPremium,long monthlyPremiumShare) {
			long taxablePremium=0;
			if (insuranceAmt > GLIC_GLICBASE) {
				long excessInsurance = insuranceAmt - GLIC_GLICBASE;
				long tempPreAmt = excessInsurance / 1000;
				double eglicRate = getLicRate(age);
				// The per-month cost is truncated to a whole amount before it is multiplied by the
				// months.
				double preCost = tempPreAmt * eglicRate;
				long premiumCost = (long) preCost;			
				long totalPremium = monthsCovered * premiumCost; 
				long totalPremiumPaid = monthsCovered * monthlyPremiumShare;			
				taxablePremium = totalPremium - totalPremiumPaid;
			}			
		return taxablePremium;
	}	
	public TcData calculateGlicTaxIncome(TcData tdArg) throws Exception{
		TcData td = new TcData(tdArg);
		td.printTcData();
		try {
			long insuranceAmt = Long.parseLong(td.getInsurnaceAmt());
			long age = Long.parseLong(td.getAgeTaxpayer());
			long monthsCovered = Long.parseLong(td.getMonthsCovered());
			long monthlyPremium = Long.parseLong(td.getMonthlyPremium());
			long monthlyPremiumShare = Long.parseLong(td.getMonthlyPremiumYourShare());

			long taxablePremium=calculateGlicTaxIncome(insuranceAmt,age,monthsCovered,monthlyPremium,monthlyPremiumShare);
			td.setTaxableInsurance(Long.toString(taxablePremium));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return td;
		
	}

	/**
	 * Fills the five bracket upper bounds and sets the marginal rate as a whole percent.
	 * TR_4*100 is 28.000000000000004, which truncates to 28.
	 */
	public TaxRates getMFJTaxBracket(long agIncome) throws Exception{
		
		TaxRates taxRate = new TaxRates();
		long trPercent = 0;
		
		taxRate.setTaxableIncome_High1(15100);
		taxRate.setTaxableIncome_High2(61300);
		taxRate.setTaxableIncome_High3(123700);
		taxRate.setTaxableIncome_High4(188450);
		taxRate.setTaxableIncome_High5(336550);
		
		if (agIncome <= 15100) {
			trPercent=(long)(TR_1*100);
			taxRate.setTaxBracketRate(trPercent);
		} else if (agIncome > 15100 && agIncome <=61300) {
			trPercent=(long)(TR_2*100);
			taxRate.setTaxBracketRate(trPercent);
		} else if (agIncome > 61300 && agIncome <=123700) {
			trPercent=(long)(TR_3*100);
			taxRate.setTaxBracketRate(trPercent);
		} else if (agIncome > 123700 && agIncome <=188450) {
			trPercent=(long)(TR_4*100);
			taxRate.setTaxBracketRate(trPercent);
		} else if (agIncome > 188450 && agIncome <=336550) {
			trPercent=(long)(TR_5*100);
			taxRate.setTaxBracketRate(trPercent);
		}else if (agIncome > 336550) {
			trPercent=(long)(TR_6*100);
			taxRate.setTaxBracketRate(trPercent);	
		}
		
		return taxRate;
	}

	public TaxRates getHOHTaxBracket(long agIncome) throws Exception{
		
		TaxRates taxRate = new TaxRates();
		long trPercent = 0;
		
		taxRate.setTaxableIncome_High1(10750);
		taxRate.setTaxableIncome_High2(41050);
		taxRate.setTaxableIncome_High3(106000);
		taxRate.setTaxableIncome_High4(171650);
		taxRate.setTaxableIncome_High5(336550);
		
		if (agIncome <= 10750) {
			trPercent=(long)(TR_1*100);
			taxRate.setTaxBracketRate(trPercent);
		} else if (agIncome > 10750 && agIncome <=41050) {
			trPercent=(long)(TR_2*100);
			taxRate.setTaxBracketRate(trPercent);
		} else if (agIncome > 41050 && agIncome <=106000) {
			trPercent=(long)(TR_3*100);
			taxRate.setTaxBracketRate(trPercent);
		} else if (agIncome > 106000 && agIncome <=171650) {
			trPercent=(long)(TR_4*100);
			taxRate.setTaxBracketRate(trPercent);
		} else if (agIncome > 171650 && agIncome <=336550) {
			trPercent=(long)(TR_5*100);
			taxRate.setTaxBracketRate(trPercent);
		}else if (agIncome > 336550) {
			trPercent=(long)(TR_6*100);
			taxRate.setTaxBracketRate(trPercent);	
		}
		
		return taxRate;
	}

	public TaxRates getSingleTaxBracket(long agIncome) throws Exception{
		
		TaxRates taxRate = new TaxRates();
		long trPercent = 0;
		
		taxRate.setTaxableIncome_High1(7550);
		taxRate.setTaxableIncome_High2(30650);
		taxRate.setTaxableIncome_High3(74200);
		taxRate.setTaxableIncome_High4(154800);
		taxRate.setTaxableIncome_High5(336550);
		
		if (agIncome <= 7550) {
			trPercent=(long)(TR_1*100);
			taxRate.setTaxBracketRate(trPercent);
		} else if (agIncome > 7550 && agIncome <=30650) {
			trPercent=(long)(TR_2*100);
			taxRate.setTaxBracketRate(trPercent);
		} else if (agIncome > 30650 && agIncome <=74200) {
			trPercent=(long)(TR_3*100);
			taxRate.setTaxBracketRate(trPercent);
		} else if (agIncome > 74200 && agIncome <=154800) {
			trPercent=(long)(TR_4*100);
			taxRate.setTaxBracketRate(trPercent);
		} else if (agIncome > 154800 && agIncome <=336550) {
			trPercent=(long)(TR_5*100);
			taxRate.setTaxBracketRate(trPercent);
		}else if (agIncome > 336550) {
			trPercent=(long)(TR_6*100);
			taxRate.setTaxBracketRate(trPercent);	
		}
		
		return taxRate;
	}

	public TaxRates getMFSTaxBracket(long agIncome) throws Exception{
		
		TaxRates taxRate = new TaxRates();
		long trPercent = 0;
		
		taxRate.setTaxableIncome_High1(7550);
		taxRate.setTaxableIncome_High2(30650);
		taxRate.setTaxableIncome_High3(61850);
		taxRate.setTaxableIncome_High4(94225);
		taxRate.setTaxableIncome_High5(168275);
		
		if (agIncome <= 7550) {
			trPercent=(long)(TR_1*100);
			taxRate.setTaxBracketRate(trPercent);
		} else if (agIncome > 7550 && agIncome <=30650) {
			trPercent=(long)(TR_2*100);
			taxRate.setTaxBracketRate(trPercent);
		} else if (agIncome > 30650 && agIncome <=61850) {
			trPercent=(long)(TR_3*100);
			taxRate.setTaxBracketRate(trPercent);
		} else if (agIncome > 61850 && agIncome <=94225) {
			trPercent=(long)(TR_4*100);
			taxRate.setTaxBracketRate(trPercent);
		} else if (agIncome > 94225 && agIncome <=168275) {
			trPercent=(long)(TR_5*100);
			taxRate.setTaxBracketRate(trPercent);
		}else if (agIncome > 168275) {
			trPercent=(long)(TR_6*100);
			taxRate.setTaxBracketRate(trPercent);	
		}
		
		return taxRate;
	}
	/**
	 * Returns null when the filing status matches none of the tables.
	 */
	public TaxRates calculateTaxBracket(long agIncome,String fs){
		TaxRates taxRate=null;
		
		try {
			if (fs.equals(SINGLE)) {
				taxRate=getSingleTaxBracket(agIncome);
			} else if (fs.equals(MFJ) || fs.equals(QW)) {
				taxRate=getMFJTaxBracket(agIncome);
			} else if (fs.equals(HOH)) {
				taxRate=getHOHTaxBracket(agIncome);
			}else if (fs.equals(MFS)) {
				taxRate=getMFSTaxBracket(agIncome);
			}
		}catch(Exception e){
			e.printStackTrace();
		}
						
		return taxRate;
	}

	public long calculateTaxAmt(String fs, long agIncome, long dep,long itemDed) {
		long taxAmt=0;

		try {
			
			long stdDeduction=getStandardDeduction(fs,0);
			long pe= calcPersonalExceptionAmt(fs,dep,agIncome);
			long deductible=0; 
			if(itemDed>stdDeduction)
				deductible=itemDed;
			else
				deductible=stdDeduction;
			
			// The larger of the itemized and standard deduction is used, plus the exemption
			// amount.
			long taxableAmt = agIncome - (deductible+pe);
			taxAmt = getTaxAmt(taxableAmt,fs);
			
		}catch(Exception e){
			e.printStackTrace();
		}
		return taxAmt;
	}
	
	public TcData calculateTaxRates(TcData tdArg) throws Exception{
		TcData td = new TcData(tdArg);

		td.printTcData();

		try {
			String fs=td.getFilingStatus();			
			
			long agIncome = Long.parseLong(td.getGrossIncome());
			long dep = Long.parseLong(td.getDependents());
			long itemDed =Long.parseLong(td.getItemizedDeduction());
			
			long taxAmt=calculateTaxAmt(fs,agIncome,  dep,itemDed);

			// Division by a double, so a zero income gives NaN or Infinity rather than an
			// exception. The "00.00" pattern pads, so 9000 over 60000 formats as "15.00" and 5% as
			// "05.00".
			double avgTaxRate=(taxAmt/(double) agIncome)*100;			
			String pattern="00.00";
			DecimalFormat df=new DecimalFormat(pattern);
			String averageTaxRate=df.format(avgTaxRate);
			
			TaxRates taxBracket = calculateTaxBracket(agIncome,fs);
			
			td.setAverageTaxRate(averageTaxRate);
			td.setTaxBracket(Long.toString(taxBracket.getTaxBracketRate()));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return td;
	
	}

}
