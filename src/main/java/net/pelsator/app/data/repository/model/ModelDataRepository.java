/*
 * Serves 3D model lists, tags, viewports and the per-user model open history for the current
 * project and user, both taken from the app base cache. Model and tag data come from
 * ModelsRepository and TagsRepository, which this class builds itself. Each BoModel is turned into
 * a VoModel by checking the local model directory for a downloaded file and a newer version. The
 * tag view zips tags with models and groups models under their tag. The open history is a list of
 * model selections kept in ModelOpenHisCache, newest first, under a key built from the project id,
 * 0 and the user cache directory.
 */
package net.pelsator.app.data.repository.model;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import net.pelsator.app.common.constant.BaseConstants;
import net.pelsator.app.common.constant.ModelListTypeEnum;
import net.pelsator.app.common.constant.ResultEnums;
import net.pelsator.app.common.exception.common.ParametersNullException;
import net.pelsator.app.common.util.BimTextUtils;
import net.pelsator.app.data.cache.model.ModelOpenHisCache;
import net.pelsator.app.data.model.BoModel;
import net.pelsator.app.data.model.BoModelInfoCompare;
import net.pelsator.app.data.model.ModelsRepository;
import net.pelsator.app.data.modeltags.BoModelTag;
import net.pelsator.app.data.modeltags.TagsRepository;
import net.pelsator.app.domain.businessobject.models.VoModel;
import net.pelsator.app.domain.businessobject.models.VoModelTag;
import net.pelsator.app.domain.repository.model.IModelRepository;
import net.pelsator.base.global.AppBaseCache;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.base.global.AppNetStatus;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;

public class ModelDataRepository implements IModelRepository<VoModel>{

	private Context context;
	private ModelOpenHisCache modelOpenHisCache;
	private AppDataOperatorsImpl appDataOperators;
	private final TagsRepository tagsRepository;
	private final ModelsRepository modelsRepository;
	private final AppBaseCache appBaseCache;

	/**
	 * Both repositories are created here from the same operators and network status, and the base
	 * cache is captured once, so every later call reads project and user ids from that same cache
	 * object.
	 */
	@Inject public ModelDataRepository(Context context, ModelOpenHisCache modelOpenHisCache, AppDataOperatorsImpl appDataOperators, AppNetStatus appNetStatus) {
		this.context = context;
		this.modelOpenHisCache = modelOpenHisCache;
		this.appDataOperators = appDataOperators;
		this.appBaseCache = appDataOperators.getAppBaseCache();
		this.tagsRepository = new TagsRepository(appDataOperators, appNetStatus);
		this.modelsRepository = new ModelsRepository(appDataOperators, appNetStatus);
	}

	@Override
	public Observable<List<VoModelTag>> getModelList(boolean updateFromServer, int modelType, Map paramesMap) {
		// Only MODEL_ALL is served, as tagged groups; any other type yields an error stream
		// carrying ParametersNullException.
		if (ModelListTypeEnum.MODEL_ALL.getKey() == modelType) {
			return getModelTags();
		} else {
			return Observable.error(new ParametersNullException());
		}
	}

	public Observable<List<VoModel>> getModelList(){
		final String projectId = appBaseCache.getProjectId();
		final String userId = appBaseCache.getUserId();
		return modelsRepository.getModelsByPorjectId(projectId, userId).map(new Func1<List<BoModel>, List<BoModel>>() {
			@Override
			public List<BoModel> call(List<BoModel> boModels) {
				// Hidden models are removed from the emitted list in place before sorting, so only
				// visible models are sorted and converted.
				if(boModels != null){
					Iterator<BoModel> boModelIterator = boModels.iterator();
					BoModel bo;
					while (boModelIterator.hasNext()){
						bo = boModelIterator.next();
						if(!bo.isVisibility()){
							boModelIterator.remove();
						}
					}
				}
				return boModels;
			}
		}).doOnNext(new Action1<List<BoModel>>() {
			@Override
			public void call(List<BoModel> boModels) {
				Collections.sort(boModels, new BoModelInfoCompare());
			}
		}).map(new Func1<List<BoModel>, List<VoModel>>() {
			@Override
			public List<VoModel> call(List<BoModel> boModels) {
				return toVos(boModels);
			}
		});
	}

	/**
	 * Synchronous lookup that returns null for an empty or null id or for a model not found in the
	 * current project.
	 */
	public VoModel getVoModel(String id){
		if(TextUtils.isEmpty(id)) return null;
		String projectId = appBaseCache.getProjectId();
		String userId = appBaseCache.getUserId();
		BoModel model = modelsRepository.getModelById(projectId, userId, id);
		if(model != null){
			return toVo(model);
		} else {
			return null;
		}
	}

	private Observable<List<VoModelTag>> getModelTags(){
		final String projectId = appBaseCache.getProjectId();
		final String userId = appBaseCache.getUserId();
		Observable<List<BoModelTag>> modelTagsObservable = tagsRepository.getModelTagsByProjectId(projectId);
		// The list is sorted in place as it passes through, so models keep BoModelInfoCompare
		// order inside each tag group.
		Observable<List<BoModel>> boModelsObservable = modelsRepository.getModelsByPorjectId(projectId, userId).doOnNext(new Action1<List<BoModel>>() {
			@Override
			public void call(List<BoModel> boModels) {
				Collections.sort(boModels, new BoModelInfoCompare());
			}
		});
		// zip pairs the first tag list with the first model list, then the second with the second,
		// so the result emits only when both sources have emitted.
		return Observable.zip(modelTagsObservable, boModelsObservable, new Func2<List<BoModelTag>, List<BoModel>, List<VoModelTag>>() {
			@Override
			public List<VoModelTag> call(List<BoModelTag> boModelTags, List<BoModel> boModels) {
				// The base file directories are initialized when either base path constant is
				// empty, before any model is converted.
				if(TextUtils.isEmpty(BaseConstants.BASE_PATH) || TextUtils.isEmpty(BaseConstants.BASE_FILE_PATH)){
					appDataOperators.initBaseFileDirs();
				}
				List<VoModelTag> voModelTags = toVoTags(boModelTags);
				List<VoModel> voModels = toVos(boModels);
				if(voModels != null){
					Iterator<VoModel> voModelIterator = voModels.iterator();
					VoModel vo;
					while (voModelIterator.hasNext()) {
						vo = voModelIterator.next();
						// Hidden models are filtered here, after conversion, unlike getModelList()
						// which filters before sorting.
						if (!vo.isVisibility()) {
							voModelIterator.remove();
						}
					}
				}
				Map<String, VoModelTag> voModelTagMap = new HashMap<>();
				if(voModelTags != null){
					for(VoModelTag voModelTag : voModelTags){
						voModelTagMap.put(voModelTag.getId(), voModelTag);
					}
				}
				if(voModels != null){
					// Catch-all group with an empty id for models with no tag; it is appended last
					// and only when it holds at least one model.
					VoModelTag noTagModel = new VoModelTag("", context.getResources().getString(net.pelsator.app.data.R.string.model_no_tag));
					noTagModel.setModels(new ArrayList<VoModel>());
					for(VoModel voModel : voModels){
						if(BimTextUtils.isNull(voModel.getTag())){
							noTagModel.getModels().add(voModel);
						} else{
							VoModelTag voModelTag = voModelTagMap.get(voModel.getTag());
							// A model whose tag matches no known tag is dropped. Example: tags A
							// and B, models m1 tagged A, m2 untagged and m3 tagged C give [A with
							// m1, no-tag with m2]; B is removed as empty and m3 appears nowhere.
							if(voModelTag != null){
								List<VoModel> mVoModels = voModelTag.getModels();
								if(mVoModels == null){
									mVoModels = new ArrayList<>();
									voModelTag.setModels(mVoModels);
								}
								mVoModels.add(voModel);
							}
						}
					}
					// Without tags the result can still hold the no-tag group; when the model list
					// itself is null, the tag list is returned with no grouping or filtering.
					if(voModelTags == null) voModelTags = new ArrayList<>();
					Iterator<VoModelTag> voModelTagIterator = voModelTags.iterator();
					VoModelTag modelTag;
					while (voModelTagIterator.hasNext()){
						modelTag = voModelTagIterator.next();
						if(modelTag.getModels() == null || modelTag.getModels().isEmpty()){
							voModelTagIterator.remove();
						}
					}
					if(!noTagModel.getModels().isEmpty()){
						voModelTags.add(noTagModel);
					}
				}
				return voModelTags;
			}
		});
	}

	private List<VoModelTag> toVoTags(List<BoModelTag> boModelTags){
		if(boModelTags == null) return null;
		List<VoModelTag> voModelTags = new ArrayList<>();
		VoModelTag voModelTag;
		for(BoModelTag boModelTag : boModelTags){
			voModelTag = toVoTag(boModelTag);
			if(voModelTag != null){
				voModelTags.add(voModelTag);
			}
		}
		return voModelTags;
	}

	private VoModelTag toVoTag(BoModelTag boModelTag){
		if(boModelTag == null) return null;
		return new VoModelTag(boModelTag.getId(), boModelTag.getName());
	}

	private List<VoModel> toVos(List<BoModel> boModels){
		if(boModels == null) return null;
		List<VoModel> voModels = new ArrayList<>();
		VoModel voModel;
		for(BoModel boModel : boModels){
			voModel = toVo(boModel);
			if(voModel != null){
				voModels.add(voModel);
			}
		}
		return voModels;
	}

	/**
	 * A model counts as downloaded when model.yz exists in its model directory, and as needing an
	 * update when it is downloaded but the file named by getModelFile() is absent. Example:
	 * directory holds model.yz but not the named file, giving isDownload true, isUpdate true and
	 * modelFile set to the model.yz path; with no directory both flags are false and modelFile is
	 * null.
	 */
	private VoModel toVo(BoModel boModel){
		if(boModel == null) return null;
		boolean isDownload = false;
		boolean isUpdate = false;
		String modelFile = null;
		File modelFileDir = new File(BaseConstants.getModelFileDir(boModel.getProjectId(), boModel.getId()));
		if(modelFileDir.exists()){
			File file = new File(modelFileDir, "model.yz");
			if(file.exists()){
				isDownload = true;
				modelFile = file.getPath();
			}
			if(!TextUtils.isEmpty(boModel.getModelFile())){
				File versionFile = new File(modelFileDir, boModel.getModelFile());
				if(!versionFile.exists() && isDownload){
					isUpdate = true;
				}
			}
		}
		return new VoModel(boModel.getId(), boModel.getProjectId(), boModel.getName(), boModel.getTag(),
				boModel.getModelFile(), boModel.getModelLength(), isDownload, isUpdate, modelFile, boModel.getModelMd5(), boModel.isVisibility());
	}

	/**
	 * Records one model selection at the head of the open history; null or empty input yields a
	 * ParametersNullException error.
	 */
	@Override public Observable<ResultEnums> updateModel(List<VoModel> voModelList) {

		if (null != voModelList && voModelList.size() > 0) {
			String projId = appDataOperators.getAppBaseCache().getProjectId();
			String userId = appDataOperators.getAppBaseCache().getUserId();
			List<List<VoModel>> boCacheList;
			if (modelOpenHisCache.isCached(projId, 0, BaseConstants.getUserCacheDir(userId))) {
				boCacheList = modelOpenHisCache.getListListCacheByCacheId(projId, 0, BaseConstants.getUserCacheDir(userId));
			 if (boCacheList.size() > 0) {
				 // The selection is added only when no stored entry has the same set of ids.
				 // Example: history [[a,b]] and new [b,a] match, so nothing is added, but the
				 // unchanged history is still written back.
				 if (boCacheListCompare(boCacheList,voModelList)) {
					boCacheList.add(0, voModelList);
				 }
			 }
			 else {
				 // An existing but empty cached history simply takes the selection as its first
				 // entry.
				 boCacheList.add(0, voModelList);
			 }
			}else{
				boCacheList = new ArrayList<>();
				boCacheList.add(0, voModelList);
			}
			// At most one entry is added per call, so removing the last (oldest) entry keeps the
			// history at 10 entries.
			if (boCacheList.size() > 10) {
				boCacheList.remove(boCacheList.size()-1);
			}
			return modelOpenHisCache.putListListToCache(projId, 0, BaseConstants.getUserCacheDir(userId), boCacheList);
		} else {
			return Observable.error(new ParametersNullException());
		}
	}

	/**
	 * Evicts the cached data under each model's directory; any non-empty list emits SUCCESS
	 * without inspecting the evictions, and null or empty input emits FAILED.
	 */
	@Override public Observable<ResultEnums> deleteModelList(List<VoModel> voModelList) {
		if (null != voModelList && voModelList.size() > 0) {
			for (VoModel voModel : voModelList) {
				modelOpenHisCache.evictAll(BaseConstants.getModelFileDir(voModel.getProjectId(), voModel.getId()), null);
			}
			return Observable.just(ResultEnums.SUCCESS);
		} else {
			return Observable.just(ResultEnums.FAILED);
		}
	}

	@Override
	public Observable<List<VoModel>> getModelListById(List<String> modelIds) {
		final String projectId = appBaseCache.getProjectId();
		final String userId = appBaseCache.getUserId();
		return modelsRepository.getModelsByIds(projectId, userId, modelIds).map(new Func1<List<BoModel>, List<VoModel>>() {
			@Override
			public List<VoModel> call(List<BoModel> boModels) {
				return toVos(boModels);
			}
		});
	}

	@Override
	public Observable<String> getModelViewPort(List<String> modelIds) {
		Observable<String> modelViewPortObservable;
		if(modelIds != null && modelIds.size() > 0){
			// Sorting mutates the caller's list, and the ids are joined with no separator, so
			// ["b","a"] and ["a","b"] both give the key "ab", matching the key built in
			// saveModelViewPort.
			Collections.sort(modelIds);
			StringBuilder stringBuffer = new StringBuilder();
			for(int index = 0; index < modelIds.size(); index ++){
				stringBuffer.append(modelIds.get(index));
			}
			String key = stringBuffer.toString();
			String projectId = appBaseCache.getProjectId();
			String userId = appBaseCache.getUserId();
			modelViewPortObservable = modelsRepository.getModelViewPort(projectId, userId, key);
		} else {
			// A null or empty id list gives a stream that completes without emitting any value.
			modelViewPortObservable = Observable.empty();
		}
		return modelViewPortObservable;
	}

	@Override
	public Observable<String> saveModelViewPort(List<String> modelIds, String modelViewPort) {
		Observable<String> modelViewPortObservable;
		if(modelIds != null && modelIds.size() > 0){
			// Must build the key exactly as getModelViewPort does, or a saved viewport would never
			// be found again.
			Collections.sort(modelIds);
			StringBuilder stringBuffer = new StringBuilder();
			for(int index = 0; index < modelIds.size(); index ++){
				stringBuffer.append(modelIds.get(index));
			}
			String key = stringBuffer.toString();
			String projectId = appBaseCache.getProjectId();
			String userId = appBaseCache.getUserId();
			modelViewPortObservable = modelsRepository.saveModelViewPort(projectId, userId, key, modelViewPort);
		} else {
			modelViewPortObservable = Observable.empty();
		}
		return modelViewPortObservable;
	}

	@Override
	public Observable<String> saveLastModels(String mLastModels) {
		Observable<String> lastModelObservable;
		// An empty or null value saves nothing and returns a stream that completes without
		// emitting.
		if(!TextUtils.isEmpty(mLastModels)){
			String projectId = appBaseCache.getProjectId();
			String userId = appBaseCache.getUserId();
			lastModelObservable = modelsRepository.saveLastModels(projectId, userId, mLastModels);
		} else {
			lastModelObservable = Observable.empty();
		}
		return lastModelObservable;
	}

	/**
	 * Returns true when the new selection is unlike every stored one and false on the first stored
	 * entry holding the same ids in any order.
	 */
	private boolean boCacheListCompare(List<List<VoModel>> oldBoCacheList, List<VoModel> newBoCacheList) {
		boolean flag = true;
		for (List<VoModel> oldBoCache : oldBoCacheList) {
			// Null and empty stored entries are skipped, and a size mismatch skips an entry, which
			// also keeps the indexed reads below inside both lists.
			if (null != oldBoCache && oldBoCache.size() > 0) {
				if (oldBoCache.size() != newBoCacheList.size()) {
					continue;
				}
				List<String> oldId = new ArrayList<>();
				List<String> newId = new ArrayList<>();
				for (int i = 0;i < oldBoCache.size();i++) {
					oldId.add(oldBoCache.get(i).getId());
					newId.add(newBoCacheList.get(i).getId());
				}
				// Sorting both id lists makes the comparison independent of order, so [a,b] equals
				// [b,a].
				Collections.sort(oldId);
				Collections.sort(newId);
				if (oldId.equals(newId)) {
					flag = false;
					break;
				}
			}
		}
		return flag;
	}
}
