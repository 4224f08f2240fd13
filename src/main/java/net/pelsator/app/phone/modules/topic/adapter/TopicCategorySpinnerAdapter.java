/*
 * Supplies topic categories to a Spinner, one row per category with its name and a color swatch.
 * setTopiccategories stores the list as given, and getView reuses rows through a holder kept in
 * the view tag. BaseAdapter's default drop-down view calls getView, so the open list uses the same
 * row layout.
 */
package net.pelsator.app.phone.modules.topic.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.domain.businessobject.topic.BoTopicCategory;
import net.pelsator.app.phone.R;

/**
 * Spinner-Adapter
 */
public class TopicCategorySpinnerAdapter extends BaseAdapter {
    private List<BoTopicCategory> topiccategories;
    private Context context;

    @Inject
    public TopicCategorySpinnerAdapter(Context context){
        this.context = context;
    }


    /**
     * 获取类别数据
     *
     * @return 类别列表
     */
    public List<BoTopicCategory> getTopiccategories() {
        return topiccategories;
    }

    /**
     * 设置类别属性
     *
     */
    public void setTopiccategories(List<BoTopicCategory> topiccategories) {
        // Keeps the caller's list reference, not a copy, so later changes to that list show up
        // after the next notify.
        this.topiccategories = topiccategories;
        notifyDataSetChanged();
    }

    /**
     * 获取个数
     *
     * @return item个数
     */
    @Override
    public int getCount() {
        // A null list counts as empty, so the Spinner asks for no items.
        return topiccategories == null ? 0 : topiccategories.size();
    }

    /**
     * 获取item
     *
     * @param position 序号
     * @return item
     */
    @Override
    public BoTopicCategory getItem(int position) {
        return topiccategories == null ? null : topiccategories.get(position);
    }

    /**
     * 获取item id
     *
     * @param position 序号
     * @return itemid
     */
    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when the list changes.
        return position;
    }


    /**
     * 设置widget 及数值
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TopicCategorySpinnerAdapter.ViewHolder viewHolder;
        // A null convertView means there is no row to reuse, so a new one is inflated and its
        // holder saved in the tag. Recycled rows get their holder back from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_topic_category, parent, false);
            viewHolder = new TopicCategorySpinnerAdapter.ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (TopicCategorySpinnerAdapter.ViewHolder) convertView.getTag();
        }
        BoTopicCategory boTopicCategory = getItem(position);
        // A null name falls back to the topic_data_null string.
        viewHolder.tvTopicCategory.setText(boTopicCategory.getName() == null ? context.getString(R.string.topic_data_null) : boTopicCategory.getName());
        // A null color gives a white swatch. Any other value goes to Color.parseColor, which
        // accepts forms such as "#RRGGBB" or named colors and throws IllegalArgumentException for
        // the rest.
        viewHolder.vTopicCategoryColor.setBackgroundColor(boTopicCategory.getColor() == null ? Color.WHITE : Color.parseColor(boTopicCategory.getColor()));
        return convertView;
    }

    public class ViewHolder {
        @BindView(R.id.tv_topic_category)
        TextView tvTopicCategory;
        @BindView(R.id.v_topic_category_color)
        View vTopicCategoryColor;

        public ViewHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }
}
