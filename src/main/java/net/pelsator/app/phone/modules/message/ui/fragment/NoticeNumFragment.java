/*
 * Shows a swipe-refreshable list of notice counts by type and lets the user open the notice list
 * for an available type. Dagger fills the adapter and presenter, ButterKnife binds the two views,
 * and onViewCreated wires the presenter to this view, then asks it for default items and then for
 * real counts. Results come back through renderData, which refills the adapter and, for real
 * counts only, sets the prompt on MainActivity. EventBus events only set shouldUpdate, and the
 * next onResume turns that flag into one reload, so event-driven refreshes wait until the fragment
 * is shown again.
 */
package net.pelsator.app.phone.modules.message.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.common.event.BaseEvent;
import net.pelsator.app.domain.businessobject.notice.BoNoticeItem;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.di.main.MainComponent;
import net.pelsator.app.phone.modules.main.ui.MainActivity;
import net.pelsator.app.phone.modules.message.INotificationContract;
import net.pelsator.app.phone.modules.message.adapter.NoticeNumAdapter;
import net.pelsator.app.phone.modules.message.event.NotificaiotnEvent;
import net.pelsator.app.phone.modules.message.presenter.NoticeNumPresenter;
import net.pelsator.app.phone.navigation.ViewNavigator;
import net.pelsator.base.view.BaseComponentFragment;
import net.pelsator.base.view.BaseRecyclerViewAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NoticeNumFragment extends BaseComponentFragment implements INotificationContract.INotificationView {

    @BindView(R.id.swipe_frag_notification)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.rv_notification_frg_notification)
    RecyclerView rvNotification;

    @Inject
    NoticeNumAdapter noticeNumAdapter;

    @Inject
    NoticeNumPresenter noticeNumPresenter;

    /**
     * Set by either event handler and cleared by onResume after it reloads, so several events
     * before one resume still cause a single reload.
     */
    private boolean shouldUpdate = false;

    @Override
    protected void initializeInjector() {
        // Fills the two @Inject fields from MainComponent; they stay null until this runs, and
        // onViewCreated uses both.
        getActivityComponent(MainComponent.class).inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createView(inflater, container, R.layout.fragment_notification);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onViewCreated can run again when the view is recreated while onDestroy runs only once,
        // so the check keeps a second register from being attempted.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // The presenter must know its view before the load calls at the end of this method,
        // because results and loading state come back through renderData, showLoading and
        // hideLoading.
        setPresenter(noticeNumPresenter);
        noticeNumPresenter.setAssociatedView(this);

        rvNotification.setLayoutManager(new LinearLayoutManager(context(), LinearLayoutManager.VERTICAL, false));
        rvNotification.setAdapter(noticeNumAdapter);
        noticeNumAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<BoNoticeItem>() {
            @Override
            public void onObjectItemClicked(int pos, BoNoticeItem objectItem) {
                // Unavailable items are listed but ignore taps; an available one opens the notice
                // list for its type key.
                if(objectItem.isAvailable()){
                    ViewNavigator.navigateToNoticeListActivity(context(), objectItem.getType().getKey());
                }
            }
        });

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull reloads only the counts, not the default items.
                noticeNumPresenter.getNoticeNum();
            }
        });

        // Defaults are requested first so the list has rows before the counts arrive; renderData
        // leaves the prompt untouched for them.
        noticeNumPresenter.getDefaultNotice();
        noticeNumPresenter.getNoticeNum();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Consumes the flag set by the event handlers, so counts reload once when the fragment
        // comes back to the foreground.
        if (shouldUpdate) {
            noticeNumPresenter.getNoticeNum();
            shouldUpdate = false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onViewCreated; after this no events reach the fragment.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(BaseEvent<String> event) {
        // EventBus matches on the erased BaseEvent class, so every BaseEvent is delivered here and
        // only the tag decides whether the counts are marked stale.
        if (event != null && "BIM_SERVICE_TAG".equals(event.getTAG())) {
            shouldUpdate = true;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(NotificaiotnEvent.Refresh refresh) {
        // Any Refresh event marks the counts stale without a tag check.
        shouldUpdate = true;
    }

    @Override
    public void renderData(boolean defaultNum, List<BoNoticeItem> noticeItems) {
        // The adapter is refilled for both default and real data, so the latest call always
        // decides what the list shows.
        noticeNumAdapter.setObjectList(noticeItems);
        //加载默认数据时也走此回调，所以加此判断
        if(!defaultNum){
            // The prompt flag follows the adapter's own hasNoNotice answer after the list was
            // replaced, so it reflects exactly the items just rendered.
            if(noticeNumAdapter.hasNoNotice()) {
                ((MainActivity) getActivity()).showNoticePrompt(false);
            }else{
                ((MainActivity) getActivity()).showNoticePrompt(true);
            }
        }
    }

    @Override
    public Context context() {
        return getActivity();
    }

    @Override
    public Context appContext() {
        return getActivity().getApplicationContext();
    }

    @Override
    public void showError(@NonNull String message) {

    }

    @Override
    public void showLoading() {
        // Skipping when already refreshing leaves the spinner alone during a pull, where the
        // layout has already started it.
        if (!swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(true);
        }
    }

    @Override
    public void hideLoading() {
        // The null check covers calls that arrive after the view binding's unbind has cleared this
        // field.
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }


}
