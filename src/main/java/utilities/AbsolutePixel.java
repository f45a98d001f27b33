package utilities;

import java.awt.DisplayMode;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.util.logging.Level;
import java.util.logging.Logger;

public class AbsolutePixel {
    /**
     * Reference density: the factor is PPI / 96, so a 96 PPI screen gives a factor of exactly 1.
     */
    private static int DEFAULT_PPI = 96;
    private static AbsolutePixel aP = null;

    private boolean calculated = false;
    private double absPixel = 0;
    
    private AbsolutePixel(){
    }

    /**
     * @return  the only "AbsolutePixel" instance..
     */
    public static AbsolutePixel getInstance() {
        if (aP == null) {
            aP = new AbsolutePixel();
        }
        // A failed calculation leaves calculated false, so every later call tries again. Until it
        // succeeds, absPixel stays 0 and every converted size is 0.
        if (!aP.calculated){
            aP.calculated = aP.calculatePPI();
        }
        return aP;
    }

    /**
     * Calculating the Pixels Per Inch of the client's monitor based on the its resolution
     * and the diagonal size indiacted to the properties file.
     * Calculating the absolute pixel value...
     * @return  true, if the properties file inserted by the designer doesn't contain errors
     * @return  false, in any other case
     */
    private boolean calculatePPI(){
        try{
            GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
            GraphicsDevice[] gs = ge.getScreenDevices();
            // Only the first screen device is measured, and its current display mode supplies the
            // pixel counts.
            DisplayMode dm = gs[0].getDisplayMode();
            // Example: 1920x1080 on a 24 inch diagonal gives a diagonal of about 2203 pixels,
            // about 91.8 PPI and a factor of about 0.956.
            int hor = dm.getWidth();
            int ver = dm.getHeight();
            // DiagonalSize must parse as a float in inches. A missing key or bad text throws and
            // is caught below. A value of 0 does not throw; it gives an infinite factor.
            float inch = Float.valueOf(AdaptationProperties.getInstance().getProperty("DiagonalSize"));


            //Diagonal pixels
            double dp = Math.sqrt(Math.pow(hor, 2) + Math.pow(ver, 2));

            //Pixels Per Inch
            double PPI = dp / inch;
            //Absolute Pixel
            absPixel = PPI / DEFAULT_PPI;

            return true;
        } catch (Exception ex) {
            Logger.getLogger(Commons.PROJECT).log(Level.SEVERE, null, ex);
            return false;
        }
    }

    /**
     * Calculating the new absolute value of a relative pixel.
     * @param relPixels  the indicated relative pixel, from the style
     * @return  the absolute pixel value
     */
    public int calculateAbsolutePixels(int relPixels){
        // The cast truncates toward zero: 100 relative pixels at a factor of 0.956 give 95.
        return (int)(relPixels * absPixel);
    }
}
