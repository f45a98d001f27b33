/*
 * Main-navigation button whose minimum, maximum and preferred sizes are equal: each getter passes
 * the same width and height keys to getProperDimension, which re-reads them on every call and
 * scales them by AbsolutePixel.
 */
package widgets.button;

import java.awt.Dimension;

public class MainMenuButton extends AdaptiveButton{
    
    //"keys" for the properties file...
    private final String MainMenuButtonW = "Button.MainNavigation.Width";
    private final String MainMenuButtonH = "Button.MainNavigation.Height";
    
    public MainMenuButton() {
        super();
        
        setName("Button.MainNav");
    }
    
    @Override
    public Dimension getMinimumSize(){
        return getProperDimension(MainMenuButtonW, MainMenuButtonH);
    }
    
    @Override
    public Dimension getMaximumSize(){
        return getProperDimension(MainMenuButtonW, MainMenuButtonH);
    }
    
    @Override
    public Dimension getPreferredSize(){
        return getProperDimension(MainMenuButtonW, MainMenuButtonH);
    }
    
}
