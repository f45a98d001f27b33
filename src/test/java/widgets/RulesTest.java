/*
 * Checks the rules path: DMSLConnector hands out a client whose answers drive Adaptation, which
 * renames widgets, loads the Synth look and feel and picks link underline colours. Expected values
 * come from the same client through rule, which SizesTest also uses, so the tests hold for
 * whatever the compiled rules say; the one exception is Style, which is expected to be basic/. The
 * connector is a shared singleton; the link test recompiles it from a temporary file and then
 * closes it, and the first test shows that closing makes the next getClient compile the rules
 * again.
 */
package widgets;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.UIManager;
import javax.swing.plaf.synth.SynthLookAndFeel;

import org.junit.Test;

import DMSLClient.Impl.DMSLClient_2;
import interfaces.AdaptiveWidget;
import utilities.Adaptation;
import utilities.DMSLConnector;
import widgets.button.AdaptiveButton;
import widgets.checkbox.AdaptiveCheckBox;
import widgets.combobox.AdaptiveComboBox;
import widgets.label.AdaptiveLabel;
import widgets.link.AdaptiveLink;
import widgets.list.AdaptiveList;
import widgets.panel.AdaptivePanel;
import widgets.panel.InteractionSettingsBar;
import widgets.panel.MainNavigationBar;
import widgets.panel.SecNavigationBar;
import widgets.panel.StatusBar;
import widgets.progressbar.AdaptiveProgressBar;
import widgets.radiobutton.AdaptiveRadioButton;
import widgets.slider.AdaptiveSlider;
import widgets.spinner.AdaptiveSpinner;
import widgets.spinner2.AdaptiveSpinner2;
import widgets.table.AdaptiveTable;
import widgets.textbox.AdaptiveTextBox;
import widgets.textfield.AdaptiveTextField;

public class RulesTest {

    static String rule(String decision) {
        return DMSLConnector.getInstance().getClient(false).Evaluate(decision);
    }

    @Test
    public void theConnectorCompilesTheRulesAgainAfterClose() {
        DMSLClient_2 first = DMSLConnector.getInstance().getClient(false);
        assertEquals("basic/", first.Evaluate("Style"));
        // After close the connector builds a new client that answers as before, so the rules were
        // compiled again rather than lost.
        DMSLConnector.getInstance().close();
        DMSLClient_2 second = DMSLConnector.getInstance().getClient(false);
        assertNotSame(first, second);
        assertEquals("basic/", second.Evaluate("Style"));
    }

    /** One of each widget with the function, in nested panels and a scroll pane, below root. */
    static List<AdaptiveWidget> widgets(JPanel root, String function) {
        // The table and the nested panel are made apart because they are placed by hand: the table
        // goes in a scroll pane, and Container.add throws if nested is added to itself.
        AdaptiveTable table = new AdaptiveTable();
        AdaptivePanel nested = new AdaptivePanel();
        // The list order is kept so that tests can compare names by index.
        List<AdaptiveWidget> all = Arrays.asList(new AdaptiveButton(), new AdaptiveCheckBox(),
                new AdaptiveComboBox(), new AdaptiveLabel(), new AdaptiveLink(), new AdaptiveList(),
                new MainNavigationBar(), new SecNavigationBar(), new StatusBar(), new InteractionSettingsBar(),
                new AdaptiveProgressBar(), new AdaptiveRadioButton(), new AdaptiveSlider(), new AdaptiveSpinner(),
                new AdaptiveSpinner2(), new AdaptiveTextBox(), new AdaptiveTextField(), table, nested);
        AdaptivePanel panel = new AdaptivePanel();
        for (AdaptiveWidget w : all) {
            w.setFunction(function);
            if (w != table && w != nested)
                nested.add((Component) w);
        }
        // The tree is root, then panel, then nested with the other 17 widgets, beside a scroll
        // pane holding the table, so adaptation must go down several levels and through a
        // viewport.
        panel.add(nested);
        panel.add(new JScrollPane(table));
        root.add(panel);
        return all;
    }

    @Test
    public void automaticAdaptationNamesEveryWidgetAsTheRulesSay() {
        JPanel root = new JPanel();
        List<AdaptiveWidget> all = widgets(root, "Primary");
        Adaptation.automaticallyAdapt(root);
        // The class name is the failure message, so the report names the failing widget.
        for (AdaptiveWidget w : all)
            assertEquals(w.getClass().getSimpleName(), rule("Primary"), ((Component) w).getName());
    }

    @Test
    public void aBlankFunctionOrAnUnknownAnswerLeavesTheName() {
        // A blank function and a function the rules do not answer must both leave each name as it
        // was before adaptation, null included.
        for (String function : new String[] {" ", "NoSuchFunction"}) {
            JPanel root = new JPanel();
            List<AdaptiveWidget> all = widgets(root, function);
            String[] before = all.stream().map(w -> ((Component) w).getName()).toArray(String[]::new);
            Adaptation.automaticallyAdapt(root);
            for (int i = 0; i < before.length; i++)
                assertEquals(before[i], ((Component) all.get(i)).getName());
        }
    }

    @Test
    public void theLookAndFeelIsLoadedFromTheRulesStyle() {
        // Only the label given the Primary rule's name is bold after the Synth look and feel
        // loads, so the style picks by component name.
        AdaptiveLabel plain = new AdaptiveLabel();
        AdaptiveLabel named = new AdaptiveLabel();
        named.setName(rule("Primary"));
        JPanel root = new JPanel();
        root.add(plain);
        root.add(named);
        Adaptation.initLookAndFeel(root);
        assertTrue(UIManager.getLookAndFeel() instanceof SynthLookAndFeel);
        assertFalse(plain.getFont().isBold());
        assertTrue(named.getFont().isBold());
    }

    static boolean underlinedIn(AdaptiveLink link, Color color) {
        // A new link has zero size, and a BufferedImage of zero width throws, so the link is sized
        // to its preferred size before painting.
        link.setSize(link.getPreferredSize());
        BufferedImage image = new BufferedImage(link.getWidth(), link.getHeight(), BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        link.paint(g);
        g.dispose();
        // Any pixel in column 1 that exactly equals the colour counts, so text pixels of that
        // colour would match too.
        for (int y = 0; y < image.getHeight(); y++)
            if (image.getRGB(1, y) == color.getRGB())
                return true;
        return false;
    }

    @Test
    public void linksAreUnderlinedInTheForegroundThenInTheRulesColours() throws Exception {
        AdaptiveLink link = new AdaptiveLink();
        link.setText("A link");
        link.setForeground(Color.RED);
        // Before the run-time switch the underline takes the foreground colour.
        assertTrue(underlinedIn(link, Color.RED));

        JPanel root = new JPanel();
        root.add(link);
        Adaptation.automaticallySetRuntime(root);
        // Color.decode reads the answer as a number, such as 0xRRGGBB or #RRGGBB, so these rule
        // answers must be numeric.
        assertTrue(underlinedIn(link, Color.decode(rule("Link.Unvisited.Underline.Color"))));
        link.setVisited(true);
        assertTrue(underlinedIn(link, Color.decode(rule("Link.Visited.Underline.Color"))));

        // A colour answer that is missing or not numeric falls back to the foreground.
        Path rules = Files.createTempFile("rules", ".dmsl");
        Files.writeString(rules, "Link.Unvisited.Underline.Color = blue\n");
        // Compile on the shared client replaces its decisions, leaving only a non-numeric
        // Unvisited answer and none for Visited.
        DMSLConnector.getInstance().getClient(false).Compile(rules.toString());
        try {
            // The link is still visited, so this checks the missing answer; after
            // setVisited(false) the next check covers the non-numeric one.
            assertTrue(underlinedIn(link, Color.RED));
            link.setVisited(false);
            assertTrue(underlinedIn(link, Color.RED));
        } finally {
            // Closing drops the temporary rules, so later tests get a client compiled from the
            // project's rules.
            DMSLConnector.getInstance().close();
        }
    }
}
