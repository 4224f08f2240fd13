/*
 * Shows a model entity's properties in a scrolling list with a floating group header, backed by
 * EntityPropertiesPresenter: extended properties first, then the base properties. newInstance
 * stores the model id and the entity uuid in the arguments; onViewCreated hands them to the
 * presenter and starts the first load.
 */
package net.pelsator.app.phone.modules.entity.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.domain.businessobject.entity.BoProperty;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.di.entity.DaggerEntityComponent;
import net.pelsator.app.phone.di.entity.EntityComponent;
import net.pelsator.app.phone.di.entity.EntityModule;
import net.pelsator.app.phone.modules.entity.IEntityContract;
import net.pelsator.app.phone.modules.entity.adapter.EntityPropertiesAdapter;
import net.pelsator.app.phone.modules.entity.presenter.EntityPropertiesPresenter;
import net.pelsator.base.view.BaseComponentFragment;

public class EntityPropertiesFragment extends BaseComponentFragment implements IEntityContract.EntityPropertyView {
  private static final String ENTITY_MODEL_ID = "modelId";
  private static final String ENTITY_CODE_VALUE = "codeValue";

  EntityComponent entityComponent;
  @BindView(R.id.rv_frg_entity_properties) RecyclerView rvEntityProperties;
  @BindView(R.id.tv_entity_property_group) TextView tvEntityPropertyGroup;
  @BindView(R.id.rf_swipe_container_frg_entityproerties) SwipeRefreshLayout rfSwipeContainer;
  @Inject EntityPropertiesAdapter entityPropertiesAdapter;
  @Inject EntityPropertiesPresenter entityPropertiesPresenter;

  @Override protected void initializeInjector() {
    entityComponent = DaggerEntityComponent.builder().applicationComponent(getApplicationComponent())
        .fragmentModule(getFragmentModule())
        .entityModule(new EntityModule())
        .build();
    entityComponent.inject(this);
  }

  public static EntityPropertiesFragment newInstance(String modelId, String codeValue) {
    EntityPropertiesFragment fragment = new EntityPropertiesFragment();
    Bundle bundle = new Bundle();
    bundle.putString(ENTITY_MODEL_ID, modelId);
    bundle.putString(ENTITY_CODE_VALUE, codeValue);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setPresenter(entityPropertiesPresenter);
  }

  @Nullable @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return createView(inflater, container, R.layout.fragment_entity_properties);
  }

  /**
   * mSuspensionHeight is the floating header's height; mCurrentPosition is the first visible row,
   * whose group labels the header.
   */
  int mSuspensionHeight;
  int mCurrentPosition = 0;
  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
    entityPropertiesPresenter.setAssociatedView(this);
    if (getArguments() != null) {
      entityPropertiesPresenter.setModelId(getArguments().getString(ENTITY_MODEL_ID));
      entityPropertiesPresenter.setUuid(getArguments().getString(ENTITY_CODE_VALUE));
    }
    rvEntityProperties.setLayoutManager(linearLayoutManager);
    rvEntityProperties.setHasFixedSize(true);
    rfSwipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override public void onRefresh() {
        entityPropertiesPresenter.getProperty();
      }
    });
    rvEntityProperties.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        mSuspensionHeight = tvEntityPropertyGroup.getHeight();
      }

      @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // view type 1 marks a group's first row; the floating header is pushed up as it arrives
        if (entityPropertiesAdapter.getItemViewType(mCurrentPosition + 1) == 1) {
          View next = linearLayoutManager.findViewByPosition(mCurrentPosition + 1);
          if (next != null) {
            if (next.getTop() <= mSuspensionHeight) {
              tvEntityPropertyGroup.setY(-(mSuspensionHeight - next.getTop()));
            } else {
              tvEntityPropertyGroup.setY(0);
            }
          }
        }
        if (mCurrentPosition != linearLayoutManager.findFirstVisibleItemPosition()) {
          mCurrentPosition = linearLayoutManager.findFirstVisibleItemPosition();
          tvEntityPropertyGroup.setY(0);
          updateSuspensionBar();
        }
      }
    });
    rvEntityProperties.setAdapter(entityPropertiesAdapter);
    getProperty();
    updateSuspensionBar();
  }

  /**
   * Loads the properties again, e.g. after the extended properties were edited.
   */
  public void getProperty() {
    entityPropertiesPresenter.getProperty();
  }

  private void updateSuspensionBar() {
    BoProperty property = entityPropertiesAdapter.getItem(mCurrentPosition);
    if (property != null) {
      tvEntityPropertyGroup.setText(property.getPropertyGroup());
    }
  }

  @Override public void updateProperties(List<BoProperty> properties) {
    entityPropertiesAdapter.setObjectList(properties);
    updateSuspensionBar();
  }

  @Override public Context context() {
    return getActivity();
  }

  @Override public Context appContext() {
    return getActivity().getApplicationContext();
  }

  @Override public void showError(@NonNull String message) {
    showToastMessage(message);
  }

  @Override public void showLoading() {
    if (!rfSwipeContainer.isRefreshing()) {
      rfSwipeContainer.setRefreshing(true);
    }
  }

  @Override public void hideLoading() {
    if (rfSwipeContainer.isRefreshing()) {
      rfSwipeContainer.setRefreshing(false);
    }
  }
}
