/*
 * Connects the nine view fields of TaskResponseCreateFragment to views inside the source by
 * resource ID, and clears them again in unbind. Each lookup is required, so a missing ID or a view
 * of another type makes construction throw, with the quoted field name in the message. The
 * fragment reads these fields from onViewCreated on, so the binding has to exist by then.
 */
package net.pelsator.app.phone.modules.tasks.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

public class TaskResponseCreateFragment_ViewBinding<T extends TaskResponseCreateFragment> implements Unbinder {
  /**
   * Cleared on unbind, and its null state is how a repeated unbind is caught.
   */
  protected T target;

  public TaskResponseCreateFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvTaskName = finder.findRequiredViewAsType(source, R.id.tv_task_name_task_response_create, "field 'tvTaskName'", TextView.class);
    target.edtRemarks = finder.findRequiredViewAsType(source, R.id.edt_remarks_task_response_create, "field 'edtRemarks'", EditText.class);
    target.sbProgress = finder.findRequiredViewAsType(source, R.id.sb_progress_task_response_create, "field 'sbProgress'", SeekBar.class);
    target.tvProgress = finder.findRequiredViewAsType(source, R.id.tv_progress_task_response_create, "field 'tvProgress'", TextView.class);
    target.ivAddPic = finder.findRequiredViewAsType(source, R.id.iv_add_pic_task_response_create, "field 'ivAddPic'", ImageView.class);
    target.tvPicNumber = finder.findRequiredViewAsType(source, R.id.tv_pic_number_task_response_create, "field 'tvPicNumber'", TextView.class);
    target.rvPictures = finder.findRequiredViewAsType(source, R.id.rv_pictures_task_response_create, "field 'rvPictures'", RecyclerView.class);
    target.edtActualTask = finder.findRequiredViewAsType(source, R.id.edt_actual_task_response_create, "field 'edtActualTask'", EditText.class);
    target.edtTaskPracticalLabor = finder.findRequiredViewAsType(source, R.id.edt_task_practical_labor, "field 'edtTaskPracticalLabor'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTaskName = null;
    target.edtRemarks = null;
    target.sbProgress = null;
    target.tvProgress = null;
    target.ivAddPic = null;
    target.tvPicNumber = null;
    target.rvPictures = null;
    target.edtActualTask = null;
    target.edtTaskPracticalLabor = null;

    // Dropping the target lets the fragment be collected even if this binding object is still
    // held.
    this.target = null;
  }
}
