/*
 * Fills a grid of share targets, one per entry of a fixed platform array, giving each item a
 * label, an icon and a tag holding its ShareType. One shared click listener is attached to every
 * item, so that listener can tell targets apart only by reading the clicked view's tag. The
 * listener must be set before items are bound, since a listener set later reaches only items bound
 * after it.
 */
package net.pelsator.share;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public class DocumentShareAdapter extends RecyclerView.Adapter<DocumentShareAdapter.ViewHolder> {

    /**
     * The order here fixes item order and count: position 0 is QQ, 1 WECHAT, 2 URL, so
     * getItemCount returns 3.
     */
    private static ShareType[] SHARE_PLATFORM = {ShareType.QQ, ShareType.WECHAT, ShareType.URL};
    private Context context;
    private View.OnClickListener clickListener;

    public DocumentShareAdapter(Context context) {
        this.context = context;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Label and icon come from the overridable hook first; tag and listener are set
        // afterwards, so a subclass that overrides the hook still gets them.
        doOnBindViewHolder(holder, position);
        ShareType platform = SHARE_PLATFORM[position];
        holder.itemView.setTag(platform);
        holder.itemView.setOnClickListener(clickListener);
    }

    /**
     * Subclasses may override this to change label and icon per position; position must lie inside
     * the array, as a larger index throws.
     */
    protected void doOnBindViewHolder(ViewHolder holder, int position) {
        switch (SHARE_PLATFORM[position]) {
            case QQ:
                holder.tvName.setText(R.string.share_qq);
                holder.ivIcon.setImageResource(R.drawable.btn_qq);
                break;
            case WECHAT:
                holder.tvName.setText(R.string.share_wechat);
                holder.ivIcon.setImageResource(R.drawable.btn_wx);
                break;
            case URL:
                holder.tvName.setText(R.string.share_copy);
                holder.ivIcon.setImageResource(R.drawable.btn_copy_link);
                break;
            default:
                break;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_share_platform, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return SHARE_PLATFORM.length;
    }

    /**
     * Looks up the icon and name views once per inflated item, so rebinding reuses them without
     * searching the layout again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivIcon;
        TextView tvName;
        public ViewHolder(View itemView) {
            super(itemView);
            ivIcon = (ImageView) itemView.findViewById(R.id.iv_icon);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }
}
