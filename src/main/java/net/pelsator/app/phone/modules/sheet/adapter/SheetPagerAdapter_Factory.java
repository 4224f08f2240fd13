package net.pelsator.app.phone.modules.sheet.adapter;

import android.app.FragmentManager;
import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Factory that builds a SheetPagerAdapter from a context and a FragmentManager, then runs member
 * injection on it.
 */
public final class SheetPagerAdapter_Factory
        implements Factory<SheetPagerAdapter> {
    private Provider<Context> contextProvider;
    private Provider<FragmentManager> fmProvider;
    private MembersInjector<SheetPagerAdapter> sheetPagerAdapterMembersInjector;

    public SheetPagerAdapter get() {
        // None of the three fields is assigned anywhere in this class, so get throws
        // NullPointerException as it stands.
        return (SheetPagerAdapter) MembersInjectors.injectMembers(this.sheetPagerAdapterMembersInjector, new SheetPagerAdapter((Context) this.contextProvider.get(), (FragmentManager) this.fmProvider.get()));
    }
}
