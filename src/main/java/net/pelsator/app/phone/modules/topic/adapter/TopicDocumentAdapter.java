package net.pelsator.app.phone.modules.topic.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import javax.inject.Inject;

import net.pelsator.app.common.util.BimTextUtils;
import net.pelsator.app.domain.businessobject.document.VoDocument;
import net.pelsator.app.phone.R;
import net.pelsator.base.imageloader.BimImageLoader;
import net.pelsator.base.view.BaseRecyclerViewAdapter;

/**
 * Shows a topic's attached documents, each with a file-type icon and a delete button that removes
 * the item from this adapter's own list.
 */
public class TopicDocumentAdapter extends BaseRecyclerViewAdapter<VoDocument, TopicDocumentAdapter.TopicDocumentViewHolder>{
    /**
     * Defaults to true, so delete buttons keep their normal icon until setEditable(false) is
     * called.
     */
    private boolean editable = true;

    @Inject
    public TopicDocumentAdapter(Context context, BimImageLoader bimImageLoader) {
        super(context, bimImageLoader);
    }

    @Override
    protected TopicDocumentViewHolder doOnCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_document_topic, parent,false);
        return new TopicDocumentViewHolder(view);
    }

    @Override
    protected void doOnBindViewHolder(TopicDocumentViewHolder holder, int position) {
        final VoDocument voDocument = objectList.get(position);
        String fileType = voDocument.getFileType();
        holder.tvDocName.setText(voDocument.getName());
        // A null type, the values "unknown" and "other", and any other unmatched type share the
        // unknown icon, so a recycled holder never keeps the previous row's icon.
        if (BimTextUtils.isNull(fileType) || fileType.equals("unknown") || fileType.equals("other")) {
            //未知、其他
            holder.ivFileType.setImageResource(R.drawable.ic_file_type_unknown);
        } else if (fileType.equals("office")){
            //文档
            holder.ivFileType.setImageResource(R.drawable.ic_file_type_office);
        } else if (fileType.equals("video")){
            //视频
            holder.ivFileType.setImageResource(R.drawable.ic_file_type_video);
        } else if (fileType.equals("image")){
            //图片
            holder.ivFileType.setImageResource(R.drawable.ic_file_type_image);
        } else if (fileType.equals("dwg")){
            //dwg
            holder.ivFileType.setImageResource(R.drawable.ic_file_type_dwg);
        } else {
            holder.ivFileType.setImageResource(R.drawable.ic_file_type_unknown);
        }
        // Captures the bound document rather than the position, so the click removes the right
        // item even after earlier rows were deleted.
        holder.ivDocDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //删除文档
                removeDataObj(voDocument);
                // Refreshes the whole list because removing an item shifts every later position.
                notifyDataSetChanged();
            }
        });
        // Only the non-editable case sets an icon. Switching back to editable does not restore the
        // delete icon on views already bound. A read-only mark opens the document as its row does.
        if (!editable) {
            holder.ivDocDelete.setImageResource(R.drawable.ic_in);
            holder.ivDocDelete.setOnClickListener(v -> holder.itemView.performClick());
            // Only beside the delete mark does the word say Delete.
            holder.itemView.findViewById(R.id.tv_document_delete).setVisibility(View.GONE);
        }
    }


    /**
     * Rebinds all rows so the delete icon reflects the new mode at once.
     */
    public void setEditable(boolean editable) {
        this.editable = editable;
        notifyDataSetChanged();
    }

    static class TopicDocumentViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_document_delete)
        ImageView ivDocDelete;
        @BindView(R.id.iv_file_type)
        ImageView ivFileType;
        @BindView(R.id.tv_doc_name)
        TextView tvDocName;

        public TopicDocumentViewHolder(View itemView) {
            super(itemView);
            // Binding happens once per holder, and the same views are reused on every later bind.
            ButterKnife.bind(this, itemView);
            // The word beside the delete mark acts as the mark does.
            itemView.findViewById(R.id.tv_document_delete).setOnClickListener(v -> ivDocDelete.performClick());
        }
    }
}
