/*
 * Drives the cache-cleaning screen. It asks a user-info use case for the size of the network cache
 * directory and passes the resulting string to the bound view. On request it deletes that
 * directory's files, and it runs a logout through a login use case. setAssociatedView must come
 * before initData, clearCache or doLoginOut, because every callback writes to the view. clearCache
 * deletes first and then queries the size again, so the view is refreshed after cleaning.
 */
package net.pelsator.app.phone.modules.user.presenter;

import javax.inject.Inject;
import javax.inject.Named;

import net.pelsator.app.common.constant.ActionEnums;
import net.pelsator.app.common.constant.BaseConstants;
import net.pelsator.app.common.constant.ResultEnums;
import net.pelsator.app.common.util.BimFileUtils;
import net.pelsator.app.domain.interactor.DefaultSubscriber;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.user.UserInfoUseCase;
import net.pelsator.app.domain.interactor.user.UserLoginUseCase;
import net.pelsator.app.phone.modules.user.IUserContract;
import net.pelsator.base.global.AppBaseCache;

public class CacheCleanPresenter implements IUserContract.ICacheCleanPresenter {

    private IUserContract.ICachecleanView iCachecleanView;
    private UserLoginUseCase loginReplyUseCase;
    private UserInfoUseCase userInfoUseCase;
    private AppBaseCache appBaseCache;

    @Inject
    public CacheCleanPresenter(AppBaseCache appBaseCache, @Named ParametersUseCase userLoginUseCase, @Named ParametersUseCase userInfoUseCase) {
        this.appBaseCache = appBaseCache;
        this.loginReplyUseCase = (UserLoginUseCase) userLoginUseCase;
        this.userInfoUseCase = (UserInfoUseCase) userInfoUseCase;
    }

    public void setAssociatedView(IUserContract.ICachecleanView iCachecleanView) {
        this.iCachecleanView = iCachecleanView;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {

    }

    public void doLoginOut() {
        loginReplyUseCase.execute(ActionEnums.ACTION_CANCEL, new DefaultSubscriber<ResultEnums>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                iCachecleanView.doLoginoutResult(false);
            }

            @Override
            public void onNext(ResultEnums resultEnums) {
                // Any result other than SUCCESS, null included, is reported as a failed logout;
                // errors are reported as a failed logout too.
                if (ResultEnums.SUCCESS==resultEnums){
                    iCachecleanView.doLoginoutResult(true);
                }else{
                    iCachecleanView.doLoginoutResult(false);
                }

            }
        });
    }

    public void initData() {
        showCacheSize();
    }

    public void clearCache() {
        String cacheDir = BaseConstants.getNetCacheDir();
        // The size query is issued only after clearFiles returns, so the size shown is the one
        // read after the delete call.
        BimFileUtils.clearFiles(cacheDir);
        showCacheSize();
    }

    /**
     * 显示当前的缓存大小
     */
    private void showCacheSize() {
        String cacheDir = BaseConstants.getNetCacheDir();
        getFileDirsSize(cacheDir);
    }

    private void getFileDirsSize(String cacheDirs){
        // The directory path must be set as the parameter object before execute runs. ACTION_ONE
        // is the action whose String result is passed to the view as the cache size.
        userInfoUseCase.setParameObject(cacheDirs);
        userInfoUseCase.execute(ActionEnums.ACTION_ONE, new DefaultSubscriber<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(String s) {
                // Only onNext updates the view, so if the size lookup fails the view keeps its
                // previous value.
                iCachecleanView.showCacheSize(s);
            }
        });
    }
}
