/*
 * Wraps another luminance source of the same size and returns its rows with each value flipped, so
 * dark pixels read as light.
 */
package net.pelsator.app.common.scan;

/**
 * This LuminanceSource implementation inverts the luminance values of another LuminanceSource.
 */
public final class InvertedLuminanceSource extends LuminanceSource {
private LuminanceSource delegate;
  
  protected InvertedLuminanceSource(LuminanceSource delegate) {
    super(delegate.getWidth(), delegate.getHeight());
    this.delegate = delegate;
  }

  @Override public byte[] getRow(int y, byte[] row) {
    row = delegate.getRow(y, row);
    int width = getWidth();
    for (int i = 0; i < width; i++) {
      // Masking with 0xFF reads the signed byte as 0..255 before subtracting, so a stored 200
      // (byte -56) becomes 55 and a stored 0 becomes 255.
      row[i] = (byte) (255 - (row[i] & 0xFF));
    }
    return row;
  }
}
