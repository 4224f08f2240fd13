/*
 * List-row view of a task, returned by the TaskApi list queries. It carries the plan link, name,
 * planned and actual finish, assigned and distributed times, user lists, the last progress
 * percentage and a display name. Only getters exist, and getShowName chooses the label to show.
 */
package net.pelsator.net.tasks;

import java.util.List;

import net.pelsator.app.common.util.BimTextUtils;
import net.pelsator.net.NetBaseObject;
import net.pelsator.net.user.NetUserMin;

/**
 * 实体： 任务列表 实体
 */

public class NetTaskInfo implements NetBaseObject {

    private String planId ;
    private String planName;
    private String name; //任务名
    private String finishDate; //结束日期
    private String _id;
    private List<NetUserMin> userInfos;
    private List<NetUserMin> relativeUserInfos;
    private String actualFinishDate;

    private String assignedAt;
    private String distributedAt;
    /**
     * The initializer equals the float default, so an unset percentage reads as 0.
     */
    private float lastPercentage = 0.00f;

    private String displayName;

    public String getPlanId() {
        return planId;
    }

    public String getPlanName() {
        return planName;
    }

    public String getName() {
        return name;
    }

    public String getFinishDate() {
        return finishDate;
    }

    public String get_id() {
        return _id;
    }

    public List<NetUserMin> getUserInfos() {
        return userInfos;
    }

    public List<NetUserMin> getRelativeUserInfos() {
        return relativeUserInfos;
    }

    public String getActualFinishDate() {
        return actualFinishDate;
    }

    public String getAssignedAt() {
        return assignedAt;
    }

    public String getDistributedAt() {
        return distributedAt;
    }

    public float getLastPercentage() {
        return lastPercentage;
    }

    /**
     * Returns displayName unless BimTextUtils.isNull reports it missing, and then falls back to
     * name. For example, if isNull(displayName) is true and name is "Pour slab", the result is
     * "Pour slab".
     */
    public String getShowName() {
        return  BimTextUtils.isNull(displayName)?name:displayName;
    }

}
