/*
 * Empty marker interface that CacheRepostory implements as its cache contract.
 */
package net.pelsator.basebusiness.model.cache;

public interface CacheDataSource {
}
