package widgets.button;

import interfaces.AdaptiveWidget;

import java.awt.Dimension;

import javax.swing.JButton;

import utilities.AbsolutePixel;
import utilities.AdaptationProperties;
import utilities.DMSLConnector;

/**
 * Sizes come from the properties file until runtime is set, and from DMSL rule evaluation after
 * that. Both sources use the same keys, and every value must parse as an int.
 */
public class AdaptiveButton extends JButton implements AdaptiveWidget{
    
    //"keys" for the properties file...
    private final String ButtonH = "Button.Height";
    private final String ButtonStdPadding = "Button.Width.StdPadding";
    private final String ButtonExtraPercPadding = "Button.Width.ExtraPercPadding";
    private final String DefaultButtonName = "Button.Content";
    
    protected boolean runTime = false;
    private String function = null;

    public AdaptiveButton() {
        
        // This default name maps to the generic Button.Height key; any other name selects
        // <name>.Height.
        setName(DefaultButtonName);
    }

    public void setRuntime(boolean runTime){
        this.runTime = runTime;
    }
        
    /**
     * Calculates the dimension between the default and the indicated by the designer style.
     * @param compNameW  the key for the button's width property
     * @param compNameH  the key for the button's height property
     * @return the indicated by properly dimension
     */
    protected Dimension getProperDimension(String compNameW, String compNameH){
        // No padding or icon adjustment here: width and height are read as given and only scaled.
        int w = (!runTime)?Integer.valueOf(AdaptationProperties.getInstance().getProperty(compNameW))
            : Integer.valueOf(DMSLConnector.getInstance().getClient(false).Evaluate(compNameW));
        int h = (!runTime)?Integer.valueOf(AdaptationProperties.getInstance().getProperty(compNameH))
                : Integer.valueOf(DMSLConnector.getInstance().getClient(false).Evaluate(compNameH));
        return new Dimension(AbsolutePixel.getInstance().calculateAbsolutePixels(w),
                AbsolutePixel.getInstance().calculateAbsolutePixels(h));
    }

    /**
     * Calculates the indicated dimension of a button, based on the button's length.
     * @param compNameStdPad the standard padding to the width (from the properties file)
     * @param compNameExtraPad the extra padding to the width, as a percentage (from the properties file)
     * @param compNameH the button's height (from the properties file)
     * @param defWidth the default width of the button (without padding and extra padding)
     * @return the indicated dimension
     */
    private Dimension getDynamicDimension(String compNameStdPad, String compNameExtraPad, String compNameH, int defWidth){
        int stdPadd = (!runTime)?Integer.valueOf(AdaptationProperties.getInstance().getProperty(compNameStdPad))
                : Integer.valueOf(DMSLConnector.getInstance().getClient(false).Evaluate(compNameStdPad));
        int extraPadd = (!runTime)?Integer.valueOf(AdaptationProperties.getInstance().getProperty(compNameExtraPad))
                : Integer.valueOf(DMSLConnector.getInstance().getClient(false).Evaluate(compNameExtraPad));
        int h = (!runTime)?Integer.valueOf(AdaptationProperties.getInstance().getProperty(compNameH))
                : Integer.valueOf(DMSLConnector.getInstance().getClient(false).Evaluate(compNameH));
        // An icon taller than the configured height grows it by the icon height plus the text gap;
        // for example, height 20, icon 32 and gap 4 give 56.
        if (getIcon() != null && h < getIcon().getIconHeight()){
            h = h + getIcon().getIconHeight() + getIconTextGap();
        }
        // Example: default width 80, extra 10 percent and padding 20 give 80 + 8 + 20 = 108 before
        // scaling. Dividing by 100f keeps the fractional part of the percentage.
        int w = (int)(defWidth + (defWidth * (extraPadd/100f)) + stdPadd);
        return new Dimension(AbsolutePixel.getInstance().calculateAbsolutePixels(w),
                AbsolutePixel.getInstance().calculateAbsolutePixels(h));
    }
    
    @Override
    public Dimension getMinimumSize(){
        // A null, empty or default name falls back to the generic height key; for example, name
        // Button.OK reads Button.OK.Height.
        String compName = (getName()!=null && !getName().equals("") && !getName().equals(DefaultButtonName)) ?
            getName() + ".Height" : ButtonH;
        // Width starts from the look and feel's own minimum, so longer text gives a wider button.
        return getDynamicDimension(ButtonStdPadding, ButtonExtraPercPadding, compName, super.getMinimumSize().width);
    }
    
    @Override
    public Dimension getMaximumSize(){
        String compName = (getName()!=null && !getName().equals("") && !getName().equals(DefaultButtonName)) ?
            getName() + ".Height" : ButtonH;
        return getDynamicDimension(ButtonStdPadding, ButtonExtraPercPadding, compName, super.getMaximumSize().width);
    }
    
    @Override
    public Dimension getPreferredSize(){
        String compName = (getName()!=null && !getName().equals("") && !getName().equals(DefaultButtonName)) ?
            getName() + ".Height" : ButtonH;
        return getDynamicDimension(ButtonStdPadding, ButtonExtraPercPadding, compName, super.getPreferredSize().width);
    }



    @Override
    public void adapt() {
        // A null, empty or single-space function means the button is not adapted.
        if (function != null && !function.equals(" ") && !function.equals("")) {
            String name = DMSLConnector.getInstance().getClient(false).Evaluate(function);
            if (name != null && !name.equals(" ") && !name.equals("")) {
                // The new name also changes which height key the size methods read. updateUI
                // re-resolves the look and feel's style for the new name.
                this.setName(name);
                this.updateUI();
            }
        }
    }
            
    @Override
    public String getFunction() {
        return function;
    }

    @Override
    public void setFunction(String function) {
        this.function = function;
    }

}
