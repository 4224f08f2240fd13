/*
 * Turns each BoMomentComment in the base adapter's objectList into a single TextView line. The
 * base class calls doOnCreateViewHolder to inflate item_moment_comment and doOnBindViewHolder to
 * fill it by position. Author name and content are read behind null guards, so a comment with no
 * creator or no content still binds without throwing.
 */
package net.pelsator.app.phone.modules.moments.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import javax.inject.Inject;

import net.pelsator.app.domain.businessobject.moments.BoMomentComment;
import net.pelsator.app.phone.R;
import net.pelsator.base.imageloader.BimImageLoader;
import net.pelsator.base.view.BaseRecyclerViewAdapter;
import net.pelsator.basebusiness.model.user.BoUserMin;

/**
 * Compact comment list of a moment row: one line per comment, "author: text".
 */
public class MomentCommentAdapter extends BaseRecyclerViewAdapter<BoMomentComment, MomentCommentAdapter.MomentCommentViewHolder> {

    @Inject
    public MomentCommentAdapter(Context context, BimImageLoader bimImageLoader) {
        super(context, bimImageLoader);
    }

    @Override
    protected MomentCommentViewHolder doOnCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = layoutInflater.inflate(R.layout.item_moment_comment, parent, false);
        return new MomentCommentViewHolder(itemView);
    }

    @Override
    protected void doOnBindViewHolder(MomentCommentViewHolder holder, int position) {
        BoMomentComment comment = objectList.get(position);
        BoUserMin user = comment.getCreatedBy();
        // A null creator gives a null name, which the isEmpty check below treats the same as an
        // empty one.
        String name = user == null ? null : user.getShowName();
        // Null content becomes "", so for example a name "user1" with null content shows "user1: "
        // rather than "user1: null".
        String content = comment.getContent() == null ? "" : comment.getContent();
        // A comment without a known author shows its text alone.
        if (TextUtils.isEmpty(name)) {
            holder.tvComment.setText(content);
        } else {
            holder.tvComment.setText(name + ": " + content);
        }
    }

    static class MomentCommentViewHolder extends RecyclerView.ViewHolder {
        TextView tvComment;

        MomentCommentViewHolder(View itemView) {
            super(itemView);
            // Looked up once per holder, so binding a recycled row needs no findViewById.
            tvComment = (TextView) itemView.findViewById(R.id.tv_moment_comment_line);
        }
    }
}
