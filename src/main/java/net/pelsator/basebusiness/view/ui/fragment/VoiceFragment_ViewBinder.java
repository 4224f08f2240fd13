/*
 * Butter Knife entry point for VoiceFragment: each bind call returns a new
 * VoiceFragment_ViewBinding for the target and source.
 */
package net.pelsator.basebusiness.view.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VoiceFragment_ViewBinder implements ViewBinder<VoiceFragment> {
    @Override
    public Unbinder bind(Finder finder, VoiceFragment target, Object source) {
        return new VoiceFragment_ViewBinding<VoiceFragment>(target, finder, source);
    }
}
