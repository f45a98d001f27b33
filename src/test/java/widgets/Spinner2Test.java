/*
 * Drives AdaptiveSpinner2 through its children, taken as the minus button at index 0, the text
 * field at 1 and the plus button at 2, and checks NumericDocument on its own. A change listener
 * records the value at each notification.
 */
package widgets;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JButton;
import javax.swing.text.Document;

import org.junit.Test;

import widgets.spinner2.AdaptiveSpinner2;
import widgets.spinner2.NumericDocument;

public class Spinner2Test {

    static Document field(AdaptiveSpinner2 spinner) {
        return ((javax.swing.JTextField) spinner.getComponent(1)).getDocument();
    }

    @Test
    public void theSpinnerStopsAtItsBoundsAndTellsItsListeners() throws Exception {
        AdaptiveSpinner2 spinner = new AdaptiveSpinner2();
        List<Integer> seen = new ArrayList<>();
        spinner.addChangeListener(e -> seen.add(spinner.getValue()));
        spinner.setMin(5);
        spinner.setMax(7);
        JButton minus = (JButton) spinner.getComponent(0);
        JButton plus = (JButton) spinner.getComponent(2);
        // These bound changes and clicks give only the values 5, 7, 6, 5, so the last minus, at
        // the minimum of 5, changes nothing and notifies no one.
        plus.doClick();
        minus.doClick();
        minus.doClick();
        minus.doClick();
        assertEquals(Arrays.asList(5, 7, 6, 5), seen);

        // Emptying the field adds no value, 9 is refused because it is above the maximum of 7, and
        // only 6 adds a notification.
        field(spinner).remove(0, 1);
        field(spinner).insertString(0, "9", null);
        field(spinner).insertString(0, "6", null);
        assertEquals(6, spinner.getValue());
        assertEquals(Arrays.asList(5, 7, 6, 5, 6), seen);

        // Deleting a digit so that a number below the minimum is left keeps the value in range.
        spinner.setMax(70);
        field(spinner).remove(0, 1);
        assertEquals(70, spinner.getValue());
        // The minus button steps from the kept 70, not from the text left in the field.
        minus.doClick();
        assertEquals(69, spinner.getValue());
    }

    @Test
    public void numericDocumentRefusesLettersOutOfRangeAndUnallowedMinus() throws Exception {
        NumericDocument doc = new NumericDocument(-10, 50);
        // Only "5" survives: the letter, 51 (above the maximum) and the minus are all refused, the
        // minus even though -5 lies within the range given.
        doc.insertString(0, "x", null);
        doc.insertString(0, "51", null);
        doc.insertString(0, "5", null);
        doc.insertString(0, "-", null);
        assertEquals("5", doc.getText(0, doc.getLength()));

        // A negative minimum allows the minus, also after the maximum is set.
        AdaptiveSpinner2 spinner = new AdaptiveSpinner2();
        spinner.setMin(-10);
        spinner.setMax(50);
        field(spinner).remove(0, 2);
        field(spinner).insertString(0, "5", null);
        field(spinner).insertString(0, "-", null);
        assertEquals(-5, spinner.getValue());
        // Leaving a lone minus in the field keeps the value at -5.
        field(spinner).remove(1, 1);
        assertEquals(-5, spinner.getValue());
    }
}
