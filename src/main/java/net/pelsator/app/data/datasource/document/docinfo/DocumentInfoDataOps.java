/*
 * Deprecated holder of a DocumentInfoDataMapper that overrides none of the IBaseDataOps defaults,
 * so each operation it exposes throws UnsupportedOperationException.
 */
package net.pelsator.app.data.datasource.document.docinfo;

import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.data.datasource.IBaseDataOps;
import net.pelsator.app.data.entitymapper.document.DocumentInfoDataMapper;
import net.pelsator.net.document.NetDocumentInfo;

@Deprecated
public class DocumentInfoDataOps implements IBaseDataOps<List<NetDocumentInfo>>{

    private DocumentInfoDataMapper documentInfoDataMapper;

    @Inject
    public DocumentInfoDataOps(DocumentInfoDataMapper documentInfoDataMapper) {
        this.documentInfoDataMapper = documentInfoDataMapper;
    }
}
