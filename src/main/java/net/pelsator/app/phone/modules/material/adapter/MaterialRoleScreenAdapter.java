/*
 * Shows a list of role filters that the user can select several of, with a special entry whose id
 * is "all". The selected filters live in selectMap, keyed by id. The click handler set in
 * onBindViewHolder changes that map and redraws every row. doOnBindViewHolder then paints each row
 * blue with a visible mark, or black with a hidden mark, according to the map. Callers read the
 * selection as a copy through getSelectSet and seed it with setSelectSet or the reset methods.
 */
package net.pelsator.app.phone.modules.material.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import net.pelsator.app.common.widget.loadmore.BimBaseViewHolder;
import net.pelsator.app.domain.businessobject.auth.BoAuthTemplateFilter;
import net.pelsator.app.phone.R;
import net.pelsator.base.imageloader.BimImageLoader;
import net.pelsator.base.view.BaseRecyclerViewAdapter;

public class MaterialRoleScreenAdapter
    extends BaseRecyclerViewAdapter<BoAuthTemplateFilter, MaterialRoleScreenAdapter.MaterialRoleScreenViewHolder> {

  /**
   * Only ids in this map count as selected, and the "all" entry is held here under its own id when
   * the whole list counts as chosen.
   */
  private Map<String, BoAuthTemplateFilter> selectMap;

  @Inject public MaterialRoleScreenAdapter(Context context, BimImageLoader imageLoader) {
    super(context, imageLoader);
    this.selectMap = new HashMap<>();
  }

  @Override
  protected MaterialRoleScreenAdapter.MaterialRoleScreenViewHolder doOnCreateViewHolder(
      ViewGroup parent, int viewType) {
    return new MaterialRoleScreenViewHolder(context,
        layoutInflater.inflate(R.layout.item_material_filter_data, parent, false));
  }

  /**
   * The click handler is attached here on every bind, so it always works on the filter at this
   * position.
   */
  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
    super.onBindViewHolder(holder, position);
    final BoAuthTemplateFilter boAuthTemplateFilter = objectList.get(position);
    holder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        // When "all" is tapped and was not selected, every item is added, including "all" itself.
        // When it was already selected, the map is emptied, so nothing stays selected.
        if ("all".equals(boAuthTemplateFilter.getId())) {
          if (!selectMap.containsKey(boAuthTemplateFilter.getId())) {
            setSelectAll();
            selectMap.put(boAuthTemplateFilter.getId(), boAuthTemplateFilter);
          } else {
            selectMap.clear();
          }
        } else {
          // Any single choice first drops "all", and "all" is put back below only if the list is
          // complete again.
          if (selectMap.containsKey("all")) {
            selectMap.remove("all");
          }
          if (selectMap.containsKey(boAuthTemplateFilter.getId())) {
            selectMap.remove(boAuthTemplateFilter.getId());
          } else {
            selectMap.put(boAuthTemplateFilter.getId(), boAuthTemplateFilter);
          }
          // With "all" removed, isSelectAll is true when the map holds size minus one items. For a
          // list [all, A, B], selecting A and B gives 2 == 3 - 1, so the first list item is added
          // back as "all". This relies on the "all" entry sitting at index 0.
          if (isSelectAll()) {
            BoAuthTemplateFilter allFilter = objectList.get(0);
            selectMap.put(allFilter.getId(), allFilter);
          }
        }
        // One tap can change the state of many rows, so the whole list is redrawn.
        notifyDataSetChanged();
      }
    });
  }

  @Override protected void doOnBindViewHolder(MaterialRoleScreenViewHolder holder, int position) {
    BoAuthTemplateFilter boAuthTemplateFilter = objectList.get(position);
    holder.itemFilterData.setText(boAuthTemplateFilter.getName());
    // INVISIBLE rather than GONE keeps the mark's space, so the label does not shift when the
    // selection changes.
    if (selectMap.containsKey(boAuthTemplateFilter.getId())) {
      holder.itemFilterData.setTextColor(getColor(R.color.common_text_blue));
      holder.itemFilterSelect.setVisibility(View.VISIBLE);
    } else {
      holder.itemFilterData.setTextColor(getColor(R.color.common_text_black1));
      holder.itemFilterSelect.setVisibility(View.INVISIBLE);
    }
  }

  /**
   * Like the reset methods, this changes only the map and does not redraw. The caller must call
   * notifyDataSetChanged.
   */
  public void clearAllSelect() {
    selectMap.clear();
  }

  /**
   * Selects every list item, including the "all" entry, so isSelectAll becomes true.
   */
  public void resetSelectAll() {
    selectMap.clear();
    for (BoAuthTemplateFilter authFilter : objectList) {
      selectMap.put(authFilter.getId(), authFilter);
    }
  }

  public void resetSelectNone() {
    selectMap.clear();
  }

  /**
   * Returns a fresh HashMap, so callers that change the result leave the adapter's selection
   * alone.
   */
  public Map<String, BoAuthTemplateFilter> getSelectSet() {
    Map<String, BoAuthTemplateFilter> select = new HashMap<>();
    select.putAll(selectMap);
    return select;
  }

  /**
   * A null or empty id set means every item is selected. Ids not found in objectList are dropped,
   * and "all" is kept only if it appears in the set.
   */
  public void setSelectSet(Set<String> ids) {
    selectMap.clear();
    if (ids == null || ids.isEmpty()) {
      resetSelectAll();
      return;
    }
    for (BoAuthTemplateFilter type : objectList) {
      if (ids.contains(type.getId())) {
        selectMap.put(type.getId(), type);
      }
    }
  }

  /**
   * Adds each missing item, leaving existing entries alone, and redraws unlike the reset methods.
   */
  public void setSelectAll() {
    for (BoAuthTemplateFilter type : objectList) {
      if (!selectMap.containsKey(type.getId())) {
        selectMap.put(type.getId(), type);
      }
    }
    notifyDataSetChanged();
  }

  /**
   * Example: list [all, A, B, C] with A, B and C selected gives 3 == 4 - 1, so this is true. An
   * empty list with an empty map gives -1 != 0, so it is false.
   */
  public boolean isSelectAll() {
    return selectMap.containsKey("all") || (objectList.size() - 1 == selectMap.size());
  }

  static class MaterialRoleScreenViewHolder extends BimBaseViewHolder {
    @BindView(R.id.item_filter_data) TextView itemFilterData;
    @BindView(R.id.item_filter_select) ImageView itemFilterSelect;

    public MaterialRoleScreenViewHolder(Context context, View itemView) {
      super(context, itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
