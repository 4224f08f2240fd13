/*
 * Looks up the six views of the project data clean layout and stores them in
 * ProjectDataCleanFragment's fields, and unbind nulls them again. No listeners are attached here,
 * because the fragment sets its own in onViewCreated.
 */
package net.pelsator.app.phone.modules.user.ui.fragment;

import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

public class ProjectDataCleanFragment_ViewBinding<T extends ProjectDataCleanFragment> implements Unbinder {
  protected T target;

  public ProjectDataCleanFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another class, so a layout lacking
    // any of these views fails at bind time rather than at first use.
    target.tvSizeProjDataAllSize = finder.findRequiredViewAsType(source, R.id.tv_size_proj_data_all_size, "field 'tvSizeProjDataAllSize'", TextView.class);
    target.btProjDataClean = finder.findRequiredViewAsType(source, R.id.bt_proj_data_clean, "field 'btProjDataClean'", Button.class);
    target.tvCleanModelDataSize = finder.findRequiredViewAsType(source, R.id.tv_clean_model_data_size, "field 'tvCleanModelDataSize'", TextView.class);
    target.tvCleanModel = finder.findRequiredViewAsType(source, R.id.tv_clean_model, "field 'tvCleanModel'", TextView.class);
    target.tvCleanDocDataSize = finder.findRequiredViewAsType(source, R.id.tv_clean_doc_data_size, "field 'tvCleanDocDataSize'", TextView.class);
    target.tvCleanDoc = finder.findRequiredViewAsType(source, R.id.tv_clean_doc, "field 'tvCleanDoc'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a second unbind, since target is set to null at the end of this method.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvSizeProjDataAllSize = null;
    target.btProjDataClean = null;
    target.tvCleanModelDataSize = null;
    target.tvCleanModel = null;
    target.tvCleanDocDataSize = null;
    target.tvCleanDoc = null;

    this.target = null;
  }
}
