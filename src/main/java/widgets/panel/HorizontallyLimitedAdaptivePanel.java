package widgets.panel;

import java.awt.Dimension;

import utilities.AbsolutePixel;
import utilities.AdaptationProperties;
import utilities.DMSLConnector;

/**
 * This class is horizontally limited in size in the presence of extra available space.
 *
 */
@SuppressWarnings("serial")
public class HorizontallyLimitedAdaptivePanel extends AdaptivePanel {

	/**
	 * Returns the acceptable dimension of the panel according to extra available space.
	 *
	 * @param compName The name of this panel
	 * @param height The initial height of the panel
	 * @param runTime Determines if the function must be considered 
	 *					in the compile-time or run-time phase of the DMSL pipeline
	 * @return Dimension a horizontally limited Dimension
	 */
	protected Dimension getProperDimension(String compName,int height, boolean runTime){
		
		// The width comes from the adaptation properties at compile-time and from DMSL at
		// run-time. Either value must be an integer string, otherwise Integer.valueOf throws
		// NumberFormatException.
		int w = (!runTime)?	Integer.valueOf(AdaptationProperties.getInstance().getProperty(compName)) : 
			Integer.valueOf(DMSLConnector.getInstance().getClient(false).Evaluate(compName));
		
		// A zero height falls back to 10.
		int h = (height==0)? 10 : height;
		
		// Only the width passes through AbsolutePixel: the incoming height is already in pixels.
		return (new Dimension(
				AbsolutePixel.getInstance().calculateAbsolutePixels(w), 
				h));
	}	
}
