/*
 * Shows a material's trace history as a vertical timeline in a RecyclerView. Each VoTrace with a
 * non-empty traceAt becomes a full row with state, date, user, location and a picture grid. One
 * without a traceAt becomes a placeholder row with only its state. setObjectList scans each new
 * list for the first timed entry and stores its position in firstContent, and doOnBindViewHolder
 * reads that value to draw that row's dot larger. Both kinds of row show or hide the connectors
 * above and below the dot by position: the top one is hidden on row 0 and the bottom one on the
 * last row.
 */
package net.pelsator.app.phone.modules.material.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.common.util.BimDateUtils;
import net.pelsator.app.common.util.BimMeasureUtils;
import net.pelsator.app.common.util.BimTextUtils;
import net.pelsator.app.domain.businessobject.base.BoPicture;
import net.pelsator.app.domain.businessobject.material.VoTrace;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.modules.common.adapter.SimpleImageGridAdapter;
import net.pelsator.base.imageloader.BimImageLoader;
import net.pelsator.base.view.BaseRecyclerViewAdapter;
import net.pelsator.basebusiness.model.user.BoUserMin;

public class MaterialTraceHisAdapter extends
        BaseRecyclerViewAdapter<VoTrace, RecyclerView.ViewHolder> {

    /**
     * Set once the first timed entry is known. setObjectList works it out again for each new
     * list.
     */
    private boolean hasFirst = false;

    /**
     * Position of the first timed entry in the list. It keeps the value 0 until a timed entry is
     * found.
     */
    private int firstContent = 0;

    @Inject
    public MaterialTraceHisAdapter(Context context, BimImageLoader bimImageLoader) {
        super(context, bimImageLoader);
    }

    /**
     * View type 0 from getItemViewType gets the full layout plus a context for its picture grid.
     * Every other type, including 1, gets the placeholder layout.
     */
    @Override
    protected RecyclerView.ViewHolder doOnCreateViewHolder(ViewGroup parent, int viewType) {
        if (0 == viewType) {
            return new MatraceTraceHisViewHolder(context, layoutInflater.inflate(R.layout.item_material_tracerecode, parent, false));
        } else if (1 == viewType) {
            return new MatraceTraceHisNoneViewHolder(layoutInflater.inflate(R.layout.item_material_none_tracerecode, parent, false));
        }else {
            return new MatraceTraceHisNoneViewHolder(layoutInflater.inflate(R.layout.item_material_none_tracerecode, parent, false));
        }

    }

    // Traces with a time use the full layout; the first of them is remembered for highlighting.
    @Override
    public int getItemViewType(int position) {
        // firstContent is set here only when setObjectList found no timed entry. For example,
        // with entries [no time, time, time], firstContent becomes 1.
        VoTrace data = objectList.get(position);
        // TextUtils.isEmpty treats null and "" alike, so both pick the placeholder type 1.
        if (!TextUtils.isEmpty(data.getTraceAt())) {
            if (!hasFirst) {
                firstContent = position;
                hasFirst = true;
            }
            return 0;
        } else {
            return 1;
        }
    }

    /**
     * The first timed entry is found by scanning the new list before it is stored, so it does not
     * depend on which rows are on screen.
     */
    @Override
    public void setObjectList(List<VoTrace> objectList) {
        // Reset before the scan so that a new list without timed entries does not keep the
        // previous list's first position.
        hasFirst = false;
        firstContent = 0;
        // A null list skips the scan and leaves the defaults of false and 0.
        if (null != objectList) {
            for (int i = 0; i < objectList.size(); i++) {
                if (!TextUtils.isEmpty(objectList.get(i).getTraceAt())) {
                    firstContent = i;
                    hasFirst = true;
                    break;
                }
            }
        }
        // The scan finishes before the list reaches the base class, so firstContent is ready
        // before any row of the new list is bound.
        super.setObjectList(objectList);
    }

    @Override
    protected void doOnBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The holder's class, not voTrace, picks the branch; RecyclerView hands back a holder
        // created for this position's view type.
        final VoTrace voTrace = objectList.get(position);
        if (holder instanceof MatraceTraceHisNoneViewHolder) {
            final MatraceTraceHisNoneViewHolder viewHolder = (MatraceTraceHisNoneViewHolder) holder;
            viewHolder.itemStateNone.setText(voTrace.getStateName());
            // Placeholder rows always color their state background with the neutral line color.
            viewHolder.gradientDrawable.setColor(context.getResources().getColor(R.color.line));

            // Row 0 hides the upper connector with INVISIBLE, which keeps its space, and shows
            // seatTop. Other rows show the connector and remove seatTop from layout.
            if (position == 0) {
                viewHolder.colorTop.setVisibility(View.INVISIBLE);
                viewHolder.seatTop.setVisibility(View.VISIBLE);
            } else {
                viewHolder.colorTop.setVisibility(View.VISIBLE);
                viewHolder.seatTop.setVisibility(View.GONE);
            }

            // The last row drops the lower connector. With 3 entries, position 2 gives 3 == 2 + 1.
            if (objectList.size() == position + 1) {
                viewHolder.colorBottom.setVisibility(View.GONE);
            } else {
                viewHolder.colorBottom.setVisibility(View.VISIBLE);
            }
        } else {
            final MatraceTraceHisViewHolder viewHolder = (MatraceTraceHisViewHolder) holder;
            viewHolder.itemMaterialHisState.setText(voTrace.getStateName());
            // traceAt is non-empty here, because only rows with a time get this holder type.
            viewHolder.itemMaterialHisDate.setText(BimDateUtils.parseServerStringWithMinute(voTrace.getTraceAt()));
            final BoUserMin userMin = voTrace.getUser();
            // A missing user shows the bundled default avatar and the common none text.
            if( null != userMin)
            {
                String userAvatar = userMin.getAvatar();
                // An empty avatar string skips the image loader and sets the bundled default
                // image.
                if (TextUtils.isEmpty(userAvatar))
                {
                    viewHolder.itemMaterialHisAvater.setImageResource(R.drawable.ic_user_avatar);
                }
                else
                {
                    bimImageLoader.defaultAvatarLoad(context, userMin.getAvatar(),  viewHolder.itemMaterialHisAvater);
                }

                viewHolder.itemMaterialHisName.setText(BimTextUtils.judgeString(userMin.getShowName(), getString(R.string.common_none)));
            }
            else
            {
                viewHolder.itemMaterialHisAvater.setImageResource(R.drawable.ic_user_avatar);
                viewHolder.itemMaterialHisName.setText(getString(R.string.common_none));
            }

            // Both branches set the visibility, so a recycled holder never keeps an earlier row's
            // location.
            if (BimTextUtils.isNull(voTrace.getLocation())) {
                viewHolder.llItemMaterialLocation.setVisibility(View.GONE);
            } else {
                viewHolder.llItemMaterialLocation.setVisibility(View.VISIBLE);
                viewHolder.itemMaterialHisLocation.setText(BimTextUtils.judgeString(voTrace.getLocation()));
            }

            // The drawable is shared from the holder, so a missing stateColor falls back to the
            // neutral line color. Color.parseColor throws on strings it cannot parse.
            if (!BimTextUtils.isNull(voTrace.getStateColor())) {
                viewHolder.gradientDrawable.setColor(Color.parseColor(voTrace.getStateColor()));
            } else {
                viewHolder.gradientDrawable.setColor(context.getResources().getColor(R.color.line));
            }

            // Only the first timed row found by setObjectList gets the larger 15 dp outlined dot
            // and a line-colored upper connector. Every other full row gets a 10 dp filled dot and
            // a blue connector. For [no time, time, time], firstContent is 1, so row 1 is
            // highlighted and row 2 is not.
            if (firstContent == position) {
                viewHolder.colorView.setBackground(context.getResources().getDrawable(R.drawable.iv_circle_stroke_color));
                // Both branches write the width and the height, so a recycled holder never keeps
                // the other branch's dot size.
                ViewGroup.LayoutParams vg = viewHolder.colorView.getLayoutParams();
                vg.width = (int) BimMeasureUtils.dp2px(context, 15);
                vg.height = (int) BimMeasureUtils.dp2px(context, 15);
                viewHolder.colorView.setLayoutParams(vg);
                viewHolder.colorTop.setBackgroundColor(context.getResources().getColor(R.color.line));


            } else {
                viewHolder.colorView.setBackground(context.getResources().getDrawable(R.drawable.iv_circle_color));
                ViewGroup.LayoutParams vg = viewHolder.colorView.getLayoutParams();
                vg.width = (int) BimMeasureUtils.dp2px(context, 10);
                vg.height = (int) BimMeasureUtils.dp2px(context, 10);
                viewHolder.colorView.setLayoutParams(vg);
                viewHolder.colorTop.setBackgroundColor(context.getResources().getColor(R.color.item_doc_blue));
            }

            // These are the same connector rules as for placeholder rows, so both kinds of row
            // line up along one timeline.
            if (position == 0) {
                viewHolder.colorTop.setVisibility(View.INVISIBLE);
                viewHolder.seatTop.setVisibility(View.VISIBLE);
            } else {
                viewHolder.colorTop.setVisibility(View.VISIBLE);
                viewHolder.seatTop.setVisibility(View.GONE);
            }

            if (objectList.size() == position + 1) {
                viewHolder.colorBottom.setVisibility(View.GONE);
            } else {
                viewHolder.colorBottom.setVisibility(View.VISIBLE);
            }
            // A new grid adapter is made and attached on every bind, replacing whatever adapter
            // the recycled holder carried.
            final List<BoPicture> boPictureList = voTrace.getPictures();
            List<String> picList = new ArrayList<String>();
            final SimpleImageGridAdapter imageGridAdapter = new SimpleImageGridAdapter(context, bimImageLoader);
            viewHolder.setSimpleImageGridAdapter(imageGridAdapter);

            // Only non-empty thumbnails are collected. When none are left, the new grid adapter is
            // never given a list.
            if (null != boPictureList && boPictureList.size() > 0){
                for (BoPicture boPicture : boPictureList) {
                    if (!TextUtils.isEmpty(boPicture.getThumbnail()))
                    {
                        picList.add(boPicture.getThumbnail());
                    }
                }

                if (picList.size() > 0)
                {
                    imageGridAdapter.setObjectList(picList);
                }
            }

            // A tap on any picture reports this trace row's position and voTrace, not the picture
            // index pos. Both are final so the listener can capture them.
            imageGridAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onObjectItemClicked(int pos, Object object) {
                    onItemClickListener.onObjectItemClicked(position, voTrace);
                }
            });

        }
    }


    /**
     * Holds the full row's views. The constructor must bind first, because itemMaterialHisRv and
     * itemMaterialHisState stay null until ButterKnife fills them.
     */
    static class MatraceTraceHisViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_item_material_content)
        LinearLayout llMaterialContent;
        @BindView(R.id.item_material_his_state)
        TextView itemMaterialHisState;
        @BindView(R.id.item_material_his_location)
        TextView itemMaterialHisLocation;
        @BindView(R.id.ll_item_material_location)
        LinearLayout llItemMaterialLocation;
        @BindView(R.id.item_material_his_avater)
        ImageView itemMaterialHisAvater;
        @BindView(R.id.item_material_his_name)
        TextView itemMaterialHisName;
        @BindView(R.id.item_material_his_date)
        TextView itemMaterialHisDate;
        @BindView(R.id.item_material_his_rv)
        RecyclerView itemMaterialHisRv;
        @BindView(R.id.item_material_his_color)
        View colorView;
        @BindView(R.id.item_material_his_color_top)
        View colorTop;
        @BindView(R.id.item_material_his_color_bottom)
        View colorBottom;
        @BindView(R.id.item_material_his_seat_top)
        View seatTop;
        /**
         * This is the state label's background, and doOnBindViewHolder recolors it for each trace.
         * The cast throws ClassCastException if the layout gives that label another kind of
         * background.
         */
        public GradientDrawable gradientDrawable;

        /**
         * Holds the adapter most recently attached by setSimpleImageGridAdapter.
         */
        private SimpleImageGridAdapter simpleImageGridAdapter;

        public MatraceTraceHisViewHolder(Context context, View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The picture grid lays out thumbnails three to a row.
            itemMaterialHisRv.setLayoutManager(new GridLayoutManager(context, 3));
            gradientDrawable = (GradientDrawable) itemMaterialHisState.getBackground();
        }

        public void setSimpleImageGridAdapter(SimpleImageGridAdapter simpleImageGridAdapter) {
            this.simpleImageGridAdapter = simpleImageGridAdapter;
            itemMaterialHisRv.setAdapter(simpleImageGridAdapter);
        }
    }


    /**
     * Placeholder row for traces without a time, holding only the state text and the timeline
     * views.
     */
    static class MatraceTraceHisNoneViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_material_his_state_none)
        TextView itemStateNone;
        @BindView(R.id.item_material_his_color)
        View colorView;
        @BindView(R.id.item_material_his_color_top)
        View colorTop;
        @BindView(R.id.item_material_his_color_bottom)
        View colorBottom;
        @BindView(R.id.item_material_his_seat_top)
        View seatTop;
        public GradientDrawable gradientDrawable;

        public MatraceTraceHisNoneViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // This read comes after ButterKnife.bind because itemStateNone is null before it. The
            // cast needs the label's background to be a GradientDrawable.
            gradientDrawable = (GradientDrawable) itemStateNone.getBackground();
        }
    }
}
