/*
 * Supplies statistics mappers to the injector. Each call to get constructs a new mapper and runs
 * the stored members injector on it. The static create method is a shorthand for the constructor.
 */
package net.pelsator.app.data.entitymapper.material;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MaterialStatisticsDataMapper_Factory implements Factory<MaterialStatisticsDataMapper> {
    private final MembersInjector<MaterialStatisticsDataMapper> materialStatisticsDataMapperMembersInjector;

    public MaterialStatisticsDataMapper_Factory(
            MembersInjector<MaterialStatisticsDataMapper> materialStatisticsDataMapperMembersInjector) {
        // The null check runs only when the JVM has assertions enabled. Otherwise a null injector
        // is stored as given.
        assert materialStatisticsDataMapperMembersInjector != null;
        this.materialStatisticsDataMapperMembersInjector = materialStatisticsDataMapperMembersInjector;
    }

    @Override
    public MaterialStatisticsDataMapper get() {
        return MembersInjectors
                .injectMembers(materialStatisticsDataMapperMembersInjector, new MaterialStatisticsDataMapper());
    }

    /**
     * Wraps the injector in a new factory; it does the same as calling the constructor directly.
     */
    public static Factory<MaterialStatisticsDataMapper> create(
            MembersInjector<MaterialStatisticsDataMapper> materialStatisticsDataMapperMembersInjector) {
        return new MaterialStatisticsDataMapper_Factory(materialStatisticsDataMapperMembersInjector);
    }
}
