package widgets.checkbox;

import interfaces.AdaptiveWidget;

import javax.swing.JCheckBox;

import utilities.DMSLConnector;

/**
 * 
 * This is the AdaptiveCheckBox class 
 *
 */
public class AdaptiveCheckBox extends JCheckBox implements AdaptiveWidget {

	/** Determines if the widget is being considered in the compile-time or run-time phase of the DMSL pipeline. **/
	protected boolean runTime = false;
	/** The DMSL function (task) associated with this widget.**/
	private String function = null;

	public AdaptiveCheckBox() {
		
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
		
		// A null, empty or single-space task means no task is set, so nothing is sent to the DMSL
		// client and the widget keeps its current name.
		if (this.function==null || this.function.equals(" ") || this.function.equals("")) return;
		String ans = DMSLConnector.getInstance().getClient(false).Evaluate(this.function);
		// An answer that is null, empty or a single space is ignored in the same way.
		if (ans==null || ans.equals(" ") || ans.equals("")) return;
		setName(ans);	
		// Reinstalls the UI delegate so the renamed widget is rendered again.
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
	public void setFunction(String task){
		this.function = task;
	}

}
