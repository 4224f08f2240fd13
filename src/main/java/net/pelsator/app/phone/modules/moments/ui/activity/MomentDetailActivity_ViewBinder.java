/*
 * Binds a MomentDetailActivity by constructing MomentDetailActivity_ViewBinding with the target,
 * finder and source, and returns that object as the Unbinder that clears the bindings later.
 */
package net.pelsator.app.phone.modules.moments.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MomentDetailActivity_ViewBinder implements ViewBinder<MomentDetailActivity> {
    @Override
    public Unbinder bind(final Finder finder, final MomentDetailActivity target, Object source) {
        return new MomentDetailActivity_ViewBinding<>(target, finder, source);
    }
}
