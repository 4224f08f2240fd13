/*
 * Binds PDFViewFragment's pdfView and pdfPageInfo to the views with ids pdf_view and pdf_page_info
 * when constructed; each lookup fails if its view is missing or of another type. unbind nulls both
 * fields and drops the target.
 */
package net.pelsator.basebusiness.view.ui.fragment;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.github.barteksc.pdfviewer.PDFView;

import net.pelsator.basebusiness.R;

public class PDFViewFragment_ViewBinding<T extends PDFViewFragment> implements Unbinder {
  protected T target;

  public PDFViewFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.pdfView = finder.findRequiredViewAsType(source, R.id.pdf_view, "field 'pdfView'", PDFView.class);
    target.pdfPageInfo = finder.findRequiredViewAsType(source, R.id.pdf_page_info, "field 'pdfPageInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one clears target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.pdfView = null;
    target.pdfPageInfo = null;

    this.target = null;
  }
}
