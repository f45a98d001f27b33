package widgets.panel;

import interfaces.AdaptiveWidget;

import java.awt.Container;

import javax.swing.JPanel;

import utilities.DMSLConnector;

/**
 * This is the AdaptivePanel class.
 *
 */

public class AdaptivePanel extends JPanel implements AdaptiveWidget{

	/** Determines if the widget is being considered in the compile-time or run-time phase of the DMSL pipeline. **/
	protected boolean runTime = false;
	/** The DMSL function (task) associated with this widget.**/
	private String function = "";

	
	public AdaptivePanel() {
		// This is a default name only. Subclass constructors run after this one and replace it
		// with their own name.
		setName("Panel.Content");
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
	 * Returns the container that holds this panel's content.
	 * 
	 * @return this panel.
	 */
	public Container getInnerPanel(){
		// The panel itself holds the content, so callers add children directly to it.
		return this;
	}
	
	/**
	 * This method adapts the widget according to the corresponding task's value 
	 */
	@Override 
	public void adapt() {
		
		// No task (null, empty or a single space) means nothing is evaluated. The default is "".
		if (this.function==null || this.function.equals(" ") || this.function.equals("")) return;
		String ans = DMSLConnector.getInstance().getClient(false).Evaluate(this.function);
		if (ans==null || ans.equals(" ") || ans.equals("")) return;
		setName(ans);
		// This uses revalidate and repaint instead of updateUI, so the layout of the child
		// components is recomputed and then redrawn.
		revalidate();
		repaint();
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
