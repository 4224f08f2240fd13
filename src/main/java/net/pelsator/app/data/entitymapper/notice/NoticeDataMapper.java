/*
 * Flattens a network notification into a BoNotice, taking most fields from its nested data object.
 * There is no database form, so only the network-to-business conversion exists.
 */
package net.pelsator.app.data.entitymapper.notice;

import android.text.TextUtils;

import javax.inject.Inject;

import net.pelsator.app.data.entitymapper.BaseDataMapperNoDb;
import net.pelsator.app.domain.businessobject.notice.BoNotice;
import net.pelsator.net.notification.NetNotification;

public class NoticeDataMapper extends BaseDataMapperNoDb<NetNotification,BoNotice>{

    @Inject
    public NoticeDataMapper() {
    }

    @Override
    public BoNotice transNetToBo(net.pelsator.net.notification.NetNotification netNotice) {
        // The arguments are positional, so their order must match the BoNotice constructor. The
        // notice counts as handled when the handled date is non-empty; a null or empty string
        // gives false.
        BoNotice boNotice =new BoNotice(netNotice.get_id(),netNotice.getType(),netNotice.getProjectId(), netNotice.getData().getMessageEn(),
                netNotice.getData().getMessage(),  netNotice.getDate(), netNotice.getData().getTaskId(), netNotice.getData().getPlanId(),
                netNotice.getData().getReportId(), netNotice.getData().getIssueId(), netNotice.getData().getCircleId(),  netNotice.getData().getModelId(),
               !TextUtils.isEmpty(netNotice.getHandledDate()), netNotice.getData().getTitle(), netNotice.getData().getFrom(),netNotice.getData().getFormId(),netNotice.getData().getMomentId());
        return boNotice;
    }
}
