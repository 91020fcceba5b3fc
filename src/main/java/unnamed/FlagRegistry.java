/*
 * Keeps Purchase objects keyed by getName() and SkuDetails objects keyed by getProductId(), each
 * in its own HashMap; adding an entry under a key already present replaces the older one.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FlagRegistry {
    public Map<String, SkuDetails> tablesByName;
    public Map<String, Purchase> flagsByName;

    public FlagRegistry() {
        tablesByName = new HashMap<>();
        flagsByName = new HashMap<>();
    }

    public void addFlag(Purchase flag) {
        flagsByName.put(flag.getName(), flag);
    }

    public void addTable(SkuDetails table) {
        tablesByName.put(table.getProductId(), table);
    }

    /**
     * Scans every flag, so the result is empty when no group matches and its order follows the
     * HashMap.
     */
    public List<String> listFlagNamesByGroup(String group) {

        List<String> returnNames = new ArrayList<>();
        for (Purchase purchase : flagsByName.values()) {
            if (purchase.getGroup().equals(group)) {
                returnNames.add(purchase.getName());
            }
        }

        return returnNames;
    }

    public Purchase getFlag(String flagName) {
        return flagsByName.get(flagName);
    }

    public SkuDetails getTable(String tableName) {return tablesByName.get(tableName);}

    public boolean hasFlag(String flagName) {
        return flagsByName.containsKey(flagName);
    }
}
