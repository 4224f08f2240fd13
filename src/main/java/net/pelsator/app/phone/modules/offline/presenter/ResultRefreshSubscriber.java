/*
 * Reacts to the end of a ResultEnums stream by asking an OfflineUpdatePresenter to reload the last
 * update date, which also hides its indicator. On error, it logs, reloads and then shows the
 * message. The values themselves are ignored.
 */
package net.pelsator.app.phone.modules.offline.presenter;

import com.socks.library.KLog;

import net.pelsator.app.common.constant.ResultEnums;
import net.pelsator.app.common.exception.DefaultErrorBundle;

import rx.Subscriber;

class ResultRefreshSubscriber extends Subscriber<ResultEnums> {
    /**
     * Must be set before subscribing, because both terminal callbacks dereference it.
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
