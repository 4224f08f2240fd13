/*
 * Groups the view and presenter interfaces for the project screens: a project list, a function
 * list, a function editor, project messages, a project main page and project creation. Each
 * presenter is typed to its matching view and declares no methods of its own, so all it adds to
 * the base presenter interfaces is that pairing. The screen-specific traffic runs from a presenter
 * into the view callbacks declared here, such as rendering a page of projects, showing function
 * lists or reporting the result of an edit or a create.
 */
package net.pelsator.app.phone.modules.projects;

import java.util.List;

import net.pelsator.app.common.constant.ResultEnums;
import net.pelsator.app.domain.businessobject.main.BoFunction;
import net.pelsator.app.domain.businessobject.moments.BoMoment;
import net.pelsator.app.domain.businessobject.projects.BoProjectMessageItem;
import net.pelsator.app.domain.businessobject.projects.VoProject;
import net.pelsator.app.domain.businessobject.projects.VoProjectLastModels;
import net.pelsator.base.view.IBasePresenter;
import net.pelsator.base.view.IBaseView;
import net.pelsator.base.view.ILoadDataPresenter;
import net.pelsator.base.view.ILoadDataView;

public interface IProjectContract {


    interface IProjectsView extends ILoadDataView {

        /**
         * Along with the projects, the view gets two flags: isNone and isAppend. How the list is
         * redrawn from them is up to the view that implements this.
         */
        void renderProjectsList(boolean isNone, boolean isAppend, List<VoProject> projects);

        void hideLoadMore();

    }


    /**
     * Unlike the other presenters, this one stays generic over any base view instead of being
     * bound to IProjectsView.
     */
    interface IProjectsPresenter<V extends IBaseView> extends ILoadDataPresenter<V> {


    }

    interface IProjectFounctionView extends ILoadDataView {
        void showFuncList(List<BoFunction> functions);
    }

    interface IProjectFunctionEditView extends ILoadDataView {
        void reloadAllFunctions(List<BoFunction> boFunctions);

        void updateDone(ResultEnums resultEnums);
    }

    /**
     * This and IProjectMessagesPresenter extend the plain base presenter, while the other
     * presenters extend the load-data presenter.
     */
    interface IFunctionListPresenter extends IBasePresenter<IProjectFounctionView> {
    }

    interface IProjectFunctionEditPresenter extends ILoadDataPresenter<IProjectFunctionEditView>{
    }


    interface IProjectMessagesView extends ILoadDataView {
        void showMessage(List<BoProjectMessageItem> item);
    }

    interface IProjectMessagesPresenter extends IBasePresenter<IProjectMessagesView> {
    }


    interface IProjectMainView extends ILoadDataView {
        void setTitleName(String projectName);

        void doRefreshLastModels(VoProjectLastModels lastModels);

        void renderMomentItemData(BoMoment moment);
    }

    interface IProjectMainPresenter extends ILoadDataPresenter<IProjectMainView> {
    }

    interface IProjectCreateView extends ILoadDataView {
        void showCreateCase(ResultEnums resultEnums);
    }

    interface IProjectCreatePresenter extends ILoadDataPresenter<IProjectCreateView> {

    }
}
