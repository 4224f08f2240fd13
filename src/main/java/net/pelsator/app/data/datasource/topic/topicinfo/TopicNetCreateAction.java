/*
 * Creates a topic on the server as one multipart request. First the local picture paths become a
 * list of multipart parts. Then an optional video is prepared, either used as is, compressed with
 * MediaController, or re-encoded with FFmpegUtils if that compression fails. Finally the id lists
 * are serialized to JSON, the voice and video files are attached with their durations and a
 * thumbnail, and TopicApi.newTopic is called. flatMap chains these steps, so video work and the
 * upload start only after the picture parts are emitted. The result is SUCCESS or FAILED.
 */
package net.pelsator.app.data.datasource.topic.topicinfo;

import android.content.Context;
import android.text.TextUtils;

import com.branoto.videocompressor.video.MediaController;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.common.constant.BaseConstants;
import net.pelsator.app.common.constant.ResultEnums;
import net.pelsator.app.common.exception.common.ParametersNullException;
import net.pelsator.app.common.util.BimFileUtils;
import net.pelsator.app.common.util.JsonSerializer;
import net.pelsator.app.domain.businessobject.base.BoLinkedEntity;
import net.pelsator.app.domain.businessobject.topic.BoTopicInfo;
import net.pelsator.app.domain.businessobject.user.BoUserMin;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.basebusiness.utils.FFmpegUtils;
import net.pelsator.net.RequestBodyUtils;
import net.pelsator.net.topic.TopicApi;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class TopicNetCreateAction {
    private AppDataOperatorsImpl appDataOperators;

    /**
     * Constructed by Dagger through TopicNetCreateAction_Factory.
     */
    @Inject
    public TopicNetCreateAction(AppDataOperatorsImpl appDataOperators) {
        this.appDataOperators = appDataOperators;
    }

    //创建Topic
    public Observable<ResultEnums> createTopic(final BoTopicInfo boTopicInfo) {
        if (boTopicInfo == null) {
            // A null topic is reported as an error before any file work begins.
            return Observable.error(new ParametersNullException());
        }
        List<String> filePath = boTopicInfo.getLocalPictures();
        Context context = appDataOperators.getAppContext();
        // The number of picture parts produced here is also sent to the server as a separate count
        // argument.
        return RequestBodyUtils.getZipImageFilePartObservable(context, filePath).flatMap(new Func1<List<MultipartBody.Part>, Observable<ResultEnums>>() {
            @Override
            public Observable<ResultEnums> call(final List<MultipartBody.Part> parts) {
                final String projectId = appDataOperators.getAppBaseCache().getProjectId();
                final String title = boTopicInfo.getTitle();
                final String viewPortId = boTopicInfo.getViewPortId();
                final String categoryId = boTopicInfo.getCategoryId();
                final String systemId = boTopicInfo.getSystemTypeId();
                final String userId = appDataOperators.getAppBaseCache().getUserId();
                final String date = boTopicInfo.getDate();
                final List<String> uuids = boTopicInfo.getEntityIdList();
                final List<String> selectionIds = boTopicInfo.getSelectionSetIds();
                final String comment = boTopicInfo.getComment();
                final String deadline = boTopicInfo.getDeadline();
                final String groupId = boTopicInfo.getGroupId();
                final String voice = boTopicInfo.getVoice();
                final List<BoUserMin> userMins = boTopicInfo.getAt();
                final List<BoLinkedEntity> linkedEntities = boTopicInfo.getLinkedEntities();
                final List<String> documentIds = boTopicInfo.getDocumentIds();
                String videoPath = boTopicInfo.getVideo();
                Observable<String> observablePath;
                // A missing or nonexistent video emits null, which later makes the upload skip all
                // video fields.
                if (TextUtils.isEmpty(videoPath) || !BimFileUtils.existFiles(videoPath)) {
                    observablePath = Observable.just(null);
                } else {
                    // Paths containing "BIMCamera" are uploaded without any conversion.
                    if (videoPath.contains("BIMCamera")) {
                        observablePath = Observable.just(videoPath);
                    } else {
                        // The output name includes the current time in milliseconds, so each
                        // attempt writes a new file in the video directory.
                        String cachePath = BaseConstants.getVideoFileDir() + File.separator + "VIDEO_" + System.currentTimeMillis() + ".mp4";
                        boolean compressSuccess = false;
                        try {
                            // Conversion runs synchronously inside this flatMap. A thrown
                            // exception counts the same as a false result.
                            compressSuccess = MediaController.getInstance().convertVideo(videoPath, cachePath);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (compressSuccess) {
                            observablePath = Observable.just(cachePath);
                        } else {
                            File file = new File(cachePath);
                            // A partial output file is removed first, because the FFmpeg fallback
                            // writes to the same cachePath.
                            if (file.exists()) {
                                file.delete();
                            }
                            observablePath = FFmpegUtils.execFFmpegBinary(videoPath, cachePath, appDataOperators.getAppContext());
                        }
                    }
                }
                return observablePath.flatMap(new Func1<String, Observable<ResultEnums>>() {
                    @Override
                    public Observable<ResultEnums> call(final String result) {
                        // Each list is serialized only when present. A null string is still handed
                        // to toRequestBody.
                        String jsonUuids = null, jsonlinked = null, jsonSelectionIds = null, jsonDocumentIds = null;
                        if (uuids != null) {
                            jsonUuids = JsonSerializer.getInstance().serialize(uuids);
                        }
                        if (selectionIds != null) {
                            jsonSelectionIds = JsonSerializer.getInstance().serialize(selectionIds);
                        }
                        if (linkedEntities != null) {
                            jsonlinked = JsonSerializer.getInstance().serialize(linkedEntities);
                        }
                        if (documentIds != null) {
                            jsonDocumentIds = JsonSerializer.getInstance().serialize(documentIds);
                        }
                        String jsonString = null;
                        if (userMins != null) {
                            // Mentioned users are reduced to their ids before serialization.
                            List<String> atIds = new ArrayList<>();
                            for (BoUserMin userMin : userMins) {
                                atIds.add(userMin.getId());
                            }
                            jsonString = JsonSerializer.getInstance().serialize(atIds);
                        }
                        RequestBody uuidsBody = RequestBodyUtils.toRequestBody(jsonUuids);
                        RequestBody linkedBody = RequestBodyUtils.toRequestBody(jsonlinked);
                        RequestBody selectionIdsBody = RequestBodyUtils.toRequestBody(jsonSelectionIds);
                        RequestBody jsonDocumentIdsBody = RequestBodyUtils.toRequestBody(jsonDocumentIds);
                        RequestBody atBody = RequestBodyUtils.toRequestBody(jsonString);

                        MultipartBody.Part voiceBody = RequestBodyUtils.getZipFileObservable("voiceFile", voice);
                        // The voice duration is truncated to an int and is 0 when there is no
                        // voice file.
                        int voiceTime = TextUtils.isEmpty(voice) ? 0 : (int) BimFileUtils.getMediaDuration(voice);

                        MultipartBody.Part videoFile = null, videoThumbnail = null;
                        int videoTime = 0;
                        // Video file, thumbnail and duration are set only when a video path came
                        // through. Otherwise all three stay null or 0.
                        if (!TextUtils.isEmpty(result)) {
                            videoFile = RequestBodyUtils.getZipFileObservable("videoFile", result);
                            videoThumbnail = RequestBodyUtils.getZipFileObservable("videoThumbnail", BimFileUtils.getMediaThumbnailPath(result));
                            videoTime = (int) BimFileUtils.getMediaDuration(result);
                        }
                        return appDataOperators.getRetrofitClient().get(TopicApi.class).newTopic(RequestBodyUtils.toRequestBody(projectId), RequestBodyUtils.toRequestBody(title),
                                RequestBodyUtils.toRequestBody(viewPortId), RequestBodyUtils.toRequestBody(categoryId),
                                RequestBodyUtils.toRequestBody(systemId), uuidsBody, linkedBody, selectionIdsBody, RequestBodyUtils.toRequestBody(date), RequestBodyUtils.toRequestBody(userId), atBody,
                                RequestBodyUtils.toRequestBody(comment),
                                boTopicInfo.getState(), boTopicInfo.getPriority(), RequestBodyUtils.toRequestBody(deadline), RequestBodyUtils.toRequestBody(groupId),
                                parts.size(), parts, voiceBody, voiceTime, boTopicInfo.isObserved(), jsonDocumentIdsBody, videoFile, videoThumbnail, videoTime)
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(new Func1<Response, ResultEnums>() {
                                    @Override
                                    public ResultEnums call(Response response) {
                                        return appDataOperators.getRetrofitClient().responseHandle(response) ? ResultEnums.SUCCESS : ResultEnums.FAILED;
                                    }
                                });
                    }
                });
            }
        });
    }
}
