package net.pelsator.app.phone.modules.scan.view;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;
import net.pelsator.app.phone.viewwidget.HorizontalPicker;

public class QrCodeScanActivity_ViewBinding<T extends QrCodeScanActivity> implements Unbinder {
  protected T target;

  private View viewTvOkAtyScan;

  private View viewTvEntityInfo;

  private View viewTvZoomEntity;

  private View viewTvMaterialTrace;

  private View viewTvCreateTopic;

  private View viewIvScanDelAll;

  private View viewLlScanDelAll;

  private View viewIvScanDelPre;

  private View viewLlScanDelPre;

  public QrCodeScanActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.capturePreview = finder.findRequiredViewAsType(source, R.id.capture_preview, "field 'capturePreview'", SurfaceView.class);
    target.captureCropLayout = finder.findRequiredViewAsType(source, R.id.capture_crop_layout, "field 'captureCropLayout'", RelativeLayout.class);
    target.captureContainter = finder.findRequiredViewAsType(source, R.id.capture_container, "field 'captureContainter'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.tv_ok_aty_scan, "field 'tvOkAtyScan' and method 'onClick'");
    target.tvOkAtyScan = finder.castView(view, R.id.tv_ok_aty_scan, "field 'tvOkAtyScan'", TextView.class);
    viewTvOkAtyScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llOkAtyScan = finder.findRequiredViewAsType(source, R.id.ll_ok_aty_scan, "field 'llOkAtyScan'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.tv_entity_info, "field 'tvEntityInfo' and method 'onClick'");
    target.tvEntityInfo = finder.castView(view, R.id.tv_entity_info, "field 'tvEntityInfo'", TextView.class);
    viewTvEntityInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_zoom_entity, "field 'tvZoomEntity' and method 'onClick'");
    target.tvZoomEntity = finder.castView(view, R.id.tv_zoom_entity, "field 'tvZoomEntity'", TextView.class);
    viewTvZoomEntity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_material_trace, "field 'tvMaterialTrace' and method 'onClick'");
    target.tvMaterialTrace = finder.castView(view, R.id.tv_material_trace, "field 'tvMaterialTrace'", TextView.class);
    viewTvMaterialTrace = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_create_topic, "field 'tvCreateTopic' and method 'onClick'");
    target.tvCreateTopic = finder.castView(view, R.id.tv_create_topic, "field 'tvCreateTopic'", TextView.class);
    viewTvCreateTopic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_scan_del_all, "field 'ivScanDelAll' and method 'onClick'");
    target.ivScanDelAll = finder.castView(view, R.id.iv_scan_del_all, "field 'ivScanDelAll'", ImageView.class);
    viewIvScanDelAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_scan_del_all, "field 'llScanDelAll' and method 'onClick'");
    target.llScanDelAll = finder.castView(view, R.id.ll_scan_del_all, "field 'llScanDelAll'", LinearLayout.class);
    viewLlScanDelAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_scan_del_pre, "field 'ivScanDelPre' and method 'onClick'");
    target.ivScanDelPre = finder.castView(view, R.id.iv_scan_del_pre, "field 'ivScanDelPre'", ImageView.class);
    viewIvScanDelPre = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_scan_del_pre, "field 'llScanDelPre' and method 'onClick'");
    target.llScanDelPre = finder.castView(view, R.id.ll_scan_del_pre, "field 'llScanDelPre'", LinearLayout.class);
    viewLlScanDelPre = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.menuAtyScan = finder.findRequiredViewAsType(source, R.id.menu_aty_scan, "field 'menuAtyScan'", LinearLayout.class);
    target.hpPickSimpleOrMore = finder.findRequiredViewAsType(source, R.id.hp_pick_simple_mode, "field 'hpPickSimpleOrMore'", HorizontalPicker.class);
    target.rlOkAtyScan = finder.findRequiredViewAsType(source, R.id.rl_ok_aty_scan, "field 'rlOkAtyScan'", RelativeLayout.class);
    target.tvCount = finder.findRequiredViewAsType(source, R.id.tv_current_scan_count, "field 'tvCount'", TextView.class);
    target.captureScanLine = finder.findRequiredViewAsType(source, R.id.capture_scan_line, "field 'captureScanLine'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.capturePreview = null;
    target.captureCropLayout = null;
    target.captureContainter = null;
    target.tvOkAtyScan = null;
    target.llOkAtyScan = null;
    target.tvEntityInfo = null;
    target.tvZoomEntity = null;
    target.tvMaterialTrace = null;
    target.tvCreateTopic = null;
    target.ivScanDelAll = null;
    target.llScanDelAll = null;
    target.ivScanDelPre = null;
    target.llScanDelPre = null;
    target.menuAtyScan = null;
    target.hpPickSimpleOrMore = null;
    target.rlOkAtyScan = null;
    target.tvCount = null;
    target.captureScanLine = null;

    viewTvOkAtyScan.setOnClickListener(null);
    viewTvOkAtyScan = null;
    viewTvEntityInfo.setOnClickListener(null);
    viewTvEntityInfo = null;
    viewTvZoomEntity.setOnClickListener(null);
    viewTvZoomEntity = null;
    viewTvMaterialTrace.setOnClickListener(null);
    viewTvMaterialTrace = null;
    viewTvCreateTopic.setOnClickListener(null);
    viewTvCreateTopic = null;
    viewIvScanDelAll.setOnClickListener(null);
    viewIvScanDelAll = null;
    viewLlScanDelAll.setOnClickListener(null);
    viewLlScanDelAll = null;
    viewIvScanDelPre.setOnClickListener(null);
    viewIvScanDelPre = null;
    viewLlScanDelPre.setOnClickListener(null);
    viewLlScanDelPre = null;

    this.target = null;
  }
}
