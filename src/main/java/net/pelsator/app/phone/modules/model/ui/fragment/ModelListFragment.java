/*
 * Shows the user's models grouped by tag in an expandable list and lets the user open, download,
 * select and delete them, with a separate result list for searches. Dagger fills the presenter,
 * network helper and search adapter. onCreateView builds the tree adapter and wires the clicks,
 * and onViewCreated links the presenter and starts the first load. User actions go to the
 * presenter, which answers through the overridden view methods that render lists, show
 * confirmation dialogs and hand models to the activity. Selection mode is shared by the menu
 * title, the adapter's choice flag and the bottom bar.
 */
package net.pelsator.app.phone.modules.model.ui.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.common.event.BaseEvent;
import net.pelsator.app.common.util.BimDialogUtils;
import net.pelsator.app.common.util.BimTextUtils;
import net.pelsator.app.domain.businessobject.models.VoModel;
import net.pelsator.app.domain.businessobject.models.VoModelTag;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.di.model.DaggerModelListComponent;
import net.pelsator.app.phone.di.model.ModelListComponent;
import net.pelsator.app.phone.di.model.ModelListModule;
import net.pelsator.app.phone.modules.model.IModelContract;
import net.pelsator.app.phone.modules.model.adapter.ModelSearchAdapter;
import net.pelsator.app.phone.modules.model.adapter.ModelsAdapter;
import net.pelsator.app.phone.modules.model.presenter.ModelListPresenter;
import net.pelsator.app.phone.modules.model.ui.activity.ModelListActivity;
import net.pelsator.base.HasComponent;
import net.pelsator.base.global.AppNetStatus;
import net.pelsator.base.global.NetWorkCallBack;
import net.pelsator.base.view.BaseComponentFragment;
import net.pelsator.base.view.BaseRecyclerViewAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ModelListFragment extends BaseComponentFragment implements IModelContract.IModelListView, HasComponent<ModelListComponent> {

    /**
     * Filled by initializeInjector and bound back to this view in onViewCreated; every list, menu,
     * dialog and bottom-bar action ends up calling it.
     */
    @Inject
    ModelListPresenter                   modelListPresenter;

    /**
     * Chooses between its two callbacks before models are shown: the first asks about syncing
     * data, the second opens the models directly.
     */
    @Inject
    AppNetStatus                         appNetStatus;

    /**
     * Backs the search result list; its data is cleared whenever the search view closes or
     * closeSearchView runs.
     */
    @Inject
    ModelSearchAdapter modelSearchAdapter;

    @BindView(R.id.frg_modellist_treeview)
    ExpandableListView                   frgModelistTreeView;
    @BindView(R.id.frg_modellist_allchoise)
    TextView                             frgModellistAllchoise;
    @BindView(R.id.frg_modellist_choisemodel)
    TextView                             frgModellistChoisemodel;
    @BindView(R.id.frg_modellist_down)
    TextView                             frgModellistDown;
    @BindView(R.id.frg_modellist_open)
    TextView                             frgModellistOpen;
    @BindView(R.id.frg_modellist_swip)
    SwipeRefreshLayout                   frgModellistSwip;
    @BindView(R.id.rv_search_models)
    RecyclerView                         rvSearchModels;

    /**
     * Assigned only in onCreateOptionsMenu, so it stays null until the menu exists;
     * isShowSearchView checks for that.
     */
    private SearchView                   searchView;
    /**
     * Created in createModelListView; its choice flag is the selection-mode state that the menu
     * title and bottom bar mirror.
     */
    private ModelsAdapter modelListTreeAdapter;
    /**
     * Kept so getComponent can hand the same Dagger graph to other classes.
     */
    private ModelListComponent           modelListComponent;

    @BindView(R.id.bottom_layout)
    LinearLayout                          bottonLayout;

    /**
     * Built lazily on the first showDialog call and reused afterwards, together with the two text
     * views taken from its layout.
     */
    private AlertDialog progressDialog;
    private TextView                     dialogTitle;
    private TextView                     dialogMessage;


    /**
     * 编辑菜单的状态
     */
    public enum ChoiseEnum {
        /**
         * EDIT pairs the edit title with choice mode off, and CANCEL pairs the cancel title with
         * choice mode on. onOptionsItemSelected compares the adapter flag with EDIT.isChoise to
         * decide which way to switch.
         */
        EDIT(R.string.menu_model_edit, false), CANCEL(R.string.menu_model_cancel, true);

        private int     sId;
        private boolean isChoise;

        private ChoiseEnum(int id, boolean isChoise) {
            this.sId = id;
            this.isChoise = isChoise;
        }

        public int getsId() {
            return sId;
        }
    }


    @Override
    protected void initializeInjector() {
        // Builds the component from the application graph, the fragment module and a fresh
        // ModelListModule. inject then fills every @Inject field, so the presenter, network helper
        // and search adapter cannot be used before this runs.
        this.modelListComponent = DaggerModelListComponent.builder()
                .applicationComponent(getApplicationComponent())
                .fragmentModule(getFragmentModule())
                .modelListModule(new ModelListModule())
                .build();
        this.modelListComponent.inject(this);
    }

    @Override
    public ModelListComponent getComponent() {
        return this.modelListComponent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call the fragment's onCreateOptionsMenu and onOptionsItemSelected are never
        // invoked, so the search and edit items would not appear.
        setHasOptionsMenu(true);
    }

    @Override
    public void onStart() {
        // Paired with unregister in onStop, so the event handler onRefresh only receives events
        // while the fragment is started.
        EventBus.getDefault().register(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Collapses any open search and empties its results each time the fragment returns to the
        // foreground; before the menu exists, only the adapter is cleared.
        closeSearchView();
    }

    private View createModelListView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = createView(inflater, container, R.layout.fragment_modellist);
        // The adapter must exist before the listeners below are attached, because they read it on
        // every click.
        this.modelListTreeAdapter = new ModelsAdapter(context());
        // Tapping a group's image flips that tag's all-chosen flag, redraws the list and
        // recomputes the selection summary.
        this.modelListTreeAdapter.setOnGroupClickListener(new ModelsAdapter.OnGroupClickListener() {
            @Override
            public void onGroupImageClick(int groupPostion) {
                if (modelListTreeAdapter != null) {
                    VoModelTag vo = (VoModelTag) modelListTreeAdapter.getGroup(groupPostion);
                    if (vo != null) {
                        vo.setAllChose(!vo.isAllChose());
                        modelListTreeAdapter.notifyDataSetChanged();
                        changeDownInfo();
                    }
                }
            }
        });
        // In choice mode a child tap toggles that model's selection and refreshes the summary;
        // otherwise the tap opens the model. Returning true consumes the click, and false is
        // returned when the adapter, the group or its model list is missing.
        frgModelistTreeView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                if (modelListTreeAdapter != null) {
                    VoModelTag group = (VoModelTag) modelListTreeAdapter.getGroup(groupPosition);
                    if (group == null || group.getModels() == null) {
                        return false;
                    }
                    VoModel choiseVoModel = group.getModels().get(childPosition);

                    if (modelListTreeAdapter.isShowChoise()) {
                        boolean choise = !choiseVoModel.isChoise();
                        choiseVoModel.setChoise(choise);
                        choiseModel();
                        modelListTreeAdapter.notifyDataSetChanged();
                    } else {
                        onOpenModel(choiseVoModel);
                    }
                    return true;
                } else {
                    return false;
                }
            }
        });
        // A long press is only used to delete. It acts outside choice mode, on child rows, and
        // only for downloaded models, which get the delete confirmation.
        frgModelistTreeView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, int position, long id) {
                int type = ExpandableListView.getPackedPositionType(id);

                // Long presses on group rows are consumed with true, so nothing else reacts to
                // them.
                if (type != ExpandableListView.PACKED_POSITION_TYPE_CHILD) {
                    return true;
                }

                // 得到被点击item的组位置和子位置
                int groupPosition = ExpandableListView.getPackedPositionGroup(id);
                int childPosition = ExpandableListView.getPackedPositionChild(id);

                // Long presses are ignored while models are being selected, so deletion cannot
                // start in the middle of a multi-selection.
                if (modelListTreeAdapter == null || modelListTreeAdapter.isShowChoise()){
                    return true;
                }

                VoModelTag group = (VoModelTag) modelListTreeAdapter.getGroup(groupPosition);
                if (group == null || group.getModels() == null) {
                    return true;
                }
                VoModel choiseVoModel = group.getModels().get(childPosition);
                if (choiseVoModel.isDown()) {
                    onLongChoiseModel(choiseVoModel);
                }
                return true;
            }
        });

        frgModelistTreeView.setAdapter(modelListTreeAdapter);
        // Sets the selection summary label as soon as the adapter is attached.
        changeDownInfo();

        rvSearchModels.setLayoutManager(new LinearLayoutManager(context()));
        rvSearchModels.setAdapter(modelSearchAdapter);
        // A search hit is opened through the same path as a tap in the tree list, and then the
        // search collapses so the tree list is visible again.
        modelSearchAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<VoModel>() {
            @Override
            public void onObjectItemClicked(int pos, VoModel searchedVoModel) {
                onOpenModel(searchedVoModel);
                closeSearchView();
            }
        });
        // As in the tree list, only downloaded search hits can be long-pressed into the delete
        // dialog.
        modelSearchAdapter.setLongItemClickListener(new ModelSearchAdapter.OnLongItemClickListener() {
            @Override
            public void onLongClick(VoModel searchedVoModel) {
                if (searchedVoModel.isDown()) {
                    onLongChoiseModel(searchedVoModel);
                }
            }
        });
        return view;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createModelListView(inflater,container,savedInstanceState);
    }




    //*************************************************************************************************************//
    //                                            Model操作事件                                                    //
    //*************************************************************************************************************//


    /**
     * 查看模型
     */
    public void onOpenModel(VoModel voModel) {
        // A downloaded model that needs no update goes straight to the presenter's
        // updateModelHisList, with no network check. Any other model has no usable local copy:
        // with no file name or a length of 0 it only gets a toast, and otherwise checkNetState is
        // called with true, the same flag the bottom bar's open button passes.
        if (voModel.isDown() && (!voModel.isNeedUpdate())) {
            modelListPresenter.updateModelHisList(voModel);
        } else {
            if (TextUtils.isEmpty(voModel.getModelFile()) || voModel.getModelLength() == 0) {
                showToastMessage(R.string.model_nofile);
            } else {
                modelListPresenter.checkNetState(true, voModel);
            }
        }
    }

    @Override
    public void showWifiDialog(final boolean needOpen, final VoModel... voModels) {
        // OK passes the needOpen flag and the models unchanged to the presenter's doDownloadModel;
        // Cancel just closes the dialog.
        BimDialogUtils.createAdjustTitleDialogBuilder(context())
                .setTitle(R.string.attention_title)
                .setMessage(getResources().getString(R.string.hint_download_no_wifi))
                .setPositiveButton(R.string.model_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        modelListPresenter.doDownloadModel(needOpen, voModels);
                    }
                })
                .setNegativeButton(R.string.model_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create().show();
    }

    @Override
    public void openModel(VoModel... voModels) {
        // Does nothing once the fragment is detached, since getActivity then returns null;
        // otherwise the host activity must be a ModelListActivity or the cast fails.
        if(getActivity() != null){
            ((ModelListActivity)getActivity()).gotoModelView(voModels);
        }
    }

    /**
     * 选择模型
     */
    public void choiseModel() {
        // Only refreshes the count and size summary, because the selection flag has already been
        // changed on the model.
        changeDownInfo();
    }


    /**
     * 长按进行删除操作
     */
    public void onLongChoiseModel(VoModel voModel) {
        // Checks again for a downloaded model, so callers outside the list listeners cannot open
        // the delete dialog for a model that is not on the device.
        if (voModel.isDown()) {
            showAlertDialog(voModel);
        }
    }

    /***
     * 显示弹出框
     */
    private void showAlertDialog(final VoModel vo) {
        // The message is formatted with the model's name, and OK asks the presenter to delete that
        // model.
        BimDialogUtils.createAdjustTitleDialogBuilder(context())
                .setTitle(R.string.attention_title)
                .setMessage(getResources().getString(R.string.model_delete_info, vo.getName()))
                .setPositiveButton(R.string.model_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        modelListPresenter.deleteModel(vo);
                    }
                })
                .setNegativeButton(R.string.model_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create().show();
    }

    /**
     * 弹出超出文件大小对话框
     */
    private void showOverSizeDialog(final VoModel... modelList) {
        // After the user accepts the size warning, the same two-way network check as in
        // gotoModelView runs: the first callback asks about syncing data, and the second opens the
        // models in the activity.
        BimDialogUtils.createAdjustTitleDialogBuilder(context())
                .setTitle(R.string.attention_title)
                .setMessage(getResources().getString(R.string.hint_over_size))
                .setPositiveButton(R.string.model_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        appNetStatus.isRemindSyncOffline(new NetWorkCallBack() {
                            @Override
                            public void onNext() {
                                showUpdateDataDialog(modelList);
                            }
                        }, new NetWorkCallBack() {
                            @Override
                            public void onNext() {
                                if(getActivity() != null){
                                    ((ModelListActivity)getActivity()).gotoModelView(modelList);
                                }
                            }
                        });

                    }
                })
                .setNegativeButton(R.string.model_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create().show();
    }

    /**
     * 显示更新数据提示框
     */
    private void showUpdateDataDialog(final VoModel... voModels) {
        // Yes hands the models to the presenter's updateModel; No skips the update and opens the
        // models as they are. Builder.show creates and shows the dialog in one step.
        BimDialogUtils.createAdjustTitleDialogBuilder(context())
                .setTitle(R.string.attention_title)
                .setMessage(R.string.model_sync)
                .setPositiveButton(R.string.common_yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        modelListPresenter.updateModel(voModels);
                    }
                }).setNegativeButton(R.string.common_no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                if(getActivity() != null){
                    ((ModelListActivity)getActivity()).gotoModelView(voModels);
                }
            }
        }).show();
    }


    //*************************************************************************************************************//
    //                                          重写其他接口                                                        //
    //*************************************************************************************************************//


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is handed to the base class and bound to this view before the first load
        // below, which needs both links in place.
        setPresenter(modelListPresenter);
        this.modelListPresenter.setAssociatedView(this);
        frgModellistSwip.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() { // 下拉刷新模型列表
            @Override
            public void onRefresh() {
                // Pull-to-refresh passes true, whereas the initial load in getModelList passes
                // false.
                modelListPresenter.getModelList(true);
            }
        });
        getModelList();
    }


    /**
     * 获得模型列表
     */
    public void getModelList() {
        this.modelListPresenter.getModelList(false);
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater){
        inflater.inflate(R.menu.menu_frg_modellist, menu);
        // The search view is taken from the search item's action view, so it is replaced each time
        // the menu is rebuilt, and initSearchView attaches its listeners again.
        searchView = (SearchView) menu.findItem(R.id.menu_model_search).getActionView();
        // If the menu is rebuilt while models are being selected, the edit item is retitled so it
        // still matches the adapter's choice mode.
        if(modelListTreeAdapter != null && modelListTreeAdapter.isShowChoise()){
            menu.findItem(R.id.menu_model_edit).setTitle(ChoiseEnum.CANCEL.getsId());
        }
        initSearchView();
        super.onCreateOptionsMenu(menu, inflater);
    }

    private void initSearchView() {
        // Expanding the search hides the refresh layout that holds the tree list and shows the
        // results list; closing swaps them back and empties the results.
        searchView.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rvSearchModels.setVisibility(android.view.View.VISIBLE);
                frgModellistSwip.setVisibility(android.view.View.GONE);
            }
        });

        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                rvSearchModels.setVisibility(android.view.View.GONE);
                frgModellistSwip.setVisibility(android.view.View.VISIBLE);
                if(modelSearchAdapter != null){
                    modelSearchAdapter.clearData();
                }
                // Returning false keeps SearchView's own close handling.
                return false;
            }
        });

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Each non-empty query replaces the results with the presenter's matches; on
                // change, an empty query collapses the search instead.
                if(!TextUtils.isEmpty(s)){
                    modelSearchAdapter.setObjectList(modelListPresenter.searchModel(s));
                }
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                if(!TextUtils.isEmpty(s)){
                    modelSearchAdapter.setObjectList(modelListPresenter.searchModel(s));
                }else{
                    closeSearchView();
                }
                return false;
            }
        });
    }

    public void closeSearchView(){
        if(isShowSearchView()){
            // Iconifying collapses the expanded search view; the results are cleared and redrawn
            // whether or not it was open.
            searchView.setIconified(true);
        }
        modelSearchAdapter.clearData();
        modelSearchAdapter.notifyDataSetChanged();
    }

    public boolean isShowSearchView(){
        // True only when the menu has been built and the search view is expanded.
        return searchView != null && !searchView.isIconified();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_model_edit) {
            // The current choice flag is compared with EDIT's false. When not selecting, the code
            // enters choice mode, shows the cancel title and shows the bottom bar. Otherwise it
            // leaves choice mode, calls allChoise(false), resets the select-all label and the
            // summary, shows the edit title and hides the bar. The method returns true for every
            // item, not only the edit item.
            if (this.modelListTreeAdapter.isShowChoise() == ChoiseEnum.EDIT.isChoise) {
                this.modelListTreeAdapter.setShowChoise(ChoiseEnum.CANCEL.isChoise);
                item.setTitle(ChoiseEnum.CANCEL.getsId());
                showBottomBar(true);
            } else {
                this.modelListTreeAdapter.setShowChoise(ChoiseEnum.EDIT.isChoise);
                this.modelListTreeAdapter.allChoise(false);
                frgModellistAllchoise.setText(R.string.model_allchoise);
                changeDownInfo();
                item.setTitle(ChoiseEnum.EDIT.getsId());
                showBottomBar(false);
            }
        }
        return true;
    }

    @Override
    public void gotoModelView(final VoModel... models) {
        // Models the presenter reports as over size get a warning first; otherwise the network
        // helper picks between asking to sync data and opening the models directly in the
        // activity.
        if (this.modelListPresenter.isOverSize(models)) {
            showOverSizeDialog(models);
        } else {
            appNetStatus.isRemindSyncOffline(new NetWorkCallBack() {
                @Override
                public void onNext() {
                    showUpdateDataDialog(models);
                }
            }, new NetWorkCallBack() {
                @Override
                public void onNext() {
                    if (getActivity() != null) {
                        ((ModelListActivity) getActivity()).gotoModelView(models);
                    }
                }
            });
        }
    }


    /***
     * 编辑的时候底部栏显示
     */
    private void showBottomBar(boolean isShow) {
        if(isShow){
            this.bottonLayout.setVisibility(android.view.View.VISIBLE);
        }else{
            this.bottonLayout.setVisibility(android.view.View.GONE);
        }
    }

    @Override
    public void renderModelList(boolean clear, List<VoModelTag> voModelTagList) {
        // With clear set, the adapter's data is dropped before the new tags are given to
        // setModelTags; with clear false nothing is cleared first.
        if (clear) {
            this.modelListTreeAdapter.clearData();
        }
        this.modelListTreeAdapter.setModelTags(voModelTagList);
    }

    @Override
    public void showDialog(final String title, final String message) {
        // The dialog and its views are created only once. The cancel label cancels the dialog,
        // outside taps do not close it but back can cancel it, and any cancel tells the presenter
        // to stop both the download and the update.
        if (this.progressDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context());
            View view = View.inflate(context(), R.layout.dialog_model_download, null);
            dialogTitle = (TextView) view.findViewById(R.id.dialog_download_title);
            dialogMessage = (TextView) view.findViewById(R.id.dialog_download_message);
            TextView dialogCancel = (TextView) view.findViewById(R.id.dialog_download_cancel);
            builder.setView(view);
            dialogCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(android.view.View v) {
                    progressDialog.cancel();
                }
            });
            this.progressDialog = builder.create();
            this.progressDialog.setCanceledOnTouchOutside(false);
            this.progressDialog.setCancelable(true);
            this.progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    modelListPresenter.cancelDownloadModel();
                    modelListPresenter.cancelUpdate();
                }
            });
        }
        // When the dialog is already showing, only its texts change. A non-empty title replaces
        // the old one, while an empty title hides the title row only if the current title is
        // blank, so an earlier title stays visible. Widget updates go through runOnUiThread, which
        // needs the fragment still attached to an activity.
        if (this.progressDialog.isShowing()) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!TextUtils.isEmpty(title)) {
                        dialogTitle.setVisibility(android.view.View.VISIBLE);
                        dialogTitle.setText(title);
                    } else if (BimTextUtils.isNull(dialogTitle.getText().toString().trim())) {
                        dialogTitle.setVisibility(android.view.View.GONE);
                    }
                    dialogMessage.setText(message);
                }
            });
        } else {
            // On first display, an empty title always hides the title row before the dialog is
            // shown.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!TextUtils.isEmpty(title)) {
                        dialogTitle.setVisibility(android.view.View.VISIBLE);
                        dialogTitle.setText(title);
                    } else {
                        dialogTitle.setVisibility(android.view.View.GONE);
                    }
                    dialogMessage.setText(message);
                    progressDialog.show();
                }
            });
        }
        // This listener is set on every call. Because Android's cancel also dismisses the dialog,
        // every close path, including cancel and dismissDialog, ends in halfwayStop.
        this.progressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                modelListPresenter.halfwayStop();
            }
        });
    }

    @Override
    public void updateModelListAdapter() {
        ((ModelListActivity)getActivity()).refreshModelLastListDownState();
        // After the host activity refreshes its own download states, both lists are redrawn so the
        // changes show in the tree and in the search results.
        modelListTreeAdapter.notifyDataSetChanged();
        modelSearchAdapter.notifyDataSetChanged();
    }

    @Override
    public void dismissDialog() {
        // Does nothing when no dialog was built or it is not showing.
        if (this.progressDialog != null && this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
    }

    @Override
    public void showLoading() {
        this.frgModellistSwip.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        this.frgModellistSwip.setRefreshing(false);
    }

    @Override
    public Context context() {
        // Returns the hosting activity, which the adapters and dialogs here use as their context;
        // it is null before attach and after detach.
        return getActivity();
    }

    @Override
    public Context appContext() {
        // Goes through getActivity, so it needs the fragment attached.
        return getActivity().getApplication();
    }

    @Override
    public void showError(@NonNull String message) {
        showToastMessage(message);
    }

    @OnClick({R.id.frg_modellist_allchoise,R.id.frg_modellist_down,R.id.frg_modellist_open})
    public void onClick(View view){
        // The selection is read before branching, so the download and open buttons act on the
        // models selected at the moment of the tap.
        List<VoModel> voModelList = this.modelListTreeAdapter.getSelectedModels();
        switch (view.getId()){
            case R.id.frg_modellist_allchoise:
                // The label's current text holds the select-all state. The select-all text means:
                // select every model and switch the label to deselect-all. The deselect-all text
                // does the reverse. Any other text leaves the selection untouched, and the summary
                // is refreshed either way.
                if (frgModellistAllchoise.getText().equals(getResources().getString(R.string.model_allchoise))) {
                    frgModellistAllchoise.setText(R.string.model_allnochoise);
                    this.modelListTreeAdapter.allChoise(true);
                } else if (frgModellistAllchoise.getText().equals(getResources().getString(R.string.model_allnochoise))) {
                    frgModellistAllchoise.setText(R.string.model_allchoise);
                    this.modelListTreeAdapter.allChoise(false);
                }
                changeDownInfo();
                break;
            case R.id.frg_modellist_down:
                // A null or empty selection does nothing. Otherwise the list is turned into an
                // array for the presenter's checkNetState, with false here and true for the open
                // button.
                if (voModelList != null && voModelList.size() > 0) {
                    modelListPresenter.checkNetState(false, voModelList.toArray(new VoModel[voModelList.size()]));
                }
                break;
            case R.id.frg_modellist_open:
                if (voModelList != null && voModelList.size() > 0) {
                    modelListPresenter.checkNetState(true, voModelList.toArray(new VoModel[voModelList.size()]));
                }
                break;
            default:
                break;
        }
    }

    private void changeDownInfo() {
        // With no selection the label shows 0 and 0 directly. Otherwise the count and the total
        // byte size, formatted by byteToString, fill the two placeholders, so three selected
        // models show 3 and their formatted size.
        if(this.modelListTreeAdapter.getSelectedModelCount() == 0){
            frgModellistChoisemodel.setText(getResources().getString(R.string.model_choisemodel,
                    String.valueOf(0),String.valueOf(0)));
        }else{
            frgModellistChoisemodel.setText(getResources().getString(R.string.model_choisemodel,
                    String.valueOf(this.modelListTreeAdapter.getSelectedModelCount()),
                    BimTextUtils.byteToString(this.modelListTreeAdapter.getSelectedModelSize())));
        }
    }

    @Override
    public void onDestroyView() {
        // Closing the progress dialog before the view goes away also fires its dismiss listener,
        // so the presenter's halfwayStop runs.
        dismissDialog();
        super.onDestroyView();
    }


    /**
     * EventBus delivers this on the main thread while the fragment is started. Only events tagged
     * MODELVIEW_PRESENTER_DOWN that carry a non-empty model array update the tree adapter; all
     * others are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(BaseEvent<VoModel[]> baseEvent){
        if("MODELVIEW_PRESENTER_DOWN".equals(baseEvent.getTAG())){
            VoModel[] voModels = baseEvent.getObject();
            if(voModels != null && voModels.length > 0){
                modelListTreeAdapter.updateData(voModels);
            }
        }
    }
}
