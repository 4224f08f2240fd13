package net.pelsator.app.data.entitymapper.material;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Makes the second filter mapper; its injector field has no constructor that sets it.
 */
public final class MaterialStatisticsFilter2Mapper_Factory implements Factory<MaterialStatisticsFilter2Mapper> {
    private MembersInjector<MaterialStatisticsFilter2Mapper> materialStatisticsFilter2MapperMembersInjector;

    @Override
    public MaterialStatisticsFilter2Mapper get() {
        // If the injector field was never set, it is passed in as null.
        return MembersInjectors.injectMembers(materialStatisticsFilter2MapperMembersInjector,
                new MaterialStatisticsFilter2Mapper());
    }
}
