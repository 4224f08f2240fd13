/*
 * Supplies a new filter mapper on each get call and runs the members injector it was given on that
 * instance. No null check is made on the injector.
 */
package net.pelsator.app.data.entitymapper.material;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Makes the filter mapper and runs member injection on it.
 */
public final class MaterialStatisticsFilterMapper_Factory implements Factory<MaterialStatisticsFilterMapper> {
    private MembersInjector<MaterialStatisticsFilterMapper> materialStatisticsFilterMapperMembersInjector;

    public MaterialStatisticsFilterMapper_Factory(MembersInjector<MaterialStatisticsFilterMapper> materialStatisticsFilterMapperMembersInjector) {
        this.materialStatisticsFilterMapperMembersInjector = materialStatisticsFilterMapperMembersInjector;
    }

    @Override
    public MaterialStatisticsFilterMapper get() {
        // Construction comes first and injection second, and the injected instance is what is
        // returned.
        return MembersInjectors.injectMembers(materialStatisticsFilterMapperMembersInjector,
                new MaterialStatisticsFilterMapper());
    }
}
