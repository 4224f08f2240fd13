/*
 * Turns a list of network statistics entries into business objects, one per entry and in the same
 * order. A null list throws NullPointerException at the loop, and an empty list yields an empty
 * result. Id, count, day, week, month and state are copied as they are. The percentage is the only
 * field that is reshaped.
 */
package net.pelsator.app.data.entitymapper.material;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.data.entitymapper.BaseDataMapperNoDb;
import net.pelsator.app.domain.businessobject.material.BoMaterialStatistics;
import net.pelsator.net.material.NetMaterialStatistics;

public class MaterialStatisticsDataMapper extends
        BaseDataMapperNoDb<List<NetMaterialStatistics>,List<BoMaterialStatistics>> {
    @Inject
    public MaterialStatisticsDataMapper() {

    }

    @Override
    public List<BoMaterialStatistics> transNetToBo(List<NetMaterialStatistics> netMaterialStatisticsEntities) {
        // A new list is built on every call, so the caller owns the result and the input list is
        // never changed.
        List<BoMaterialStatistics> boMaterialStatisticsList = new ArrayList<>();
        for (NetMaterialStatistics materialStatisticsEntity : netMaterialStatisticsEntities) {
            BoMaterialStatistics boMaterialStatistics = new BoMaterialStatistics();
            boMaterialStatistics.setId(materialStatisticsEntity.get_id());
            boMaterialStatistics.setCount(materialStatisticsEntity.getCount());
            boMaterialStatistics.setDay(materialStatisticsEntity.getDay());
            boMaterialStatistics.setWeek(materialStatisticsEntity.getWeek());
            boMaterialStatistics.setMonth(materialStatisticsEntity.getMonth());
            // The numeric share becomes display text with a percent sign appended; for example, if
            // it returns 12.5 the stored string is "12.5%".
            boMaterialStatistics.setPercentage(String.valueOf(materialStatisticsEntity.getPercentage())
                    +"%");
            boMaterialStatistics.setState(materialStatisticsEntity.getState());
            boMaterialStatisticsList.add(boMaterialStatistics);
        }

        return boMaterialStatisticsList;
    }
}
