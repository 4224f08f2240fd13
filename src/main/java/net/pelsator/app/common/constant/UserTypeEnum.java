package net.pelsator.app.common.constant;

/**
 * How a user is looked up: by phone number or by user name. The key is what use cases pass around.
 */
public enum UserTypeEnum {
    USER_NAME(0),
    MOBILE(1);

    private final int key;

    UserTypeEnum(int key) {
        this.key = key;
    }

    public int getKey() {
        return key;
    }
}
