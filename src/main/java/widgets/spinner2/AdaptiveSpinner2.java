/*
 * A spinner built from a minus button, an integer text field and a plus button laid out in one
 * row. The field holds a NumericDocument, so text only enters when it parses within [min, max].
 * Every text change, whether typed or set by the buttons through setValue, reaches the document
 * listener, which stores the value and informs registered ChangeListeners. setMin and setMax
 * rebuild the document and reset the value to the new bound. adapt() renames the panel from an
 * evaluated function, as the other adaptive widgets do.
 */
package widgets.spinner2;

import interfaces.AdaptiveWidget;

import java.util.LinkedList;

import javax.swing.JPanel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import utilities.DMSLConnector;

import widgets.button.AdaptiveButton;
import widgets.textfield.AdaptiveTextField;

public class AdaptiveSpinner2 extends JPanel implements DocumentListener, AdaptiveWidget
{
    protected boolean runTime = false;
    private int min = 0;
    private int max = 100;
    private int value = 0;
    /**
     * Built with the default bounds 0..100 and installed by the constructor; setMin and setMax
     * replace it rather than updating its bounds.
     */
    private NumericDocument nd = new NumericDocument(min, max);
    /**
     * Stays null until the end of the constructor, so the setText("0") issued there reaches
     * notifyListeners with no list; notifyListeners checks for null for that reason.
     */
    private LinkedList<ChangeListener> listeners = null;
    private String function;
    private AdaptiveButton decr;
    private AdaptiveButton incr;
    private AdaptiveTextField valTxt;

    public void setRuntime(boolean runTime) {
        this.runTime = runTime;
    }
    
    /**
     * @return the min
     */
    public int getMin() {
        return min;
    }

    /**
     * @param min the min to set
     */
    public void setMin(int min) {
        this.min = min;
        
        // A fresh, empty document replaces the field's text, and the listener must be added again
        // because it was attached to the old document. setValue(min) then refills the field, but
        // only if min is not above max.
        nd = new NumericDocument(min, max);
        
        if (min < 0)
            nd.setAllowNegative(true);
        else
            nd.setAllowNegative(false);
        
        valTxt.setDocument(nd);
        valTxt.getDocument().addDocumentListener(this);
        
        setValue(min);
    }

    /**
     * @return the max
     */
    public int getMax() {
        return max;
    }

    /**
     * @param max the max to set
     */
    public void setMax(int max) {
        this.max = max;
        
        nd = new NumericDocument(min, max);
        nd.setAllowNegative(min < 0);
        
        valTxt.setDocument(nd);
        valTxt.getDocument().addDocumentListener(this);
        
        // Moves the value to the new maximum, e.g. setMax(50) shows 50 whatever was shown before.
        setValue(max);
    }

    /**
     * @return the value
     */
    public int getValue() {
        return value;
    }

    /**
     * @param val the value to set
     */
    public void setValue(int val) {
        // Out-of-range requests are ignored without an event; otherwise setText runs through the
        // document, whose listener stores the value again and notifies listeners.
        if (val >= min && val <= max)
        {
            this.value = val;
            
            valTxt.setText(String.valueOf(value));
        }
    }
    
    private void decrease()
    {
        // At min 0 and value 0 this asks for -1, which setValue drops, so the button has no effect
        // at the bounds.
        setValue(getValue() - 1);
    }
    
    private void increase()
    {
        setValue(getValue() + 1);
    }
    
    private void checkManualUpdate()
    {
        String val = valTxt.getText();
        
        // setText removes the old text before inserting, so the empty state in between is skipped.
        // A lone minus, or a number outside [min, max], left by deleting digits is not stored.
        if (val != null && !val.equals("") && !val.equals("-"))
        {
            int typed = Integer.valueOf(val);
            if (typed < min || typed > max)
                return;
            this.value = typed;
            
            notifyListeners();
        }
    }
    
    @Override
    public void insertUpdate(DocumentEvent e) {
        checkManualUpdate();
    }

    @Override
    public void removeUpdate(DocumentEvent e) {
        checkManualUpdate();
    }

    @Override
    public void changedUpdate(DocumentEvent e) {
        checkManualUpdate();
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
    
    public void addChangeListener(ChangeListener l)
    {
        listeners.add(l);
    }
    
    public void removeChangeListener(ChangeListener l)
    {
        listeners.remove(l);
    }
    
    private void notifyListeners()
    {
        if (listeners == null || listeners.isEmpty())
            return;
        
        // A new ChangeEvent is made for each listener, each with this panel as source.
        for (ChangeListener l : listeners)
            l.stateChanged(new ChangeEvent(this));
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
    
    public AdaptiveSpinner2() {
        initComponents();
        
        // The default document still holds the "0" set in initComponents; after swapping in nd the
        // field is empty, so the text is set again.
        valTxt.setDocument(nd);
        valTxt.getDocument().addDocumentListener(this);
        valTxt.setText("0");
        
        listeners = new LinkedList<>();
    }
    
    private void initComponents() {//GEN-BEGIN:initComponents
        decr = new widgets.button.AdaptiveButton();
        valTxt = new widgets.textfield.AdaptiveTextField();
        incr = new widgets.button.AdaptiveButton();

        setLayout(new java.awt.GridLayout(1, 0));

        decr.setLabel("-");
        decr.setName("Button.Spinner.Button");
        decr.setText("-");
        decr.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                decrActionPerformed(evt);
            }
        });

        add(decr);

        valTxt.setColumns(5);
        valTxt.setText("0");
        add(valTxt);

        incr.setLabel("+");
        incr.setName("Button.Spinner.Button");
        incr.setText("+");
        incr.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                incrActionPerformed(evt);
            }
        });

        add(incr);

    }//GEN-END:initComponents

    private void decrActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_decrActionPerformed
        decrease();
    }//GEN-LAST:event_decrActionPerformed

    private void incrActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_incrActionPerformed
        increase();
    }//GEN-LAST:event_incrActionPerformed
}
