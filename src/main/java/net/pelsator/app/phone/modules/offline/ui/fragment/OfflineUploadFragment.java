/*
 * Shows how many offline items of three kinds (topic, viewport and material rows) are waiting, and
 * lets the user open each list or upload it, one kind at a time or all at once from the menu. The
 * injected presenter answers getOfflineNum with renderOfflineNumData. The counts are requested
 * when the view is created, on pull-to-refresh, and when an EventBus event tagged
 * OFFLINE_UPLOAD_REFRESH arrives. A premium flag from the presenter greys out the topic and
 * material labels and blocks their clicks. A lazily built progress dialog covers uploads, and
 * cancelling it asks the presenter to stop halfway.
 */
package net.pelsator.app.phone.modules.offline.ui.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import javax.inject.Inject;

import net.pelsator.app.common.event.BaseEvent;
import net.pelsator.app.domain.businessobject.offline.BoOfflineNum;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.di.offline.upload.DaggerOfflineUploadComponent;
import net.pelsator.app.phone.di.offline.upload.OfflineUploadModule;
import net.pelsator.app.phone.modules.offline.IOfflineContract;
import net.pelsator.app.phone.modules.offline.presenter.OfflineUploadPresenter;
import net.pelsator.app.phone.modules.offline.ui.activity.OfflineMaterialActivity;
import net.pelsator.app.phone.navigation.ViewNavigator;
import net.pelsator.base.view.BaseComponentFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OfflineUploadFragment extends BaseComponentFragment implements IOfflineContract.IOfflineUploadView {

    /**
     * Filled by the component built in initializeInjector; every callback below dereferences it,
     * so injection must finish before onViewCreated runs.
     */
    @Inject
    OfflineUploadPresenter offlineUploadPresenter;
    @BindView(R.id.frag_offlineupload_topicnum)
    TextView fragOfflineuploadTopicnum;
    @BindView(R.id.frag_offlineupload_vpnum)
    TextView fragOfflineuploadVpnum;
    @BindView(R.id.frag_offlineupload_topic_upbt)
    TextView fragOfflineuploadTopicUpbt;
    @BindView(R.id.frag_offlineupload_vp_upbt)
    TextView fragOfflineuploadVpUpbt;
    @BindView(R.id.frag_offlineupload_materialnum)
    TextView fragOfflineuploadMaterialnum;
    @BindView(R.id.frag_offlineupload_material_upbt)
    TextView fragOfflineuploadMaterialUpbt;
    /**
     * The three row layouts are bound so their clicks reach onClick; this class never reads them
     * directly.
     */
    @BindView(R.id.frag_offlineupload_topic)
    LinearLayout fragOfflineuploadTopic;
    @BindView(R.id.frag_offlineupload_vp)
    LinearLayout fragOfflineuploadVp;
    @BindView(R.id.frag_offlineupload_material)
    LinearLayout fragOfflineuploadMaterial;
    /**
     * These two labels are the ones initViewPremium greys out for non-premium users.
     */
    @BindView(R.id.frag_offlineupload_topictv)
    TextView fragOfflineuploadTopictv;
    @BindView(R.id.frag_offlineupload_materialtv)
    TextView fragOfflineuploadMaterialtv;
    @BindView(R.id.frag_offlineupload_swipe)
    SwipeRefreshLayout uploadSwipe;
    /**
     * Created on the first showLoading and reused afterwards, so the cancel listener is attached
     * exactly once.
     */
    private ProgressDialog progressDialog;


    @Override
    protected void initializeInjector() {
        // The component is assembled from the application component, the base fragment module and
        // a fresh OfflineUploadModule, and inject(this) then writes offlineUploadPresenter.
        DaggerOfflineUploadComponent.builder()
                .applicationComponent(getApplicationComponent())
                .fragmentModule(getFragmentModule())
                .offlineUploadModule(new OfflineUploadModule())
                .build().inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Without this flag onCreateOptionsMenu is never called, and the upload-all item would not
        // appear.
        setHasOptionsMenu(true);
        super.onCreate(savedInstanceState);
        // The subscription lasts until onDestroy, so refresh events are delivered even while the
        // fragment's view is torn down.
        EventBus.getDefault().register(this);
    }

    /**
     * On message event.
     *
     * @param event the event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEvent event) {
        // Putting the constant first keeps a null tag from throwing; other tags are ignored. The
        // MAIN thread mode makes the presenter call start on the UI thread.
        if ((event != null) && ("OFFLINE_UPLOAD_REFRESH".equals(event.getTAG()))) {
            offlineUploadPresenter.getOfflineNum();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate; a fragment destroyed without unregistering would
        // stay referenced by the default bus.
        EventBus.getDefault().unregister(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return createView(inflater, container, R.layout.fragment_offlineupload);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Injection has already happened here, so initViewPremium can query the presenter's
        // premium flag.
        super.onViewCreated(view, savedInstanceState);//创建视图
        initViewPremium();
        // The view is attached to the presenter before the first count request, so the result has
        // somewhere to go.
        setPresenter(offlineUploadPresenter);
        offlineUploadPresenter.setAssociatedView(this);
        offlineUploadPresenter.getOfflineNum();
        // Pull-to-refresh reissues the same count query; the spinner is stopped again in
        // renderOfflineNumData.
        uploadSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                offlineUploadPresenter.getOfflineNum();
            }
        });
    }

    /**
     * 初始化需要权限的view
     */
    private void initViewPremium() {
        // Only the label colour changes here; the matching clicks are refused separately in
        // onClick.
        if (!offlineUploadPresenter.getPremium()) {
            fragOfflineuploadTopictv.setTextColor(getResources().getColor(R.color.common_color_disable));
            fragOfflineuploadMaterialtv.setTextColor(getResources().getColor(R.color.common_color_disable));
        }
    }

    @Override
    public void showLoading() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(context());
            progressDialog.setMessage(getString(R.string.offline_upload_progress));
            // Back or outside-touch cancellation stops the running upload through halfwayStop,
            // then closes the dialog.
            progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    offlineUploadPresenter.halfwayStop();
                    dialog.dismiss();
                }
            });
        }
        progressDialog.show();
    }


    @Override
    public void hideLoading() {
        // hideLoading before any showLoading, or after a cancel, does nothing.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }


    @Override
    public Context context() {
        // The host activity is null when the fragment is detached, and appContext below would then
        // throw.
        return getActivity();
    }


    @Override
    public Context appContext() {
        return getActivity().getApplicationContext();
    }


    @Override
    public void showError(@NonNull String message) {
        showToastMessage(message);
    }

    @Override
    public void renderOfflineNumData(BoOfflineNum boOfflineNum) {
        // Ends the pull-to-refresh spinner whether or not a refresh started this render.
        if (uploadSwipe.isRefreshing()) {
            uploadSwipe.setRefreshing(false);
        }
        // Each category follows one rule. A count above zero shows its upload button and formats
        // that count, so 3 topics gives offline_num_info with 3, followed by offline_topic. Zero
        // or a negative count hides the button with INVISIBLE, which keeps its layout space, and
        // formats 0.
        if (boOfflineNum.getOfflineTopicNum() > 0) {
            fragOfflineuploadTopicUpbt.setVisibility(View.VISIBLE);
            fragOfflineuploadTopicnum.setText(getString(R.string.offline_num_info, boOfflineNum.getOfflineTopicNum()) + getString(R.string.offline_topic));
        } else {
            fragOfflineuploadTopicUpbt.setVisibility(View.INVISIBLE);
            fragOfflineuploadTopicnum.setText(getString(R.string.offline_num_info, 0) + getString(R.string.offline_topic));
        }
        if (boOfflineNum.getOfflineViewPortNum() > 0) {
            fragOfflineuploadVpUpbt.setVisibility(View.VISIBLE);
            fragOfflineuploadVpnum.setText(getString(R.string.offline_num_info, boOfflineNum.getOfflineViewPortNum()) + getString(R.string.offline_viewport));
        } else {
            fragOfflineuploadVpUpbt.setVisibility(View.INVISIBLE);
            fragOfflineuploadVpnum.setText(getString(R.string.offline_num_info, 0) + getString(R.string.offline_viewport));
        }
        if (boOfflineNum.getOfflineMaterialNum() > 0) {
            fragOfflineuploadMaterialUpbt.setVisibility(View.VISIBLE);
            fragOfflineuploadMaterialnum.setText(getString(R.string.offline_num_info, boOfflineNum.getOfflineMaterialNum()) + getString(R.string.offline_material));
        } else {
            fragOfflineuploadMaterialUpbt.setVisibility(View.INVISIBLE);
            fragOfflineuploadMaterialnum.setText(getString(R.string.offline_num_info, 0) + getString(R.string.offline_material));
        }
    }

    /**
     * No ids are listed here; the six listeners are attached in OfflineUploadFragment_ViewBinding,
     * and each one calls this method with the clicked view.
     */
    @OnClick
    public void onClick(View view) {
        switch (view.getId()) {
            // Topic and material rows and buttons need premium and are silently ignored otherwise;
            // the viewport ones always act.
            case R.id.frag_offlineupload_topic:
                if (offlineUploadPresenter.getPremium()) {
                    ViewNavigator.navigateToOfflineTopicActivity(context());
                }
                break;
            case R.id.frag_offlineupload_topic_upbt:
                if (offlineUploadPresenter.getPremium()) {
                    offlineUploadPresenter.uploadTopics();
                }
                break;
            case R.id.frag_offlineupload_vp:
                ViewNavigator.navigateToOfflineViewPortActivity(context());
                break;
            case R.id.frag_offlineupload_vp_upbt:
                offlineUploadPresenter.uploadViewPorts();
                break;
            case R.id.frag_offlineupload_material:
                if (offlineUploadPresenter.getPremium()) {
                    startActivity(OfflineMaterialActivity.getCallingIntent(context()));
                }
                break;
            case R.id.frag_offlineupload_material_upbt:
                if (offlineUploadPresenter.getPremium()) {
                    offlineUploadPresenter.uploadMaterials();
                }
                break;
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_upload, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The upload-all item triggers the presenter, yet the base result is still returned, so
        // the item is not reported as consumed here.
        if (item.getItemId() == R.id.menu_offline_upload) {
            offlineUploadPresenter.uploadAll();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroyView() {
        // The dialog reference, which may still be null, is handed to the base helper before the
        // view hierarchy goes away.
        dimissAllDialog(progressDialog);
        super.onDestroyView();
    }
}
