package net.pelsator.app.data.entitymapper.material;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Makes the filter mapper; no constructor here sets its injector field.
 */
public final class MaterialStatisticsFilterMapper_Factory implements Factory<MaterialStatisticsFilterMapper> {
    private MembersInjector<MaterialStatisticsFilterMapper> materialStatisticsFilterMapperMembersInjector;

    @Override
    public MaterialStatisticsFilterMapper get() {
        // The injector field may still be null when it is passed here.
        return MembersInjectors.injectMembers(materialStatisticsFilterMapperMembersInjector,
                new MaterialStatisticsFilterMapper());
    }
}
