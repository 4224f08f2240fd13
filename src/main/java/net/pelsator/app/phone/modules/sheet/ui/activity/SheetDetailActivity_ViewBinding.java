package net.pelsator.app.phone.modules.sheet.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

/**
 * Binds the inherited sheet views through SheetShowActivity_ViewBinding, then sends clicks on the
 * reject and pass buttons to onClick.
 */
public class SheetDetailActivity_ViewBinding<T extends SheetDetailActivity> extends SheetShowActivity_ViewBinding<T> {
  private View rejectView;

  private View passView;

  public SheetDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    View view;
    view = finder.findRequiredView(source, R.id.approval_reject_sheetdetail_aty, "method 'onClick'");
    rejectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.approval_pass_sheetdetail_aty, "method 'onClick'");
    passView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    super.unbind();

    rejectView.setOnClickListener(null);
    rejectView = null;
    passView.setOnClickListener(null);
    passView = null;
  }
}
