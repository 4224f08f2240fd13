/*
 * Assigns and clears NoticeDetailActivity's four TextView fields. The constructor looks up each
 * view by id in source through the Finder, and each view must exist and be a TextView. unbind
 * nulls the fields and drops the target reference, so each binding can be unbound once.
 */
package net.pelsator.app.phone.modules.message.ui.activity;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

public class NoticeDetailActivity_ViewBinding<T extends NoticeDetailActivity> implements Unbinder {
    protected T target;

    public NoticeDetailActivity_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        // The quoted field name is the description the Finder uses when it reports a missing or
        // wrongly typed view.
        target.tvNoticeDetailTitle = finder.findRequiredViewAsType(source, R.id.tv_notice_detail_title, "field 'tvNoticeDetailTitle'", TextView.class);
        target.tvNoticeDetailDate = finder.findRequiredViewAsType(source, R.id.tv_notice_detail_date, "field 'tvNoticeDetailDate'", TextView.class);
        target.tvNoticeDetailFrom = finder.findRequiredViewAsType(source, R.id.tv_notice_detail_from, "field 'tvNoticeDetailFrom'", TextView.class);
        target.tvNoticeDetailMessage = finder.findRequiredViewAsType(source, R.id.tv_notice_detail_message, "field 'tvNoticeDetailMessage'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target is nulled at the end of unbind, so a second call fails here instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvNoticeDetailTitle = null;
        target.tvNoticeDetailDate = null;
        target.tvNoticeDetailFrom = null;
        target.tvNoticeDetailMessage = null;

        this.target = null;
    }
}
