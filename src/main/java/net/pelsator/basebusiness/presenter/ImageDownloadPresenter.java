/*
 * Saves a picture, identified by the path part of its server URL, into the app's image folder as a
 * .jpg and registers it with the media store. savePhoto reports success at once if the target file
 * already exists. Otherwise it needs a network connection and starts downloadImage. downloadImage
 * looks up the image loader's cached file for the full URL and copies it on a new thread, then
 * posts the outcome to the main thread. setAssociatedView must be called first, since every result
 * goes to the view.
 */
package net.pelsator.basebusiness.presenter;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import javax.inject.Inject;

import net.pelsator.app.common.constant.BaseConstants;
import net.pelsator.app.common.util.BimFileUtils;
import net.pelsator.base.global.AppBaseCache;
import net.pelsator.base.global.AppNetStatus;
import net.pelsator.base.imageloader.BimImageLoader;
import net.pelsator.basebusiness.R;
import net.pelsator.basebusiness.model.download.CommonProgressState;
import net.pelsator.basebusiness.view.contract.IImageDownloadContract;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ImageDownloadPresenter implements IImageDownloadContract.IImageDownloadPresenter {

    private AppBaseCache appBaseCache;
    private BimImageLoader bimImageLoader;
    private IImageDownloadContract.IImageDownloadView mView;
    private AppNetStatus appNetStatus;

    @Inject
    public ImageDownloadPresenter(AppBaseCache appBaseCache, BimImageLoader bimImageLoader, AppNetStatus appNetStatus) {
        this.appBaseCache = appBaseCache;
        this.bimImageLoader = bimImageLoader;
        this.appNetStatus = appNetStatus;
    }

    @Override public void resume() {

    }

    @Override public void pause() {

    }

    @Override public void destroy() {

    }

    /**
     * A null or empty path reports an error immediately; an existing target file counts as success
     * without any copy.
     */
    public void savePhoto(String path, boolean isLocal) {
        if (TextUtils.isEmpty(path)) {
            mView.showError();
            return;
        }
        if (BimFileUtils.existFiles(getSaveFilePath(path))) {
            mView.saveSuccess();
        } else {
            // Without a connection the user sees the no-network message and no copy is tried.
            if(appNetStatus.isNetworkConnected()){
                downloadImage(path);
            }else{
                mView.showError(mView.context().getString(R.string.common_nonet));
            }
        }
    }

    private void downloadImage(final String path) {
        // One value is emitted; subscribeOn runs the map, and with it the file copy and
        // media-store calls, on a fresh thread, while observeOn delivers onNext and onError on the
        // main thread.
        Observable.just(path).map(new Func1<String, CommonProgressState>() {
            @Override public CommonProgressState call(String s) {
                // The save name comes from the request path, the same one savePhoto checks
                // for existence.
                String imagePath = bimImageLoader.getImagePathFromCache(getImageURL(s));
                return copySdcardFile(imagePath, getSaveFilePath(s));
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).subscribe(new Subscriber<CommonProgressState>() {
            @Override public void onCompleted() {

            }

            // Reached for exceptions thrown in the map outside copySdcardFile, such as from the
            // cache lookup; copy failures arrive as an ERROR state instead.
            @Override public void onError(Throwable e) {
                mView.showError();
            }

            @Override public void onNext(CommonProgressState s) {
                // Other state values are ignored.
                switch (s) {
                    case SUCCESS:
                        mView.saveSuccess();
                        break;
                    case ERROR:
                        mView.showError();
                        break;
                }
            }
        });
    }

    /**
     * Example: "albums/ab12" maps to the image save directory plus "/ab12.jpg"; the .jpg suffix is
     * added whatever the source format is.
     */
    private String getSaveFilePath(String url) {
        return BaseConstants.getImageSaveFileDir() + File.separator + getSaveFileName(url) + ".jpg";
    }

    /**
     * Keeps everything after the last separator; with no separator lastIndexOf gives -1, so the
     * whole string is used.
     */
    private String getSaveFileName(String url) {
        return url.substring(url.lastIndexOf(File.separator) + 1, url.length());
    }

    /**
     * Any failure, including a null cache path, returns ERROR. The streams are closed in
     * either case.
     */
    private CommonProgressState copySdcardFile(String fromFile, String toFile) {
        // Declared outside the try so that the finally block can close whichever stream was opened
        // before a failure.
        InputStream fosfrom = null;
        OutputStream fosto = null;
        try {
            fosfrom = new FileInputStream(fromFile);
            fosto = new FileOutputStream(toFile);
            // Copies in 1 KB chunks until read returns -1 at end of file.
            byte bt[] = new byte[1024];
            int c;
            while ((c = fosfrom.read(bt)) > 0) {
                fosto.write(bt, 0, c);
            }

            // Closed before the media-store insert, so the file is complete when its bounds are
            // decoded; the quiet closes in finally then act on streams that are already closed.
            fosfrom.close();
            fosto.close();

            // The insert adds the media-store row, and the scan broadcast asks the media scanner
            // to index the new file as well.
            mView.context().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, getImageContentValues(toFile));
            mView.context()
                    .sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(toFile))));
            return CommonProgressState.SUCCESS;
        } catch (Exception e) {
        } finally {
            BimFileUtils.closeQuietly(fosfrom);
            BimFileUtils.closeQuietly(fosto);
        }
        return CommonProgressState.ERROR;
    }

    /**
     * Decodes only the image bounds, because inJustDecodeBounds is set, so width and height are
     * read without loading pixels; if the file cannot be decoded, outWidth and outHeight are -1
     * and are stored as such.
     */
    public static ContentValues getImageContentValues(String path) {
        // One timestamp is used for taken, modified and added, so all three are equal.
        long now = System.currentTimeMillis();
        File imageFile = new File(path);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, imageFile.getName());
        values.put(MediaStore.Images.Media.DISPLAY_NAME, imageFile.getName());
        // Fixed to JPEG to match the .jpg name given by getSaveFilePath.
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.Images.ImageColumns.DATE_TAKEN, now);
        values.put(MediaStore.Images.ImageColumns.DATE_MODIFIED, now);
        values.put(MediaStore.Images.ImageColumns.DATE_ADDED, now);
        values.put(MediaStore.Images.ImageColumns.ORIENTATION, 0);
        // Android 10+ refuses a written _data column ("Mutation of _data is not allowed").
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.ImageColumns.DATA, imageFile.getAbsolutePath());
        }
        values.put(MediaStore.Images.ImageColumns.WIDTH, options.outWidth);
        values.put(MediaStore.Images.ImageColumns.HEIGHT, options.outHeight);
        return values;
    }

    /**
     * Built from the cached server address with surrounding whitespace trimmed, with the same path
     * passed to savePhoto appended unchanged.
     */
    private String getImageURL(String path) {
        return appBaseCache.getServerAddr().trim() + "/api/v1/pictures/" + path;
    }

    @Override public void setAssociatedView(IImageDownloadContract.IImageDownloadView iImageDownloadView) {
        mView = iImageDownloadView;
    }

}
