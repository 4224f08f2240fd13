package net.pelsator.base.inject;

import android.app.Fragment;

import dagger.Module;
import dagger.Provides;

import net.pelsator.base.PerFragment;

/**
 * Provides the fragment a per-fragment component is built for.
 */
@Module
public class FragmentModule {
    private final Fragment fragment;

    public FragmentModule(Fragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    @PerFragment
    Fragment fragment() {
        return this.fragment;
    }
}
