/*
 * Wires the filter screen's views into a MaterialStatisticsProjectFilterActivity and later undoes
 * that wiring. The constructor looks up each required view in source through the Finder and stores
 * it in the target's field. For the reset, confirm and two selector rows it also attaches a
 * debounced listener that sends every click to the one onViewClicked method, which must tell them
 * apart by the view it receives. Those four clickable views are kept here so unbind can detach
 * their listeners; unbind may run only once, after which the target's fields are null.
 */
package net.pelsator.app.phone.modules.material.ui;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

/**
 * Filter binding.
 */
public class MaterialStatisticsProjectFilterActivity_ViewBinding<T extends MaterialStatisticsProjectFilterActivity> implements Unbinder {
    /**
     * The bound screen, set in the constructor and cleared in unbind, which treats null as the
     * already-unbound marker.
     */
    protected T target;

    /**
     * Holds the reset view so unbind can remove its listener; the next three fields keep the
     * confirm, template selector and role selector views for the same reason.
     */
    private View view2131755222;

    private View view2131755223;

    private View view2131755218;

    private View view2131755220;

    public MaterialStatisticsProjectFilterActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        // A missing id or a view of another type makes this lookup fail, and the quoted text names
        // the field in that error.
        target.mFilterTemplate = finder.findRequiredViewAsType(source, R.id.filter_template, "field 'mFilterTemplate'", TextView.class);
        target.mFilterRole = finder.findRequiredViewAsType(source, R.id.filter_role, "field 'mFilterRole'", TextView.class);
        target.mSwipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.filter_swipe, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);

        View view;
        // Clickable views are first found untyped so the same View can be cast into the field and
        // also receive the listener.
        view = finder.findRequiredView(source, R.id.material_statistics_filter_reset, "field 'mFilterReset' and method 'onViewClicked'");
        target.mFilterReset = finder.castView(view, R.id.material_statistics_filter_reset, "field 'mFilterReset'", TextView.class);
        view2131755222 = view;
        // Debouncing ignores further clicks until the current one has been handled, so a quick
        // double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.material_statistics_filter_confirm, "field 'mFilterConfirm' and method 'onViewClicked'");
        target.mFilterConfirm = finder.castView(view, R.id.material_statistics_filter_confirm, "field 'mFilterConfirm'", TextView.class);
        view2131755223 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.filter_select_template, "field 'mFilterSelectTemplatell' and method 'onViewClicked'");
        // The selector rows are LinearLayouts, not TextViews, so the whole row is the click
        // target.
        target.mFilterSelectTemplatell = finder.castView(view, R.id.filter_select_template, "field 'mFilterSelectTemplatell'", LinearLayout.class);
        view2131755218 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.filter_select_role, "field 'mFilterSelectRolell' and method 'onViewClicked'");
        target.mFilterSelectRolell = finder.castView(view, R.id.filter_select_role, "field 'mFilterSelectRolell'", LinearLayout.class);
        view2131755220 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind call fails here instead of touching the view fields that were already
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.mFilterTemplate = null;
        target.mFilterRole = null;
        target.mSwipeRefreshLayout = null;
        target.mFilterReset = null;
        target.mFilterConfirm = null;
        target.mFilterSelectTemplatell = null;
        target.mFilterSelectRolell = null;

        // Each listener is removed before its reference is dropped, so the view no longer holds an
        // anonymous listener that captures target.
        view2131755222.setOnClickListener(null);
        view2131755222 = null;
        view2131755223.setOnClickListener(null);
        view2131755223 = null;
        view2131755218.setOnClickListener(null);
        view2131755218 = null;
        view2131755220.setOnClickListener(null);
        view2131755220 = null;

        // Clearing target last marks this binding as unbound for the check above.
        this.target = null;
    }
}
