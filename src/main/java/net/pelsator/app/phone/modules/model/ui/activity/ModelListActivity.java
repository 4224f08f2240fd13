/*
 * Hosts the model list screen: a ViewPager filled with ModelPageAdapter's pages, with a TabLayout
 * linked to it. It also exposes entry points for opening models, refreshing download state and
 * switching pages. initializeInjector builds a CommonActivityComponent and injects the activity.
 * onCreate sets up the layout, adapter and tabs. Opening models checks on disk for each model's
 * file through BimFileUtils, stores the chosen ids in the BIMModelControl singleton, and then
 * navigates to the model view screen.
 */
package net.pelsator.app.phone.modules.model.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import net.pelsator.BIMModelControl;
import net.pelsator.app.common.constant.ModelListTypeEnum;
import net.pelsator.app.common.util.BimFileUtils;
import net.pelsator.app.domain.businessobject.models.VoModel;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.di.common.CommonActivityComponent;
import net.pelsator.app.phone.di.common.CommonModule;
import net.pelsator.app.phone.di.common.DaggerCommonActivityComponent;
import net.pelsator.app.phone.modules.model.adapter.ModelPageAdapter;
import net.pelsator.app.phone.navigation.ViewNavigator;
import net.pelsator.base.view.BaseActivity;

/**
 * 模型列表
 */

public class ModelListActivity extends BaseActivity {

    /**
     * The tab and pager fields are package-private so that ModelListActivity_ViewBinding can
     * assign and clear them directly.
     */
    @BindView(R.id.tab_container)
    TabLayout atyModellistTab;

    @BindView(R.id.aty_modellist_frg_container)
    ViewPager atyModellistFrgContainer;

    CommonActivityComponent activityComponent;
    private ModelPageAdapter modelPageAdapter;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, ModelListActivity.class);
    }

    @Override
    protected void initializeInjector() {
        // The component combines the application component, this activity's module and a new
        // CommonModule, and then injects this activity.
        activityComponent = DaggerCommonActivityComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .commonModule(new CommonModule())
                .build();
        activityComponent.inject(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // createView must run before the adapter setup below, because the pager and tab fields are
        // used right after it.
        createView(R.layout.activity_modellist, true, R.string.model_list_title, true);
        modelPageAdapter = new ModelPageAdapter(mContext, getFragmentManager());
        atyModellistFrgContainer.setAdapter(modelPageAdapter);
        // Setting the offscreen limit to the number of list types keeps every page alive while the
        // user swipes, so pages are not rebuilt when tabs change.
        atyModellistFrgContainer.setOffscreenPageLimit(ModelListTypeEnum.values().length);
        // Links the tabs to the pager, so tab titles and selection follow the adapter's pages.
        atyModellistTab.setupWithViewPager(atyModellistFrgContainer);
    }

    /**
     * 跳转至模型界面，可以是一个或多个模型
     *
     * @param models 模型列表
     */
    public void gotoModelView(final VoModel... models) {
        // A null or empty call does nothing.
        if (models == null || models.length == 0) {
            return;
        }
        // One model opens only if its file exists; otherwise a toast is shown and nothing else
        // happens. This is the only path that passes the model's name to the next screen.
        if (models.length == 1) { // 单个直接打开模型
            VoModel model = models[0];
            String modelId = model.getId();
            String projectId = model.getProjectId();
            if (BimFileUtils.existModelFile(projectId, modelId)) {
                BIMModelControl.getInstance().setModelId(projectId, modelId);
                ViewNavigator.navigateToModelViewActivity(mContext, model.getName());
            } else { // 文件不存在
                showToastMessage(R.string.model_no_file_download_again);
            }
        } else { // 多个模型文件存在的时候打开
            // Collects the ids of models whose files exist, keeping the order in which the models
            // were given.
            final List<String> modelIds = new ArrayList<>(); // 模型文件存在的id
            for (VoModel model : models) {
                if (BimFileUtils.existModelFile(model.getProjectId(), model.getId())) {
                    modelIds.add(model.getId()); // 文件存在
                }
            }
            // The project id is taken from the first model only, so all the given models are
            // treated as belonging to that project.
            final String projectId = models[0].getProjectId();
            // Example: three models are passed and two files exist. Two ids are collected; since 2
            // is not 3, a dialog is shown, and OK opens only those two models while Cancel does
            // nothing. If no file exists, a toast is shown and nothing else happens.
            if (modelIds.isEmpty()) { // 文件都不存在
                showToastMessage(R.string.model_no_file_download_again);
            } else if (modelIds.size() == models.length) {
                BIMModelControl.getInstance().setModelIds(projectId, modelIds);
                ViewNavigator.navigateToModelViewActivity(mContext);
            } else { // 存在文件不存在的情况
                new AlertDialog.Builder(mContext)
                        .setTitle(R.string.attention_title)
                        .setMessage(R.string.model_part_model_missing)
                        .setPositiveButton(R.string.common_ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                BIMModelControl.getInstance().setModelIds(projectId, modelIds);
                                ViewNavigator.navigateToModelViewActivity(mContext);
                            }
                        })
                        .setNeutralButton(R.string.common_cancel, null)
                        .show();
            }
        }
    }

    public void refreshModelListDownState() {
        // Both refresh methods reach their fragments through the adapter and make them reload
        // their lists.
        modelPageAdapter.getModelListFragment().getModelList();
    }

    public void refreshModelLastListDownState() {
        modelPageAdapter.getModelLastedFragment().getLocalModelList();
    }

    @Override
    public void onBackPressed() {
        // 列表 && 搜索状态
        if (modelPageAdapter.isModelList() && modelPageAdapter.getModelListFragment().isShowSearchView()) {
            modelPageAdapter.getModelListFragment().closeSearchView();
        } else {
            super.onBackPressed();
        }
    }

    public void changeToAll() {
        // The null check guards against calls made before the views are bound. Index 1 selects the
        // adapter's second page.
        if (atyModellistFrgContainer != null) {
            atyModellistFrgContainer.setCurrentItem(1);
        }
    }
}
