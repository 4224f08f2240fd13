/*
 * When its ResultEnums stream finishes, it asks the OfflineUpdatePresenter for the last update
 * date, which also hides the indicator. A failure is logged, followed by the same reload and then
 * the error message. Each delivered result is ignored.
 */
package net.pelsator.app.phone.modules.offline.presenter;

import com.socks.library.KLog;

import net.pelsator.app.common.constant.ResultEnums;
import net.pelsator.app.common.exception.DefaultErrorBundle;

import rx.Subscriber;

class ResultRefreshSubscriber3 extends Subscriber<ResultEnums> {
    /**
     * Must be set before subscribing.
     */
    OfflineUpdatePresenter presenter;

    // 完成事件
    @Override
    public void onCompleted() {
        presenter.getLastUpdateDate();
    }

    // 错误事件
    @Override
    public void onError(Throwable e) {
        KLog.e("onError" + e.getMessage());
        presenter.getLastUpdateDate();
        presenter.showErrorMessage(new DefaultErrorBundle(e));
    }

    @Override
    public void onNext(ResultEnums resultEnums) {
    }
}
