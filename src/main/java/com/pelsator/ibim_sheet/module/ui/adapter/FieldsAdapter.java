/*
 * Renders a form from a list of VoField rows, picking a layout by the field's type string: "1",
 * "2", "3", "4" and "6" get their own holders, and any other type gets a row with the name only.
 * The bound rows write user input back into their VoField with setValue, so the list itself holds
 * the form's state, and isAllMustInput reads that state. Input is enabled only after
 * setEditable(true), and for text, choice and date rows only when the field's isVisiable is also
 * true. A picture is added in two steps: a tap on add stores the field in tempField and calls
 * addImageListener, and the host later passes the chosen path to onImageSelected.
 */
package com.pelsator.ibim_sheet.module.ui.adapter;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelsator.ibim_sheet.R;
import com.pelsator.ibim_sheet.model.VoField;

import java.io.File;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.common.util.BimDateUtils;
import net.pelsator.app.common.util.BimTextUtils;
import net.pelsator.base.imageloader.BimImageLoader;
import net.pelsator.base.view.BaseRecyclerViewAdapter;

public class FieldsAdapter extends BaseRecyclerViewAdapter<VoField, FieldsAdapter.FieldViewHolder> {

    /**
     * Called when add is tapped on a picture field that has no image yet; may be null, in which
     * case the tap only records the field.
     */
    private View.OnClickListener addImageListener;

    /**
     * The picture field waiting for an image; set by a tap on add and read by onImageSelected, and
     * left set afterwards, so a later onImageSelected also writes to this field.
     */
    private VoField tempField;
    /**
     * 第一次显示非必填项
     */
    private boolean firstTimeShowNotMust = true;
    /**
     * 是否可编辑
     */
    private boolean editable = false;

    /**
     * Both arguments go to the base class, which keeps the image loader used for picture rows.
     */
    @Inject
    public FieldsAdapter(Context context, BimImageLoader bimImageLoader) {
        super(context, bimImageLoader);
    }

    public void setAddImageListener(View.OnClickListener addImageListener) {
        this.addImageListener = addImageListener;
    }


    public interface UpdateFormDraft{
    }

    /**
     * Rebinds every row so that its enabled state and listeners follow the new flag.
     */
    public void setEditable(boolean editable) {
        this.editable = editable;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // A null field and any type without a case, such as "5", map to view type 0, the plain
        // row.
        VoField vo = objectList.get(position);
        int viewType = 0;
        if (vo != null){
            switch(vo.getType()){
                case "1":
                    viewType = 1;
                    break;
                case "2":
                    viewType = 2;
                    break;
                case "3":
                    viewType = 3;
                    break;
                case "4":
                    viewType = 4;
                    break;
                case "6":
                    viewType = 6;
                    break;
            }
        }
        return viewType;
    }

    @Override
    protected FieldViewHolder doOnCreateViewHolder(ViewGroup parent, int viewType) {
        FieldViewHolder holder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType){
            // Types 1, 2, 3, 4 and 6 are made non-recyclable because binding adds watchers and
            // click listeners tied to one field; reusing the holder for another field would leave
            // them writing to the wrong field.
            case 1:
                View editView = inflater.inflate(R.layout.item_field_edittext, parent, false);
                holder = new EditTextViewHolder(editView);
                holder.setIsRecyclable(false);
                break;
            case 2:
                View spinnerView = inflater.inflate(R.layout.item_field_spinner, parent, false);
                holder = new SpinnerViewHolder(spinnerView);
                holder.setIsRecyclable(false);
                break;
            case 3:
                View multiLineView = inflater.inflate(R.layout.item_field_multi_line_edittext, parent, false);
                holder = new MultiLinesViewHolder(multiLineView);
                holder.setIsRecyclable(false);
                break;
            case 4:
                View pickerView = inflater.inflate(R.layout.item_field_date_picker, parent, false);
                holder = new DatePickerViewHolder(pickerView);
                holder.setIsRecyclable(false);
                break;
            case 6:
                View pictureView = inflater.inflate(R.layout.item_field_picture, parent, false);
                holder = new PictureViewHolder(pictureView);
                holder.setIsRecyclable(false);
                break;
            // The plain row stays recyclable since binding only sets its name.
            default:
                View emptyView = inflater.inflate(R.layout.item_field_empty, parent, false);
                holder = new FieldViewHolder(emptyView);
                break;
        }
        return holder;
    }

    @Override
    protected void doOnBindViewHolder(FieldViewHolder holder, int position) {
        // A null field leaves the row as inflated, with no name or value.
        final VoField vo = objectList.get(position);

        if (vo != null) {
            holder.tvFieldName.setText(vo.getName());
            if (holder instanceof EditTextViewHolder) {
                EditTextViewHolder editHolder = (EditTextViewHolder) holder;
                if (vo.isMust()) {
                    editHolder.edtFieldValue.setHint(R.string.form_mustedittext);
                } else {
                    editHolder.edtFieldValue.setHint(R.string.form_commonedittext);
                }
                // Input is only taken when the field allows it and the whole form is editable;
                // otherwise the row and its text box are disabled.
                if (vo.isVisiable() && editable){
                    editHolder.itemView.setEnabled(true);
                    editHolder.edtFieldValue.setEnabled(true);
                    // The watcher is added before the text is set below, so when editable the
                    // shown text, such as a default "abc" when the value is empty, is stored as
                    // the value at once.
                    editHolder.edtFieldValue.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            vo.setValue(s.toString());
                        }
                    });
                }else{
                    editHolder.itemView.setEnabled(false);
                    editHolder.edtFieldValue.setEnabled(false);
                }
                // Shows the user value's show name first, then a non-empty value, then the default
                // value.
                if (vo.getUserValue() != null){
                    editHolder.edtFieldValue.setText(vo.getUserValue().getShowName());
                }else if (!TextUtils.isEmpty(vo.getValue())){
                    editHolder.edtFieldValue.setText(vo.getValue());
                }else{
                    editHolder.edtFieldValue.setText(vo.getDefaultValue());
                }
            } else if (holder instanceof MultiLinesViewHolder) {
                MultiLinesViewHolder multiLinesHolder = (MultiLinesViewHolder) holder;
                if (vo.isMust()) {
                    multiLinesHolder.edtFieldValue.setHint(R.string.form_mustedittext);
                } else {
                    multiLinesHolder.edtFieldValue.setHint(R.string.form_commonedittext);
                }
                if (vo.isVisiable() && editable){
                    multiLinesHolder.itemView.setEnabled(true);
                    multiLinesHolder.edtFieldValue.setEnabled(true);
                    multiLinesHolder.edtFieldValue.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            vo.setValue(s.toString());
                        }
                    });
                }else{
                    multiLinesHolder.itemView.setEnabled(false);
                    multiLinesHolder.edtFieldValue.setEnabled(false);
                }
                if (vo.getUserValue() != null){
                    multiLinesHolder.edtFieldValue.setText(vo.getUserValue().getShowName());
                }else if (!TextUtils.isEmpty(vo.getValue())){
                    multiLinesHolder.edtFieldValue.setText(vo.getValue());
                }else{
                    multiLinesHolder.edtFieldValue.setText(vo.getDefaultValue());
                }
            } else if (holder instanceof SpinnerViewHolder) {
                final SpinnerViewHolder spinnerViewHolder = (SpinnerViewHolder) holder;
                // The choices come from the default value string through
                // BimTextUtils.getStringList.
                final List<String> defalutValues = BimTextUtils.getStringList(vo.getDefaultValue());
                if (vo.isMust()) {
                    // A required row shows its value, or else the first choice; on a first bind
                    // the watcher is not attached yet, so showing the first choice does not store
                    // it.
                    if (!TextUtils.isEmpty(vo.getValue())) {
                        spinnerViewHolder.tvFieldValue.setText(vo.getValue());
                    }else if (defalutValues != null && defalutValues.size()!=0){
                        spinnerViewHolder.tvFieldValue.setText(defalutValues.get(0));
                    }
                    spinnerViewHolder.tvFieldValue.setHint(R.string.form_mustedittext);
                } else {
                    // While no choice row has been tapped, every bind of an optional choice row
                    // blanks its value, so a value it held before is cleared.
                    if (firstTimeShowNotMust) {
                        vo.setValue("");
                    }
                    spinnerViewHolder.tvFieldValue.setText(vo.getValue());
                    spinnerViewHolder.tvFieldValue.setHint(R.string.form_commonedittext);
                }
                if (vo.isVisiable() && editable){
                    spinnerViewHolder.itemView.setEnabled(true);
                    spinnerViewHolder.tvFieldValue.setEnabled(true);
                    spinnerViewHolder.tvFieldValue.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            vo.setValue(s.toString());
                        }
                    });
                    spinnerViewHolder.tvFieldValue.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The first tap on any choice row clears the flag for the whole
                            // adapter, so later rebinds, such as the one after a pick, keep
                            // optional values.
                            firstTimeShowNotMust = false;
                            int selectedIndex = -1;
                            // With choices A, B, C and value "B" the dialog opens with index 1
                            // checked; an empty value, or one not among the choices, gives -1 and
                            // nothing checked.
                            if (!TextUtils.isEmpty(vo.getValue())) {
                                selectedIndex = defalutValues.indexOf(vo.getValue());
                            }
                            AlertDialog alertDialog = new AlertDialog.Builder(v.getContext())
                                    .setTitle(vo.isMust() ? R.string.form_mustedittext : R.string.form_commonedittext)
                                    .setSingleChoiceItems(defalutValues.toArray(new String[defalutValues.size()]), selectedIndex
                                            , new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    // Stores the picked choice and rebinds all rows so
                                                    // the row shows it.
                                                    vo.setValue(defalutValues.get(which));
                                                    notifyDataSetChanged();
                                                    dialog.dismiss();
                                                }
                                            })
                                    .create();
                            alertDialog.show();
                        }
                    });
                }else{
                    spinnerViewHolder.itemView.setEnabled(false);
                    spinnerViewHolder.tvFieldValue.setEnabled(false);
                }
            } else if (holder instanceof DatePickerViewHolder) {
                final DatePickerViewHolder pickerViewHolder = (DatePickerViewHolder) holder;
                if (vo.isMust()) {
                    pickerViewHolder.tvFieldValue.setHint(R.string.form_mustedittext);
                } else {
                    pickerViewHolder.tvFieldValue.setHint(R.string.form_commonedittext);
                }
                if (vo.isVisiable() && editable){
                    pickerViewHolder.itemView.setEnabled(true);
                    pickerViewHolder.tvFieldValue.setEnabled(true);
                    pickerViewHolder.tvFieldValue.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The dialog opens on today's date, not on the stored value.
                            Calendar calendar = Calendar.getInstance();
                            DatePickerDialog datePickerDialog = new DatePickerDialog(v.getContext(), new DatePickerDialog.OnDateSetListener() {
                                @Override
                                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                                    // The row shows the string from getDateStringWithDay, while
                                    // the value stores that string converted by
                                    // parseWithDayToServerDay.
                                    String date = BimDateUtils.getDateStringWithDay(year, month, dayOfMonth);
                                    vo.setValue(BimDateUtils.parseWithDayToServerDay(date));
                                    pickerViewHolder.tvFieldValue.setText(date);
                                }
                            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                            datePickerDialog.show();
                        }
                    });
                }else{
                    pickerViewHolder.itemView.setEnabled(false);
                    pickerViewHolder.tvFieldValue.setEnabled(false);
                }

                // A stored value is shown as stored; if there is only a default, it is copied into
                // the value so it is kept with the form.
                if (!TextUtils.isEmpty(vo.getValue())) {
                    pickerViewHolder.tvFieldValue.setText(vo.getValue());
                }else if (!TextUtils.isEmpty(vo.getDefaultValue())){
                    vo.setValue(vo.getDefaultValue());
                    pickerViewHolder.tvFieldValue.setText(vo.getDefaultValue());
                }
            } else if (holder instanceof PictureViewHolder) {
                PictureViewHolder viewHolder = (PictureViewHolder) holder;
                // Picture rows show a fixed label instead of the field's name.
                viewHolder.tvFieldName.setText(R.string.msg_pic_field_name);
                if (editable){
                    viewHolder.ivFieldAddImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A field takes one image; when it already has a value, a tap shows a
                            // notice with this count instead of asking for an image.
                            int maxImageCount = 1;
                            if (!TextUtils.isEmpty(vo.getValue())) {
                                new AlertDialog.Builder(v.getContext())
                                        .setTitle(R.string.title_attention)
                                        .setMessage(context.getString(R.string.prompt_form_max_images, maxImageCount))
                                        .setPositiveButton(R.string.common_ok, null)
                                        .show();
                            } else {
                                // Recorded so that onImageSelected knows which field receives the
                                // path.
                                tempField = vo;
                                if (addImageListener != null) {
                                    addImageListener.onClick(v);
                                }
                            }
                        }
                    });
                }else if (!TextUtils.isEmpty(vo.getValue())){
                    ((View) viewHolder.ivFieldAddImage.getParent()).setVisibility(View.GONE);
                }

                // The value is the image path; with no value the image frame is hidden.
                if (TextUtils.isEmpty(vo.getValue())) {
                    viewHolder.flFieldImage.setVisibility(View.GONE);
                } else {
                    viewHolder.flFieldImage.setVisibility(View.VISIBLE);
                    // true is passed to the loader when the value names an existing file, false
                    // otherwise.
                    File file = new File(vo.getValue());
                    if (file.exists()){
                        bimImageLoader.defaultLoad(viewHolder.ivFieldImage.getContext(), vo.getValue(), viewHolder.ivFieldImage, true);
                    }else {
                        bimImageLoader.defaultLoad(viewHolder.ivFieldImage.getContext(), vo.getValue(), viewHolder.ivFieldImage, false);
                    }
                    // The delete control is shown and wired only while the form is editable.
                    if (editable){
                        ((View) viewHolder.ivFieldDel.getParent()).setVisibility(View.VISIBLE);
                        viewHolder.ivFieldDel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Clearing the value makes the rebind hide the image frame, and a
                                // later tap on add opens the picker again.
                                vo.setValue(null);
                                notifyDataSetChanged();
                            }
                        });
                    }else {
                        ((View) viewHolder.ivFieldDel.getParent()).setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * Returns false at the first required field that has no default, no value and no user value; a
     * non-empty default counts as filled even with an empty value, and a null list gives true.
     */
    public boolean isAllMustInput() {
        boolean isInput = true;
        if (objectList != null) {
            for (VoField field : objectList) {
                if (field.isMust() && TextUtils.isEmpty(field.getDefaultValue()) && TextUtils.isEmpty(field.getValue())
                        && field.getUserValue() == null) {
                    isInput = false;
                    break;
                }
            }
        }
        return isInput;
    }

    /**
     * Ignores an empty path or a call with no pending picture field; otherwise stores the path and
     * rebinds so the image appears.
     */
    public void onImageSelected(final String imagePath) {
        if (TextUtils.isEmpty(imagePath) || tempField == null) {
            return;
        }
        tempField.setValue(imagePath);
        notifyDataSetChanged();
    }

    /**
     * Base holder with the name only, used as it is for types without their own layout.
     */
    public class FieldViewHolder extends RecyclerView.ViewHolder{
        TextView tvFieldName;

        public FieldViewHolder(View itemView) {
            super(itemView);
            tvFieldName = (TextView) itemView.findViewById(R.id.tv_field_name);
        }
    }

    /**
     * The choice is shown in a plain text view and picked through a dialog rather than a spinner
     * widget.
     */
    public class SpinnerViewHolder extends FieldViewHolder{
        TextView tvFieldValue;

        public SpinnerViewHolder(View itemView) {
            super(itemView);
            tvFieldValue = (TextView) itemView.findViewById(R.id.tv_field_value);
        }
    }

    public class EditTextViewHolder extends FieldViewHolder{
        EditText edtFieldValue;

        public EditTextViewHolder(View itemView) {
            super(itemView);
            edtFieldValue = (EditText) itemView.findViewById(R.id.edt_field_value);
        }
    }

    public class MultiLinesViewHolder extends FieldViewHolder{
        EditText edtFieldValue;

        public MultiLinesViewHolder(View itemView) {
            super(itemView);
            edtFieldValue = (EditText) itemView.findViewById(R.id.edt_field_value);
        }
    }

    public class DatePickerViewHolder extends FieldViewHolder{
        TextView tvFieldValue;

        public DatePickerViewHolder(View itemView) {
            super(itemView);
            tvFieldValue = (TextView) itemView.findViewById(R.id.tv_field_value);
        }
    }

    /**
     * The image frame, delete and add controls are shown or hidden in binding according to the
     * field's value and the editable flag.
     */
    public class PictureViewHolder extends FieldViewHolder{

        TextView tvFieldCount;
        FrameLayout flFieldImage;
        ImageView ivFieldImage;
        ImageView ivFieldDel;
        ImageView ivFieldAddImage;

        public PictureViewHolder(View itemView) {
            super(itemView);
            tvFieldCount = (TextView) itemView.findViewById(R.id.tv_field_count);
            flFieldImage = (FrameLayout) itemView.findViewById(R.id.fl_field_image);
            ivFieldImage = (ImageView) itemView.findViewById(R.id.iv_field_image);
            ivFieldDel = (ImageView) itemView.findViewById(R.id.iv_field_del);
            ivFieldAddImage = (ImageView) itemView.findViewById(R.id.iv_field_add_image);
            // Each row holds only its image and word, so a tap on the word does what the image does.
            ((View) ivFieldDel.getParent()).setOnClickListener(v -> ivFieldDel.performClick());
            ((View) ivFieldAddImage.getParent()).setOnClickListener(v -> ivFieldAddImage.performClick());
        }

    }

}
