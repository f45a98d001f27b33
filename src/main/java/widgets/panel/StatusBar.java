package widgets.panel;

import java.awt.Dimension;

/**
 * This is the StatusBar class.
 *
 */
public class StatusBar extends VerticallyLimitedAdaptivePanel {

	private final String StatusBarH = "Panel.StatusBar.Height";
	
	public StatusBar() {
		// Replaces the default name set by the AdaptivePanel constructor.
		setName("Panel.StatusBar");
	}
	/**
	 * Overrides the AWT getMinimumSize method
	 * @return Dimension Returns the minimum acceptable dimension of the StatusBar
	 * @see #getProperDimension
	 */	
	@Override
	public Dimension getMinimumSize(){
		// Only the width of the panel's own minimum size is kept. The height is always the
		// configured value, and a zero width becomes 10.
		return getProperDimension(StatusBarH,super.getMinimumSize().width, runTime);
	}
	/**
	 * Overrides the AWT getMaximumSize method
	 * @return Dimension Returns the maximum acceptable dimension of the StatusBar
	 * @see #getProperDimension
	 */		
	@Override
	public Dimension getMaximumSize(){
		// The same rule as the minimum size applies, so the height cannot grow beyond the
		// configured value.
		return getProperDimension(StatusBarH,super.getMaximumSize().width, runTime);
	}
	/**
	 * Overrides the AWT getPreferredSize method
	 * @return Dimension Returns the preferred acceptable dimension of the StatusBar
	 * @see #getProperDimension
	 */		
	@Override
	public Dimension getPreferredSize(){
		return getProperDimension(StatusBarH,super.getPreferredSize().width, runTime);
	}
}
