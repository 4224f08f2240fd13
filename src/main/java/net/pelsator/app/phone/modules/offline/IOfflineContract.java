/*
 * Declares the presenter and view pairs for five offline screens: uploads, updates, saved view
 * ports, topics and materials. Each presenter is typed by its matching view, so a presenter can
 * only be attached to the view interface built for it. The views add their own render callbacks on
 * top of ILoadDataView.
 */
package net.pelsator.app.phone.modules.offline;

import java.util.List;

import net.pelsator.app.domain.businessobject.BoProgress;
import net.pelsator.app.domain.businessobject.material.VoMaterial;
import net.pelsator.app.domain.businessobject.models.BoViewPort;
import net.pelsator.app.domain.businessobject.offline.BoOfflineNum;
import net.pelsator.app.domain.businessobject.offline.BoUpdateDate;
import net.pelsator.app.domain.businessobject.topic.BoTopicInfo;
import net.pelsator.base.view.ILoadDataPresenter;
import net.pelsator.base.view.ILoadDataView;

public interface IOfflineContract {
    /**
     * The presenter interfaces add no methods of their own; only the type argument differs,
     * linking each one to its view.
     */
    interface IOfflineUploadPresenter extends ILoadDataPresenter<IOfflineUploadView>{ }
    interface IOfflineUploadView extends ILoadDataView{
        void renderOfflineNumData(BoOfflineNum offlineNumData);
    }

    interface IOfflineUpdatePresenter extends ILoadDataPresenter<IOfflineUpdateView>{}

    interface IOfflineUpdateView extends ILoadDataView{
        /**
         * Update views get two calls: one carries a BoProgress, the other the date data of the
         * last update.
         */
        void changeProgress(BoProgress boProgress);

        void renderLastUpdateData(BoUpdateDate updateDate);
    }

    interface IOfflineViewPortPresenter extends ILoadDataPresenter<IOfflineViewPortView>{}
    interface IOfflineViewPortView extends ILoadDataView{
        void renderOfflineViewPorts(List<BoViewPort> boViewPorts);

        /**
         * The int passed to the deleteSuccess methods is the list position of the removed row, so
         * the view can drop just that row.
         */
        void deleteSuccess(int position);
    }

    interface IOfflineTopicPresenter extends ILoadDataPresenter<IOfflineTopicView>{}

    interface IOfflineTopicView extends ILoadDataView{

        void renderOfflineTopics(List<BoTopicInfo> boTopicInfos);

        void deleteSuccess(int position);
    }

    interface IOfflineMaterialPresenter extends ILoadDataPresenter<IOfflineMaterialView>{}
    interface IOfflineMaterialView extends ILoadDataView{

        void renderOfflineMaterials(List<VoMaterial> materials);

        void deleteSuccess(int position);
        /**
         * Only the material view also gets a message string when a post succeeds.
         */
        void postSuccess(String Message);

    }
}
