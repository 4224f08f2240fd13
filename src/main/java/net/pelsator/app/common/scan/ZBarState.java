package net.pelsator.app.common.scan;

/**
 * Message codes of the scan handlers; value() is the Message.what.
 */
public enum ZBarState {
    ZBAR_AUTO_FOCUS(1),
    ZBAR_DECODE(2),
    ZBAR_DECODE_SUCCEEDED(3),
    ZBAR_DECODE_FAILED(4),
    ZBAR_RESTART_PREVIEW(5),
    ZBAR_QUIT(6);

    private final int value;

    ZBarState(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
