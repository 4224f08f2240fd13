/*
 * Editor for an entity's extended properties: one name/value row per property plus blank rows to
 * fill in. Saving sends every complete row through EntityExpandPropertiesUpdatePresenter; a row
 * cleared by the user is dropped. A hosting EntityActivity is told when the save succeeded.
 */
package net.pelsator.app.phone.modules.entity.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.domain.businessobject.entity.BoProperty;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.di.entity.DaggerEntityComponent;
import net.pelsator.app.phone.di.entity.EntityComponent;
import net.pelsator.app.phone.di.entity.EntityModule;
import net.pelsator.app.phone.modules.entity.IEntityContract;
import net.pelsator.app.phone.modules.entity.adapter.EntityPropertiesUpdateAdapter;
import net.pelsator.app.phone.modules.entity.presenter.EntityExpandPropertiesUpdatePresenter;
import net.pelsator.app.phone.modules.entity.ui.activity.EntityActivity;
import net.pelsator.base.view.BaseComponentFragment;

public class EntityExpandPropertyUpdateFragment extends BaseComponentFragment implements IEntityContract.IEntityExpandUpdateView {
  private static final String ENTITY_CODE_VALUE = "codeValue";

  EntityComponent entityComponent;
  @BindView(R.id.rv_entity_expand_update) RecyclerView rvEntityExpandUpdate;
  @Inject EntityExpandPropertiesUpdatePresenter entityExpandPropertiesUpdatePresenter;
  @Inject EntityPropertiesUpdateAdapter entityPropertiesUpdateAdapter;

  public static EntityExpandPropertyUpdateFragment newInstance(String codeValue) {
    EntityExpandPropertyUpdateFragment fragment = new EntityExpandPropertyUpdateFragment();
    Bundle bundle = new Bundle();
    bundle.putString(ENTITY_CODE_VALUE, codeValue);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override protected void initializeInjector() {
    entityComponent = DaggerEntityComponent.builder().applicationComponent(getApplicationComponent())
        .fragmentModule(getFragmentModule())
        .entityModule(new EntityModule())
        .build();
    entityComponent.inject(this);
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setPresenter(entityExpandPropertiesUpdatePresenter);
  }

  @Nullable @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return createView(inflater, container, R.layout.fragment_entity_expand_update);
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    entityExpandPropertiesUpdatePresenter.setAssociatedView(this);
    if (getArguments() != null) {
      entityExpandPropertiesUpdatePresenter.setUuid(getArguments().getString(ENTITY_CODE_VALUE));
    }
    rvEntityExpandUpdate.setLayoutManager(new LinearLayoutManager(getActivity()));
    rvEntityExpandUpdate.setAdapter(entityPropertiesUpdateAdapter);
    entityExpandPropertiesUpdatePresenter.getExpendProperties();
  }

  @OnClick({R.id.tv_entity_expand_add, R.id.tv_entity_expand_cancel, R.id.tv_entity_expand_save})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.tv_entity_expand_add:
        entityPropertiesUpdateAdapter.addItem();
        rvEntityExpandUpdate.scrollToPosition(entityPropertiesUpdateAdapter.getItemCount() - 1);
        break;
      case R.id.tv_entity_expand_cancel:
        getFragmentManager().popBackStack();
        break;
      case R.id.tv_entity_expand_save:
        // A row needs both a name and a value, and names must not repeat.
        if (entityPropertiesUpdateAdapter.checkEmpty()) {
          showToastMessage(R.string.entity_expand_update_incomplete);
        } else if (entityPropertiesUpdateAdapter.checkRepeat()) {
          showToastMessage(R.string.entity_expand_update_repeat);
        } else {
          entityExpandPropertiesUpdatePresenter.updateExpendProperties(entityPropertiesUpdateAdapter.getProperties());
        }
        break;
    }
  }

  @Override public void rendExpendProperties(List<BoProperty> properties) {
    // The adapter appends blank rows to the list it is given, so it gets a list of its own.
    entityPropertiesUpdateAdapter.setObjectList(new ArrayList<>(properties));
  }

  @Override public void showError(@StringRes int messageRes) {
    showToastMessage(messageRes);
  }

  @Override public void showError(@NonNull String message) {
    showToastMessage(message);
  }

  @Override public void updateSuccess() {
    showToastMessage(R.string.entity_expand_update_success);
    if (getActivity() instanceof EntityActivity) {
      ((EntityActivity) getActivity()).expandPropertiesUpdated();
    } else if (getFragmentManager() != null) {
      getFragmentManager().popBackStack();
    }
  }

  @Override public void showLoading() {
    showProgressDialog(null, getString(R.string.entity_expand_update_loading));
  }

  @Override public void hideLoading() {
    dismissProgressDialog();
  }

  @Override public Context context() {
    return getActivity();
  }

  @Override public Context appContext() {
    return getActivity().getApplicationContext();
  }
}
