/*
 * Groups the view and presenter interfaces for three selection-set screens: a category list, a
 * property page and an entity page. Each view extends ILoadDataView, and each presenter is typed
 * to its own view through ILoadDataPresenter, so a presenter works with only one kind of view. The
 * presenter interfaces add no methods of their own.
 */
package net.pelsator.app.phone.modules.selectionset;

import java.util.List;

import net.pelsator.app.domain.businessobject.entity.BoZoomInfo;
import net.pelsator.app.domain.businessobject.entity.VoEntity;
import net.pelsator.app.domain.businessobject.selectionset.BoSelectionSetShow;
import net.pelsator.app.domain.businessobject.selectionset.BoSetProperty;
import net.pelsator.base.view.ILoadDataPresenter;
import net.pelsator.base.view.ILoadDataView;

public interface ISelectionSetContract{

    interface ISelectionSetListView extends ILoadDataView{

        void renderSelectionSetCategoryData(List<BoSelectionSetShow> boSelectionSetShows);
        /**
         * Called with the zoom targets once a set's zoom data has been fetched; the list activity
         * opens the model viewer with them.
         */
        void onZoomSuccess(List<BoZoomInfo> boZoomInfos);
        void showProgressDialog(String message);
        void dismissProgressDialog();
    }

    interface ISelectionSetListPresenter extends ILoadDataPresenter<ISelectionSetListView>{

    }

    interface ISelectionProptiesView extends ILoadDataView{

        void renderSelectionSetInfo(List<BoSetProperty> boSetPropertys);
    }

    interface ISelectionProptiesPresenter extends ILoadDataPresenter<ISelectionProptiesView>{

        
    }


    interface ISelectionEntityView extends  ILoadDataView{

        void renderSelectionEntityInfo(boolean isInner, List<VoEntity> voEntityList);
    }

    interface ISelectionEntityPresenter extends ILoadDataPresenter<ISelectionEntityView>{

    }
}
