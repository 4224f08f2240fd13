/*
 * Fills a RecyclerView with BoDocumentInfo rows showing name, creation day, size, creator, a type
 * icon and a downloaded marker. doOnCreateViewHolder inflates item_frg_doc for each holder.
 * doOnBindViewHolder reads the item at the position from the base class's objectList and writes it
 * into that holder's views. Dagger builds the adapter through its injecting constructor, which
 * passes the context and image loader straight to the base class.
 */
package net.pelsator.app.phone.modules.document.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import javax.inject.Inject;

import net.pelsator.app.common.util.BimDateUtils;
import net.pelsator.app.common.util.BimTextUtils;
import net.pelsator.app.domain.businessobject.document.BoDocumentInfo;
import net.pelsator.app.phone.R;
import net.pelsator.base.imageloader.BimImageLoader;
import net.pelsator.base.view.BaseRecyclerViewAdapter;

public class DocumentListAdapter extends
        BaseRecyclerViewAdapter<BoDocumentInfo, DocumentListAdapter.ViewHolder> {
  @Inject
  public DocumentListAdapter(Context context,
      BimImageLoader bimImageLoader) {
    super(context, bimImageLoader);
  }

  public class ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_doc_file_name)
    TextView tvDocFileName;
    @BindView(R.id.iv_file_type)
    ImageView ivFileType;
    @BindView(R.id.tv_doc_create_date)
    TextView tvDocCreateDate;
    @BindView(R.id.tv_doc_size)
    TextView tvDocSize;
    @BindView(R.id.iv_download_state)
    ImageView ivDownloadState;
    @BindView(R.id.tv_doc_creator) TextView tvDocCreator;

    public ViewHolder(View itemView) {
      super(itemView);
      // Binding in the constructor means the view fields are set before any doOnBindViewHolder
      // call reads them.
      ButterKnife.bind(this, itemView);
    }
  }

  @Override protected ViewHolder doOnCreateViewHolder(ViewGroup parent, int viewType) {
    View contentView =
        LayoutInflater.from(context).inflate(R.layout.item_frg_doc, parent, false);
    return new ViewHolder(contentView);
  }

  @Override protected void doOnBindViewHolder(ViewHolder holder, int position) {
    BoDocumentInfo document = objectList.get(position);
    holder.tvDocFileName.setText(BimTextUtils.judgeString(document.getName(), "N/A"));
    holder.tvDocCreateDate.setText(BimDateUtils.parseServerStringWithDay(document.getCreatedAt()));
    holder.tvDocSize.setText(BimTextUtils.byteToString(document.getFileSize()));
    holder.tvDocCreator.setText(document.getCreateBy());
    String fileType = document.getFileType();
    String type = document.getType();
    // The constant comes first in equals, so a null type does not throw. Folders always get the
    // folder icon whatever fileType says, and their size is hidden.
    if ("dir".equals(type)) {
      holder.ivFileType.setImageResource(R.drawable.ic_file_type_dir);
      holder.tvDocSize.setVisibility(View.GONE);
    } else {
      // Visibility is set in both branches because holders are recycled: a row that last showed a
      // folder would otherwise keep its size hidden.
      holder.tvDocSize.setVisibility(View.VISIBLE);
      // Unlike the select list, "other" is not named here, but it still reaches the unknown icon
      // through the last branch. For example, "dwg" gets ic_file_type_dwg, while "pdf" falls
      // through to unknown.
      if (BimTextUtils.isNull(fileType) || fileType.equals("unknown")) {
        holder.ivFileType.setImageResource(R.drawable.ic_file_type_unknown);
      } else if (fileType.equals("office")) {
        holder.ivFileType.setImageResource(R.drawable.ic_file_type_office);
      } else if (fileType.equals("video")) {
        holder.ivFileType.setImageResource(R.drawable.ic_file_type_video);
      } else if (fileType.equals("image")) {
        holder.ivFileType.setImageResource(R.drawable.ic_file_type_image);
      } else if (fileType.equals("dwg")) {
        holder.ivFileType.setImageResource(R.drawable.ic_file_type_dwg);
      } else {
        holder.ivFileType.setImageResource(R.drawable.ic_file_type_unknown);
      }
    }
    // Set for every row, folder or not, so a recycled holder never keeps the previous item's
    // marker.
    holder.ivDownloadState.setVisibility(document.isDownload() ? View.VISIBLE : View.GONE);
  }
}
