/*
 * Binds FileDownloadFragment's view fields to views found under a source object, and routes clicks
 * on four of them to the fragment's onViewClicked. The constructor looks up each id, fails if a
 * required view is missing or of the wrong type, and keeps the clickable views so that unbind()
 * can detach their listeners. unbind() nulls every bound field and listener, then clears target,
 * so a second call throws IllegalStateException.
 */
package net.pelsator.basebusiness.view.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import net.pelsator.basebusiness.R;

public class FileDownloadFragment_ViewBinding<T extends FileDownloadFragment> implements Unbinder {
  /**
   * Becomes null after unbind(), which is how a repeated unbind() is detected.
   */
  protected T target;

  /**
   * Clickable views are kept apart from target's fields so their listeners can still be removed
   * after those fields are nulled.
   */
  private View view_iv_cancel;

  private View view_tv_download;

  private View view_iv_continue;

  private View view_tv_open_with_other;

  public FileDownloadFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not a TextView; the quoted text names the field
    // in that error.
    target.tvFileName = finder.findRequiredViewAsType(source, R.id.tv_file_name, "field 'tvFileName'", TextView.class);
    target.tvFileSize = finder.findRequiredViewAsType(source, R.id.tv_file_size, "field 'tvFileSize'", TextView.class);
    target.tvFileDescription = finder.findRequiredViewAsType(source, R.id.tv_file_description, "field 'tvFileDescription'", TextView.class);
    // Found as a plain View first, so the same object can be cast into the field, kept for
    // unbind(), and given a listener.
    view = finder.findRequiredView(source, R.id.tv_download, "field 'tvDownload' and method 'onViewClicked'");
    target.tvDownload = finder.castView(view, R.id.tv_download, "field 'tvDownload'", TextView.class);
    view_tv_download = view;
    // The debouncing listener ignores a repeat click until the previous one has been handled, so a
    // fast double tap calls onViewClicked once; the fragment tells the buttons apart by the View
    // it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_continue, "field 'ivContinue' and method 'onViewClicked'");
    target.ivContinue = finder.castView(view, R.id.iv_continue, "field 'ivContinue'", ImageView.class);
    view_iv_continue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_cancel, "field 'ivCancel' and method 'onViewClicked'");
    target.ivCancel = finder.castView(view, R.id.iv_cancel, "field 'ivCancel'", ImageView.class);
    view_iv_cancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flButtons = finder.findRequiredViewAsType(source, R.id.fl_buttons, "field 'flButtons'", FrameLayout.class);
    target.pbProgress = finder.findRequiredViewAsType(source, R.id.pb_progress, "field 'pbProgress'", ProgressBar.class);
    target.tvProgress = finder.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
    target.tvDownloadProgress = finder.findRequiredViewAsType(source, R.id.tv_download_progress, "field 'tvDownloadProgress'", TextView.class);
    target.llDownloadInfo = finder.findRequiredViewAsType(source, R.id.ll_download_info, "field 'llDownloadInfo'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.tv_open_with_other, "field 'tvOpenWithOther' and method 'onViewClicked'");
    target.tvOpenWithOther = finder.castView(view, R.id.tv_open_with_other, "field 'tvOpenWithOther'", TextView.class);
    view_tv_open_with_other = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivFileType = finder.findRequiredViewAsType(source, R.id.iv_fileType, "field 'ivFileType'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice, since the fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields leaves the fragment holding no views once its view hierarchy is gone.
    target.tvFileName = null;
    target.tvFileSize = null;
    target.tvFileDescription = null;
    target.tvDownload = null;
    target.ivContinue = null;
    target.ivCancel = null;
    target.flButtons = null;
    target.pbProgress = null;
    target.tvProgress = null;
    target.tvDownloadProgress = null;
    target.llDownloadInfo = null;
    target.tvOpenWithOther = null;
    target.ivFileType = null;

    // Each listener captures target, so it is detached before the references are dropped.
    view_iv_cancel.setOnClickListener(null);
    view_iv_cancel = null;
    view_tv_download.setOnClickListener(null);
    view_tv_download = null;
    view_iv_continue.setOnClickListener(null);
    view_iv_continue = null;
    view_tv_open_with_other.setOnClickListener(null);
    view_tv_open_with_other = null;

    this.target = null;
  }
}
