/*
 * Parses the product id, price and title out of the listing JSON and keeps the raw text for
 * toString.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Represents an in-app billing product's listing details.
 */
public class SkuDetails {
    public String json;
    public String productId;
    public String price;
    public String title;

    public SkuDetails(String itemType, String jsonSkuDetails) throws JSONException {
        json = jsonSkuDetails;
        // Malformed JSON makes the constructor throw JSONException; missing keys do not, since
        // optString returns a default.
        JSONObject o = new JSONObject(json);
        productId = o.optString("productId");
        o.optString("type");
        price = o.optString("price");
        title = o.optString("title");
        o.optString("description");
    }

    public String getPrice() { return price; }
    public String getProductId() { return productId; }
    public String getTitle() { return title; }
    @Override
    public String toString() {
        return "SkuDetails:" + json;
    }
}
