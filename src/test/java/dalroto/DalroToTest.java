/*
 * Tests drive the DalroTo applet's AWT handlers directly with synthesized events and check its
 * text fields and focus index. Most tests build a fresh standalone applet through window() and
 * then fire the first registered listener of a field, the filing-status choice or the reset
 * button. The enter and leave helpers write the text before firing the listener, so the handler
 * sees the new value. results() joins the five result fields with "|" so one assertion checks them
 * all in a fixed order.
 */
package dalroto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Color;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.net.URL;

import org.junit.Test;

public class DalroToTest {

    /**
     * Builds the applet without an AppletStub, unlike applet() further down, which supplies one so
     * init can read a parameter.
     */
    private DalroTo window() {
        DalroTo applet = new DalroTo();
        applet.isStandalone = true;
        applet.init();
        return applet;
    }

    private void enter(TextField tf, String text) {
        tf.setText(text);
        // Calls the listener synchronously instead of posting to the event queue, so the results
        // can be asserted on the next line; index 0 is the only listener the tests rely on.
        tf.getActionListeners()[0].actionPerformed(new ActionEvent(tf,
                ActionEvent.ACTION_PERFORMED, text));
    }

    private void leave(TextField tf, String text) {
        tf.setText(text);
        // Simulates tabbing away: the focus-lost handler, not an action, triggers recalculation
        // here.
        tf.getFocusListeners()[0].focusLost(new FocusEvent(tf, FocusEvent.FOCUS_LOST));
    }

    private String results(DalroTo a) {
        return a.stdDedField.getText() + "|" + a.itemDedField.getText() + "|"
                + a.taxStdDedField.getText() + "|" + a.taxItemDedField.getText() + "|"
                + a.dalroToSavingsField.getText();
    }

    @Test
    public void opensWithTheDefaultScenario() {
        DalroTo a = window();
        assertEquals("Single", a.fschoice.getSelectedItem());
        assertEquals("50000", a.gIncomeField.getText());
        assertEquals("5150|0|6945|0|0", results(a));
    }

    @Test
    public void enterOrLeavingAFieldRecalculatesAndMovesOn() {
        DalroTo a = window();
        enter(a.mortgageIntField, "12000");
        // Only the itemized column and its tax change (0 to 12000, 6945 to 5232), and the focus
        // index advances to 4.
        assertEquals("5150|12000|6945|5232|0", results(a));
        assertEquals(4, a.tdg.getFocus());
        leave(a.propertyTaxField, "3000");
        // Property tax adds to the same column, 12000 + 3000 = 15000, and the focus index jumps to
        // 6.
        assertEquals("5150|15000|6945|4482|0", results(a));
        assertEquals(6, a.tdg.getFocus());
    }

    @Test
    public void unchangedOrEmptyFieldKeepsTheResults() {
        DalroTo a = window();
        enter(a.mortgageIntField, "12000");
        enter(a.equityIntField, "0");
        assertEquals("5150|12000|6945|5232|0", results(a));
        assertEquals(5, a.tdg.getFocus());
        leave(a.equityIntField, "0"); // the focus change that this Enter makes
        // An empty income must not zero or disturb the earlier figures.
        enter(a.gIncomeField, "");
        assertEquals("5150|12000|6945|5232|0", results(a));
        leave(a.depField, "");
        assertEquals("5150|12000|6945|5232|0", results(a));
    }

    @Test
    public void choosingAFilingStatusRecalculates() {
        DalroTo a = window();
        // Focus is moved to 5 first so that the later check for 1 proves the choice itself moved
        // it.
        a.tdg.setFocus(5);
        a.fschoice.getItemListeners()[0].itemStateChanged(new ItemEvent(a.fschoice,
                ItemEvent.ITEM_STATE_CHANGED, "Married Filing Jointly", ItemEvent.SELECTED));
        assertEquals("Married Filing Jointly", a.fschoice.getSelectedItem());
        assertEquals("10300|0|4210|0|0", results(a));
        assertEquals(1, a.tdg.getFocus());
    }

    @Test
    public void resetPutsTheDefaultScenarioBack() {
        DalroTo a = window();
        enter(a.gIncomeField, "80000");
        enter(a.mortgageIntField, "12000");
        a.clr.getActionListeners()[0].actionPerformed(new ActionEvent(a.clr,
                ActionEvent.ACTION_PERFORMED, "Reset"));
        assertEquals("50000", a.gIncomeField.getText());
        assertEquals("0", a.mortgageIntField.getText());
        assertEquals("5150|0|6945|0|0", results(a));
    }

    private boolean typed(DalroTo a, char c) {
        KeyEvent e = new KeyEvent(a.gIncomeField, KeyEvent.KEY_TYPED, 0L, 0,
                KeyEvent.VK_UNDEFINED, c);
        a.gIncomeField.getKeyListeners()[0].keyTyped(e);
        // A rejected character is consumed by the key listener, so "not consumed" means the
        // character is accepted.
        return !e.isConsumed();
    }

    @Test
    public void onlyDigitsBackspaceAndDeleteAreTyped() {
        DalroTo a = window();
        assertTrue(typed(a, '7'));
        assertTrue(typed(a, '\b'));
        assertTrue(typed(a, (char) KeyEvent.VK_DELETE));
        assertFalse(typed(a, 'a'));
        assertFalse(typed(a, '.'));
    }

    /**
     * The applet is added to a Panel before init so that, lacking its own background,
     * getBackground falls back to the parent's colour; the stub answers only the "background"
     * parameter.
     */
    private DalroTo applet(Panel page, final String background) {
        DalroTo applet = new DalroTo();
        page.add(applet);
        applet.setStub(new AppletStub() {
            public boolean isActive() { return true; }
            public URL getDocumentBase() { return null; }
            public URL getCodeBase() { return null; }
            public String getParameter(String name) {
                return "background".equals(name) ? background : null;
            }
            public AppletContext getAppletContext() { return null; }
            public void appletResize(int width, int height) {}
        });
        applet.init();
        return applet;
    }

    @Test
    public void backgroundParameterColoursTheApplet() {
        Panel page = new Panel();
        page.setBackground(Color.BLUE);
        assertEquals(new Color(0xFFCC00), applet(page, "FFCC00").getBackground());
        // An unparseable value or a missing parameter leaves no colour set on the applet, so the
        // parent's blue shows through.
        assertEquals(Color.BLUE, applet(page, "not-a-colour").getBackground());
        assertEquals(Color.BLUE, applet(page, null).getBackground());
    }
}
