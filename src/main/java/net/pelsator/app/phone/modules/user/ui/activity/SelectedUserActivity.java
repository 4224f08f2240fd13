/*
 * Hosts a SelectedUserFragment and passes it the launch arguments. The static factories put a
 * type, one group id or a list of group ids, the already selected users and an exclude-self flag
 * into Intent extras. onCreate reads those extras back under the same string keys and merges the
 * group ids into one list. It then hands everything to the fragment, so a key renamed on one side
 * and not the other silently yields null or false.
 */
package net.pelsator.app.phone.modules.user.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import java.util.ArrayList;

import net.pelsator.app.domain.businessobject.user.BoUserMin;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.modules.user.ui.fragment.SelectedUserFragment;
import net.pelsator.base.view.BaseActivity;

/**
 *
 * User selected activity
 *
 */
public class SelectedUserActivity extends BaseActivity {

    private SelectedUserFragment userFragment;

    /**
     * Single-group variant; it sets no "groupIds" extra, so onCreate later reads a null list and
     * relies on the null check.
     */
    public static Intent getCallingIntent(Context context, String type, String groupId, ArrayList<BoUserMin> selected, boolean isExcludeSelf) {
        Intent intent = new Intent(context, SelectedUserActivity.class);
        intent.putParcelableArrayListExtra("selected", selected);
        intent.putExtra("groupId", groupId);
        intent.putExtra("type", type);
        intent.putExtra("excludeself",isExcludeSelf);
        return intent;
    }

    public static Intent getCallingIntent(Context context, String type, ArrayList<String> groupIds, ArrayList<BoUserMin> selected, boolean isExcludeSelf) {
        Intent intent = new Intent(context, SelectedUserActivity.class);
        intent.putParcelableArrayListExtra("selected", selected);
        intent.putStringArrayListExtra("groupIds", groupIds);
        intent.putExtra("type", type);
        intent.putExtra("excludeself",isExcludeSelf);
        return intent;
    }

    /**
     * Exclude-self is derived here: true only when type is exactly "SELECTED_USER_TOPIC"; any
     * other type, including null, gives false because equals is called on the literal.
     */
    public static Intent getCallingIntent(Context context, String type, String groupId, ArrayList<BoUserMin> selected) {
        return getCallingIntent(context, type, groupId, selected, "SELECTED_USER_TOPIC".equals(type));
    }

    public static Intent getCallingIntent(Context context, String type, ArrayList<String> groupIds, ArrayList<BoUserMin> selected) {
        return getCallingIntent(context, type, groupIds, selected, "SELECTED_USER_TOPIC".equals(type));
    }

    @Override
    protected void initializeInjector() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String type = getIntent().getStringExtra("type");
        String groupId = getIntent().getStringExtra("groupId");
        ArrayList<String> groupIds = getIntent().getStringArrayListExtra("groupIds");
        // Merge the group id list and the single group id
        ArrayList<String> groups = new ArrayList<>();
        // The list is copied first and the single id is appended after it; duplicates are not
        // removed, and the result is empty when neither extra was supplied.
        if (groupIds != null && groupIds.size() > 0) {
            groups.addAll(groupIds);
        }
        if (!TextUtils.isEmpty(groupId)) {
            groups.add(groupId);
        }
        ArrayList<BoUserMin> users = getIntent().getParcelableArrayListExtra("selected");
        // Defaults to false when the intent was built without a factory and lacks the extra.
        boolean isExcludeSelf = getIntent().getBooleanExtra("excludeself",false);
        // The content view is set before addFragment so that R.id.fragmentContainer exists in the
        // layout when the fragment is attached.
        createView(R.layout.activity_layout, true, R.string.title_selected_user);
        userFragment = SelectedUserFragment.newInstance(type, groups, isExcludeSelf, users);
        addFragment(R.id.fragmentContainer, userFragment);
    }
}
