/*
 * Shows a title-less dialog listing BoZoomInfo entries that the user can tick on and off, then
 * reports the ticked ones to the host activity. The entries arrive in the arguments bundle under
 * the key "MODEL_ZOOM_DIALOG"; with none, the dialog closes at once. ButterKnife binds the
 * RecyclerView in onCreateView, and onViewCreated then wires a ModelZoomAdapter with this fragment
 * as its row-click listener. Row clicks toggle each item's choice flag; OK passes the adapter's
 * chosen list to the activity through ZoomDialogListener.
 */
package net.pelsator.app.phone.modules.model.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import java.util.List;

import net.pelsator.app.domain.businessobject.entity.BoZoomInfo;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.modules.model.adapter.ModelZoomAdapter;
import net.pelsator.base.view.BaseRecyclerViewAdapter;

/**
 * Implements the adapter's item-click callback so row taps come back to onObjectItemClicked.
 */
public class ModelZoomDialogFragment extends DialogFragment implements BaseRecyclerViewAdapter.OnItemClickListener<BoZoomInfo>{

    private Unbinder unbinder;
    @BindView(R.id.rv_frag_modelzoom)
    RecyclerView rvFragModelzoom;
    private ModelZoomAdapter modelZoomAdapter;
    /**
     * Stays null when the host activity does not implement ZoomDialogListener; OK then only closes
     * the dialog.
     */
    private ZoomDialogListener zoomDialogListener;

    public interface ZoomDialogListener{
        void openOrDownModel(List<BoZoomInfo> boZoomInfoList);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The listener is taken from the activity only, never from a parent or target fragment.
        if (activity instanceof ZoomDialogListener){
            zoomDialogListener = (ZoomDialogListener) activity;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Theme 0 keeps the default dialog theme while removing the title bar.
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout must contain rv_frag_modelzoom plus the cancel and ok views, or binding
        // fails.
        View view= inflater.inflate(R.layout.fragment_modelzoom_dialog,container);
        // The Unbinder is kept so onDestroy can release the bound views.
        unbinder=ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onDestroy() {
        // Guards the case where onCreateView never ran, leaving unbinder unset.
        if(unbinder!=null){
            unbinder.unbind();
        }
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView needs the bound RecyclerView, so it must run after onCreateView has bound it.
        initView();
    }

    private void initView() {
        // The adapter is created anew with each view creation, so selection state lives on the
        // BoZoomInfo objects rather than the adapter.
        modelZoomAdapter=new ModelZoomAdapter(getActivity());
        modelZoomAdapter.setOnItemClickListener(this);
        rvFragModelzoom.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvFragModelzoom.setAdapter(modelZoomAdapter);
        rvFragModelzoom.addItemDecoration(new DividerItemDecoration(getActivity(),DividerItemDecoration.VERTICAL));
        // 无可选项时直接关闭
        List<BoZoomInfo> boZoomInfoList=getArguments().getParcelableArrayList("MODEL_ZOOM_DIALOG");
        // getArguments() must be non-null here; a missing key or an empty list both fall to
        // dismiss().
        if (boZoomInfoList!=null&&boZoomInfoList.size()>0){
            modelZoomAdapter.setObjectList(boZoomInfoList);
        }else{
            dismiss();
        }
    }


    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Returns the default dialog, which picks up the no-title style set in onCreate.
        return super.onCreateDialog(savedInstanceState);
    }

    @OnClick({R.id.cancel_frag_modelzoom, R.id.ok_frag_modelzoom})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel_frag_modelzoom:
                //取消直接消失
                dismiss();
                break;
            case R.id.ok_frag_modelzoom:
                //选择完毕立即消失
                if (zoomDialogListener!=null){
                    // The adapter decides which items count as chosen; the listener receives that
                    // list even if it is empty.
                    zoomDialogListener.openOrDownModel(modelZoomAdapter.getChoiseIdList());
                }
                dismiss();
                break;
        }
    }

    @Override
    public void onObjectItemClicked(int pos, BoZoomInfo boZoomInfo) {
        // Flips the flag on the item itself; for example a row shown unchecked becomes checked,
        // and a second tap clears it again.
        boZoomInfo.setChoise(!boZoomInfo.isChoise());
        // A full refresh redraws every row, not just the tapped position.
        modelZoomAdapter.notifyDataSetChanged();
    }
}
