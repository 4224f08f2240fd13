/*
 * Fills the five view fields of a SheetExamineViewHolder from the item layout and clears them
 * again on unbind. The constructor keeps the holder in target, and unbind uses that reference once
 * and then nulls it, so each bind pairs with exactly one unbind.
 */
package net.pelsator.app.phone.modules.sheet.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

public class SheetExamineAdapter$SheetExamineViewHolder_ViewBinding<T extends SheetExamineAdapter.SheetExamineViewHolder> implements Unbinder {
  protected T target;

  public SheetExamineAdapter$SheetExamineViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;
    // findRequiredViewAsType throws if the id is absent from source or the view has the wrong
    // class, and the quoted field name goes into that error message.
    target.itemSheethisUicon = finder.findRequiredViewAsType(source, R.id.item_sheethis_uicon, "field \'itemSheethisUicon\'", ImageView.class);
    target.itemSheethisUname = finder.findRequiredViewAsType(source, R.id.item_sheethis_uname, "field \'itemSheethisUname\'", TextView.class);
    target.itemSheethisState = finder.findRequiredViewAsType(source, R.id.item_sheethis_state, "field \'itemSheethisState\'", TextView.class);
    target.itemSheethisRemarks = finder.findRequiredViewAsType(source, R.id.item_sheethis_remarks, "field \'itemSheethisRemarks\'", TextView.class);
    target.itemSheethisTime = finder.findRequiredViewAsType(source, R.id.item_sheethis_time, "field \'itemSheethisTime\'", TextView.class);
  }

  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if(target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      // Nulling the fields lets the holder drop its references to the row's views.
      target.itemSheethisUicon = null;
      target.itemSheethisUname = null;
      target.itemSheethisState = null;
      target.itemSheethisRemarks = null;
      target.itemSheethisTime = null;
      this.target = null;
    }
  }
}
