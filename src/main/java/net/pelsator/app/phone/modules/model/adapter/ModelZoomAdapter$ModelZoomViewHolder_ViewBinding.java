/*
 * Finds the check image and the name and state text views of a ModelZoomAdapter row by resource id
 * and assigns them to the holder, then nulls them on unbind. A missing or wrongly typed view makes
 * the lookup fail with the field name in its message.
 */
package net.pelsator.app.phone.modules.model.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

public class ModelZoomAdapter$ModelZoomViewHolder_ViewBinding<T extends ModelZoomAdapter.ModelZoomViewHolder>
  implements Unbinder
{
  protected T target;
  
  public ModelZoomAdapter$ModelZoomViewHolder_ViewBinding(T target, Finder finder, Object source)
  {
    this.target = target;
    target.itemModelzoomIv = finder.findRequiredViewAsType(source, R.id.item_modelzoom_iv, "field 'itemModelzoomIv'", ImageView.class);
    target.itemModelzoomName = finder.findRequiredViewAsType(source, R.id.item_modelzoom_name, "field 'itemModelzoomName'", TextView.class);
    target.itemModelzoomState = finder.findRequiredViewAsType(source, R.id.item_modelzoom_state, "field 'itemModelzoomState'", TextView.class);
  }
  
  @Override
  public void unbind()
  {
    T target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target.itemModelzoomIv = null;
    target.itemModelzoomName = null;
    target.itemModelzoomState = null;
    this.target = null;
  }
}
