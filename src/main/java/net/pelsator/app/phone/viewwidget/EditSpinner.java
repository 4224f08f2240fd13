/*
 * Text field with a drop-down arrow: the arrow opens a list of choices (from the adapter) under
 * the field, and picking one puts it in the field. The host hears when the list opens
 * (OnShowListener) and closes (PopupWindow.OnDismissListener).
 */
package net.pelsator.app.phone.viewwidget;

import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListPopupWindow;
import android.widget.PopupWindow;

/**
 * Builds two children, an EditText and an arrow ImageView, plus a ListPopupWindow anchored to the
 * whole layout. The adapter is kept here as well as in the popup because the item click reads the
 * picked item from it.
 */
public class EditSpinner extends LinearLayout {

    public interface OnShowListener {
        void onShow();
    }

    private EditText editText;
    private ImageView ivArrow;
    private ListPopupWindow popupWindow;
    private ListAdapter adapter;
    private OnShowListener onShowListener;
    private PopupWindow.OnDismissListener onDismissListener;

    public EditSpinner(Context context) {
        super(context);
        init(context, null);
    }

    public EditSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Passing attrs forwards the XML attributes of the tag to the inner field, so text
        // settings written on EditSpinner style the EditText. Its id is reset so the inner field
        // does not take the outer view's id.
        editText = new EditText(context, attrs);
        editText.setId(View.NO_ID);
        editText.setSingleLine(true);
        // Width 0 with weight 1 gives the field all the width the arrow leaves.
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        ivArrow = new ImageView(context);
        ivArrow.setImageResource(android.R.drawable.arrow_down_float);
        // Converts 8dp to pixels; at density 2.0 that is 16 px of padding on each side of the
        // arrow.
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        ivArrow.setPadding(padding, padding, padding, padding);
        ivArrow.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The arrow toggles the list: a tap while it is showing closes it, otherwise
                // showDropDown opens it.
                if (popupWindow != null && popupWindow.isShowing()) {
                    dismissDropDown();
                } else {
                    showDropDown();
                }
            }
        });
        addView(ivArrow, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        popupWindow = new ListPopupWindow(context);
        popupWindow.setAnchorView(this);
        popupWindow.setModal(true);
        popupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Object item = adapter.getItem(position);
                // A null item clears the field; otherwise the item's toString is written, with the
                // cursor at the end.
                setText(item == null ? "" : item.toString());
                dismissDropDown();
            }
        });
        // Forwards every dismissal to the host, whether it came from an item pick, the arrow or
        // anything else that closes the popup.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (onDismissListener != null) {
                    onDismissListener.onDismiss();
                }
            }
        });
    }

    public void setAdapter(ListAdapter adapter) {
        this.adapter = adapter;
        // The popup renders rows from the same adapter. Passing null here makes showDropDown do
        // nothing.
        popupWindow.setAdapter(adapter);
    }

    public void setOnShowListener(OnShowListener onShowListener) {
        this.onShowListener = onShowListener;
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    /**
     * Opens the list under the field; nothing happens without choices.
     */
    private void showDropDown() {
        // An empty or missing adapter would open a blank popup. The list stays closed and onShow
        // is not fired.
        if (adapter == null || adapter.getCount() == 0) {
            return;
        }
        popupWindow.show();
        if (onShowListener != null) {
            onShowListener.onShow();
        }
    }

    public void dismissDropDown() {
        // Only an open list is dismissed, so calling this while nothing shows is harmless.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public void setText(CharSequence text) {
        editText.setText(text);
        // After the text is replaced the cursor goes to its end; a null text skips the selection
        // step.
        if (text != null) {
            editText.setSelection(editText.getText().length());
        }
    }

    /**
     * Watchers sit on the inner field, so they also see text put in by an item pick.
     */
    public void addTextChangedListener(TextWatcher watcher) {
        editText.addTextChangedListener(watcher);
    }
}
