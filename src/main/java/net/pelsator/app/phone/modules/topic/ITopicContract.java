/*
 * Declares the view and presenter contracts of the topic screens: list, details, response, create,
 * settings, screen and single topic. Each pair ties a view that extends ILoadDataView to a
 * presenter typed on that view through ILoadDataPresenter, so a presenter is bound to its own view
 * type. Several presenter interfaces add no methods and rely on the base type alone. The list and
 * create presenters also declare setAssociatedView and their own loading calls.
 */
package net.pelsator.app.phone.modules.topic;

import android.support.annotation.StringRes;

import java.util.List;

import net.pelsator.app.domain.businessobject.entity.BoZoomInfo;
import net.pelsator.app.domain.businessobject.topic.BoTopicCategory;
import net.pelsator.app.domain.businessobject.topic.BoTopicGroup;
import net.pelsator.app.domain.businessobject.topic.BoTopicInfo;
import net.pelsator.app.domain.businessobject.topic.BoTopicNum;
import net.pelsator.app.domain.businessobject.topic.BoTopicResponse;
import net.pelsator.app.domain.businessobject.topic.BoTopicScreen;
import net.pelsator.app.domain.businessobject.topic.BoTopicSystem;
import net.pelsator.base.view.ILoadDataPresenter;
import net.pelsator.base.view.ILoadDataView;

public interface ITopicContract {
    interface ITopicListView extends ILoadDataView{

        /**
         * Receives the topic counts held in BoTopicNum, separately from the pages of topics.
         */
        void renderTopicListSize(BoTopicNum boTopicNum);

        /**
         * isFristPage tells the view whether this batch is the first page rather than a later one,
         * so it can tell a new list from a continuation.
         */
        void renderTopicList(boolean isFristPage,List<BoTopicInfo> boTopicInfoList);

        void hideLoadMore();


    }

    interface ITopicListPresenter extends ILoadDataPresenter<ITopicListView> {
        void setAssociatedView(ITopicListView topicListView);

        void setTopicState(int topicState, int codeType, String code);

        void setTopicScreen(BoTopicScreen topicScreen);

        /**
         * The refresh flag lets one call serve both a reload and a plain fetch. loadNextPage
         * covers the pages that follow.
         */
        void getTopicList(boolean refresh);

        void loadNextPage();

        void readTopic(BoTopicInfo topicInfo);

        void start();

        void stop();

        /**
         * The list presenter declares loading calls of its own besides those of its view.
         */
        void showLoading();

        void hideLoading();
    }

    interface ITopicDetailsView extends ILoadDataView{
        void renderTopicRecods(List<BoTopicResponse> list);
        void showData(BoTopicInfo data);

        /**
         * The details view takes ready message text, while the create and settings views below
         * take string resource ids.
         */
        void showProgressDialog(String message);

        void dismissProgressDialog();

        void updateTopicState(int state);

        void updateObservedState(boolean isObserved);

        /**
         * Only a successful zoom has a callback of its own in this view.
         */
        void onZoomSuccess(List<BoZoomInfo> zoomInfos);

        void playVoice(String voicePath);
    }

    /**
     * Adds nothing to ILoadDataPresenter; its only effect is to fix the view type to
     * ITopicDetailsView.
     */
    interface ITopicDetailPresenter extends ILoadDataPresenter<ITopicDetailsView>{

    }

    interface ITopicResponseView extends ILoadDataView{
        void finish();
    }

    interface ITopicResponsePresenter extends ILoadDataPresenter<ITopicResponseView>{

    }

    interface ITopicCreateView extends ILoadDataView{
        void renderTopicGroup(List<BoTopicGroup> topicGroupList);
        void renderTopicCategory(List<BoTopicCategory> topicCategory);
        void renderTopicSystemType(List<BoTopicSystem> topicSystemType);
        void showProgressDialog(@StringRes int messageId);
        void dismissProgressDialog();
        void finish();
        void showMessage(@StringRes int messageId);
        /**
         * Takes a local file path, unlike getImagePath in the create presenter, which takes a
         * picture id.
         */
        void addViewPortPhoto(String localPhotoPath);
    }
    interface ITopicCreatePresenter extends ILoadDataPresenter<ITopicCreateView>{
        void setAssociatedView(ITopicCreateView topicCreateView);

        void getTopicSetOptions(boolean refresh);

        void getImagePath(String picId);

        void showLoading();

        void hideLoading();
    }

    interface ITopicSettingsView extends ILoadDataView {
        void renderTopicCategory(List<BoTopicCategory> items);
        void showMessage(@StringRes int messageId);
        void showProgressDialog(@StringRes int messageId);
        void dismissProgressDialog();
        void updateFinished();
        void renderTopicSystemType(List<BoTopicSystem> boTopicSystems);
    }

    interface ITopicSettingsPresenter extends ILoadDataPresenter<ITopicSettingsView>{

    }

    interface ITopicScreenView extends ILoadDataView {
        void renderTopicGroups(List<BoTopicGroup> boTopicGroups);
        void renderTopicCategories(List<BoTopicCategory> boTopicCategories);
        void renderTopicSystemType(List<BoTopicSystem> boTopicSystems);
        void renderSearchTopics(List<BoTopicInfo> topicInfoList);
        /**
         * The search has its own loading and error calls, so it can show progress and fail
         * separately from the rest of the screen.
         */
        void showSearchLoading();
        void hideSearchLoading();
        void showSearchError(String message);
    }
    interface ITopicScreenPresenter extends ILoadDataPresenter<ITopicScreenView> {

    }
    /**
     * Refers to ITopicSingleView before its declaration below, which Java allows inside one type.
     */
    interface ITopicSinglePresenter extends ILoadDataPresenter<ITopicSingleView> {

    }
    interface ITopicSingleView extends ILoadDataView {
        void renderTopicData(BoTopicInfo topicInfo);
    }
}
