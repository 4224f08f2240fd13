/*
 * Looks up the content input, picture counter and picture list in the source view and writes them
 * into the activity's fields. unbind later nulls those fields and the held target, so the binding
 * no longer keeps the views or the activity.
 */
package net.pelsator.app.phone.modules.moments.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

public class MomentCreateActivity_ViewBinding<T extends MomentCreateActivity> implements Unbinder {
  protected T target;

  public MomentCreateActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view has another type, and the
    // quoted field name is used in that error.
    target.edtMomentContent = finder.findRequiredViewAsType(source, R.id.edt_moment_content, "field 'edtMomentContent'", EditText.class);
    target.tvMomentPicCount = finder.findRequiredViewAsType(source, R.id.tv_moment_pic_count, "field 'tvMomentPicCount'", TextView.class);
    target.rvMomentPictures = finder.findRequiredViewAsType(source, R.id.rv_moment_pictures, "field 'rvMomentPictures'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call throws here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.edtMomentContent = null;
    target.tvMomentPicCount = null;
    target.rvMomentPictures = null;

    this.target = null;
  }
}
