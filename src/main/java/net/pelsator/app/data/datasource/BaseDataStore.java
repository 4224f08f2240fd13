/*
 * Empty public class declaring no fields, constructors or methods.
 */
package net.pelsator.app.data.datasource;

public class BaseDataStore {
}
