/*
 * Looks up, inside source, each view that ScanResultActivity declares with @BindView and assigns
 * it to the activity, keeping the target so unbind can later null every field. Each instance binds
 * once on construction and can be unbound once.
 */
package net.pelsator.app.phone.modules.scan.view;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

public class ScanResultActivity_ViewBinding<T extends ScanResultActivity> implements Unbinder {
  protected T target;

  public ScanResultActivity_ViewBinding(T target, Finder finder,
      Object source) {
    this.target = target;

    // Every lookup is required: an id missing from source makes the finder throw, with a message
    // naming the field; the RecyclerViews and TextViews are also type-checked, while vMark is
    // taken as a plain View.
    target.atyScanResultSelection = finder.findRequiredViewAsType(source, R.id.aty_scan_result_selection, "field 'atyScanResultSelection'", RecyclerView.class);
    target.atyScanResultEntity = finder.findRequiredViewAsType(source, R.id.aty_scan_result_entity, "field 'atyScanResultEntity'", RecyclerView.class);
    target.atyScanResultSelectionTitle = finder.findRequiredViewAsType(source, R.id.aty_scan_result_selection_title, "field 'atyScanResultSelectionTitle'", TextView.class);
    target.atyScanResultEntityTitle = finder.findRequiredViewAsType(source, R.id.aty_scan_result_entity_title, "field 'atyScanResultEntityTitle'", TextView.class);
    target.tvScanResultSelectionTitle = finder.findRequiredViewAsType(source, R.id.tv_scan_result_selection_title, "field 'tvScanResultSelectionTitle'", TextView.class);
    target.tvScanResultEntityTitle = finder.findRequiredViewAsType(source, R.id.tv_scan_result_entity_title, "field 'tvScanResultEntityTitle'", TextView.class);
    target.vMark = finder.findRequiredView(source, R.id.v_mark, "field 'vMark'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of unbind, so a second call hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.atyScanResultSelection = null;
    target.atyScanResultEntity = null;
    target.atyScanResultSelectionTitle = null;
    target.atyScanResultEntityTitle = null;
    target.tvScanResultSelectionTitle = null;
    target.tvScanResultEntityTitle = null;
    target.vMark = null;

    this.target = null;
  }
}
