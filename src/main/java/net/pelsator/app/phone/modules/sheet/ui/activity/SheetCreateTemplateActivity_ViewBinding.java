package net.pelsator.app.phone.modules.sheet.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

public class SheetCreateTemplateActivity_ViewBinding<T extends SheetCreateTemplateActivity> implements Unbinder {
  protected T target;

  private View commonSheetView;

  private View customSheetView;

  public SheetCreateTemplateActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.ll_common_sheet, "method 'Onclick'");
    commonSheetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_custom_sheet, "field 'llcustomSheet' and method 'Onclick'");
    target.llcustomSheet = finder.castView(view, R.id.ll_custom_sheet, "field 'llcustomSheet'", LinearLayout.class);
    customSheetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llcustomSheet = null;

    commonSheetView.setOnClickListener(null);
    commonSheetView = null;
    customSheetView.setOnClickListener(null);
    customSheetView = null;

    this.target = null;
  }
}
