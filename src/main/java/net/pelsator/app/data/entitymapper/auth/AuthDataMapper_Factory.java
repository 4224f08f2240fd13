package net.pelsator.app.data.entitymapper.auth;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AuthDataMapper_Factory implements Factory<AuthDataMapper> {
    /**
     * Never assigned here, so injectMembers receives null.
     */
    private MembersInjector<AuthDataMapper> authDataMapperMembersInjector;

    @Override
    public AuthDataMapper get() {
        // The constructor takes no dependencies; the instance is built directly on every get call.
        AuthDataMapper authDataMapper = new AuthDataMapper();
        return MembersInjectors.injectMembers(authDataMapperMembersInjector,authDataMapper);
    }
}
