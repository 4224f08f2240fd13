/*
 * Shows a project's models as an expandable list of tags and children, and lets the user either
 * open one model or pick several to open together in the material statistics filter screen. The
 * injected presenter loads the tags into the tree adapter, both on start and on swipe-to-refresh,
 * through renderModelList. A SearchView in the options menu swaps the tree for a flat result list,
 * which is filled from presenter.searchModel. The edit menu item switches the tree adapter into
 * choice mode and shows the bottom bar, whose all-choice and open buttons act on the selected
 * models.
 */
package net.pelsator.app.phone.modules.material.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.domain.businessobject.models.VoModel;
import net.pelsator.app.domain.businessobject.models.VoModelTag;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.di.material.DaggerMaterialStatisticsModelComponent;
import net.pelsator.app.phone.di.material.MaterialStatisticsModelComponent;
import net.pelsator.app.phone.di.material.MaterialStatisticsModelModule;
import net.pelsator.app.phone.modules.material.IMaterialContract;
import net.pelsator.app.phone.modules.material.adapter.MaterialModelSearchAdapter;
import net.pelsator.app.phone.modules.material.adapter.MaterialSearchAdapter;
import net.pelsator.app.phone.modules.material.presenter.MaterialStatisticsModelPresenter;
import net.pelsator.app.phone.modules.model.ui.fragment.ModelListFragment;
import net.pelsator.app.phone.navigation.ViewNavigator;
import net.pelsator.base.HasComponent;
import net.pelsator.base.view.BaseActivity;
import net.pelsator.base.view.BaseRecyclerViewAdapter;

/**
 * Description:模型管理列表页面
 */
public class MaterialStatisticsModelActivity extends BaseActivity implements IMaterialContract.IMaterialModelListView,
		HasComponent<MaterialStatisticsModelComponent>{

	@BindView(R.id.aty_modelist_tree_view) ExpandableListView atyModelistTreeView;
	@BindView(R.id.aty_modellist_bottom) LinearLayout bottonLayout;
	@BindView(R.id.aty_modellist_allchoise) TextView atyModellistAllchoise;
	@BindView(R.id.aty_modellist_open) TextView atyModellistOpen;
	/**
	 * The swipe layout and rvSearchModels are shown one at a time: the search listeners hide one
	 * while the other is visible.
	 */
	@BindView(R.id.aty_modellist_swip) SwipeRefreshLayout atyModellistSwip;
	@BindView(R.id.aty_rv_search_models) RecyclerView rvSearchModels;

	@Inject MaterialSearchAdapter modelSearchAdapter;
	@Inject MaterialStatisticsModelPresenter presenter;
	/**
	 * Kept so getComponent can hand the same graph to anything that asks this activity for it.
	 */
	private MaterialStatisticsModelComponent component;
	/**
	 * Built by hand in initView rather than injected, so it is null until initView has run.
	 */
	private MaterialModelSearchAdapter modelListTreeAdapter;
	/**
	 * Set only once the options menu is created; it stays null before that, which is why
	 * isShowSearchView checks for null.
	 */
	private SearchView searchView;

	//菜单编辑状态
	public enum ChoiseEditEnum {
		/**
		 * sId is a string resource id and isChoise is the adapter's choice-mode value for this
		 * state: EDIT means not choosing (false), CANCEL means choosing (true).
		 */
		EDIT(R.string.menu_model_edit,false),
		CANCEL(R.string.menu_model_cancel,true);

		private int sId;
		private boolean isChoise;

		ChoiseEditEnum(int sId,boolean show) {
			this.sId = sId;
			this.isChoise = show;
		}
	}
	@Override
	public MaterialStatisticsModelComponent getComponent() {
		return component;
	}

	public static Intent getCallingIntent(Context context) {
		return new Intent(context, MaterialStatisticsModelActivity.class);
	}

	@Override
	protected void initializeInjector() {
		// Wires the application component, activity module and material module together; inject
		// then fills modelSearchAdapter and presenter, which initView uses directly.
		this.component = DaggerMaterialStatisticsModelComponent.builder()
				.applicationComponent(getApplicationComponent())
				.activityModule(getActivityModule())
				.materialStatisticsModelModule(new MaterialStatisticsModelModule())
				.build();
		component.inject(this);
	}

	@Override protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		createView(R.layout.activity_material_statistics_model,true,R.string.material_statistics_model_child_title,true);
		// initView reads the layout's views and the injected fields, so it has to run after
		// createView and after injection.
		initView();

	}

	private void initView() {
		modelListTreeAdapter = new MaterialModelSearchAdapter(this);
		modelListTreeAdapter.setOnGroupClickListener(new MaterialModelSearchAdapter.OnGroupClickListener() {
			@Override
			public void onGroupImageClick(int groupPostion) {
				if (modelListTreeAdapter == null) {
					return;
				}
				VoModelTag voModelTag = (VoModelTag) modelListTreeAdapter.getGroup(groupPostion);
				if (voModelTag == null) {
					return;
				}
				// Flips the whole tag's selection flag, then redraws so every child row shows the
				// new state.
				voModelTag.setAllChose(!voModelTag.isAllChose());
				modelListTreeAdapter.notifyDataSetChanged();
				changeDownInfo();
			}
		});
		atyModelistTreeView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
			@Override public boolean onChildClick(ExpandableListView parent, View v, int groupPosition,
					int childPosition, long id) {
				if (modelListTreeAdapter == null) {
					return false;
				}
				VoModelTag voModelTag = (VoModelTag) modelListTreeAdapter.getGroup(groupPosition);
				if (voModelTag == null || voModelTag.getModels() == null) {
					return false;
				}
				VoModel choiseVoModel = voModelTag.getModels().get(childPosition);
				// In choice mode a tap toggles that model's selection; otherwise it opens the
				// filter screen at once with a one-element id list.
				if (modelListTreeAdapter.isShowChoise()) {
					choiseVoModel.setChoise(!choiseVoModel.isChoise());
					changeDownInfo();
					modelListTreeAdapter.notifyDataSetChanged();
				} else {
					ArrayList<String> list = new ArrayList<>();
					list.add(choiseVoModel.getId());
                    ViewNavigator.navigateToMaterialStatisticsFilterActivity(context(), list, true);
				}
				// Returning true consumes the click; the early false returns leave it to the list
				// when the group or its models are missing.
				return true;
			}
		});
		atyModelistTreeView.setAdapter(modelListTreeAdapter);
		changeDownInfo();
		rvSearchModels.setLayoutManager(new LinearLayoutManager(this,OrientationHelper.VERTICAL,false));
		rvSearchModels.setAdapter(modelSearchAdapter);
		modelSearchAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<VoModel>() {
			@Override
			public void onObjectItemClicked(int pos, VoModel object) {
				ArrayList<String> ids = new ArrayList<>();
				ids.add(object.getId());
				ViewNavigator.navigateToMaterialStatisticsFilterActivity(context(), ids, true);
			}
		});
		setPresenter(presenter);
		// The view must be attached before getModelList is called, since the presenter renders
		// back into this activity.
		presenter.setAssociatedView(this);
		atyModellistSwip.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				presenter.getModelList(true);
			}
		});
		// The first load passes false, while a pull-to-refresh passes true.
		presenter.getModelList(false);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_frg_modellist,menu);
		searchView = (SearchView) menu.findItem(R.id.menu_model_search).getActionView();
		// When the menu is rebuilt while choice mode is on, the edit item's title is set back to
		// cancel so it matches the adapter.
		if (modelListTreeAdapter != null && modelListTreeAdapter.isShowChoise()) {
			MenuItem modelEdit = menu.findItem(R.id.menu_model_edit);
			modelEdit.setTitle(ModelListFragment.ChoiseEnum.CANCEL.getsId());
		}
		// Has to follow the searchView assignment above, because initSearchView dereferences it.
		initSearchView();
		return true;
	}

	private void initSearchView() {
		searchView.setOnSearchClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				rvSearchModels.setVisibility(View.VISIBLE);
				atyModellistSwip.setVisibility(View.GONE);
			}
		});
		searchView.setOnCloseListener(new SearchView.OnCloseListener() {
			@Override
			public boolean onClose() {
				rvSearchModels.setVisibility(View.GONE);
				atyModellistSwip.setVisibility(View.VISIBLE);
				if (modelSearchAdapter != null) {
					modelSearchAdapter.clearData();
				}
				// Returning false lets the SearchView carry on with its own close handling,
				// clearing the query and collapsing.
				return false;
			}
		});
		searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
			@Override
			public boolean onQueryTextSubmit(String query) {
				if (!TextUtils.isEmpty(query)) {
					List<VoModel> voModelList = presenter.searchModel(query);
					modelSearchAdapter.setObjectList(voModelList);
				}
				return false;
			}

			@Override
			public boolean onQueryTextChange(String newText) {
				if (!TextUtils.isEmpty(newText)) {
					List<VoModel> voModelList = presenter.searchModel(newText);
					modelSearchAdapter.setObjectList(voModelList);
				} else {
					// Clearing the query text collapses the search and empties the results, the
					// same as closing it.
					closeSearchView();
				}
				return false;
			}
		});
	}
	public void closeSearchView() {
		// setIconified is only called if the search is expanded, and the null check in
		// isShowSearchView covers the time before the menu exists.
		if (isShowSearchView()) {
			searchView.setIconified(true);
		}
		modelSearchAdapter.clearData();
		modelSearchAdapter.notifyDataSetChanged();
	}

	public boolean isShowSearchView() {
		return searchView != null && !searchView.isIconified();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.menu_model_edit) {
			// Choice mode is off (EDIT.isChoise is false), so this turns it on, retitles the item
			// to cancel and shows the bottom bar.
			if (modelListTreeAdapter.isShowChoise() == ChoiseEditEnum.EDIT.isChoise) {
				modelListTreeAdapter.setShowChoise(ChoiseEditEnum.CANCEL.isChoise);
				item.setTitle(ModelListFragment.ChoiseEnum.CANCEL.getsId());
				showBottomBar(true);
			} else {
				modelListTreeAdapter.setShowChoise(ChoiseEditEnum.EDIT.isChoise);
				// Leaving choice mode also deselects every model, so no old selection is carried
				// into the next edit.
				modelListTreeAdapter.allChoise(false);
				item.setTitle(ModelListFragment.ChoiseEnum.EDIT.getsId());
				showBottomBar(false);
			}
		}
		// The edit item is not consumed here; every item still goes on to the superclass.
		return super.onOptionsItemSelected(item);
	}

	private void showBottomBar(boolean show) {
		if (show) {
			bottonLayout.setVisibility(View.VISIBLE);
		} else {
			bottonLayout.setVisibility(View.GONE);
		}
	}

	@OnClick({R.id.aty_modellist_allchoise, R.id.aty_modellist_open}) public void onClick(View v) {
		// Read before the switch for both buttons; only the open case uses it.
		List<VoModel> voModelList = modelListTreeAdapter.getSelectedModels();
		switch (v.getId()) {
			case R.id.aty_modellist_allchoise:
				// The button's current label decides the action: "all" selects everything and
				// relabels to "none", "none" does the reverse, and any other text changes nothing.
				if (atyModellistAllchoise.getText().equals(getResources().getString(R.string.model_allchoise))) {
					atyModellistAllchoise.setText(R.string.model_allnochoise);
					modelListTreeAdapter.allChoise(true);
				} else if (atyModellistAllchoise.getText()
						.equals(getResources().getString(R.string.model_allnochoise))) {
					atyModellistAllchoise.setText(R.string.model_allchoise);
					modelListTreeAdapter.allChoise(false);
				}
				changeDownInfo();
				break;
			case R.id.aty_modellist_open:
				// With no models selected the open button does nothing; otherwise the ids of all
				// selected models are passed on together.
				if (voModelList != null && voModelList.size() > 0) {
					ArrayList<String> list = new ArrayList<>();
					for (VoModel voModel : voModelList) {
						list.add(voModel.getId());
					}
					ViewNavigator.navigateToMaterialStatisticsFilterActivity(context(), list, true);
				}
				break;
			default:break;
		}
	}

	private void changeDownInfo() {
		if (modelListTreeAdapter.getSelectedModelCount() == 0) {
		}
	}

	@Override public void renderModelList(boolean needClear, List<VoModelTag> voModelTags) {
		// When needClear is true the adapter is emptied first; when it is false the new tags go to
		// setModelTags on top of what is already held.
		if (needClear) {
			modelListTreeAdapter.clearData();
		}
		modelListTreeAdapter.setModelTags(voModelTags);
	}

	@Override public void showLoading() {
		// The null check covers calls that arrive after the views are unbound and the field is
		// cleared; the isRefreshing check skips a redundant state change.
		if (atyModellistSwip != null && !atyModellistSwip.isRefreshing()) {
			atyModellistSwip.setRefreshing(true);
		}
	}

	@Override public void hideLoading() {
		if (atyModellistSwip != null && atyModellistSwip.isRefreshing()) {
			atyModellistSwip.setRefreshing(false);
		}
	}

	@Override public Context context() {
		return this;
	}

	@Override public Context appContext() {
		return getApplicationContext();
	}

	@Override public void showError(@NonNull String message) {
		showToastMessage(message);
	}
}
