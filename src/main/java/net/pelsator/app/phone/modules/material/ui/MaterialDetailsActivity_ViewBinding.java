package net.pelsator.app.phone.modules.material.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

public class MaterialDetailsActivity_ViewBinding<T extends MaterialDetailsActivity> implements Unbinder {
  protected T target;

  private View viewLlMaterialDetailNextState;

  public MaterialDetailsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvMaterialDetailName = finder.findRequiredViewAsType(source, R.id.tv_material_detail_name, "field 'tvMaterialDetailName'", TextView.class);
    target.tvMaterialDetailNo = finder.findRequiredViewAsType(source, R.id.tv_material_detail_no, "field 'tvMaterialDetailNo'", TextView.class);
    target.tvMaterialDetailState = finder.findRequiredViewAsType(source, R.id.tv_material_detail_state, "field 'tvMaterialDetailState'", TextView.class);
    target.tvMaterialDetailNextState = finder.findRequiredViewAsType(source, R.id.tv_material_detail_next_state, "field 'tvMaterialDetailNextState'", TextView.class);
    target.tvMaterialDetailLocation = finder.findRequiredViewAsType(source, R.id.tv_material_detail_location, "field 'tvMaterialDetailLocation'", TextView.class);
    target.tvMaterialDetailPicNum = finder.findRequiredViewAsType(source, R.id.tv_material_detail_pic_num, "field 'tvMaterialDetailPicNum'", TextView.class);
    target.rvMaterialDetailPhotos = finder.findRequiredViewAsType(source, R.id.rv_material_detail_photos, "field 'rvMaterialDetailPhotos'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.ll_material_detail_next_state, "method 'onClick'");
    viewLlMaterialDetailNextState = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvMaterialDetailName = null;
    target.tvMaterialDetailNo = null;
    target.tvMaterialDetailState = null;
    target.tvMaterialDetailNextState = null;
    target.tvMaterialDetailLocation = null;
    target.tvMaterialDetailPicNum = null;
    target.rvMaterialDetailPhotos = null;

    viewLlMaterialDetailNextState.setOnClickListener(null);
    viewLlMaterialDetailNextState = null;

    this.target = null;
  }
}
