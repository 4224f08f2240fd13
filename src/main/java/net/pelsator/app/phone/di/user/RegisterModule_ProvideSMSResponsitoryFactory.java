/*
 * Supplies ISMSResponsitory. get takes an SMSResponsitory from its provider, passes it through
 * RegisterModule.provideSMSResponsitory and rejects a null result; create is the static way to
 * build one.
 */
package net.pelsator.app.phone.di.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.data.repository.user.SMSResponsitory;
import net.pelsator.app.domain.repository.user.ISMSResponsitory;

public final class RegisterModule_ProvideSMSResponsitoryFactory implements Factory<ISMSResponsitory> {

    private final RegisterModule module;

    private final Provider<SMSResponsitory> smsResponsitoryProvider;

    /**
     * The asserts fire only with JVM assertions enabled. Otherwise a null argument is stored and
     * fails with NullPointerException at the first get.
     */
    public RegisterModule_ProvideSMSResponsitoryFactory(RegisterModule module, Provider<SMSResponsitory> smsResponsitoryProvider) {
        assert module != null;
        this.module = module;
        assert smsResponsitoryProvider != null;
        this.smsResponsitoryProvider = smsResponsitoryProvider;
    }

    /**
     * Asks the provider again on every call, so instance reuse depends on that provider or on a
     * caching wrapper around this factory. A null from the module throws NullPointerException with
     * this message.
     */
    @Override
    public ISMSResponsitory get() {
        return Preconditions.checkNotNull(
                module.provideSMSResponsitory(smsResponsitoryProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ISMSResponsitory> create(RegisterModule module, Provider<SMSResponsitory> smsResponsitoryProvider) {
        return new RegisterModule_ProvideSMSResponsitoryFactory(module, smsResponsitoryProvider);
    }
}
