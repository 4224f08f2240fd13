/*
 * Builds the grouped list of selection sets shown for the current project by combining
 * selection-set categories with the selection sets themselves. getSelectionSetCategories zips two
 * sources, getSelectionCategory and getSelectionSets. While the network is connected, each source
 * reads from setRepostory and writes what it gets into the project cache as JSON; when it is not,
 * each parses that cached JSON back. The zip function filters sets by model, puts each set into
 * its category's child list or into a top-level list, converts it through toVo, and returns the
 * categories followed by the sets that have no category.
 */
package net.pelsator.app.data.repository.selectionset;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import net.pelsator.BIMModelControl;
import net.pelsator.app.common.util.JsonSerializer;
import net.pelsator.app.data.entitymapper.selectionset.SelectionCategoryDataMapper;
import net.pelsator.app.data.selectionset.SelectionSetRepostory;
import net.pelsator.app.data.selectionset.entity.BoSelectionSet;
import net.pelsator.app.domain.businessobject.selectionset.BoSelectionSetCategory;
import net.pelsator.app.domain.businessobject.selectionset.BoSelectionSetShow;
import net.pelsator.app.domain.businessobject.selectionset.VoSelectionSet;
import net.pelsator.app.domain.repository.selectionset.ISelectionSetCategoryRepository;
import net.pelsator.base.global.AppBaseCache;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.base.global.AppNetStatus;
import net.pelsator.basebusiness.model.cache.CacheRepostory;
import net.pelsator.net.RetrofitClient;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;

public class SelectionSetCategoryRepository implements ISelectionSetCategoryRepository {

	private AppBaseCache appBaseCache;
	/**
	 * Checked once per call, so online or offline is decided when the observable is built, not
	 * when it is subscribed.
	 */
	private AppNetStatus appNetStatus;
	private RetrofitClient retrofitClient;
	private SelectionSetRepostory setRepostory;
	private CacheRepostory cacheRepostory;
	private SelectionCategoryDataMapper selectionCategoryDataMapper;
	/**
	 * Only the RetrofitClient is taken out of appDataOperators; the other collaborators are stored
	 * as given.
	 */
	@Inject
	public SelectionSetCategoryRepository(AppDataOperatorsImpl appDataOperators, SelectionCategoryDataMapper selectionCategoryDataMapper, SelectionSetRepostory setRepostory, AppNetStatus appNetStatus,
                                          AppBaseCache appBaseCache, CacheRepostory cacheRepostory) {
		this.appNetStatus = appNetStatus;
		this.appBaseCache = appBaseCache;
		this.retrofitClient = appDataOperators.getRetrofitClient();
		this.selectionCategoryDataMapper = selectionCategoryDataMapper;
		this.setRepostory = setRepostory;
        this.cacheRepostory = cacheRepostory;
	}

	/**
	 * modeIds may be null or empty, and then no model filter applies to sets that carry a model
	 * id. Observable.zip pairs the category list with the set list one to one, so a result is
	 * emitted for each such pair.
	 */
	@Override
	public Observable<List<BoSelectionSetShow>> getSelectionSetCategories(final ArrayList<String> modeIds) {
		Observable<List<BoSelectionSetCategory>> voCategorySet = getSelectionCategory();
		Observable<List<BoSelectionSet>> voSelectionSets = getSelectionSets();
        return Observable.zip(voCategorySet, voSelectionSets, new Func2<List<BoSelectionSetCategory>, List<BoSelectionSet>, List<BoSelectionSetShow>>() {
					@Override public List<BoSelectionSetShow> call(List<BoSelectionSetCategory> boCategorySet,
							List<BoSelectionSet> boSelectionSets) {
						List<BoSelectionSetShow> boSelectionSetShows = new ArrayList<>();
						List<BoSelectionSetShow> boSelectionSetCategories = new ArrayList<>();
						Map<String,BoSelectionSetShow> showMap = new HashMap<>();
						// Categories enter the result first, in the order received. showMap lets a
						// set find its category by setId; if two categories share a setId, the
						// later one wins the map but both stay in the result.
						for (BoSelectionSetCategory bo:boCategorySet) {
							showMap.put(bo.getSetId(),bo);
							boSelectionSetCategories.add(bo);
						}
                        for (BoSelectionSet boSelectionSet:boSelectionSets) {
							boolean needToAdd = true;
							boolean filterModel = modeIds != null && !modeIds.isEmpty();
							// A set without a model id is kept only if it has no uuids, or if
							// BIMModelControl knows the entity of its first uuid. A set with a
							// model id is dropped when a non-empty modeIds does not contain that
							// id.
							if (TextUtils.isEmpty(boSelectionSet.getModelId())) {
                                List<String> uuids = boSelectionSet.getUuids();
                                if (uuids != null && !uuids.isEmpty()) {
									String uuid = boSelectionSet.getUuids().get(0);
									needToAdd = BIMModelControl.getInstance().haveEntity(uuid);
								}
                            } else if (filterModel && !modeIds.contains(boSelectionSet.getModelId())){
								needToAdd = false;
                            }
							if (needToAdd) {
								// Sets with no category, and sets whose category is not among the
								// loaded ones, become top-level items through
								// filterDataByModelIds; the rest are appended to their category's
								// child list.
								if (TextUtils.isEmpty(boSelectionSet.getCategoryId())) {
									filterDataByModelIds(boSelectionSetShows, boSelectionSet, modeIds);
								} else {
									if (showMap.containsKey(boSelectionSet.getCategoryId())) {
										BoSelectionSetShow groupSetShow = showMap.get(boSelectionSet.getCategoryId());
										if (groupSetShow != null) {
                                            // Children are attached to the category object itself,
                                            // which is changed in place; a child list already
                                            // present on it is extended, not replaced.
                                            List<BoSelectionSetShow> childList = groupSetShow.getChildList();
                                            if (childList == null) {
												childList = new ArrayList<>();
                                            }
											childList.add(toVo(boSelectionSet));
											groupSetShow.setChildList(childList);
										}
                                    } else {
										filterDataByModelIds(boSelectionSetShows, boSelectionSet, modeIds);
									}
                                }
                            }
                        }
						// Children and top-level sets are collected in input order and then
						// reversed, so the last set received comes first. For example, top-level
						// sets s1, s2 and s3 end up after all categories as s3, s2, s1.
						for (BoSelectionSetShow boSelectionSetCategory:boSelectionSetCategories) {
							List<BoSelectionSetShow> childList = boSelectionSetCategory.getChildList();
                            if (childList != null && childList.size() > 0) {
								Collections.reverse(childList);
                            }
                        }
                        Collections.reverse(boSelectionSetShows);
                        boSelectionSetCategories.addAll(boSelectionSetShows);
						return boSelectionSetCategories;
					}
				});
	}

	/**
	 * Adds the set as a top-level item when modeIds is null or empty, or when modeIds contains the
	 * set's model id; otherwise the set is skipped.
	 */
	private void filterDataByModelIds(List<BoSelectionSetShow> boSelectionSetShows, BoSelectionSet boSelectionSet,
			ArrayList<String> modeIds) {
		if (modeIds != null && modeIds.size() > 0) {
            if (modeIds.contains(boSelectionSet.getModelId())) {
				boSelectionSetShows.add(toVo(boSelectionSet));
			}
        } else {
			boSelectionSetShows.add(toVo(boSelectionSet));
		}
	}

	/**
	 * Online, the categories are reversed in place and then cached under
	 * SELECTION_SET_CATEGORY_TYPE before they are passed on, so the cache holds the reversed
	 * order; a null or empty list is cached as a null value. Offline, the cached string is parsed,
	 * and an empty or missing value gives an empty list.
	 */
	private Observable<List<BoSelectionSetCategory>> getSelectionCategory(){
		final String projectId = appBaseCache.getProjectId();
        if (appNetStatus.isNetworkConnected()) {
			return setRepostory.getProjectSelecttionCategories(projectId).map(new Func1<List<BoSelectionSetCategory>, List<BoSelectionSetCategory>>() {
				@Override
				public List<BoSelectionSetCategory> call(List<BoSelectionSetCategory> boSelectionSetCategories) {
					if (boSelectionSetCategories != null && !boSelectionSetCategories.isEmpty()) {
						Collections.reverse(boSelectionSetCategories);
					}
					return boSelectionSetCategories;
				}
			}).doOnNext(new Action1<List<BoSelectionSetCategory>>() {
				@Override
				public void call(List<BoSelectionSetCategory> boSelectionSetCategories) {
					String json = null;
					if (boSelectionSetCategories != null && !boSelectionSetCategories.isEmpty()) {
						json = JsonSerializer.getInstance().serialize(boSelectionSetCategories);
					}
					// Runs inside doOnNext, so the cache is written before the list reaches the
					// zip function.
					cacheRepostory.setProjectCacheValueSync(projectId,"SELECTION_SET_CATEGORY_TYPE",json);
				}
			});
        } else {
			return cacheRepostory.getProjectCacheValue(projectId,"SELECTION_SET_CATEGORY_TYPE").map(new Func1<String, List<BoSelectionSetCategory>>() {
				@Override
				public List<BoSelectionSetCategory> call(String s) {
					return TextUtils.isEmpty(s) ? new ArrayList<BoSelectionSetCategory>(): JsonSerializer.getInstance().fromJsonList(s,BoSelectionSetCategory.class);
				}
			});
		}
	}

	/**
	 * Follows the same online and offline pattern as getSelectionCategory under the key
	 * SELECTION_TYPE, but this list is not reversed.
	 */
	private Observable<List<BoSelectionSet>> getSelectionSets() {
		final String projectId = appBaseCache.getProjectId();
        if (appNetStatus.isNetworkConnected()) {
            return setRepostory.getProjectSelectionSets(projectId, true).doOnNext(new Action1<List<BoSelectionSet>>() {
				@Override
				public void call(List<BoSelectionSet> boSelectionSets) {
					String json = null;
					if (boSelectionSets != null && !boSelectionSets.isEmpty()) {
						json = JsonSerializer.getInstance().serialize(boSelectionSets);
					}
					cacheRepostory.setProjectCacheValueSync(projectId,"SELECTION_TYPE",json);
				}
			});
        } else {
			return cacheRepostory.getProjectCacheValue(projectId,"SELECTION_TYPE").map(new Func1<String, List<BoSelectionSet>>() {
				@Override
				public List<BoSelectionSet> call(String s) {
					return TextUtils.isEmpty(s) ? new ArrayList<BoSelectionSet>() : JsonSerializer.getInstance().fromJsonList(s, BoSelectionSet.class);
				}
			});
		}

	}

	/**
	 * Returns null for a null input. entitySize is the larger of entityCount and the number of
	 * uuids: with entityCount 3 and five uuids it is 5, and with entityCount 10 and null uuids it
	 * is 10.
	 */
	private VoSelectionSet toVo(BoSelectionSet bo) {
		VoSelectionSet vo = null;
		if (bo != null) {
			vo = new VoSelectionSet();
			vo.setSetId(bo.getId());
			vo.setSetName(bo.getName());
			vo.setModelId(bo.getModelId());
			vo.setUuids(bo.getUuids());
			int entityCount = bo.getEntityCount();
			vo.setEntitySize(Math.max(entityCount, bo.getUuids() == null ? 0 : bo.getUuids().size()));
		}
		return vo;
	}
}
