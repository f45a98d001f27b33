/*
 * A JTable whose adapt() evaluates the stored function through the DMSLConnector client and, on a
 * result that is not null, empty or one space, uses it as the component name and calls updateUI.
 * The function starts as null here, so adapt() does nothing until setFunction supplies non-blank
 * text.
 */
package widgets.table;

import interfaces.AdaptiveWidget;

import javax.swing.JTable;

import utilities.DMSLConnector;

public class AdaptiveTable extends JTable implements AdaptiveWidget
{
    protected boolean runTime = false;
    private String function = null;
    
    public void setRuntime(boolean runTime) {
        this.runTime = runTime;
    }
    
    @Override
    public void adapt() {
        if (function == null || function.equals(" ") || function.equals(""))
            return;
        
        String name = DMSLConnector.getInstance().getClient(false).Evaluate(function);

        if (name != null && !name.equals(" ") && !name.equals(""))
        {
            this.setName(name);
            
            updateUI();
        }
    }

    /**
     * @return the function
     */
    public String getFunction() {
        return function;
    }

    /**
     * @param task the function to set
     */
    public void setFunction(String task) {
        this.function = task;
    }
}
