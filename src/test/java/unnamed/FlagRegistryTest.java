/*
 * Checks that FlagRegistry lists product ids only for the asked group ("inapp", not "subs") and
 * finds parsed details, with their price, by product id.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Collections;
import org.junit.Test;

public class FlagRegistryTest {

    @Test
    public void listsPurchasesByTypeAndFindsDetailsByProductId() throws Exception {
        FlagRegistry registry = new FlagRegistry();
        registry.addFlag(new Purchase("inapp", "{\"productId\":\"full\"}"));
        registry.addFlag(new Purchase("subs", "{\"productId\":\"monthly\"}"));
        registry.addTable(new SkuDetails("inapp", "{\"productId\":\"full\",\"price\":\"1.99\"}"));

        assertEquals(Collections.singletonList("full"), registry.listFlagNamesByGroup("inapp"));
        assertEquals("1.99", registry.getTable("full").getPrice());
    }
}
