package widgets.list;

import interfaces.AdaptiveWidget;

import javax.swing.JList;

import utilities.DMSLConnector;

/**
 *
 * This is the AdaptiveList class.
 *
 */
public class AdaptiveList extends JList implements AdaptiveWidget {

	/** Determines if the widget is being considered in the compile-time or run-time phase of the DMSL pipeline. **/
	protected boolean runTime = false;
	/** The DMSL function (task) associated with this widget.**/
	private String function = "";

	public AdaptiveList() {
		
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
		
		// A null, empty or single-space task means no task is set. The default here is "", so a
		// new list does nothing until setFunction is called.
		if (this.function==null || this.function.equals(" ") || this.function.equals("")) return;
		String ans = DMSLConnector.getInstance().getClient(false).Evaluate(this.function);
		// An answer that is null, empty or a single space leaves the name unchanged.
		if (ans==null || ans.equals(" ") || ans.equals("")) return;
		setName(ans);	
		// Reinstalls the UI delegate so the renamed list is rendered again.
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
	 * @see interfaces.AdaptiveWidget#setFunction(String task)
	 */
	@Override 
	public void setFunction(String task){
		this.function = task;
	}	
}
