/*
 * Holds an approval flag and a remark, set only by the constructor and exposed by no getter.
 */
package net.pelsator.net.base;

import net.pelsator.net.NetBaseObject;

public class ApprovalState implements NetBaseObject {
    private String remark;
    private boolean approved;

    public ApprovalState(boolean approved,String remark){
        this.approved=approved;
        this.remark=remark;
    }
}
