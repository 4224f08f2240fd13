/*
 * Fills the holder's category name text and color view by id. unbind nulls both fields and the
 * target, and a second unbind throws IllegalStateException.
 */
package net.pelsator.app.phone.modules.topic.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

public class TopicCategorySpinnerAdapter$ViewHolder_ViewBinding<T extends TopicCategorySpinnerAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public TopicCategorySpinnerAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvTopicCategory = finder.findRequiredViewAsType(source, R.id.tv_topic_category, "field 'tvTopicCategory'", TextView.class);
    // The color view is looked up as a plain View with no type cast, because only its background
    // is set.
    target.vTopicCategoryColor = finder.findRequiredView(source, R.id.v_topic_category_color, "field 'vTopicCategoryColor'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTopicCategory = null;
    target.vTopicCategoryColor = null;

    this.target = null;
  }
}
