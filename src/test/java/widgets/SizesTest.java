/*
 * Checks the preferred sizes of adaptive buttons and bars. Before the run-time switch the sizes
 * come in relative units from AdaptationProperties, and after it from rule answers; either way
 * AbsolutePixel converts them once. The helpers parse integers, so a missing or non-numeric key
 * fails with NumberFormatException at the point where it is read.
 */
package widgets;

import static org.junit.Assert.*;

import java.awt.Dimension;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;

import org.junit.Test;

import utilities.AbsolutePixel;
import utilities.Adaptation;
import utilities.AdaptationProperties;
import widgets.button.AdaptiveButton;
import widgets.button.MainMenuButton;
import widgets.button.SecMenuButton;
import widgets.panel.InteractionSettingsBar;
import widgets.panel.MainNavigationBar;
import widgets.panel.SecNavigationBar;
import widgets.panel.StatusBar;

public class SizesTest {

    static int px(int relative) {
        return AbsolutePixel.getInstance().calculateAbsolutePixels(relative);
    }

    static int setting(String key) {
        return Integer.parseInt(AdaptationProperties.getInstance().getProperty(key));
    }

    static int rule(String key) {
        return Integer.parseInt(RulesTest.rule(key));
    }

    @Test
    public void buttonsAreSizedFromTheSettings() {
        AdaptiveButton button = new AdaptiveButton();
        button.setText("A longer caption");
        // A plain button with the same name measures the caption under the same name-based style.
        JButton plain = new JButton("A longer caption");
        plain.setName(button.getName());
        int text = plain.getPreferredSize().width;
        // Padding is added in relative units and converted once: a 100-pixel caption with 20
        // percent extra and 10 standard padding gives 100 + 20 + 10 = 130, then px(130).
        int width = (int) (text + text * (setting("Button.Width.ExtraPercPadding") / 100f)
                + setting("Button.Width.StdPadding"));
        assertEquals(new Dimension(px(width), px(setting("Button.Height"))), button.getPreferredSize());

        // Menu buttons take fixed widths and heights from their own keys, whatever their text.
        assertEquals(new Dimension(px(setting("Button.MainNavigation.Width")), px(setting("Button.MainNavigation.Height"))),
                new MainMenuButton().getPreferredSize());
        assertEquals(new Dimension(px(setting("Button.SecNavigation.Width")), px(setting("Button.SecNavigation.Height"))),
                new SecMenuButton().getPreferredSize());
    }

    @Test
    public void aNamedButtonReadsItsOwnHeightAndATallerIconGrowsIt() {
        AdaptiveButton named = new AdaptiveButton();
        // A named button reads the height key built from its name, here Emphasis.Height, instead
        // of Button.Height.
        named.setName("Emphasis");
        assertEquals(px(setting("Emphasis.Height")), named.getPreferredSize().height);

        int height = setting("Button.Height");
        AdaptiveButton withIcon = new AdaptiveButton();
        // The icon is 10 taller than the button height, so the height becomes height plus icon
        // height plus gap: with height 30 and the default gap of 4, that is px(30 + 40 + 4) =
        // px(74).
        withIcon.setIcon(new ImageIcon(new BufferedImage(4, height + 10, BufferedImage.TYPE_INT_RGB)));
        assertEquals(px(height + height + 10 + withIcon.getIconTextGap()), withIcon.getPreferredSize().height);
    }

    @Test
    public void barsKeepTheirFixedSide() {
        assertEquals(px(setting("Panel.MainNavigationBar.Height")), new MainNavigationBar().getPreferredSize().height);
        assertEquals(px(setting("Panel.StatusBar.Height")), new StatusBar().getPreferredSize().height);
        assertEquals(px(setting("Panel.InteractionSettingsBar.Height")), new InteractionSettingsBar().getPreferredSize().height);
        assertEquals(px(setting("Panel.SecNavigationBar.Width")), new SecNavigationBar().getPreferredSize().width);

        // The other side is the layout's own, already in pixels.
        MainNavigationBar main = new MainNavigationBar();
        main.add(new JButton("Home"));
        assertEquals(main.getLayout().preferredLayoutSize(main).width, main.getPreferredSize().width);
        SecNavigationBar sec = new SecNavigationBar();
        sec.add(new JButton("Recent"));
        assertEquals(sec.getLayout().preferredLayoutSize(sec).height, sec.getPreferredSize().height);
    }

    @Test
    public void theRunTimeSwitchReadsSizesFromTheRules() {
        // The button sits one panel down and the menu button sits inside a bar, so the switch must
        // walk nested containers and the bar's children.
        AdaptiveButton button = new AdaptiveButton();
        MainNavigationBar bar = new MainNavigationBar();
        MainMenuButton menu = new MainMenuButton();
        bar.add(menu);
        JPanel inner = new JPanel();
        inner.add(button);
        JPanel root = new JPanel();
        root.add(inner);
        root.add(bar);

        Adaptation.automaticallySetRuntime(root);

        // After the switch the same keys are read from the rules instead of from the settings
        // file.
        assertEquals(px(rule("Button.Height")), button.getPreferredSize().height);
        assertEquals(px(rule("Panel.MainNavigationBar.Height")), bar.getPreferredSize().height);
        assertEquals(px(rule("Button.MainNavigation.Height")), menu.getPreferredSize().height);
    }
}
