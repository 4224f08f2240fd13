package net.pelsator.app.data.selectionset;

/**
 * Marker type only; it declares no methods, so callers must hold the concrete repository.
 */
public interface SelectionSetDataSource {


}
