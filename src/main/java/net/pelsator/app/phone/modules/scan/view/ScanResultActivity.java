/*
 * Shows what a QR scan found: selection-set ids and entity uuids arrive as intent extras, are
 * counted into section titles, and are handed to ScanResultPresenter to load their details.
 * Results come back through renderSelectionSetList and renderEntityInfoList, which fill two
 * RecyclerView adapters, and tapping a row opens the matching entity or selection-set screen. The
 * presenter and adapters must be injected and the bound views must exist before initView runs.
 */
package net.pelsator.app.phone.modules.scan.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.domain.businessobject.base.BoLinkedEntity;
import net.pelsator.app.domain.businessobject.entity.VoEntity;
import net.pelsator.app.domain.businessobject.selectionset.VoSelectionSet;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.di.qrcode.DaggerScanComponent;
import net.pelsator.app.phone.di.qrcode.ScanModule;
import net.pelsator.app.phone.modules.scan.IQrCodeScanContract;
import net.pelsator.app.phone.modules.scan.adapter.EntityBaseInfoAdapter;
import net.pelsator.app.phone.modules.scan.adapter.SelectionSetInfoAdapter;
import net.pelsator.app.phone.modules.scan.presenter.ScanResultPresenter;
import net.pelsator.app.phone.navigation.ViewNavigator;
import net.pelsator.app.phone.viewwidget.LinearLayoutManagerWithHigh;
import net.pelsator.base.view.BaseActivity;
import net.pelsator.base.view.BaseRecyclerViewAdapter;

public class ScanResultActivity extends BaseActivity implements IQrCodeScanContract.IScanResultView {

    @Inject
    ScanResultPresenter scanResultPresenter;

    @Inject
    EntityBaseInfoAdapter entityBaseInfoAdapter;
    @Inject
    SelectionSetInfoAdapter selectionSetInfoAdapter;

    @BindView(R.id.aty_scan_result_selection)
    RecyclerView atyScanResultSelection;
    @BindView(R.id.aty_scan_result_entity)
    RecyclerView atyScanResultEntity;

    @BindView(R.id.aty_scan_result_selection_title)
    TextView atyScanResultSelectionTitle;
    @BindView(R.id.aty_scan_result_entity_title)
    TextView atyScanResultEntityTitle;
    @BindView(R.id.tv_scan_result_selection_title)
    TextView tvScanResultSelectionTitle;
    @BindView(R.id.tv_scan_result_entity_title)
    TextView tvScanResultEntityTitle;
    @BindView(R.id.v_mark)
    View vMark;

    /**
     * Builds the launch intent under the three keys that initView reads back. The casts require
     * callers to pass ArrayList instances; any other List implementation fails here with a
     * ClassCastException.
     */
    public static Intent getCallingIntent(Context context, List<String> uuids, List<String> uuidRel, List<BoLinkedEntity> linkedEntities) {
        Intent intent = new Intent(context, ScanResultActivity.class);
        intent.putStringArrayListExtra("RESULT_ENTITY", (ArrayList<String>) uuids);
        intent.putStringArrayListExtra("RESULT_SELECTION", (ArrayList<String>) uuidRel);
        intent.putParcelableArrayListExtra("RESULT_LINKED_ENTITY", (ArrayList<BoLinkedEntity>) linkedEntities);
        return intent;
    }

    @Override
    protected void initializeInjector() {
        // Builds the scan component from the application component, the activity module and a
        // fresh ScanModule, then fills every @Inject field; initView dereferences those fields, so
        // this must have run first.
        DaggerScanComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .scanModule(new ScanModule())
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createView(R.layout.activity_scan_result, true, R.string.scan_result, true);
        // initView reads the @BindView fields, so it has to follow createView, which receives the
        // layout that holds those views.
        initView();

    }

    private void initView() {
        setPresenter(scanResultPresenter);
        // The presenter gets this view before getSelectionSetList and getEntityInfoList are called
        // below, so it has a view to report results to.
        scanResultPresenter.setAssociatedView(this);

        atyScanResultEntity.setAdapter(entityBaseInfoAdapter);
        atyScanResultEntity.setLayoutManager(new LinearLayoutManagerWithHigh(context()));
        atyScanResultSelection.setAdapter(selectionSetInfoAdapter);
        atyScanResultSelection.setLayoutManager(new LinearLayoutManager(context()));

        entityBaseInfoAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<VoEntity>() {
            @Override
            public void onObjectItemClicked(int pos, VoEntity data) {
                // Rows whose uuid is null or empty are ignored instead of navigated;
                // TextUtils.isEmpty covers both cases.
                if (!TextUtils.isEmpty(data.getUuid())) {
                    ViewNavigator.navigateToEntityActivity(context(), null, data.getUuid());
                }
            }
        });
        selectionSetInfoAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<VoSelectionSet>() {
            @Override
            public void onObjectItemClicked(int pos, VoSelectionSet data) {
                if (!TextUtils.isEmpty(data.getSetId())) {
                    ViewNavigator.navigateToSelectionInfoActivity(context(), data.getSetId());
                }
            }
        });


        // Any of the three extras may be absent, in which case the getter returns null; every
        // branch below checks for that.
        ArrayList<String> resultSelection = getIntent().getStringArrayListExtra("RESULT_SELECTION");
        ArrayList<String> resultEntity = getIntent().getStringArrayListExtra("RESULT_ENTITY");
        ArrayList<BoLinkedEntity> linkedEntity =
                getIntent().getParcelableArrayListExtra("RESULT_LINKED_ENTITY");
        // These counts stay zero for a hidden section and decide at the end whether vMark is
        // shown.
        int selectionSize = 0;
        int entitySize = 0;
        // The selection section appears only with at least one id, and its title shows the number
        // of ids received, not the number of rows later rendered.
        if (resultSelection != null && resultSelection.size() > 0) {
            scanResultPresenter.getSelectionSetList(resultSelection);
            selectionSize = resultSelection.size();
            atyScanResultSelectionTitle.setVisibility(View.VISIBLE);
            tvScanResultSelectionTitle.setVisibility(View.VISIBLE);
            atyScanResultSelectionTitle.setText(getString(R.string.scan_result_slection_num, resultSelection.size()));
        } else {
            tvScanResultSelectionTitle.setVisibility(View.GONE);
            atyScanResultSelectionTitle.setVisibility(View.GONE);
        }
        // The entity section is hidden only when both the plain uuids and the linked entities are
        // absent or empty; one linked entity is enough to show it.
        if ((resultEntity == null || resultEntity.isEmpty()) && (linkedEntity == null || linkedEntity.isEmpty())) {
            tvScanResultEntityTitle.setVisibility(View.GONE);
            atyScanResultEntityTitle.setVisibility(View.GONE);

        } else {
            // A fresh list is needed when only linked entities were sent, so their uuids have
            // somewhere to go.
            if (resultEntity == null) {
                resultEntity = new ArrayList<>();
            }
            // Linked entities contribute their uuids to the entity list
            if (linkedEntity != null) {
                for (BoLinkedEntity entity : linkedEntity) {
                    // Uuids are appended to the list read from the intent with no de-duplication:
                    // 2 plain uuids plus one linked entity holding 3 uuids gives entitySize 5 and
                    // a title showing 5.
                    resultEntity.addAll(entity.getUuids());
                }
            }
            scanResultPresenter.getEntityInfoList(resultEntity);
            entitySize = resultEntity.size();
            tvScanResultEntityTitle.setVisibility(View.VISIBLE);
            atyScanResultEntityTitle.setVisibility(View.VISIBLE);
            atyScanResultEntityTitle.setText(getString(R.string.scan_result_category_num, resultEntity.size()));
        }
        // vMark is only ever made visible here, and only when both sections have content;
        // otherwise it keeps the visibility the layout gives it.
        if (selectionSize > 0 && entitySize > 0) {
            vMark.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void renderSelectionSetList(List<VoSelectionSet> selectionSets) {
        // A null or empty result leaves the adapter's current list untouched instead of clearing
        // it.
        if (selectionSets != null && selectionSets.size() > 0) {
            selectionSetInfoAdapter.setObjectList(selectionSets);
        }
    }

    @Override
    public void renderEntityInfoList(List<VoEntity> entityBaseInfos) {
        if (entityBaseInfos != null && entityBaseInfos.size() > 0) {
            entityBaseInfoAdapter.setObjectList(entityBaseInfos);
        }
    }

    @Override
    public void showError(@NonNull String message) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public Context context() {
        return this;
    }

    @Override
    public Context appContext() {
        return getApplicationContext();
    }

}
