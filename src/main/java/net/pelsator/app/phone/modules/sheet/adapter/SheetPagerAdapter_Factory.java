/*
 * Provides SheetPagerAdapter to Dagger: get takes a Context and a FragmentManager from their
 * providers, builds the adapter, and runs the members injector on it before returning it.
 */
package net.pelsator.app.phone.modules.sheet.adapter;

import android.app.FragmentManager;
import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SheetPagerAdapter_Factory
        implements Factory<SheetPagerAdapter> {
    private Provider<Context> contextProvider;
    private Provider<FragmentManager> fmProvider;
    private MembersInjector<SheetPagerAdapter> sheetPagerAdapterMembersInjector;

    /**
     * The argument order here is context provider, fragment manager provider, then members
     * injector, so callers must pass them in that order.
     */
    public SheetPagerAdapter_Factory(Provider<Context> contextProvider, Provider<FragmentManager> fmProvider, MembersInjector<SheetPagerAdapter> sheetPagerAdapterMembersInjector) {
        this.contextProvider = contextProvider;
        this.fmProvider = fmProvider;
        this.sheetPagerAdapterMembersInjector = sheetPagerAdapterMembersInjector;
    }

    public SheetPagerAdapter get() {
        // All three fields read here are set by the constructor.
        return MembersInjectors.injectMembers(this.sheetPagerAdapterMembersInjector, new SheetPagerAdapter(this.contextProvider.get(), this.fmProvider.get()));
    }
}
