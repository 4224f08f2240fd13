/*
 * Defines the presenter and view interface pairs for the material screens. Each presenter extends
 * ILoadDataPresenter typed to its matching view, and each view extends ILoadDataView, so the
 * common load behaviour comes from those base types. Some pairs add screen-specific calls:
 * presenters receive user actions or requests, and views receive rendered lists or dialogs.
 * Several presenters declare no methods of their own and rely wholly on the base interface.
 */
package net.pelsator.app.phone.modules.material;

import java.util.ArrayList;
import java.util.List;

import net.pelsator.app.domain.businessobject.auth.BoAuthTemplateFilter;
import net.pelsator.app.domain.businessobject.entity.VoEntity;
import net.pelsator.app.domain.businessobject.material.BoFilterData;
import net.pelsator.app.domain.businessobject.material.BoMaterialState;
import net.pelsator.app.domain.businessobject.material.VoMaterial;
import net.pelsator.app.domain.businessobject.material.VoMaterialStatistic;
import net.pelsator.app.domain.businessobject.material.VoTemplateState;
import net.pelsator.app.domain.businessobject.material.VoTrace;
import net.pelsator.app.domain.businessobject.models.VoModelTag;
import net.pelsator.app.domain.businessobject.tracetemplate.VoTraceTemplate;
import net.pelsator.base.view.ILoadDataPresenter;
import net.pelsator.base.view.ILoadDataView;

import rx.Observable;

/**
 * Package GroupName: net.pelsator.app.phone.modules.material
 * FileName: IMaterialContract
 */

public interface IMaterialContract {

    /**
     * Adds explicit view association plus load, save, post and stop operations on VoMaterial lists
     * and uuid strings.
     */
    interface IMaterialTracePresenter extends ILoadDataPresenter<IMaterialTraceView>{

        /**
         * Declared here alongside the generic type parameter, so a caller can attach an
         * IMaterialTraceView directly.
         */
        void setAssociatedView(IMaterialTraceView view);

        void addToDb(List<String> uuids);

        void getTraceMaterials();

        void saveTraceMaterials(List<VoMaterial> voMaterials);

        void postMaterialList(List<VoMaterial> voMaterials);

        void halfwayStop();
    }

    /**
     * Callbacks the trace presenter drives: progress, a repeat count, the ids returned after
     * posting, and the material list.
     */
    interface IMaterialTraceView extends ILoadDataView{

        /**
         * The only view method here that returns a value; it hands the caller an rx Observable of
         * String rather than pushing data into the view.
         */
        Observable<String> checkMaterialLocation();

        /**
         * Takes a plain int; nothing here fixes its range.
         */
        void showProgress(int progress);

        void showRepeatDialog(int repeatCount);

        /**
         * Receives the id strings that belong to a successful post.
         */
        void postSuccess(List<String> ids);

        void renderMaterialList(List<VoMaterial> voMaterialList);

        void dismissProgress();
    }

    /**
     * Declares no members beyond ILoadDataPresenter.
     */
    interface IMaterialSearchPresenter extends ILoadDataPresenter<IMaterialSearchView>{

    }

    interface IMaterialSearchView extends ILoadDataView{

        /**
         * The boolean flag travels with the entity list, so the view decides between its two
         * rendering paths from it.
         */
        void renderMaterialResult(List<VoEntity> data, boolean isLoad);

        /**
         * Identifies the changed row by its adapter position.
         */
        void addToDbSuccess(int position);

        void showDataNull(boolean isShowTop);
    }

    interface IMaterialTraceHisPresenter extends ILoadDataPresenter<IMaterialTraceHisView>{

    }

    interface IMaterialTraceHisView extends ILoadDataView{

        void renderMaterialTraceHisData(List<VoTrace> data);
    }

    interface IMaterialTraceNewPresneter extends ILoadDataPresenter<IMaterialTraceNewView>{

    }

    interface IMaterialTraceNewView extends ILoadDataView{

        /**
         * Pairs a boolean flag with the trace list, mirroring the search view's signature in
         * reverse argument order.
         */
        void renderMaterialTraceNewData(boolean isLoad ,List<VoTrace> data);
    }

    interface IMaterialStatisticsPresneter extends ILoadDataPresenter<IMaterialStatisticsView>{

    }

    interface IMaterialStatisticsView extends ILoadDataView{

        void renderMaterialStatisticsViewData(List<VoMaterialStatistic> data);

        /**
         * Supplies filter options for a screening panel, separate from the statistics list itself.
         */
        void showRoleScreen(List<BoAuthTemplateFilter>  data);

        void showTraceTemplateScreen (List<VoTraceTemplate>  data);
    }

    interface IMaterialStatisticsFilterPresneter extends ILoadDataPresenter<IMaterialStatisticsFilterView>{

    }

    interface IMaterialStatisticsFilterView extends ILoadDataView{

        void renderFilterData(BoFilterData data);
    }

    interface IMaterialStatisticsFilter2Presneter extends ILoadDataPresenter<IMaterialStatisticsFilter2View>{

    }

    interface IMaterialStatisticsFilter2View extends ILoadDataView{

        void renderStateData(ArrayList<BoMaterialState> list);

        /**
         * Takes ArrayList rather than List, plus a flag that tells the view whether more pages can
         * be requested.
         */
        void showSearchResult(ArrayList<VoTrace> list, boolean canLoadMore);
    }

    interface IMaterialModelListPresenter extends ILoadDataPresenter<IMaterialModelListView>{

    }

    interface IMaterialModelListView extends ILoadDataView{

        /**
         * Puts the flag first and the list second, the reverse of the filter-2 view's order.
         */
        void renderModelList(boolean canLoadMore,List<VoModelTag> list);
    }

    interface IMaterialTraceStateListPresenter extends ILoadDataPresenter<IMaterialTraceStateListView>{

        void setAssociatedView(IMaterialTraceStateListView view);

        /**
         * Overload taking a list of trace templates; the other overload takes one template
         * together with a current id.
         */
        void getTraceStateList(List<String> traceTemplates, String selectedId);

        void getTraceStateList(String traceTemplate, String currentId, String selectedId);

        /**
         * Lets a caller tell the presenter to hide its loading indicator.
         */
        void hideLoading();
    }

    interface IMaterialTraceStateListView extends ILoadDataView{

        void showTraceState(List<VoTemplateState> data);
    }
}
