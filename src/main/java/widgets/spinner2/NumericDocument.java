/*
 * A PlainDocument that rejects any insertion whose resulting text would not parse as an int
 * between min and max inclusive; rejected input is dropped silently. Removals are not overridden,
 * and setMin and setMax affect only later insertions.
 */
package widgets.spinner2;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public class NumericDocument extends PlainDocument
{
    protected boolean allowNegative = false;
    
    private int min;
    private int max;

    public NumericDocument(int min, int max)
    {
        this.min = min;
        this.max = max;
    }

    public void setAllowNegative(boolean b)
    {
        allowNegative = b;
    }
    
    public void setMin(int min)
    {
        this.min = min;
    }
    
    public void setMax(int max)
    {
        this.max = max;
    }

    @Override
    public void insertString(int offset, String str, AttributeSet attr) throws BadLocationException
    {
        int numVal = 0;
        
        if (str != null)
        {
            // A lone minus must go at offset 0 and needs negatives allowed. Even then it fails to
            // parse on its own, so it only enters ahead of existing digits, e.g. "-" before "5"
            // gives -5.
            if (str.equals("-"))
            {
                if (offset != 0 || !allowNegative)
                    return;
            }
            
            try
            {
                String newNum;
                
                if (offset == 0)
                    newNum = str + super.getText(0, super.getLength());
                else if (offset == super.getLength())
                    newNum = super.getText(0, super.getLength()) + str;
                else
                    newNum = super.getText(0, offset) + str
                            + super.getText(offset, super.getLength() - offset);

                // Newlines are stripped before parsing; with range 0..100 and text 10, typing 5 at
                // the end gives 105 and is dropped.
                numVal = Integer.valueOf(newNum.replace("\n", ""));
                
                if (numVal < min || numVal > max)
                    return;
            } catch (NumberFormatException nfe)
            {
                return;
            }
            
            super.insertString(offset, str, attr);
        }
    }
}
