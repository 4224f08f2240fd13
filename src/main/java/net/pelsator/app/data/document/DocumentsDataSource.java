/*
 * Empty interface that DocumentRepository implements; it declares no methods.
 */
package net.pelsator.app.data.document;

public interface DocumentsDataSource {
}
