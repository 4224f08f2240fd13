package net.pelsator.app.phone.modules.topic.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.domain.businessobject.topic.BoTopicSystem;
import net.pelsator.app.phone.R;

/**
 * Spinner-Adapter for topic system types (disciplines); the create screen also hands its list to
 * SimpleSelectActivity, and the settings screen reads the picked entry by position.
 */
public class TopicSystemTypeSpinnerAdapter extends BaseAdapter {
    private List<BoTopicSystem> systemtypes;
    private Context context;

    @Inject
    public TopicSystemTypeSpinnerAdapter(Context context) {
        this.context = context;
    }

    public List<BoTopicSystem> getSystemtypes() {
        return systemtypes;
    }

    public void setSystemtypes(List<BoTopicSystem> systemtypes) {
        this.systemtypes = systemtypes;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return systemtypes == null ? 0 : systemtypes.size();
    }

    @Override
    public BoTopicSystem getItem(int position) {
        return systemtypes == null ? null : systemtypes.get(position);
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
        String name = getItem(position).getName();
        tvName.setText(name == null ? context.getString(R.string.topic_data_null) : name);
        return convertView;
    }
}
