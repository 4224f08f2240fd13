/*
 * Empty interface with no methods or constants.
 */
package net.pelsator.app.data.datasource.bimfile;

public interface IBimFileContract {
}
