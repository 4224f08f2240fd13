/*
 * Assigns the state holder's name text view and selection icon from the inflated row, and nulls
 * both again when unbind is called; unbinding twice throws.
 */
package net.pelsator.app.phone.modules.material.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

public class MaterialTraceStateAdapter$MaterialTraceStateViewHolder_ViewBinding<T extends MaterialTraceStateAdapter.MaterialTraceStateViewHolder> implements Unbinder {
  protected T target;

  public MaterialTraceStateAdapter$MaterialTraceStateViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mTvName = finder.findRequiredViewAsType(source, R.id.tv_trace_state_name, "field 'mTvName'", TextView.class);
    // Each lookup throws if the id is absent or the view has another type, naming the field in the
    // message.
    target.mIvIcon = finder.findRequiredViewAsType(source, R.id.iv_selected, "field 'mIvIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Target is nulled at the end of unbind, so a repeated call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvName = null;
    target.mIvIcon = null;

    this.target = null;
  }
}
