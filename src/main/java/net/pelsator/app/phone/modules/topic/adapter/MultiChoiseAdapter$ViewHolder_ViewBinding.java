/*
 * Finds the item name text and the check icon in a row by id and stores them in the holder. unbind
 * clears both fields and then the target, so unbinding twice throws IllegalStateException.
 */
package net.pelsator.app.phone.modules.topic.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

public class MultiChoiseAdapter$ViewHolder_ViewBinding<T extends MultiChoiseAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public MultiChoiseAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // A missing id, or a view of the wrong type, fails here with an exception naming the holder
    // field.
    target.tvItemName = finder.findRequiredViewAsType(source, R.id.tv_item_name, "field 'tvItemName'", TextView.class);
    target.ivItemChoise = finder.findRequiredViewAsType(source, R.id.iv_item_choise, "field 'ivItemChoise'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvItemName = null;
    target.ivItemChoise = null;

    this.target = null;
  }
}
