/*
 * Declares the view and presenter interface pairs for the model screens: the downloadable model
 * list, the locally stored model list, saved viewports, and the model viewer. Each presenter
 * extends ILoadDataPresenter typed by its own view, so a presenter drives only that screen's view.
 * Only the local-list presenter adds its own operations, covering loading, checking, downloading,
 * updating and cancelling models.
 */
package net.pelsator.app.phone.modules.model;

import android.support.annotation.StringRes;

import java.util.ArrayList;
import java.util.List;

import net.pelsator.app.common.exception.IErrorBundle;
import net.pelsator.app.domain.businessobject.entity.BoZoomInfo;
import net.pelsator.app.domain.businessobject.models.BoViewPort;
import net.pelsator.app.domain.businessobject.models.VoModel;
import net.pelsator.app.domain.businessobject.models.VoModelTag;
import net.pelsator.base.view.ILoadDataPresenter;
import net.pelsator.base.view.ILoadDataView;

public interface IModelContract {
    interface IModelListView extends ILoadDataView {

        /**
         * Implementations decide from needClear whether the tags replace the shown list or are
         * added to it.
         */
        void renderModelList(boolean needClear, List<VoModelTag> tags);

        void updateModelListAdapter();

        void openModel(VoModel... models);

        void gotoModelView(VoModel... models);

        void showWifiDialog(boolean isDownLoad, VoModel... models);

        void showDialog(String title, String message);

        void dismissDialog();
    }

    interface IModelListPresenter extends ILoadDataPresenter<IModelListView> {

    }

    interface IModelLastListView extends ILoadDataView {

        /**
         * Models arrive as a list of lists, so each inner list can be rendered as one group of
         * models.
         */
        void renderLocalModelList(boolean needClear, List<List<VoModel>> modelInfos);

        void updateAdapter();

        void openModel(VoModel... modelInfos);

        void gotoModelView(VoModel... models);

        void showWifiDialog(VoModel... models);

        void showDialog(String title, String message);

        void dismissDialog();

    }

    interface IModelLastListPresenter extends ILoadDataPresenter<IModelLastListView> {
        /**
         * Lets a caller attach the view explicitly instead of relying only on the presenter's
         * generic view binding.
         */
        void setAssociatedView(IModelLastListView modelLastListView);

        void getLocalModelList(boolean isCache);

        void clearLocalModelList();

        void checkModel(List<VoModel> voModels);

        /**
         * Varargs let one call queue a single model or a whole batch.
         */
        void doDownloadModel(VoModel... voModels);

        void cancelDownloadModel();

        void updateModel(VoModel... voModels);

        void showLoading();

        void hideLoading();

        void showErrorMessage(IErrorBundle errorBundle);

        void halfwayStop();
    }

    interface IModelViewPortPresenter extends ILoadDataPresenter<IModelViewPortView> {

    }

    interface IModelViewPortView extends ILoadDataView {

        void uploadViewPortDone(BoViewPort boViewPort);

        void deleteViewPortDone(BoViewPort data);

        void renderModelViewPortData(List<BoViewPort> data);

        void restoreSuccess();

        void showMessage(@StringRes int resId);

        void showLoading(@StringRes int resId);
    }

    interface IModelViewPresenter extends ILoadDataPresenter<IModelViewView> {

    }

    interface IModelViewView extends ILoadDataView {

        void openEntityMenu(ArrayList<String> extras);

        void zoomViewPort(BoViewPort data);

        void loadSuccess();

        void initPort(boolean openEntityMenu);

        void updateModelListAdapter();

        void showProgressDialog(@StringRes int resId, boolean isModal, boolean isShow);

        void dismissProgressDialog();

        void showWifiDialog(List<VoModel> models);

        void showDialog(String title, String message);

        void dismissDialog();

        void zoomEntitiesDone(List<BoZoomInfo> data);
    }
}
