/*
 * Shows a list of VoProject items in a recycler view, one row per project with its name, creation
 * date and thumbnail. The inherited base adapter supplies context, layoutInflater, objectList and
 * bimImageLoader. This class only inflates rows from item_frg_project and fills them by position.
 */
package net.pelsator.app.phone.modules.projects.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import javax.inject.Inject;

import net.pelsator.app.common.util.BimDateUtils;
import net.pelsator.app.common.util.BimTextUtils;
import net.pelsator.app.common.widget.loadmore.BimBaseViewHolder;
import net.pelsator.app.domain.businessobject.projects.VoProject;
import net.pelsator.app.phone.R;
import net.pelsator.base.imageloader.BimImageLoader;
import net.pelsator.base.view.BaseLoadRecyclerViewAdapter;

public class ProjectsListAdapter extends BaseLoadRecyclerViewAdapter<VoProject,ProjectsListAdapter.ProjViewHolder> {

    @Inject
    public ProjectsListAdapter( Context context,BimImageLoader bimImageLoader) {
        super(context,bimImageLoader);
    }


    @Override
    protected ProjViewHolder doOnCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with parent but attachToRoot false gives the row layout params from the
        // parent, while the recycler view does the attaching itself.
        return new ProjViewHolder(context,layoutInflater.inflate(R.layout.item_frg_project,parent,false));
    }

    @Override
    protected void doOnBindViewHolder(ProjViewHolder holder, int position) {
        // position indexes objectList directly, so it must lie within the list's current bounds.
        VoProject voProject = objectList.get(position);

        holder.tvProjectName.setText(voProject.getName());
        holder.tvProjectCreateDate.setText(BimDateUtils.parseServerStringWithDay(voProject.getCreateDate()));

        // A thumbnail that BimTextUtils.isNull accepts gets the default drawable directly. Any
        // other thumbnail goes to the image loader along with the same default. Both branches set
        // the image, so a recycled row never keeps the previous project's picture.
        if (BimTextUtils.isNull(voProject.getThumbnail())) {
            holder.ivProjectAvatar.setImageResource(R.drawable.ic_project_default);
        } else {
            bimImageLoader.defaultLoad(context,voProject.getThumbnail(),holder.ivProjectAvatar, R.drawable.ic_project_default);
        }

    }

    /**
     * Holds the row's three views. The constructor binds them through ButterKnife, so they are set
     * once the holder exists.
     */
    static class ProjViewHolder extends BimBaseViewHolder {

        @BindView(R.id.iv_project_avatar)
        ImageView ivProjectAvatar;
        @BindView(R.id.tv_project_name)
        TextView tvProjectName;
        @BindView(R.id.tv_project_create_date)
        TextView tvProjectCreateDate;

        public ProjViewHolder(Context context, View itemView) {
            super(context,itemView);
            ButterKnife.bind(this,itemView);
        }
    }

}
