package widgets.radiobutton;

import interfaces.AdaptiveWidget;

import javax.swing.JRadioButton;

import utilities.DMSLConnector;

/**
 * This is the AdaptiveRadioButton class.
 *
 */
public class AdaptiveRadioButton extends JRadioButton implements AdaptiveWidget{

	/** Determines if the widget is being considered in the compile-time or run-time phase of the DMSL pipeline. **/
	protected boolean runTime = false;
	/** The DMSL function (task) associated with this widget.**/
	private String function = "";

	
	public AdaptiveRadioButton() {
		
	}
	/**
	 * Setup the run-time mode
	 * @param runTime If true, the graphical alterations related to this widget 
	 * 		  will be applied at run-time.
	 */
	@Override
	public void setRuntime(boolean runTime){
		
		this.runTime = runTime;
	}
	
	/**
	 * This method adapts the widget according to the corresponding task's value 
	 */
	@Override 
	public void adapt() {
		
		// A null, empty or single-space task means no task is set. The default is "", so nothing
		// is evaluated until setFunction is called.
		if (this.function==null || this.function.equals(" ") || this.function.equals("")) return;
		String ans = DMSLConnector.getInstance().getClient(false).Evaluate(this.function);
		// An answer that is null, empty or a single space leaves the name unchanged.
		if (ans==null || ans.equals(" ") || ans.equals("")) return;
		setName(ans);
		// Reinstalls the UI delegate so the renamed radio button is rendered again.
		updateUI();	
	}
	
	/**
	 * (non-Javadoc)
	 * @see interfaces.AdaptiveWidget#getFunction()
	 */
	@Override 
	public String getFunction(){
		return this.function;
	}
	/**
	 * (non-Javadoc)
	 * @see interfaces.AdaptiveWidget#setFunction(String)
	 */
	@Override 
	public void setFunction(String function){
		this.function = function;
	}
}
