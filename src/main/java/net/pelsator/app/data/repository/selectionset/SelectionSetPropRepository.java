/*
 * Serves the details of one selection set: its properties, and its member entities one page of 20
 * uuids at a time. Both public methods start by looking the set up by id through
 * selectionSetRepostory. getSelectionEntities passes the set's uuids and model id to
 * findEntityInfoByUuids, which chooses the page. Online, that page's entities are fetched from
 * entityRepository, cut to one per uuid by filterEntities, converted, and cached as JSON under a
 * per-user key from getCahceKey; offline, the cached page is read back.
 */
package net.pelsator.app.data.repository.selectionset;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import net.pelsator.app.common.util.JsonSerializer;
import net.pelsator.app.data.entity.EntityRepository;
import net.pelsator.app.data.selectionset.SelectionSetRepostory;
import net.pelsator.app.data.selectionset.entity.BoSelectionSet;
import net.pelsator.app.domain.businessobject.entity.BoEntity;
import net.pelsator.app.domain.businessobject.entity.VoEntity;
import net.pelsator.app.domain.businessobject.selectionset.BoSetProperty;
import net.pelsator.app.domain.repository.selectionset.ISelectionSetPropRepository;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.base.global.AppNetStatus;
import net.pelsator.basebusiness.model.cache.CacheRepostory;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

public class SelectionSetPropRepository implements ISelectionSetPropRepository {

	/**
	 * Used only to supply the project and user ids that scope the entity cache.
	 */
	private AppDataOperatorsImpl appDataOperators;
	private AppNetStatus appNetStatus;
	private SelectionSetRepostory selectionSetRepostory;
	private EntityRepository entityRepository;
	private CacheRepostory cacheRepostory;

	@Inject
	public SelectionSetPropRepository(AppDataOperatorsImpl appDataOperators, AppNetStatus appNetStatus,
									  SelectionSetRepostory selectionSetRepostory, EntityRepository entityRepository, CacheRepostory cacheRepostory) {
		this.appDataOperators = appDataOperators;
		this.appNetStatus = appNetStatus;
		this.selectionSetRepostory = selectionSetRepostory;
		this.entityRepository = entityRepository;
		this.cacheRepostory = cacheRepostory;
	}

	/**
	 * A null set gives an immutable empty list; otherwise the set's properties are converted by
	 * BoSetProperty.fromNets.
	 */
	@Override public Observable<List<BoSetProperty>> getSelectionPropBySelectionId(String selectionId) {
		return selectionSetRepostory.getSelectionSetsById(selectionId).map(new Func1<BoSelectionSet, List<BoSetProperty>>() {
			@Override public List<BoSetProperty> call(BoSelectionSet boSelectionSet) {
				return boSelectionSet == null ? Collections.<BoSetProperty>emptyList(): BoSetProperty.fromNets(boSelectionSet.getProperties());
			}
		});
	}

	/**
	 * page counts from zero. A missing set, or one with no uuids, emits an immutable empty list
	 * without touching the network or the cache.
	 */
	@Override public Observable<List<VoEntity>> getSelectionEntities(String selectionId,final int page) {
		return selectionSetRepostory.getSelectionSetsById(selectionId).flatMap(new Func1<BoSelectionSet, Observable<List<VoEntity>>>() {
			@Override public Observable<List<VoEntity>> call(BoSelectionSet set) {
                if (set == null) {
					return Observable.just(Collections.<VoEntity>emptyList());
                }
                List<String> uuids = set.getUuids();
                if (uuids == null || uuids.isEmpty()) {
					return Observable.just(Collections.<VoEntity>emptyList());
                } else {
					return findEntityInfoByUuids(set.getModelId(),uuids, page);
				}
			}
		});
	}

	/**
	 * Keeps one entity per uuid and edits the list in place. When a uuid repeats, the entity
	 * already kept stays only if modelId is non-empty and equals its model id; otherwise the later
	 * entity replaces it. For example, with modelId M and entities A(u, X), B(u, M), C(u, M): B
	 * replaces A, then C is dropped because B matches M, so only B is left.
	 */
	private void filterEntities(String modelId,List<BoEntity> entities) {
		if (entities != null) {
			List<BoEntity> repeated = new ArrayList<>();
			Map<String,BoEntity> tempMap = new HashMap<>();
            for (BoEntity entity:entities) {
				String uuid = entity.getUuid();
				BoEntity temp = tempMap.get(entity.getUuid());
                if (temp == null) {
					tempMap.put(uuid, entity);
                } else {
                    if (TextUtils.isEmpty(modelId) || !modelId.equals(temp.getModelId())) {
						tempMap.put(uuid,entity);
						repeated.add(temp);
                    } else {
						repeated.add(entity);
					}
				}
			}
            entities.removeAll(repeated);
        }
	}

	/**
	 * page must not be negative, because a negative start index makes subList throw. Each cached
	 * page is keyed by project, user and the exact sequence of uuids on that page.
	 */
	private Observable<List<VoEntity>> findEntityInfoByUuids(final String modelId,final List<String> uuids, final int page) {
		Observable<List<VoEntity>> result;
		if (uuids == null || uuids.isEmpty()) {
			result = Observable.just(Collections.<VoEntity>emptyList());
		} else {
			final String projectId = appDataOperators.getAppBaseCache().getProjectId();
			final String userId = appDataOperators.getAppBaseCache().getUserId();
			// pages of 20 uuids
			List<String> searchUuids;
			// Pages hold 20 uuids each, starting at page 0. With 45 uuids, page 1 is 20..40 and
			// page 2 is 40..45. A page past the end is empty.
			if (uuids.size() - (page * 20) > 20) {
				searchUuids = uuids.subList(page * 20, (page + 1) * 20);
			} else {
				// Math.min clamps the start to the list size, so subList returns an empty view
				// instead of throwing IndexOutOfBoundsException.
				searchUuids = uuids.subList(Math.min(page * 20, uuids.size()), uuids.size());
			}
			if (searchUuids.isEmpty()) {
				result = Observable.just(Collections.<VoEntity>emptyList());
			} else {
				final String cahceKey = getCahceKey(searchUuids);
				// Connectivity is checked when this method runs, not when the observable is
				// subscribed.
				if (appNetStatus.isNetworkConnected()) {
					result = entityRepository.getEntitesByUuids(projectId, searchUuids).doOnNext(new Action1<List<BoEntity>>() {
						@Override
						public void call(List<BoEntity> boEntities) {
                            filterEntities(modelId,boEntities);
                        }
					}).map(new Func1<List<BoEntity>, List<VoEntity>>() {
						@Override
						public List<VoEntity> call(List<BoEntity> boEntities) {
							List<VoEntity> voEntities = new ArrayList<>();
                            if(boEntities != null && !boEntities.isEmpty()) {
                                // The output follows the order of the uuids in the selection set
                                // rather than the order the repository returns. filterEntities has
                                // already left at most one entity per uuid.
                                for (String uuid : uuids) {
                                    for (BoEntity boEntity : boEntities) {
                                        if (boEntity.getUuid().equals(uuid)) {
                                            VoEntity voEntity = boEntity.toVo();
                                            if (voEntity != null) {
                                                voEntities.add(voEntity);
                                            }
                                        }
                                    }
                                }
                            }
							return voEntities;
						}
					}).doOnNext(new Action1<List<VoEntity>>() {
						// Caches any non-null list, empty ones included, under the key for this
						// page.
						@Override public void call(List<VoEntity> voEntities) {
							if (voEntities != null) {
								String  json = JsonSerializer.getInstance().serialize(voEntities);
								cacheRepostory.setProjectUserCacheValueSync(projectId,userId,cahceKey,json);
							}
						}
					});
				} else {
					final List<String> finalSearchUuids = searchUuids;
					result = cacheRepostory.getProjectUserCacheValue(projectId,userId,cahceKey).flatMap(new Func1<String, Observable<List<VoEntity>>>() {
						@Override public Observable<List<VoEntity>> call(String s) {
							Observable<List<VoEntity>> observable;
                            // With no cached page, falls back to entityRepository; this branch
                            // keeps the repository's order and does not write the result to the
                            // cache.
                            if (TextUtils.isEmpty(s)) {
								observable = entityRepository.getEntitesByUuids(projectId,finalSearchUuids).flatMap(new Func1<List<BoEntity>, Observable<List<VoEntity>>>() {
									@Override public Observable<List<VoEntity>> call(List<BoEntity> boEntities) {
										filterEntities(modelId,boEntities);
										List<VoEntity> voEntities = new ArrayList<>();
										if (boEntities != null && !boEntities.isEmpty()) {
											for (BoEntity boEntity : boEntities) {
												VoEntity voEntity = boEntity.toVo();
												if (voEntity != null) {
													voEntities.add(voEntity);
												}
											}
										}
										return Observable.just(voEntities);
									}
								});
                            } else {
								List<VoEntity> voEntity = JsonSerializer.getInstance().fromJsonList(s,VoEntity.class);
								observable = Observable.just(voEntity) ;
                            }
                            return observable;
						}
					});
                }
            }
		}
		return result;
	}

	/**
	 * the cache key for a page of selection set entities
	 */
	private String getCahceKey(List<String> uuids) {
		// The key is the prefix followed by every uuid in order, with no separator, so uuids u1
		// and u2 give SELECTION_LIST_KEY_u1u2.
		StringBuilder stringBuilder = new StringBuilder("SELECTION_LIST_KEY_");
		if (uuids == null) {
			return "";
		} else {
			for (String uuid : uuids) {
				stringBuilder.append(uuid);
			}
			return stringBuilder.toString();
		}
	}
}
