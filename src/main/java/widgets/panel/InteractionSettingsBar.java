package widgets.panel;

import java.awt.Dimension;

/**
 * This is the InteractionSettingsBar class.
 *
 */
public class InteractionSettingsBar extends VerticallyLimitedAdaptivePanel {

	/**
	 * Key for the configured height, read from properties or DMSL depending on runTime.
	 */
	private final String InteractionSettingsBarH = "Panel.InteractionSettingsBar.Height";
	
	public InteractionSettingsBar() {
		// Replaces the default name set by the AdaptivePanel constructor.
		setName("Panel.InteractionSettingsBar");
	}
	/**
	 * Overrides the AWT getMinimumSize method
	 * @return Dimension Returns the minimum acceptable dimension of the InteractionSettingsBar
	 * @see #getProperDimension
	 */
	@Override
	public Dimension getMinimumSize(){
		// Only the width of the panel's own minimum size is kept. The height is always the
		// configured value, and a zero width becomes 10.
		return getProperDimension(InteractionSettingsBarH,super.getMinimumSize().width, runTime);
	}
	/**
	 * Overrides the AWT getMaximumSize method
	 * @return Dimension Returns the maximum acceptable dimension of the InteractionSettingsBar
	 * @see #getProperDimension
	 */
	@Override
	public Dimension getMaximumSize(){
		return getProperDimension(InteractionSettingsBarH,super.getMaximumSize().width, runTime);
	}
	/**
	 * Overrides the AWT getPreferredSize method
	 * @return Dimension Returns the preferred acceptable dimension of the InteractionSettingsBar
	 * @see #getProperDimension
	 */
	@Override
	public Dimension getPreferredSize(){
		return getProperDimension(InteractionSettingsBarH,super.getPreferredSize().width, runTime);
	}	
}
