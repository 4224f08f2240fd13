/*
 * Finds each view of the upload screen by id in the given source and casts it to the expected
 * type. The result is stored in the fragment's fields, and six clickable views get listeners that
 * forward to the fragment's onClick. unbind reverses all of this exactly once. It clears those
 * fields, detaches the six listeners and drops the target, and a second call throws.
 */
package net.pelsator.app.phone.modules.offline.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

/**
 * Property and method bindings for the fragments {@link OfflineUploadFragment}.
 */
public class OfflineUploadFragment_ViewBinding<T extends OfflineUploadFragment> implements Unbinder {
  protected T target;

  /**
   * These six references are kept only so that unbind can remove the listeners it attached.
   */
  private View topicUpbtView;

  private View vpUpbtView;

  private View materialUpbtView;

  private View topicView;

  private View vpView;

  private View materialView;

  /**
   * A required view that is missing or of the wrong type fails the binding at once, and the quoted
   * field description names it in the error.
   */
  public OfflineUploadFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.fragOfflineuploadTopicnum = finder.findRequiredViewAsType(source, R.id.frag_offlineupload_topicnum, "field 'fragOfflineuploadTopicnum'", TextView.class);
    target.fragOfflineuploadVpnum = finder.findRequiredViewAsType(source, R.id.frag_offlineupload_vpnum, "field 'fragOfflineuploadVpnum'", TextView.class);
    // The view is found and cast in two steps because the uncast reference is also needed to
    // attach its listener.
    view = finder.findRequiredView(source, R.id.frag_offlineupload_topic_upbt, "field 'fragOfflineuploadTopicUpbt' and method 'onClick'");
    target.fragOfflineuploadTopicUpbt = finder.castView(view, R.id.frag_offlineupload_topic_upbt, "field 'fragOfflineuploadTopicUpbt'", TextView.class);
    topicUpbtView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not start two
    // uploads or open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.frag_offlineupload_vp_upbt, "field 'fragOfflineuploadVpUpbt' and method 'onClick'");
    target.fragOfflineuploadVpUpbt = finder.castView(view, R.id.frag_offlineupload_vp_upbt, "field 'fragOfflineuploadVpUpbt'", TextView.class);
    vpUpbtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.fragOfflineuploadMaterialnum = finder.findRequiredViewAsType(source, R.id.frag_offlineupload_materialnum, "field 'fragOfflineuploadMaterialnum'", TextView.class);
    view = finder.findRequiredView(source, R.id.frag_offlineupload_material_upbt, "field 'fragOfflineuploadMaterialUpbt' and method 'onClick'");
    target.fragOfflineuploadMaterialUpbt = finder.castView(view, R.id.frag_offlineupload_material_upbt, "field 'fragOfflineuploadMaterialUpbt'", TextView.class);
    materialUpbtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The row layouts get the same forwarding listener as the buttons; onClick tells them apart by
    // id.
    view = finder.findRequiredView(source, R.id.frag_offlineupload_topic, "field 'fragOfflineuploadTopic' and method 'onClick'");
    target.fragOfflineuploadTopic = finder.castView(view, R.id.frag_offlineupload_topic, "field 'fragOfflineuploadTopic'", LinearLayout.class);
    topicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.frag_offlineupload_vp, "field 'fragOfflineuploadVp' and method 'onClick'");
    target.fragOfflineuploadVp = finder.castView(view, R.id.frag_offlineupload_vp, "field 'fragOfflineuploadVp'", LinearLayout.class);
    vpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.frag_offlineupload_material, "field 'fragOfflineuploadMaterial' and method 'onClick'");
    target.fragOfflineuploadMaterial = finder.castView(view, R.id.frag_offlineupload_material, "field 'fragOfflineuploadMaterial'", LinearLayout.class);
    materialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views take no listener, so one typed lookup is enough.
    target.fragOfflineuploadTopictv = finder.findRequiredViewAsType(source, R.id.frag_offlineupload_topictv, "field 'fragOfflineuploadTopictv'", TextView.class);
    target.fragOfflineuploadMaterialtv = finder.findRequiredViewAsType(source, R.id.frag_offlineupload_materialtv, "field 'fragOfflineuploadMaterialtv'", TextView.class);
    target.uploadSwipe = finder.findRequiredViewAsType(source, R.id.frag_offlineupload_swipe, "field 'uploadSwipe'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind, or one after the bindings were cleared, is refused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The fragment's fields are nulled so it no longer holds views from a destroyed layout.
    target.fragOfflineuploadTopicnum = null;
    target.fragOfflineuploadVpnum = null;
    target.fragOfflineuploadTopicUpbt = null;
    target.fragOfflineuploadVpUpbt = null;
    target.fragOfflineuploadMaterialnum = null;
    target.fragOfflineuploadMaterialUpbt = null;
    target.fragOfflineuploadTopic = null;
    target.fragOfflineuploadVp = null;
    target.fragOfflineuploadMaterial = null;
    target.fragOfflineuploadTopictv = null;
    target.fragOfflineuploadMaterialtv = null;
    target.uploadSwipe = null;

    // Removing each listener breaks the view-to-fragment reference that the anonymous listeners
    // hold through target.
    topicUpbtView.setOnClickListener(null);
    topicUpbtView = null;
    vpUpbtView.setOnClickListener(null);
    vpUpbtView = null;
    materialUpbtView.setOnClickListener(null);
    materialUpbtView = null;
    topicView.setOnClickListener(null);
    topicView = null;
    vpView.setOnClickListener(null);
    vpView = null;
    materialView.setOnClickListener(null);
    materialView = null;

    // A null target is what marks this binding as cleared for the guard above.
    this.target = null;
  }
}
