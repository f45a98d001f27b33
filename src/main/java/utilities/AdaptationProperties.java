package utilities;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

public class AdaptationProperties {
    
    /**
     * Resolved once when the class loads, so a later change to the home variable has no effect.
     */
    private static String propsFile = Commons.getProjectHome() + "/config/config.properties";
    private static AdaptationProperties aP = null;
    private Properties props = null;
        
    private boolean loaded = false;

    private AdaptationProperties() {}

        /**
         * @return  the only "AdaptationProperties" instance..
         */
        public static AdaptationProperties getInstance(){
            if (aP == null){
                aP = new AdaptationProperties();
            }
            // A failed load leaves loaded false, so the file is read again on the next call.
            if (!aP.loaded){
                aP.loaded = aP.loadProperties();
            }
            return aP;
        }

        /**
         * Loading the indicated by the designers properties...
         * @return  true, if the properties file inserted by the designer doesn't contain errors
         * @return  false, in any other case
         */
        private boolean loadProperties(){
            // A fresh Properties per attempt means a retry never mixes keys from an earlier
            // partial load.
            props = new Properties();
            try (FileInputStream in = new FileInputStream(propsFile)) {
                props.load(in);
                return true;
            } catch (FileNotFoundException ex) {
                Logger.getLogger(Commons.PROJECT).log(Level.SEVERE, null, ex);
                return false;
            } catch (IOException ex) {
                Logger.getLogger(Commons.PROJECT).log(Level.SEVERE, null, ex);
                return false;
            }
        }

        /**
         * Simple method to get the property indicated by the parameter.
         * @param key
         * @return  the property requested
         */
        public String getProperty(String key){
            // Returns null for a missing key. Callers parse the result directly, so a missing key
            // fails in their parse.
            return props.getProperty(key);
        }
}
