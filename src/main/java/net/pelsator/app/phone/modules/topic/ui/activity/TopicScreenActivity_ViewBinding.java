/*
 * Connects a TopicScreenActivity to the views of its layout. The constructor looks up every view
 * by id, stores it in the activity's fields, and wires eleven clickable views to the activity's
 * handlers for the date ranges, reset, confirm, and the category, type, priority, group and
 * creator pickers. unbind reverses this by nulling the activity's view fields and detaching the
 * click listeners, and it may be called only once. The private View fields exist so unbind can
 * still reach the clickable views after the activity's own fields have been cleared.
 */
package net.pelsator.app.phone.modules.topic.ui.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

public class TopicScreenActivity_ViewBinding<T extends TopicScreenActivity> implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  protected T target;

  /**
   * This and the ten View fields below hold the clickable views so unbind can remove their
   * listeners after it has already nulled the matching activity fields.
   */
  private View tvCreateStartDateView;

  private View tvCreateEndDateView;

  private View tvDeadlineStartDateView;

  private View tvDeadlineEndDateView;

  private View tvResetScreenView;

  private View tvSelectScreenView;

  private View llTopicCategoriesView;

  private View llTopicSystemTypesView;

  private View llTopicPrioritiesView;

  private View llTopicGroupsView;

  private View llTopicCreatorsView;

  /**
   * target is final because the anonymous click listeners capture it, so each listener holds the
   * activity until unbind detaches it.
   */
  public TopicScreenActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the quoted field when the id is missing
    // from the layout or the view is not of the given class. A layout edit that drops or retypes
    // one of these views therefore fails at bind time rather than later.
    target.rlSearchItem = finder.findRequiredViewAsType(source, R.id.rl_search_item, "field 'rlSearchItem'", RelativeLayout.class);
    target.llScreenItem = finder.findRequiredViewAsType(source, R.id.ll_screen_item, "field 'llScreenItem'", LinearLayout.class);
    target.tvError = finder.findRequiredViewAsType(source, R.id.tv_error, "field 'tvError'", TextView.class);
    target.rlLoading = finder.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
    target.rvTopics = finder.findRequiredViewAsType(source, R.id.rv_topics, "field 'rvTopics'", RecyclerView.class);
    // Clickable views are looked up untyped first, so the same View can be cast into the activity
    // field and also given a listener. The description names the handler, so an error for a
    // missing view mentions both.
    view = finder.findRequiredView(source, R.id.tv_create_start_date, "field 'tvCreateStartDate' and method 'onCreateStartDateClick'");
    target.tvCreateStartDate = finder.castView(view, R.id.tv_create_start_date, "field 'tvCreateStartDate'", TextView.class);
    tvCreateStartDateView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still
    // pending, so a fast double tap calls onCreateStartDateClick only once. The other ten
    // listeners behave the same way.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreateStartDateClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_create_end_date, "field 'tvCreateEndDate' and method 'onCreateEndDateClick'");
    target.tvCreateEndDate = finder.castView(view, R.id.tv_create_end_date, "field 'tvCreateEndDate'", TextView.class);
    tvCreateEndDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreateEndDateClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_deadline_start_date, "field 'tvDeadlineStartDate' and method 'onDeadlineStartDateClick'");
    target.tvDeadlineStartDate = finder.castView(view, R.id.tv_deadline_start_date, "field 'tvDeadlineStartDate'", TextView.class);
    tvDeadlineStartDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeadlineStartDateClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_deadline_end_date, "field 'tvDeadlineEndDate' and method 'onDeadlineEndDateClick'");
    target.tvDeadlineEndDate = finder.castView(view, R.id.tv_deadline_end_date, "field 'tvDeadlineEndDate'", TextView.class);
    tvDeadlineEndDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeadlineEndDateClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_reset_screen, "field 'tvResetScreen' and method 'onReset'");
    target.tvResetScreen = finder.castView(view, R.id.tv_reset_screen, "field 'tvResetScreen'", TextView.class);
    tvResetScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReset();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_select_screen, "field 'tvSelectScreen' and method 'onOK'");
    target.tvSelectScreen = finder.castView(view, R.id.tv_select_screen, "field 'tvSelectScreen'", TextView.class);
    tvSelectScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOK();
      }
    });
    // The picker rows bind the LinearLayout, not the name TextView, so a tap anywhere in the row
    // triggers the handler. The matching name TextViews are bound without listeners.
    view = finder.findRequiredView(source, R.id.ll_topic_categories, "field 'llTopicCategories' and method 'onChoiseCategories'");
    target.llTopicCategories = finder.castView(view, R.id.ll_topic_categories, "field 'llTopicCategories'", LinearLayout.class);
    llTopicCategoriesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChoiseCategories();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_topic_system_types, "field 'llTopicSystemTypes' and method 'onChoiseTypes'");
    target.llTopicSystemTypes = finder.castView(view, R.id.ll_topic_system_types, "field 'llTopicSystemTypes'", LinearLayout.class);
    llTopicSystemTypesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChoiseTypes();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_topic_priorities, "field 'llTopicPriorities' and method 'onChoisePriorities'");
    target.llTopicPriorities = finder.castView(view, R.id.ll_topic_priorities, "field 'llTopicPriorities'", LinearLayout.class);
    llTopicPrioritiesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChoisePriorities();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_topic_groups, "field 'llTopicGroups' and method 'onChoiseGroups'");
    target.llTopicGroups = finder.castView(view, R.id.ll_topic_groups, "field 'llTopicGroups'", LinearLayout.class);
    llTopicGroupsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChoiseGroups();
      }
    });
    // Lookup order is free here, because every id is resolved independently from the same source.
    target.tvTopicCreatorNames = finder.findRequiredViewAsType(source, R.id.tv_topic_creator_names, "field 'tvTopicCreatorNames'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_topic_creators, "field 'llTopicCreators' and method 'onChoiseCreators'");
    target.llTopicCreators = finder.castView(view, R.id.ll_topic_creators, "field 'llTopicCreators'", LinearLayout.class);
    llTopicCreatorsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChoiseCreators();
      }
    });
    target.tvTopicCategoryNames = finder.findRequiredViewAsType(source, R.id.tv_topic_category_names, "field 'tvTopicCategoryNames'", TextView.class);
    target.tvTopicSystemTypes = finder.findRequiredViewAsType(source, R.id.tv_topic_system_types, "field 'tvTopicSystemTypes'", TextView.class);
    target.tvTopicPriorities = finder.findRequiredViewAsType(source, R.id.tv_topic_priorities, "field 'tvTopicPriorities'", TextView.class);
    target.tvTopicGroups = finder.findRequiredViewAsType(source, R.id.tv_topic_groups, "field 'tvTopicGroups'", TextView.class);
    // The refresh layout and the two switches get no listeners here, so any change handling for
    // them must be set up by the activity after binding.
    target.swipeTopicScreen = finder.findRequiredViewAsType(source, R.id.swipe_topic_screen, "field 'swipeTopicScreen'", SwipeRefreshLayout.class);
    target.swModelScreen = finder.findRequiredViewAsType(source, R.id.sw_model_topic_screen, "field 'swModelScreen'", Switch.class);
    target.swMineScreen = finder.findRequiredViewAsType(source, R.id.sw_mine_topic_screen, "field 'swMineScreen'", Switch.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing these fields drops the activity's references to the view tree, so the views are not
    // held through the activity after unbinding.
    target.rlSearchItem = null;
    target.llScreenItem = null;
    target.tvError = null;
    target.rlLoading = null;
    target.rvTopics = null;
    target.tvCreateStartDate = null;
    target.tvCreateEndDate = null;
    target.tvDeadlineStartDate = null;
    target.tvDeadlineEndDate = null;
    target.tvResetScreen = null;
    target.tvSelectScreen = null;
    target.llTopicCategories = null;
    target.llTopicSystemTypes = null;
    target.llTopicPriorities = null;
    target.llTopicGroups = null;
    target.tvTopicCreatorNames = null;
    target.llTopicCreators = null;
    target.tvTopicCategoryNames = null;
    target.tvTopicSystemTypes = null;
    target.tvTopicPriorities = null;
    target.tvTopicGroups = null;
    target.swipeTopicScreen = null;
    target.swModelScreen = null;
    target.swMineScreen = null;

    // Detaching each listener removes the path from the view back to the activity through the
    // captured target. The View field is then nulled as well.
    tvCreateStartDateView.setOnClickListener(null);
    tvCreateStartDateView = null;
    tvCreateEndDateView.setOnClickListener(null);
    tvCreateEndDateView = null;
    tvDeadlineStartDateView.setOnClickListener(null);
    tvDeadlineStartDateView = null;
    tvDeadlineEndDateView.setOnClickListener(null);
    tvDeadlineEndDateView = null;
    tvResetScreenView.setOnClickListener(null);
    tvResetScreenView = null;
    tvSelectScreenView.setOnClickListener(null);
    tvSelectScreenView = null;
    llTopicCategoriesView.setOnClickListener(null);
    llTopicCategoriesView = null;
    llTopicSystemTypesView.setOnClickListener(null);
    llTopicSystemTypesView = null;
    llTopicPrioritiesView.setOnClickListener(null);
    llTopicPrioritiesView = null;
    llTopicGroupsView.setOnClickListener(null);
    llTopicGroupsView = null;
    llTopicCreatorsView.setOnClickListener(null);
    llTopicCreatorsView = null;

    // Clearing target marks this binding as spent, and the check at the top of unbind relies on
    // it.
    this.target = null;
  }
}
