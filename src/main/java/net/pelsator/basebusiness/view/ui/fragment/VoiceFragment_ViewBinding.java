/*
 * Butter Knife binding for VoiceFragment: the constructor looks up the required ImageView and
 * stores it in the fragment's field. unbind clears that field and the target, and a second unbind
 * throws IllegalStateException.
 */
package net.pelsator.basebusiness.view.ui.fragment;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import net.pelsator.basebusiness.R;

public class VoiceFragment_ViewBinding<T extends VoiceFragment> implements Unbinder {
  protected T target;

  public VoiceFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.ivAudioPlay = finder.findRequiredViewAsType(source, R.id.iv_audio_play, "field 'ivAudioPlay'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivAudioPlay = null;

    this.target = null;
  }
}
