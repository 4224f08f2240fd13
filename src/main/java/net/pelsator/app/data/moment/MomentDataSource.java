/*
 * Interface with no methods, implemented by the moment sources and the repository.
 */
package net.pelsator.app.data.moment;

public interface MomentDataSource {

}
