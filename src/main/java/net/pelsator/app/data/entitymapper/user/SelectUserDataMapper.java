/*
 * Builds the flat list a user picker shows from a NetSelectedUsers response. Relative users come
 * first, each tagged with the initial "@"; then each user from the full list follows, tagged with
 * the uppercase first letter of the pinyin of its display name, or "#" when that letter is not
 * A–Z. Both lists keep their source order and are not merged, so a user in both appears twice.
 */
package net.pelsator.app.data.entitymapper.user;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.common.util.BimTextUtils;
import net.pelsator.app.common.util.CharacterParser;
import net.pelsator.app.domain.businessobject.user.BoSelectedUser;
import net.pelsator.net.user.NetSelectedUsers;
import net.pelsator.net.user.NetUserMin;

public class SelectUserDataMapper {

    /**
     * Obtained once in the constructor and reused for every name converted.
     */
    CharacterParser characterParser;

    @Inject
    public SelectUserDataMapper() {
        characterParser = CharacterParser.getInstance();
    }

    public List<BoSelectedUser> transNetToBoList(NetSelectedUsers selectedUsers) {
        if (selectedUsers == null){
            return null;
        }else{
            // Returned even when both lists are null or empty, so callers then get an empty list
            // rather than null.
            List<BoSelectedUser> selectedUserList = new ArrayList<>();
            List<NetUserMin> relativeUserList  = selectedUsers.getRelative();
            if (relativeUserList != null && relativeUserList.size() > 0){
                for (NetUserMin userMin:relativeUserList){
                    BoSelectedUser boSelectedUser = new BoSelectedUser();
                    boSelectedUser.setName(userMin.getName());
                    boSelectedUser.setNickName(userMin.getNickname());
                    boSelectedUser.setId(userMin.getId());
                    boSelectedUser.setInitial("@");
                    boSelectedUser.setUserAvatar(userMin.getAvatar());
                    selectedUserList.add(boSelectedUser);
                }
            }

            List<NetUserMin> userMinList = selectedUsers.getAll();
            if (userMinList != null && userMinList.size() > 0){
                for (NetUserMin userMin:userMinList) {
                    BoSelectedUser boSelectedUser = new BoSelectedUser();
                    boSelectedUser.setName(userMin.getName());
                    boSelectedUser.setNickName(userMin.getNickname());
                    boSelectedUser.setId(userMin.getId());
                    boSelectedUser.setUserAvatar(userMin.getAvatar());
                    String userName;
                    // The display name is the nickname unless BimTextUtils.isNull rejects it, in
                    // which case the plain name is used.
                    if (BimTextUtils.isNull(userMin.getNickname())){
                        userName = userMin.getName();
                    }else{
                        userName = userMin.getNickname();
                    }
                    String pinyin = characterParser.getSelling(userName);
                    String sortString = pinyin.substring(0, 1).toUpperCase();
                    // For example, a pinyin of "zhang" gives "Z"; one starting with a digit, such
                    // as "3d", gives "3", which fails the pattern and becomes "#".
                    if (sortString.matches("[A-Z]")) {
                        boSelectedUser.setInitial(sortString.toUpperCase());
                    } else {
                        boSelectedUser.setInitial("#");
                    }
                    selectedUserList.add(boSelectedUser);
                }
            }

            return selectedUserList;
        }

    }
}
