package utilities;

import interfaces.AdaptiveWidget;

import java.awt.Component;
import java.awt.Container;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.ParseException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JViewport;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.plaf.synth.SynthLookAndFeel;

import widgets.button.AdaptiveButton;
import widgets.link.AdaptiveLink;
import widgets.panel.AdaptivePanel;

/**
 * All methods are static and synchronized on the class, so a tree walk and a look-and-feel change
 * never run at the same time.
 */
public class Adaptation {
    
    /**
     * Invoked each time the client wants to perform adaptation in his GUI.
     * With this call, all the adaptive widgets and containers of the interface are adapted..
     * @param c  the component (GUI component) that is going to be adapted from the designer
     */
    public static synchronized void automaticallyAdapt(Container c){
        // Children are read before any adapt() runs, so components that adapt() adds or removes
        // are not visited in this pass.
        Component[] comps = c.getComponents();
        if (c instanceof AdaptiveWidget){
            ((AdaptiveWidget)c).adapt();
        }
        for (Component comp : comps){
            if (comp instanceof AdaptiveWidget){
                ((AdaptiveWidget)comp).adapt();
                if (comp instanceof AdaptivePanel){
                    // The recursive call adapts this panel a second time at its top, so adapt()
                    // must be safe to repeat.
                    automaticallyAdapt((Container)comp);
                    ((Container)comp).repaint();
                }
            }
            else if (comp instanceof JPanel || comp instanceof JScrollPane || comp instanceof JViewport){
                if (comp instanceof Container){
                    automaticallyAdapt((Container)comp);
                    ((Container)comp).repaint();
                }
            }
        }
    }

    /**
     * Setting the adaptive widgets to be "DMSL runtime".. (e.g. to evaluate the declarative rules)
     * @param c  the indicated Java component from the designer
     */
    public static synchronized void automaticallySetRuntime(Container c){
        // Only descendants are switched; c itself is never marked runtime.
        Component[] comps = c.getComponents();
        for (Component comp : comps){
            // Subclasses of AdaptiveButton match here too, and only the first matching branch
            // runs.
            if (comp instanceof AdaptiveButton){
                ((AdaptiveButton)comp).setRuntime(true);
            }
            else if (comp instanceof AdaptiveLink){
                ((AdaptiveLink)comp).setRuntime(true);
            }
            else if (comp instanceof AdaptivePanel){
                ((AdaptivePanel)comp).setRuntime(true);
                automaticallySetRuntime((Container)comp);
            }
            else if (comp instanceof JPanel || comp instanceof JScrollPane || comp instanceof JViewport){
                if (comp instanceof Container){
                    automaticallySetRuntime((Container)comp);
                }
            }
        }
    }

    /**
     * Setting the special Java "Look & Feel", based on the defined styles.
     * @param c  the component to be adpated, the container
     */
    public static synchronized void initLookAndFeel(Component c){
        // The style name comes from rule evaluation, which connects to the DMSL server on first
        // use.
        String file = DMSLConnector.getInstance().getClient(false).Evaluate("Style");
        SynthLookAndFeel laf = new SynthLookAndFeel();
        try {
            String fullPath = Commons.getProjectHome() + "/styles/" + file;
            // The evaluated name is joined to "style.xml" with no separator, so a value "dark/"
            // loads <home>/styles/dark/style.xml.
            laf.load(new URL("file:///" + fullPath + "style.xml"));
            UIManager.setLookAndFeel(laf);
            // Existing components keep their old UI delegates until this refresh. Any failure
            // before it is only logged and leaves the current look and feel in place.
            SwingUtilities.updateComponentTreeUI(c);
        } catch (MalformedURLException ex) {
            Logger.getLogger(Adaptation.class.getName()).log(Level.SEVERE, null, ex);
        } catch (FileNotFoundException ex) {
            Logger.getLogger(Adaptation.class.getName()).log(Level.SEVERE, null, ex);
        } catch (UnsupportedLookAndFeelException ex) {
            Logger.getLogger(Adaptation.class.getName()).log(Level.SEVERE, null, ex);
        } catch (ParseException ex) {
            Logger.getLogger(Adaptation.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IOException ex) {
            Logger.getLogger(Adaptation.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

}
