/*
 * Connects an AddPictureDialog to its layout. The constructor fills mPhoto and mInputText and
 * sends taps on the dismiss and save views to the dialog's onViewClicked. unbind undoes all of
 * this exactly once.
 */
package net.pelsator.app.phone.modules.document;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

public class AddPictureDialog_ViewBinding<T extends AddPictureDialog> implements Unbinder {
  protected T target;

  private View view_dismiss;

  private View view_save;

  public AddPictureDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // This fails if the id is missing or the view has another type; the text names the field in
    // that error.
    target.mPhoto = finder.findRequiredViewAsType(source, R.id.photo, "field 'mPhoto'", ImageView.class);
    target.mInputText = finder.findRequiredViewAsType(source, R.id.input_text, "field 'mInputText'", EditText.class);
    view = finder.findRequiredView(source, R.id.dismiss, "method 'onViewClicked'");
    view_dismiss = view;
    // Both buttons share one onViewClicked, which tells them apart by the view it receives; the
    // debouncing listener drops repeat clicks that come in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.save, "method 'onViewClicked'");
    view_save = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPhoto = null;
    target.mInputText = null;

    view_dismiss.setOnClickListener(null);
    view_dismiss = null;
    view_save.setOnClickListener(null);
    view_save = null;

    this.target = null;
  }
}
