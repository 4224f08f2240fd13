/*
 * Assigns the text view, icon and arrow of a template row to a SheetTemplateViewHolder and clears
 * them on unbind. target ties the two steps together and is cleared once unbinding is done.
 */
package net.pelsator.app.phone.modules.sheet.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

public class SheetTemplateAdapter$SheetTemplateViewHolder_ViewBinding<T extends SheetTemplateAdapter.SheetTemplateViewHolder> implements Unbinder {
  protected T target;

  public SheetTemplateAdapter$SheetTemplateViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;
    // A missing id or a view of another class makes the lookup throw, with the quoted field name
    // in the error.
    target.itemSheetTemplateType = finder.findRequiredViewAsType(source, R.id.item_sheet_template_type, "field \'itemSheetTemplateType\'", TextView.class);
    target.itemSheetTemplateIv = finder.findRequiredViewAsType(source, R.id.item_sheet_template_iv, "field \'itemSheetTemplateIv\'", ImageView.class);
    target.itemSelectArrow = finder.findRequiredViewAsType(source, R.id.item_select_arrow, "field \'itemSelectArrow\'", ImageView.class);
  }

  public void unbind() {
    T target = this.target;
    // Repeating unbind throws, because the first call already nulled target.
    if(target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      target.itemSheetTemplateType = null;
      target.itemSheetTemplateIv = null;
      target.itemSelectArrow = null;
      this.target = null;
    }
  }
}
