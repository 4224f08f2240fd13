/*
 * Fills the three TextView fields of a ModelSearchAdapter.ModelViewHolder from the inflated item
 * view by resource id, and clears them again on unbind. findRequiredViewAsType fails when a view
 * is missing or of another type, and uses the quoted field name in its message.
 */
package net.pelsator.app.phone.modules.model.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

public class ModelSearchAdapter$ModelViewHolder_ViewBinding<T extends ModelSearchAdapter.ModelViewHolder>
  implements Unbinder
{
  protected T target;
  
  public ModelSearchAdapter$ModelViewHolder_ViewBinding(T target, Finder finder, Object source)
  {
    this.target = target;
    target.tvModelName = finder.findRequiredViewAsType(source, R.id.tv_model_name, "field 'tvModelName'", TextView.class);
    target.tvModelSize = finder.findRequiredViewAsType(source, R.id.tv_model_size, "field 'tvModelSize'", TextView.class);
    target.tvIsDownload = finder.findRequiredViewAsType(source, R.id.tv_is_download, "field 'tvIsDownload'", TextView.class);
  }
  
  @Override
  public void unbind()
  {
    T target = this.target;
    // A second unbind throws, because target is nulled after the first.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target.tvModelName = null;
    target.tvModelSize = null;
    target.tvIsDownload = null;
    this.target = null;
  }
}
