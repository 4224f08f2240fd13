/*
 * Builds one greenDAO session over a single Database. For each of 35 entity types it clones the
 * DAO configuration supplied by the caller, gives the clone an identity scope of the requested
 * type, constructs the matching DAO on it, and registers that DAO under its entity class. All DAOs
 * share the session's base-class entity-to-DAO map, while each keeps its own cache. Construction
 * is the only setup step: afterwards the getters hand out the already built DAOs, and generic
 * session calls reach any registered DAO through its entity class.
 */
package net.pelsator.database;

import java.util.Map;

import net.pelsator.database.offline.DbAuthTemplate;
import net.pelsator.database.offline.DbAuthTemplateDao;
import net.pelsator.database.offline.DbDocumentInfo;
import net.pelsator.database.offline.DbDocumentInfoDao;
import net.pelsator.database.offline.DbEntity;
import net.pelsator.database.offline.DbEntityDao;
import net.pelsator.database.offline.DbExpandProperties;
import net.pelsator.database.offline.DbExpandPropertiesDao;
import net.pelsator.database.offline.DbMaterial;
import net.pelsator.database.offline.DbMaterialDao;
import net.pelsator.database.offline.DbMemberInfo;
import net.pelsator.database.offline.DbMemberInfoDao;
import net.pelsator.database.offline.DbMixinInfo;
import net.pelsator.database.offline.DbMixinInfoDao;
import net.pelsator.database.offline.DbModelVisibility;
import net.pelsator.database.offline.DbModelVisibilityDao;
import net.pelsator.database.offline.DbOffline;
import net.pelsator.database.offline.DbOfflineDao;
import net.pelsator.database.offline.DbQrcode;
import net.pelsator.database.offline.DbQrcodeDao;
import net.pelsator.database.offline.DbSelectionCategory;
import net.pelsator.database.offline.DbSelectionCategoryDao;
import net.pelsator.database.offline.DbSelectionSet;
import net.pelsator.database.offline.DbSelectionSetDao;
import net.pelsator.database.offline.DbTraceState;
import net.pelsator.database.offline.DbTraceStateDao;
import net.pelsator.database.offline.DbTraceTemplate;
import net.pelsator.database.offline.DbTraceTemplateDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Master of DAO: knows all DAOs.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * One cloned configuration per DAO, held by this session alone. It carries the table metadata
     * plus the identity scope created in the constructor, so setting that scope leaves the entry
     * in the caller's map as it was.
     */
    private final DaoConfig dbCacheDaoConfig;
    private final DaoConfig dbDocFileDaoConfig;
    private final DaoConfig dbDownFileInfoDaoConfig;
    private final DaoConfig dbFormDaoConfig;
    private final DaoConfig dbModelDaoConfig;
    private final DaoConfig dbModelDownInfoDaoConfig;
    private final DaoConfig dbModelHisDaoConfig;
    private final DaoConfig dbModelTagDaoConfig;
    private final DaoConfig dbModelViewPortDaoConfig;
    private final DaoConfig dbOfflineUploadMaterialDaoConfig;
    private final DaoConfig dbProjectDaoConfig;
    private final DaoConfig dbProjectFunctionDaoConfig;
    private final DaoConfig dbProjectMemberDaoConfig;
    private final DaoConfig dbServerAddrDaoConfig;
    private final DaoConfig dbSheetTemplateDaoConfig;
    private final DaoConfig dbStructureDaoConfig;
    private final DaoConfig dbTemplatesDirDaoConfig;
    private final DaoConfig dbTempMaterialDaoConfig;
    private final DaoConfig dbUploadTopicDaoConfig;
    private final DaoConfig dbUserInfoDaoConfig;
    private final DaoConfig dbUserProjParamDaoConfig;
    private final DaoConfig dbAuthTemplateDaoConfig;
    private final DaoConfig dbDocumentInfoDaoConfig;
    private final DaoConfig dbEntityDaoConfig;
    private final DaoConfig dbExpandPropertiesDaoConfig;
    private final DaoConfig dbMaterialDaoConfig;
    private final DaoConfig dbMemberInfoDaoConfig;
    private final DaoConfig dbMixinInfoDaoConfig;
    private final DaoConfig dbModelVisibilityDaoConfig;
    private final DaoConfig dbOfflineDaoConfig;
    private final DaoConfig dbQrcodeDaoConfig;
    private final DaoConfig dbSelectionCategoryDaoConfig;
    private final DaoConfig dbSelectionSetDaoConfig;
    private final DaoConfig dbTraceStateDaoConfig;
    private final DaoConfig dbTraceTemplateDaoConfig;

    /**
     * The DAOs built from those configurations. Each is created once per session and, being final,
     * stays the same object for the session's whole life.
     */
    private final DbCacheDao dbCacheDao;
    private final DbDocFileDao dbDocFileDao;
    private final DbDownFileInfoDao dbDownFileInfoDao;
    private final DbFormDao dbFormDao;
    private final DbModelDao dbModelDao;
    private final DbModelDownInfoDao dbModelDownInfoDao;
    private final DbModelHisDao dbModelHisDao;
    private final DbModelTagDao dbModelTagDao;
    private final DbModelViewPortDao dbModelViewPortDao;
    private final DbOfflineUploadMaterialDao dbOfflineUploadMaterialDao;
    private final DbProjectDao dbProjectDao;
    private final DbProjectFunctionDao dbProjectFunctionDao;
    private final DbProjectMemberDao dbProjectMemberDao;
    private final DbServerAddrDao dbServerAddrDao;
    private final DbSheetTemplateDao dbSheetTemplateDao;
    private final DbStructureDao dbStructureDao;
    private final DbTemplatesDirDao dbTemplatesDirDao;
    private final DbTempMaterialDao dbTempMaterialDao;
    private final DbUploadTopicDao dbUploadTopicDao;
    private final DbUserInfoDao dbUserInfoDao;
    private final DbUserProjParamDao dbUserProjParamDao;
    private final DbAuthTemplateDao dbAuthTemplateDao;
    private final DbDocumentInfoDao dbDocumentInfoDao;
    private final DbEntityDao dbEntityDao;
    private final DbExpandPropertiesDao dbExpandPropertiesDao;
    private final DbMaterialDao dbMaterialDao;
    private final DbMemberInfoDao dbMemberInfoDao;
    private final DbMixinInfoDao dbMixinInfoDao;
    private final DbModelVisibilityDao dbModelVisibilityDao;
    private final DbOfflineDao dbOfflineDao;
    private final DbQrcodeDao dbQrcodeDao;
    private final DbSelectionCategoryDao dbSelectionCategoryDao;
    private final DbSelectionSetDao dbSelectionSetDao;
    private final DbTraceStateDao dbTraceStateDao;
    private final DbTraceTemplateDao dbTraceTemplateDao;

    /**
     * Requires daoConfigMap to hold an entry for every one of the 35 DAO classes below. A missing
     * key makes get return null, and the following clone then throws NullPointerException, so the
     * session is never built. The type argument is applied to every configuration, so all DAOs of
     * one session cache the same way. The steps run in three passes in a fixed order:
     * configurations, then DAOs, then registration, because each DAO needs its finished
     * configuration and registration needs the finished DAO.
     */
    @SuppressWarnings("unchecked")
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?,
            ?>>, DaoConfig> daoConfigMap) {
        // Must come first as the super constructor call. The base class keeps this database for
        // session-level helpers such as getDatabase and runInTx.
        super(db);

        // Cloned rather than used directly so that the identity scope set on the next line belongs
        // to this session. Two sessions built from the same map then hold separate caches instead
        // of sharing one.
        dbCacheDaoConfig = daoConfigMap.get(DbCacheDao.class).clone();
        // With IdentityScopeType.None no cache is made. With Session, entities read through this
        // DAO are cached by key, so loading the same row twice in this session returns the same
        // object. This clone-then-scope pair repeats for every configuration below.
        dbCacheDaoConfig.initIdentityScope(type);

        dbDocFileDaoConfig = daoConfigMap.get(DbDocFileDao.class).clone();
        dbDocFileDaoConfig.initIdentityScope(type);

        dbDownFileInfoDaoConfig = daoConfigMap.get(DbDownFileInfoDao.class).clone();
        dbDownFileInfoDaoConfig.initIdentityScope(type);

        dbFormDaoConfig = daoConfigMap.get(DbFormDao.class).clone();
        dbFormDaoConfig.initIdentityScope(type);

        dbModelDaoConfig = daoConfigMap.get(DbModelDao.class).clone();
        dbModelDaoConfig.initIdentityScope(type);

        dbModelDownInfoDaoConfig = daoConfigMap.get(DbModelDownInfoDao.class).clone();
        dbModelDownInfoDaoConfig.initIdentityScope(type);

        dbModelHisDaoConfig = daoConfigMap.get(DbModelHisDao.class).clone();
        dbModelHisDaoConfig.initIdentityScope(type);

        dbModelTagDaoConfig = daoConfigMap.get(DbModelTagDao.class).clone();
        dbModelTagDaoConfig.initIdentityScope(type);

        dbModelViewPortDaoConfig = daoConfigMap.get(DbModelViewPortDao.class).clone();
        dbModelViewPortDaoConfig.initIdentityScope(type);

        // Same clone step as the others, split over two lines only for width.
        dbOfflineUploadMaterialDaoConfig = daoConfigMap.get(DbOfflineUploadMaterialDao.class)
                .clone();
        dbOfflineUploadMaterialDaoConfig.initIdentityScope(type);

        dbProjectDaoConfig = daoConfigMap.get(DbProjectDao.class).clone();
        dbProjectDaoConfig.initIdentityScope(type);

        dbProjectFunctionDaoConfig = daoConfigMap.get(DbProjectFunctionDao.class).clone();
        dbProjectFunctionDaoConfig.initIdentityScope(type);

        dbProjectMemberDaoConfig = daoConfigMap.get(DbProjectMemberDao.class).clone();
        dbProjectMemberDaoConfig.initIdentityScope(type);

        dbServerAddrDaoConfig = daoConfigMap.get(DbServerAddrDao.class).clone();
        dbServerAddrDaoConfig.initIdentityScope(type);

        dbSheetTemplateDaoConfig = daoConfigMap.get(DbSheetTemplateDao.class).clone();
        dbSheetTemplateDaoConfig.initIdentityScope(type);

        dbStructureDaoConfig = daoConfigMap.get(DbStructureDao.class).clone();
        dbStructureDaoConfig.initIdentityScope(type);

        dbTemplatesDirDaoConfig = daoConfigMap.get(DbTemplatesDirDao.class).clone();
        dbTemplatesDirDaoConfig.initIdentityScope(type);

        dbTempMaterialDaoConfig = daoConfigMap.get(DbTempMaterialDao.class).clone();
        dbTempMaterialDaoConfig.initIdentityScope(type);

        dbUploadTopicDaoConfig = daoConfigMap.get(DbUploadTopicDao.class).clone();
        dbUploadTopicDaoConfig.initIdentityScope(type);

        dbUserInfoDaoConfig = daoConfigMap.get(DbUserInfoDao.class).clone();
        dbUserInfoDaoConfig.initIdentityScope(type);

        dbUserProjParamDaoConfig = daoConfigMap.get(DbUserProjParamDao.class).clone();
        dbUserProjParamDaoConfig.initIdentityScope(type);

        // Configurations for the entity types imported from the offline package. Their DAO classes
        // are keys in the same map, so the caller must supply entries for them too, or the clone
        // fails as described above.
        dbAuthTemplateDaoConfig = daoConfigMap.get(DbAuthTemplateDao.class).clone();
        dbAuthTemplateDaoConfig.initIdentityScope(type);

        dbDocumentInfoDaoConfig = daoConfigMap.get(DbDocumentInfoDao.class).clone();
        dbDocumentInfoDaoConfig.initIdentityScope(type);

        dbEntityDaoConfig = daoConfigMap.get(DbEntityDao.class).clone();
        dbEntityDaoConfig.initIdentityScope(type);

        dbExpandPropertiesDaoConfig = daoConfigMap.get(DbExpandPropertiesDao.class).clone();
        dbExpandPropertiesDaoConfig.initIdentityScope(type);

        dbMaterialDaoConfig = daoConfigMap.get(DbMaterialDao.class).clone();
        dbMaterialDaoConfig.initIdentityScope(type);

        dbMemberInfoDaoConfig = daoConfigMap.get(DbMemberInfoDao.class).clone();
        dbMemberInfoDaoConfig.initIdentityScope(type);

        dbMixinInfoDaoConfig = daoConfigMap.get(DbMixinInfoDao.class).clone();
        dbMixinInfoDaoConfig.initIdentityScope(type);

        dbModelVisibilityDaoConfig = daoConfigMap.get(DbModelVisibilityDao.class).clone();
        dbModelVisibilityDaoConfig.initIdentityScope(type);

        dbOfflineDaoConfig = daoConfigMap.get(DbOfflineDao.class).clone();
        dbOfflineDaoConfig.initIdentityScope(type);

        dbQrcodeDaoConfig = daoConfigMap.get(DbQrcodeDao.class).clone();
        dbQrcodeDaoConfig.initIdentityScope(type);

        dbSelectionCategoryDaoConfig = daoConfigMap.get(DbSelectionCategoryDao.class).clone();
        dbSelectionCategoryDaoConfig.initIdentityScope(type);

        dbSelectionSetDaoConfig = daoConfigMap.get(DbSelectionSetDao.class).clone();
        dbSelectionSetDaoConfig.initIdentityScope(type);

        dbTraceStateDaoConfig = daoConfigMap.get(DbTraceStateDao.class).clone();
        dbTraceStateDaoConfig.initIdentityScope(type);

        dbTraceTemplateDaoConfig = daoConfigMap.get(DbTraceTemplateDao.class).clone();
        dbTraceTemplateDaoConfig.initIdentityScope(type);

        // DAOs are built only after every configuration is cloned and scoped. Each receives its
        // own configuration and this session, so it works through that scope and can refer back to
        // the session that owns it.
        dbCacheDao = new DbCacheDao(dbCacheDaoConfig, this);
        dbDocFileDao = new DbDocFileDao(dbDocFileDaoConfig, this);
        dbDownFileInfoDao = new DbDownFileInfoDao(dbDownFileInfoDaoConfig, this);
        dbFormDao = new DbFormDao(dbFormDaoConfig, this);
        dbModelDao = new DbModelDao(dbModelDaoConfig, this);
        dbModelDownInfoDao = new DbModelDownInfoDao(dbModelDownInfoDaoConfig, this);
        dbModelHisDao = new DbModelHisDao(dbModelHisDaoConfig, this);
        dbModelTagDao = new DbModelTagDao(dbModelTagDaoConfig, this);
        dbModelViewPortDao = new DbModelViewPortDao(dbModelViewPortDaoConfig, this);
        dbOfflineUploadMaterialDao = new DbOfflineUploadMaterialDao
                (dbOfflineUploadMaterialDaoConfig, this);
        dbProjectDao = new DbProjectDao(dbProjectDaoConfig, this);
        dbProjectFunctionDao = new DbProjectFunctionDao(dbProjectFunctionDaoConfig, this);
        dbProjectMemberDao = new DbProjectMemberDao(dbProjectMemberDaoConfig, this);
        dbServerAddrDao = new DbServerAddrDao(dbServerAddrDaoConfig, this);
        dbSheetTemplateDao = new DbSheetTemplateDao(dbSheetTemplateDaoConfig, this);
        dbStructureDao = new DbStructureDao(dbStructureDaoConfig, this);
        dbTemplatesDirDao = new DbTemplatesDirDao(dbTemplatesDirDaoConfig, this);
        dbTempMaterialDao = new DbTempMaterialDao(dbTempMaterialDaoConfig, this);
        dbUploadTopicDao = new DbUploadTopicDao(dbUploadTopicDaoConfig, this);
        dbUserInfoDao = new DbUserInfoDao(dbUserInfoDaoConfig, this);
        dbUserProjParamDao = new DbUserProjParamDao(dbUserProjParamDaoConfig, this);
        dbAuthTemplateDao = new DbAuthTemplateDao(dbAuthTemplateDaoConfig, this);
        dbDocumentInfoDao = new DbDocumentInfoDao(dbDocumentInfoDaoConfig, this);
        dbEntityDao = new DbEntityDao(dbEntityDaoConfig, this);
        dbExpandPropertiesDao = new DbExpandPropertiesDao(dbExpandPropertiesDaoConfig, this);
        dbMaterialDao = new DbMaterialDao(dbMaterialDaoConfig, this);
        dbMemberInfoDao = new DbMemberInfoDao(dbMemberInfoDaoConfig, this);
        dbMixinInfoDao = new DbMixinInfoDao(dbMixinInfoDaoConfig, this);
        dbModelVisibilityDao = new DbModelVisibilityDao(dbModelVisibilityDaoConfig, this);
        dbOfflineDao = new DbOfflineDao(dbOfflineDaoConfig, this);
        dbQrcodeDao = new DbQrcodeDao(dbQrcodeDaoConfig, this);
        dbSelectionCategoryDao = new DbSelectionCategoryDao(dbSelectionCategoryDaoConfig, this);
        dbSelectionSetDao = new DbSelectionSetDao(dbSelectionSetDaoConfig, this);
        dbTraceStateDao = new DbTraceStateDao(dbTraceStateDaoConfig, this);
        // Last DAO built; from here on all 35 DAO fields are set, which the registration pass
        // relies on.
        dbTraceTemplateDao = new DbTraceTemplateDao(dbTraceTemplateDaoConfig, this);

        // Registration fills the base class's entity-to-DAO map, letting generic calls find a DAO
        // from an entity's class. For example, insert on a DbCache object looks up DbCache.class
        // and reaches dbCacheDao. Lookup is by exact class, so an entity type not registered here
        // cannot be used through those generic calls or through getDao.
        registerDao(DbCache.class, dbCacheDao);
        registerDao(DbDocFile.class, dbDocFileDao);
        registerDao(DbDownFileInfo.class, dbDownFileInfoDao);
        registerDao(DbForm.class, dbFormDao);
        registerDao(DbModel.class, dbModelDao);
        registerDao(DbModelDownInfo.class, dbModelDownInfoDao);
        registerDao(DbModelHis.class, dbModelHisDao);
        registerDao(DbModelTag.class, dbModelTagDao);
        registerDao(DbModelViewPort.class, dbModelViewPortDao);
        registerDao(DbOfflineUploadMaterial.class, dbOfflineUploadMaterialDao);
        registerDao(DbProject.class, dbProjectDao);
        registerDao(DbProjectFunction.class, dbProjectFunctionDao);
        registerDao(DbProjectMember.class, dbProjectMemberDao);
        registerDao(DbServerAddr.class, dbServerAddrDao);
        registerDao(DbSheetTemplate.class, dbSheetTemplateDao);
        registerDao(DbStructure.class, dbStructureDao);
        registerDao(DbTemplatesDir.class, dbTemplatesDirDao);
        registerDao(DbTempMaterial.class, dbTempMaterialDao);
        registerDao(DbUploadTopic.class, dbUploadTopicDao);
        registerDao(DbUserInfo.class, dbUserInfoDao);
        registerDao(DbUserProjParam.class, dbUserProjParamDao);
        // The offline-package entity classes are registered the same way, each against the DAO
        // built from its own configuration.
        registerDao(DbAuthTemplate.class, dbAuthTemplateDao);
        registerDao(DbDocumentInfo.class, dbDocumentInfoDao);
        registerDao(DbEntity.class, dbEntityDao);
        registerDao(DbExpandProperties.class, dbExpandPropertiesDao);
        registerDao(DbMaterial.class, dbMaterialDao);
        registerDao(DbMemberInfo.class, dbMemberInfoDao);
        registerDao(DbMixinInfo.class, dbMixinInfoDao);
        registerDao(DbModelVisibility.class, dbModelVisibilityDao);
        registerDao(DbOffline.class, dbOfflineDao);
        registerDao(DbQrcode.class, dbQrcodeDao);
        registerDao(DbSelectionCategory.class, dbSelectionCategoryDao);
        registerDao(DbSelectionSet.class, dbSelectionSetDao);
        registerDao(DbTraceState.class, dbTraceStateDao);
        registerDao(DbTraceTemplate.class, dbTraceTemplateDao);
    }
    
    /**
     * Returns the instance built in the constructor. Every call gives the same object, so its
     * identity scope is shared by all code using this session.
     */
    public DbCacheDao getDbCacheDao() {
        return dbCacheDao;
    }

    public DbFormDao getDbFormDao() {
        return dbFormDao;
    }

    public DbModelDao getDbModelDao() {
        return dbModelDao;
    }

    public DbModelTagDao getDbModelTagDao() {
        return dbModelTagDao;
    }

    public DbModelViewPortDao getDbModelViewPortDao() {
        return dbModelViewPortDao;
    }

    /**
     * Callers get the DAO directly, without the entity-class lookup. Calls through it and through
     * getDao(DbProject.class) reach the same object and therefore the same cache.
     */
    public DbProjectDao getDbProjectDao() {
        return dbProjectDao;
    }

    public DbProjectFunctionDao getDbProjectFunctionDao() {
        return dbProjectFunctionDao;
    }

    public DbProjectMemberDao getDbProjectMemberDao() {
        return dbProjectMemberDao;
    }

    public DbServerAddrDao getDbServerAddrDao() {
        return dbServerAddrDao;
    }

    public DbSheetTemplateDao getDbSheetTemplateDao() {
        return dbSheetTemplateDao;
    }

    public DbStructureDao getDbStructureDao() {
        return dbStructureDao;
    }

    public DbTemplatesDirDao getDbTemplatesDirDao() {
        return dbTemplatesDirDao;
    }

    public DbTempMaterialDao getDbTempMaterialDao() {
        return dbTempMaterialDao;
    }

    public DbUploadTopicDao getDbUploadTopicDao() {
        return dbUploadTopicDao;
    }

    public DbUserInfoDao getDbUserInfoDao() {
        return dbUserInfoDao;
    }

    /**
     * First getter for the offline-package DAOs. Like the others, it only returns the field set
     * once in the constructor.
     */
    public DbAuthTemplateDao getDbAuthTemplateDao() {
        return dbAuthTemplateDao;
    }

    public DbDocumentInfoDao getDbDocumentInfoDao() {
        return dbDocumentInfoDao;
    }

    public DbEntityDao getDbEntityDao() {
        return dbEntityDao;
    }

    public DbExpandPropertiesDao getDbExpandPropertiesDao() {
        return dbExpandPropertiesDao;
    }

    public DbMaterialDao getDbMaterialDao() {
        return dbMaterialDao;
    }

    public DbMixinInfoDao getDbMixinInfoDao() {
        return dbMixinInfoDao;
    }

    public DbModelVisibilityDao getDbModelVisibilityDao() {
        return dbModelVisibilityDao;
    }

    /**
     * Same object that generic session calls reach for DbOffline entities, since both come from
     * the single field built in the constructor.
     */
    public DbOfflineDao getDbOfflineDao() {
        return dbOfflineDao;
    }

    public DbQrcodeDao getDbQrcodeDao() {
        return dbQrcodeDao;
    }

    public DbSelectionCategoryDao getDbSelectionCategoryDao() {
        return dbSelectionCategoryDao;
    }

    public DbSelectionSetDao getDbSelectionSetDao() {
        return dbSelectionSetDao;
    }

    public DbTraceStateDao getDbTraceStateDao() {
        return dbTraceStateDao;
    }

    /**
     * Last getter. DAOs with no getter in this class, such as dbDocFileDao, are still reachable
     * through getDao and the session's generic calls, because every DAO is registered above.
     */
    public DbTraceTemplateDao getDbTraceTemplateDao() {
        return dbTraceTemplateDao;
    }

}
