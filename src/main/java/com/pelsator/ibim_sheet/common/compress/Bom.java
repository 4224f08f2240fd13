package com.pelsator.ibim_sheet.common.compress;

@SuppressWarnings("all")
public class Bom {

    /**
     * Name of the cache folder used for compressed output.
     */
    private static String DEFAULT_DISK_CACHE_DIR = "bom_disk_cache";

}
