/*
 * Builds one window holding each kind of adaptive widget, tags every widget with a function string
 * through with, and places them in the frame's BorderLayout content pane. Only after the whole
 * tree is in the pane does it hand the pane to Adaptation, which loads the look and feel, switches
 * widgets to run-time values and renames them from the rules. The tests show these calls reach
 * widgets nested in panels and scroll panes. Packing comes last, so the frame is sized from the
 * preferred sizes those calls leave.
 */
import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.GridLayout;

import javax.swing.BoxLayout;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import interfaces.AdaptiveWidget;
import utilities.Adaptation;
import widgets.button.AdaptiveButton;
import widgets.button.MainMenuButton;
import widgets.button.SecMenuButton;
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

/**
 * The library's example: one frame of adaptive widgets, styled and renamed by the rules.
 * Run with HY564_HOME pointing at the project home.
 */
public class Example {

    /**
     * Sets the function and returns the same object typed as its own class, so one expression
     * builds, tags and keeps a widget while setText and similar calls stay available.
     */
    private static <W extends AdaptiveWidget> W with(String function, W widget) {
        widget.setFunction(function);
        return widget;
    }

    public static void main(String[] args) {
        // All Swing components are created and shown on the event dispatch thread, as Swing
        // requires.
        EventQueue.invokeLater(() -> {
            JFrame frame = new JFrame("Adaptive widgets");
            frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
            Container pane = frame.getContentPane();

            // The bars and their menu buttons are all tagged Navigation, so they share the one
            // name that the rules give for that function.
            MainNavigationBar mainNav = with("Navigation", new MainNavigationBar());
            for (String s : new String[] {"Home", "Documents", "Help"}) {
                MainMenuButton b = with("Navigation", new MainMenuButton());
                b.setText(s);
                mainNav.add(b);
            }
            SecNavigationBar secNav = with("Navigation", new SecNavigationBar());
            for (String s : new String[] {"Recent", "Shared"}) {
                SecMenuButton b = with("Navigation", new SecMenuButton());
                b.setText(s);
                secNav.add(b);
            }

            AdaptivePanel content = with("Status", new AdaptivePanel());
            // Zero rows lets the row count grow with the content: two columns with 6-pixel gaps,
            // so the 14 components added below fill 7 rows.
            content.setLayout(new GridLayout(0, 2, 6, 6));
            AdaptiveButton button = with("Primary", new AdaptiveButton());
            button.setText("Save");
            AdaptiveCheckBox check = with("Primary", new AdaptiveCheckBox());
            check.setText("Remember me");
            AdaptiveComboBox combo = with("Primary", new AdaptiveComboBox());
            combo.addItem("First");
            combo.addItem("Second");
            AdaptiveLabel label = with("Primary", new AdaptiveLabel());
            label.setText("A label");
            AdaptiveLink link = with("Primary", new AdaptiveLink());
            link.setText("A link");
            link.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
            AdaptiveList list = with("Primary", new AdaptiveList());
            list.setListData(new String[] {"One", "Two", "Three"});
            AdaptiveProgressBar progress = with("Primary", new AdaptiveProgressBar());
            progress.setValue(40);
            AdaptiveRadioButton radio = with("Primary", new AdaptiveRadioButton());
            radio.setText("A choice");
            AdaptiveTable table = with("Primary", new AdaptiveTable());
            table.setModel(new javax.swing.table.DefaultTableModel(
                    new Object[][] {{"a", 1}, {"b", 2}}, new Object[] {"Name", "Value"}));
            // Asks for a 200 by 40 viewport instead of the table's default, which would make this
            // grid cell far larger than the others.
            table.setPreferredScrollableViewportSize(new java.awt.Dimension(200, 40));
            AdaptiveTextBox textBox = with("Primary", new AdaptiveTextBox());
            textBox.setText("Some text\non two lines");
            AdaptiveTextField textField = with("Primary", new AdaptiveTextField());
            textField.setText("A text field");
            content.add(button);
            content.add(check);
            content.add(combo);
            content.add(label);
            content.add(link);
            content.add(list);
            content.add(progress);
            content.add(radio);
            content.add(with("Primary", new AdaptiveSlider()));
            content.add(with("Primary", new AdaptiveSpinner()));
            content.add(with("Primary", new AdaptiveSpinner2()));
            // Only the scroll pane sits in the grid, but the table inside still counts for the
            // adaptation calls, which reach through scroll panes.
            content.add(new JScrollPane(table));
            content.add(textBox);
            content.add(textField);

            // A plain panel with a vertical BoxLayout stacks the two bars one above the other at
            // the bottom of the frame; it has no function of its own.
            JPanel bottom = new JPanel();
            bottom.setLayout(new BoxLayout(bottom, BoxLayout.Y_AXIS));
            bottom.add(with("Status", new InteractionSettingsBar()));
            bottom.add(with("Status", new StatusBar()));

            pane.add(mainNav, BorderLayout.NORTH);
            pane.add(secNav, BorderLayout.WEST);
            pane.add(content, BorderLayout.CENTER);
            pane.add(bottom, BorderLayout.SOUTH);

            // These three calls walk the content pane, so every widget must be added first; a
            // widget added later would not be reached.
            Adaptation.initLookAndFeel(frame);
            Adaptation.automaticallySetRuntime(pane);
            Adaptation.automaticallyAdapt(pane);
            // SizesTest shows that preferred sizes come from the rules after the run-time switch,
            // so packing here sizes the frame from the adapted values.
            frame.pack();
            frame.setVisible(true);
        });
    }
}
