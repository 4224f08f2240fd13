/*
 * Upgrades the local greenDAO database in place instead of wiping it. onUpgrade replaces the
 * parent's drop-everything behaviour with one step per schema version from 27 to 49, run in
 * ascending order. Each step runs only when the stored version is below its number, so a store at
 * 45 runs only the steps for 46 to 49. Within a step, a table is either dropped and recreated
 * empty, losing its rows, or created only if missing, which keeps existing data; tables that no
 * step touches keep their rows. New installs never reach onUpgrade; they get every table from
 * DaoMaster's onCreate.
 */
package net.pelsator.database;

import android.content.Context;

import net.pelsator.database.offline.DbAuthTemplateDao;
import net.pelsator.database.offline.DbDocumentInfoDao;
import net.pelsator.database.offline.DbEntityDao;
import net.pelsator.database.offline.DbExpandPropertiesDao;
import net.pelsator.database.offline.DbMaterialDao;
import net.pelsator.database.offline.DbMixinInfoDao;
import net.pelsator.database.offline.DbModelVisibilityDao;
import net.pelsator.database.offline.DbOfflineDao;
import net.pelsator.database.offline.DbQrcodeDao;
import net.pelsator.database.offline.DbSelectionCategoryDao;
import net.pelsator.database.offline.DbSelectionSetDao;
import net.pelsator.database.offline.DbTraceStateDao;
import net.pelsator.database.offline.DbTraceTemplateDao;

import org.greenrobot.greendao.database.Database;

/**
 * @className: BimDevOpenHelper
 * @packageName: net.pelsator.database
 * @description: 本地数据库Helper
 */
public class BimDevOpenHelper extends DaoMaster.DevOpenHelper {
  public BimDevOpenHelper(Context context, String name) {
    super(context, name);
  }

  @Override
  public void onUpgrade(Database db, int oldVersion, int newVersion) {
    // Steps run oldest first because later ones rebuild tables that earlier ones created. From
    // version 28, the upload-topic table is rebuilt in the steps for 29, 32, 35, 44 and 48, ending
    // as the empty table built for 48. newVersion is not consulted; every step is gated only on
    // oldVersion.
    version27(oldVersion, db);
    version28(oldVersion, db);
    version29(oldVersion, db);
    version30(oldVersion, db);
    version31(oldVersion, db);
    version32(oldVersion, db);
    version33(oldVersion, db);
    version34(oldVersion, db);
    version35(oldVersion, db);
    version36(oldVersion, db);
    version37(oldVersion, db);
    version38(oldVersion, db);
    version39(oldVersion, db);
    version40(oldVersion, db);
    version41(oldVersion, db);
    version42(oldVersion, db);
    version43(oldVersion, db);
    version44(oldVersion, db);
    version45(oldVersion, db);
    version46(oldVersion, db);
    version47(oldVersion, db);
    version48(oldVersion, db);
    version49(oldVersion, db);
  }

  /**
   * For stores below 49, rebuilds the selection-set and form tables. dropTable with ifExists true
   * tolerates a missing table, so createTable can pass false because the drop has just freed the
   * name.
   */
  private void version49(int oldVersion, Database db) {
    if (oldVersion < 49) {
      DbSelectionSetDao.dropTable(db, true);
      DbSelectionSetDao.createTable(db, false);
      DbFormDao.dropTable(db, true);
      DbFormDao.createTable(db, false);
    }
  }

  private void version48(int oldVersion, Database db) {
    if (oldVersion < 48) {
      DbUploadTopicDao.dropTable(db, true);
      DbUploadTopicDao.createTable(db, false);
    }
  }

  private void version47(int oldVersion, Database db) {
    if (oldVersion < 47) {
      DbTemplatesDirDao.dropTable(db, true);
      DbTemplatesDirDao.createTable(db, false);
      DbSheetTemplateDao.dropTable(db, true);
      DbSheetTemplateDao.createTable(db, false);
    }
  }

  private void version46(int oldVersion, Database db) {
    if (oldVersion < 46) {
      DbServerAddrDao.dropTable(db, true);
      DbServerAddrDao.createTable(db, false);
    }
  }

  private void version45(int oldVersion, Database db) {
    if (oldVersion < 45) {
      DbEntityDao.dropTable(db, true);
      DbEntityDao.createTable(db, false);
    }
  }

  private void version44(int oldVersion, Database db) {
    if (oldVersion < 44) {
      DbUploadTopicDao.dropTable(db, true);
      DbUploadTopicDao.createTable(db, false);
    }
  }

  private void version43(int oldVersion, Database db) {
    if (oldVersion < 43) {
      DbDocumentInfoDao.dropTable(db, true);
      DbDocumentInfoDao.createTable(db, false);
    }
  }

  private void version42(int oldVersion, Database db) {
    if (oldVersion < 42) {
      DbOfflineDao.dropTable(db, true);
      DbOfflineDao.createTable(db, false);
      DbTraceTemplateDao.dropTable(db, true);
      DbTraceTemplateDao.createTable(db, false);
      DbTraceStateDao.dropTable(db, true);
      DbTraceStateDao.createTable(db, false);
      DbMaterialDao.dropTable(db, true);
      DbMaterialDao.createTable(db, false);
    }
  }

  /**
   * DbSelectionCategoryDao is only created if missing and never dropped, so its rows from an
   * earlier install survive this step, while the selection-set table comes back empty.
   */
  private void version41(int oldVersion, Database db) {
    if (oldVersion < 41) {
      DbSelectionSetDao.dropTable(db, true);
      DbSelectionSetDao.createTable(db, false);
      DbSelectionCategoryDao.createTable(db, true);
    }
  }

  /**
   * The entity and expand-properties calls tolerate an existing table, but DbMixinInfoDao is
   * created with ifNotExists false, so this step expects that table to be absent in stores older
   * than 40.
   */
  private void version40(int oldVersion, Database db) {
    if (oldVersion < 40) {
      DbEntityDao.createTable(db, true);
      DbExpandPropertiesDao.dropTable(db, true);
      DbExpandPropertiesDao.createTable(db, true);
      DbMixinInfoDao.createTable(db, false);
    }
  }

  /**
   * Adds the cache table when missing; no step ever drops it, so its rows carry across all later
   * upgrades.
   */
  private void version39(int oldVersion, Database db) {
    if (oldVersion < 39) {
      DbCacheDao.createTable(db, true);
    }
  }

  private void version38(int oldVersion, Database db) {
    if (oldVersion < 38) {
      DbQrcodeDao.dropTable(db, true);
      DbQrcodeDao.createTable(db, false);
    }
  }


  /**
   * Lowest step: a store older than 27 runs this and every later step, so the document-info table
   * is rebuilt here and again for 34 and 43.
   */
  private void version27(int oldVersion, Database db) {
    if (oldVersion < 27) {
      DbDocumentInfoDao.dropTable(db, true);
      DbDocumentInfoDao.createTable(db, false);
    }
  }

  /**
   * The trace-template table is created with ifNotExists false, so it must not exist yet; the step
   * for 42 later drops and rebuilds it.
   */
  private void version28(int oldVersion, Database db) {
    if (oldVersion < 28) {
      DbTraceTemplateDao.createTable(db, false);
      DbMaterialDao.dropTable(db, true);
      DbMaterialDao.createTable(db, false);
    }
  }

  private void version29(int oldVersion, Database db) {
    if (oldVersion < 29) {
      DbModelVisibilityDao.dropTable(db, true);
      DbModelVisibilityDao.createTable(db, false);
      DbUploadTopicDao.dropTable(db, true);
      DbUploadTopicDao.createTable(db, false);
    }
  }

  private void version30(int oldVersion, Database db) {
    if (oldVersion < 30) {
      DbProjectFunctionDao.createTable(db, false);
    }
  }

  private void version31(int oldVersion, Database db) {
    if (oldVersion < 31) {
      DbTempMaterialDao.dropTable(db, true);
      DbTempMaterialDao.createTable(db, false);
    }
  }

  /**
   * DbModelDao is recreated with ifNotExists true right after its drop, which acts like false here
   * since the name is free; the model, tag, visibility, upload-topic and qrcode tables all come
   * back empty.
   */
  private void version32(int oldVersion, Database db) {
    if (oldVersion < 32) {
      DbModelDao.dropTable(db, true);
      DbModelDao.createTable(db, true);
      DbModelTagDao.dropTable(db, true);
      DbModelTagDao.createTable(db, false);
      DbModelVisibilityDao.dropTable(db, true);
      DbModelVisibilityDao.createTable(db, false);
      DbUploadTopicDao.dropTable(db, true);
      DbUploadTopicDao.createTable(db, false);
      DbQrcodeDao.dropTable(db, true);
      DbQrcodeDao.createTable(db, false);
    }
  }

  /**
   * Only the project-member table is dropped; the form, sheet-template and templates-dir tables
   * are added if missing, and the steps for 47 and 49 later rebuild them.
   */
  private void version33(int oldVersion, Database db) {
    if (oldVersion < 33) {
      DbFormDao.createTable(db, true);
      DbProjectMemberDao.dropTable(db, true);
      DbProjectMemberDao.createTable(db, true);
      DbSheetTemplateDao.createTable(db, true);
      DbTemplatesDirDao.createTable(db, true);
    }
  }

  private void version34(int oldVersion, Database db) {
    if (oldVersion < 34) {
      DbDocumentInfoDao.dropTable(db, true);
      DbDocumentInfoDao.createTable(db, false);
    }
  }

  private void version35(int oldVersion, Database db) {
    if (oldVersion < 35) {
      DbUploadTopicDao.dropTable(db, true);
      DbUploadTopicDao.createTable(db, false);
      DbProjectMemberDao.dropTable(db, true);
      DbProjectMemberDao.createTable(db, false);
    }
  }

  private void version36(int oldVersion, Database db) {
    if (oldVersion < 36) {
      DbStructureDao.createTable(db, true);
      DbAuthTemplateDao.createTable(db, true);
    }
  }

  private void version37(int oldVersion, Database db) {
    if (oldVersion < 37) {
      DbOfflineDao.createTable(db,true);
      DbSelectionSetDao.dropTable(db, true);
      DbSelectionSetDao.createTable(db, false);
    }
  }
}
