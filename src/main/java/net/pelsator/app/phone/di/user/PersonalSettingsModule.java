package net.pelsator.app.phone.di.user;

import dagger.Module;

/**
 * Personal settings bindings: the user info and logout use cases come from UserModule, which
 * DaggerPersonalSettingsComponent's builder takes.
 */
@Module(includes = UserModule.class)
public abstract class PersonalSettingsModule {
}
