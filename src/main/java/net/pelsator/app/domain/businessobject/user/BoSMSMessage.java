package net.pelsator.app.domain.businessobject.user;

import net.pelsator.app.domain.businessobject.BoBaseObject;

/**
 * Answer to a verification SMS request: the result code, the server's message and the hash the
 * registration step sends back with the code the user types.
 */
public class BoSMSMessage implements BoBaseObject {
    private int code;
    private String msg;
    private String hash;

    public BoSMSMessage() {
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }
}
