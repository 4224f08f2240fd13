package net.pelsator.app.data.qrcode;

/**
 * Marker interface for QR code sources; it declares no methods.
 */
public interface QrCodeDataSource {

}
