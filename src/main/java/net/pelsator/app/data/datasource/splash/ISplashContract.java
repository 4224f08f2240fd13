/*
 * Declares an empty interface with no members, so implementing it adds no methods.
 */
package net.pelsator.app.data.datasource.splash;

public interface ISplashContract {

}
