/*
 * This package is handed to a ReactInstanceManager. The services the hosting activity got by
 * injection come in through the constructor. Each time createNativeModules runs, they are passed
 * unchanged to a new DocumentModule, next to a DirectoryModule that takes only the context.
 */
package net.pelsator.app.phone.modules.document.react;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.pelsator.app.data.qrcode.QrCodeRepository;
import net.pelsator.app.data.repository.model.ModelZoomManager;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.base.global.AppNetStatus;
import net.pelsator.basebusiness.model.cache.CacheRepostory;

/**
 * Registers the app's native modules for the document scripts: DocumentModule
 * ("DocumentViewController") with the services it needs, and DirectoryModule
 * ("ChooseFolderViewController"). It adds no views.
 */
public class DocumentPackage implements ReactPackage {

    private final AppNetStatus appNetStatus;
    private final AppDataOperatorsImpl appDataOperators;
    private final QrCodeRepository qrCodeRepository;
    private final CacheRepostory cacheRepostory;
    private final ModelZoomManager zoomManager;

    public DocumentPackage(AppNetStatus appNetStatus, AppDataOperatorsImpl appDataOperators,
                           QrCodeRepository qrCodeRepository, CacheRepostory cacheRepostory,
                           ModelZoomManager zoomManager) {
        this.appNetStatus = appNetStatus;
        this.appDataOperators = appDataOperators;
        this.qrCodeRepository = qrCodeRepository;
        this.cacheRepostory = cacheRepostory;
        this.zoomManager = zoomManager;
    }

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        List<NativeModule> modules = new ArrayList<>();
        // The argument order differs from this class's constructor, with qrCodeRepository before
        // appDataOperators. When editing, match DocumentModule's signature, not the field order.
        modules.add(new DocumentModule(reactContext, appNetStatus, qrCodeRepository, appDataOperators,
                cacheRepostory, zoomManager));
        modules.add(new DirectoryModule(reactContext));
        return modules;
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        // Collections.emptyList() is immutable, so callers cannot add view managers to the
        // returned list.
        return Collections.emptyList();
    }
}
