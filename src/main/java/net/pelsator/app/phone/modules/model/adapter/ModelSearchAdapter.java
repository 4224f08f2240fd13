/*
 * Shows searched VoModel entries in a RecyclerView, one row per model with its name, size and
 * download status. The base adapter owns objectList, the inflater and the bind flow. This class
 * inflates the row layout and fills it in doOnBindViewHolder. It also forwards long presses on a
 * row to an optional OnLongItemClickListener, together with that row's model.
 */
package net.pelsator.app.phone.modules.model.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.common.util.BimTextUtils;
import net.pelsator.app.domain.businessobject.models.VoModel;
import net.pelsator.app.phone.R;
import net.pelsator.base.view.BaseRecyclerViewAdapter;

public class ModelSearchAdapter extends BaseRecyclerViewAdapter<VoModel, ModelSearchAdapter.ModelViewHolder> {
    /**
     * Optional, and may be set or replaced at any time, because each click handler reads this
     * field when the press happens rather than at bind time.
     */
    private OnLongItemClickListener longItemClickListener;

    @Inject
    public ModelSearchAdapter(Context context) {
        super(context);
    }

    public void setLongItemClickListener(OnLongItemClickListener longItemClickListener) {
        this.longItemClickListener = longItemClickListener;
    }

    @Override
    protected ModelViewHolder doOnCreateViewHolder(ViewGroup parent, int viewType) {
        return new ModelViewHolder(layoutInflater.inflate(R.layout.item_projects_model_item_view, parent, false));
    }

    @Override
    public void setObjectList(List<VoModel> objectListIn) {
        // A null or empty list clears the current rows and redraws, instead of being passed to the
        // base implementation.
        if (objectListIn == null || objectListIn.size() == 0) {
            objectList.clear();
            notifyDataSetChanged();
        } else {
            super.setObjectList(objectListIn);
        }
    }

    @Override
    protected void doOnBindViewHolder(ModelViewHolder holder, int position) {
        final VoModel voModel = objectList.get(position);
        holder.tvModelName.setText(voModel.getName());
        holder.tvModelSize.setText(BimTextUtils.byteToString(voModel.getModelLength()));
        // Status has three cases, checked in order: not downloaded, downloaded but needing an
        // update, or downloaded and current. isNeedUpdate is only consulted for downloaded models.
        if (!voModel.isDown()) {
            holder.tvIsDownload.setText(R.string.model_down_status_no);
        } else if (voModel.isNeedUpdate()) {
            holder.tvIsDownload.setText(R.string.model_down_status_old);
        } else {
            holder.tvIsDownload.setText(R.string.model_down_status_yes);
        }
        // A new listener is set on every bind, so a recycled row reports the model it currently
        // shows. Returning true marks the long press as consumed even when no listener is set.
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (longItemClickListener != null) {
                    longItemClickListener.onLongClick(voModel);
                }
                return true;
            }
        });
    }

    static class ModelViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_model_name)
        TextView tvModelName;
        @BindView(R.id.tv_model_size)
        TextView tvModelSize;
        @BindView(R.id.tv_is_download)
        TextView tvIsDownload;

        public ModelViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnLongItemClickListener {
        void onLongClick(VoModel voModel);
    }
}
