/*
 * Refreshes and clears the locally stored offline data sets for the current project by handing
 * each data set to its own injected action object. updateAll chains the update streams of those
 * actions into one BoProgress stream, and the premium flag in AppBaseCache decides which data sets
 * are included. getLastUpdateDate reads the project's stored sync timestamps through
 * OfflineRepository and turns them into a BoUpdateDate. clearAll wipes every data set at once and
 * then reports SUCCESS. The only state is the injected collaborators, which the constructor sets
 * once.
 */
package net.pelsator.app.data.repository.offline.update;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import net.pelsator.app.common.constant.ResultEnums;
import net.pelsator.app.common.util.BimDateUtils;
import net.pelsator.app.data.datasource.offline.update.UpdateDocmentsAction;
import net.pelsator.app.data.datasource.offline.update.UpdateExpandPropertiesAction;
import net.pelsator.app.data.datasource.offline.update.UpdateMaterialEntityInfosAction;
import net.pelsator.app.data.datasource.offline.update.UpdateMaterialStateIdNameAction;
import net.pelsator.app.data.datasource.offline.update.UpdateMixinsAction;
import net.pelsator.app.data.datasource.offline.update.UpdateSelectionSetAction;
import net.pelsator.app.data.datasource.offline.update.UpdateTraceTemplateAction;
import net.pelsator.app.data.offline.OfflineRepository;
import net.pelsator.app.domain.businessobject.BoProgress;
import net.pelsator.app.domain.businessobject.offline.BoUpdateDate;
import net.pelsator.app.domain.repository.offline.update.IOfflineUpdateRepository;
import net.pelsator.base.global.AppBaseCache;

import rx.Observable;
import rx.functions.Func1;

/**
 * 离线数据的更新
 */
public class OfflineUpdateRepository implements IOfflineUpdateRepository {

    /**
     * Each action field owns one offline data set and offers the update and clear operations used
     * below; none of these fields is reassigned after construction.
     */
    private UpdateDocmentsAction docmentsAction;
    private UpdateExpandPropertiesAction expandPropertiesAction;
    private UpdateMaterialEntityInfosAction materialEntityInfosAction;
    private UpdateMixinsAction mixinsAction;
    private UpdateSelectionSetAction selectionSetAction;
    private UpdateMaterialStateIdNameAction materialStateIdNameAction;
    private UpdateTraceTemplateAction updateTraceTemplateAction;
    private OfflineRepository offlineRepository;
    private UpdateQrcodeRepository updateQrcodeRepository;
    private AppBaseCache appBaseCache;

    /**
     * The matching factory passes its provider values positionally in this parameter order, so
     * adding, removing or reordering parameters means changing that call in step.
     */
    @Inject
    public OfflineUpdateRepository(UpdateDocmentsAction docmentsAction, UpdateExpandPropertiesAction expandPropertiesAction, UpdateMaterialEntityInfosAction materialEntityInfosAction,
                                   UpdateMixinsAction mixinsAction, UpdateSelectionSetAction selectionSetAction, UpdateMaterialStateIdNameAction materialStateIdNameAction,
                                   UpdateTraceTemplateAction updateTraceTemplateAction, OfflineRepository offlineRepository, UpdateQrcodeRepository updateQrcodeRepository, AppBaseCache appBaseCache) {
        this.docmentsAction = docmentsAction;
        this.expandPropertiesAction = expandPropertiesAction;
        this.materialEntityInfosAction = materialEntityInfosAction;
        this.mixinsAction = mixinsAction;
        this.selectionSetAction = selectionSetAction;
        this.materialStateIdNameAction = materialStateIdNameAction;
        this.updateTraceTemplateAction = updateTraceTemplateAction;
        this.offlineRepository = offlineRepository;
        this.updateQrcodeRepository = updateQrcodeRepository;
        this.appBaseCache = appBaseCache;
    }

    /**
     * Observable.concat subscribes to each stream only after the previous one completes, so
     * progress arrives one data set at a time in list order. An error from any stream ends the
     * combined stream, and the remaining data sets are not updated. Every update method is called
     * here while updateAll runs, before anything subscribes.
     */
    @Override
    public Observable<BoProgress> updateAll() {

        Observable<BoProgress> observable;
        // Premium projects get eight streams: material states and trace templates come first,
        // ahead of the six data sets both branches share.
        if (appBaseCache.isPremium()) {
            List<Observable<BoProgress>> observableList = new ArrayList<>();
            observableList.add(materialStateIdNameAction.updateState());
            observableList.add(updateTraceTemplateAction.updateTraceTemplate());
            observableList.add(selectionSetAction.updateSelectionSet());
            observableList.add(mixinsAction.updateMixins());
            observableList.add(updateQrcodeRepository.updateQrCodes());
            observableList.add(docmentsAction.updateDocments());
            observableList.add(materialEntityInfosAction.updateEntityInfos());
            observableList.add(expandPropertiesAction.updateExpandProperties());
            observable = Observable.concat(observableList);
        } else {
            // Non-premium projects get these six streams, in the same relative order as the last
            // six entries of the premium list; states and trace templates are not refreshed.
            observable = Observable.concat(selectionSetAction.updateSelectionSet(), mixinsAction.updateMixins(),
                    updateQrcodeRepository.updateQrCodes(), docmentsAction.updateDocments(),
                    materialEntityInfosAction.updateEntityInfos(), expandPropertiesAction.updateExpandProperties());
        }
        return observable;
    }

    /**
     * The project id is read from AppBaseCache when getLastUpdateDate is called, not when the
     * stream is subscribed. A null or empty map yields an empty BoUpdateDate, and only the
     * "entity" key fills a field.
     */
    @Override
    public Observable<BoUpdateDate> getLastUpdateDate() {
        String projectId = appBaseCache.getProjectId();
        return offlineRepository.getProjectSyncAt(projectId).map(new Func1<Map<String, Long>, BoUpdateDate>() {
            @Override
            public BoUpdateDate call(Map<String, Long> stringLongMap) {
                BoUpdateDate boUpdateDate = new BoUpdateDate();
                if (null != stringLongMap && !stringLongMap.isEmpty()) {
                    Date date;
                    // Each timestamp present in the map is turned into a Date and formatted. Only
                    // the entity time has a field in BoUpdateDate; the other formatted times are
                    // not stored.
                    if (stringLongMap.containsKey("material")) {
                        // Map.get returns a Long that is unboxed for the Date constructor. If a
                        // key is present with a null value, this throws NullPointerException
                        // inside map, and the subscriber receives it as onError.
                        date = new Date(stringLongMap.get("material"));
                        BimDateUtils.fomatWithMimute(date);
                    }

                    if (stringLongMap.containsKey("entity")) {
                        date = new Date(stringLongMap.get("entity"));
                        boUpdateDate.setEntitySyncAt(BimDateUtils.fomatWithMimute(date));
                    }
                    if (stringLongMap.containsKey("document")) {
                        date = new Date(stringLongMap.get("document"));
                        BimDateUtils.fomatWithMimute(date);
                    }

                    if (stringLongMap.containsKey("model")) {
                        date = new Date(stringLongMap.get("model"));
                        BimDateUtils.fomatWithMimute(date);
                    }
                }
                return boUpdateDate;
            }
        });
    }

    /**
     * All eight clears run synchronously, in this order, when clearAll is called, and not on
     * subscription. If one throws, the exception goes straight to the caller and the later clears
     * are skipped. States and trace templates are cleared whatever the premium flag, even though
     * only premium updates refresh them.
     */
    @Override
    public Observable<ResultEnums> clearAll() {
        materialStateIdNameAction.clearStatusData();
        selectionSetAction.clearSelectionSets();
        mixinsAction.clearMixins();
        updateQrcodeRepository.clearQrCodes();
        docmentsAction.clearDocments();
        materialEntityInfosAction.clearMaterialEntityInfos();
        expandPropertiesAction.clearExpandProps();
        updateTraceTemplateAction.clearTraceTemplates();
        return Observable.just(ResultEnums.SUCCESS);
    }
}
