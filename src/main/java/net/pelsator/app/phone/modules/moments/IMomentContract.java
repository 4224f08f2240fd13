/*
 * Groups the presenter and view interfaces for three moment screens: the main list, a single
 * moment's detail, and issuing a new moment. Each presenter extends ILoadDataPresenter typed to
 * its matching view, and each view extends ILoadDataView. The detail and issue presenters also
 * declare a setAssociatedView call plus loading and error methods.
 */
package net.pelsator.app.phone.modules.moments;

import java.util.List;

import net.pelsator.app.common.constant.ResultEnums;
import net.pelsator.app.common.exception.IErrorBundle;
import net.pelsator.app.domain.businessobject.moments.BoIssueMoment;
import net.pelsator.app.domain.businessobject.moments.BoMoment;
import net.pelsator.base.view.ILoadDataPresenter;
import net.pelsator.base.view.ILoadDataView;

public interface IMomentContract {

    //Moment Main Page
    interface IMomentPresenter extends ILoadDataPresenter<IMomentView>{}

    /**
     * The list view takes whole pages through showMoments, single items through
     * renderMomentItemData, and can hide its load-more control.
     */
    interface IMomentView extends ILoadDataView {

        void renderMomentItemData(BoMoment moment);

        void showMoments(List<BoMoment> momentList, boolean isRefresh);

        void hideLoadMore();

    }

    //Moment Detail
    interface IMomentDetailPresenter extends ILoadDataPresenter<IMomentDetailView>{
        /**
         * A second way to attach the view, declared beside whatever ILoadDataPresenter already
         * offers.
         */
        void setAssociatedView(IMomentDetailView view);

        void showErrorMessage(IErrorBundle errorBundle);

        void showLoading();

        void hideLoading();

        void doComment(String comment);

        /**
         * The boolean is the requested like state passed by the caller.
         */
        void doLike(boolean praise);
    }

    interface IMomentDetailView extends ILoadDataView{
        /**
         * Two render calls exist: one given the full BoMoment, and one with no argument.
         */
        void renderMomentDetail(BoMoment boMoment);

        void renderMomentItemData();
    }

    //Moment Issue
    interface IMomentIssuePresenter extends ILoadDataPresenter<IMomentIssueView>{
        /**
         * Takes the moment to publish; the outcome is reported back through
         * IMomentIssueView.showIssueCase.
         */
        void issueProjectMoment(BoIssueMoment boIssueMoment);

        void setAssociatedView(IMomentIssueView view);

        void showErrorMessage(IErrorBundle errorBundle);

        void showLoading();

        void hideLoading();
    }

    interface IMomentIssueView extends ILoadDataView{
        /**
         * Receives a ResultEnums value describing how the issue attempt ended.
         */
        void showIssueCase(ResultEnums resultEnums);
    }
}
