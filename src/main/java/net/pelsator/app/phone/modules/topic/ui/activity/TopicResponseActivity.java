/*
 * Hosts TopicResponseFragment in a plain titled layout. Callers build the launching Intent with
 * getCallingIntent, onCreate reads the two ids back out and passes them to the fragment, and
 * activity results are forwarded to that fragment.
 */
package net.pelsator.app.phone.modules.topic.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import net.pelsator.app.phone.R;
import net.pelsator.app.phone.modules.topic.ui.fragment.TopicResponseFragment;
import net.pelsator.base.view.BaseActivity;

public class TopicResponseActivity extends BaseActivity {
    TopicResponseFragment topicResponseFragment;

    public static Intent getCallingIntent(Context context, String topicId, String groupId){
        Intent intent = new Intent(context, TopicResponseActivity.class);
        // The keys "group" and "topic" must match the ones read in onCreate.
        intent.putExtra("group", groupId);
        intent.putExtra("topic", topicId);
        return intent;
    }

    @Override
    protected void initializeInjector() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createView(R.layout.activity_layout,true, R.string.title_aty_topic_response);

        String topicId = getIntent().getStringExtra("topic");
        String groupId = getIntent().getStringExtra("group");

        // The topic id comes first and the group id second. A missing extra arrives here as null.
        topicResponseFragment = TopicResponseFragment.newInstence(topicId, groupId);
        addFragment(R.id.fragmentContainer, topicResponseFragment);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode, resultCode, data);
        // Guards against forwarding before onCreate has assigned the fragment.
        if(topicResponseFragment != null){
            topicResponseFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

}
