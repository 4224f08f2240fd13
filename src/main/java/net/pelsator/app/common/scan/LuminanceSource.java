package net.pelsator.app.common.scan;

/**
 * Grey-scale picture of a given size, read one row at a time.
 */
public abstract class LuminanceSource {

    private final int width;
    private final int height;

    protected LuminanceSource(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Luminance values (0-255 as unsigned bytes) of row y; row may be reused when it is large
     * enough.
     */
    public abstract byte[] getRow(int y, byte[] row);

    public final int getWidth() {
        return width;
    }

    public final int getHeight() {
        return height;
    }
}
