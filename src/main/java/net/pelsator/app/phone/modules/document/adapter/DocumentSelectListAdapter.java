/*
 * Shows VoDocument items in a RecyclerView where files can be ticked and folders cannot.
 * doOnBindViewHolder draws each row from the base class's objectList. The selection is kept in
 * each VoDocument's selected flag, not in the adapter, so getSelected and clearSelect read and
 * write that same flag. Folders, marked by type "dir", hide the tick and the date/size block, and
 * both selection methods skip them.
 */
package net.pelsator.app.phone.modules.document.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.common.util.BimTextUtils;
import net.pelsator.app.domain.businessobject.document.VoDocument;
import net.pelsator.app.phone.R;
import net.pelsator.base.imageloader.BimImageLoader;
import net.pelsator.base.view.BaseRecyclerViewAdapter;

public class DocumentSelectListAdapter
    extends BaseRecyclerViewAdapter<VoDocument, DocumentSelectListAdapter.DocumentSelectListViewHolder> {

  @Inject public DocumentSelectListAdapter(Context context,
      BimImageLoader bimImageLoader) {
    super(context, bimImageLoader);
  }

  public class DocumentSelectListViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_doc_file_name) TextView tvDocFileName;
    @BindView(R.id.iv_file_type) ImageView ivFileType;
    @BindView(R.id.tv_doc_create_date) TextView tvDocCreateDate;
    @BindView(R.id.tv_doc_size) TextView tvDocSize;
    @BindView(R.id.iv_file_select) ImageView ivSelect;
    @BindView(R.id.ll_date_size) LinearLayout llDateSize;

    public DocumentSelectListViewHolder(View itemView) {
      super(itemView);
      // Binding here means the view fields are ready before the first doOnBindViewHolder call.
      ButterKnife.bind(this, itemView);
    }
  }

  @Override protected DocumentSelectListViewHolder doOnCreateViewHolder(ViewGroup parent, int viewType) {
    View contentView =
        LayoutInflater.from(context).inflate(R.layout.item_document_select_list, parent, false);
    return new DocumentSelectListViewHolder(contentView);
  }

  @Override protected void doOnBindViewHolder(final DocumentSelectListViewHolder holder, int position) {
    VoDocument document = objectList.get(position);
    // judgeString is applied twice: first to choose between name and file name, then with N/A as
    // the last fallback.
    String judgeString = BimTextUtils.judgeString(document.getName(), document.getFileName());
    holder.tvDocFileName.setText(BimTextUtils.judgeString(judgeString, "N/A"));
    // Unlike DocumentListAdapter, createdAt is shown as it comes, without date parsing.
    holder.tvDocCreateDate.setText(document.getCreatedAt());
    holder.tvDocSize.setText(BimTextUtils.byteToString(document.getFileSize()));
    String fileType = document.getFileType();
    String type = document.getType();
    if ("dir".equals(type)) {
      holder.ivFileType.setImageResource(R.drawable.ic_file_type_dir);
      // Folders hide the whole date-and-size block and the tick, so they never appear ticked.
      holder.llDateSize.setVisibility(View.GONE);
      holder.ivSelect.setVisibility(View.GONE);
    } else {
      // Both views are made visible again because a recycled holder may last have shown a folder.
      holder.ivSelect.setVisibility(View.VISIBLE);
      holder.llDateSize.setVisibility(View.VISIBLE);
      // "other" is grouped with unknown. Any value not matched below, for example "pdf", also gets
      // the unknown icon from the final branch.
      if (BimTextUtils.isNull(fileType) || fileType.equals("unknown") || fileType.equals("other")) {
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
      // The tick image is set on every bind so it mirrors the flag. A flag changed elsewhere only
      // shows after the adapter is notified and the row is bound again.
      if (document.isSelected()) {
        holder.ivSelect.setImageResource(R.drawable.ic_common_selected);
      }else {
        holder.ivSelect.setImageResource(R.drawable.ic_common_unselect);
      }
    }
  }

  /**
   * Walks objectList in order and returns a new list of the non-folder documents whose flag is
   * set. Folders are left out even if their flag is set, and the list is empty when objectList is
   * null or nothing is ticked.
   */
  public List<VoDocument> getSelected() {
    List<VoDocument> selected = new ArrayList<>();
    if (objectList != null) {
      for (VoDocument document : objectList) {
        if (!"dir".equals(document.getType())) {
          if (document.isSelected()) {
            selected.add(document);
          }
        }
      }
    }
    return selected;
  }

  /**
   * Clears the flag on every non-folder item and leaves folder flags as they are.
   */
  public void clearSelect() {
    if (objectList != null) {
      for (VoDocument document : objectList) {
        if (!"dir".equals(document.getType())) {
          document.setSelected(false);
        }
      }
    }
    // Runs even when objectList is null, so all rows are redrawn in every case.
    notifyDataSetChanged();
  }
}
