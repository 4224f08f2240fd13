/*
 * Hosts TopicSettingsFragment for one topic. getCallingIntent puts a BoTopicInfo into the
 * launching Intent, onCreate reads it back and hands it to the fragment, and activity results are
 * passed on to that fragment.
 */
package net.pelsator.app.phone.modules.topic.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import net.pelsator.app.domain.businessobject.topic.BoTopicInfo;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.modules.topic.ui.fragment.TopicSettingsFragment;
import net.pelsator.base.view.BaseActivity;

public class TopicSettingsActivity extends BaseActivity {

    private TopicSettingsFragment topicSettingsFragment;


    @Override
    protected void initializeInjector() {

    }

    public static Intent getCallingIntent(Context context, BoTopicInfo topicInfo){
        Intent intent = new Intent(context, TopicSettingsActivity.class);
        // The key "key_topic" must match the one read in onCreate.
        intent.putExtra ("key_topic", topicInfo);
        return intent;
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.createView(R.layout.activity_layout,true,R.string.title_aty_topic_settings);
        // The extra is read with getParcelableExtra, so the stored object must come back as a
        // Parcelable BoTopicInfo. If the extra is absent, null reaches newInstance.
        topicSettingsFragment= TopicSettingsFragment.newInstance((BoTopicInfo) getIntent().getParcelableExtra("key_topic"));
        addFragment(R.id.fragmentContainer,topicSettingsFragment);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(topicSettingsFragment != null){
            topicSettingsFragment.onActivityResult(requestCode,resultCode,data);

        }

    }



}
