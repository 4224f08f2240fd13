/*
 * Looks up the icon, label and count views of a SheetCategoryAdapter row in source, and nulls them
 * on unbind.
 */
package net.pelsator.app.phone.modules.sheet.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

public class SheetCategoryAdapter$ViewHolder_ViewBinding<T extends SheetCategoryAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public SheetCategoryAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.ivSheetIcone = finder.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivSheetIcone'", ImageView.class);
    target.tvTypeName = finder.findRequiredViewAsType(source, R.id.tv_text, "field 'tvTypeName'", TextView.class);
    target.tvCount = finder.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind works once: target is cleared at the end, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivSheetIcone = null;
    target.tvTypeName = null;
    target.tvCount = null;

    this.target = null;
  }
}
