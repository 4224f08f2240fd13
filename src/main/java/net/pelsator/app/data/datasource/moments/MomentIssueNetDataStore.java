/*
 * Publishes a project moment by compressing the attached pictures into multipart parts, preparing
 * an optional video, and then posting the project id, text, pictures, video, thumbnail and
 * duration in one request. The steps are nested flatMaps, so picture compression finishes before
 * the video step runs, and the video step finishes before the upload starts. The upload is
 * subscribed on the io scheduler, and its response is mapped on the Android main thread to SUCCESS
 * or FAILED. A null moment returns an error observable at once, and nothing is compressed or sent.
 */
package net.pelsator.app.data.datasource.moments;

import android.content.Context;
import android.text.TextUtils;

import com.branoto.videocompressor.video.MediaController;

import java.io.File;
import java.util.List;

import net.pelsator.app.common.constant.BaseConstants;
import net.pelsator.app.common.constant.ResultEnums;
import net.pelsator.app.common.exception.common.ParametersNullException;
import net.pelsator.app.common.util.BimFileUtils;
import net.pelsator.app.data.moment.api.MomentApi;
import net.pelsator.app.domain.businessobject.moments.BoIssueMoment;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.basebusiness.utils.FFmpegUtils;
import net.pelsator.net.RequestBodyUtils;

import okhttp3.MultipartBody;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 项目工程动态网络数据支持类
 */

public class MomentIssueNetDataStore implements IMomentIssueDataStore<ResultEnums>{

    private AppDataOperatorsImpl appDataOperators;

    public MomentIssueNetDataStore(AppDataOperatorsImpl appDataOperators) {
        this.appDataOperators = appDataOperators;
    }

    @Override
    public Observable<ResultEnums> postProjectMoment(final BoIssueMoment boIssueMoment) {

        return  boIssueMoment!=null?
                RequestBodyUtils.getZipImageFilePartObservable(appDataOperators.getAppContext(), boIssueMoment.getPictures())
                .flatMap(new Func1<List<MultipartBody.Part>, Observable<ResultEnums>>() {
                    @Override
                    public Observable<ResultEnums> call(final List<MultipartBody.Part> parts) {
                        // The project id is read from the cache when the picture parts arrive, not
                        // when postProjectMoment is called.
                        final String projectId = appDataOperators.getAppBaseCache().getProjectId();
                        final String content = boIssueMoment.getContent();
                        String videoPath = boIssueMoment.getVideo();
                        //压缩视频文件,上传
                        Observable<String> observablePath;
                        // An empty path, or one that points at no existing file, sends the moment
                        // without video. just(null) emits a null path, which the next step treats
                        // as no video.
                        if(TextUtils.isEmpty(videoPath) || !BimFileUtils.existFiles(videoPath)){
                            observablePath = Observable.just(null);
                        }
                        else if(videoPath.contains("BIMCamera")){
                            // Paths containing BIMCamera are uploaded as they are, with no
                            // compression.
                            observablePath = Observable.just(videoPath);
                        }
                        else{
                            // Output goes to the video directory as VIDEO_ followed by the current
                            // millisecond count and .mp4, so posts made at different moments do
                            // not overwrite each other.
                            final String resultPath = BaseConstants.getVideoFileDir() + File.separator
                                    + "VIDEO_"
                                    + System.currentTimeMillis() + ".mp4";
                            boolean result = false;
                            // Conversion runs synchronously inside this function and blocks
                            // whichever thread delivered the picture parts. Any exception is
                            // printed and counted as a failed conversion.
                            try {
                                result = MediaController.getInstance().convertVideo(videoPath, resultPath);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if(result){
                                observablePath = Observable.just(resultPath);
                            }else{
                                // A failed conversion may leave a partial file at resultPath, so
                                // it is removed before the FFmpeg fallback writes to the same
                                // path.
                                File file = new File(resultPath);
                                if(file.exists()){file.delete();}
                                // The string this fallback emits becomes the video path used by
                                // the upload step.
                                observablePath = FFmpegUtils.execFFmpegBinary(videoPath , resultPath , appDataOperators.getAppContext());
                            }
                        }
                        return observablePath.flatMap(new Func1<String, Observable<ResultEnums>>() {
                            @Override
                            public Observable<ResultEnums> call(String result) {
                                MultipartBody.Part videoFile = null;
                                MultipartBody.Part thumbnailPart = null;
                                int duration = 0;
                                // With no usable path, the request carries null video and
                                // thumbnail parts and a duration of 0.
                                if(!TextUtils.isEmpty(result)){
                                    videoFile = RequestBodyUtils.getZipFileObservable("videoFile" , result);
                                    thumbnailPart = RequestBodyUtils.getZipFileObservable("videoThumbnail" , BimFileUtils.getMediaThumbnailPath(result));
                                    // The duration is narrowed to int in whatever unit
                                    // getMediaDuration reports.
                                    duration = (int) BimFileUtils.getMediaDuration(result);
                                }
                                // parts may be null, in which case the picture count sent is 0.
                                return appDataOperators.getRetrofitClient()
                                        .get(MomentApi.class)
                                        .postProjectMoment(RequestBodyUtils.toRequestBody(projectId),RequestBodyUtils.toRequestBody(content),
                                                parts , parts!=null?parts.size():0 , videoFile , thumbnailPart , duration)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .map(new Func1<Response, ResultEnums>() {
                                            @Override
                                            public ResultEnums call(Response response) {
                                                // A false result from responseHandle becomes FAILED
                                                // as an ordinary emitted value, not as an error
                                                // signal.
                                                return appDataOperators.getRetrofitClient().responseHandle(response)?ResultEnums.SUCCESS:ResultEnums.FAILED;
                                            }
                                        });
                            }
                        });
                    }
                })
                : Observable.error(new ParametersNullException());
    }
}
