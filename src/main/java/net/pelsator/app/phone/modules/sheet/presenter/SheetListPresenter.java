/*
 * Loads a sheet list for the associated view along one of three paths chosen in getSheets. The
 * first path is a source-based query, used when the from-tag values and the sheet type are all
 * set. The second is a mixin query, used when sheetState equals the MIXIN key. The third is a
 * plain read by state, used otherwise. The source path splits again by type: COMMON sheets go
 * through the injected use case, and any other type goes to SheetManager on the io scheduler and
 * returns forms instead of sheets. The setters and setAssociatedView must run before getSheets,
 * and destroy() releases both request holders.
 */
package net.pelsator.app.phone.modules.sheet.presenter;

import android.text.TextUtils;

import com.pelsator.ibim_sheet.model.BoNewSheetInfo;
import com.pelsator.ibim_sheet.model.SheetRepository;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import net.pelsator.app.common.constant.ActionEnums;
import net.pelsator.app.common.constant.CommonSheetTypeEnum;
import net.pelsator.app.common.constant.SheetTypeEnum;
import net.pelsator.app.common.exception.DefaultErrorBundle;
import net.pelsator.app.common.exception.IErrorBundle;
import net.pelsator.app.common.util.BimTextUtils;
import net.pelsator.app.data.manager.sheet.SheetManager;
import net.pelsator.app.domain.businessobject.sheet.BoSheetInfo;
import net.pelsator.app.domain.interactor.DefaultSubscriber;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.modules.sheet.ISheetContract;
import net.pelsator.base.view.BasePresenter;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SheetListPresenter extends BasePresenter<ISheetContract.SheetListView> implements ISheetContract.ISheetListPresenter {

    /**
     * Serves twice: it is compared against the MIXIN key to choose the mixin path, and otherwise
     * it is the enum value for the plain read.
     */
    private int sheetState;
    /**
     * Stays 0 until setSheetType is called; only -1 turns off the source path.
     */
    private int sheeType;
    private String mixinId;
    private ParametersUseCase sheetInfoUseCase;
    private SheetRepository sheetRepository;
    private SheetManager sheetManager;
    private ISheetContract.SheetListView sheetListView;
    private String fromTag;
    /**
     * Starts at -1, which getSheets treats as unset, so the source path is off until setFromTag
     * supplies a real type.
     */
    private int fromType = -1 ;
    private String fromValue;
    @Inject
    public SheetListPresenter(@Named ParametersUseCase sheetInfoUseCase, SheetRepository sheetRepository, SheetManager sheetManager) {
        this.sheetInfoUseCase = sheetInfoUseCase;
        this.sheetRepository = sheetRepository;
        this.sheetManager = sheetManager;
    }

    public void setSheetState(int state) {
        sheetState = state;
    }

    public void setSheetType(int type) {
        sheeType = type;
    }

    public int getSheeType() {
        return sheeType;
    }

    public void setMixinId(String mixinId) {
        this.mixinId = mixinId;
    }

    /**
     * The source path needs all three values: a non-empty tag, a non-empty value and a type other
     * than -1.
     */
    public void setFromTag(String tag, int fromtype,String fromvalue) {
        this.fromTag = tag;
        this.fromType = fromtype;
        this.fromValue = fromvalue;
    }

    /**
     * showLoading runs first, so every exit must hide it: the request callbacks on each path, and
     * the mixin guard before its early return. The source check is made before sheetState, so with
     * fromTag "x", fromType 2, fromValue "v" and any sheeType other than -1, the source path runs
     * even if sheetState equals the MIXIN key.
     */
    public void getSheets(boolean isRefesh) {
        showLoading();
        if (!TextUtils.isEmpty(fromTag) && fromType != -1 &&!TextUtils.isEmpty(fromValue)&&sheeType != -1){
            // COMMON sheets are read through the use case, with fromType as the enum value and
            // fromValue as the parameter object; results go to updateSheets.
            if (sheeType == SheetTypeEnum.COMMON.getKey()){
                sheetInfoUseCase.setParameterEnumValue(fromType).
                        setParameObject(fromValue).
                        execute(ActionEnums.DATA_READ_CODE, new DefaultSubscriber<List<BoSheetInfo>>() {
                            @Override
                            public void onCompleted() {
                                hideLoading();
                            }

                            @Override
                            public void onError(Throwable e) {
                                showErrorMessage(new DefaultErrorBundle(e));
                                hideLoading();
                            }

                            @Override
                            public void onNext(List<BoSheetInfo> boSheetInfos) {
                                sheetListView.updateSheets(boSheetInfos);
                            }
                        });
            }else {
                // Added to the base presenter's subscription, not the use case; destroy() clears
                // both.
                subscription.add(sheetManager.getRelatedFormBySource(fromType,fromValue).
                        observeOn(AndroidSchedulers.mainThread()).
                        subscribeOn(Schedulers.io()).
                        subscribe(new Subscriber<List<BoNewSheetInfo>>() {
                            // These callbacks run on the Android main thread through observeOn,
                            // while the request itself is subscribed on the io scheduler.
                            @Override
                            public void onCompleted() {
                                hideLoading();
                            }

                            @Override
                            public void onError(Throwable e) {
                                showErrorMessage(new DefaultErrorBundle(e));
                                hideLoading();
                            }

                            @Override
                            public void onNext(List<BoNewSheetInfo> boNewSheetInfos) {
                                // This path yields BoNewSheetInfo forms, so results go to
                                // updateForms rather than updateSheets.
                                sheetListView.updateForms(boNewSheetInfos);
                            }
                        }));

            }
        }else if (sheetState == CommonSheetTypeEnum.MIXIN.getKey()) {
            // A mixin id that BimTextUtils.isNull rejects stops the call before any request:
            // loading is hidden and a localized parameters-null message is shown.
            if (BimTextUtils.isNull(mixinId)) {
                hideLoading();
                sheetListView.showError(sheetListView.appContext().getString(R.string.exception_message_parames_null));
                return;
            }
            // The id travels as the "mixinId" map entry for the DATA_MIXIN action.
            Map<String, String> parameterMap = new HashMap<>();
            parameterMap.put("mixinId", mixinId);
            sheetInfoUseCase.setParameters(parameterMap).
                    execute(ActionEnums.DATA_MIXIN, new DefaultSubscriber<List<BoSheetInfo>>() {
                        @Override
                        public void onCompleted() {
                            hideLoading();
                        }

                        @Override
                        public void onError(Throwable e) {
                            showErrorMessage(new DefaultErrorBundle(e));
                            hideLoading();
                        }

                        @Override
                        public void onNext(List<BoSheetInfo> boSheetInfos) {
                            sheetListView.updateSheets(boSheetInfos);
                        }
                    });
        } else {
            // This fallback is the only branch that reads isRefesh; sheetState becomes the enum
            // value for DATA_READ.
            sheetInfoUseCase.setParameterEnumValue(sheetState).setRefresh(isRefesh).
                    execute(ActionEnums.DATA_READ, new DefaultSubscriber<List<BoSheetInfo>>() {
                        @Override
                        public void onCompleted() {
                            hideLoading();
                        }

                        @Override
                        public void onError(Throwable e) {
                            showErrorMessage(new DefaultErrorBundle(e));
                            hideLoading();
                        }

                        @Override
                        public void onNext(List<BoSheetInfo> boSheetInfos) {
                            sheetListView.updateSheets(boSheetInfos);
                        }
                    });

        }
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        // The use case and the inherited subscription holding the SheetManager request are both
        // released here.
        subscription.clear();
        sheetInfoUseCase.unsubscribe();
    }

    public void showLoading() {
        sheetListView.showLoading();
    }

    public void hideLoading() {
        sheetListView.hideLoading();
    }

    /**
     * A null bundle is ignored; otherwise its message goes to the view's error display.
     */
    public void showErrorMessage(IErrorBundle errorBundle) {
        if (errorBundle != null) {
            sheetListView.showError(errorBundle.getErrorMessage());
        }
    }

    public void setAssociatedView(ISheetContract.SheetListView sheetListView) {
        this.sheetListView = sheetListView;
    }
}
