/*
 * Drives a paged material search for its view and keeps a toggled selection of the results.
 * queryEntities resets the page to 0 and stores the query text and page in queryMap.
 * queryEntitiesNextPage raises the page in that same map, so the query string stays in place
 * across pages. Both then call doGetEntities, which hands the map to the search use case and
 * passes needClear through to the view so it can tell a fresh search (true) from a further page
 * (false). setAssociatedView must be called before any query, since every callback reaches the
 * view through materialSearchView.
 */
package net.pelsator.app.phone.modules.material.presenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;
import javax.inject.Named;

import net.pelsator.app.common.exception.DefaultErrorBundle;
import net.pelsator.app.common.exception.ErrorMessageFactory;
import net.pelsator.app.common.exception.IErrorBundle;
import net.pelsator.app.domain.businessobject.entity.VoEntity;
import net.pelsator.app.domain.interactor.DefaultSubscriber;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.phone.modules.material.IMaterialContract;

public class MaterialSearchPresenter implements IMaterialContract.IMaterialSearchPresenter {

    /**
     * Zero-based page last requested; a new query sets it to 0 and each next-page call adds 1
     * before sending.
     */
    private int page = 0;
    /**
     * Query parameters shared by every request, created lazily as a ConcurrentHashMap and then
     * reused, so the query string set by queryEntities is still sent with later pages.
     */
    private Map queryMap;

    private IMaterialContract.IMaterialSearchView materialSearchView;
    private ParametersUseCase entitySearchUseCase;
    /**
     * Entities the user has ticked; List.contains tests membership with VoEntity.equals.
     */
    private List<VoEntity> selecteds;

    @Inject
    public MaterialSearchPresenter(@Named("entitiesSearch")ParametersUseCase entitySearchUseCase) {
        this.entitySearchUseCase = entitySearchUseCase;
        this.selecteds = new ArrayList<>();
    }


    public void queryEntities(String queryString) {
        showLoading();
        if (queryMap == null) {
            queryMap = new ConcurrentHashMap();
        }
        page = 0;
        queryMap.put("MATERIAL_QUERY_STRING", queryString);
        queryMap.put("PAGINATION_PAGE", String.valueOf(page));
        doGetEntities(true);
    }

    /**
     * Builds a new list of uuids in selection order; it is empty, never null, when nothing is
     * selected.
     */
    public List<String> getSelectedUuids() {
        List<String> selectedIds = new ArrayList<>();
        if(selecteds != null && !selecteds.isEmpty()) {
            for(VoEntity vo : selecteds) {
                selectedIds.add(vo.getUuid());
            }
        }
        return selectedIds;
    }

    public void queryEntitiesNextPage() {
        if (queryMap == null) {
            queryMap = new ConcurrentHashMap();
            page = 0;
        }
        page ++;
        queryMap.put("PAGINATION_PAGE", String.valueOf(page));
        doGetEntities(false);
    }

    /**
     * Toggles the entity: if absent it is added and marked chosen, otherwise it is removed and
     * unmarked, and then the view is told to refresh position pos. A null entity is ignored and
     * the view is not notified.
     */
    public void addEntityToTempMaterials(int pos, VoEntity boEntityBaseInfo) {
        if (boEntityBaseInfo != null) {
            if(selecteds == null) {
                selecteds = new ArrayList<>();
            }
            if (!selecteds.contains(boEntityBaseInfo)) {
                selecteds.add(boEntityBaseInfo);
                boEntityBaseInfo.setChoise(true);
            } else {
                selecteds.remove(boEntityBaseInfo);
                boEntityBaseInfo.setChoise(false);
            }
            materialSearchView.addToDbSuccess(pos);
        }
    }

    private void doGetEntities(final boolean needClear) {
        // Captured so onError can tell whether page has moved on since this request, for example
        // because a new query reset it to 0.
        final int requestedPage = page;
        entitySearchUseCase.setParameters(queryMap).execute(new DefaultSubscriber<List<VoEntity>>() {
            @Override
            public void onCompleted() {
                // Only a fresh query showed the loading indicator, so only a fresh query hides it
                // here.
                if (needClear) {
                    hideLoading();
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed next page rolls the page back, so the next call asks for it again.
                if (!needClear && page == requestedPage) {
                    // For example, a failed request for page 3 leaves page at 2, so the next
                    // queryEntitiesNextPage call asks for page 3 again.
                    page = requestedPage - 1;
                }
                hideLoading();
                showErrorMessage(new DefaultErrorBundle(e));
            }

            @Override
            public void onNext(List<VoEntity> boEntityBaseInfoList) {
                // A null or empty list goes to showDataNull instead, so the view learns that this
                // page brought no results.
                if (boEntityBaseInfoList != null && boEntityBaseInfoList.size() > 0) {
                    materialSearchView.renderMaterialResult(boEntityBaseInfoList, needClear);
                } else {
                    materialSearchView.showDataNull(needClear);
                }
            }
        });
    }


    public void setAssociatedView(IMaterialContract.IMaterialSearchView iMaterialSearchView) {
        this.materialSearchView = iMaterialSearchView;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        // Releases the use case's subscription when the presenter is torn down.
        this.entitySearchUseCase.unsubscribe();
    }

    public void showLoading() {
        this.materialSearchView.showLoading();
    }

    public void hideLoading() {
        this.materialSearchView.hideLoading();
    }

    public void showErrorMessage(IErrorBundle  errorBundle) {
        // Turns the bundled exception into a user-facing message using the view's app context.
        String errorMessage = ErrorMessageFactory.create(this.materialSearchView.appContext(), errorBundle.getException());
        this.materialSearchView.showError(errorMessage);
    }
}
