package net.pelsator.app.phone.modules.topic.adapter;

import android.content.Context;
import android.os.Parcelable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import javax.inject.Inject;

import net.pelsator.app.domain.businessobject.topic.BoTopicCategory;
import net.pelsator.app.domain.businessobject.topic.BoTopicGroup;
import net.pelsator.app.domain.businessobject.topic.BoTopicSystem;
import net.pelsator.app.phone.R;
import net.pelsator.base.view.BaseRecyclerViewAdapter;

/**
 * RecyclerView.Adapter
 * One line per option (topic group, category or system type); the row shows the option's name.
 */
public class SimpleSelectAdapter extends BaseRecyclerViewAdapter<Parcelable, SimpleSelectAdapter.ViewHolder> {

    @Inject
    public SimpleSelectAdapter(Context context) {
        super(context);
    }

    @Override
    protected ViewHolder doOnCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(layoutInflater.inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    protected void doOnBindViewHolder(ViewHolder holder, int position) {
        String name = getName(objectList.get(position));
        holder.tvName.setText(name == null ? getString(R.string.topic_data_null) : name);
    }

    /**
     * The three option types share no common type, so the name is read per type.
     */
    private String getName(Parcelable item) {
        if (item instanceof BoTopicGroup) {
            return ((BoTopicGroup) item).getTopicGroupName();
        } else if (item instanceof BoTopicCategory) {
            return ((BoTopicCategory) item).getName();
        } else if (item instanceof BoTopicSystem) {
            return ((BoTopicSystem) item).getName();
        }
        return null;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(android.R.id.text1);
        }
    }
}
