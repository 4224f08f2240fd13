package net.pelsator.app.phone.modules.topic.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.domain.businessobject.topic.BoTopicGroup;
import net.pelsator.app.phone.R;

/**
 * Spinner-Adapter for topic groups; also holds the group list that the create screen hands to
 * SimpleSelectActivity.
 */
public class TopicGroupSpinnerAdapter extends BaseAdapter {
    private List<BoTopicGroup> topicGroups;
    private Context context;

    @Inject
    public TopicGroupSpinnerAdapter(Context context) {
        this.context = context;
    }

    public List<BoTopicGroup> getTopicGroups() {
        return topicGroups;
    }

    public void setTopicGroups(List<BoTopicGroup> topicGroups) {
        this.topicGroups = topicGroups;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return topicGroups == null ? 0 : topicGroups.size();
    }

    @Override
    public BoTopicGroup getItem(int position) {
        return topicGroups == null ? null : topicGroups.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return bindName(position, convertView, parent, android.R.layout.simple_spinner_item);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return bindName(position, convertView, parent, android.R.layout.simple_spinner_dropdown_item);
    }

    private View bindName(int position, View convertView, ViewGroup parent, int layoutId) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        }
        TextView tvName = (TextView) convertView.findViewById(android.R.id.text1);
        String name = getItem(position).getTopicGroupName();
        tvName.setText(name == null ? context.getString(R.string.topic_data_null) : name);
        return convertView;
    }
}
