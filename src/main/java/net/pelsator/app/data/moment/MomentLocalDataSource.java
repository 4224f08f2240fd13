/*
 * Declares no members and adds nothing to the empty MomentDataSource contract.
 */
package net.pelsator.app.data.moment;

public class MomentLocalDataSource implements MomentDataSource {

}
