package widgets.panel;

import java.awt.Dimension;

/**
 * This is the SecNavigationBar class.
 *
 */
public class SecNavigationBar extends HorizontallyLimitedAdaptivePanel {

	/**
	 * Key for the configured width, read from properties or DMSL depending on runTime.
	 */
	private final String SecNavBarW = "Panel.SecNavigationBar.Width";
	
	public SecNavigationBar() {
		// Replaces the default name set by the AdaptivePanel constructor.
		setName("Panel.SecNav");
	}
	/**
	 * Overrides the AWT getMinimumSize method
	 * @return Dimension Returns the minimum acceptable dimension of the SecNavigationBar
	 * @see #getProperDimension
	 */	
	@Override
	public Dimension getMinimumSize(){
		// Only the height of the panel's own minimum size is kept. The width is always the
		// configured value, and a zero height becomes 10.
		return getProperDimension(SecNavBarW,super.getMinimumSize().height, runTime);
	}
	/**
	 * Overrides the AWT getMaximumSize method
	 * @return Dimension Returns the maximum acceptable dimension of the SecNavigationBar
	 * @see #getProperDimension
	 */		
	@Override
	public Dimension getMaximumSize(){		
		// The same rule as the minimum size applies, so the width cannot grow beyond the
		// configured value.
		return getProperDimension(SecNavBarW,super.getMaximumSize().height, runTime);
	}
	/**
	 * Overrides the AWT getPreferredSize method
	 * @return Dimension Returns the preferred acceptable dimension of the SecNavigationBar
	 * @see #getProperDimension
	 */		
	@Override
	public Dimension getPreferredSize(){		
		return getProperDimension(SecNavBarW,super.getPreferredSize().height, runTime);
	}
}
