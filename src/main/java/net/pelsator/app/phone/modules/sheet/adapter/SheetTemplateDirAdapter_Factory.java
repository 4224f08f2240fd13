/*
 * Builds SheetTemplateDirAdapter instances for dependency injection. Each get() takes a fresh
 * Context from the provider, calls the annotated constructor, and then runs the members injector
 * on the new adapter before returning it. create() is a static shortcut to the constructor.
 */
package net.pelsator.app.phone.modules.sheet.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SheetTemplateDirAdapter_Factory implements Factory<SheetTemplateDirAdapter>{

    private final MembersInjector<SheetTemplateDirAdapter> sheetTemplateDirAdapterMembersInjector;
    private final Provider<Context> contextProvider;

    public SheetTemplateDirAdapter_Factory(MembersInjector<SheetTemplateDirAdapter> sheetTemplateDirAdapterMembersInjector,
                                           Provider<Context> contextProvider){
        // These asserts run only when the JVM has assertions enabled. Otherwise a null argument is
        // stored and fails later in get().
        assert sheetTemplateDirAdapterMembersInjector != null;
        this.sheetTemplateDirAdapterMembersInjector = sheetTemplateDirAdapterMembersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public SheetTemplateDirAdapter get() {
        // A new adapter is built on every call, and nothing is cached here.
        return MembersInjectors.injectMembers(sheetTemplateDirAdapterMembersInjector, new SheetTemplateDirAdapter(contextProvider.get()));
    }

    public static Factory<SheetTemplateDirAdapter> create(MembersInjector<SheetTemplateDirAdapter> sheetTemplateDirAdapterMembersInjector,
                                                          Provider<Context> contextProvider){
        return new SheetTemplateDirAdapter_Factory(sheetTemplateDirAdapterMembersInjector, contextProvider);
    }
}
