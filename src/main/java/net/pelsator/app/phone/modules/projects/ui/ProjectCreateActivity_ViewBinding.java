/*
 * Looks up the create screen's three text fields and its thumbnail image in the given source,
 * assigns them to the activity and wires the thumbnail click to onViewClicked. unbind() reverses
 * this: it clears the fields and the click listener, and can run only once.
 */
package net.pelsator.app.phone.modules.projects.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

public class ProjectCreateActivity_ViewBinding<T extends ProjectCreateActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind() can remove the click listener installed here.
   */
  private View thumbnailView;

  public ProjectCreateActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has the wrong type; the
    // description string names the field in that error.
    target.mName = finder.findRequiredViewAsType(source, R.id.project_create_name, "field 'mName'", EditText.class);
    target.mLocation = finder.findRequiredViewAsType(source, R.id.project_create_location, "field 'mLocation'", EditText.class);
    target.mIntro = finder.findRequiredViewAsType(source, R.id.project_create_intro, "field 'mIntro'", EditText.class);
    View view;
    view = finder.findRequiredView(source, R.id.project_create_thumbnail, "field 'mThumbnail' and method 'onViewClicked'");
    target.mThumbnail = finder.castView(view, R.id.project_create_thumbnail, "field 'mThumbnail'", ImageView.class);
    thumbnailView = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a double tap starts the permission
    // check only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mName = null;
    target.mLocation = null;
    target.mIntro = null;
    target.mThumbnail = null;

    // The listener is removed so the view no longer calls into the released activity.
    thumbnailView.setOnClickListener(null);
    thumbnailView = null;

    this.target = null;
  }
}
