/*
 * Fills the three view fields of an ApprovalViewHolder from the source view when constructed, and
 * sets them back to null on unbind.
 */
package net.pelsator.app.phone.modules.sheet.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

public class SheetApprovalAdapter$ApprovalViewHolder_ViewBinding<T extends SheetApprovalAdapter.ApprovalViewHolder> implements Unbinder {
  protected T target;

  public SheetApprovalAdapter$ApprovalViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of the wrong type fails right here; the
    // quoted field name only labels that failure.
    target.ivApprovalAvatar = finder.findRequiredViewAsType(source, R.id.iv_approval_avatar, "field 'ivApprovalAvatar'", ImageView.class);
    target.tvApprovalName = finder.findRequiredViewAsType(source, R.id.tv_approval_name, "field 'tvApprovalName'", TextView.class);
    target.ivApprovalHandle = finder.findRequiredViewAsType(source, R.id.iv_approval_handle, "field 'ivApprovalHandle'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind works once: target is nulled at the end, so a second call reaches this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivApprovalAvatar = null;
    target.tvApprovalName = null;
    target.ivApprovalHandle = null;

    this.target = null;
  }
}
