/*
 * Reads and clears the model open history that ModelDataRepository.updateModel writes. Both
 * methods use the same cache key: the current project id, the number 0 and the cache directory of
 * the current user, all taken from the app base cache.
 */
package net.pelsator.app.data.repository.model;

import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.common.constant.BaseConstants;
import net.pelsator.app.common.constant.ResultEnums;
import net.pelsator.app.data.cache.model.ModelOpenHisCache;
import net.pelsator.app.domain.businessobject.models.VoModel;
import net.pelsator.app.domain.repository.model.IModelHisDataRepository;
import net.pelsator.base.global.AppDataOperatorsImpl;

import rx.Observable;

public class ModelHisDataRepository implements IModelHisDataRepository {

	private AppDataOperatorsImpl appDataOperators;

	private ModelOpenHisCache modelOpenHisCache;

	@Inject public ModelHisDataRepository(AppDataOperatorsImpl appDataOperators,
			ModelOpenHisCache modelOpenHisCache) {
		this.appDataOperators = appDataOperators;
		this.modelOpenHisCache = modelOpenHisCache;
	}

	@Override public Observable<List<List<VoModel>>> getBoModelHisData() {
		// The cache is read when this method is called rather than on subscription, so the stream
		// emits that snapshot.
		return Observable.just(modelOpenHisCache.getListListCacheByCacheId(appDataOperators.getAppBaseCache().getProjectId(), 0, BaseConstants.getUserCacheDir(appDataOperators.getAppBaseCache().getUserId())));
	}

	@Override public Observable<ResultEnums> clearModelHisData() {
		// Evicts the whole history for the current project and user, and emits SUCCESS without
		// checking the eviction.
		modelOpenHisCache.evictAll(appDataOperators.getAppBaseCache().getProjectId(),0, BaseConstants.getUserCacheDir(appDataOperators.getAppBaseCache().getUserId()));
		return Observable.just(ResultEnums.SUCCESS);
	}

}
