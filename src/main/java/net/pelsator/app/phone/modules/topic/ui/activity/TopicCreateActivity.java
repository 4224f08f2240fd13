/*
 * Hosts TopicCreateFragment. The three factories cover the ways a new topic starts: empty, from a
 * model viewport (its id and picture), or from scanned or selected model items (linked entities,
 * selection set ids and entity uuids). They fill the TOPIC_KEY_* extras that onCreate hands on
 * to the fragment as its arguments.
 */
package net.pelsator.app.phone.modules.topic.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import net.pelsator.app.domain.businessobject.base.BoLinkedEntity;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.modules.topic.ui.fragment.TopicCreateFragment;
import net.pelsator.base.view.BaseActivity;

public class TopicCreateActivity extends BaseActivity {

    private TopicCreateFragment topicCreateFragment;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, TopicCreateActivity.class);
    }

    public static Intent getCallingIntent(Context context, String viewPortId, String viewPortPic) {
        Intent intent = new Intent(context, TopicCreateActivity.class);
        intent.putExtra("TOPIC_KEY_VIEWPORT_ID", viewPortId);
        intent.putExtra("TOPIC_KEY_VIEWPORT_PIC", viewPortPic);
        return intent;
    }

    /**
     * A null list is left out, so the fragment reads it back as null.
     */
    public static Intent getCallingIntent(Context context, List<BoLinkedEntity> linkedEntities, List<String> selectionSetIds, List<String> uuids) {
        Intent intent = new Intent(context, TopicCreateActivity.class);
        if (linkedEntities != null) {
            intent.putParcelableArrayListExtra("TOPIC_KEY_LINKEDENTITIES", new ArrayList<>(linkedEntities));
        }
        if (selectionSetIds != null) {
            intent.putStringArrayListExtra("TOPIC_KEY_SELECTIONSET_ID", new ArrayList<>(selectionSetIds));
        }
        if (uuids != null) {
            intent.putStringArrayListExtra("TOPIC_KEY_UUIDS", new ArrayList<>(uuids));
        }
        return intent;
    }

    @Override
    protected void initializeInjector() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createView(R.layout.activity_layout, true, R.string.title_aty_topic_create);
        topicCreateFragment = TopicCreateFragment.newInstance(getIntent().getExtras());
        addFragment(R.id.fragmentContainer, topicCreateFragment);
    }

    /**
     * The image picker and the scanner are started from this activity, so their results are
     * handed on to the fragment.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (topicCreateFragment != null) {
            topicCreateFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
