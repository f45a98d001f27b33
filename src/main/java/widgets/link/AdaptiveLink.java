package widgets.link;

import interfaces.AdaptiveWidget;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.geom.Rectangle2D;

import javax.swing.JButton;

import utilities.DMSLConnector;

/**
 * This is the AdaptiveLink class.
 *
 */
public class AdaptiveLink extends JButton implements AdaptiveWidget{

	/**
	 * These keys are evaluated by DMSL at run-time to get the underline colour.
	 */
	private final String LinkVisColor = "Link.Visited.Underline.Color";
	private final String LinkUnvisColor = "Link.Unvisited.Underline.Color";
	private Color underlineColor = null; 
	/** Determines if the widget is being considered in the compile-time or run-time phase of the DMSL pipeline. **/
	protected boolean runTime = false;
	/** Determines if the node relative to this widget is visited.**/
	private boolean visited = false;
	/** The DMSL function (task) associated with this widget.**/
	private String function = null;
	
	
	public AdaptiveLink() {
		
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
	 * This method designates the status of the 
	 * corresponding citation link as visited or non-visited
	 *
	 * @param visited If true, designates the corresponding link as visited.
	 */	
	public void setVisited(boolean visited) {
		this.visited = visited;
	}
	
	/**
	 * It is used by the Swing Graphics framework to apply custom rendering
	 * on a component. This is the specific rendering for links.
	 */
	@Override
	public void paint(Graphics g) {
		// The button paints first so that the underline is drawn on top of it.
		super.paint(g);
		Rectangle2D txtrect=this.getFontMetrics(this.getFont()).getStringBounds(this.getText(),g);
		// The underline sits half the text height below the vertical centre. For example, a height
		// of 30 and a text height of 14 give y = 15 + 7 = 22.
		int y = this.getHeight() / 2 + (int)(txtrect.getHeight() / 2);
		int w = (int)txtrect.getWidth();
		// The line starts at 0 and ends at x + w, so it covers both the icon and the text. For
		// example, icon 16, gap 4 and text 50 end the line at 70.
		int x = (this.getIcon()==null)? 0: this.getIcon().getIconWidth() + this.getIconTextGap();
			
		String compName = (!visited)? LinkUnvisColor : LinkVisColor;
		// At compile-time the foreground colour is used. At run-time the DMSL answer goes to
		// Color.decode, which accepts only numeric forms such as "#0000FF"; a missing or other
		// answer falls back to the foreground colour.
		try {
			underlineColor = (!runTime)? this.getForeground() :
					Color.decode(DMSLConnector.getInstance().getClient(false).Evaluate(compName));
		} catch (NumberFormatException | NullPointerException ex) {
			underlineColor = this.getForeground();
		}
		g.setColor(underlineColor);
		g.drawLine(0, y, x + w, y);
	}
	
	/**
	 * This method adapts the widget according to the corresponding task's value 
	 */
	@Override 
	public void adapt() {
		
		// Skip when no task is set (null, empty or a single space). Also skip when DMSL returns
		// such a value.
		if (this.function==null || this.function.equals(" ") || this.function.equals("")) return;
		String ans = DMSLConnector.getInstance().getClient(false).Evaluate(this.function);
		if (ans==null || ans.equals(" ") || ans.equals("")) return;
		setName(ans);	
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
