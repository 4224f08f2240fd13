/*
 * Handles the result of deleting one material, passing the position back to the presenter's view
 * only when the result is SUCCESS.
 */
package net.pelsator.app.phone.modules.offline.presenter;

import net.pelsator.app.common.constant.ResultEnums;
import net.pelsator.app.common.exception.DefaultErrorBundle;
import net.pelsator.app.domain.interactor.DefaultSubscriber;

class DeleteMaterialSubscriber extends DefaultSubscriber<ResultEnums> {
    OfflineMaterialPresenter presenter;
    /**
     * Handed unchanged to deleteSuccess; set it, along with presenter, before subscribing.
     */
    int pos;

    // 完成事件
    @Override
    public void onCompleted() {
        super.onCompleted();
        presenter.hideLoading();
    }

    // 错误事件
    @Override
    public void onError(Throwable e) {
        super.onError(e);
        presenter.showErrorMessage(new DefaultErrorBundle(e));
        presenter.hideLoading();
    }

    @Override
    public void onNext(ResultEnums resultEnums) {
        super.onNext(resultEnums);
        // Any other result is dropped silently, so the indicator still hides in onCompleted but
        // the view hears nothing.
        if (resultEnums == ResultEnums.SUCCESS) {
            presenter.offlineMaterialView.deleteSuccess(pos);
        }
    }
}
