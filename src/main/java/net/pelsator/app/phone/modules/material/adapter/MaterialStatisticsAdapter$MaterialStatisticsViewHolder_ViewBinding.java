/*
 * Looks up the ten views of a statistics row, stores them in the holder's fields, and clears them
 * again on unbind. The constructor does every lookup at once against the source view through the
 * finder and keeps the holder as its target. unbind nulls every field the constructor set and then
 * drops the target, so the two methods form a pair that can run only once.
 */
package net.pelsator.app.phone.modules.material.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

public class MaterialStatisticsAdapter$MaterialStatisticsViewHolder_ViewBinding<T extends MaterialStatisticsAdapter.MaterialStatisticsViewHolder> implements Unbinder {
  protected T target;

  public MaterialStatisticsAdapter$MaterialStatisticsViewHolder_ViewBinding(T target,
      Finder finder, Object source) {
    this.target = target;

    // Each lookup fails if the layout has no view with that id or the view is not of the given
    // type; the quoted text names the field in that error.
    target.mTotal = finder.findRequiredViewAsType(source, R.id.item_statistics_total, "field 'mTotal'", TextView.class);
    target.mTotalText = finder.findRequiredViewAsType(source, R.id.item_statistics_total_text, "field 'mTotalText'", TextView.class);
    target.mPercentage = finder.findRequiredViewAsType(source, R.id.item_statistics_percentage, "field 'mPercentage'", TextView.class);
    target.mPercentageText = finder.findRequiredViewAsType(source, R.id.item_statistics_percentage_text, "field 'mPercentageText'", TextView.class);
    target.mDayIcon = finder.findRequiredViewAsType(source, R.id.item_statistics_day_icon, "field 'mDayIcon'", ImageView.class);
    target.mDayTotal = finder.findRequiredViewAsType(source, R.id.item_statistics_day_total, "field 'mDayTotal'", TextView.class);
    target.mWeekIcon = finder.findRequiredViewAsType(source, R.id.item_statistics_week_icon, "field 'mWeekIcon'", ImageView.class);
    target.mWeekTotal = finder.findRequiredViewAsType(source, R.id.item_statistics_week_total, "field 'mWeekTotal'", TextView.class);
    target.mMonthIcon = finder.findRequiredViewAsType(source, R.id.item_statistics_month_icon, "field 'mMonthIcon'", ImageView.class);
    target.mMonthTotal = finder.findRequiredViewAsType(source, R.id.item_statistics_month_total, "field 'mMonthTotal'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTotal = null;
    target.mTotalText = null;
    target.mPercentage = null;
    target.mPercentageText = null;
    target.mDayIcon = null;
    target.mDayTotal = null;
    target.mWeekIcon = null;
    target.mWeekTotal = null;
    target.mMonthIcon = null;
    target.mMonthTotal = null;

    this.target = null;
  }
}
