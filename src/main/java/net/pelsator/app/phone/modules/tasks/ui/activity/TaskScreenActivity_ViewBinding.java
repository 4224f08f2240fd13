/*
 * Binds the task filter screen's views to fields of a TaskScreenActivity and routes their clicks
 * to its handler methods, then undoes both on unbind. The constructor looks up each view through
 * the Finder by resource id, casts it to the field's type, and for clickable views keeps its own
 * reference and installs a DebouncingOnClickListener that calls the matching target method. unbind
 * must come after construction and works once: it clears the target's fields, detaches each kept
 * listener and drops the target, and a second call throws IllegalStateException.
 */
package net.pelsator.app.phone.modules.tasks.ui.activity;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

/**
 * The type parameter lets one binding serve any subclass of TaskScreenActivity, since every access
 * goes through fields and methods that TaskScreenActivity declares.
 */
public class TaskScreenActivity_ViewBinding<T extends TaskScreenActivity> implements Unbinder {
  /**
   * Set in the constructor and reset to null by unbind; a null value is how unbind detects that it
   * already ran.
   */
  protected T target;

  /**
   * Each of these private View fields keeps one clickable view so unbind can later remove its
   * listener; views bound only as fields, such as the creators name text or the progress layout,
   * get no keeper field because they have no listener.
   */
  private View view2131755404;

  private View view2131755405;

  private View view2131755406;

  private View view2131755409;

  private View view2131755410;

  private View view2131755421;

  private View view2131755422;

  private View view2131755416;

  private View view2131755417;

  private View view2131755419;

  private View view2131755420;

  private View view2131755412;

  private View view2131755413;

  /**
   * findRequiredView and findRequiredViewAsType fail when an id is absent from source, so every
   * view listed here must exist in the layout; the description string passed with each lookup
   * names the field and method it serves and is what that failure reports. target is final because
   * the anonymous listeners capture it.
   */
  public TaskScreenActivity_ViewBinding(final T target, final Finder finder, Object source) {
    this.target = target;

    // One local is reused for each clickable view: it is looked up once, cast into the target
    // field, stored in its keeper field, and then given its listener.
    View view;
    view = finder.findRequiredView(source, R.id.tv_create_start_date, "field 'tvCreateStartDate' and method 'onCreateStartDateClick'");
    target.tvCreateStartDate = finder.castView(view, R.id.tv_create_start_date, "field 'tvCreateStartDate'", TextView.class);
    view2131755404 = view;
    // DebouncingOnClickListener ignores clicks that follow a handled click before the main thread
    // re-enables clicking, so a quick double tap calls onCreateStartDateClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreateStartDateClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_create_end_date, "field 'tvCreateEndDate' and method 'onCreateEndDateClick'");
    target.tvCreateEndDate = finder.castView(view, R.id.tv_create_end_date, "field 'tvCreateEndDate'", TextView.class);
    view2131755405 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreateEndDateClick();
      }
    });
    // Bound without a listener, so no keeper field is set for it and unbind only nulls the target
    // field.
    target.tvCreatorsName = finder.findRequiredViewAsType(source, R.id.tv_creators_name, "field 'tvCreatorsName'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_add_creators, "field 'llAddCreators' and method 'onAddCreators'");
    target.llAddCreators = finder.castView(view, R.id.ll_add_creators, "field 'llAddCreators'", LinearLayout.class);
    view2131755406 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddCreators();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_plan_start_date, "field 'tvPlanStartDate' and method 'onPlanStartDateClick'");
    target.tvPlanStartDate = finder.castView(view, R.id.tv_plan_start_date, "field 'tvPlanStartDate'", TextView.class);
    view2131755409 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlanStartDateClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_plan_end_date, "field 'tvPlanEndDate' and method 'onPlanEndDateClick'");
    target.tvPlanEndDate = finder.castView(view, R.id.tv_plan_end_date, "field 'tvPlanEndDate'", TextView.class);
    view2131755410 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlanEndDateClick();
      }
    });
    // The progress and state layouts are bound only as fields; their clickable CheckedTextView
    // children are bound separately below.
    target.llTaskProgress = finder.findRequiredViewAsType(source, R.id.ll_task_progress, "field 'llTaskProgress'", LinearLayout.class);
    target.llTaskState = finder.findRequiredViewAsType(source, R.id.ll_task_state, "field 'llTaskState'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.tv_reset_screen, "field 'tvResetScreen' and method 'onReset'");
    target.tvResetScreen = finder.castView(view, R.id.tv_reset_screen, "field 'tvResetScreen'", TextView.class);
    view2131755421 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReset();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_select_screen, "field 'tvSelectScreen' and method 'onOK'");
    target.tvSelectScreen = finder.castView(view, R.id.tv_select_screen, "field 'tvSelectScreen'", TextView.class);
    view2131755422 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOK();
      }
    });
    view = finder.findRequiredView(source, R.id.ctv_task_progress_0, "field 'ctvTaskProgress0' and method 'onProgress0Click'");
    target.ctvTaskProgress0 = finder.castView(view, R.id.ctv_task_progress_0, "field 'ctvTaskProgress0'", CheckedTextView.class);
    view2131755416 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam checks that the clicked view is a CheckedTextView before handing it on, so the
        // handler receives the tapped view itself; the numbers identify argument 0 of doClick and
        // parameter 0 of the handler for the error message if the cast fails.
        target.onProgress0Click(finder.<CheckedTextView>castParam(p0, "doClick", 0, "onProgress0Click", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.ctv_task_progress_1, "field 'ctvTaskProgress1' and method 'onProgress1Click'");
    target.ctvTaskProgress1 = finder.castView(view, R.id.ctv_task_progress_1, "field 'ctvTaskProgress1'", CheckedTextView.class);
    view2131755417 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProgress1Click(finder.<CheckedTextView>castParam(p0, "doClick", 0, "onProgress1Click", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.ctv_task_state_1, "field 'ctvTaskState1' and method 'onState1Click'");
    target.ctvTaskState1 = finder.castView(view, R.id.ctv_task_state_1, "field 'ctvTaskState1'", CheckedTextView.class);
    view2131755419 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onState1Click(finder.<CheckedTextView>castParam(p0, "doClick", 0, "onState1Click", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.ctv_task_state_0, "field 'ctvTaskState0' and method 'onState0Click'");
    target.ctvTaskState0 = finder.castView(view, R.id.ctv_task_state_0, "field 'ctvTaskState0'", CheckedTextView.class);
    view2131755420 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onState0Click(finder.<CheckedTextView>castParam(p0, "doClick", 0, "onState0Click", 0));
      }
    });
    target.tvCreatorMessage = finder.findRequiredViewAsType(source, R.id.tv_creator_message, "field 'tvCreatorMessage'", TextView.class);
    view = finder.findRequiredView(source, R.id.ctv_task_assigned_0, "field 'ctvTaskAssigned0' and method 'onAssigned0Click'");
    target.ctvTaskAssigned0 = finder.castView(view, R.id.ctv_task_assigned_0, "field 'ctvTaskAssigned0'", CheckedTextView.class);
    view2131755412 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAssigned0Click(finder.<CheckedTextView>castParam(p0, "doClick", 0, "onAssigned0Click", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.ctv_task_assigned_1, "field 'ctvTaskAssigned1' and method 'onAssigned1Click'");
    target.ctvTaskAssigned1 = finder.castView(view, R.id.ctv_task_assigned_1, "field 'ctvTaskAssigned1'", CheckedTextView.class);
    view2131755413 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAssigned1Click(finder.<CheckedTextView>castParam(p0, "doClick", 0, "onAssigned1Click", 0));
      }
    });
    target.llTaskAssigned = finder.findRequiredViewAsType(source, R.id.ll_task_assigned, "field 'llTaskAssigned'", LinearLayout.class);
    // line1 is kept as a plain View, so no cast to a specific widget type is made.
    target.line1 = finder.findRequiredView(source, R.id.line1, "field 'line1'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    // This check makes unbind one-shot: after the first call target is null, and any later call
    // throws instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every bound field drops the activity's references to the views so nothing in it
    // keeps using them after unbinding.
    target.tvCreateStartDate = null;
    target.tvCreateEndDate = null;
    target.tvCreatorsName = null;
    target.llAddCreators = null;
    target.tvPlanStartDate = null;
    target.tvPlanEndDate = null;
    target.llTaskProgress = null;
    target.llTaskState = null;
    target.tvResetScreen = null;
    target.tvSelectScreen = null;
    target.ctvTaskProgress0 = null;
    target.ctvTaskProgress1 = null;
    target.ctvTaskState1 = null;
    target.ctvTaskState0 = null;
    target.tvCreatorMessage = null;
    target.ctvTaskAssigned0 = null;
    target.ctvTaskAssigned1 = null;
    target.llTaskAssigned = null;
    target.line1 = null;

    // Each kept view loses its listener before its reference is dropped; the listeners capture
    // target, so leaving them attached would keep the activity reachable from the views and let
    // late clicks still call its handlers.
    view2131755404.setOnClickListener(null);
    view2131755404 = null;
    view2131755405.setOnClickListener(null);
    view2131755405 = null;
    view2131755406.setOnClickListener(null);
    view2131755406 = null;
    view2131755409.setOnClickListener(null);
    view2131755409 = null;
    view2131755410.setOnClickListener(null);
    view2131755410 = null;
    view2131755421.setOnClickListener(null);
    view2131755421 = null;
    view2131755422.setOnClickListener(null);
    view2131755422 = null;
    view2131755416.setOnClickListener(null);
    view2131755416 = null;
    view2131755417.setOnClickListener(null);
    view2131755417 = null;
    view2131755419.setOnClickListener(null);
    view2131755419 = null;
    view2131755420.setOnClickListener(null);
    view2131755420 = null;
    view2131755412.setOnClickListener(null);
    view2131755412 = null;
    view2131755413.setOnClickListener(null);
    view2131755413 = null;

    // Cleared last so the null check at the top sees this binding as spent on any later call.
    this.target = null;
  }
}
