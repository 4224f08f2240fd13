/*
 * Assigns the five view fields of a ModelSettingsFragment from a layout source and clears them
 * again on unbind. Every lookup is required, so a missing id or a wrong widget type fails in the
 * constructor. No listeners are set here; the fragment attaches its own in onViewCreated.
 */
package net.pelsator.app.phone.modules.model.ui.fragment;

import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

public class ModelSettingsFragment_ViewBinding<T extends ModelSettingsFragment> implements Unbinder {
  protected T target;

  public ModelSettingsFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.swModelShowAxis = finder.findRequiredViewAsType(source, R.id.sw_model_show_axis, "field 'swModelShowAxis'", Switch.class);
    target.swModelIgnore = finder.findRequiredViewAsType(source, R.id.sw_model_ignore, "field 'swModelIgnore'", Switch.class);
    target.tvModelOpacity = finder.findRequiredViewAsType(source, R.id.tv_model_opacity, "field 'tvModelOpacity'", TextView.class);
    target.sbModelOpacity = finder.findRequiredViewAsType(source, R.id.sb_model_opacity, "field 'sbModelOpacity'", SeekBar.class);
    target.llModelIgnore = finder.findRequiredViewAsType(source, R.id.ll_model_ignore, "field 'llModelIgnore'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind can run only once; target is nulled at the end, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling these fields lets the old view hierarchy be collected while the fragment object
    // itself lives on.
    target.swModelShowAxis = null;
    target.swModelIgnore = null;
    target.tvModelOpacity = null;
    target.sbModelOpacity = null;
    target.llModelIgnore = null;

    this.target = null;
  }
}
