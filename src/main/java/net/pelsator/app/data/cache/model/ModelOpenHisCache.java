/*
 * Stores the model open history as pages of lists of VoModel, with one cache file per cache id and
 * page in a given directory. The read method parses the file's JSON array element by element into
 * inner lists and clears the down flag of each model whose file is missing on disk. The write
 * method checks its arguments and creates the directory. It then queues an eviction of any
 * existing file, followed by an asynchronous write of the serialized list.
 */
package net.pelsator.app.data.cache.model;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.common.constant.BaseConstants;
import net.pelsator.app.common.constant.ResultEnums;
import net.pelsator.app.common.exception.common.DataNotFoundException;
import net.pelsator.app.common.exception.common.ParametersNullException;
import net.pelsator.app.common.util.BimFileUtils;
import net.pelsator.app.common.util.JsonSerializer;
import net.pelsator.app.data.cache.BimCache;
import net.pelsator.app.data.cache.CacheCallbackEvictor;
import net.pelsator.app.data.cache.CacheWriter;
import net.pelsator.app.data.cache.FileManager;
import net.pelsator.app.domain.businessobject.models.VoModel;
import net.pelsator.base.executor.IThreadExecutor;

import rx.Observable;

public class ModelOpenHisCache extends BimCache<List<List<VoModel>>> {

    @Inject public ModelOpenHisCache(FileManager fileManager,
                                     IThreadExecutor threadExecutor, Context context) {
        super(fileManager, threadExecutor, context);
    }

    @Override protected void initCacheParames() {
        cacheFileHeadName = "MODEL_HIS_LIST_";
        timeKey = "MODEL_HIS_LIST_KEY_";
    }

    /**
     * Returns an empty list, not null, when the cache id fails the base check, the file is absent
     * or unreadable, or its content is empty.
     */
    public List<List<VoModel>> getListListCacheByCacheId(String cacheId, int pagination, String cacheDir) {
        List<List<VoModel>> boListList = new ArrayList<>();
        if (checkParames(cacheId)) {
            File cacheFile = buildFile(cacheId, pagination, cacheDir);

            if ((cacheFile != null) && cacheFile.isFile() && cacheFile.canRead()) {
                String fileContent = fileManager.readFileContent(cacheFile);
                if (!TextUtils.isEmpty(fileContent)) {
                    JsonParser parser = new JsonParser();
                    // Content that is not a valid JSON array is treated as empty; each element
                    // is one inner list and is parsed on its own.
                    JsonArray fromJson = new JsonArray();
                    try {
                        JsonElement parsed = parser.parse(fileContent);
                        if (parsed.isJsonArray()) {
                            fromJson = parsed.getAsJsonArray();
                        }
                    } catch (JsonParseException e) {
                        // Unreadable content yields an empty list.
                    }
                    for (JsonElement elem : fromJson) {
                        // Each array element is turned back into a string and parsed into a list
                        // of VoModel.
                        ArrayList<VoModel> voModels = JsonSerializer.getInstance()
                                .fromJsonList(elem.toString(), VoModel.class);
                        for (int i = 0; i < voModels.size(); i++) {
                            // The checked path is the model directory for the model's project id
                            // and id, joined with its modelFile name. For example, a model with
                            // modelFile m.bin counts as downloaded only if m.bin exists in that
                            // directory. The flag is only cleared here, never set to true.
                            if (!BimFileUtils.existFiles(BaseConstants.getModelFileDir(voModels.get(i).getProjectId(), voModels.get(i).getId()) + File.separator + voModels.get(i).getModelFile())) {
                                voModels.get(i).setDown(false);
                            }
                        }
                        boListList.add(voModels);
                    }
                }
            }
        }
        return boListList;
    }

    public Observable putListListToCache(final String cacheId, final int pagination, final String cacheDir, final List<List<VoModel>> bList) {
        Observable resultObservable;
        // Because of the short-circuit, the directory is created only after the cache id passes
        // the check; a failure of either gives ParametersNullException.
        if (checkParames(cacheId) && BimFileUtils.mkFileDirs(cacheDir)) {
            // A null or empty list is not written and yields DataNotFoundException.
            if (bList == null || bList.size() <= 0) {
                resultObservable = Observable.error(new DataNotFoundException());
            } else {
                final File cacheFile = buildFile(cacheId, pagination, cacheDir);
                // When a file is already cached for this id and page, the write is started only
                // from the evictor's done callback, so it follows the eviction.
                if (isCached(cacheId, pagination, cacheDir)) {
                    executeAsynchronously(new CacheCallbackEvictor(fileManager, cacheFile,
                            new CacheCallbackEvictor.CacheEvictorCallback() {
                                @Override public void evictorDone() {
                                    putListListToCacheDo(cacheId, pagination, cacheFile, bList);
                                }
                            }));
                } else {
                    putListListToCacheDo(cacheId, pagination, cacheFile, bList);
                }
                // Success is emitted without waiting for the queued eviction or write to finish.
                resultObservable = Observable.just(ResultEnums.SUCCESS);
            }
        } else {
            resultObservable = Observable.error(new ParametersNullException());
        }
        return resultObservable;
    }

    private void putListListToCacheDo(String cacheId, int pagination,
                                      File cacheFile, List<List<VoModel>> bList) {
        // The whole nested list becomes one JSON array, which the read method splits back into one
        // inner list per element.
        String jsonString = JsonSerializer.getInstance().serializeNoType(bList);
        executeAsynchronously(new CacheWriter(this.fileManager, cacheFile, jsonString));
    }
}
