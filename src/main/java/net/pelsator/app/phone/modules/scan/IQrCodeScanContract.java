/*
 * Declares the view and presenter interfaces for two screens: scanning a QR code, and showing what
 * a scan matched. Each presenter is typed to its own view through ILoadDataPresenter and is handed
 * that view with setAssociatedView. Presenters take requests such as queryQrCodeByCode,
 * getResultSelectionSets or getEntityInfoList. Each view declares callbacks whose names pair with
 * those requests, such as handleDecodeResult, onResultSelectionSets and renderEntityInfoList.
 */
package net.pelsator.app.phone.modules.scan;

import android.support.annotation.StringRes;

import java.util.List;

import net.pelsator.app.common.exception.IErrorBundle;
import net.pelsator.app.data.qrcode.BoQrCode;
import net.pelsator.app.data.selectionset.entity.BoSelectionSet;
import net.pelsator.app.domain.businessobject.base.BoLinkedEntity;
import net.pelsator.app.domain.businessobject.entity.BoZoomInfo;
import net.pelsator.app.domain.businessobject.entity.VoEntity;
import net.pelsator.app.domain.businessobject.selectionset.VoSelectionSet;
import net.pelsator.base.view.ILoadDataPresenter;
import net.pelsator.base.view.ILoadDataView;

public interface IQrCodeScanContract {
    /**
     * Callbacks for the scanning screen. Its showLoading takes a string resource id, so the
     * loading text can vary, unlike the presenters' showLoading, which takes no argument.
     */
    interface IQrCodeScanView extends ILoadDataView {
        void handleDecodeResult(BoQrCode boQrCode);

        void replyScan();

        void showLoading(@StringRes int stringId);

        void onResultSelectionSets(List<BoSelectionSet> boSelectionSets);

        void onZoomSuccess(List<BoZoomInfo> boZoomInfo);

        void onTracedSelectionSets(List<BoSelectionSet> boSelectionSets);
    }

    interface IQrCodeScanPresenter extends ILoadDataPresenter<IQrCodeScanView> {

        void setAssociatedView(IQrCodeScanView view);

        void queryQrCodeByCode(String code);

        boolean getCreateTopicAuth();

        boolean getMaterialTraceAuth();

        void getTracedSelectionSets(List<String> codes);

        void getResultSelectionSets(List<String> codes);

        /**
         * Takes the unique ids and the linked entities as two separate lists; the view's
         * onZoomSuccess receives a list of BoZoomInfo.
         */
        void getZoomInfos(List<String> uniqueIds, List<BoLinkedEntity> linkedEntities);

        void showErrorMessage(IErrorBundle errorBundle);

        void showLoading();

        void hideLoading();
    }

    interface IScanResultPresenter extends ILoadDataPresenter<IScanResultView> {

        void setAssociatedView(IScanResultView view);

        void getSelectionSetList(List<String> selectionSetUIds);

        void getEntityInfoList(List<String> entityInfoQuery);

        void showLoading();

        void hideLoading();
    }

    interface IScanResultView extends ILoadDataView {

        void renderSelectionSetList(List<VoSelectionSet> selectionSetList);

        void renderEntityInfoList(List<VoEntity> voEntityList);

    }
}
