/*
 * Maps a network task record to the list-row task info: display name, plan, distribution day, an
 * overdue flag, a percentage label and the joined names of assigned users. It uses the injected
 * user mapper for users and the injected app-data operator to read the fallback text when nobody
 * is assigned.
 */
package net.pelsator.app.data.entitymapper.tasks;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.common.util.BimDateUtils;
import net.pelsator.app.data.R;
import net.pelsator.app.data.entitymapper.BaseDataMapperNoDb;
import net.pelsator.app.data.entitymapper.user.UserMinDataMapper;
import net.pelsator.app.domain.businessobject.tasks.BoTaskInfo;
import net.pelsator.app.domain.businessobject.user.BoUserMin;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.net.tasks.NetTaskInfo;

/**
 * 功能：TaskInfo初步映射
 * 包名：net.pelsator.app.data.entitymapper.tasks
 */
public class TaskInfoDataMapper extends BaseDataMapperNoDb<NetTaskInfo, BoTaskInfo> {
    private UserMinDataMapper userMinDataMapper;
    private AppDataOperatorsImpl appDataOperators;
    @Inject
    public TaskInfoDataMapper(UserMinDataMapper userMinDataMapper, AppDataOperatorsImpl appDataOperators){
        this.userMinDataMapper = userMinDataMapper;
        this.appDataOperators = appDataOperators;
    }
    @Override
    public BoTaskInfo transNetToBo(NetTaskInfo netTaskInfo) {
        BoTaskInfo info = null;
        if(netTaskInfo != null){
            info = new BoTaskInfo();
            info.setTaskName(netTaskInfo.getShowName());
            info.setPlanName(netTaskInfo.getPlanName());
            info.setTaskId(netTaskInfo.get_id());
            info.setPlanId(netTaskInfo.getPlanId());
            // The row date comes from the distribution time, not the assignment time.
            info.setDate(BimDateUtils.parseServerStringWithDay(netTaskInfo.getDistributedAt()));
            // The task is overdue when the actual finish, or now if there is none, is after the
            // planned end; no planned end gives false.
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
            // Any fraction is dropped before both the number and the label are set, e.g. 66.7
            // gives 66 and "66%".
            int progressValue = (int)netTaskInfo.getLastPercentage();
            info.setProgressInt(progressValue);
            info.setProgress(progressValue + "%");
            List<BoUserMin> infos = userMinDataMapper.transListNetToBo(netTaskInfo.getUserInfos());
            // This branch reads the app context directly, so it needs a non-null app-data
            // operator.
            if (infos == null || infos.size() == 0) {
                info.setUserNames(appDataOperators.getAppContext().getString(R.string.data_none));
            } else {
                info.setUserNames(BoUserMin.arryToString(infos));
            }
        }
        return info;
    }
}
