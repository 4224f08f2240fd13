/*
 * Loads the trace-state lists that the state picker shows, either for several selected materials
 * or for one. The two getTraceStateList overloads run the matching
 * MaterialManager.getTemplateStates query on the io scheduler, pass each emitted list to the view
 * on the main thread, and hide loading when the query completes or fails. setAssociatedView must
 * be called first, because every callback uses the stored view.
 */
package net.pelsator.app.phone.modules.material.presenter;

import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.data.manager.material.MaterialManager;
import net.pelsator.app.domain.businessobject.material.VoTemplateState;
import net.pelsator.app.phone.modules.material.IMaterialContract;
import net.pelsator.base.view.BasePresenter;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 材料追溯状态Presenter
 */

public class MaterialTraceStatePresenter extends BasePresenter<IMaterialContract.IMaterialTraceStateListView> implements IMaterialContract.IMaterialTraceStateListPresenter {
    /**
     * Set only by setAssociatedView and read by every callback below.
     */
    private IMaterialContract.IMaterialTraceStateListView materialTraceStateListView;
    private MaterialManager materialManager;

    @Inject
    public MaterialTraceStatePresenter(MaterialManager materialManager) {
        this.materialManager = materialManager;
    }
    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }
    @Override
    public void destroy() {

    }
    @Override
    public void setAssociatedView(IMaterialContract.IMaterialTraceStateListView iMaterialTraceStateListView) {
        this.materialTraceStateListView = iMaterialTraceStateListView;
    }
    @Override
    public void getTraceStateList(List<String> traceTempaltes,String selectedId) {
        //选中了多个材料
        subscription.add(materialManager.getTemplateStates(traceTempaltes,selectedId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<VoTemplateState>>() {
                    @Override
                    public void onCompleted() {
                        hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed query is not reported to the user; it only hides loading, and
                        // the list shown before stays in place.
                        hideLoading();
                    }

                    @Override
                    public void onNext(List<VoTemplateState> states) {
                        // Each emission replaces what is shown, so the view displays whichever
                        // list arrived last.
                        materialTraceStateListView.showTraceState(states);
                    }
                }));
    }
    @Override
    public void getTraceStateList(String traceTemplate, String currentId,String selectId) {
        //选中了某一个
        subscription.add(materialManager.getTemplateStates(traceTemplate,currentId,selectId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<VoTemplateState>>() {
                    @Override
                    public void onCompleted() {
                        hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                    }

                    @Override
                    public void onNext(List<VoTemplateState> states) {
                        materialTraceStateListView.showTraceState(states);
                    }
                }));
    }
    @Override
    public void hideLoading() {
        materialTraceStateListView.hideLoading();
    }
}
