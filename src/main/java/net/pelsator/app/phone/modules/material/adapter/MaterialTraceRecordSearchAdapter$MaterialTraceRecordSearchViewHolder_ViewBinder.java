/*
 * Connects ButterKnife's binding lookup to the search view holder by creating the matching
 * ViewBinding, which does the actual view lookups.
 */
package net.pelsator.app.phone.modules.material.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MaterialTraceRecordSearchAdapter$MaterialTraceRecordSearchViewHolder_ViewBinder implements ViewBinder<MaterialTraceRecordSearchAdapter.MaterialTraceRecordSearchViewHolder> {
  @Override
  public Unbinder bind(Finder finder, MaterialTraceRecordSearchAdapter.MaterialTraceRecordSearchViewHolder target, Object source) {
    // The returned Unbinder is what later clears the holder's view fields.
    return new MaterialTraceRecordSearchAdapter$MaterialTraceRecordSearchViewHolder_ViewBinding<>(target, finder, source);
  }
}
