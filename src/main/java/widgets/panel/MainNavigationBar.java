package widgets.panel;

import java.awt.Dimension;

/**
 * This is the MainNavigationBar class.
 *
 */
public class MainNavigationBar extends VerticallyLimitedAdaptivePanel {

	private final String MainNavBarH ="Panel.MainNavigationBar.Height";
	
	public MainNavigationBar() {
		// Replaces the default name set by the AdaptivePanel constructor.
		setName("Panel.MainNav");
	}
	/**
	 * Overrides the AWT getMinimumSize method
	 * @return Dimension Returns the minimum acceptable dimension of the MainNavigationBar
	 * @see #getProperDimension
	 */
	@Override
	public Dimension getMinimumSize(){
		// Only the width of the panel's own minimum size is kept. The height is always the
		// configured value, and a zero width becomes 10.
		return getProperDimension(MainNavBarH,super.getMinimumSize().width, runTime);
	}
	/**
	 * Overrides the AWT getMaximumSize method
	 * @return Dimension Returns the maximum acceptable dimension of the MainNavigationBar
	 * @see #getProperDimension
	 */	
	@Override
	public Dimension getMaximumSize(){
		// The same rule as the minimum size applies, so the height cannot grow beyond the
		// configured value.
		return getProperDimension(MainNavBarH,super.getMaximumSize().width, runTime);
	}
	/**
	 * Overrides the AWT getPreferredSize method
	 * @return Dimension Returns the preferred acceptable dimension of the MainNavigationBar
	 * @see #getProperDimension
	 */	
	@Override
	public Dimension getPreferredSize(){
		return getProperDimension(MainNavBarH,super.getPreferredSize().width, runTime);
	}
	
}
