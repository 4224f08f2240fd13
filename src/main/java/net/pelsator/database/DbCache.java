package net.pelsator.database;

/**
 * Key-value cache row; the key is built by generateId from its parts.
 */
public class DbCache implements DbBaseObject {
    private String key;
    private String value;

    public DbCache(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public DbCache() {
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    // Database key: the product id followed by the cache key
    public static String generateId(String productId, String key) {
        return productId + key;
    }

    // Database key: the product id, the user id and the cache key, in that order
    public static String generateId(String productId, String userId, String key) {
        return productId + userId + key;
    }
}
