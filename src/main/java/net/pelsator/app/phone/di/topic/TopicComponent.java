/*
 * Declares a Dagger component in the @PerFragment scope, extending FragmentComponent, with one
 * inject() overload for each topic fragment: create, details, list, response and settings.
 */
package net.pelsator.app.phone.di.topic;

import dagger.Component;

import net.pelsator.app.phone.modules.topic.ui.fragment.TopicCreateFragment;
import net.pelsator.app.phone.modules.topic.ui.fragment.TopicDetailsFragment;
import net.pelsator.app.phone.modules.topic.ui.fragment.TopicListFragment;
import net.pelsator.app.phone.modules.topic.ui.fragment.TopicResponseFragment;
import net.pelsator.app.phone.modules.topic.ui.fragment.TopicSettingsFragment;
import net.pelsator.base.PerFragment;
import net.pelsator.base.inject.FragmentComponent;

@Component
@PerFragment
public interface TopicComponent extends FragmentComponent {

  /**
   * Java picks the overload by the argument's compile-time type, so a caller must pass a reference
   * typed as one of these five classes or a subclass of one.
   */
  void inject(TopicCreateFragment frag);
  void inject(TopicDetailsFragment frag);
  void inject(TopicListFragment frag);
  void inject(TopicResponseFragment frag);
  void inject(TopicSettingsFragment frag);
}
