/*
 * Shows a mixin's properties in a scrolling list with a floating group header, backed by
 * MixinPropertiesPresenter. newInstance stores the mixin id in the arguments. onViewCreated hands
 * the view and id to the presenter, wires pull-to-refresh and the scroll listener, then starts the
 * first load. The presenter calls back into updateProperties, showLoading, hideLoading and
 * updateType, and updateType is passed on to a hosting MixinsActivity. The scroll listener and
 * updateSuspensionBar share mCurrentPosition, the first visible row, to keep the header's text and
 * offset in step with the list.
 */
package net.pelsator.app.phone.modules.mixins.ui.fragment;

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
import net.pelsator.app.phone.di.mixin.DaggerMixinComponent;
import net.pelsator.app.phone.di.mixin.MixinComponent;
import net.pelsator.app.phone.di.mixin.MixinModule;
import net.pelsator.app.phone.modules.mixins.IMixinContract;
import net.pelsator.app.phone.modules.mixins.adapter.MixinPropertiesAdapter;
import net.pelsator.app.phone.modules.mixins.presenter.MixinPropertiesPresenter;
import net.pelsator.app.phone.modules.mixins.ui.activity.MixinsActivity;
import net.pelsator.base.view.BaseComponentFragment;

public class MixinPropertiesFragment extends BaseComponentFragment implements IMixinContract.MixinPropertyView {

  MixinComponent mixinComponent;
  @BindView(R.id.rv_frg_entity_properties) RecyclerView rvEntityProperties;
  @BindView(R.id.tv_entity_property_group) TextView tvEntityPropertyGroup;
  @BindView(R.id.rf_swipe_container_frg_entityproerties) SwipeRefreshLayout rfSwipeContainer;
  @Inject MixinPropertiesAdapter propertiesAdapter;
  @Inject MixinPropertiesPresenter propertiesPresenter;

  @Override protected void initializeInjector() {
    mixinComponent = DaggerMixinComponent.builder().applicationComponent(getApplicationComponent())
        .fragmentModule(getFragmentModule())
        .mixinModule(new MixinModule())
        .build();
    mixinComponent.inject(this);
  }

  public static MixinPropertiesFragment newInstance(String mixinId){
    MixinPropertiesFragment entityPropertiesFragment=new MixinPropertiesFragment();
    Bundle bundle=new Bundle();
    // Same key that onViewCreated reads; without arguments no id is set and getProperty loads
    // nothing.
    bundle.putString("mixinsId",mixinId);
    entityPropertiesFragment.setArguments(bundle);
    return entityPropertiesFragment;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setPresenter(propertiesPresenter);
  }

  @Nullable @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
    return createView(inflater,container, R.layout.fragment_entity_properties);
  }

  /**
   * mSuspensionHeight is the header height, read only on scroll-state changes, so it stays 0 until
   * the first one. mCurrentPosition is the first visible adapter position, which picks the header
   * text.
   */
  int mSuspensionHeight;
  int mCurrentPosition = 0;
  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
    // The view and id must reach the presenter before getProperty runs at the end of this method.
    propertiesPresenter.setAssociatedView(this);
    if(getArguments()!=null){
      String mixinId=getArguments().getString("mixinsId");
      propertiesPresenter.setMixinId(mixinId);
    }
    rvEntityProperties.setLayoutManager(linearLayoutManager);
    rvEntityProperties.setHasFixedSize(true);
    rfSwipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override public void onRefresh() {
        propertiesPresenter.getProperty();
      }
    });
    rvEntityProperties.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        mSuspensionHeight = tvEntityPropertyGroup.getHeight();

      }

      @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // item view type 1 marks a group header; push the floating header up as the next one arrives
        if(propertiesAdapter.getItemViewType(mCurrentPosition+1)==1){
          View view=linearLayoutManager.findViewByPosition(mCurrentPosition+1);
          if(view!=null){
            if(view.getTop()<=mSuspensionHeight){
              // The header slides up by the overlap. With a 40 px header and the next group's
              // header row at top 25, Y becomes -15; at top 0 it becomes -40 and the header is
              // fully hidden.
              tvEntityPropertyGroup.setY(-(mSuspensionHeight-view.getTop()));
            }else{
              tvEntityPropertyGroup.setY(0);
            }
          }
        }
        // When the first visible row changes, the header is reset to its resting place and
        // relabelled for the new row's group.
        if(mCurrentPosition!=linearLayoutManager.findFirstVisibleItemPosition()){
          mCurrentPosition=linearLayoutManager.findFirstVisibleItemPosition();
          tvEntityPropertyGroup.setY(0);
          updateSuspensionBar();
        }
      }
    });
    rvEntityProperties.setAdapter(propertiesAdapter);
    propertiesPresenter.getProperty();
    // The load is asynchronous, so the list may still be empty here; updateSuspensionBar skips the
    // label when getItem returns null.
    updateSuspensionBar();
  }

  /**
   * Labels the header with the property group of the row at mCurrentPosition; updateProperties
   * calls this again once data arrives.
   */
  private void updateSuspensionBar() {
    BoProperty property=propertiesAdapter.getItem(mCurrentPosition);
    if(property!=null){
      tvEntityPropertyGroup.setText(property.getPropertyGroup());
    }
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

  @Override public void updateProperties(List<BoProperty> properties) {
    // Replaces the adapter's list, then relabels the header, since the item at mCurrentPosition
    // may have changed.
    propertiesAdapter.setObjectList(properties);
    updateSuspensionBar();
  }

  @Override public void updateType(Integer integer) {
    // Only a MixinsActivity host retitles; any other host ignores the type.
    if(getActivity() instanceof MixinsActivity){
      ((MixinsActivity)getActivity()).updateType(integer);
    }
  }

  /**
   * showLoading and hideLoading check the current state first, so a pull gesture that already
   * shows the spinner is left as is.
   */
  @Override public void showLoading() {
    if(!rfSwipeContainer.isRefreshing()){
      rfSwipeContainer.setRefreshing(true);
    }
  }

  @Override public void hideLoading() {
    if(rfSwipeContainer.isRefreshing()){
      rfSwipeContainer.setRefreshing(false);
    }
  }
}
