/*
 * Wraps one FFmpeg re-encode as an Rx Observable that, once subscribed, loads the FFmpeg binary,
 * runs a command turning the input file into the output file, and emits the output path on
 * success. The FFmpeg callbacks arrive asynchronously and are forwarded to the subscriber: start
 * to onStart, success to onNext with the output path, finish to onCompleted, and any failure as a
 * DefaultException. Nothing runs until the Observable is subscribed.
 */
package net.pelsator.basebusiness.utils;

import android.content.Context;

import com.github.hiteshsondhi88.libffmpeg.ExecuteBinaryResponseHandler;
import com.github.hiteshsondhi88.libffmpeg.FFmpeg;
import com.github.hiteshsondhi88.libffmpeg.LoadBinaryResponseHandler;
import com.github.hiteshsondhi88.libffmpeg.exceptions.FFmpegCommandAlreadyRunningException;
import com.github.hiteshsondhi88.libffmpeg.exceptions.FFmpegNotSupportedException;

import net.pelsator.app.common.exception.DefaultException;

import rx.Observable;
import rx.Subscriber;

/**
 * summary: call the function to implant video compression.
*/

public class FFmpegUtils {


    /**
     *  engine to recompress the video
     * @param inputpath: the origin video path
     * @param outputPath: the outputPath
     * @param appContext: the application context
     * @return: the obserable of the compressed path
     */
    public static Observable<String> execFFmpegBinary(final String inputpath, final String outputPath,
        final Context appContext) {

        // Each subscription starts a separate FFmpeg run.
        return Observable.create(new Observable.OnSubscribe<String>() {

            @Override
            public void call(final Subscriber<? super String> subscriber) {

                // FFmpeg.getInstance returns a shared instance, so a second run started while one
                // is still active throws FFmpegCommandAlreadyRunningException, which is turned
                // into onError below.
                final FFmpeg ffmpeg = FFmpeg.getInstance(appContext);
                try {
                    ffmpeg.loadBinary(new LoadBinaryResponseHandler() {
                        @Override
                        public void onFailure() {
                            subscriber.onError(new DefaultException());
                        }
                    });
                    // paths are passed as single arguments so spaces in them are kept
                    String[] cmdStr = {"-i", inputpath, "-r", "10", "-b:a", "32k", outputPath};
                    ffmpeg.execute(cmdStr, new ExecuteBinaryResponseHandler() {
                        @Override
                        public void onFailure(String s) {
                            subscriber.onError(new DefaultException());
                        }

                        @Override
                        public void onSuccess(String s) {
                            // Emits the requested output path, not anything parsed from ffmpeg's
                            // output text.
                            subscriber.onNext(outputPath);
                        }

                        @Override
                        public void onProgress(String s) {

                        }

                        @Override
                        public void onStart() {
                            subscriber.onStart();
                        }

                        @Override
                        public void onFinish() {
                            subscriber.onCompleted();
                        }
                    });
                } catch (FFmpegCommandAlreadyRunningException e) {
                    e.printStackTrace();
                    subscriber.onError(new DefaultException());
                } catch (FFmpegNotSupportedException e) {
                    e.printStackTrace();
                    subscriber.onError(new DefaultException());
                }
            }
        });
    }

}
