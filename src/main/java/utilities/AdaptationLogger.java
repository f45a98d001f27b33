package utilities;

import java.util.logging.Level;
import java.util.logging.Logger;

public class AdaptationLogger {
    /**
     * Writes to the "OASIS" logger, not the one named by Commons.PROJECT.
     */
    public static void log(Level l, String msg){
        Logger.getLogger("OASIS").log(l, msg);
    }
}
