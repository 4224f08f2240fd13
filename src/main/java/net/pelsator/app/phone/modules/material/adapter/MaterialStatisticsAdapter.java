/*
 * Fills a list of material statistic rows, showing each VoMaterialStatistic in objectList as a
 * count, a percentage, and day, week and month changes styled as a rise or a drop.
 * doOnCreateViewHolder inflates the row layout and builds a holder that binds its views.
 * doOnBindViewHolder copies one item's values into those views and calls setValue for each change
 * figure. The type field, set through setType before rows are bound, decides how the percentage
 * appears.
 */
package net.pelsator.app.phone.modules.material.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import javax.inject.Inject;

import net.pelsator.app.common.util.BimTextUtils;
import net.pelsator.app.common.widget.loadmore.BimBaseViewHolder;
import net.pelsator.app.domain.businessobject.material.VoMaterialStatistic;
import net.pelsator.app.phone.R;
import net.pelsator.base.view.BaseRecyclerViewAdapter;

public class MaterialStatisticsAdapter extends
		BaseRecyclerViewAdapter<VoMaterialStatistic, MaterialStatisticsAdapter.MaterialStatisticsViewHolder> {
	/**
	 * Starts at 1, the mode that displays the percentage value itself; any other value shows a
	 * dash instead.
	 */
	private int type = 1;

	@Inject
	public MaterialStatisticsAdapter(Context context) {
		super(context);
	}

	public void setType(int type) {
		this.type = type;
	}

	@Override
	protected MaterialStatisticsViewHolder doOnCreateViewHolder(ViewGroup parent, int viewType) {
		return new MaterialStatisticsViewHolder(context,
				layoutInflater.inflate(R.layout.item_material_statistics, parent,false));
	}

	@Override
	protected void doOnBindViewHolder(MaterialStatisticsViewHolder holder, int position) {
		final VoMaterialStatistic boMaterialStatistics = objectList.get(position);
		holder.mTotal.setText(String.valueOf(boMaterialStatistics.getCount()));
		// When BimTextUtils.isNull reports the state as null, both labels put "N/A" in its place
		// before the count and percentage suffixes.
		if (!BimTextUtils.isNull(boMaterialStatistics.getState())) {
			holder.mTotalText.setText(boMaterialStatistics.getState() + context.getString(R.string.material_statistics_count));
			holder.mPercentageText.setText(boMaterialStatistics.getState() + context.getString(R.string.material_statistics_percentage));
		} else {
			holder.mTotalText.setText("N/A" + context.getString(R.string.material_statistics_count));
			holder.mPercentageText.setText("N/A" + context.getString(R.string.material_statistics_percentage));
		}
		// Rows are reused, so the percentage color is reset to the layout's original colors first;
		// without this, a row last bound in a non-1 mode would keep the rise color.
		holder.mPercentage.setTextColor(holder.mPercentageDefaultColors);
		if (!BimTextUtils.isNull(boMaterialStatistics.getPercentage())) {
			// For example, a percentage of 12.5 shows as "12.5%" when type is 1, and as "-" in the
			// rise color otherwise.
			if (type == 1) {
				holder.mPercentage.setText(boMaterialStatistics.getPercentage()+"%");
			} else {
				holder.mPercentage.setText("-");
				holder.mPercentage.setTextColor(context.getResources().getColor(
						R.color.material_statistics_rise));
			}
		} else {
			holder.mPercentage.setText("N/A");
		}

		// Zero counts as a rise. A negative change shows its magnitude with the drop color and
		// icon, so a day value of -3 displays "3" with ic_drop.
		if(boMaterialStatistics.getDay()>=0) {
			setValue(holder.mDayTotal, holder.mDayIcon, String.valueOf(boMaterialStatistics.getDay()),
					context.getResources().getColor(R.color.material_statistics_rise), R.drawable.ic_rise);
		} else {
			setValue(holder.mDayTotal, holder.mDayIcon, String.valueOf(Math.abs(boMaterialStatistics.getDay())),
					context.getResources().getColor(R.color.material_statistics_drop), R.drawable.ic_drop);
		}
		if(boMaterialStatistics.getWeek()>= 0) {
			setValue(holder.mWeekTotal, holder.mWeekIcon, String.valueOf(boMaterialStatistics.getWeek()),
					context.getResources().getColor(R.color.material_statistics_rise), R.drawable.ic_rise);
		} else {
			setValue(holder.mWeekTotal, holder.mWeekIcon, String.valueOf(Math.abs(boMaterialStatistics.getWeek())),
					context.getResources().getColor(R.color.material_statistics_drop), R.drawable.ic_drop);
		}
		if(boMaterialStatistics.getMonth()>=0) {
			setValue(holder.mMonthTotal, holder.mMonthIcon, String.valueOf(boMaterialStatistics.getMonth()),
					context.getResources().getColor(R.color.material_statistics_rise), R.drawable.ic_rise);
		} else {
			setValue(holder.mMonthTotal, holder.mMonthIcon, String.valueOf(Math.abs(boMaterialStatistics.getMonth())),
					context.getResources().getColor(R.color.material_statistics_drop), R.drawable.ic_drop);
		}
	}

	/**
	 * The last parameter is the drawable set as the icon's background, either the rise or the drop
	 * drawable depending on the caller.
	 */
	private void setValue(TextView textView, ImageView imageView, String text, int color,int ic_rise) {
		textView.setText(text);
		textView.setTextColor(color);
		imageView.setBackgroundResource(ic_rise);
	}

	static class MaterialStatisticsViewHolder extends BimBaseViewHolder{
		@BindView(R.id.item_statistics_total)
		TextView mTotal;
		@BindView(R.id.item_statistics_total_text)
		TextView mTotalText;
		@BindView(R.id.item_statistics_percentage)
		TextView mPercentage;
		@BindView(R.id.item_statistics_percentage_text)
		TextView mPercentageText;
		@BindView(R.id.item_statistics_day_icon)
		ImageView mDayIcon;
		@BindView(R.id.item_statistics_day_total)
		TextView mDayTotal;
		@BindView(R.id.item_statistics_week_icon)
		ImageView mWeekIcon;
		@BindView(R.id.item_statistics_week_total)
		TextView mWeekTotal;
		@BindView(R.id.item_statistics_month_icon)
		ImageView mMonthIcon;
		@BindView(R.id.item_statistics_month_total)
		TextView mMonthTotal;
		/**
		 * Holds the percentage view's colors as inflated, captured once per holder so that each
		 * bind can restore them.
		 */
		ColorStateList mPercentageDefaultColors;

		public MaterialStatisticsViewHolder(Context context, View itemView) {
			super(context, itemView);
			ButterKnife.bind(this, itemView);
			// This must come after ButterKnife.bind, because that call is what fills mPercentage.
			mPercentageDefaultColors = mPercentage.getTextColors();
		}
	}

}
