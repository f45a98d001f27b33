/*
 * Contract for components that Adaptation.automaticallyAdapt updates through adapt().
 */
package interfaces;

public interface AdaptiveWidget {
    
    public void adapt();
    public String getFunction();
    public void setFunction(String s);
    public void setRuntime(boolean runTime);
    
}
