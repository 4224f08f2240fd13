/*
 * Horizontal, vertically centred row that holds an optional 20sp icon and a weighted text view.
 * The text view shows names joined by a separator, up to three lines with an end ellipsis. The
 * constructor reads the styled attributes first, then builds both child views and applies the icon
 * visibility, so initAttr must run before initView. Names are appended one at a time, and setNames
 * clears the text before adding a whole list again.
 */
package net.pelsator.app.phone.viewwidget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;

import java.util.List;

import net.pelsator.app.phone.R;

public class YZLabelUserName extends LinearLayout {

    private boolean showIcon;
    private Drawable iconDrawable;
    private int textColor;
    private float textSize;
    private AppCompatImageView ivIcon;
    private AppCompatTextView tvUserNames;

    public YZLabelUserName(Context context) {
        this(context,null);
    }

    public YZLabelUserName(Context context, @Nullable AttributeSet attrs) {
        this(context,attrs,0);
    }

    public YZLabelUserName(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        initAttr(attrs);
        initView();
    }

    private void initAttr(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.YZLabelUserName);

        // These indices are positions in the R.styleable.YZLabelUserName array, so they must
        // follow its attribute order. When the attributes are absent, the icon is hidden and the
        // size is 14sp.
        showIcon = typedArray.getBoolean(R.styleable.YZLabelUserName_showIcon, false);
        iconDrawable = typedArray.getDrawable(R.styleable.YZLabelUserName_userIcon);
        textColor = typedArray.getColor(R.styleable.YZLabelUserName_labelTextColor, 0xff617295);
        textSize = typedArray.getDimension(R.styleable.YZLabelUserName_labelSize, sp2px(getContext(), 14));

        typedArray.recycle();
    }

    private void initView() {
        ivIcon = new AppCompatImageView(getContext());
        // Icon size and margin go through sp2px, so they grow with the user's font scale as well
        // as with screen density.
        LinearLayout.LayoutParams layoutParams = new LayoutParams((int) sp2px(getContext(), 20), (int) sp2px(getContext(), 20));
        layoutParams.rightMargin = (int) sp2px(getContext(), 10);
        ivIcon.setLayoutParams(layoutParams);
        if (iconDrawable != null) {
            ivIcon.setImageDrawable(iconDrawable);
        }
        addView(ivIcon);

        tvUserNames = new AppCompatTextView(getContext());
        LinearLayout.LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
        params.weight = 1;
        tvUserNames.setLayoutParams(params);
        tvUserNames.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        tvUserNames.setTextColor(textColor);
        tvUserNames.setMaxLines(3);
        tvUserNames.setEllipsize(TextUtils.TruncateAt.END);
        tvUserNames.setPadding(0,(int) sp2px(getContext(), 3),0,(int)sp2px(getContext(), 3));
        addView(tvUserNames);

        setShowIcon(showIcon);
    }

    public void addName(String name) {
        if (TextUtils.isEmpty(name)) {
            return;
        }

        // The existing text, trimmed, decides whether a separator is needed: adding A to empty
        // text gives A, and adding B next gives A, the separator, then B.
        String oldName = tvUserNames.getText().toString().trim();
        String newName = oldName.concat(TextUtils.isEmpty(oldName) ? "" : "\u3001").concat(name);
        tvUserNames.setText(newName);
    }

    public String getName(){
        return tvUserNames.getText().toString();
    }

    /**
     * The list must not be null; empty or null entries are skipped by addName.
     */
    public void setNames(List<String> names){
        tvUserNames.setText("");
        for (String name : names){
            addName(name);
        }
    }

    public void setShowIcon(boolean isShow){
        if (isShow){
            ivIcon.setVisibility(VISIBLE);
        }else {
            ivIcon.setVisibility(GONE);
        }
    }


    private static float sp2px(Context context, float spVal)
    {
        float scale = context.getResources().getDisplayMetrics().scaledDensity;
        return spVal * scale;
    }


}
