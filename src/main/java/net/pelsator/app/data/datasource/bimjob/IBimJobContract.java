/*
 * Declares no methods or constants; implementing it adds no behaviour.
 */
package net.pelsator.app.data.datasource.bimjob;

public interface IBimJobContract {
}
