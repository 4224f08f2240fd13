package net.pelsator.app.data.material;

/**
 * Marker type for material sources; it declares no methods.
 */
public interface MaterialDataSource {
}
