/*
 * Lets the user pick an assignee for each VoState passed in under the "next" argument. The states
 * are shown through AssignCheckerAdapter, together with project members loaded from
 * UsersRepository on an IO thread, with the current user removed. Commit first requires every
 * state to have an assignee, then requires all assignee ids to differ. It then returns the same
 * list as the activity result under "next" and finishes the activity. The member-loading
 * subscription lives from onViewCreated until onDestroyView.
 */
package com.pelsator.ibim_sheet.module.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelsator.ibim_sheet.R;
import com.pelsator.ibim_sheet.inject.CommonComponent;
import com.pelsator.ibim_sheet.inject.CommonModule;
import com.pelsator.ibim_sheet.inject.DaggerCommonComponent;
import com.pelsator.ibim_sheet.model.VoState;
import com.pelsator.ibim_sheet.module.ui.adapter.AssignCheckerAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import net.pelsator.base.global.AppBaseCache;
import net.pelsator.base.view.BaseComponentFragment;
import net.pelsator.basebusiness.model.user.source.BoProjectMember;
import net.pelsator.basebusiness.model.user.source.UsersRepository;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Assign To
 */
public class AssignToFragment extends BaseComponentFragment {

    /**
     * Simple class name, usable as a tag by callers that add this fragment.
     */
    public static final String TAG = AssignToFragment.class.getSimpleName();

    @Inject UsersRepository usersRepository;
    @Inject AppBaseCache appBaseCache;

    RecyclerView rvAssignTo;
    TextView tvError;
    TextView tvCommit;

    private AssignCheckerAdapter mAdapter;
    private List<VoState> nexts;
    private Subscription mSubscription;


    /**
     * Fills usersRepository and appBaseCache; onViewCreated reads both, so injection has to have
     * happened by then.
     */
    @Override protected void initializeInjector() {
        CommonComponent component = DaggerCommonComponent.builder()
                .applicationComponent(getApplicationComponent())
                .fragmentModule(getFragmentModule())
                .commonModule(new CommonModule())
                .build();
        component.inject(this);
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // nexts stays null when there are no arguments; getParcelableArrayList also returns
            // null when the "next" key is absent.
            nexts = getArguments().getParcelableArrayList("next");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createView(inflater, container, R.layout.fragment_assign_to);
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rvAssignTo = (RecyclerView) view.findViewById(R.id.rv_assign_to);
        tvError = (TextView) view.findViewById(R.id.tv_error);
        tvCommit = (TextView) view.findViewById(R.id.tv_commit);
        mAdapter = new AssignCheckerAdapter(getActivity());
        mAdapter.setObjectList(nexts);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvAssignTo.setLayoutManager(manager);
        rvAssignTo.setAdapter(mAdapter);
        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // The missing-assignee check runs before the duplicate check, so the user sees the
                // "must select" prompt first. Both checks return true for a null or empty list, so
                // such a list commits straight away.
                if (!checkNext()) {
                    showToastMessage(R.string.prompt_assign_to_must_select);
                } else if (!checkUnqiue()){
                    showToastMessage(R.string.prompt_assign_to_must_diff);
                } else {
                    Intent data = new Intent();
                    // The cast holds because nexts was read with getParcelableArrayList, which
                    // yields an ArrayList.
                    data.putParcelableArrayListExtra("next", (ArrayList<? extends Parcelable>) nexts);
                    getActivity().setResult(Activity.RESULT_OK, data);
                    getActivity().finish();
                }
            }
        });

        // The member query runs on Schedulers.io(), and results are delivered on the main thread,
        // so onNext can update the adapter directly.
        mSubscription = usersRepository.getProjectUsers(appBaseCache.getProjectId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<BoProjectMember>>() {
                    @Override
                    public void onCompleted() {

                    }

                    // onError is empty, so a failed load leaves the adapter without a new member
                    // list and shows no message.
                    @Override public void onError(Throwable e) {

                    }

                    @Override public void onNext(List<BoProjectMember> boProjectMembers) {
                        String currentUserId = appBaseCache.getUserId();
                        if (boProjectMembers != null) {
                            // Removing through the iterator drops the current user while looping,
                            // without a ConcurrentModificationException. Afterwards the signed-in
                            // user cannot be chosen as an assignee.
                            Iterator<BoProjectMember> iterator = boProjectMembers.iterator();
                            while (iterator.hasNext()) {
                                BoProjectMember member = iterator.next();
                                if (currentUserId.equals(member.getUserId())) {
                                    iterator.remove();
                                }
                            }
                        }
                        // setUsers can receive null here when the repository emits a null list.
                        mAdapter.setUsers(boProjectMembers);
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    @Override public void onDestroyView() {
        // Unsubscribing stops a late onNext from touching the adapter once the view is gone.
        // Clearing the field keeps a repeated call harmless.
        if (mSubscription != null) {
            mSubscription.unsubscribe();
            mSubscription = null;
        }
        super.onDestroyView();
    }

    @Override public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The bundle is expected to carry the "next" state list that onCreate reads.
     */
    public static AssignToFragment getInstance(Bundle bundle) {
        AssignToFragment checkerFragment = new AssignToFragment();
        checkerFragment.setArguments(bundle);
        return checkerFragment;
    }

    /**
     * Returns false at the first state whose assignee is null. For example, states [A assigned to
     * u1, B unassigned] give false at B.
     */
    public boolean checkNext() {
        boolean result = true;
        if (nexts == null || nexts.isEmpty()) {
            return result;
        }
        for (VoState voState : nexts) {
            if (voState.getAssignTo() == null) {
                result = false;
                break;
            }
        }
        return result;
    }

    /**
     * Collects assignee ids in order and returns false on the first repeat; states with no
     * assignee are skipped. For example, ids u1, u2, u1 fail at the third state.
     */
    public boolean checkUnqiue() {
        boolean result = true;
        if (nexts == null || nexts.isEmpty()) {
            return result;
        }
        List<String> mapIds = new ArrayList<>();
        for (VoState voState : nexts) {
            if (voState.getAssignTo() != null) {
                String id = voState.getAssignTo().getId();
                if (mapIds.contains(id)) {
                    result = false;
                    break;
                }
                mapIds.add(id);
            }
        }
        return result;
    }
}
