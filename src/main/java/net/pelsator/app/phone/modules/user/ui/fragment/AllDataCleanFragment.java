/*
 * Shows a list of cleanable data entries with their combined byte size, and a button that asks the
 * presenter to clean all of them after the user confirms in a dialog. Injection happens in
 * onCreate. onViewCreated then wires the presenter, list and button and requests the data, and the
 * presenter answers through renderData and cleanAllDataComplete. The host activity is cast to
 * DataCleanActivity for the loading dialog and to receive the loaded list, so the fragment depends
 * on that host.
 */
package net.pelsator.app.phone.modules.user.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.common.util.BimDialogUtils;
import net.pelsator.app.common.util.BimTextUtils;
import net.pelsator.app.domain.businessobject.user.BoCleanData;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.di.user.CleanDataComponent;
import net.pelsator.app.phone.modules.user.IUserContract;
import net.pelsator.app.phone.modules.user.adapter.CleanDataAdapter;
import net.pelsator.app.phone.modules.user.presenter.DataCleanPresenter;
import net.pelsator.app.phone.modules.user.ui.activity.DataCleanActivity;
import net.pelsator.base.view.BaseFragment;
import net.pelsator.base.view.BaseRecyclerViewAdapter;

public class AllDataCleanFragment extends BaseFragment implements IUserContract.IDataCleanView {

    @Inject
    CleanDataAdapter cleanDataAdapter;

    @Inject
    DataCleanPresenter dataCleanPresenter;

    @BindView(R.id.tv_size_all_data_clean)
    TextView tvSizeAllDataClean;

    @BindView(R.id.bt_all_data_clean)
    Button btAllDataClean;

    @BindView(R.id.rv_frag_all_data_clean)
    RecyclerView rvFragAllDataClean;

    /**
     * Set in onAttach only when the host implements the adapter's click listener; otherwise it
     * stays null and is handed to the adapter as it is.
     */
    private BaseRecyclerViewAdapter.OnItemClickListener<BoCleanData> onItemClickListener;

    public static final AllDataCleanFragment getInstance(){
        return  new AllDataCleanFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The instanceof check lets hosts without the listener attach; onAttach runs before
        // onViewCreated, so the field is settled when the adapter is wired.
        if (activity instanceof BaseRecyclerViewAdapter.OnItemClickListener){
            this.onItemClickListener = (BaseRecyclerViewAdapter.OnItemClickListener)activity;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the presenter and adapter fields from the activity's CleanDataComponent; it must
        // happen before onViewCreated, which uses both.
        getActivityComponent(CleanDataComponent.class).inject(this);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return createView(inflater, container, R.layout.fragment_all_data_clean);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setPresenter(dataCleanPresenter);
        // The view is attached before getCleanData is called at the end of this method, because
        // results come back through renderData.
        dataCleanPresenter.setAssociatedView(this);
        rvFragAllDataClean.setLayoutManager(new LinearLayoutManager(context()));
        rvFragAllDataClean.setAdapter(cleanDataAdapter);
        cleanDataAdapter.setOnItemClickListener(this.onItemClickListener);
        btAllDataClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cleaning starts only after the user confirms, and the ids sent are those the
                // adapter holds at the moment of confirmation.
                BimDialogUtils.createSimpleDialog(context(), R.string.attention_title, R.string.setting_clean_all_info, new BimDialogUtils.OnOkListener() {
                    @Override
                    public void doConcrete() {
                        dataCleanPresenter.cleanAllData(cleanDataAdapter.getobjectIds());
                    }
                }).show();
            }
        });
        getCleanData();
    }

    public void getCleanData() {
        dataCleanPresenter.getCleanData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads each time the fragment becomes visible again, so the sizes are refreshed without
        // rebuilding the view.
        if (!hidden){
            getCleanData();
        }
       
    }

    @Override
    public void renderData(List<BoCleanData> boCleanDatas) {
        // Null and empty lists take the same branch: the size reads "0.0 B", the list is emptied
        // and the button is disabled.
        if (boCleanDatas != null && boCleanDatas.size() > 0){
            ((DataCleanActivity)getActivity()).setBoCleanDataMap(boCleanDatas);
            // Sums the byte size of every entry into a long; for example, entries of 1024 and 512
            // bytes give 1536, which enables the button and is formatted by byteToString.
            long totalSize = 0;
            for (BoCleanData boCleanData : boCleanDatas){
                totalSize += boCleanData.getDataTotalSize();
            }
            // A non-empty list can still total zero, and then the entries are listed but the
            // button stays disabled.
            if (totalSize > 0){
                cleanButtonInit(true);
            }else{
                cleanButtonInit(false);
            }
            tvSizeAllDataClean.setText(BimTextUtils.byteToString(totalSize));
            cleanDataAdapter.setObjectList(boCleanDatas);
        }else{
            tvSizeAllDataClean.setText("0.0 B");
            // The explicit notify makes the RecyclerView redraw the emptied list.
            cleanDataAdapter.clearData();
            cleanDataAdapter.notifyDataSetChanged();
            cleanButtonInit(false);
        }
    }

    /**
     * Reflects the state in both clickability and background colour; the colour is the only visual
     * cue that the button is disabled.
     */
    private void cleanButtonInit(boolean canClick){
        if (canClick){
            btAllDataClean.setClickable(true);
            btAllDataClean.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        }else{
            btAllDataClean.setClickable(false);
            btAllDataClean.setBackgroundColor(getResources().getColor(R.color.text_user_free));
        }

    }

    @Override
    public void showError(@NonNull String message) {

    }

    @Override
    public void cleanAllDataComplete() {
        // After a full clean, the total and the button are reset without reloading, and the
        // adapter updates its own rows through cleanCompleted.
        tvSizeAllDataClean.setText("0.0 B");
        cleanButtonInit(false);
        cleanDataAdapter.cleanCompleted();
    }

    /**
     * Loading UI goes to the host's dialog, which relies on the host being a DataCleanActivity.
     */
    @Override
    public void showLoading() {
        ((DataCleanActivity)getActivity()).showDialog();

    }

    @Override
    public void hideLoading() {
        ((DataCleanActivity)getActivity()).closeDialog();

    }

    /**
     * Returns the host activity, which is null while the fragment is detached.
     */
    @Override
    public Context context() {
        return getActivity();
    }

    @Override
    public Context appContext() {
        return getActivity().getApplicationContext();
    }


}
