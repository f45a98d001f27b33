package utilities;

public class Commons {
    
    /**
     * Also forms the home variable name, the logger name and the DMSL connection name, so changing
     * it moves all three.
     */
    public static String PROJECT = "HY564";
    
    /**
     * Method to indicate the home of the OASIS Framework. For Windows systems. A system variable
     * must be created first, by the name PROJECT_HOME.
     * @return in any other case, the default value, which should be updated for Windows systems.
     */
    public static String getProjectHome(){
        // With PROJECT as shown, the variable read is HY564_HOME.
        String home = System.getenv(PROJECT + "_HOME");
        if (home == null)
            return "C:/Program Files/" + PROJECT;
        else
            return home;
    }

    /**
     * Simple method to get the indicated DMSL Server IP. (for localhost)
     * @return  "localhost"
     */
    public static String getDMSLServerIP(){
        return "localhost";
    }

    /**
     * Simple method to get the indicated port from the DMSL Server.
     * @return  3675
     */
    public static int getDMSLServerPort(){
        return 3675;
    }

}
