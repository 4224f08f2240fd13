/*
 * Maps project members between network, local database and business forms. The network-to-database
 * step flattens the member's nested user info into a DbMemberInfo, and the database-to-business
 * step copies id, user name, nickname and avatar into a BoUserInfo, so email, phone and update
 * date stop at the database form.
 */
package net.pelsator.app.data.entitymapper.user;

import javax.inject.Inject;

import net.pelsator.app.data.entitymapper.BaseDataMapper;
import net.pelsator.basebusiness.model.user.BoUserInfo;
import net.pelsator.database.offline.DbMemberInfo;
import net.pelsator.net.user.NetProjectMember;

/**
 * 成员信息数据类
 */

public class MemberDataMapper extends BaseDataMapper<DbMemberInfo,NetProjectMember,BoUserInfo> {

    @Inject
    public MemberDataMapper() {
    }


    @Override
    public DbMemberInfo transNetToDb(NetProjectMember netProjectMember) {
        // A null member yields an empty DbMemberInfo rather than null; a non-null member must have
        // non-null user info, since every field but the id and update date is read through
        // getUserInfo().
        return netProjectMember != null? new DbMemberInfo(netProjectMember.getUserId(),
                netProjectMember.getUserInfo().getUserName(),
                netProjectMember.getUserInfo().getNickname(),
                netProjectMember.getUserInfo().getAvatar(),
                netProjectMember.getUserInfo().getEmail(),
                netProjectMember.getUserInfo().getPhoneNumber(),
                netProjectMember.getUpdateDate()):new DbMemberInfo();
    }

    @Override
    public BoUserInfo transNetToBo(NetProjectMember memberInfo) {
        return null;
    }

    @Override
    public BoUserInfo transDbToBo(DbMemberInfo dbUserInfo) {
        // dbUserInfo is dereferenced without a check, so it must not be null.
        BoUserInfo boUserInfo = new BoUserInfo();
        boUserInfo.set_id(dbUserInfo.getUserId());
        boUserInfo.setName(dbUserInfo.getUserName());
        boUserInfo.setNickname(dbUserInfo.getNickname());
        boUserInfo.setAvatar(dbUserInfo.getAvatar());
        return boUserInfo;
    }
}
