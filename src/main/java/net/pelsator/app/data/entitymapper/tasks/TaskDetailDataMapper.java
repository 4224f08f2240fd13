/*
 * Converts between the network task detail and the task detail business object in both directions.
 * transNetToBo copies ids and names, decides whether dates are editable, maps linked entities and
 * formats planned and actual dates to day strings. It also builds a completed/total counter and
 * maps assigned and relative users through the injected user mapper, joining each list into a name
 * string. transBoToNet goes the other way only for ids, relative users, remark, actual dates and
 * units.
 */
package net.pelsator.app.data.entitymapper.tasks;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.common.util.BimDateUtils;
import net.pelsator.app.data.entitymapper.BaseDataMapperNoDb;
import net.pelsator.app.data.entitymapper.user.UserMinDataMapper;
import net.pelsator.app.domain.businessobject.base.BoLinkedEntity;
import net.pelsator.app.domain.businessobject.tasks.BoTaskDetail;
import net.pelsator.app.domain.businessobject.user.BoUserMin;
import net.pelsator.net.base.NetLinkedEntity;
import net.pelsator.net.tasks.NetTaskDetail;

/**
 * 功能：NetTaskDetail 和 BoTaskDetail 之间的转换。
 * 包名：net.pelsator.app.data.entitymapper.tasks
 */
public class TaskDetailDataMapper extends BaseDataMapperNoDb<NetTaskDetail,BoTaskDetail> {
    /**
     * Used for both the assigned and the relative user lists; transListNetToBo turns network users
     * into BoUserMin lists.
     */
    private UserMinDataMapper userMinDataMapper;
    @Inject
    public TaskDetailDataMapper(UserMinDataMapper userMinDataMapper){
        this.userMinDataMapper = userMinDataMapper;
    }
    @Override
    public BoTaskDetail transNetToBo(NetTaskDetail netTaskDetail) {
        // Null input yields null, so callers must handle a missing detail.
        BoTaskDetail boTaskDetail = null;
        if(netTaskDetail != null){
            boTaskDetail = new BoTaskDetail();
            boolean canEdit = false;
            // Dates can be edited only when both the material start and finish state lists are
            // null or empty; any recorded material state locks them.
            if((netTaskDetail.getMaterialStartStates() == null || netTaskDetail.getMaterialStartStates().size() <= 0)
                    && (netTaskDetail.getMaterialFinishStates() == null || netTaskDetail.getMaterialFinishStates().size() <= 0)) {
                canEdit = true;
            } else {
                canEdit = false;
            }
            boTaskDetail.setCanEditDate(canEdit);
            boTaskDetail.setPlanId(netTaskDetail.getPlanId());
            boTaskDetail.setTaskId(netTaskDetail.get_id());
            boTaskDetail.setUuids(netTaskDetail.getUuids());
            boTaskDetail.setSelectionSetIds(netTaskDetail.getSelectionSetIds());
            boTaskDetail.setPlanName(netTaskDetail.getPlanName());
            boTaskDetail.setTaskName(netTaskDetail.getName());
            boTaskDetail.setActualUnit(netTaskDetail. getActualUnit());
            boTaskDetail.setModelUnit(netTaskDetail.getModelUnit());
            // A null list leaves linked entities unset. An empty list does too, because the setter
            // runs only inside the loop, and each pass stores the same growing list.
            if (netTaskDetail.getLinkedEntities() != null){
                List<BoLinkedEntity> linkedEntities = new ArrayList<>();
                for (int i = 0;i<netTaskDetail.getLinkedEntities().size();i++){
                    NetLinkedEntity netLinkedEntity = netTaskDetail.getLinkedEntities().get(i);
                    BoLinkedEntity linkedEntity = new BoLinkedEntity(netLinkedEntity.getModelId(), netLinkedEntity.getUuids());
                    linkedEntities.add(linkedEntity);
                    boTaskDetail.setLinkedEntities(linkedEntities);
            }
        }
            String startDate = BimDateUtils.parseServerStringWithDay(netTaskDetail.getStartDate());
            boTaskDetail.setStartDate(startDate);
            String endDate = BimDateUtils.parseServerStringWithDay(netTaskDetail.getFinishDate());
            boTaskDetail.setEndDate(endDate);
            String realStartDate = BimDateUtils.parseServerStringWithDay(netTaskDetail.getActualStartDate());
            boTaskDetail.setRealStartDate(realStartDate);
            String realEndDate = BimDateUtils.parseServerStringWithDay(netTaskDetail.getActualFinishDate());
            boTaskDetail.setRealEndDate(realEndDate);
            // Progress text is completed over total entities, e.g. 3 completed of 10 gives "3/10".
            int completedCount = netTaskDetail.getEntityCompletedCount();
            int count = netTaskDetail.getEntityCount();
            String traceProgress = completedCount + "/" + count;
            boTaskDetail.setTraceProgress(traceProgress);
            List<BoUserMin> users = userMinDataMapper.transListNetToBo(netTaskDetail.getUsers());
            boTaskDetail.setUsers(users);
            // The names are built from the already-mapped list, so the name string matches the
            // stored users.
            boTaskDetail.setUserNames(BoUserMin.arryToString(users));
            List<BoUserMin> relativeUsers = userMinDataMapper.transListNetToBo(netTaskDetail.getRelativeUsers());
            boTaskDetail.setRelativeUsers(relativeUsers);
            boTaskDetail.setRelativeUserNames(BoUserMin.arryToString(relativeUsers));
            boTaskDetail.setRemark(netTaskDetail.getRemark());
            // The (int) casts drop any fractional part of the labor figures, e.g. 7.5 becomes 7.
            boTaskDetail.setPlanLabor((int)netTaskDetail.getPlanLabor());
            boTaskDetail.setPracticalLabor((int)netTaskDetail.getPracticalLaborSum());
            // The cast needs the list to be an ArrayList at runtime, or null; any other List type
            // throws ClassCastException.
            boTaskDetail.setDocumentIds((ArrayList)netTaskDetail.getDocumentIds());
        }
        return boTaskDetail;
    }

    /**
     * Null input yields null; names, assigned users and planned dates are not set by this method.
     */
    public NetTaskDetail transBoToNet(BoTaskDetail boTaskDetail){
        NetTaskDetail netTaskDetail = null;
        if (boTaskDetail != null){
            netTaskDetail = new NetTaskDetail();
            netTaskDetail.set_id(boTaskDetail.getTaskId());
            netTaskDetail.setPlanId(boTaskDetail.getPlanId());
            // Only the ids of relative users are sent back, not the full user objects.
            List<String> relativeIds = BoUserMin.arryToIds(boTaskDetail.getRelativeUsers());
            netTaskDetail.setRelativeUserIds(relativeIds);
            netTaskDetail.setRemark(boTaskDetail.getRemark());
            // The display dates go back to the server format that transNetToBo reads.
            netTaskDetail.setActualStartDate(BimDateUtils.fomatForServerString(BimDateUtils.parseWithDay(boTaskDetail.getRealStartDate())));
            netTaskDetail.setActualFinishDate(BimDateUtils.fomatForServerString(BimDateUtils.parseWithDay(boTaskDetail.getRealEndDate())));
            netTaskDetail.setModelUnit(boTaskDetail.getModelUnit());
            netTaskDetail.setActualUnit(boTaskDetail.getActualUnit());
        }
        return netTaskDetail;
    }
}
