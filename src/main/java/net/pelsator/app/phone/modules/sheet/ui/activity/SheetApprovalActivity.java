package net.pelsator.app.phone.modules.sheet.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.common.widget.itemtouchhelper.OnStartDragListener;
import net.pelsator.app.domain.businessobject.user.BoUserMin;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.di.sheet.DaggerSheetDetailComponent;
import net.pelsator.app.phone.di.sheet.SheetDetailModule;
import net.pelsator.app.phone.modules.sheet.ISheetContract;
import net.pelsator.app.phone.modules.sheet.adapter.SheetApprovalAdapter;
import net.pelsator.app.phone.modules.sheet.presenter.SheetApprovalPresenter;
import net.pelsator.base.view.BaseActivity;

/**
 * Sends a sheet for approval. The recently used users are offered as approvers: a row is dragged
 * by its handle to change the order and swiped away to leave it out. The sheet is saved and
 * committed with the remaining approvers in list order and the remark; RESULT_OK then closes
 * this screen.
 */
public class SheetApprovalActivity extends BaseActivity implements ISheetContract.ISheetApprovalView, OnStartDragListener {

    private static final String KEY_DATA_HOLDER = "SHEET_APPROVAL_DATA";

    @Inject
    SheetApprovalAdapter sheetApprovalAdapter;
    @Inject
    SheetApprovalPresenter sheetApprovalPresenter;

    private RecyclerView rvApproval;
    private EditText edtRemark;
    private TextView tvConfirm;
    private ItemTouchHelper itemTouchHelper;
    private DataHolder dataHolder;

    /**
     * The sheet to send: its id (null for a new sheet), the sheet data from the page, the
     * category, name, template and the selection sets it is made from.
     */
    public static class DataHolder implements Serializable {
        private final String sheetId;
        private final String data;
        private final String categoryId;
        private final String sheetName;
        private final String templateId;
        private final ArrayList<String> selectionSetIds;

        public DataHolder(String sheetId, String data, String categoryId, String sheetName,
                          String templateId, ArrayList<String> selectionSetIds) {
            this.sheetId = sheetId;
            this.data = data;
            this.categoryId = categoryId;
            this.sheetName = sheetName;
            this.templateId = templateId;
            this.selectionSetIds = selectionSetIds;
        }
    }

    public static Intent getCallingIntent(Context context, DataHolder dataHolder) {
        Intent intent = new Intent(context, SheetApprovalActivity.class);
        intent.putExtra(KEY_DATA_HOLDER, dataHolder);
        return intent;
    }

    @Override
    protected void initializeInjector() {
        DaggerSheetDetailComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .sheetDetailModule(new SheetDetailModule())
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createView(R.layout.activity_sheet_approval, true, R.string.sheet_approval_title, true);
        dataHolder = (DataHolder) getIntent().getSerializableExtra(KEY_DATA_HOLDER);
        setPresenter(sheetApprovalPresenter);
        sheetApprovalPresenter.setAssociatedView(this);

        rvApproval = (RecyclerView) findViewById(R.id.rv_sheet_approval);
        edtRemark = (EditText) findViewById(R.id.edt_sheet_approval_remark);
        tvConfirm = (TextView) findViewById(R.id.tv_sheet_approval_confirm);

        rvApproval.setLayoutManager(new LinearLayoutManager(this));
        rvApproval.setAdapter(sheetApprovalAdapter);
        sheetApprovalAdapter.setmDragStartListener(this);
        itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN,
                        ItemTouchHelper.START | ItemTouchHelper.END);
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                return sheetApprovalAdapter.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                sheetApprovalAdapter.onItemDismiss(viewHolder.getAdapterPosition());
            }

            @Override
            public boolean isLongPressDragEnabled() {
                // Dragging starts from the row's handle through onStartDrag.
                return false;
            }
        });
        itemTouchHelper.attachToRecyclerView(rvApproval);

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });

        sheetApprovalPresenter.getLatestUsers();
    }

    private void confirm() {
        if (dataHolder == null) {
            return;
        }
        List<String> reviewers = sheetApprovalAdapter.getUserIds();
        if (reviewers.isEmpty()) {
            showToastMessage(R.string.sheet_approval_no_reviewer);
            return;
        }
        String remark = edtRemark.getText().toString().trim();
        sheetApprovalPresenter.confirmApproval(dataHolder.sheetId, dataHolder.data, dataHolder.categoryId,
                dataHolder.sheetName, remark, reviewers, dataHolder.templateId, dataHolder.selectionSetIds);
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        itemTouchHelper.startDrag(viewHolder);
    }

    @Override
    public void showLatesUsers(List<BoUserMin> users) {
        sheetApprovalAdapter.setObjectList(users);
    }

    @Override
    public void confirmDone() {
        showToastMessage(R.string.sheet_committed);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showLoading() {
        showProgressDialog(null, getString(R.string.sheet_loading), false, false);
    }

    @Override
    public void hideLoading() {
        dismissProgressDialog();
    }

    @Override
    public Context context() {
        return this;
    }

    @Override
    public Context appContext() {
        return getApplicationContext();
    }

    @Override
    public void showError(@NonNull String message) {
        showToastMessage(message);
    }
}
