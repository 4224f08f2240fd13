/*
 * A leaf tree node for one member that adds an avatar and a nickname to the base node. isLeaf is
 * always true, and, like ExpandNode, it reports parent type 1.
 */
package net.pelsator.app.domain.businessobject.user;

/**
 * @desc 成员结点
 */

public class MemberNode extends Node {

    private String avatar;
    private String nickName;

    public MemberNode(String id, String pId, String label, String nickName, String avatar) {
        super(id, pId, label,true, 2);
        this.avatar = avatar;
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickName() {
        return nickName;
    }

    @Override
    public boolean isLeaf() {
        return true;
    }

    @Override
    public int getParentType() {
        return 1;
    }
}
