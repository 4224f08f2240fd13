/*
 * Full-screen player for one video. The extras carry either "path" (a local file) or "url" (a
 * remote file) and are handed unchanged to VideoPreviewFragment, which plays the local file or
 * downloads the remote one first. The fragment draws its own top bar, so the toolbar is hidden.
 */
package net.pelsator.basebusiness.view.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import net.pelsator.base.R;
import net.pelsator.base.view.BaseActivity;
import net.pelsator.basebusiness.view.ui.fragment.VideoPreviewFragment;

public class VideoActivity extends BaseActivity {

    public static Intent getCallingIntent(Context context, String path) {
        Intent intent = new Intent(context, VideoActivity.class);
        intent.putExtra("path", path);
        return intent;
    }

    @Override
    protected void initializeInjector() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createView(R.layout.activity_layout, false, 0, false);
        if (savedInstanceState == null) {
            VideoPreviewFragment fragment = VideoPreviewFragment.newInstance(getIntent().getExtras());
            addFragment(net.pelsator.basebusiness.R.id.fragmentContainer, fragment);
        }
    }
}
