package net.pelsator.app.data.entityextendproperties;

/**
 * Marker type for the extend-properties repository. It declares no operations.
 */
public interface EntityExtendPropertiesDataSource {
}
