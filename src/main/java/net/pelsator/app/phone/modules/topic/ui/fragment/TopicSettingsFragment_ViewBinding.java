/*
 * Butter Knife binding that looks up the fragment's eight views by resource id and stores them in
 * its fields, then clears them again on unbind. The constructor needs a source holding every
 * listed id with the right widget type. The returned Unbinder must be called once, when the
 * fragment's view goes away.
 */
package net.pelsator.app.phone.modules.topic.ui.fragment;

import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

public class TopicSettingsFragment_ViewBinding<T extends TopicSettingsFragment> implements Unbinder {
  protected T target;

  public TopicSettingsFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted field name
    // only labels that error message.
    target.rgTopicPriority = finder.findRequiredViewAsType(source, R.id.rg_topic_priority, "field 'rgTopicPriority'", RadioGroup.class);
    target.spTopicSystemType = finder.findRequiredViewAsType(source, R.id.sp_topic_system_type, "field 'spTopicSystemType'", Spinner.class);
    target.spTopicCategories = finder.findRequiredViewAsType(source, R.id.sp_topic_categories, "field 'spTopicCategories'", Spinner.class);
    target.llTopicUuids = finder.findRequiredViewAsType(source, R.id.ll_topic_uuids, "field 'llTopicUuids'", LinearLayout.class);
    target.swTopicDeadline = finder.findRequiredViewAsType(source, R.id.sw_topic_deadline, "field 'swTopicDeadline'", Switch.class);
    target.dpTopicDeadline = finder.findRequiredViewAsType(source, R.id.dp_topic_deadline, "field 'dpTopicDeadline'", DatePicker.class);
    // The image with id iv_topic_scan is bound to the field spelled scanIamge, which must keep
    // that name on the fragment.
    target.scanIamge = finder.findRequiredViewAsType(source, R.id.iv_topic_scan, "field 'scanIamge'", ImageView.class);
    target.entityTv = finder.findRequiredViewAsType(source, R.id.tv_topic_entity, "field 'entityTv'", TextView.class);
  }

  @Override
  public void unbind() {
    // target doubles as a bound flag: a second unbind call throws instead of silently passing.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the destroyed views be garbage-collected while the fragment itself
    // lives on.
    target.rgTopicPriority = null;
    target.spTopicSystemType = null;
    target.spTopicCategories = null;
    target.llTopicUuids = null;
    target.swTopicDeadline = null;
    target.dpTopicDeadline = null;
    target.scanIamge = null;
    target.entityTv = null;

    this.target = null;
  }
}
