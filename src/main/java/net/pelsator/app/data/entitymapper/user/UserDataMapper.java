/*
 * Converts user records between network, local database and business forms. The network path
 * yields the richest business object, adding a reformatted creation date and a comma-joined circle
 * list; the database form also holds the purchase plan id, which neither business conversion
 * carries, and its business object has no date or circles. Every method returns null for null
 * input.
 */
package net.pelsator.app.data.entitymapper.user;

import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.common.util.BimDateUtils;
import net.pelsator.app.data.entitymapper.BaseDataMapper;
import net.pelsator.basebusiness.model.user.BoUserInfo;
import net.pelsator.database.DbUserInfo;
import net.pelsator.net.user.NetUserInfo;

public class UserDataMapper extends BaseDataMapper<DbUserInfo,NetUserInfo,BoUserInfo> {

    @Inject
    public UserDataMapper() {
    }

    @Override
    public BoUserInfo transNetToBo(NetUserInfo netUserInfo) {
        if (netUserInfo == null){
            return null;
        }else{
            BoUserInfo boUserInfo = new BoUserInfo(netUserInfo.get_id(),netUserInfo.getName(),netUserInfo.getNickname(),netUserInfo.getAvatar(),netUserInfo.isPremium(),netUserInfo.getEmail(),netUserInfo.getPhoneNumber(),netUserInfo.isExists());
            // The server's creation date string is reformatted by
            // BimDateUtils.parseServerStringWithDay before being stored.
            String createDate = BimDateUtils.parseServerStringWithDay(netUserInfo.getCreateDate());
            boUserInfo.setCreateDate(createDate);
            List<NetUserInfo.NetUserCircle> _circleList = netUserInfo.getCircles();
            if(_circleList != null && _circleList.size() > 0){
                StringBuffer stringBuffer = new StringBuffer();
                for (NetUserInfo.NetUserCircle netUserCircle:_circleList) {
                    // The comma goes only between names: circles named "A" and "B" give "A,B", a
                    // single circle "A" gives "A". With no circles, setCricle is never called.
                    if (stringBuffer.length() == 0){
                        stringBuffer.append(netUserCircle.getName());
                    }else{
                        stringBuffer.append(",").append(netUserCircle.getName());
                    }
                }
                boUserInfo.setCricle(stringBuffer.toString());
            }
            return boUserInfo;
        }
    }

    @Override
    public DbUserInfo transNetToDb(NetUserInfo netUserInfo) {
        // Reads getUserName() for the name, where transNetToBo reads getName().
        return netUserInfo == null ? null : new DbUserInfo(netUserInfo.get_id(), netUserInfo.getUserName(),
                netUserInfo.getNickname(), netUserInfo.getAvatar(), netUserInfo.getEmail(),
                netUserInfo.getPhoneNumber(), netUserInfo.isPremium(),netUserInfo.getPurchasePlanId());
    }

    @Override
    public BoUserInfo transDbToBo(DbUserInfo dbUserInfo) {
        // The last constructor argument, filled from isExists() on the network path, is fixed to
        // true for stored users.
        return dbUserInfo == null ? null : new BoUserInfo(dbUserInfo.getId(), dbUserInfo.getUserName(),
                dbUserInfo.getNickname(), dbUserInfo.getAvatar(), dbUserInfo.getPremium(),
                dbUserInfo.getEmail(), dbUserInfo.getPhoneNumber(), true);
    }
}
