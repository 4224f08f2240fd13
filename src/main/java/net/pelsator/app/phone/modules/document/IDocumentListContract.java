/*
 * Groups the presenter and view interfaces for the document screens. Each presenter extends
 * ILoadDataPresenter typed to its matching view, and each view extends ILoadDataView.
 * ListChangeListener adds the calls for a shared selection of documents.
 */
package net.pelsator.app.phone.modules.document;

import android.app.Fragment;

import java.util.List;

import net.pelsator.app.common.constant.ResultEnums;
import net.pelsator.app.domain.businessobject.document.BoDocumentInfo;
import net.pelsator.app.domain.businessobject.document.VoDocument;
import net.pelsator.base.view.ILoadDataPresenter;
import net.pelsator.base.view.ILoadDataView;

public interface IDocumentListContract {
    interface IDocumentSelectListPresenter extends ILoadDataPresenter<DocumentSelectListView> {

    }

    interface DocumentSelectListView extends ILoadDataView {
        /**
         * The select screen is fed VoDocument items, while the list screen below takes
         * BoDocumentInfo, so the two views cannot share one adapter type.
         */
        void showData(List<VoDocument> list);
    }

    interface IDocumentListPresenter extends ILoadDataPresenter<DocumentListView>{

    }
    interface  DocumentListView extends ILoadDataView{
        void updateDocuments(List<BoDocumentInfo> list);

        /**
         * The outcome is reported as a ResultEnums value rather than a boolean.
         */
        void showCreateCase(ResultEnums result);
    }

    interface IDocumentDownloadPresenter extends ILoadDataPresenter<DocumentDownloadView>{

    }
    /**
     * This view adds nothing beyond ILoadDataView.
     */
    interface DocumentDownloadView extends ILoadDataView{

    }

    /**
     * Selection calls work on VoDocument only; the title text and current fragment are tracked
     * alongside the selection.
     */
    interface ListChangeListener{
        void addSelectedDocument(VoDocument document);
        void removeSelectedDocument(VoDocument document);
        List<VoDocument> getSelectedDocuments();
        void addSelectedDocuments(List<VoDocument> list);
        void clearList();
        void changeTitle(String text);
        /**
         * This takes android.app.Fragment, not a support-library Fragment, so callers must pass
         * framework fragments.
         */
        void setCurrentFragment(Fragment fragment);
        Fragment getCurrentFragment();
    }
}
