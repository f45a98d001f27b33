package widgets.panel;

import java.awt.Dimension;

import utilities.AbsolutePixel;
import utilities.AdaptationProperties;
import utilities.DMSLConnector;

/**
 * This class is vertically limited in size in the presence of extra available space.
 *
 */
@SuppressWarnings("serial")
public class VerticallyLimitedAdaptivePanel extends AdaptivePanel {

	/**
	 * Returns the acceptable dimension of the panel according to extra available space.
	 *
	 * @param compName The name of this panel
	 * @param width The initial width of the panel
	 * @param runTime Determines if the function must be considered 
	 *					in the compile-time or run-time phase of the DMSL pipeline
	 * @return Dimension a vertically limited Dimension
	 */
	public Dimension getProperDimension(String compName,int width,boolean runTime){
		
		// The height comes from the adaptation properties at compile-time and from DMSL at
		// run-time. Either value must be an integer string, otherwise Integer.valueOf throws
		// NumberFormatException.
		int h = (!runTime)? Integer.valueOf(AdaptationProperties.getInstance().getProperty(compName)) : 
			Integer.valueOf(DMSLConnector.getInstance().getClient(false).Evaluate(compName));
		
		// A zero width falls back to 10.
		int w = (width==0)? 10 : width;
		
		// Only the height passes through AbsolutePixel: the incoming width is already in pixels.
		return (new Dimension(
				w,
				AbsolutePixel.getInstance().calculateAbsolutePixels(h)));	
		
	}
}
