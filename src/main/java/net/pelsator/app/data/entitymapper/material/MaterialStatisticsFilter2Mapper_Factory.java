/*
 * Supplies a new instance on each get call and keeps the injector it is given as is.
 */
package net.pelsator.app.data.entitymapper.material;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Makes the second filter mapper and runs member injection on it.
 */
public final class MaterialStatisticsFilter2Mapper_Factory implements Factory<MaterialStatisticsFilter2Mapper> {
    private MembersInjector<MaterialStatisticsFilter2Mapper> materialStatisticsFilter2MapperMembersInjector;

    public MaterialStatisticsFilter2Mapper_Factory(MembersInjector<MaterialStatisticsFilter2Mapper> materialStatisticsFilter2MapperMembersInjector) {
        this.materialStatisticsFilter2MapperMembersInjector = materialStatisticsFilter2MapperMembersInjector;
    }

    @Override
    public MaterialStatisticsFilter2Mapper get() {
        // The injector runs after construction, so anything it sets is absent while the
        // constructor runs.
        return MembersInjectors.injectMembers(materialStatisticsFilter2MapperMembersInjector,
                new MaterialStatisticsFilter2Mapper());
    }
}
