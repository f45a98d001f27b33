/*
 * A JTextArea renamed on demand: adapt() evaluates the function string with the client from
 * DMSLConnector. A non-null result other than empty or a single space is applied via setName and
 * refreshed through updateUI.
 */
package widgets.textbox;

import interfaces.AdaptiveWidget;

import javax.swing.JTextArea;

import utilities.DMSLConnector;

public class AdaptiveTextBox extends JTextArea implements AdaptiveWidget
{
    protected boolean runTime = false;
    private String function = "";
    
    public void setRuntime(boolean runTime) {
        this.runTime = runTime;
    }
    
    @Override
    public void adapt() {
        // An empty, single-space or null function skips the client call.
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
     * @param function the function to set
     */
    public void setFunction(String function) {
        this.function = function;
    }
}
