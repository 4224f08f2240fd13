/*
 * Configures Glide's disk cache to use the app's image directory from BaseConstants with a size
 * cap, and registers no extra components.
 */
package net.pelsator.base.imageloader;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;
import com.bumptech.glide.module.GlideModule;

import net.pelsator.app.common.constant.BaseConstants;

public class GlideCacheModule implements GlideModule {

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // 100 * 1024 * 1024 = 104,857,600 bytes, the cap at which the LRU cache evicts older
        // entries.
        int size = 100 * 1024 * 1024;
        builder.setDiskCache(new DiskLruCacheFactory(BaseConstants.getImageFileDir(), size));
    }

    @Override
    public void registerComponents(Context context, Glide glide) {

    }
}
