/*
 * Fills the five view fields of a sheet-list row from source: state, name, creator name, date and
 * creator avatar. unbind nulls them again.
 */
package net.pelsator.app.phone.modules.sheet.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

public class SheetCategoryListAdapter$ViewHolder_ViewBinding<T extends SheetCategoryListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public SheetCategoryListAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Every lookup is required, so if the layout lacks one of these ids, or the view has another
    // type, binding fails at once; the quoted field name only labels that error.
    target.tvStateItemSheetInfo = finder.findRequiredViewAsType(source, R.id.tv_state_item_sheet_info, "field 'tvStateItemSheetInfo'", TextView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name_item_sheet_info, "field 'tvName'", TextView.class);
    target.tvUser = finder.findRequiredViewAsType(source, R.id.tv_user_item_sheet_info, "field 'tvUser'", TextView.class);
    target.tvDate = finder.findRequiredViewAsType(source, R.id.tv_date_item_sheet_info, "field 'tvDate'", TextView.class);
    target.ivUserAvatar = finder.findRequiredViewAsType(source, R.id.iv_user_avatar_item_sheet_info, "field 'ivUserAvatar'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvStateItemSheetInfo = null;
    target.tvName = null;
    target.tvUser = null;
    target.tvDate = null;
    target.ivUserAvatar = null;

    this.target = null;
  }
}
