/*
 * Builds an AWT form where a filer picks a filing status and types income, dependents and
 * deduction amounts, then shows the standard and itemized deductions, the tax under each and a
 * savings figure computed by TcalEngine. All handlers share one TcData, tdg. Pressing Enter in a
 * field, or leaving it, copies the text into tdg and flags a recalculation when the value changed;
 * changing the filing status or pressing Reset recalculates at once. Each recalculation passes tdg
 * to the engine and hands the returned TcData to setFielDValues, which rewrites the form and moves
 * focus to the field whose number tdg carries. The tabOnly flag links the Enter handler to the
 * focus handler so one keystroke is not processed twice, and main runs the same form inside a
 * Frame when there is no applet host.
 */
package dalroto;

import data.TcConstants2006;
import data.TcData;

import engine.TcalEngine;

import java.applet.Applet;
import java.awt.Button;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.TextField;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 *  TaxCalculater Applet. This applet can be used to Calculate 
 *  Tax for Filers of The U.S.  
 */

public class DalroTo extends Applet implements TcConstants2006 {

    static final long serialVerionUID = 0L;

    GridBagLayout gridBagLayout1 = new GridBagLayout();

    /**
     * Set to true by main before init. While it is false, init reads the background colour from
     * the applet host's parameters, which needs a host to exist.
     */
    boolean isStandalone = false;

    /**
     * Raised by the Enter handler when the field's text equals the value already stored. The focus
     * move that follows reaches focusLost, which clears the flag and returns without reading the
     * field again.
     */
    boolean tabOnly = false;

    /**
     * Caption labels go in grid column 0, each in the same row as the input or result it names;
     * init places them in declaration order.
     */
    Label fs = new Label("Filing Status:", Label.RIGHT);

    Label agIncome = new Label("Adjusted Gross Income:", Label.RIGHT);

    Label dep = new Label("No. of Dependents:", Label.RIGHT);

    Label mortgageInt = new Label("Mortgage Interests & Points:",
            Label.RIGHT);

    Label equityInt = new Label("Equity Loan Interest:", Label.RIGHT);

    Label propertyTax = new Label("Property Taxes:", Label.RIGHT);

    Label localTaxes = new Label("State and Local Income Tax:", Label.RIGHT);

    Label charityContributions = new Label("Charity Contributions:",
            Label.RIGHT);

    Label medicalExpenses = new Label("Medical Expenses:", Label.RIGHT);

    Label jobExpenses = new Label("Job Expenses:", Label.RIGHT);

    Label miscDeductions = new Label("Theft Loss & Misc. Deductions:",
            Label.RIGHT);

    /**
     * These four captions and the savings caption name read-only result labels, not editable
     * fields.
     */
    Label stdDed = new Label("Std Deduction:", Label.RIGHT);

    Label itemDed = new Label("Total Item Deductions:", Label.RIGHT);

    Label taxStdDed = new Label("Taxes w/ Std Deduction:", Label.RIGHT);

    Label taxItemDed = new Label("Taxes  w/ Item. Deductions:", Label.RIGHT);
    
    Label dalroToSavings = new Label("Mortgage Tax Savings", Label.LEFT);

    Button clr = new Button("Reset");

    /**
     * Items come from the TcConstants2006 strings added in init. setFielDValues selects by string,
     * so a filing status coming back in a TcData must match one of them exactly.
     */
    Choice fschoice = new Choice();

    /**
     * Ten input fields, each wired in init to the Enter, focus-loss and digit-only key listeners;
     * depField is sized for three columns.
     */
    TextField gIncomeField = new TextField();

    TextField depField = new TextField("", 3);

    TextField mortgageIntField = new TextField();

    TextField equityIntField = new TextField();

    TextField propertyTaxField = new TextField();

    TextField localTaxesField = new TextField();

    TextField charityContributionsField = new TextField();

    TextField medicalExpensesField = new TextField();

    TextField jobExpensesField = new TextField();

    TextField miscDeductionsField = new TextField();

    /**
     * Result labels, written by setFielDValues only when it is given a TcData returned by the
     * engine rather than tdg itself.
     */
    Label stdDedField = new Label("", Label.LEFT);

    Label itemDedField = new Label("", Label.LEFT);

    Label taxStdDedField = new Label("", Label.LEFT);

    Label taxItemDedField = new Label("", Label.LEFT);
    
    Label dalroToSavingsField = new Label("", Label.LEFT);

    /**
     * Single input record shared by every handler. Edits are stored here, its reCal flag says
     * whether the next event must recalculate, and its focus number picks the field setFielDValues
     * focuses.
     */
    TcData tdg = new TcData();

    /**
     * Engine that turns tdg into a TcData holding both the inputs and the computed results.
     */
    TcalEngine te = new TcalEngine();

    //Get a Color parameter
    protected Color getColorParameter(String name) {
        // getParameter gives the raw text of the named applet parameter.
        String value = getParameter(name);
        int intvalue;
        try {
            // The text is read as hexadecimal RGB, so "336699" becomes 0x336699: red 0x33, green
            // 0x66, blue 0x99. A missing parameter gives null text, which parseInt also rejects
            // with NumberFormatException, so both cases return null.
            intvalue = Integer.parseInt(value, 16);
        } catch (NumberFormatException e) {
            return null; // Should really report the error to the user.
        }
        return new Color(intvalue);
    }

    //Initialize the applet
    public void init() {
        // Parameters come from the applet host, which main does not provide, so the standalone run
        // skips this block and keeps the default background.
        if (!isStandalone) { // we are running as an applet

            Color background = getColorParameter("background");
            // A null colour from getColorParameter makes this component inherit its parent's
            // background under AWT rules.
            setBackground(background);

        }
        this.setLayout(gridBagLayout1);
        fschoice
                .setFont(new Font("Arial",
                        Font.PLAIN, 12));
        fs.setAlignment(Label.RIGHT);
        // Items are listed in the order added here; the first, SINGLE, is what the Choice shows
        // before anything else is selected.
        fschoice.add(SINGLE);
        fschoice.add(MFJ);
        fschoice.add(HOH);
        fschoice.add(QW);
        fschoice.add(MFS);
        // Listeners are attached before the first setFielDValues call. A programmatic
        // Choice.select does not fire item events, so setFielDValues does not re-enter
        // myItemListAdaptor when it syncs the status.
        fschoice.addItemListener(new myItemListAdaptor());
        // Every text field gets the same three listeners: myActionFieldAdaptor for Enter,
        // myFocusAdapter for leaving the field, and myKeyAdapter to drop non-digit keystrokes.
        gIncomeField.addActionListener(new myActionFieldAdaptor());
        gIncomeField.addFocusListener(new myFocusAdapter(this));
        gIncomeField.addKeyListener(new myKeyAdapter(this));
        depField.addActionListener(new myActionFieldAdaptor());
        depField.addFocusListener(new myFocusAdapter(this));
        depField.addKeyListener(new myKeyAdapter(this));
        mortgageIntField.addActionListener(new myActionFieldAdaptor());
        mortgageIntField.addFocusListener(new myFocusAdapter(this));
        mortgageIntField.addKeyListener(new myKeyAdapter(this));
        equityIntField.addActionListener(new myActionFieldAdaptor());
        equityIntField.addFocusListener(new myFocusAdapter(this));
        equityIntField.addKeyListener(new myKeyAdapter(this));
        propertyTaxField.addActionListener(new myActionFieldAdaptor());
        propertyTaxField.addFocusListener(new myFocusAdapter(this));
        propertyTaxField.addKeyListener(new myKeyAdapter(this));
        localTaxesField.addActionListener(new myActionFieldAdaptor());
        localTaxesField.addFocusListener(new myFocusAdapter(this));
        localTaxesField.addKeyListener(new myKeyAdapter(this));
        charityContributionsField.addActionListener(new myActionFieldAdaptor());
        charityContributionsField.addFocusListener(new myFocusAdapter(this));
        charityContributionsField.addKeyListener(new myKeyAdapter(this));
        medicalExpensesField.addActionListener(new myActionFieldAdaptor());
        medicalExpensesField.addFocusListener(new myFocusAdapter(this));
        medicalExpensesField.addKeyListener(new myKeyAdapter(this));
        jobExpensesField.addActionListener(new myActionFieldAdaptor());
        jobExpensesField.addFocusListener(new myFocusAdapter(this));
        jobExpensesField.addKeyListener(new myKeyAdapter(this));
        miscDeductionsField.addActionListener(new myActionFieldAdaptor());
        miscDeductionsField.addFocusListener(new myFocusAdapter(this));
        miscDeductionsField.addKeyListener(new myKeyAdapter(this));
        clr.addActionListener(new myActionButtonAdaptor());
        // Captions sit flush in column 0 while fields get a 10-pixel left gap, separating the two
        // columns.
        Insets labelInsets = new Insets(0, 0, 0, 0);
        Insets fieldInsets = new Insets(0, 10, 0, 0);
        // One constraints object is reused for every component. GridBagLayout copies the
        // constraints on each add, so changing gbc afterwards does not move anything already
        // placed.
        GridBagConstraints gbc = new GridBagConstraints();
        int gridRow = 0, gridColumn = 0, gridWidth = 1, gridHeight = 1;
        double weightX = 0.0, weightY = 0.0;
        int padX = 0, padY = 0;
        gbc.gridx = gridColumn;
        gbc.gridy = gridRow;
        gbc.gridwidth = gridWidth;
        gbc.gridheight = gridHeight;
        gbc.weightx = weightX;
        gbc.weighty = weightY;
        gbc.anchor = GridBagConstraints.EAST;
        // Fill starts as HORIZONTAL and is not reset until the property-tax row, so the first five
        // captions stretch across their cell.
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.ipadx = padX;
        gbc.ipady = padY;
        gbc.insets = labelInsets;
        // Each row repeats the same pattern: caption at gridx 0 anchored EAST, component at gridx
        // 1 anchored SOUTHWEST, then gridRow goes up by one.
        add(fs, gbc);
        gbc.gridx = 1;
        gbc.gridy = gridRow;
        gbc.anchor = GridBagConstraints.SOUTHWEST;
        gbc.ipadx = padX;
        gbc.ipady = padY;
        gbc.insets = fieldInsets;
        add(fschoice, gbc);
        gridRow++;
        gbc.gridx = gridColumn;
        gbc.gridy = gridRow;
        gbc.anchor = GridBagConstraints.EAST;
        gbc.ipadx = padX;
        gbc.ipady = padY;
        gbc.insets = labelInsets;
        add(agIncome, gbc);
        gbc.gridx = 1;
        gbc.gridy = gridRow;
        gbc.anchor = GridBagConstraints.SOUTHWEST;
        gbc.ipadx = padX;
        gbc.ipady = padY;
        gbc.insets = fieldInsets;
        add(gIncomeField, gbc);
        gridRow++;
        gbc.gridx = gridColumn;
        gbc.gridy = gridRow;
        gbc.anchor = GridBagConstraints.EAST;
        gbc.ipadx = padX;
        gbc.ipady = padY;
        gbc.insets = labelInsets;
        add(dep, gbc);
        gbc.gridx = 1;
        gbc.gridy = gridRow;
        gbc.anchor = GridBagConstraints.SOUTHWEST;
        gbc.ipadx = padX;
        gbc.ipady = padY;
        gbc.insets = fieldInsets;
        add(depField, gbc);
        gridRow++;
        gbc.gridx = gridColumn;
        gbc.gridy = gridRow;
        gbc.anchor = GridBagConstraints.EAST;
        gbc.ipadx = padX;
        gbc.ipady = padY;
        gbc.insets = labelInsets;
        add(mortgageInt, gbc);
        gbc.gridx = 1;
        gbc.gridy = gridRow;
        gbc.anchor = GridBagConstraints.SOUTHWEST;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.ipadx = padX;
        gbc.ipady = padY;
        gbc.insets = fieldInsets;
        add(mortgageIntField, gbc);
        gridRow++;
        gbc.gridx = gridColumn;
        gbc.gridy = gridRow;
        gbc.anchor = GridBagConstraints.EAST;
        gbc.ipadx = padX;
        gbc.ipady = padY;
        gbc.insets = labelInsets;
        add(equityInt, gbc);
        gbc.gridx = 1;
        gbc.gridy = gridRow;
        gbc.anchor = GridBagConstraints.SOUTHWEST;
        gbc.ipadx = padX;
        gbc.ipady = padY;
        gbc.insets = fieldInsets;
        add(equityIntField, gbc);
        gridRow++;
        gbc.gridx = gridColumn;
        gbc.gridy = gridRow;
        gbc.anchor = GridBagConstraints.EAST;
        // From this row on, fill is set to NONE for the caption and back to HORIZONTAL for the
        // field on each row.
        gbc.fill = GridBagConstraints.NONE;
        gbc.ipadx = padX;
        gbc.ipady = padY;
        gbc.insets = labelInsets;
        add(propertyTax, gbc);
        gbc.gridx = 1;
        gbc.gridy = gridRow;
        gbc.anchor = GridBagConstraints.SOUTHWEST;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.ipadx = padX;
        gbc.ipady = padY;
        gbc.insets = fieldInsets;
        add(propertyTaxField, gbc);
        gridRow++;
        gbc.gridx = gridColumn;
        gbc.gridy = gridRow;
        gbc.anchor = GridBagConstraints.EAST;
        gbc.fill = GridBagConstraints.NONE;
        gbc.ipadx = padX;
        gbc.ipady = padY;
        gbc.insets = labelInsets;
        add(localTaxes, gbc);
        gbc.gridx = 1;
        gbc.gridy = gridRow;
        gbc.anchor = GridBagConstraints.SOUTHWEST;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.ipadx = padX;
        gbc.ipady = padY;
        gbc.insets = fieldInsets;
        add(localTaxesField, gbc);
        gridRow++;
        gbc.gridx = gridColumn;
        gbc.gridy = gridRow;
        gbc.anchor = GridBagConstraints.EAST;
        gbc.fill = GridBagConstraints.NONE;
        gbc.ipadx = padX;
        gbc.ipady = padY;
        gbc.insets = labelInsets;
        add(charityContributions, gbc);
        gbc.gridx = 1;
        gbc.gridy = gridRow;
        gbc.anchor = GridBagConstraints.SOUTHWEST;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.ipadx = padX;
        gbc.ipady = padY;
        gbc.insets = fieldInsets;
        add(charityContributionsField, gbc);
        gridRow++;
        gbc.gridx = gridColumn;
        gbc.gridy = gridRow;
        gbc.anchor = GridBagConstraints.EAST;
        gbc.fill = GridBagConstraints.NONE;
        gbc.ipadx = padX;
        gbc.ipady = padY;
        gbc.insets = labelInsets;
        add(medicalExpenses, gbc);
        gbc.gridx = 1;
        gbc.gridy = gridRow;
        gbc.anchor = GridBagConstraints.SOUTHWEST;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.ipadx = padX;
        gbc.ipady = padY;
        gbc.insets = fieldInsets;
        add(medicalExpensesField, gbc);
        gridRow++;
        gbc.gridx = gridColumn;
        gbc.gridy = gridRow;
        gbc.anchor = GridBagConstraints.EAST;
        gbc.fill = GridBagConstraints.NONE;
        gbc.ipadx = padX;
        gbc.ipady = padY;
        gbc.insets = labelInsets;
        add(jobExpenses, gbc);
        gbc.gridx = 1;
        gbc.gridy = gridRow;
        gbc.anchor = GridBagConstraints.SOUTHWEST;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.ipadx = padX;
        gbc.ipady = padY;
        gbc.insets = fieldInsets;
        add(jobExpensesField, gbc);
        gridRow++;
        gbc.gridx = gridColumn;
        gbc.gridy = gridRow;
        gbc.anchor = GridBagConstraints.EAST;
        gbc.fill = GridBagConstraints.NONE;
        gbc.ipadx = padX;
        gbc.ipady = padY;
        gbc.insets = labelInsets;
        add(miscDeductions, gbc);
        gbc.gridx = 1;
        gbc.gridy = gridRow;
        gbc.anchor = GridBagConstraints.SOUTHWEST;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.ipadx = padX;
        gbc.ipady = padY;
        gbc.insets = fieldInsets;
        add(miscDeductionsField, gbc);
        gridRow++;
        gbc.gridx = gridColumn;
        gbc.gridy = gridRow;
        gbc.anchor = GridBagConstraints.EAST;
        gbc.fill = GridBagConstraints.NONE;
        gbc.ipadx = padX;
        gbc.ipady = padY;
        gbc.insets = labelInsets;
        add(stdDed, gbc);
        gbc.gridx = 1;
        gbc.gridy = gridRow;
        gbc.anchor = GridBagConstraints.SOUTHWEST;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.ipadx = padX;
        gbc.ipady = padY;
        gbc.insets = fieldInsets;
        add(stdDedField, gbc);
        gridRow++;
        gbc.gridx = gridColumn;
        gbc.gridy = gridRow;
        gbc.anchor = GridBagConstraints.EAST;
        gbc.fill = GridBagConstraints.NONE;
        gbc.ipadx = padX;
        gbc.ipady = padY;
        gbc.insets = labelInsets;
        add(itemDed, gbc);
        gbc.gridx = 1;
        gbc.gridy = gridRow;
        gbc.anchor = GridBagConstraints.SOUTHWEST;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.ipadx = padX;
        gbc.ipady = padY;
        gbc.insets = fieldInsets;
        add(itemDedField, gbc);
        gridRow++;
        gbc.gridx = gridColumn;
        gbc.gridy = gridRow;
        gbc.anchor = GridBagConstraints.EAST;
        gbc.fill = GridBagConstraints.NONE;
        gbc.ipadx = padX;
        gbc.ipady = padY;
        gbc.insets = labelInsets;
        add(taxStdDed, gbc);
        gbc.gridx = 1;
        gbc.gridy = gridRow;
        gbc.anchor = GridBagConstraints.SOUTHWEST;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.ipadx = padX;
        gbc.ipady = padY;
        gbc.insets = fieldInsets;
        add(taxStdDedField, gbc);
        gridRow++;
        gbc.gridx = gridColumn;
        gbc.gridy = gridRow;
        gbc.anchor = GridBagConstraints.EAST;
        gbc.fill = GridBagConstraints.NONE;
        gbc.ipadx = padX;
        gbc.ipady = padY;
        gbc.insets = labelInsets;
        add(taxItemDed, gbc);
        gbc.gridx = 1;
        gbc.gridy = gridRow;
        gbc.anchor = GridBagConstraints.SOUTHWEST;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.ipadx = padX;
        gbc.ipady = padY;
        gbc.insets = fieldInsets;
        add(taxItemDedField, gbc);
        gridRow++;
        gbc.gridx = gridColumn;
        gbc.gridy = gridRow;
        gbc.anchor = GridBagConstraints.EAST;
        gbc.fill = GridBagConstraints.NONE;
        gbc.ipadx = padX;
        gbc.ipady = padY;
        gbc.insets = labelInsets;
        add(dalroToSavings, gbc);
        gbc.gridx = 1;
        gbc.gridy = gridRow;
        gbc.anchor = GridBagConstraints.SOUTHWEST;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.ipadx = padX;
        gbc.ipady = padY;
        gbc.insets = fieldInsets;
        add(dalroToSavingsField, gbc);
        gridRow++;
        // The Reset button sits alone in column 1, anchored WEST with no fill, so it keeps its
        // preferred width.
        gbc.gridx = 1;
        gbc.gridy = gridRow;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.fill = GridBagConstraints.NONE;
        gbc.ipadx = padX;
        gbc.ipady = padY;
        gbc.insets = labelInsets;
        add(clr, gbc);
        gridRow++;
        gridColumn = 0;
        gbc.gridx = gridColumn;
        gbc.gridy = gridRow;
        gbc.fill = GridBagConstraints.NONE;
        // REMAINDER makes this empty label span the rest of the row, giving a spacer row;
        // gridwidth stays at REMAINDER for the label added after it.
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.ipadx = padX;
        gbc.ipady = padY;
        gbc.insets = labelInsets;
        Label blank = new Label("", Label.RIGHT);
        add(blank, gbc);
        gridRow++;
        gridColumn = 1;
        gbc.gridx = gridColumn;
        gbc.gridy = gridRow;
        gbc.anchor = GridBagConstraints.SOUTHWEST;
        gbc.fill = GridBagConstraints.NONE;
        gbc.ipadx = padX;
        gbc.ipady = padY;
        gbc.insets = fieldInsets;
        // Plain text label in column 1 below the spacer; it has no listener.
        Label support = new Label("FindTaxService.com", Label.LEFT);
        add(support, gbc);
        // Initial values are loaded and run through calculateDalroToSaving, so the form opens
        // already filled with results. Failures are only printed, which leaves the fields empty.
        try {
            tdg.initialValues();
            // This start-up path uses calculateDalroToSaving, while Reset, the filing-status list
            // and field edits all use calculateTax.
            TcData tdsetnew = te.calculateDalroToSaving(tdg);
            setFielDValues(tdsetnew);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies a TcData into the form. The inputs are written on every call, the five results only
     * when the record is not tdg, and then focus goes to the field numbered by getFocus. The
     * filing status must be non-null, because equals is called on it.
     */
    public void setFielDValues(TcData tdloc) {
        String nfs = tdloc.getFilingStatus();
        String cfs = fschoice.getSelectedItem();
        // Selecting only on a change leaves the Choice untouched when the status is already shown.
        if (!nfs.equals(cfs))
            fschoice.select(nfs);
        // Every input field is overwritten from the record, replacing whatever text it held with
        // the stored value.
        gIncomeField.setText(tdloc.getGrossIncome());
        depField.setText(tdloc.getDependents());
        mortgageIntField.setText(tdloc.getMortgageInterest());
        equityIntField.setText(tdloc.getEquityInterest());
        propertyTaxField.setText(tdloc.getPropertyTaxes());
        localTaxesField.setText(tdloc.getLocalTaxes());
        charityContributionsField.setText(tdloc.getCharityContributions());
        medicalExpensesField.setText(tdloc.getMedicalExpenses());
        jobExpensesField.setText(tdloc.getEmployeeBusinessExpenses());
        miscDeductionsField.setText(tdloc.getMiscDeductions());
        // tdg holds the inputs but never the results, so when it is shown the results stay as
        // they are.
        if (tdloc != tdg) {
            stdDedField.setText(tdloc.getStandardDeduction());
            taxStdDedField.setText(tdloc.getTaxBasedOnStandardDeduction());
            itemDedField.setText(tdloc.getItemizedDeduction());
            taxItemDedField.setText(tdloc.getTaxBasedOnItemizedDeduction());
            dalroToSavingsField.setText(tdloc.getDalroToSavings());
        }
        // Handlers store the number of the field after the one just edited. Income sets 2 and
        // lands on dependents, and misc deductions sets 1 to wrap round to income. Numbers outside
        // 1 to 10, such as 0, leave focus where it is.
        int nFocus = (int) tdloc.getFocus();
        switch (nFocus) {
        case 1:
            gIncomeField.requestFocus();
            break;
        case 2:
            depField.requestFocus();
            break;
        case 3:
            mortgageIntField.requestFocus();
            break;
        case 4:
            equityIntField.requestFocus();
            break;
        case 5:
            propertyTaxField.requestFocus();
            break;
        case 6:
            localTaxesField.requestFocus();
            break;
        case 7:
            charityContributionsField.requestFocus();
            break;
        case 8:
            medicalExpensesField.requestFocus();
            break;
        case 9:
            jobExpensesField.requestFocus();
            break;
        case 10:
            miscDeductionsField.requestFocus();
            break;
        default:
            break;
        }
    }

    //Start the applet
    public void start() {
    }

    //Stop the applet
    public void stop() {
    }

    //Destroy the applet
    public void destroy() {
    }

    /**
     * Filters keystrokes in every input field so only digits, backspace and delete get through.
     * Keys such as the decimal point or minus sign are dropped, so typing "12.50" leaves "1250" in
     * the field. Text placed by setText is not filtered.
     */
    static class myKeyAdapter extends KeyAdapter {
        final DalroTo applet;

        myKeyAdapter(DalroTo tax) {
            applet = tax;
        }

        public void keyTyped(KeyEvent e) {
            char c = e.getKeyChar();
            // VK_BACK_SPACE and VK_DELETE equal the backspace and delete characters, 8 and 127, so
            // they can be compared with the typed char. Consuming the event stops the character
            // from reaching the field.
            if (!Character.isDigit(c) && c != KeyEvent.VK_BACK_SPACE
                    && c != KeyEvent.VK_DELETE)
                e.consume();
        }
    }

    /**
     * Runs when an input field loses focus. It stores the trimmed text in the matching tdg
     * property and flags a recalculation when that text is non-blank and differs from the stored
     * value. It then sets the number of the next field and recalculates if flagged.
     */
    static class myFocusAdapter extends FocusAdapter {
        final DalroTo applet;

        myFocusAdapter(DalroTo tax) {
            applet = tax;
        }

        public void focusLost(FocusEvent fe) {
            boolean cmdOk = false;
            // tabOnly is set only by myActionFieldAdaptor, just before its setFielDValues(tdg)
            // call moves focus out of the field.
            if (applet.tabOnly) {
                // skip only the focus change caused by Enter on an unchanged field
                applet.tabOnly = false;
                return;
            }
            TextField tf = (TextField) fe.getSource();
            // Text is trimmed before storing here, whereas myActionFieldAdaptor stores the raw
            // text.
            String cmd = tf.getText().trim();
            // cmdOk is true only for non-blank text. Blank text is still stored below but never
            // sets reCal by itself: clearing an income of "50000" stores "" and leaves the results
            // as they were, unless reCal was already true.
            if (cmd != null && !cmd.trim().equals("")
                    && cmd.trim().length() > 0)
                cmdOk = true;
            // Each branch compares against a different field object, so one event updates one tdg
            // property and sets the number of the field that follows it.
            if (tf.equals(applet.gIncomeField)) {
                if (cmdOk
                        && !applet.tdg.getGrossIncome().equalsIgnoreCase(cmd))
                    applet.tdg.setReCal(true);
                // If a recalculation follows, setFielDValues requests focus for this numbered
                // field, which can differ from where the user clicked.
                applet.tdg.setFocus(2);
                applet.tdg.setGrossIncome(cmd);
            }
            if (tf.equals(applet.depField)) {
                if (cmdOk
                        && !applet.tdg.getDependents().equalsIgnoreCase(cmd))
                    applet.tdg.setReCal(true);
                applet.tdg.setFocus(3);
                applet.tdg.setDependents(cmd);
            }
            if (tf.equals(applet.mortgageIntField)) {
                if (cmdOk
                        && !applet.tdg.getMortgageInterest()
                                .equalsIgnoreCase(cmd))
                    applet.tdg.setReCal(true);
                applet.tdg.setFocus(4);
                applet.tdg.setMortgageInterest(cmd);
            }
            if (tf.equals(applet.equityIntField)) {
                if (cmdOk
                        && !applet.tdg.getEquityInterest()
                                .equalsIgnoreCase(cmd))
                    applet.tdg.setReCal(true);
                applet.tdg.setFocus(5);
                applet.tdg.setEquityInterest(cmd);
            }
            if (tf.equals(applet.propertyTaxField)) {
                if (cmdOk
                        && !applet.tdg.getPropertyTaxes().equalsIgnoreCase(
                                cmd))
                    applet.tdg.setReCal(true);
                applet.tdg.setFocus(6);
                applet.tdg.setPropertyTaxes(cmd);
            }
            if (tf.equals(applet.localTaxesField)) {
                if (cmdOk
                        && !applet.tdg.getLocalTaxes().equalsIgnoreCase(cmd))
                    applet.tdg.setReCal(true);
                applet.tdg.setFocus(7);
                applet.tdg.setLocalTaxes(cmd);
            }
            if (tf.equals(applet.charityContributionsField)) {
                if (cmdOk
                        && !applet.tdg
                                .getCharityContributions()
                                .equalsIgnoreCase(cmd))
                    applet.tdg.setReCal(true);
                applet.tdg.setFocus(8);
                applet.tdg.setCharityContributions(cmd);
            }
            if (tf.equals(applet.medicalExpensesField)) {
                if (cmdOk
                        && !applet.tdg.getMedicalExpenses()
                                .equalsIgnoreCase(cmd))
                    applet.tdg.setReCal(true);
                applet.tdg.setFocus(9);
                applet.tdg.setMedicalExpenses(cmd);
            }
            if (tf.equals(applet.jobExpensesField)) {
                if (cmdOk
                        && !applet.tdg.getEmployeeBusinessExpenses()
                                .equalsIgnoreCase(cmd))
                    applet.tdg.setReCal(true);
                applet.tdg.setFocus(10);
                applet.tdg.setEmployeeBusinessExpenses(cmd);
            }
            if (tf.equals(applet.miscDeductionsField)) {
                if (cmdOk
                        && !applet.tdg.getMiscDeductions()
                                .equalsIgnoreCase(cmd))
                    applet.tdg.setReCal(true);
                // Focus number 1 wraps from the last field back to income.
                applet.tdg.setFocus(1);
                applet.tdg.setMiscDeductions(cmd);
            }
            // reCal is cleared only after a calculation and its display succeed. If calculateTax
            // throws, the flag stays true, and the next focus loss or Enter tries again.
            if (applet.tdg.isReCal()) {
                try {
                    TcData tdsetnew = applet.te.calculateTax(applet.tdg);
                    applet.setFielDValues(tdsetnew);
                    applet.tdg.setReCal(false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    //Implement listener handlers

    class myActionButtonAdaptor implements ActionListener {
        /**
         * Reset reloads tdg's start values and recalculates with calculateTax. Because the
         * engine's result is shown, the result labels are rewritten too.
         */
        public void actionPerformed(ActionEvent ae) {
            if (ae.getSource() == clr) {
                try {
                    tdg.initialValues();
                    TcData tdsetnew = te.calculateTax(tdg);
                    setFielDValues(tdsetnew);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * On a filing-status selection it stores the chosen item string, points focus at income and
     * recalculates without checking reCal, so each selection triggers a calculation. The reCal
     * flag is left as it was.
     */
    class myItemListAdaptor implements ItemListener {
        public void itemStateChanged(ItemEvent e) {
            try {
                tdg.setFilingStatus((String) e.getItem());
                tdg.setFocus(1);
                TcData tdsetnew = te.calculateTax(tdg);
                setFielDValues(tdsetnew);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Runs on Enter in an input field. Non-blank text that differs from the stored value sets
     * reCal, and non-blank text equal to it sets tabOnly instead. The raw text is then stored, and
     * the next field's number is set.
     */
    class myActionFieldAdaptor implements ActionListener {
        public void actionPerformed(ActionEvent ae) {
            boolean cmdOk = false;
            TextField tf = (TextField) ae.getSource();
            String cmd = tf.getText();
            // Blank text sets neither flag. Enter on an empty field stores the blank text and,
            // through the else branch below, moves focus on; the focusLost that follows is not
            // skipped.
            if (cmd != null && !cmd.trim().equals("")
                    && cmd.trim().length() > 0)
                cmdOk = true;
            if (tf.equals(gIncomeField)) {
                // Example: income holds "50000" and Enter is pressed on "50000". tabOnly goes
                // true, no calculation runs, and setFielDValues(tdg) requests focus on dependents.
                // The focusLost on income then clears tabOnly and returns. With "60000" instead,
                // reCal goes true, calculateTax runs, results are shown, focus moves on and reCal
                // is cleared.
                if (cmdOk) {
                    if (!tdg.getGrossIncome().equalsIgnoreCase(cmd))
                        tdg.setReCal(true);
                    else
                        tabOnly = true;
                }
                tdg.setFocus(2);
                tdg.setGrossIncome(cmd);
            }
            if (tf.equals(depField)) {
                if (cmdOk) {
                    if (!tdg.getDependents().equalsIgnoreCase(cmd))
                        tdg.setReCal(true);
                    else
                        tabOnly = true;
                }
                tdg.setFocus(3);
                tdg.setDependents(cmd);
            }
            if (tf.equals(mortgageIntField)) {
                if (cmdOk) {
                    if (!tdg.getMortgageInterest().equalsIgnoreCase(cmd))
                        tdg.setReCal(true);
                    else
                        tabOnly = true;
                }
                tdg.setFocus(4);
                tdg.setMortgageInterest(cmd);
            }
            if (tf.equals(equityIntField)) {
                if (cmdOk) {
                    if (!tdg.getEquityInterest().equalsIgnoreCase(cmd))
                        tdg.setReCal(true);
                    else
                        tabOnly = true;
                }
                tdg.setFocus(5);
                tdg.setEquityInterest(cmd);
            }
            if (tf.equals(propertyTaxField)) {
                if (cmdOk) {
                    if (!tdg.getPropertyTaxes().equalsIgnoreCase(cmd))
                        tdg.setReCal(true);
                    else
                        tabOnly = true;
                }
                tdg.setFocus(6);
                tdg.setPropertyTaxes(cmd);
            }
            if (tf.equals(localTaxesField)) {
                if (cmdOk) {
                    if (!tdg.getLocalTaxes().equalsIgnoreCase(cmd))
                        tdg.setReCal(true);
                    else
                        tabOnly = true;
                }
                tdg.setFocus(7);
                tdg.setLocalTaxes(cmd);
            }
            if (tf.equals(charityContributionsField)) {
                if (cmdOk) {
                    if (!tdg.getCharityContributions().equalsIgnoreCase(
                            cmd))
                        tdg.setReCal(true);
                    else
                        tabOnly = true;
                }
                tdg.setFocus(8);
                tdg.setCharityContributions(cmd);
            }
            if (tf.equals(medicalExpensesField)) {
                if (cmdOk) {
                    if (!tdg.getMedicalExpenses().equalsIgnoreCase(cmd))
                        tdg.setReCal(true);
                    else
                        tabOnly = true;
                }
                tdg.setFocus(9);
                tdg.setMedicalExpenses(cmd);
            }
            if (tf.equals(jobExpensesField)) {
                if (cmdOk) {
                    if (!tdg.getEmployeeBusinessExpenses()
                            .equalsIgnoreCase(cmd))
                        tdg.setReCal(true);
                    else
                        tabOnly = true;
                }
                tdg.setFocus(10);
                tdg.setEmployeeBusinessExpenses(cmd);
            }
            if (tf.equals(miscDeductionsField)) {
                if (cmdOk) {
                    if (!tdg.getMiscDeductions().equalsIgnoreCase(cmd))
                        tdg.setReCal(true);
                    else
                        tabOnly = true;
                }
                tdg.setFocus(1);
                tdg.setMiscDeductions(cmd);
            }
            // When nothing changed, the stored inputs are shown again as they are and the results
            // are left as shown. This still moves focus to the next field, so Enter acts like Tab.
            if (tdg.isReCal()) {
                try {
                    TcData tdsetnew = te.calculateTax(tdg);
                    setFielDValues(tdsetnew);
                    tdg.setReCal(false);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            } else
                setFielDValues(tdg);
        }
    }

    //Main method
    public static void main(String[] args) {
        // Runs the form without a browser. isStandalone is set before init so the parameter lookup
        // is skipped.
        DalroTo applet = new DalroTo();
        applet.isStandalone = true;
        Frame frame = new Frame();
        frame.setTitle("Mortgage Tax Calculator");
        frame.add(applet, java.awt.BorderLayout.CENTER);
        applet.init();
        applet.start();
        // Size is set before centring because the position uses it; on a 1920 by 1080 screen the
        // frame goes to (735, 280).
        frame.setSize(450, 520);
        Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
        frame.setLocation((d.width - frame.getSize().width) / 2,
                (d.height - frame.getSize().height) / 2);
        frame.setVisible(true);
        // Closing the window ends the whole JVM through System.exit.
        frame.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                System.exit(0);
            }
        });
    }
}
