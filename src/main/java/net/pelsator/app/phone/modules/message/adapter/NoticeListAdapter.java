/*
 * Shows a list of BoNotice items in a RecyclerView and keeps a multi-selection over them for
 * marking all as read and for deleting. noticeType picks one row kind for the whole list: 4 gives
 * announcement rows with title, message and from, and any other value gives plain rows. Selection
 * lives in two places that the methods keep in step. Each notice's own selected flag drives its
 * row icon, and the selected list is what getSelected, getSelectedIds and deleteSelected read.
 * Changes to the all-selected state go to SelectAllFontListener, which changeFont calls directly,
 * so the listener has to be set beforehand.
 */
package net.pelsator.app.phone.modules.message.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.common.util.BimDateUtils;
import net.pelsator.app.common.util.BimTextUtils;
import net.pelsator.app.domain.businessobject.notice.BoNotice;
import net.pelsator.app.phone.R;
import net.pelsator.base.view.BaseLoadRecyclerViewAdapter;

public class NoticeListAdapter extends BaseLoadRecyclerViewAdapter<BoNotice, RecyclerView.ViewHolder> {
    /**
     * Notices currently chosen, in the order they were picked. It is created lazily by
     * setSelectAllChoise or setSelectItem and stays null until then, which is why each reader
     * checks it for null.
     */
    private List<BoNotice> selected;
    /**
     * Whether rows show their selection icon; setShowChoise applies a change to all rows by
     * redrawing.
     */
    private boolean showChoise = false;
    /**
     * Whether every row counts as selected; written by setSelectAllChoise and changeFont and read
     * back through isSelectAll.
     */
    private boolean selectAll = false;

    /**
     * Row kind for the whole list, read both when holders are created and when they are bound; 4
     * selects announcement rows.
     */
    private int noticeType;

    @Inject
    public NoticeListAdapter(Context context) {
        super(context);
    }

    /**
     * Marks every loaded notice read and unselected, empties the selection and reports that not
     * all rows are selected. The redraw runs only when rows exist, but the selection clear and the
     * listener call also run for an empty or null list.
     */
    public void setAllNoticeReceipts() {
        if (objectList != null && objectList.size() > 0) {
            for (BoNotice obj : objectList) {
                obj.setRead(true);
                obj.setSelected(false);
            }
            notifyDataSetChanged();
        }
        if (selected != null) {
            selected.clear();
        }
        changeFont(false);
    }

    public void setNoticeType(int noticeType) {
        this.noticeType = noticeType;
    }

    /**
     * Records the all-selected state and forwards it to the listener, so the stored value and the
     * listener stay in agreement.
     */
    private void changeFont(boolean isselectd) {
        selectAll = isselectd;
        mFontListener.SelectAllFontListener(selectAll);
    }

    private SelectAllFontListener mFontListener;

    public void setFontListener(SelectAllFontListener mFontListener) {
        this.mFontListener = mFontListener;
    }

    /**
     * Callback telling the host whether every loaded row is now selected.
     */
    public interface SelectAllFontListener {
        void SelectAllFontListener(boolean isSelectAll);
    }

    /**
     * Copies the selection into a new array in pick order; with nothing selected, or before any
     * selection, it returns an empty array, never null.
     */
    public BoNotice[] getSelected() {
        BoNotice[] select;
        if (selected != null && selected.size() > 0) {
            select = new BoNotice[selected.size()];
            for (int i = 0; i < selected.size(); i++) {
                select[i] = selected.get(i);
            }
        } else {
            select = new BoNotice[0];
        }
        return select;
    }

    /**
     * Collects the notice ids of the selection in pick order, giving an empty list when nothing is
     * selected.
     */
    public List<String> getSelectedIds() {
        List<String> noticeIds = new ArrayList<>();

        if (selected != null && selected.size() > 0) {
            for (BoNotice noticeTemp : selected) {
                noticeIds.add(noticeTemp.getNoticeId());
            }
        }
        return noticeIds;
    }

    /**
     * Drops from the loaded list every notice that the selection contains, judged by BoNotice's
     * equals, then clears the selection and redraws. Removing through the iterator lets the walk
     * carry on over the shrinking list. Nothing happens before any selection has been made.
     */
    public void deleteSelected() {
        if (selected != null && objectList != null) {
            Iterator<BoNotice> iterator = objectList.iterator();
            while (iterator.hasNext()) {
                BoNotice boNotice = iterator.next();
                if (selected.contains(boNotice)) {
                    iterator.remove();
                }
            }
            selected.clear();
            notifyDataSetChanged();
        }
    }


    /**
     * 判断是否全选
     *
     * @return
     */
    public boolean isSelectAll() {
        return selectAll;
    }

    /**
     * 判断是否显示选择框
     *
     * @return
     */
    public boolean isShowChoise() {
        return showChoise;
    }

    /**
     * 设置选择框显示或隐藏
     *
     * @param showChoise
     */
    public void setShowChoise(boolean showChoise) {
        this.showChoise = showChoise;
        notifyDataSetChanged();
    }

    /**
     * 是否全选
     *
     * @param isOrNo isSelect
     */
    public void setSelectAllChoise(boolean isOrNo) {
        // Rebuilds the selection from scratch by giving every loaded notice the requested flag and
        // adding it, then emptying the list again when deselecting. Example: with 3 notices and
        // true, all 3 flags are set and selected holds 3; with false, all flags are cleared and
        // selected ends empty. Unlike setSelectItem, it does not call the listener.
        if (selected == null) {
            selected = new ArrayList<>();
        }
        selected.clear();
        for (int i = 0; i < objectList.size(); i++) {
            objectList.get(i).setSelected(isOrNo);
            selected.add(objectList.get(i));
        }
        selectAll = isOrNo;
        if (selected != null && selected.size() > 0 && !isOrNo) {
            selected.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * 是否选择某一个选项
     *
     * @param boNotice
     * @param position
     */
    public void setSelectItem(BoNotice boNotice, int position) {
        // Toggles one notice: a selected one is unflagged and removed, and an unselected one is
        // flagged and added. The listener hears only when the count crosses the all-selected
        // boundary. Example with 5 loaded notices: the fifth pick makes selected.size() 5 and
        // reports true; unpicking one then leaves 4, and 5 == 4 + 1 reports false.
        List<BoNotice> fullModelList = new ArrayList<>();
        if (selected == null) {
            selected = new ArrayList<>();
        }
        if (boNotice.isSelected()) {
            boNotice.setSelected(false);
            selected.remove(boNotice);
            // all items were selected before this one was removed
            if (objectList.size() == selected.size() + 1) {
                changeFont(false);
            }
        } else {
            boNotice.setSelected(true);
            selected.add(boNotice);
            if (objectList.size() == selected.size()) {
                changeFont(true);
            }
        }
        notifyDataSetChanged();
    }


    /**
     * Chooses the layout from noticeType alone, not viewType, so every holder in the list has the
     * same kind.
     */
    @Override
    protected RecyclerView.ViewHolder doOnCreateViewHolder(ViewGroup parent, int viewType) {
        return noticeType != 4 ? new NoticeViewHolder(layoutInflater.inflate(R.layout.item_noticelist, parent, false)) :
                new AnnouncementViewHolder(layoutInflater.inflate(R.layout.item_noticelist_announcement, parent, false));
    }

    @Override
    protected void doOnBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final BoNotice boNotice = objectList.get(position);
        // The cast matches the holder kind chosen at creation only while noticeType is unchanged,
        // so it has to be set before rows are first created.
        if (noticeType != 4) {
            NoticeViewHolder vh = (NoticeViewHolder) holder;
            vh.itemNoticeListTitle.setText(BimTextUtils.judgeString(boNotice.getShowMessage()));
            vh.itemNoticeListDate.setText(BimTextUtils.judgeString(BimDateUtils.parseServerStringWithMinute(boNotice.getDate())));
            if (boNotice.isRead()) {
                // INVISIBLE rather than GONE keeps the unread marker's space, so rows do not shift
                // when a notice becomes read.
                vh.itemNoticeRead.setVisibility(View.INVISIBLE);
                vh.itemNoticeListTitle.setTextColor(context.getResources().getColor(R.color.common_text_gray3));
            } else {
                vh.itemNoticeRead.setVisibility(View.VISIBLE);
                vh.itemNoticeListTitle.setTextColor(context.getResources().getColor(R.color.common_text_black1));
            }

            vh.itemNoticeListDate.setText(BimTextUtils.judgeString(BimDateUtils.parseServerStringWithMinute(boNotice.getDate())));
            // The icon is shown only in choice mode, but its image always follows the notice's own
            // flag, so flags set while the icon is hidden appear as soon as it is shown.
            if (showChoise) {
                vh.itemModelSelected.setVisibility(View.VISIBLE);
            } else {
                vh.itemModelSelected.setVisibility(View.GONE);
            }
            if (boNotice.isSelected()) {
                vh.itemModelSelected.setImageResource(R.drawable.ic_common_selected);

            } else {
                vh.itemModelSelected.setImageResource(R.drawable.ic_common_unselect);
            }

        } else {
            AnnouncementViewHolder vh = (AnnouncementViewHolder) holder;
            vh.itemNoticeListTitle.setText(BimTextUtils.judgeString(boNotice.getTitle()));
            vh.itemNoticeListMessage.setText(BimTextUtils.judgeString(boNotice.getShowMessage()));
            vh.itemNoticeListFrom.setText(BimTextUtils.judgeString(boNotice.getFrom()));
            // A read announcement greys title, message and from alike; an unread one uses black
            // for title and message and a separate grey for from.
            if (boNotice.isRead()) {
                vh.itemNoticeRead.setVisibility(View.INVISIBLE);
                vh.itemNoticeListTitle.setTextColor(context.getResources().getColor(R.color.common_text_gray6));
                vh.itemNoticeListMessage.setTextColor(context.getResources().getColor(R.color.common_text_gray6));
                vh.itemNoticeListFrom.setTextColor(context.getResources().getColor(R.color.common_text_gray6));
            } else {
                vh.itemNoticeRead.setVisibility(View.VISIBLE);
                vh.itemNoticeListTitle.setTextColor(context.getResources().getColor(R.color.common_text_black1));
                vh.itemNoticeListMessage.setTextColor(context.getResources().getColor(R.color.common_text_black1));
                vh.itemNoticeListFrom.setTextColor(context.getResources().getColor(R.color.common_text_gray1));
            }

            vh.itemNoticeListDate.setText(BimTextUtils.judgeString(BimDateUtils.parseServerStringWithMinute(boNotice.getDate())));
            if (showChoise) {
                vh.itemModelSelected.setVisibility(View.VISIBLE);
            } else {
                vh.itemModelSelected.setVisibility(View.GONE);
            }
            if (boNotice.isSelected()) {
                vh.itemModelSelected.setImageResource(R.drawable.ic_common_selected);

            } else {
                vh.itemModelSelected.setImageResource(R.drawable.ic_common_unselect);
            }
        }

    }

    static class NoticeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_notice_list_title)
        TextView itemNoticeListTitle;
        @BindView(R.id.item_notice_list_date)
        TextView itemNoticeListDate;
        @BindView(R.id.item_notice_read)
        ImageView itemNoticeRead;
        @BindView(R.id.item_model_selected)
        ImageView itemModelSelected;

        public NoticeViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

    }

    /**
     * Holder for an announcement row, which adds message and from text views to the plain row's
     * four views.
     */
    static class AnnouncementViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_notice_list_title)
        TextView itemNoticeListTitle;
        @BindView(R.id.item_notice_list_message)
        TextView itemNoticeListMessage;
        @BindView(R.id.item_notice_list_from)
        TextView itemNoticeListFrom;
        @BindView(R.id.item_notice_list_date)
        TextView itemNoticeListDate;
        @BindView(R.id.item_notice_read)
        ImageView itemNoticeRead;
        @BindView(R.id.item_model_selected)
        ImageView itemModelSelected;

        public AnnouncementViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

    }

}
