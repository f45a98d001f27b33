/*
 * Logs a message at the given level on the Commons.PROJECT logger.
 */
package utilities;

import java.util.logging.Level;
import java.util.logging.Logger;

public class AdaptationLogger {
    public static void log(Level l, String msg){
        Logger.getLogger(Commons.PROJECT).log(l, msg);
    }
}
