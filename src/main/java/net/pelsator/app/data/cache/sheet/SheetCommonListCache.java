/*
 * Cache of BoNewSheetInfo built on BimCache; like the other list caches, it only sets its own file
 * name prefix and time key in initCacheParames.
 */
package net.pelsator.app.data.cache.sheet;

import android.content.Context;

import com.pelsator.ibim_sheet.model.BoNewSheetInfo;

import javax.inject.Inject;

import net.pelsator.app.data.cache.BimCache;
import net.pelsator.app.data.cache.FileManager;
import net.pelsator.base.executor.IThreadExecutor;

public class SheetCommonListCache extends BimCache<BoNewSheetInfo> {

    @Inject public SheetCommonListCache(FileManager fileManager, IThreadExecutor threadExecutor,
                                      Context context) {
        super(fileManager, threadExecutor, context);
    }

    /**
     * The prefix and key differ from those of SheetListCache in the same package.
     */
    @Override protected void initCacheParames() {
        cacheFileHeadName = "SHEET_COMMON_LIST_";
        timeKey = "SHEET_COMMON_LIST_KEY_LAST_CACHE_UPDATE";
    }
}
