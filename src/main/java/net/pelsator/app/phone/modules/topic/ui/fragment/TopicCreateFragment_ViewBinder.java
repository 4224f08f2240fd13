/*
 * Implements Butter Knife's `ViewBinder` by creating a `TopicCreateFragment_ViewBinding`, which
 * does all the lookups in its constructor and is returned as the fragment's `Unbinder`.
 */
package net.pelsator.app.phone.modules.topic.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TopicCreateFragment_ViewBinder implements ViewBinder<TopicCreateFragment> {
  @Override
  public Unbinder bind(Finder finder, TopicCreateFragment target, Object source) {
    return new TopicCreateFragment_ViewBinding<>(target, finder, source);
  }
}
