package net.pelsator.app.phone.modules.model.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.common.util.BimTextUtils;
import net.pelsator.app.domain.businessobject.models.VoModel;
import net.pelsator.app.phone.R;
import net.pelsator.base.view.BaseRecyclerViewAdapter;

/**
 * Lists the recently opened models. Each row is one group of models that were opened together:
 * their names, their total size and a download state that counts only when it holds for every
 * model of the group. A click hands the whole group on.
 */
public class ModelLastedListAdapter extends BaseRecyclerViewAdapter<List<VoModel>, ModelSearchAdapter.ModelViewHolder> {

    @Inject
    public ModelLastedListAdapter(Context context) {
        super(context);
    }

    @Override
    protected ModelSearchAdapter.ModelViewHolder doOnCreateViewHolder(ViewGroup parent, int viewType) {
        return new ModelSearchAdapter.ModelViewHolder(layoutInflater.inflate(R.layout.item_projects_model_item_view, parent, false));
    }

    @Override
    protected void doOnBindViewHolder(ModelSearchAdapter.ModelViewHolder holder, int position) {
        List<VoModel> voModels = objectList.get(position);
        List<String> names = new ArrayList<>();
        long length = 0;
        boolean allDown = true;
        boolean needUpdate = false;
        if (voModels != null) {
            for (VoModel voModel : voModels) {
                if (voModel == null) {
                    continue;
                }
                names.add(voModel.getName());
                length += voModel.getModelLength();
                allDown &= voModel.isDown();
                needUpdate |= voModel.isNeedUpdate();
            }
        }
        holder.tvModelName.setText(TextUtils.join(", ", names));
        holder.tvModelSize.setText(BimTextUtils.byteToString(length));
        if (!allDown) {
            holder.tvIsDownload.setText(R.string.model_down_status_no);
        } else if (needUpdate) {
            holder.tvIsDownload.setText(R.string.model_down_status_old);
        } else {
            holder.tvIsDownload.setText(R.string.model_down_status_yes);
        }
    }
}
