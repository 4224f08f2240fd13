/*
 * Reply to an SMS request: a hash string plus a nested data object that carries an integer code
 * and a message.
 */
package net.pelsator.net.user;

import net.pelsator.net.NetBaseObject;

public class NetSMSMessage implements NetBaseObject {

    private String hash;
    private DataBean data;

    public String getHash() {
        return hash;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Static nested class, so it can be created without an enclosing NetSMSMessage instance.
     */
    public static class DataBean implements NetBaseObject {

        private int code;
        private String msg;

        public int getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }
    }
}
