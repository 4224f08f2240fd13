/*
 * Binds BaseDataMapperNoNet to the DbDocFile and BoDocFile types and adds no members of its own,
 * so every mapping step comes from that base class.
 */
package net.pelsator.app.data.entitymapper.download;

import javax.inject.Inject;

import net.pelsator.app.data.entitymapper.BaseDataMapperNoNet;
import net.pelsator.app.domain.businessobject.BoDocFile;
import net.pelsator.database.DbDocFile;

public class DownloadDataMapper extends BaseDataMapperNoNet<DbDocFile, BoDocFile> {

    @Inject
    public DownloadDataMapper() {
    }
}
