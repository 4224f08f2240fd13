package net.pelsator.app.data.datasource;

/**
 * Marker interface typed by the data it handles; it declares no operations.
 */
public interface IBaseDataOps<N>{
}
