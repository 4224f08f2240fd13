/*
 * Defines the QR code operations shared by the repository and its sources: sync counts, paged
 * fetches, lookups by ids or by code, a document share code, and saving to the database. Only
 * getProjectQrCodesByIds and getProjectQrCodeByCode are abstract, so every implementer must
 * provide those two.
 */
package net.pelsator.app.data.qrcode;

import java.util.List;

import net.pelsator.app.common.constant.QrCodeTypeEnum;
import net.pelsator.net.base.SyncCount;

import rx.Observable;

/**
 * QR code sources. Each source serves only some of these operations; the others throw
 * UnsupportedOperationException there.
 */
public interface QrCodeDataSource {

    /**
     * The three count methods return a SyncCount for a project, optionally narrowed by QR type or
     * by model id. Each takes the same updateAt as the matching paged fetch below.
     */
    default Observable<SyncCount> getProjectSyncQrsCount(String projectId, String updateAt) {
        throw new UnsupportedOperationException();
    }

    default Observable<SyncCount> getSyncPrintedQrsCountByType(String projectId, QrCodeTypeEnum type, String updateAt) {
        throw new UnsupportedOperationException();
    }

    default Observable<SyncCount> getSyncPrintedQrsCount(String projectId, String modelId, String updateAt) {
        throw new UnsupportedOperationException();
    }

    /**
     * The skip and limit arguments page through the results. The repository saves each page it
     * receives through saveToDatabase.
     */
    default Observable<List<BoQrCode>> getProjectQrCodes(String projectId, String updateAt, int skip, int limit) {
        throw new UnsupportedOperationException();
    }

    default Observable<List<BoQrCode>> getPrintedQrCodesByType(String projectId, QrCodeTypeEnum type, String updateAt, int skip, int limit) {
        throw new UnsupportedOperationException();
    }

    default Observable<List<BoQrCode>> getProjectPrintedQrCodes(String projectId, String modelId, String updateAt, int skip, int limit) {
        throw new UnsupportedOperationException();
    }

    Observable<List<BoQrCode>> getProjectQrCodesByIds(String projectId, List<String> ids);

    Observable<BoQrCode> getProjectQrCodeByCode(String projectId, String code);

    default Observable<BoQrCode> getQrCodeByCode(String code) {
        throw new UnsupportedOperationException();
    }

    default Observable<BoQrCode> getDocumentShareQrCode(String projectId, List<String> documnetIds, String expiredAt) {
        throw new UnsupportedOperationException();
    }

    /**
     * Has no return value, so a source that stores codes must do so before returning, or report
     * failure by throwing.
     */
    default void saveToDatabase(List<BoQrCode> boQrCodes) {
        throw new UnsupportedOperationException();
    }
}
