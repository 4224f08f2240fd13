/*
 * Binds ten view fields of a ModelViewActivity to views looked up by resource id in the given
 * source, and clears them again on unbind. The constructor fills every field before the activity
 * uses them, and unbind nulls the same set and drops the target reference.
 */
package net.pelsator.app.phone.modules.model.ui.activity;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;
import net.pelsator.model.YZModelView;

public class ModelViewActivity_ViewBinding<T extends ModelViewActivity> implements Unbinder {
  protected T target;

  /**
   * Each findRequiredViewAsType call fails if the id is missing from the source or the view is not
   * of the requested class; the quoted field name is only used in that failure message.
   */
  public ModelViewActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.ivModelCut = finder.findRequiredViewAsType(source, R.id.iv_cut_aty_model_view, "field 'ivModelCut'", ImageView.class);
    target.ivModelMeasure = finder.findRequiredViewAsType(source, R.id.iv_measure_aty_model_view, "field 'ivModelMeasure'", ImageView.class);
    target.ivMeasurePoint = finder.findRequiredViewAsType(source, R.id.iv_measure_point, "field 'ivMeasurePoint'", ImageView.class);
    target.ivMeasureSpacing = finder.findRequiredViewAsType(source, R.id.iv_measure_spacing, "field 'ivMeasureSpacing'", ImageView.class);
    target.ivMeasureFace = finder.findRequiredViewAsType(source, R.id.iv_measure_face, "field 'ivMeasureFace'", ImageView.class);
    target.llMeasureMenu = finder.findRequiredViewAsType(source, R.id.ll_measure_menu, "field 'llMeasureMenu'", LinearLayout.class);
    // ebimview is cast to YZModelView, so the layout must declare that exact view class under this
    // id or binding fails here.
    target.ebimview = finder.findRequiredViewAsType(source, R.id.ebimview_aty_model_view, "field 'ebimview'", YZModelView.class);
    target.ivViewPort = finder.findRequiredViewAsType(source, R.id.iv_viewPort_aty_model_view, "field 'ivViewPort'", ImageView.class);
    target.llFootMenu = finder.findRequiredViewAsType(source, R.id.ll_foot_menu_aty_model_view, "field 'llFootMenu'", LinearLayout.class);
    target.fragViewport = finder.findRequiredViewAsType(source, R.id.frag_mainmodel_viewport_frame, "field 'fragViewport'", FrameLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so a second call throws instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing every bound field lets the activity's views be released once bindings are cleared;
    // any later access through these fields sees null.
    target.ivModelCut = null;
    target.ivModelMeasure = null;
    target.ivMeasurePoint = null;
    target.ivMeasureSpacing = null;
    target.ivMeasureFace = null;
    target.llMeasureMenu = null;
    target.ebimview = null;
    target.ivViewPort = null;
    target.llFootMenu = null;
    target.fragViewport = null;

    this.target = null;
  }
}
