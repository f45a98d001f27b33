package utilities;

import DMSLClient.Impl.DMSLClient_2;

/**
 * Holds one DMSL client shared by the widgets and Adaptation.
 */
public class DMSLConnector {
    
    private static DMSLConnector connector = null;  //Singleton instance...
    private DMSLClient_2 client = null;     //DMSL Client...
    /**
     * Fixed when the singleton is built; rules are compiled from <home>/rules/rules.dmsl.
     */
    private final String prefix = Commons.getProjectHome() + "/rules/";   //path to the rules folder...
    private boolean connected = false;      //TRUE, when connection with DMSL server is established...

    private DMSLConnector() {}

    /**
     * @return  the only "DMSLConnector" instance..
     */
    public static DMSLConnector getInstance(){
        if (connector == null){
            connector = new DMSLConnector();
        }
        return connector;
    }


    /**
     * Connection with the server established and the rules compiled
     * @param design  if the call to it is from the designer or from the client
     */
    private void connectAndCompile(boolean design){
        client = new DMSLClient_2();
        boolean b = client.connect(Commons.PROJECT, Commons.getDMSLServerIP(), Commons.getDMSLServerPort());
        System.out.println("=== " + Commons.PROJECT + " ===> Connection = " + b);
        connected = b;

        client.Compile(prefix + "rules.dmsl"); //Rules Compilation...
        System.out.println("Rules compilation... [DONE]");
    }

    /**
     * @param design  if the call to it is from the designer or from the client
     * @return  the DMSL Client instance
     */
    public DMSLClient_2 getClient(boolean design){
        // The first call connects and compiles the rules. After a failed connection or close(), the
        // next call builds a new client and compiles again.
        if (!connected){
            connectAndCompile(design);
        }
        return client;
    }

    /**
     * Close the DMSL client.
     */
    public void close(){
        // Closing twice, or before any connection, does nothing.
        if (connected && client != null){
            connected = false;
            client.closeConnection();
        }
    }
}
