/*
 * Supplies AuthDataMapper instances for injection. Each get() builds a fresh mapper with the
 * no-argument constructor, then passes it through the stored members injector before returning it.
 */
package net.pelsator.app.data.entitymapper.auth;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AuthDataMapper_Factory implements Factory<AuthDataMapper> {
    /**
     * Set by the constructor and passed to injectMembers by get().
     */
    private MembersInjector<AuthDataMapper> authDataMapperMembersInjector;

    public AuthDataMapper_Factory(MembersInjector<AuthDataMapper> authDataMapperMembersInjector) {
        this.authDataMapperMembersInjector = authDataMapperMembersInjector;
    }

    @Override
    public AuthDataMapper get() {
        AuthDataMapper authDataMapper = new AuthDataMapper();
        return MembersInjectors.injectMembers(authDataMapperMembersInjector,authDataMapper);
    }
}
