/*
 * Maps project membership rows between NetProjectMember, DbProjectMember and this business type,
 * in both single and list forms. The network path also builds the nested BoUserInfo through
 * BoUserInfo.fromNet. The database path and toDb do not carry userInfo, so members loaded from
 * storage have no user details until setUserInfo is called.
 */
package net.pelsator.basebusiness.model.user.source;

import java.util.ArrayList;
import java.util.List;

import net.pelsator.basebusiness.model.user.BoUserInfo;
import net.pelsator.database.DbProjectMember;
import net.pelsator.net.user.NetProjectMember;

public class BoProjectMember {

    /**
     * Null for members built from the database, and null from the network when the response had no
     * user info.
     */
    private BoUserInfo userInfo;

    private String positionId;
    private String userId;

   private String id;
   private String projectId;
   private String templateId;
    private String updateDate;



    /**
     * Used by the network path, which supplies user info alongside the membership fields.
     */
    public BoProjectMember(String id, String projectId, String userId, String templateId, String positionId, String updateDate, BoUserInfo userInfo) {
        this.id = id;
        this.projectId = projectId;
        this.userId = userId;
        this.templateId = templateId;
        this.positionId = positionId;
        this.updateDate = updateDate;
        this.userInfo = userInfo;
    }

    /**
     * Used by fromDb; userInfo stays null because the database row does not hold it.
     */
    public BoProjectMember(String id, String projectId, String userId, String templateId, String positionId, String updateDate) {
        this.id = id;
        this.projectId = projectId;
        this.userId = userId;
        this.templateId = templateId;
        this.positionId = positionId;
        this.updateDate = updateDate;
    }

    public String getPositionId() {
        return positionId;
    }

    public String getUserId() {
        return userId;
    }

    public BoUserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(BoUserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Null input gives null, not an empty list; members for which fromNet returns null are
     * skipped.
     */
    public static List<BoProjectMember> fromNets(List<NetProjectMember> nets){
        List<BoProjectMember> bos = null;
        if(nets!=null) {
            bos = new ArrayList<>();
            for (NetProjectMember net : nets) {
                BoProjectMember bo = fromNet(net);
                if (bo != null){
                    bos.add(bo);
                }
            }
        }
        return bos;
    }

    private static BoProjectMember fromNet(NetProjectMember net){
        BoProjectMember bo = null;
        if (net != null){
            // Also null-safe: a member with no user info is still built, with userInfo set to
            // null.
            BoUserInfo boUserInfo = BoUserInfo.fromNet(net.getUserInfo());
            bo = new BoProjectMember(net.getId(),net.getProjectId(),net.getUserId(),net.getTemplateId(),net.getPositionId(),
                    net.getUpdateDate(),boUserInfo);
        }
        return bo;
    }

    /**
     * Mirrors fromNets: a null list gives null, and null rows are dropped.
     */
    public static List<BoProjectMember> fromDbs(List<DbProjectMember> dbs){
        List<BoProjectMember> bos = null;
        if(dbs!=null) {
            bos = new ArrayList<>();
            for (DbProjectMember db : dbs) {
                BoProjectMember bo = fromDb(db);
                if (bo != null){
                    bos.add(bo);
                }
            }
        }
        return bos;
    }

    private static BoProjectMember fromDb(DbProjectMember db){
        BoProjectMember bo = null;

        if (db != null){
            bo = new BoProjectMember(db.getId(),db.getProjectId(),db.getUserId(),db.getTemplateId(),
                    db.getPositionId(), db.getUpdateDate());

        }

        return bo;

    }

    /**
     * Stores only the six membership columns; userInfo is not written, so it must be saved
     * separately, as UsersLocalDataSource.saveUserInfoToDatabase does for users.
     */
    public DbProjectMember toDb(){
        return new DbProjectMember(id,projectId,userId,templateId,positionId,updateDate);
    }

}
