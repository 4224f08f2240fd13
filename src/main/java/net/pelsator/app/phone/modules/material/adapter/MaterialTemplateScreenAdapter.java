/*
 * Shows a list of VoTraceTemplate items as filter rows, each with a name and a selection mark.
 * doOnBindViewHolder styles each row from the item's isSeleted flag. resetSelect rewrites those
 * flags so that only the first item is marked selected.
 */
package net.pelsator.app.phone.modules.material.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import javax.inject.Inject;

import net.pelsator.app.common.widget.loadmore.BimBaseViewHolder;
import net.pelsator.app.domain.businessobject.tracetemplate.VoTraceTemplate;
import net.pelsator.app.phone.R;
import net.pelsator.base.view.BaseRecyclerViewAdapter;

public class MaterialTemplateScreenAdapter extends
		BaseRecyclerViewAdapter<VoTraceTemplate, MaterialTemplateScreenAdapter.MaterialTemplateScreenViewHolder> {

	@Inject
	public MaterialTemplateScreenAdapter(Context context) {
		super(context);
	}

	@Override
	protected MaterialTemplateScreenViewHolder doOnCreateViewHolder(ViewGroup parent, int viewType) {
		return new MaterialTemplateScreenViewHolder(context,
				layoutInflater.inflate(R.layout.item_material_filter_data, parent,false));
	}

	@Override
	protected void doOnBindViewHolder(MaterialTemplateScreenViewHolder holder, int position) {
		final VoTraceTemplate boTraceTemplate = objectList.get(position);
		holder.itemFilterData.setText(boTraceTemplate.getName());
		// Selected rows get blue text and a visible icon. Other rows get black text and an
		// INVISIBLE icon, which still keeps its space in the layout.
		if (boTraceTemplate.isSeleted()) {
			holder.itemFilterData.setTextColor(getColor(R.color.common_text_blue));
			holder.itemFilterSelect.setVisibility(View.VISIBLE);
		} else {
			holder.itemFilterData.setTextColor(getColor(R.color.common_text_black1));
			holder.itemFilterSelect.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * Does nothing for a null or empty list. It only rewrites flags, so rows already on screen
	 * keep their look until the list is bound again.
	 */
	public void resetSelect() {
		if (objectList == null || objectList.isEmpty()) {
			return;
		} else {
			for (VoTraceTemplate boTraceTemplate : objectList) {
				boTraceTemplate.setSeleted(false);
			}
			// Every item is cleared first, so a single selection remains; for example, with three
			// items where the third was selected, only the first ends up selected.
			objectList.get(0).setSeleted(true);
		}
	}

	static class MaterialTemplateScreenViewHolder extends BimBaseViewHolder{
		@BindView(R.id.item_filter_data)
		TextView itemFilterData;
		@BindView(R.id.item_filter_select)
		ImageView itemFilterSelect;

		public MaterialTemplateScreenViewHolder(Context context, View itemView) {
			super(context, itemView);
			ButterKnife.bind(this, itemView);
		}
	}
}
