/*
 * Horizontal row of text choices (from android:entries) with one selected item,
 * index 0 at first. Tapping a choice, or swiping left or right over the row, selects it and tells
 * the OnItemSelected listener; the initial selection is not reported.
 */
package net.pelsator.app.phone.viewwidget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * values holds the choices and selectedItem the chosen index. buildItems adds one TextView child
 * per value in order, so child i stands for values[i]. updateItems restyles each child by
 * comparing its index with selectedItem, and select changes that index and notifies the listener.
 */
public class HorizontalPicker extends LinearLayout {

    public interface OnItemSelected {
        void onItemSelected(int index);
    }

    private static final int COLOR_SELECTED = Color.WHITE;
    private static final int COLOR_NORMAL = Color.parseColor("#99FFFFFF");

    private CharSequence[] values = new CharSequence[0];
    private int selectedItem = 0;
    private OnItemSelected onItemSelected;
    private GestureDetector gestureDetector;

    public HorizontalPicker(Context context) {
        super(context);
        init(context, null);
    }

    public HorizontalPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        if (attrs != null) {
            // Only android:entries is requested, so index 0 of the styled array is that attribute.
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.entries});
            CharSequence[] entries = a.getTextArray(0);
            a.recycle();
            // Without entries the picker stays empty: it has no children, and select rejects every
            // index.
            if (entries != null) {
                values = entries;
            }
        }
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true on down is what lets the detector keep following the gesture and
                // later report onFling.
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Only flings that are more horizontal than vertical count. A left swipe (negative
                // velocityX) moves to the next item and a right swipe to the previous one. For
                // example, from index 2 a left swipe selects 3; at either end select ignores the
                // out-of-range index.
                if (Math.abs(velocityX) > Math.abs(velocityY)) {
                    select(selectedItem + (velocityX < 0 ? 1 : -1));
                    return true;
                }
                return false;
            }
        });
        buildItems();
    }

    public void setOnItemSelectedListener(OnItemSelected onItemSelected) {
        this.onItemSelected = onItemSelected;
    }

    private void buildItems() {
        removeAllViews();
        // 12dp converted to pixels is the horizontal padding, and half of it (integer division) is
        // the vertical padding; at density 1.5 that is 18 px and 9 px.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                getResources().getDisplayMetrics());
        for (int i = 0; i < values.length; i++) {
            TextView item = new TextView(getContext());
            item.setText(values[i]);
            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            item.setPadding(padding, padding / 2, padding, padding / 2);
            // Copied into a final local so each item's listener keeps its own index.
            final int index = i;
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(index);
                }
            });
            addView(item);
        }
        updateItems();
    }

    private void select(int index) {
        // Out-of-range indexes and a repeat of the current item are ignored, so the listener fires
        // only on a real change.
        if (index < 0 || index >= values.length || index == selectedItem) {
            return;
        }
        selectedItem = index;
        updateItems();
        if (onItemSelected != null) {
            onItemSelected.onItemSelected(index);
        }
    }

    private void updateItems() {
        for (int i = 0; i < getChildCount(); i++) {
            TextView item = (TextView) getChildAt(i);
            item.setTextColor(i == selectedItem ? COLOR_SELECTED : COLOR_NORMAL);
            // Fake bold is set on the paint directly rather than through a text property, so the
            // invalidate below is what makes the change show.
            item.getPaint().setFakeBoldText(i == selectedItem);
            item.invalidate();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Lets a swipe that starts on an item still change the selection.
        gestureDetector.onTouchEvent(ev);
        // Returning false never takes events away from the items, so taps still reach their click
        // listeners.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches that land between items, where no child takes them, reach the detector here.
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
