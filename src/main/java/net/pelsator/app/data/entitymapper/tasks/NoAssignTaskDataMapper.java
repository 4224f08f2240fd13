/*
 * Turns a network task record into the summary used for task assignment, replacing raw fields with
 * display strings. The assigned date becomes a day string, and the distribution state and user
 * names come from the relative user list. Progress depends on the actual finish date, and an
 * overdue flag compares the plan end with the actual finish or the current time. Labels are read
 * from Android string resources through the injected app-data operator, and user lists go through
 * the injected user mapper.
 */
package net.pelsator.app.data.entitymapper.tasks;

import android.support.annotation.StringRes;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.common.util.BimDateUtils;
import net.pelsator.app.data.R;
import net.pelsator.app.data.entitymapper.BaseDataMapperNoDb;
import net.pelsator.app.data.entitymapper.user.UserMinDataMapper;
import net.pelsator.app.domain.businessobject.tasks.BoNoAssignTaskInfo;
import net.pelsator.app.domain.businessobject.user.BoUserMin;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.net.tasks.NetTaskInfo;
import net.pelsator.net.user.NetUserMin;

/**
 * 功能：主要完成NetTaskInfo到BoNoAssignTaskInfo的转换器, 并增加几个映射关系
 * 包名：net.pelsator.app.data.entitymapper.tasks
 */
public class NoAssignTaskDataMapper extends BaseDataMapperNoDb<NetTaskInfo, BoNoAssignTaskInfo>{
    private UserMinDataMapper userMinDataMapper;
    private AppDataOperatorsImpl appDataOperators;
    @Inject
    public NoAssignTaskDataMapper(UserMinDataMapper userMinDataMapper, AppDataOperatorsImpl appDataOperators){
        this.userMinDataMapper = userMinDataMapper;
        this.appDataOperators = appDataOperators;
    }
    /**
     * Returns an empty string rather than failing when no app-data operator was injected, so
     * labels become blank in that case.
     */
    private String getString(@StringRes int res){
        if (appDataOperators == null) return "";
        return appDataOperators.getAppContext().getString(res);
    }
    @Override
    public BoNoAssignTaskInfo transNetToBo(NetTaskInfo netTaskInfo) {
        BoNoAssignTaskInfo info = null;
        if (netTaskInfo != null) {
            info = new BoNoAssignTaskInfo();
            info.setTaskName(netTaskInfo.getName());
            info.setTaskId(netTaskInfo.get_id());
            info.setPlanId(netTaskInfo.getPlanId());
            info.setPlanName(netTaskInfo.getPlanName());
            info.setDate(BimDateUtils.parseServerStringWithDay(netTaskInfo.getAssignedAt()));
            // A null or empty relative user list counts as undistributed; one or more users means
            // distributed.
            if(netTaskInfo.getRelativeUserInfos() == null || netTaskInfo.getRelativeUserInfos().size() == 0){
                info.setState(getString(R.string.data_undistributed));
            } else {
                info.setState(getString(R.string.data_distributed));
            }
            List<NetUserMin> infos = netTaskInfo.getRelativeUserInfos();
            if (infos == null || infos.size() == 0) {
                info.setUserNames(getString(R.string.data_none));
            } else {
                // Each relative user is mapped to a BoUserMin, and the resulting list is joined
                // into one display string.
                info.setUserNames(BoUserMin.arryToString(userMinDataMapper.transListNetToBo(infos)));
            }
            // Progress has only two outcomes: finished needs a non-empty actual finish date that
            // lies before now, so a finish date still in the future is shown as unfinished.
            if (netTaskInfo.getActualFinishDate() == null
                    || netTaskInfo.getActualFinishDate().equals("")) {
                info.setProgress(getString(R.string.data_unfinished));
            } else {
                Date nowdate = new Date();
                Date finishDate = BimDateUtils.parseFromServerString(netTaskInfo.getActualFinishDate());
                if (nowdate.after(finishDate)) {
                    info.setProgress(getString(R.string.data_finished));
                } else {
                    info.setProgress(getString(R.string.data_unfinished));
                }
            }
            // Overdue check: with the plan end on day 10, an actual finish on day 12 marks the
            // task overdue and an actual finish on day 9 does not. With no actual finish the
            // current time is compared instead, and with no plan end the task is never overdue.
            Date planend = BimDateUtils.parseFromServerString(netTaskInfo.getFinishDate());
            if (planend != null) {
                Date actualend = BimDateUtils.parseFromServerString(netTaskInfo.getActualFinishDate());
                Date nowdate = new Date();
                Date realdate;
                if (actualend == null) {
                    realdate = nowdate;
                } else {
                    realdate = actualend;
                }
                if (realdate.after(planend)) {
                    info.setDeadline(true);
                } else{
                    info.setDeadline(false);
                }
            } else{
                info.setDeadline(false);
            }
        }
        return info;
    }
}
