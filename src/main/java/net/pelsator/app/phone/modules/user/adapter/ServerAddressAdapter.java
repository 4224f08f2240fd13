/*
 * Lists server addresses as rows with a delete control, backed by a list of strings from the
 * caller. setAddresses swaps the list and refreshes. getView inflates a row once, keeps its
 * ViewHolder in the row's tag, and on every call rebinds the text and the delete icon's tag.
 * Clicking the icon, or the word beside it, reads the address from that tag, notifies the
 * RemoveListener, removes the address from the shared list and refreshes.
 */
package net.pelsator.app.phone.modules.user.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import net.pelsator.app.phone.R;

public class ServerAddressAdapter extends BaseAdapter {
    private List<String> addresses;

    /**
     * The list is kept by reference, so deletions made by this adapter also change the caller's
     * list.
     */
    public void setAddresses(List<String> addresses) {
        this.addresses = addresses;
        notifyDataSetChanged();
    }

    private RemoveListener removeListener;

    public void setRemoveListener(RemoveListener removeListener) {
        this.removeListener = removeListener;
    }

    @Override
    public int getCount() {
        // A null list shows as empty rather than failing.
        return addresses == null ? 0 : addresses.size();
    }

    @Override
    public String getItem(int position) {
        return addresses == null ? null : addresses.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they shift when an item above is removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;

        if (convertView == null) {
            // attachToRoot is false so the ListView adds the row itself.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_login_address, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
            // Attached once per inflated row, yet it works for whatever position the row later
            // shows, because it reads the current address from the icon's tag set below.
            viewHolder.ivDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Object tag = v.getTag();
                    if (tag != null) {
                        if (removeListener != null) {
                            removeListener.onRemove();
                        }
                        // remove(Object) drops the first equal string, so with duplicate addresses
                        // each click removes one entry.
                        addresses.remove(tag);
                        notifyDataSetChanged();
                    }
                }
            });
            // The word beside the icon deletes too, by clicking the icon (whose tag holds the address).
            final View del = viewHolder.ivDel;
            convertView.findViewById(R.id.tv_server_address_del).setOnClickListener(v -> del.performClick());

        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        String address = getItem(position);
        viewHolder.tvAddress.setText(address);
        // The tag must be refreshed on every bind, or a recycled row would delete the address it
        // showed before.
        viewHolder.ivDel.setTag(address);
        return convertView;
    }

    public interface RemoveListener {
        void onRemove();
    }

    static class ViewHolder {
        @BindView(R.id.tv_server_address)
        TextView    tvAddress;
        @BindView(R.id.iv_server_address_del)
        ImageView   ivDel;

        public ViewHolder(View rootView) {
            ButterKnife.bind(this, rootView);
        }
    }
}
