/*
 * Opens one topic by id (from a list row, a search result, a notice or a push message). The
 * injected TopicSinglePresenter loads the topic, which is then shown by a TopicDetailsFragment;
 * the presenter also marks the topic read.
 */
package net.pelsator.app.phone.modules.topic.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import javax.inject.Inject;

import net.pelsator.app.domain.businessobject.topic.BoTopicInfo;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.di.topic.DaggerTopicSingleComponent;
import net.pelsator.app.phone.di.topic.TopicSingleComponent;
import net.pelsator.app.phone.di.topic.TopicSingleModule;
import net.pelsator.app.phone.modules.topic.ITopicContract;
import net.pelsator.app.phone.modules.topic.presenter.TopicSinglePresenter;
import net.pelsator.app.phone.modules.topic.ui.fragment.TopicDetailsFragment;
import net.pelsator.base.view.BaseActivity;

public class TopicDetailActivity extends BaseActivity implements ITopicContract.ITopicSingleView {

    @Inject
    TopicSinglePresenter topicSinglePresenter;

    private TopicSingleComponent topicSingleComponent;
    private TopicDetailsFragment topicDetailsFragment;

    /**
     * The id is stored under "key_topic_id", the key onCreate reads back.
     */
    public static Intent getCallingIntent(Context context, String topicId) {
        Intent intent = new Intent(context, TopicDetailActivity.class);
        intent.putExtra("key_topic_id", topicId);
        return intent;
    }

    @Override
    protected void initializeInjector() {
        topicSingleComponent = DaggerTopicSingleComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .topicSingleModule(new TopicSingleModule())
                .build();
        topicSingleComponent.inject(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createView(R.layout.activity_layout, true, R.string.title_aty_topic_detail);
        setPresenter(topicSinglePresenter);
        topicSinglePresenter.setAssociatedView(this);
        topicSinglePresenter.getTopicInfoById(getIntent().getStringExtra("key_topic_id"));
    }

    /**
     * The first load adds the detail fragment; a later one replaces it with the new data.
     */
    @Override
    public void renderTopicData(BoTopicInfo topicInfo) {
        if (topicDetailsFragment != null) {
            removeFragment(topicDetailsFragment);
        }
        topicDetailsFragment = TopicDetailsFragment.newInstance(topicInfo);
        addFragment(R.id.fragmentContainer, topicDetailsFragment);
    }

    @Override
    public void showLoading() {
        showProgressDialog(null, getString(R.string.topic_wait));
    }

    @Override
    public void hideLoading() {
        dismissProgressDialog();
    }

    @Override
    public Context context() {
        return this;
    }

    @Override
    public Context appContext() {
        return getApplicationContext();
    }

    @Override
    public void showError(@NonNull String message) {
        showToastMessage(message);
    }
}
