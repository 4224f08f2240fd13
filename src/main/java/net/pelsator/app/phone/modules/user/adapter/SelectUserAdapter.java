/*
 * Lists BoSelectedUser entries with two row kinds built from the same item layout. Items flagged
 * isHasTitle get a TitleViewHolder that shows an initial label; the others get a ViewHolder whose
 * initial container is hidden. Binding builds the display name from the nickname and name, loads
 * the avatar through BimImageLoader or falls back to a default icon, and sets the selected or
 * unselected mark. getPositionForSection maps a section character to the first row whose initial
 * starts with it.
 */
package net.pelsator.app.phone.modules.user.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import javax.inject.Inject;

import net.pelsator.app.common.util.BimTextUtils;
import net.pelsator.app.domain.businessobject.user.BoSelectedUser;
import net.pelsator.app.phone.R;
import net.pelsator.base.imageloader.BimImageLoader;
import net.pelsator.base.view.BaseRecyclerViewAdapter;

public class SelectUserAdapter extends BaseRecyclerViewAdapter<BoSelectedUser,RecyclerView.ViewHolder> {
    @Inject
    public SelectUserAdapter(Context context,BimImageLoader bimImageLoader) {
        super(context,bimImageLoader);
    }

    /**
     * Returns 1 for an item that has a title and 0 for everything else, including null items and a
     * null objectList; doOnCreateViewHolder treats 0 as a plain row and any other value as a title
     * row.
     */
    @Override
    public int getItemViewType(int position) {
        int type=0;
        if (objectList!=null){
            BoSelectedUser selectedUser=objectList.get(position);
            if (selectedUser!=null&&selectedUser.isHasTitle()){
                type=1;
            }
        }
        return type;
    }

    @Override
    protected RecyclerView.ViewHolder doOnCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder=null;
        View view=null;
        // Both branches inflate item_frg_user_select; only the holder class differs, and that
        // class decides whether the initial header is shown.
        if (viewType==0){
            view=layoutInflater.inflate(R.layout.item_frg_user_select,parent,false);
            viewHolder=new ViewHolder(view);
        }else {
            view=layoutInflater.inflate(R.layout.item_frg_user_select,parent,false);
            viewHolder=new TitleViewHolder(view);
        }

        return viewHolder;
    }

    @Override
    protected void doOnBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final BoSelectedUser selectedUser=objectList.get(position);
        // A nickname X and a name Y give the text X（Y） with full-width parentheses; when the
        // nickname is null or empty, as BimTextUtils.isNull decides, only the name is shown.
        String userName;
        if (BimTextUtils.isNull(selectedUser.getNickName())){
            userName=selectedUser.getName();
        }else {
            userName=
                    selectedUser.getNickName()+"（"+selectedUser.getName()+"）";
        }
        // Each branch sets both the avatar and the selection icon on every path, because holders
        // are reused and would otherwise keep the images of an earlier row.
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).tvUserName.setText(userName);
            if (!BimTextUtils.isNull(selectedUser.getUserAvatar())){
                bimImageLoader.defaultAvatarLoad(context,selectedUser.getUserAvatar(),((ViewHolder) holder).ivUserAvatar);
            }else {
                ((ViewHolder) holder).ivUserAvatar.setImageResource(R.drawable.ic_user_avatar);
            }

            if (selectedUser.isSelected()){
                ((ViewHolder) holder).ivUserSelected.setImageResource(R.drawable.ic_common_selected);
            }else {
                ((ViewHolder) holder).ivUserSelected.setImageResource(R.drawable.ic_common_unselect);

            }
        }else {
            ((TitleViewHolder) holder).tvUserName.setText(userName);
            if (!BimTextUtils.isNull(selectedUser.getUserAvatar())){
                bimImageLoader.defaultAvatarLoad(context,selectedUser.getUserAvatar(),((TitleViewHolder) holder).ivUserAvatar);
            }else {
                ((TitleViewHolder) holder).ivUserAvatar.setImageResource(R.drawable.ic_user_avatar);
            }

            // The initial "@" is shown as the user_commonly string instead of the character
            // itself; getInitial must not be null here, or equals throws.
            if (selectedUser.getInitial().equals("@")){
                ((TitleViewHolder) holder).tvUserShort.setText(R.string.user_commonly);
            }else {
                ((TitleViewHolder) holder).tvUserShort.setText(selectedUser.getInitial());
            }
            if (selectedUser.isSelected()){
                ((TitleViewHolder) holder).ivUserSelected.setImageResource(R.drawable.ic_common_selected);

            }else {
                ((TitleViewHolder) holder).ivUserSelected.setImageResource(R.drawable.ic_common_unselect);

            }


        }

    }

    /**
     * Scans from the top and returns the first index whose upper-cased initial starts with the
     * section character, or -1 if none does. For section 'B' and initials @, A, b, B, it returns
     * 2. Initials must be non-empty and objectList non-null.
     */
    public int getPositionForSection(int section) {
        for (int i = 0; i < objectList.size(); i++) {
            String sortStr = objectList.get(i).getInitial();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_user_short) TextView tvUserShort;
        @BindView(R.id.iv_user_avatar) ImageView ivUserAvatar;
        @BindView(R.id.tv_user_name) TextView tvUserName;
        @BindView(R.id.iv_user_selected) ImageView ivUserSelected;
        @BindView(R.id.ll_user_short) LinearLayout llUserShort;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Plain rows hide the initial container, so only rows with a title show the letter
            // header.
            llUserShort.setVisibility(View.GONE);
        }

    }

    public class TitleViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_user_short) TextView tvUserShort;
        @BindView(R.id.iv_user_avatar) ImageView ivUserAvatar;
        @BindView(R.id.tv_user_name) TextView tvUserName;
        @BindView(R.id.iv_user_selected) ImageView ivUserSelected;
        @BindView(R.id.ll_user_short) LinearLayout llUserShort;
        public TitleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            llUserShort.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }
    }
}
