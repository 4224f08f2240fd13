/*
 * Declares one RxJava lookup that turns a list of QR ids into QR code strings.
 */
package net.pelsator.app.domain.repository.uhf;

import java.util.ArrayList;

import rx.Observable;

public interface IUHFRepository {
    Observable<ArrayList<String>> getQrCodesByQrIds(ArrayList<String> qrIds);
}
