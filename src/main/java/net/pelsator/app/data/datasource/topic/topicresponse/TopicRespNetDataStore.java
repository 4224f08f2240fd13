/*
 * Talks to the topic API over Retrofit to list a topic's comments and to post a reply. Listing
 * maps each HTTP response to its body or to null. When that list is non-empty, it hands the list
 * to TopicRespDataOpsImpl, so page 0 of the user's topic cache is refreshed for later offline
 * reads. Replying is a chain of Rx stages: picture paths become compressed multipart parts, then
 * mentions, document ids and voice are encoded, the video is optionally recompressed, and only
 * then is the request sent and its response reduced to SUCCESS or ERROR. The topic id given at
 * construction is used by both operations.
 */
package net.pelsator.app.data.datasource.topic.topicresponse;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.branoto.videocompressor.video.MediaController;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.pelsator.app.common.constant.BaseConstants;
import net.pelsator.app.common.constant.ResultEnums;
import net.pelsator.app.common.util.BimFileUtils;
import net.pelsator.app.common.util.BimTextUtils;
import net.pelsator.app.domain.businessobject.base.BoPicture;
import net.pelsator.app.domain.businessobject.topic.BoTopicResponse;
import net.pelsator.app.domain.businessobject.user.BoUserMin;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.basebusiness.utils.FFmpegUtils;
import net.pelsator.net.RequestBodyUtils;
import net.pelsator.net.topic.NetTopicComment;
import net.pelsator.net.topic.TopicApi;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * {@link ITopicResponseDataStore} implementation based on connections to the api (Cloud).
 */
public class TopicRespNetDataStore implements ITopicResponseDataStore<NetTopicComment> {
    /**
     * Topic whose comments are listed and replied to; it is also the cache key under which fetched
     * comments are stored.
     */
    private String topicId;
    /**
     * Supplies the Retrofit client, the application context and the current user id; the user id
     * selects the cache directory and is sent as the replier.
     */
    private AppDataOperatorsImpl appDataOperators;
    /**
     * Used here only to write fetched comments into the cache; reading them back is done by the
     * cache-backed store.
     */
    private TopicRespDataOpsImpl topicRespDataOps;

    /**
     * Default 构造器 for {@link TopicRespNetDataStore}.
     *
     * @param topicComment    The {@link TopicRespDataOpsImpl} to cache response .
     * @param appDataOperators The {@link AppDataOperatorsImpl} to get net work,cache data .
     */

    public TopicRespNetDataStore(String topicId, AppDataOperatorsImpl appDataOperators, TopicRespDataOpsImpl topicComment) {
        this.topicId = topicId;
        this.appDataOperators = appDataOperators;
        this.topicRespDataOps = topicComment;
    }

    /**
     * Emits the server's comment list, or a single null item when responseHandle rejects the
     * response, so subscribers must handle a null item. Failures of the call itself are not caught
     * here and arrive as onError.
     */
    @Override
    public Observable<List<NetTopicComment>> getTopicResponseList() {
        // The "-date" and "android" strings are passed as fixed arguments on every request.
        return appDataOperators.getRetrofitClient().get(TopicApi.class)
                .getTopicRespByTid(topicId, "-date", "android")
                .map(new Func1<Response<List<NetTopicComment>>, List<NetTopicComment>>() {
                    @Override
                    public List<NetTopicComment> call(Response<List<NetTopicComment>> listResponse) {
                        // responseHandle decides success; on failure the body is discarded and
                        // null flows downstream instead of an error.
                        return appDataOperators.getRetrofitClient().responseHandle(listResponse) ?
                                listResponse.body() : null;
                    }
                }).doOnNext(new Action1<List<NetTopicComment>>() {
                    @Override
                    public void call(List<NetTopicComment> netTopicComments) {
                        // Null or empty results are not written, so a failed or empty fetch leaves
                        // any earlier cached page untouched rather than replacing it.
                        if (netTopicComments != null && netTopicComments.size() > 0) {
                            // Page 0 and the per-user topic directory match what
                            // TopicResponseFactory checks with isCached, which is what lets the
                            // offline path find this data.
                            topicRespDataOps.saveObjNetToCatch(topicId, 0, BaseConstants.getTopicCacheDir(appDataOperators.getAppBaseCache().getUserId()), netTopicComments);
                        }
                    }
                });
    }

    /**
     * Emits SUCCESS or ERROR for one reply. The argument must be non-null, but its picture list,
     * mentions, voice and video may each be absent.
     */
    @Override
    public Observable<ResultEnums> replyTopic(BoTopicResponse boTopicResponse) {
        // Collects local picture paths. When getPictures is null the list stays empty and the
        // reply is sent with zero picture parts.
        List<String> filePath = new ArrayList<>();
        if (boTopicResponse.getPictures() != null) {
            for (BoPicture pic : boTopicResponse.getPictures()) {
                // Pictures whose path BimTextUtils.isNull flags are skipped rather than sent as
                // parts.
                if (!BimTextUtils.isNull(pic.getPicture())) {
                    filePath.add(pic.getPicture());
                }
            }
        }
        Context context = appDataOperators.getAppContext();
        // Every later step runs inside this flatMap, so it starts only once the picture parts are
        // ready, and it uses them both as the part list and for their count.
        return RequestBodyUtils.getZipImageFilePartObservable(context, filePath).flatMap(new
                                                                                                 Func1<List<MultipartBody.Part>, Observable<ResultEnums>>() {
                                                                                                     @Override
                                                                                                     public Observable<ResultEnums> call(final List<MultipartBody.Part> parts) {
                                                                                                         List<BoUserMin> atUsers = boTopicResponse.getAt();
                                                                                                         // Stays null when there are no mentions; Gson then
                                                                                                         // serialises it as the JSON literal null rather than
                                                                                                         // an empty array.
                                                                                                         List<String> userIds = null;
                                                                                                         if (atUsers != null) {
                                                                                                             userIds = new ArrayList<>();
                                                                                                             for (BoUserMin userMin : atUsers) {
                                                                                                                 // Only user ids are sent; for example, two mentioned
                                                                                                                 // users become a JSON array of their two id strings.
                                                                                                                 userIds.add(userMin.getId());
                                                                                                             }
                                                                                                         }

                                                                                                         String jsonString = new Gson().toJson(userIds);
                                                                                                         RequestBody at = RequestBodyUtils.toRequestBody(jsonString);

                                                                                                         List<String> documentIds = boTopicResponse.getDocumentIds();
                                                                                                         // Document ids are serialised the same way, so a
                                                                                                         // null list is also sent as JSON null.
                                                                                                         String s = new Gson().toJson(documentIds);
                                                                                                         RequestBody requestBodyDocument = RequestBodyUtils.toRequestBody(s);

                                                                                                         // The voice part is built from the local voice file
                                                                                                         // path under the field name voiceFile.
                                                                                                         MultipartBody.Part voice = RequestBodyUtils.getZipFileObservable("voiceFile", boTopicResponse.getVoice());
                                                                                                         // The user id is read once here and sent with the
                                                                                                         // reply as the replier's id.
                                                                                                         final String userId = appDataOperators.getAppBaseCache().getUserId();
                                                                                                         final String videoPath = boTopicResponse.getVideo();
                                                                                                         Observable<String> observablePath;
                                                                                                         // A video is used only when the path is non-empty
                                                                                                         // and the file exists; otherwise null is emitted and
                                                                                                         // the reply carries no video parts.
                                                                                                         if (!TextUtils.isEmpty(videoPath) && BimFileUtils.existFiles(videoPath)) {
                                                                                                             // Paths containing "BIMCamera" are uploaded as they
                                                                                                             // are; any other existing video is first
                                                                                                             // recompressed into the app's video directory.
                                                                                                             if (!videoPath.contains("BIMCamera")) {
                                                                                                                 // The target name is VIDEO_ followed by the current
                                                                                                                 // time in milliseconds and .mp4, so replies get
                                                                                                                 // distinct files unless two start in the same
                                                                                                                 // millisecond.
                                                                                                                 final String cachePath = BaseConstants.getVideoFileDir() + File.separator + "VIDEO_" + System.currentTimeMillis() + ".mp4";
                                                                                                                 boolean compressSuccess = false;
                                                                                                                 try {
                                                                                                                     // Compression runs synchronously inside this stage;
                                                                                                                     // an exception is printed and treated the same as a
                                                                                                                     // false result.
                                                                                                                     compressSuccess = MediaController.getInstance().convertVideo(videoPath, cachePath);
                                                                                                                 } catch (Exception e) {
                                                                                                                     e.printStackTrace();
                                                                                                                 }
                                                                                                                 if (compressSuccess) {
                                                                                                                     observablePath = Observable.just(cachePath);
                                                                                                                 } else {
                                                                                                                     // On failure any partial output is removed, so the
                                                                                                                     // FFmpeg fallback writes to the same cachePath from
                                                                                                                     // scratch.
                                                                                                                     File file = new File(cachePath);
                                                                                                                     if (file.exists()) {
                                                                                                                         file.delete();
                                                                                                                     }
                                                                                                                     // The fallback supplies the resulting path as an
                                                                                                                     // Observable, and the value it emits becomes s in
                                                                                                                     // the next stage.
                                                                                                                     observablePath = FFmpegUtils.execFFmpegBinary(videoPath, cachePath, appDataOperators.getAppContext());
                                                                                                                 }
                                                                                                             } else {
                                                                                                                 observablePath = Observable.just(videoPath);
                                                                                                             }
                                                                                                         } else {
                                                                                                             // A null path tells the next stage that there is no
                                                                                                             // video to attach.
                                                                                                             observablePath = Observable.just(null);
                                                                                                         }
                                                                                                         return observablePath.flatMap(new Func1<String, Observable<ResultEnums>>() {
                                                                                                             @Override
                                                                                                             public Observable<ResultEnums> call(String s) {
                                                                                                                 // Voice duration is truncated to an int and stays 0
                                                                                                                 // when there is no voice file.
                                                                                                                 int voiceTime = 0;
                                                                                                                 if (boTopicResponse.getVoice() != null) {
                                                                                                                     voiceTime = (int) BimFileUtils.getMediaDuration(boTopicResponse.getVoice());
                                                                                                                 }
                                                                                                                 MultipartBody.Part videoFile = null;
                                                                                                                 MultipartBody.Part videoThumbnail = null;
                                                                                                                 int videoTime = 0;
                                                                                                                 // Video file, thumbnail and duration are added only
                                                                                                                 // for a non-empty path, so without a video null
                                                                                                                 // parts and a duration of 0 are sent.
                                                                                                                 if (!TextUtils.isEmpty(s)) {
                                                                                                                     videoFile = RequestBodyUtils.getZipFileObservable("videoFile", s);
                                                                                                                     // The thumbnail comes from the final video path,
                                                                                                                     // which after recompression is the new cache file,
                                                                                                                     // not the original.
                                                                                                                     videoThumbnail = RequestBodyUtils.getZipFileObservable("videoThumbnail", BimFileUtils.getMediaThumbnailPath(s));
                                                                                                                     videoTime = (int) BimFileUtils.getMediaDuration(s);
                                                                                                                 }
                                                                                                                 // topicId is sent twice, as the path argument and as
                                                                                                                 // a body part; parts.size() gives the picture count,
                                                                                                                 // e.g. 3 for three attached pictures. The request is
                                                                                                                 // subscribed on the io scheduler and its result is
                                                                                                                 // delivered on the Android main thread.
                                                                                                                 return appDataOperators.getRetrofitClient().get(TopicApi.class)
                                                                                                                         .replyTopicByTid(topicId, RequestBodyUtils.toRequestBody(topicId), RequestBodyUtils
                                                                                                                                         .toRequestBody(userId), at,
                                                                                                                                 RequestBodyUtils.toRequestBody(boTopicResponse.getDate()),
                                                                                                                                 RequestBodyUtils.toRequestBody(boTopicResponse.getComment()), parts.size(), parts,
                                                                                                                                 voice, voiceTime,
                                                                                                                                 requestBodyDocument, videoFile, videoThumbnail, videoTime)
                                                                                                                         .subscribeOn(Schedulers.io())
                                                                                                                         .observeOn(AndroidSchedulers.mainThread())
                                                                                                                         .map(new Func1<Response<Object>, ResultEnums>() {
                                                                                                                             @Override
                                                                                                                             public ResultEnums call(Response<Object> okHttpResponseBaseController) {
                                                                                                                                 // responseHandle's verdict becomes SUCCESS or ERROR,
                                                                                                                                 // so an unsuccessful HTTP response completes
                                                                                                                                 // normally instead of raising an error.
                                                                                                                                 return appDataOperators.getRetrofitClient().responseHandle(okHttpResponseBaseController) ? ResultEnums.SUCCESS : ResultEnums.ERROR;
                                                                                                                             }
                                                                                                                         });
                                                                                                             }
                                                                                                         });

                                                                                                     }
                                                                                                 });
    }
}
