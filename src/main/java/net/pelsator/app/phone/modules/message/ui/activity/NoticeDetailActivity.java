/*
 * Shows one notice's title, date, sender and message, all taken as string extras from the
 * launching intent. onCreate sets up the layout through createView, then initData fills the four
 * bound text views. The date string first passes through BimDateUtils.parseServerStringWithMinute,
 * and every value passes through BimTextUtils.judgeString before setText.
 */
package net.pelsator.app.phone.modules.message.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import net.pelsator.app.common.util.BimDateUtils;
import net.pelsator.app.common.util.BimTextUtils;
import net.pelsator.app.phone.R;
import net.pelsator.base.view.BaseActivity;

public class NoticeDetailActivity extends BaseActivity {
    @BindView(R.id.tv_notice_detail_title)
    TextView tvNoticeDetailTitle;
    @BindView(R.id.tv_notice_detail_date)
    TextView tvNoticeDetailDate;
    @BindView(R.id.tv_notice_detail_from)
    TextView tvNoticeDetailFrom;
    @BindView(R.id.tv_notice_detail_message)
    TextView tvNoticeDetailMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createView(R.layout.activity_notice_detail, true, R.string.notice_system);
        // initData writes to the bound text views, so it runs only after createView has set up the
        // layout.
        initData();
    }

    private void initData() {
        String noticeTitle = getIntent().getStringExtra("notice_detail_title");
        String noticeDate = getIntent().getStringExtra("notice_detail_date");
        String noticeFrom = getIntent().getStringExtra("notice_detail_from");
        String noticeMessage = getIntent().getStringExtra("notice_detail_message");
        tvNoticeDetailTitle.setText(BimTextUtils.judgeString(noticeTitle));
        tvNoticeDetailDate.setText(BimTextUtils.judgeString(BimDateUtils.parseServerStringWithMinute(noticeDate)));
        tvNoticeDetailFrom.setText(BimTextUtils.judgeString(noticeFrom));
        tvNoticeDetailMessage.setText(BimTextUtils.judgeString(noticeMessage));
    }

    @Override
    protected void initializeInjector() {

    }
}
