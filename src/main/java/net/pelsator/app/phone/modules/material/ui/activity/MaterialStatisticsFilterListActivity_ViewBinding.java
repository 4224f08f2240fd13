package net.pelsator.app.phone.modules.material.ui.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;
import net.pelsator.app.phone.viewwidget.AdjustRecyclerView;

public class MaterialStatisticsFilterListActivity_ViewBinding<T extends MaterialStatisticsFilterListActivity> implements Unbinder {
  protected T target;

  private View viewTvRoleScreen;

  private View viewTvTemplateScreen;

  private View viewTvDataScreen;

  private View viewVMark;

  private View viewTvReset;

  private View viewTvOk;

  public MaterialStatisticsFilterListActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mSwipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.srl_material_statistics, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    view = finder.findRequiredView(source, R.id.tv_role_screen, "field 'tvRoleScreen' and method 'onClick'");
    target.tvRoleScreen = finder.castView(view, R.id.tv_role_screen, "field 'tvRoleScreen'", TextView.class);
    viewTvRoleScreen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_template_screen, "field 'tvTemplateScreen' and method 'onClick'");
    target.tvTemplateScreen = finder.castView(view, R.id.tv_template_screen, "field 'tvTemplateScreen'", TextView.class);
    viewTvTemplateScreen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_data_screen, "field 'tvDataScreen' and method 'onClick'");
    target.tvDataScreen = finder.castView(view, R.id.tv_data_screen, "field 'tvDataScreen'", TextView.class);
    viewTvDataScreen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.v_mark, "field 'vMark' and method 'onClick'");
    target.vMark = view;
    viewVMark = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mScreenList = finder.findRequiredViewAsType(source, R.id.rv_screen_role, "field 'mScreenList'", AdjustRecyclerView.class);
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.rv_material_statistics, "field 'mRecyclerView'", RecyclerView.class);
    target.llContent = finder.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.llSureAndReset = finder.findRequiredViewAsType(source, R.id.ll_sure_and_reset, "field 'llSureAndReset'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.tv_reset, "method 'onClick'");
    viewTvReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_ok, "method 'onClick'");
    viewTvOk = view;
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

    target.mSwipeRefreshLayout = null;
    target.tvRoleScreen = null;
    target.tvTemplateScreen = null;
    target.tvDataScreen = null;
    target.vMark = null;
    target.mScreenList = null;
    target.mRecyclerView = null;
    target.llContent = null;
    target.llSureAndReset = null;

    viewTvRoleScreen.setOnClickListener(null);
    viewTvRoleScreen = null;
    viewTvTemplateScreen.setOnClickListener(null);
    viewTvTemplateScreen = null;
    viewTvDataScreen.setOnClickListener(null);
    viewTvDataScreen = null;
    viewVMark.setOnClickListener(null);
    viewVMark = null;
    viewTvReset.setOnClickListener(null);
    viewTvReset = null;
    viewTvOk.setOnClickListener(null);
    viewTvOk = null;

    this.target = null;
  }
}
