/*
 * Pairs view and presenter interfaces for two notification screens, each presenter typed to its
 * view through ILoadDataPresenter. The notification view takes a list of BoNoticeItem with a flag.
 * The notice-list view has callbacks for BoNotice data with an isClear flag, for receipts, for a
 * delete result and for closing load-more.
 */
package net.pelsator.app.phone.modules.message;

import java.util.List;

import net.pelsator.app.domain.businessobject.notice.BoNotice;
import net.pelsator.app.domain.businessobject.notice.BoNoticeItem;
import net.pelsator.base.view.ILoadDataPresenter;
import net.pelsator.base.view.ILoadDataView;

/**
 * Notification contract.
 */
public interface INotificationContract {

    interface INotificationView extends ILoadDataView {

        void renderData(boolean flag, List<BoNoticeItem> boNoticeItems);

    }

    interface INotificationPresenter extends ILoadDataPresenter<INotificationView> {

    }


    interface INoticeListView extends ILoadDataView {

        void renderNoticeData(List<BoNotice> boNoticeList, boolean isClear);

        void renderReceipts();

        void renderReceiptsAll();

        void showDeleteResult();

        void closeLoadMore();

    }

    interface INoticePresenter extends ILoadDataPresenter<INoticeListView> {


    }
}
