/*
 * Connects the fragment's layout to its view fields and click handlers. The constructor looks up
 * each required view by id in `source`, casts it to the field's type and assigns it to the
 * fragment. It also attaches debounced click listeners that call `onScanQrCode` or
 * `onViewClicked`. `unbind` reverses this: it nulls the fragment's view fields and detaches the
 * listeners. It may be called only once per binding.
 */
package net.pelsator.app.phone.modules.topic.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

public class TopicCreateFragment_ViewBinding<T extends TopicCreateFragment> implements Unbinder {
  /**
   * Set to null by `unbind`. That null is how a second `unbind` call is detected and rejected.
   */
  protected T target;

  /**
   * The ten View fields keep every view that received a click listener, so that `unbind` can
   * detach it. Views that only fill a fragment field are not kept here.
   */
  private View relationEntityIvView;

  private View llAddVoiceView;

  private View tvRecordLengthView;

  private View ivRecordReloadView;

  private View ivRecordDelView;

  private View ivTopicRecordView;

  private View llTopicRelateDocumentView;

  private View llTopicGroupNameView;

  private View llTopicSystemTypeView;

  private View llTopicCategoriesView;

  /**
   * `source` is what the `Finder` searches; every lookup is required, so a missing id or a wrong
   * view type throws during binding. The quoted description text names the field or method in that
   * error.
   */
  public TopicCreateFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // The views from here up to `swipeRefreshLayout` only fill fields; none of them gets a
    // listener.
    target.rvDocumentSelect = finder.findRequiredViewAsType(source, R.id.rv_document_frg_topic_create, "field 'rvDocumentSelect'", RecyclerView.class);
    target.tvMoreSettingsControl = finder.findRequiredViewAsType(source, R.id.tv_more_settings_control_frg_topic_create, "field 'tvMoreSettingsControl'", TextView.class);
    target.llTopicSettingsMore = finder.findRequiredViewAsType(source, R.id.ll_topic_settings_more_frg_topic_create, "field 'llTopicSettingsMore'", LinearLayout.class);
    target.edtTopicTitle = finder.findRequiredViewAsType(source, R.id.edt_topic_title_frg_topic_create, "field 'edtTopicTitle'", EditText.class);
    target.edtTopicComment = finder.findRequiredViewAsType(source, R.id.edt_topic_comment_frg_topic_create, "field 'edtTopicComment'", EditText.class);
    target.tvPicNumber = finder.findRequiredViewAsType(source, R.id.tv_pic_number_frg_topic_create, "field 'tvPicNumber'", TextView.class);
    target.rvPictures = finder.findRequiredViewAsType(source, R.id.rv_pictures_frg_topic_create, "field 'rvPictures'", RecyclerView.class);
    target.tvTopicSystemType = finder.findRequiredViewAsType(source, R.id.tv_topic_system_type_frg_topic_create, "field 'tvTopicSystemType'", TextView.class);
    target.tvTopicAtUserNames = finder.findRequiredViewAsType(source, R.id.tv_topic_at_user_names_frg_topic_create, "field 'tvTopicAtUserNames'", TextView.class);
    target.tvTopicCategories = finder.findRequiredViewAsType(source, R.id.tv_topic_categories_frg_topic_create, "field 'tvTopicCategories'", TextView.class);
    target.rbTopicStateUnfinished = finder.findRequiredViewAsType(source, R.id.rb_topic_state_unfinished_frg_topic_create, "field 'rbTopicStateUnfinished'", RadioButton.class);
    target.rbTopicStateFinished = finder.findRequiredViewAsType(source, R.id.rb_topic_state_finished_frg_topic_create, "field 'rbTopicStateFinished'", RadioButton.class);
    target.rgTopicState = finder.findRequiredViewAsType(source, R.id.rg_topic_state_frg_topic_create, "field 'rgTopicState'", RadioGroup.class);
    target.tvTopicDeadline = finder.findRequiredViewAsType(source, R.id.tv_topic_deadline_frg_topic_create, "field 'tvTopicDeadline'", TextView.class);
    target.rbTopicPriority0 = finder.findRequiredViewAsType(source, R.id.rb_topic_priority_0_frg_topic_create, "field 'rbTopicPriority0'", RadioButton.class);
    target.rbTopicPriority1 = finder.findRequiredViewAsType(source, R.id.rb_topic_priority_1_frg_topic_create, "field 'rbTopicPriority1'", RadioButton.class);
    target.rbTopicPriority2 = finder.findRequiredViewAsType(source, R.id.rb_topic_priority_2_frg_topic_create, "field 'rbTopicPriority2'", RadioButton.class);
    target.rgTopicPriority = finder.findRequiredViewAsType(source, R.id.rg_topic_priority_frg_topic_create, "field 'rgTopicPriority'", RadioGroup.class);
    target.swTopicObserved = finder.findRequiredViewAsType(source, R.id.sw_topic_observed_frg_topic_create, "field 'swTopicObserved'", Switch.class);
    target.llTopicAt = finder.findRequiredViewAsType(source, R.id.ll_topic_at_frg_topic_create, "field 'llTopicAt'", LinearLayout.class);
    target.tvTopicGroup = finder.findRequiredViewAsType(source, R.id.tv_topic_group_name_frg_topic_create, "field 'tvTopicGroup'", TextView.class);
    target.llTopicDeadline = finder.findRequiredViewAsType(source, R.id.ll_topic_deadline_frg_topic_create, "field 'llTopicDeadline'", LinearLayout.class);
    target.swipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swipe_frag_topic_create, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // `view` is reused for each clickable lookup. It is first found untyped so the same object can
    // be cast for the field, stored for `unbind` and given a listener.
    View view;
    // The description names both the field and the handler, because a failure here breaks both
    // bindings.
    view = finder.findRequiredView(source, R.id.iv_topic_relation_entity, "field 'relationEntityIv' and method 'onScanQrCode'");
    target.relationEntityIv = finder.castView(view, R.id.iv_topic_relation_entity, "field 'relationEntityIv'", ImageView.class);
    relationEntityIvView = view;
    // The debouncing listener drops a click that arrives while another click is still being
    // handled. `target` is captured here, so the view refers to the fragment until `unbind`
    // removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScanQrCode(p0);
      }
    });
    // The lookups resume with plain field bindings until the voice section below.
    target.relationEntityTv = finder.findRequiredViewAsType(source, R.id.tv_topic_relation_entity, "field 'relationEntityTv'", TextView.class);
    target.llTopicUuids = finder.findRequiredViewAsType(source, R.id.ll_topic_uuids_frg_topic_create, "field 'llTopicUuids'", LinearLayout.class);
    target.rlMoreSettingControl = finder.findRequiredViewAsType(source, R.id.fl_more_settings_control_frg_topic_create, "field 'rlMoreSettingControl'", FrameLayout.class);
    target.tvZoomViewPort = finder.findRequiredViewAsType(source, R.id.tv_viewport_frg_topic_create, "field 'tvZoomViewPort'", TextView.class);
    // This is the first of five views whose clicks all reach the same `onViewClicked`; the
    // fragment has to tell them apart by the id of the view it receives.
    view = finder.findRequiredView(source, R.id.ll_add_voice, "field 'llAddVoice' and method 'onViewClicked'");
    target.llAddVoice = finder.castView(view, R.id.ll_add_voice, "field 'llAddVoice'", LinearLayout.class);
    llAddVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The record-length text is clickable too, sharing `onViewClicked` with the record controls.
    view = finder.findRequiredView(source, R.id.tv_record_length, "field 'tvRecordLength' and method 'onViewClicked'");
    target.tvRecordLength = finder.castView(view, R.id.tv_record_length, "field 'tvRecordLength'", TextView.class);
    tvRecordLengthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_record_reload, "field 'ivRecordReload' and method 'onViewClicked'");
    target.ivRecordReload = finder.castView(view, R.id.iv_record_reload, "field 'ivRecordReload'", ImageView.class);
    ivRecordReloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_record_del, "field 'ivRecordDel' and method 'onViewClicked'");
    target.ivRecordDel = finder.castView(view, R.id.iv_record_del, "field 'ivRecordDel'", ImageView.class);
    ivRecordDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // `llVoice` only fills a field and has no listener, so it needs no stored View.
    target.llVoice = finder.findRequiredViewAsType(source, R.id.ll_voice, "field 'llVoice'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.iv_topic_record, "field 'ivTopicRecord' and method 'onViewClicked'");
    target.ivTopicRecord = finder.castView(view, R.id.iv_topic_record, "field 'ivTopicRecord'", ImageView.class);
    ivTopicRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last four views have no fragment field at all. They are bound only for clicks, so the
    // stored View is the only reference `unbind` can use to detach the listener.
    view = finder.findRequiredView(source, R.id.ll_topic_relate_document_frg_topic_create, "method 'onViewClicked'");
    llTopicRelateDocumentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_topic_group_name_frg_topic_create, "method 'onViewClicked'");
    llTopicGroupNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_topic_system_type_frg_topic_create, "method 'onViewClicked'");
    llTopicSystemTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_topic_categories_frg_topic_create, "method 'onViewClicked'");
    llTopicCategoriesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * After this call, the fragment must not touch any of its bound view fields, since all of them
   * are null.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws instead of silently doing nothing, because `target` was cleared the
    // first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields stops the fragment from holding on to views after its view hierarchy is
    // gone.
    target.rvDocumentSelect = null;
    target.tvMoreSettingsControl = null;
    target.llTopicSettingsMore = null;
    target.edtTopicTitle = null;
    target.edtTopicComment = null;
    target.tvPicNumber = null;
    target.rvPictures = null;
    target.tvTopicSystemType = null;
    target.tvTopicAtUserNames = null;
    target.tvTopicCategories = null;
    target.rbTopicStateUnfinished = null;
    target.rbTopicStateFinished = null;
    target.rgTopicState = null;
    target.tvTopicDeadline = null;
    target.rbTopicPriority0 = null;
    target.rbTopicPriority1 = null;
    target.rbTopicPriority2 = null;
    target.rgTopicPriority = null;
    target.swTopicObserved = null;
    target.llTopicAt = null;
    target.tvTopicGroup = null;
    target.llTopicDeadline = null;
    target.swipeRefreshLayout = null;
    target.relationEntityIv = null;
    target.relationEntityTv = null;
    target.llTopicUuids = null;
    target.rlMoreSettingControl = null;
    target.tvZoomViewPort = null;
    target.llAddVoice = null;
    target.tvRecordLength = null;
    target.ivRecordReload = null;
    target.ivRecordDel = null;
    target.llVoice = null;
    target.ivTopicRecord = null;

    // Removing each listener drops the reference from the view back to the captured fragment. Each
    // stored View is then nulled, so the binding itself stops holding the views.
    relationEntityIvView.setOnClickListener(null);
    relationEntityIvView = null;
    llAddVoiceView.setOnClickListener(null);
    llAddVoiceView = null;
    tvRecordLengthView.setOnClickListener(null);
    tvRecordLengthView = null;
    ivRecordReloadView.setOnClickListener(null);
    ivRecordReloadView = null;
    ivRecordDelView.setOnClickListener(null);
    ivRecordDelView = null;
    ivTopicRecordView.setOnClickListener(null);
    ivTopicRecordView = null;
    llTopicRelateDocumentView.setOnClickListener(null);
    llTopicRelateDocumentView = null;
    llTopicGroupNameView.setOnClickListener(null);
    llTopicGroupNameView = null;
    llTopicSystemTypeView.setOnClickListener(null);
    llTopicSystemTypeView = null;
    llTopicCategoriesView.setOnClickListener(null);
    llTopicCategoriesView = null;

    // Cleared last, after all field and listener cleanup has finished; from here on, another
    // `unbind` fails at the check above.
    this.target = null;
  }
}
