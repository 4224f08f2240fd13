/*
 * Looks up the six views of a sheet list row, stores them in a SheetListAdapter.ViewHolder, and
 * releases them on unbind. The target reference is the only state: it is set in the constructor,
 * then used and cleared once by unbind.
 */
package net.pelsator.app.phone.modules.sheet.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

public class SheetListAdapter$ViewHolder_ViewBinding<T extends SheetListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public SheetListAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;
    // Each lookup throws if the id is missing from source or the view is not of the given class,
    // naming the quoted field in the message.
    target.ivSheetType = finder.findRequiredViewAsType(source, R.id.iv_sheet_type_item_sheet_info, "field \'ivSheetType\'", ImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name_item_sheet_info, "field \'tvName\'", TextView.class);
    target.tvUser = finder.findRequiredViewAsType(source, R.id.tv_user_item_sheet_info, "field \'tvUser\'", TextView.class);
    target.tvDate = finder.findRequiredViewAsType(source, R.id.tv_date_item_sheet_info, "field \'tvDate\'", TextView.class);
    target.tvState = finder.findRequiredViewAsType(source, R.id.tv_state_item_sheet_info, "field \'tvState\'", TextView.class);
    target.ivUserAvatar = finder.findRequiredViewAsType(source, R.id.iv_user_avatar_item_sheet_info, "field \'ivUserAvatar\'", ImageView.class);
  }

  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, since the first call nulls target.
    if(target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      // Clearing each field drops the holder's hold on views of the detached layout.
      target.ivSheetType = null;
      target.tvName = null;
      target.tvUser = null;
      target.tvDate = null;
      target.tvState = null;
      target.ivUserAvatar = null;
      this.target = null;
    }
  }
}
