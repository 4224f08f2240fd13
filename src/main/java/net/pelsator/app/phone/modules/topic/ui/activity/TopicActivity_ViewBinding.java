/*
 * Binds TopicActivity's tab strip and view pager. The constructor looks up both views in source
 * and stores them on the target, and unbind sets both fields and the stored target back to null.
 */
package net.pelsator.app.phone.modules.topic.ui.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

public class TopicActivity_ViewBinding<T extends TopicActivity> implements Unbinder {
  protected T target;

  public TopicActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tabTopic = finder.findRequiredViewAsType(source, R.id.tab_topic_aty, "field 'tabTopic'", TabLayout.class);
    target.vpTopic = finder.findRequiredViewAsType(source, R.id.vp_topic_aty, "field 'vpTopic'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Because the last step clears target, a second unbind call throws here instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tabTopic = null;
    target.vpTopic = null;

    this.target = null;
  }
}
