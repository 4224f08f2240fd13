/*
 * Connects MaterialTraceFragment's view fields to views in the layout and sends clicks on four
 * views to the fragment's handlers. The constructor does all lookups and listener setup, and
 * unbind undoes them; unbind may be called only once. The clickable views are kept in fields so
 * unbind can detach their listeners.
 */
package net.pelsator.app.phone.modules.material.ui;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

public class MaterialTraceFragment_ViewBinding<T extends MaterialTraceFragment> implements Unbinder {
  protected T target;

  private View choiceTvView;

  private View updateTvView;

  private View photoTvView;

  private View deleteTvView;

  public MaterialTraceFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing or the view has the wrong type, and the quoted
    // field name appears in the message.
    target.fragMaterialTraceRv = finder.findRequiredViewAsType(source, R.id.frag_material_trace_rv, "field 'fragMaterialTraceRv'", RecyclerView.class);
    target.fragMaterialInfoTv = finder.findRequiredViewAsType(source, R.id.frag_material_info_tv, "field 'fragMaterialInfoTv'", TextView.class);
    // The choice view is both a field and a click source, so it is looked up once as a plain View
    // and then cast, and that one reference also gets the listener.
    view = finder.findRequiredView(source, R.id.frag_material_choice_tv, "field 'fragMaterialChoiseTv' and method 'onClickSelected'");
    target.fragMaterialChoiseTv = finder.castView(view, R.id.frag_material_choice_tv, "field 'fragMaterialChoiseTv'", TextView.class);
    choiceTvView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before the first one has been
    // processed, so a fast double tap calls onClickSelected once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSelected(p0);
      }
    });
    target.materialSwip = finder.findRequiredViewAsType(source, R.id.frag_material_swip, "field 'materialSwip'", SwipeRefreshLayout.class);
    target.fragMaterialBaidu = finder.findRequiredViewAsType(source, R.id.frag_material_baidu, "field 'fragMaterialBaidu'", Spinner.class);
    // Update, photo and delete all go to one handler, onClick, which has to tell them apart by the
    // view passed in.
    view = finder.findRequiredView(source, R.id.frag_material_update_tv, "method 'onClick'");
    updateTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.frag_material_photo_tv, "method 'onClick'");
    photoTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.frag_material_delete_tv, "method 'onClick'");
    deleteTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, when the fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fragMaterialTraceRv = null;
    target.fragMaterialInfoTv = null;
    target.fragMaterialChoiseTv = null;
    target.materialSwip = null;
    target.fragMaterialBaidu = null;

    // Listeners are cleared before the references are dropped, so the views stop holding the
    // fragment through the anonymous listeners.
    choiceTvView.setOnClickListener(null);
    choiceTvView = null;
    updateTvView.setOnClickListener(null);
    updateTvView = null;
    photoTvView.setOnClickListener(null);
    photoTvView = null;
    deleteTvView.setOnClickListener(null);
    deleteTvView = null;
    this.target = null;
  }
}
