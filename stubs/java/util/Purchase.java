// Stand-in for the Cafebazaar in-app billing sample helper (package util; not served by any registry here): one
// purchase of an in-app product. The stand-in IabHelper makes them only when a test queued one.
package util;

public class Purchase {
    private final String sku;
    private final String orderId;
    private final String token;
    private final String developerPayload;

    Purchase(String sku, String orderId, String token, String developerPayload) {
        this.sku = sku;
        this.orderId = orderId;
        this.token = token;
        this.developerPayload = developerPayload;
    }

    public String getSku() {
        return sku;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getToken() {
        return token;
    }

    public String getDeveloperPayload() {
        return developerPayload;
    }
}
