/*
 * Secondary-navigation button with one fixed size: the three size getters share the width and
 * height keys, so getProperDimension returns equal minimum, maximum and preferred sizes, read from
 * properties or, once runtime is set, from DMSL.
 */
package widgets.button;

import java.awt.Dimension;

public class SecMenuButton extends AdaptiveButton{
    
    //"keys" for the properties file...
    private final String SecMenuButtonW = "Button.SecNavigation.Width";
    private final String SecMenuButtonH = "Button.SecNavigation.Height";
    
    
    public SecMenuButton() {
        super();

        setName("Button.SecNav");
    }
    
    @Override
    public Dimension getMinimumSize(){
        return getProperDimension(SecMenuButtonW, SecMenuButtonH);
    }
    
    @Override
    public Dimension getMaximumSize(){
        return getProperDimension(SecMenuButtonW, SecMenuButtonH);
    }
    
    @Override
    public Dimension getPreferredSize(){
        return getProperDimension(SecMenuButtonW, SecMenuButtonH);
    }
}
