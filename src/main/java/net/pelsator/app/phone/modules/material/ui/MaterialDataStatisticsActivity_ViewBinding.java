package net.pelsator.app.phone.modules.material.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

public class MaterialDataStatisticsActivity_ViewBinding<T extends MaterialDataStatisticsActivity> implements Unbinder {
  protected T target;

  private View viewTvMaterialStatisticsProject;

  private View viewTvMaterialStatisticsModel;

  public MaterialDataStatisticsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.tv_material_statistics_project, "method 'onClick'");
    viewTvMaterialStatisticsProject = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_material_statistics_model, "method 'onClick'");
    viewTvMaterialStatisticsModel = view;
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


    viewTvMaterialStatisticsProject.setOnClickListener(null);
    viewTvMaterialStatisticsProject = null;
    viewTvMaterialStatisticsModel.setOnClickListener(null);
    viewTvMaterialStatisticsModel = null;

    this.target = null;
  }
}
