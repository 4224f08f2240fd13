/*
 * Shows the locally stored models as rows, each row a list of VoModel, in a swipe-to-refresh
 * RecyclerView, and routes user actions to ModelLastedListPresenter, which answers through the
 * IModelLastListView callbacks here. initializeInjector supplies the adapter, presenter and
 * network status; onViewCreated then attaches the presenter to this view and loads the list, and a
 * MODEL_DATA_UPDATE event received between onStart and onStop reloads it. Opening a model passes
 * an over-size warning and a network check that may offer a sync before
 * ModelListActivity.gotoModelView is called. One lazily built progress dialog reports download and
 * update progress, and cancelling it cancels both in the presenter.
 */
package net.pelsator.app.phone.modules.model.ui.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.common.event.BaseEvent;
import net.pelsator.app.common.util.BimDialogUtils;
import net.pelsator.app.common.util.BimTextUtils;
import net.pelsator.app.domain.businessobject.models.VoModel;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.di.model.DaggerModelListComponent;
import net.pelsator.app.phone.di.model.ModelListComponent;
import net.pelsator.app.phone.di.model.ModelListModule;
import net.pelsator.app.phone.modules.model.IModelContract;
import net.pelsator.app.phone.modules.model.adapter.ModelLastedListAdapter;
import net.pelsator.app.phone.modules.model.presenter.ModelLastedListPresenter;
import net.pelsator.app.phone.modules.model.ui.activity.ModelListActivity;
import net.pelsator.app.phone.viewwidget.LinearLayoutManagerWithHigh;
import net.pelsator.base.HasComponent;
import net.pelsator.base.global.AppNetStatus;
import net.pelsator.base.global.NetWorkCallBack;
import net.pelsator.base.view.BaseComponentFragment;
import net.pelsator.base.view.BaseRecyclerViewAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ModelLastedFragment extends BaseComponentFragment implements IModelContract.IModelLastListView,
    HasComponent<ModelListComponent> {
  @BindView(R.id.frg_modelist_rv) RecyclerView fragmentModelistRv;
  @BindView(R.id.frg_modellocallist_swip) SwipeRefreshLayout fragModelLocalSwip;
  @Inject ModelLastedListAdapter modelLastedListAdapter;
  @Inject ModelLastedListPresenter modelLastedListPresenter;
  @Inject AppNetStatus appNetStatus;
  /**
   * Built in initializeInjector and returned by getComponent; null until injection has run.
   */
  private ModelListComponent modelListComponent;
  /**
   * Assigned only when showDialog first builds progressDialog; null before that.
   */
  private TextView dialogTitle;
  private TextView dialogMessage;
  /**
   * True until the first renderLocalModelList call, so checkEmpty reacts to the first load only.
   */
  private boolean first = true;
  /**
   * Built once in showDialog and reused for every later progress message.
   */
  private AlertDialog progressDialog;


  /**
   * The injected fields stay null until this has run, so it must come before onViewCreated touches
   * the presenter or adapter.
   */
  @Override protected void initializeInjector() {
    modelListComponent =
        DaggerModelListComponent.builder().applicationComponent(getApplicationComponent()).
            fragmentModule(getFragmentModule()).modelListModule(new ModelListModule()).build();
    modelListComponent.inject(this);
  }


  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Without this flag onCreateOptionsMenu is not called and the clear menu never appears.
    setHasOptionsMenu(true);
  }

  @Override public void onStart() {
    super.onStart();
    // Registration is limited to the started state; events posted while stopped are not delivered
    // here.
    EventBus.getDefault().register(this);
  }

  @Override public void onStop() {
    EventBus.getDefault().unregister(this);
    super.onStop();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onModelUpdate(BaseEvent<String> event) {
    // Other tags are ignored; a matching event reloads with the same false flag as the initial
    // load.
    if ("MODEL_DATA_UPDATE".equals(event.getTAG())) {
      getLocalModelList();

    }
  }

  @Nullable @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return createModelLatedView(inflater, container, savedInstanceState);
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The presenter gets this view before the first load, so its render and loading callbacks have
    // a target.
    setPresenter(modelLastedListPresenter);
    modelLastedListPresenter.setAssociatedView(this);
    fragModelLocalSwip.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override public void onRefresh() {
        // Pull-to-refresh passes true, while the initial load and event reloads pass false.
        modelLastedListPresenter.getLocalModelList(true);
      }
    });
    getLocalModelList();
  }


  public void getLocalModelList() {
    modelLastedListPresenter.getLocalModelList(false);
  }

  private View createModelLatedView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = createView(inflater, container, R.layout.fragment_modellasted);
    // The listener receives the whole row, a list of VoModel, and hands it to checkModel
    // unchanged.
    modelLastedListAdapter.setOnItemClickListener(
        new BaseRecyclerViewAdapter.OnItemClickListener<List<VoModel>>() {
      @Override public void onObjectItemClicked(int pos, List<VoModel> voModel) {
        modelLastedListPresenter.checkModel(voModel);
      }
    });
    LinearLayoutManagerWithHigh manager = new LinearLayoutManagerWithHigh(context());
    manager.setAutoMeasureEnabled(false);
    fragmentModelistRv.setLayoutManager(manager);
    fragmentModelistRv.setAdapter(modelLastedListAdapter);
    fragmentModelistRv.setHasFixedSize(false);
    return view;
  }

  /**
   * OK continues into the same network check that gotoModelView uses; Cancel only closes the
   * dialog and no model is opened.
   */
  private void showOverSizeDialog(final VoModel... boModel) {
    BimDialogUtils.createAdjustTitleDialogBuilder(context())
        .setTitle(R.string.attention_title)
        .setMessage(getResources().getString(R.string.hint_over_size))
        .setPositiveButton(R.string.model_ok, new DialogInterface.OnClickListener() {
          @Override public void onClick(DialogInterface dialogInterface, int i) {
            // Of the two callbacks, the first offers the sync dialog and the second opens the
            // models directly; AppNetStatus decides which one runs.
            appNetStatus.isRemindSyncOffline(new NetWorkCallBack() {
              @Override public void onNext() {
                showUpdateDataDialog(boModel);
              }
            }, new NetWorkCallBack() {
              @Override public void onNext() {
                if (getActivity() != null) {
                  ((ModelListActivity) getActivity()).gotoModelView(boModel);
                }
              }
            });

          }
        })
        .setNegativeButton(R.string.model_cancel, new DialogInterface.OnClickListener() {
          @Override public void onClick(DialogInterface dialogInterface, int i) {
            dialogInterface.dismiss();
          }
        })
        .create()
        .show();
  }

  /**
   * Yes hands the models to updateModel; No closes the dialog and opens them without syncing.
   */
  private void showUpdateDataDialog(final VoModel... boModel) {
    BimDialogUtils.createAdjustTitleDialogBuilder(context())
        .setTitle(R.string.attention_title)
        .setMessage(R.string.model_sync)
        .setPositiveButton(R.string.common_yes, new DialogInterface.OnClickListener() {
          @Override public void onClick(DialogInterface dialogInterface, int i) {
            modelLastedListPresenter.updateModel(boModel);
          }
        })
        .setNegativeButton(R.string.common_no, new DialogInterface.OnClickListener() {
          @Override public void onClick(DialogInterface dialogInterface, int i) {
            dialogInterface.dismiss();
            if (getActivity() != null) {
              ((ModelListActivity) (getActivity())).gotoModelView(boModel);
            }
          }
        }).show();
  }

  /**
   * An over-size set stops here and is routed through showOverSizeDialog, which repeats the
   * network check below only after the user confirms.
   */
  @Override public void gotoModelView(final VoModel... boModel) {
    if (modelLastedListPresenter.isOverSize(boModel)) {
      showOverSizeDialog(boModel);
      return;
    }
    appNetStatus.isRemindSyncOffline(new NetWorkCallBack() {
      @Override public void onNext() {
        showUpdateDataDialog(boModel);
      }
    }, new NetWorkCallBack() {
      @Override public void onNext() {
        if (getActivity() != null) {
          ((ModelListActivity) getActivity()).gotoModelView(boModel);
        }
      }
    });
  }


  /**
   * The activity refreshes its download state first, the adapter redraws its current rows, and
   * then a non-forced reload asks the presenter for fresh data.
   */
  @Override public void updateAdapter() {
    ((ModelListActivity) getActivity()).refreshModelListDownState();
    modelLastedListAdapter.notifyDataSetChanged();
    getLocalModelList();
  }

  @Override public void openModel(VoModel... boModel) {
    if (getActivity() != null) {
      ((ModelListActivity) getActivity()).gotoModelView(boModel);
    }
  }


  /**
   * Confirmation before downloading without wifi; only OK starts doDownloadModel with the same
   * models.
   */
  @Override public void showWifiDialog(final VoModel... boModel) {
    AlertDialog builder = new AlertDialog.Builder(context()).setMessage(
            getResources().getString(R.string.hint_download_no_wifi))
        .setPositiveButton(R.string.model_ok, new DialogInterface.OnClickListener() {
          @Override public void onClick(DialogInterface dialogInterface, int i) {
            modelLastedListPresenter.doDownloadModel(boModel);
          }
        })
        .setNegativeButton(R.string.model_cancel, new DialogInterface.OnClickListener() {
          @Override public void onClick(DialogInterface dialogInterface, int i) {
            dialogInterface.dismiss();
          }
        })
        .create();
    builder.show();
  }

  @Override public ModelListComponent getComponent() {
    return modelListComponent;
  }


  /**
   * With needClear true the old rows are dropped before the new list is set.
   */
  @Override public void renderLocalModelList(boolean needClear, List<List<VoModel>> boModels) {
    if (needClear) {
      modelLastedListAdapter.clearData();
    }
    modelLastedListAdapter.setObjectList(boModels);
    checkEmpty(boModels);
  }

  /**
   * Example: if the first render brings an empty or null list, the activity switches via
   * changeToAll; if it brings rows, nothing happens, and in both cases later renders never switch
   * again because first becomes false.
   */
  private void checkEmpty(List<List<VoModel>> boModels) {
    if (first) {
      if ((boModels == null || boModels.isEmpty())) {
        if (getActivity() != null) {
          ((ModelListActivity) getActivity()).changeToAll();
        }
      }
      first = false;
    }
  }

  @Override public void showLoading() {
    // The refreshing-state check skips a redundant setRefreshing call when a swipe already started
    // the indicator.
    if (!fragModelLocalSwip.isRefreshing()) {
      fragModelLocalSwip.setRefreshing(true);
    }
  }

  @Override public void hideLoading() {
    if (fragModelLocalSwip.isRefreshing()) {
      fragModelLocalSwip.setRefreshing(false);
    }
  }

  @Override public void showError(@NonNull String message) {

  }

  /**
   * Returns the hosting activity, so it is null while the fragment is detached.
   */
  @Override public Context context() {
    return getActivity();
  }

  @Override public Context appContext() {
    return getActivity().getApplicationContext();
  }

  @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    inflater.inflate(R.menu.menu_clear, menu);
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == R.id.menu_clear) {
      // The clear request goes to the presenter, and the super result is still returned for every
      // item.
      modelLastedListPresenter.clearLocalModelList();
    }
    return super.onOptionsItemSelected(item);
  }

  /**
   * The dialog is built on the first call only; later calls reuse it and just update the texts,
   * also showing it when hidden. While it is showing, an empty title hides the title view; while
   * hidden, an empty title hides it only when the current title text, trimmed, is reported null by
   * BimTextUtils.isNull, so an earlier title can stay.
   */
  @Override public void showDialog(final String title, final String message) {

    if (progressDialog == null) {
      final AlertDialog.Builder builder = new AlertDialog.Builder(context());
      View view = View.inflate(context(), R.layout.dialog_model_download, null);
      dialogTitle = (TextView) view.findViewById(R.id.dialog_download_title);
      dialogMessage = (TextView) view.findViewById(R.id.dialog_download_message);
      TextView cancel = (TextView) view.findViewById(R.id.dialog_download_cancel);
      builder.setView(view);
      cancel.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View view) {
          // Cancelling, rather than dismissing, runs the cancel listener below as well as the
          // dismiss listener.
          progressDialog.cancel();
        }
      });

      progressDialog = builder.create();
      // Touching outside is ignored, but back and the cancel button still cancel because the
      // dialog is cancelable.
      progressDialog.setCanceledOnTouchOutside(false);
      progressDialog.setCancelable(true);
      progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
        @Override public void onCancel(DialogInterface dialog) {
          modelLastedListPresenter.cancelDownloadModel();
          modelLastedListPresenter.cancelUpdate();
        }
      });
    }
    if (progressDialog.isShowing()) {
      // runOnUiThread runs the update at once on the main thread and posts it from any other
      // thread, so text changes always happen on the UI thread.
      getActivity().runOnUiThread(new Runnable() {
        @Override public void run() {
          if (!TextUtils.isEmpty(title)) {
            dialogTitle.setVisibility(View.VISIBLE);
            dialogTitle.setText(title);
          } else {
            dialogTitle.setVisibility(View.GONE);
          }
          dialogMessage.setText(message);
        }
      });

    } else {
      getActivity().runOnUiThread(new Runnable() {
        @Override public void run() {
          if (!TextUtils.isEmpty(title)) {
            dialogTitle.setVisibility(View.VISIBLE);
            dialogTitle.setText(title);
          } else if (BimTextUtils.isNull(dialogTitle.getText().toString().trim())) {
            dialogTitle.setVisibility(View.GONE);
          }
          dialogMessage.setText(message);
          progressDialog.show();
        }
      });
    }
    // Replaced on every call; it fires on any dismissal, including cancel and dismissDialog, so a
    // cancel reaches cancelDownloadModel, cancelUpdate and halfwayStop.
    progressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
      @Override public void onDismiss(DialogInterface dialog) {
        modelLastedListPresenter.halfwayStop();
      }
    });
  }

  @Override public void dismissDialog() {
    // Does nothing when the dialog was never built or is already hidden.
    if (progressDialog != null && progressDialog.isShowing()) {
      progressDialog.dismiss();
    }
  }

  @Override public void onDestroyView() {
    // Closing the dialog before the view goes away also triggers halfwayStop through the dismiss
    // listener.
    dismissDialog();
    super.onDestroyView();
  }
}
