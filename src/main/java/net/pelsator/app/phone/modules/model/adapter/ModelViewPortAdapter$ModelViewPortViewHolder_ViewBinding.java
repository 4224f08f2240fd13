/*
 * Looks up the image, name and container views of a ModelViewPortAdapter row by resource id and
 * stores them in the holder's fields, then nulls them on unbind. Each lookup fails if the view is
 * missing or not of the expected type, and names the field in the message.
 */
package net.pelsator.app.phone.modules.model.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

public class ModelViewPortAdapter$ModelViewPortViewHolder_ViewBinding<T extends ModelViewPortAdapter.ModelViewPortViewHolder>
  implements Unbinder
{
  protected T target;
  
  public ModelViewPortAdapter$ModelViewPortViewHolder_ViewBinding(T target, Finder finder, Object source)
  {
    this.target = target;
    target.itemModelViewportIv = finder.findRequiredViewAsType(source, R.id.item_model_viewport_iv, "field 'itemModelViewportIv'", ImageView.class);
    target.itemModelViewportName = finder.findRequiredViewAsType(source, R.id.item_model_viewport_name, "field 'itemModelViewportName'", TextView.class);
    target.itemModelViewrl = finder.findRequiredViewAsType(source, R.id.item_model_viewport_rl, "field 'itemModelViewrl'", RelativeLayout.class);
  }
  
  @Override
  public void unbind()
  {
    T target = this.target;
    // Unbinding twice throws, because the first call nulls target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target.itemModelViewportIv = null;
    target.itemModelViewportName = null;
    target.itemModelViewrl = null;
    this.target = null;
  }
}
