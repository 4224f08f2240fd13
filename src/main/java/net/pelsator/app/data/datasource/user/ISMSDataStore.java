/*
 * Marker interface for SMS data stores, typed by the business object they produce; it declares no
 * methods.
 */
package net.pelsator.app.data.datasource.user;

public interface ISMSDataStore<T> {
}
