/*
 * Collects a list of materials for the presenter: each delivered list replaces
 * presenter.boMaterialList. When the stream ends, it hides the loading indicator and starts a new
 * getOfflineMaterial load. On error, it shows the message and hides the indicator.
 */
package net.pelsator.app.phone.modules.offline.presenter;

import java.util.List;

import net.pelsator.app.common.exception.DefaultErrorBundle;
import net.pelsator.app.domain.businessobject.material.BoMaterial;
import net.pelsator.app.domain.interactor.DefaultSubscriber;

class BoMaterialListSubscriber extends DefaultSubscriber<List<BoMaterial>> {
    /**
     * Must be set before subscribing, because every callback dereferences it.
     */
    OfflineMaterialPresenter presenter;

    // 完成事件
    @Override
    public void onCompleted() {
        super.onCompleted();
        presenter.hideLoading();
        // getOfflineMaterial calls showLoading again right after the hide above.
        presenter.getOfflineMaterial();
    }

    // 错误事件
    @Override
    public void onError(Throwable e) {
        super.onError(e);
        presenter.showErrorMessage(new DefaultErrorBundle(e));
        presenter.hideLoading();
    }

    @Override
    public void onNext(List<BoMaterial> boMaterialListNew) {
        super.onNext(boMaterialListNew);
        presenter.boMaterialList = boMaterialListNew;
    }
}
