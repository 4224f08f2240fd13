/*
 * Declares paired view and presenter interfaces for the user screens: login, network settings,
 * personal settings, cache and data cleaning, user detail, feedback, registration steps,
 * completing user info, and user selection. Views declare callbacks that carry results such as a
 * BoLoginPage, BoCleanData lists, a code Bitmap or BoSelectedUser lists. Presenters declare the
 * actions a screen can request. Every pair except personal settings builds on ILoadDataView and
 * ILoadDataPresenter. Some presenters are generic over any IBaseView and take it through
 * setAssociatedView, while others fix their view type in the extends clause.
 */
package net.pelsator.app.phone.modules.user;

import android.graphics.Bitmap;
import android.support.annotation.StringRes;
import android.text.Spanned;

import java.util.List;
import java.util.Map;

import net.pelsator.app.common.exception.IErrorBundle;
import net.pelsator.app.domain.businessobject.user.BoCleanData;
import net.pelsator.app.domain.businessobject.user.BoLoginPage;
import net.pelsator.app.domain.businessobject.user.BoSelectedUser;
import net.pelsator.app.domain.businessobject.user.Node;
import net.pelsator.base.view.IBasePresenter;
import net.pelsator.base.view.IBaseView;
import net.pelsator.base.view.ILoadDataPresenter;
import net.pelsator.base.view.ILoadDataView;
import net.pelsator.basebusiness.model.user.BoUserInfo;

/**
 * Contract pairing each user-module screen's view callbacks with its presenter type.
 */
public interface IUserContract {

    /**
     * correctCurrentUrl and initLoginPage take a URL string and a BoLoginPage, and
     * doLoginoutResult takes a plain success flag.
     */
    interface ILoginView extends ILoadDataView {
        void onLoginCompleted();
        void doLoginoutResult(boolean result);
        void initLoginPage(BoLoginPage boLoginPage);
        void correctCurrentUrl(String currentUrl);

    }

    /**
     * Each of the four updates takes a single checked state, so a view can set the matching switch
     * directly.
     */
    interface INetworkSettingView extends ILoadDataView {

        void updateWIFIUpdateData(boolean checked);
        void updateWIfIUpload(boolean checked);
        void updateNoWIfIUploadData(boolean checked);
        void updateNoWIFIDownload(boolean checked);
    }

    /**
     * Generic in V, so any IBaseView can be attached through setAssociatedView; the four update
     * methods each take one boolean.
     */
    interface INetworkSettingPresenter<V extends IBaseView> extends ILoadDataPresenter<V> {

        void setAssociatedView(V view);

        void initData();

        void updateNoWIFIDownloadSettings(boolean isRemind);

        void updateUploadSettings(boolean isRemind);

        void updateOfflinUpdateSettings(boolean isRemind);

        void updateNoWifiUploadSettings(boolean wifiOnly);
    }

    /**
     * Generic over any IBaseView like the network presenter; doLogin takes its form fields as a
     * string-to-string map, and error display goes through an IErrorBundle.
     */
    interface ILoginPresenter<V extends IBaseView> extends ILoadDataPresenter<V> {

        void setAssociatedView(V view);

        void showErrorMessage(IErrorBundle errorBundle);

        void initLoginPage();

        void updateCurrentAddress(String urlStr);

        void doLogin(Map<String, String> paramas);

        void doLoginOut();

        void showLoading();

        void hideLoading();

        void halfwayStop();
    }


    /**
     * Extends only IBaseView, not ILoadDataView, which matches IPersonalSettingsPresenter
     * extending IBasePresenter instead of ILoadDataPresenter.
     */
    interface IPersonalSettingsView extends IBaseView {
        void initUserInfo(BoUserInfo boUserInfo);
        void onLogoutCompleted(boolean result);

        String getResString(@StringRes int id);
        void updateNotice(boolean state);

        void toUserDetail(BoUserInfo boUserInfo);

        void doChangeLanguage(String lan);
    }

    /**
     * Builds on IBasePresenter rather than ILoadDataPresenter, and keeps V generic like the login
     * and network presenters.
     */
    interface IPersonalSettingsPresenter<V extends IBaseView> extends IBasePresenter<V> {

        void setAssociatedView(V view);

        void showErrorMessage(IErrorBundle errorBundle);

        void doLogout();

        void updateNoticeSettings(boolean isNotice);

        void moveToUserDetail();

        void updateLanguage(String language);

        void initData();

        void getLoginUserInfo();
    }


    /**********cleanCach**********/

    interface ICacheCleanPresenter extends ILoadDataPresenter<ICachecleanView>{

    }

    /**
     * ICacheCleanPresenter fixes its view type to this interface and adds no members of its own;
     * showCacheSize takes the size as a String, not a byte count.
     */
    interface ICachecleanView extends ILoadDataView{

        void doLoginoutResult(boolean logoutsuccess);

        void showCacheSize(String cacheSize);

    }
    /**********projectDataCleanView**********/

    interface IProjectDataCleanPresenter extends ILoadDataPresenter<IProjectDataCleanView>{

        /**
         * Takes the concrete IProjectDataCleanView instead of a generic V; clearProjectData takes
         * a single planId string.
         */
        void setAssociatedView(IProjectDataCleanView view);

        void clearProjectData(String planId);
    }

    /**
     * Three separate completion callbacks: one for the project data as a whole, one for its
     * documents and one for its models.
     */
    interface IProjectDataCleanView extends ILoadDataView{

        void clearProjectDataDone();

        void clearProjectDocDataDone();

        void clearProjectModelDataDone();

    }

    /**********dataCleanView**********/

    interface IDataCleanPresenter extends ILoadDataPresenter<IDataCleanView>{

    }

    /**
     * renderData receives BoCleanData items, the same type CleanDataAdapter shows in its rows.
     */
    interface IDataCleanView extends ILoadDataView{

        void cleanAllDataComplete();

        void renderData(List<BoCleanData> boCleanDataList);
    }

    /********************userDetailView***************************/
    interface IUserDetailPresenter extends ILoadDataPresenter<IUserDetailView>{

    }

    /**
     * initData receives a BoUserInfo, and showUploadResult takes a success flag.
     */
    interface IUserDetailView extends ILoadDataView{

        void initData(BoUserInfo boUserInfo);

        void showUploadResult(boolean result);

    }

    /********************customerAdvice***************************/

    interface ICustomerAdvicesPresenter extends ILoadDataPresenter<ICustomerAdvicesView> {

    }

    interface ICustomerAdvicesView extends ILoadDataView {
        void onFeedFinished();

    }
    /**********RegisterView********************/

    interface IRegisterStepOnePresenter extends ILoadDataPresenter<IRegisterStepOneView>{

    }
    /**
     * showCodeImage receives a Bitmap, and onNextPage passes a phoneCode string on to the next
     * step.
     */
    interface IRegisterStepOneView extends ILoadDataView{
        void showProgressDialog(String msg);

        void dismissProgressDialog();

        void onNextPage(String phoneCode);

        void showCodeImage(Bitmap codeBitmap);
    }

    interface IRegisterStepTwoPresenter extends ILoadDataPresenter<IRegisterStepTwoView>{

    }
    /**
     * The SMS button text and the detail text are Spanned values, so they can carry styled text
     * rather than plain strings.
     */
    interface IRegisterStepTwoView extends ILoadDataView{
        void updateSMSBtnEnable(boolean enable);

        void updateSMSbtnText(Spanned timeDown);

        void setDetail(Spanned text);

        void onNextPage(String phone);
    }

    interface IRegisterStepThreePresenter extends ILoadDataPresenter<IRegisterStepThreeView>{

    }
    /**
     * onNextPage hands over both a BoUserInfo and a password string.
     */
    interface IRegisterStepThreeView extends ILoadDataView{
        void showProgressDialog(String notice);

        void dismissProgressDialog();

        void updateRegisterBtnClickable(boolean clickable);

        void onNextPage(BoUserInfo userinfo, String passWord);
    }

    interface ICompleteUserInfoPresenter extends ILoadDataPresenter<ICompleteUserInfoView>{

    }
    /**
     * onNextStep passes a nickname and an avatar file id, both as strings.
     */
    interface ICompleteUserInfoView extends ILoadDataView{
        void showProgressDialog(String notice);

        void dismissProgressDialog();

        void onNextStep(String nickName, String avatarFileId);
    }

    /********************selectedUsersView************************/
    interface ISelectUsersPresenter extends ILoadDataPresenter<ISelectedUsersView>{
    }

    /**
     * renderSelectUsers takes BoSelectedUser items, the same item type SelectUserAdapter displays.
     */
    interface ISelectedUsersView extends ILoadDataView{
        void renderSelectUsers(List<BoSelectedUser> selectedUsers);

    }

    /********************selectedCreateUsersView************************/

    interface ISelectCreateUsersPresenter extends ILoadDataPresenter<ISelectCreateUsersView>{

    }
    /**
     * showData takes a list of Node objects.
     */
    interface ISelectCreateUsersView extends ILoadDataView{
        void showData(List<Node> nodes);
    }

}
