package net.pelsator.app.phone.modules.moments.ui.fragment;

import android.os.Bundle;

import net.pelsator.app.phone.di.moments.DaggerMomentsComponent;
import net.pelsator.app.phone.di.moments.MomentsModule;

/**
 * The main page of the project moments screen (MomentsActivity): the paged moments list with
 * publishing, likes, comments and deletion, injected through its own entry of MomentsComponent.
 */
public class MomentMainFragment extends MomentsFragment {

    public MomentMainFragment() {
    }

    public static MomentMainFragment newInstance(Bundle data) {
        MomentMainFragment fragment = new MomentMainFragment();
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    protected void initializeInjector() {
        DaggerMomentsComponent.builder()
                .applicationComponent(getApplicationComponent())
                .fragmentModule(getFragmentModule())
                .momentsModule(new MomentsModule())
                .build()
                .inject(this);
    }
}
