/*
 * Shows a list of VoFile items in a RecyclerView, one inflated item_file row per entry. Binding
 * writes each file's name and picks a type icon. The icon comes from mapping the file suffix
 * through DocumentUtils to a type name. The list itself and the layout inflater come from
 * BaseRecyclerViewAdapter, which calls the two doOn hooks below.
 */
package com.pelsator.ibim_sheet.module.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelsator.ibim_sheet.R;
import com.pelsator.ibim_sheet.model.VoFile;

import javax.inject.Inject;

import net.pelsator.app.common.util.BimTextUtils;
import net.pelsator.app.common.util.DocumentUtils;
import net.pelsator.base.view.BaseRecyclerViewAdapter;

/**
 * File list adapter
 */
public class FilesListAdapter extends BaseRecyclerViewAdapter<VoFile, FilesListAdapter.FileViewHolder> {


    /**
     * Constructor injection lets Dagger build this adapter, through FilesListAdapter_Factory, from
     * just a Context.
     */
    @Inject
    public FilesListAdapter(Context context) {
        super(context);
    }

    @Override
    protected FileViewHolder doOnCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false keeps the row's layout params while leaving
        // attachment to the RecyclerView.
        View view = layoutInflater.inflate(R.layout.item_file, parent, false);
        return new FileViewHolder(view);
    }

    @Override
    protected void doOnBindViewHolder(FileViewHolder holder, int position) {
        // Views are recycled, so when the name is null or the suffix is empty this holder clears
        // the text and shows the unknown icon instead of what the previous item left in it.
        VoFile fileBean = objectList.get(position);
        if (!BimTextUtils.isNull(fileBean.getName())) {
            holder.tvName.setText(fileBean.getName());
        } else {
            holder.tvName.setText("");
        }
        // TextUtils.isEmpty is true for both null and "", so either case falls through to the
        // unknown icon.
        if (!TextUtils.isEmpty(fileBean.getSuffix())) {
            String type = DocumentUtils.getTypeBySuffix( fileBean.getSuffix());
            // The five document types all share the office icon, and music and movie share the
            // video icon. Any other type name, including one DocumentUtils does not know, gets the
            // unknown icon. For example, a suffix that maps to "dwg" shows ic_file_type_dwg.
            switch (type) {
                case "excel":
                    holder.ivFileType.setImageResource(net.pelsator.basebusiness.R.drawable.ic_file_type_office);
                    break;
                case "ppt":
                    holder.ivFileType.setImageResource(net.pelsator.basebusiness.R.drawable.ic_file_type_office);
                    break;
                case "text":
                    holder.ivFileType.setImageResource(net.pelsator.basebusiness.R.drawable.ic_file_type_office);
                    break;
                case "word":
                    holder.ivFileType.setImageResource(net.pelsator.basebusiness.R.drawable.ic_file_type_office);
                    break;
                case "pdf":
                    holder.ivFileType.setImageResource(net.pelsator.basebusiness.R.drawable.ic_file_type_office);
                    break;
                case "dwg":
                    holder.ivFileType.setImageResource(net.pelsator.basebusiness.R.drawable.ic_file_type_dwg);
                    break;
                case "image":
                    holder.ivFileType.setImageResource(net.pelsator.basebusiness.R.drawable.ic_file_type_image);
                    break;
                case "music":
                    holder.ivFileType.setImageResource(net.pelsator.basebusiness.R.drawable.ic_file_type_video);
                    break;
                case "movie":
                    holder.ivFileType.setImageResource(net.pelsator.basebusiness.R.drawable.ic_file_type_video);
                    break;
                default:
                    holder.ivFileType.setImageResource(net.pelsator.basebusiness.R.drawable.ic_file_type_unknown);
                    break;
            }
        } else {
            holder.ivFileType.setImageResource(net.pelsator.basebusiness.R.drawable.ic_file_type_unknown);
        }
    }

    /**
     * Looks up the row's four views once, when the row is inflated, so binding does not repeat
     * findViewById for each recycled row.
     */
    class  FileViewHolder extends RecyclerView.ViewHolder{
        ImageView ivFileType;
        TextView tvName;
        TextView tvState;
        TextView tvSize;
        public FileViewHolder(View itemView) {
            super(itemView);
            ivFileType = (ImageView) itemView.findViewById(R.id.iv_file_type);
            tvName = (TextView) itemView.findViewById(R.id.tv_file_name);
            tvState = (TextView) itemView.findViewById(R.id.tv_file_status);
            tvSize = (TextView) itemView.findViewById(R.id.tv_file_size);
        }
    }
}
