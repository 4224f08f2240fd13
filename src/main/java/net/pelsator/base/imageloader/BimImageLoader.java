/*
 * Loads images into ImageViews with Glide, either from a local file path or from the server's
 * picture endpoint, built from the address in the app cache. The private initGlide overloads build
 * a request with a placeholder, an error drawable and the shared listener. The public methods skip
 * empty paths, add sizing or a circular transform, and start the load with into. A null Context
 * falls back to the injected one. getImagePathFromCache instead downloads into Glide's cache and
 * returns the file's path.
 */
package net.pelsator.base.imageloader;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.DrawableRes;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.io.File;

import javax.inject.Inject;
import javax.inject.Singleton;

import net.pelsator.base.R;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.base.global.AppNetStatus;

@Singleton
public class BimImageLoader {
    private AppDataOperatorsImpl appDataOperators;
    private AppNetStatus appNetStatus;
    private GlideCircleTransform glideCircleTransform;
    private Context glideContext;

    @Inject
    public BimImageLoader(AppDataOperatorsImpl appDataOperators, AppNetStatus appNetStatus, Context glideContext) {
        this.appDataOperators = appDataOperators;
        this.appNetStatus = appNetStatus;
        this.glideContext = glideContext;
        // One shared circle transform, built on the application context, serves every avatar load.
        glideCircleTransform = new GlideCircleTransform(glideContext.getApplicationContext());
    }

    private DrawableRequestBuilder initGlide(Context context, String imageUrl) {
        return initGlide(context, imageUrl, false);
    }

    private DrawableRequestBuilder initGlide(Context context, String imageUrl, boolean isLocal) {
        DrawableRequestBuilder request;
        if (isLocal) {
            File file = new File(imageUrl);
            request = Glide.with(isNullContext(context)).load(Uri.fromFile(file)).
                    placeholder(R.drawable.img_default_load).
                    error(R.drawable.img_default_load).
                    listener(requestListener);
        } else {
            // The remote URL is the trimmed server address plus the picture path plus the id, e.g.
            // address " x " and id "abc" give "x/api/v1/pictures/abc".
            request = Glide.with(isNullContext(context)).load(appDataOperators.getAppBaseCache().getServerAddr().trim() +
                    "/api/v1/pictures/" + imageUrl).
                    placeholder(R.drawable.img_default_load).
                    error(R.drawable.img_default_load).
                    listener(requestListener);
        }
        return request;
    }

    private DrawableRequestBuilder initGlide(Context context, String imageUrl, @DrawableRes int defaultImage) {
        return Glide.with(isNullContext(context)).load(appDataOperators.getAppBaseCache().getServerAddr().trim() + "/api/v1/pictures/" + imageUrl).
                placeholder(defaultImage).
                error(defaultImage).
                listener(requestListener);
    }

    private DrawableRequestBuilder initGlide(Context context, @DrawableRes int defaultPath, String imagePath, boolean isLocal) {
        DrawableRequestBuilder request;
        if (isLocal) {
            File file = new File(imagePath);
            request = Glide.with(isNullContext(context)).load(Uri.fromFile(file)).
                    placeholder(defaultPath).
                    error(defaultPath).
                    listener(requestListener);
        } else {
            request = Glide.with(isNullContext(context)).load(appDataOperators.getAppBaseCache().getServerAddr().trim() + "/api/v1/pictures/" + imagePath).
                    placeholder(defaultPath).
                    error(defaultPath).
                    listener(requestListener);
        }
        return request;
    }

    private Context isNullContext(Context context) {
        // Lets callers pass null and still load through the context injected at construction.
        return null == context ? glideContext : context;
    }

    public void defaultLoad(Context context, String imageUrl, ImageView imageView) {
        if (!TextUtils.isEmpty(imageUrl)) {
            defaultLoad(context, imageUrl, imageView, false);
        }
    }

    public void defaultLoad(Context context, String imageUrl, ImageView imageView, @DrawableRes int defaultDrawable) {
        if (!TextUtils.isEmpty(imageUrl)) {
            initGlide(context, imageUrl, defaultDrawable).into(imageView);
        }
    }

    public void defaultAvatarLoad(Context context, String imageUrl, ImageView imageView) {
        if (!TextUtils.isEmpty(imageUrl)) {
            // The avatar placeholder and error calls come after initGlide's defaults and replace
            // them.
            initGlide(context, imageUrl)
                    .transform(glideCircleTransform)
                    .placeholder(R.drawable.ic_user_avatar)
                    .error(R.drawable.ic_user_avatar)
                    .into(imageView);
        }
    }


    public void defaultLoad(Context context, String imagePath, ImageView imageView, boolean isLocal) {
        if (!TextUtils.isEmpty(imagePath)) {
            initGlide(context, imagePath, isLocal).into(imageView);
        }
    }

    public void defaultLoadAndCut(Context context, String imagePath, ImageView imageView, boolean isLocal) {
        if (!TextUtils.isEmpty(imagePath)) {
            // Resizes to 500 by 500 pixels and center-crops to fill that box before display.
            initGlide(context, imagePath, isLocal).
                    override(500, 500).
                    centerCrop().
                    into(imageView);
        }
    }

    public void loadLocalImageWithRoundCrop(Context context, String imagePath, @DrawableRes int defaultPath, ImageView imageView) {
        if (!TextUtils.isEmpty(imagePath)) {
            // Unlike defaultAvatarLoad, this builds a new circle transform from the caller's
            // context and always treats the path as a local file.
            initGlide(context, defaultPath, imagePath, true).transform(new GlideCircleTransform(context)).into(imageView);
        }
    }

    public String getImagePathFromCache(String url) {
        // The url is passed to Glide unchanged, without the server prefix the loaders add.
        FutureTarget<File> fileFutureTarget = Glide.with(glideContext)
                .load(url)
                .downloadOnly(800, 800);
        String s = null;
        try {
            // get blocks the calling thread until the download ends. Any exception is swallowed,
            // leaving the result null.
            File cacheFile = fileFutureTarget.get();
            s = cacheFile.getAbsolutePath();
        } catch (Exception e) {

        }
        return s;
    }

    public static RequestListener requestListener = new RequestListener() {
        @Override
        public boolean onException(Exception e, Object model, Target target, boolean isFirstResource) {
            // Returning false in both callbacks leaves Glide's normal handling in place, so
            // placeholders, error drawables and results still reach the target.
            return false;
        }

        @Override
        public boolean onResourceReady(Object o, Object model, Target target, boolean isFromMemoryCache, boolean isFirstResource) {
            return false;
        }
    };
}
