/*
 * Declares the view and presenter contracts for two form screens. One screen reviews an existing
 * form and can pass, reject, commit or preview it. The other creates a form from a template and
 * handles its trace, draft fields, commit and preview. Both views extend ILoadDataView and both
 * presenters extend ILoadDataPresenter, so each presenter is bound to its view type.
 */
package com.pelsator.ibim_sheet.module.contract;

import android.support.annotation.StringRes;

import com.pelsator.ibim_sheet.model.VoCommitTrace;
import com.pelsator.ibim_sheet.model.VoCurrentTrace;
import com.pelsator.ibim_sheet.model.VoField;

import java.util.List;

import net.pelsator.base.view.IBaseView;
import net.pelsator.base.view.ILoadDataPresenter;
import net.pelsator.base.view.ILoadDataView;

public interface BacklogFormContract {
    interface IBacklogFormView extends ILoadDataView {
        /**
         * The id is an Android string resource. FormDetailPresenter passes a different prompt for
         * each action that fails.
         */
        void showError(@StringRes int id);

        void passSuccess();

        void rejectSuccess();

        void commitSuccess();

        void showTrace(VoCurrentTrace voCurrentTrace);

        /**
         * Receives the file path string that the presenter gets from the repository.
         */
        void preview(String path);
    }

    interface IBacklogFormPresenter<V extends IBaseView> extends ILoadDataPresenter<V> {
    }

    interface IFormCreateView extends ILoadDataView {
        /**
         * Takes a string resource id, the same way the review view does, but without the
         * annotation check.
         */
        void showError(int id);

        void showTrace(VoCommitTrace voCurrentTrace);

        void showDraftForm(List<VoField> voFields);

        void commitSuccess();

        void preview(String s);
    }

    interface IFormCreatePresenter extends ILoadDataPresenter<IFormCreateView> {
    }
}
