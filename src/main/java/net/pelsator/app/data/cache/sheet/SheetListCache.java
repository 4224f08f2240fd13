/*
 * Cache of BoSheetInfo on top of BimCache, differing from the base only by the file name prefix
 * and time key set in initCacheParames.
 */
package net.pelsator.app.data.cache.sheet;

import android.content.Context;

import javax.inject.Inject;

import net.pelsator.app.data.cache.BimCache;
import net.pelsator.app.data.cache.FileManager;
import net.pelsator.app.domain.businessobject.sheet.BoSheetInfo;
import net.pelsator.base.executor.IThreadExecutor;

public class SheetListCache extends BimCache<BoSheetInfo> {

    @Inject public SheetListCache(FileManager fileManager, IThreadExecutor threadExecutor,
                                     Context context) {
        super(fileManager, threadExecutor, context);
    }

    /**
     * Prefix and key are distinct from those of SheetCommonListCache.
     */
    @Override protected void initCacheParames() {
        cacheFileHeadName = "SHEET_LIST_";
        timeKey = "SHEET_LIST_KEY_LAST_CACHE_UPDATE";
    }
}
