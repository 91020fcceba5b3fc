/*
 * Holds a purchase's item type and the productId read from its JSON, returned by getGroup and
 * getName.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Represents an in-app billing purchase.
 */
public class Purchase {
    public String itemType;
    public String productId;

    public Purchase(String itemType, String jsonPurchaseInfo) throws JSONException {
        this.itemType = itemType;
        JSONObject o = new JSONObject(jsonPurchaseInfo);
        // optString returns an empty string instead of throwing when productId is missing.
        // Malformed JSON still throws from the constructor.
        productId = o.optString("productId");
    }

    public String getGroup() { return itemType; }
    public String getName() { return productId; }
}
