package net.pelsator.app.data.modeltags;

/**
 * Marker interface for tag sources; it declares no methods.
 */
public interface TagsDataSource {
}
