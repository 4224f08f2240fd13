/*
 * Completion of the ResultEnums stream triggers a reload of the presenter's last update date, and
 * with it the hiding of the indicator. An error is logged and followed by that reload and then the
 * error message. onNext does nothing.
 */
package net.pelsator.app.phone.modules.offline.presenter;

import com.socks.library.KLog;

import net.pelsator.app.common.constant.ResultEnums;
import net.pelsator.app.common.exception.DefaultErrorBundle;

import rx.Subscriber;

class ResultRefreshSubscriber4 extends Subscriber<ResultEnums> {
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
        e.getMessage();
        KLog.e("onError" + e.getMessage());
        presenter.getLastUpdateDate();
        presenter.showErrorMessage(new DefaultErrorBundle(e));
    }

    @Override
    public void onNext(ResultEnums resultEnums) {
    }
}
