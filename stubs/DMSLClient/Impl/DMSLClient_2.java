/*
 * Stand-in for the DMSL client and its rule server, which no registry serves. No server runs:
 * the rules are compiled and evaluated in this process. A rules file holds one decision a line,
 * "Decision = value"; blank lines and lines starting with '#' are skipped.
 */
package DMSLClient.Impl;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public class DMSLClient_2 {

    private final Map<String, String> decisions = new HashMap<>();

    /**
     * There is no server to reach, so the connection always succeeds.
     */
    public boolean connect(String name, String host, int port) {
        return true;
    }

    public void Compile(String rulesFile) {
        decisions.clear();
        try {
            for (String line : Files.readAllLines(Paths.get(rulesFile))) {
                line = line.trim();
                int eq = line.indexOf('=');
                if (line.isEmpty() || line.startsWith("#") || eq < 0)
                    continue;
                decisions.put(line.substring(0, eq).trim(), line.substring(eq + 1).trim());
            }
        } catch (IOException ex) {
            System.err.println("DMSL: cannot read rules " + rulesFile + ": " + ex);
        }
    }

    /**
     * @return the value compiled for the decision, or null where there is none
     */
    public String Evaluate(String decision) {
        return decisions.get(decision);
    }

    public void closeConnection() {
        decisions.clear();
    }
}
