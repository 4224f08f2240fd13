package net.pelsator.app.data.entitymapper.material;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Builds the mapper and runs member injection on it.
 */
public final class MaterialDataMapper_Factory implements Factory<MaterialDataMapper> {
    /**
     * No constructor or create method assigns this field, so it stays null unless set elsewhere.
     */
    private MembersInjector<MaterialDataMapper> materialDataMapperMembersInjector;

    @Override
    public MaterialDataMapper get() {
        return MembersInjectors.injectMembers(materialDataMapperMembersInjector, new MaterialDataMapper());
    }
}
