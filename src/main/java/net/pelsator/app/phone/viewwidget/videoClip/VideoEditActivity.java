/*
 * Screen that hosts VideoEditFragment in R.layout.activity_layout. getCallingIntent puts the
 * source file path under VIDEO_PATH, and the whole extras bundle becomes the fragment's arguments.
 * The intent's data URI is handed over with setData before the fragment is added, so the
 * fragment's later onCreate replaces that URI whenever the path names an existing file.
 */
package net.pelsator.app.phone.viewwidget.videoClip;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import net.pelsator.app.phone.R;
import net.pelsator.base.view.BaseActivity;

public class VideoEditActivity   extends BaseActivity {

    public static final String VIDEO_PATH = "VIDEO_PATH";
    public static final int REQUEST_EDIT = 0x26;

    @Override
    protected void initializeInjector() {

    }

    public static Intent getCallingIntent(Context context,String path){
        Intent intent = new Intent(context,VideoEditActivity.class);
        intent.putExtra(VIDEO_PATH,path);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createView(R.layout.activity_layout, true, R.string.video_edit, true);
        VideoEditFragment videoEditFragment = VideoEditFragment.newInstance(getIntent().getExtras());
        if (null != videoEditFragment){
            videoEditFragment.setData(getIntent().getData());
        }
        addFragment(R.id.fragmentContainer, videoEditFragment);
    }
}
