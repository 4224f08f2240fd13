/*
 * Hands out document info data stores that share the injected AppDataOperatorsImpl; each call
 * builds a new store instance.
 */
package net.pelsator.app.data.datasource.document.docinfo;

import javax.inject.Inject;

import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.base.global.AppNetStatus;

public class DocumentInfoDataStoreFactory {

    private  AppNetStatus appNetStatus;

    private AppDataOperatorsImpl appDataOperators;

    @Inject
    public  DocumentInfoDataStoreFactory(AppDataOperatorsImpl appDataOperators, AppNetStatus appNetStatus) {
        this.appDataOperators = appDataOperators;
        this.appNetStatus = appNetStatus;
    }

    /**
     * Returns the network-backed store; the database-backed one comes from getDbDataStore.
     */
    public IDocumentInfoDataStore getSheetInfoDataStore() {
            return new DocumentInfoNetDataStore(appDataOperators);
    }

    public IDocumentInfoDataStore getDbDataStore() {
        return new DocumentDbDataStore(appDataOperators);
    }

}
