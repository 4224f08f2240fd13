/*
 * One progress report on a task: percentage, actual unit, labor, remark, creator id and info,
 * update time and pictures, all read-only. TaskApi.getTasksResponses and
 * getTasksResponsesPercentage return lists of these.
 */
package net.pelsator.net.tasks;

import java.util.List;

import net.pelsator.net.NetBaseObject;
import net.pelsator.net.base.NetPicture;
import net.pelsator.net.user.NetUserMin;

public class NetTaskResponse  implements NetBaseObject {

    /**
     * A double here, while postTaskResponse sends percentage as an int.
     */
    private double percentage; //进度

    private String actualUnit;

    private String updatedAt;

    private String remark;

    private String createdBy;
        
    /**
     * A float with a zero initializer, but postTaskResponse also sends it as an int.
     */
    private float practicalLabor = 0.00f;

    private NetUserMin creatorInfo;

    private List<NetPicture> pictures;

    public String getActualUnit() {
        return actualUnit;
    }

    public float getPracticalLabor() {
        return practicalLabor;
    }

    public String getRemark() {
        return remark;
    }

    public double getPercentage() {
        return percentage;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public NetUserMin getCreatorInfo() {
        return creatorInfo;
    }

    public List<NetPicture> getPictures() {
        return pictures;
    }
}
