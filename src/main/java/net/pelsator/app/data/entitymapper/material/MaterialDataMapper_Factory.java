/*
 * Builds a material mapper through its no-argument constructor, then hands it to the stored
 * members injector before returning it.
 */
package net.pelsator.app.data.entitymapper.material;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MaterialDataMapper_Factory implements Factory<MaterialDataMapper> {
    private MembersInjector<MaterialDataMapper> materialDataMapperMembersInjector;

    public MaterialDataMapper_Factory(MembersInjector<MaterialDataMapper> materialDataMapperMembersInjector) {
        this.materialDataMapperMembersInjector = materialDataMapperMembersInjector;
    }

    @Override
    public MaterialDataMapper get() {
        // Each call makes a new mapper; nothing is cached between calls.
        return MembersInjectors.injectMembers(materialDataMapperMembersInjector, new MaterialDataMapper());
    }
}
