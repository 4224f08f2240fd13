/*
 * Carries an integer error code, readable only through getCode.
 */
package net.pelsator.net;

/**
 * 网络错误类
 */
public class NetErrorCode implements NetBaseObject {

    private int code;           // 错误码

    public int getCode() {
        return code;
    }

}
