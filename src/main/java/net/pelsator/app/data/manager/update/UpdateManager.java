/*
 * Pulls changed project data from the repositories into offline storage in incremental, paged
 * steps, and reports each step as a BoProgress. Each paged data kind has a checkpoint in
 * OfflineRepository, read with getUpdateAt and moved forward with updateOffline. A count method
 * asks how many records changed since that checkpoint, and the matching update method fetches them
 * in pages of 1000 on the io scheduler. The stage methods zip their count queries into a total
 * step count, run the update steps one after another, and renumber every emitted item against that
 * total. updateAll chains the entity, selection set and mixin stages, and getLastUpdateDate reads
 * the stored sync times back for display.
 */
package net.pelsator.app.data.manager.update;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import net.pelsator.app.common.constant.QrCodeTypeEnum;
import net.pelsator.app.common.constant.ResultEnums;
import net.pelsator.app.common.util.BimDateUtils;
import net.pelsator.app.data.R;
import net.pelsator.app.data.entity.EntityRepository;
import net.pelsator.app.data.entityextendproperties.EntityExtendPropertiesRepository;
import net.pelsator.app.data.mixin.BoMixinInfo;
import net.pelsator.app.data.mixin.MixinRepository;
import net.pelsator.app.data.model.BoModel;
import net.pelsator.app.data.model.ModelsRepository;
import net.pelsator.app.data.modeltags.BoModelTag;
import net.pelsator.app.data.modeltags.TagsRepository;
import net.pelsator.app.data.offline.OfflineRepository;
import net.pelsator.app.data.qrcode.BoQrCode;
import net.pelsator.app.data.qrcode.QrCodeRepository;
import net.pelsator.app.data.selectionset.SelectionSetRepostory;
import net.pelsator.app.data.selectionset.entity.BoSelectionSet;
import net.pelsator.app.data.tracestate.BoTraceState;
import net.pelsator.app.data.tracestate.TraceStateRepository;
import net.pelsator.app.data.tracetemplate.BoTraceTemplate;
import net.pelsator.app.data.tracetemplate.TraceTemplateRepository;
import net.pelsator.app.domain.businessobject.BoProgress;
import net.pelsator.app.domain.businessobject.entity.BoEntity;
import net.pelsator.app.domain.businessobject.entity.BoExtendProperties;
import net.pelsator.app.domain.businessobject.offline.BoUpdateDate;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.net.base.CommonCount;
import net.pelsator.net.base.SyncCount;

import rx.Observable;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.functions.Func3;
import rx.functions.FuncN;
import rx.schedulers.Schedulers;

/**
 * Keeps no mutable state of its own besides the injected repositories. Count results and step
 * counters live in arrays created inside each stage method, so separate calls never share them.
 */
public class UpdateManager {

    /**
     * Source of the current project id, and of the user id for the model list. Every method reads
     * it when it is called, so checkpoints and requests follow whichever project is cached at that
     * moment.
     */
    private AppDataOperatorsImpl appDataOperators;
    private EntityRepository entityRepository;
    private EntityExtendPropertiesRepository extendPropertiesRepository;
    /**
     * Stores the sync checkpoints, each identified by project id, a type string and a data key.
     * Every count and update method reads its baseline here and writes its progress back here, so
     * a count method and its update method must use the same type and key strings.
     */
    private OfflineRepository offlineRepository;
    private QrCodeRepository qrCodeRepository;
    private SelectionSetRepostory selectionSetRepostory;
    private MixinRepository mixinRepository;
    private ModelsRepository modelsRepository;
    private TagsRepository tagsRepository;
    private TraceTemplateRepository templateRepository;
    private TraceStateRepository stateRepository;

    /**
     * Built by the injector with every repository the sync needs. No field is reassigned after
     * construction.
     */
    @Inject
    public UpdateManager(AppDataOperatorsImpl appDataOperators, EntityRepository entityRepository,
                         EntityExtendPropertiesRepository extendPropertiesRepository,
                         OfflineRepository offlineRepository,
                         QrCodeRepository qrCodeRepository,
                         SelectionSetRepostory selectionSetRepostory,
                         MixinRepository mixinRepository, ModelsRepository modelsRepository,
                         TagsRepository tagsRepository,
                         TraceTemplateRepository templateRepository,
                         TraceStateRepository stateRepository) {
        this.appDataOperators = appDataOperators;
        this.entityRepository = entityRepository;
        this.extendPropertiesRepository = extendPropertiesRepository;
        this.offlineRepository = offlineRepository;
        this.qrCodeRepository = qrCodeRepository;
        this.selectionSetRepostory = selectionSetRepostory;
        this.mixinRepository = mixinRepository;
        this.modelsRepository = modelsRepository;
        this.tagsRepository = tagsRepository;
        this.templateRepository = templateRepository;
        this.stateRepository = stateRepository;
    }

    /**
     * 依次更新构件、选择集、杂项单的离线数据，各步骤顺序执行
     */

    public Observable<BoProgress> updateAll() {
        // Each stage is assembled here, when updateAll is called, so the checkpoints read directly
        // by the count methods are taken at this point and not at subscription. Each stage numbers
        // its own steps from 1 against its own total.
        List<Observable<BoProgress>> observableList = new ArrayList<>();
        observableList.add(updateEntityAll());
        observableList.add(updateSelectionSetAll());
        observableList.add(updateMixinAll());

        // concat subscribes to a stage only after the previous one completes. An error in one
        // stage ends the sequence, and the later stages never run.
        return Observable.concat(observableList);
    }

    /**
     * Runs the full entity stage. It first loads the model, tag, trace template and trace state
     * lists, then updates entity QR codes, entity properties and project-wide extend properties.
     * Each of the last three runs only when its count shows changes.
     */
    public Observable<BoProgress> updateEntityAll() {
        // The zip function fills this array and the following flatMap reads it, so the three count
        // results reach the step list without travelling through the Integer total. Index 0 holds
        // the QR sync count, 1 the entity property count and 2 the extend property count.
        final Object[] counts = new Object[3];
        // A one-element array lets the anonymous mapper below increment the step number. It is
        // created once for each call of this method, so each returned Observable keeps its own
        // counter.
        final int[] current = {0};
        // zip waits for one result from each count query before computing the total. If any query
        // errors, the stage errors. If one completes without a value, zip completes and the stage
        // emits no steps. The QR count query also rewrites its checkpoint when nothing changed,
        // before any update starts.
        return Observable.zip(getUpdateQrCodeCount(QrCodeTypeEnum.TYPE_ENTITY),
                getUpdateEntityPropertyCount(),
                getUpdateEntityExtendPropertyCount(null),
                new Func3<SyncCount, CommonCount, CommonCount, Integer>() {
                    @Override
                    public Integer call(SyncCount syncCount, CommonCount entityPropertyCount,
                                        CommonCount extendPropertyCount) {
                        int count = 0;
                        count = count + 4;
                        counts[0] = syncCount;
                        // The total is the QR pages plus 4 for the four metadata loads, plus the
                        // entity and extend pages. For example, 2500 updated and 0 deleted QR
                        // codes give 3 pages, 1200 entity properties give 2 and 0 extend
                        // properties give 0, so the total is 3 + 4 + 2 + 0 = 9. getQrCodePage
                        // returns 0 for null, so a null sync count still yields 4 here.
                        count = getQrCodePage(syncCount) + 4;
                        counts[1] = entityPropertyCount;
                        count = count + getEntityPage(entityPropertyCount);
                        counts[2] = extendPropertyCount;
                        count = count + getExtendPage(extendPropertyCount);
                        return count;
                    }
                }).flatMap(new Func1<Integer, Observable<BoProgress>>() {
            @Override
            public Observable<BoProgress> call(final Integer allCount) {
                // The four metadata loads added first each give one step, matching the 4 counted
                // in the total. Because they come first in the list, the renumbering below turns
                // their 0/0 items into steps 1 to 4.
                List<Observable<BoProgress>> observableList = new ArrayList<>();

                //先加载下模型，模型标签等信息
                observableList.add(updateModelList());
                observableList.add(updateModelTag());
                observableList.add(updateTraceTemplate());
                //更新交付状态相关信息
                observableList.add(updateTraceStates());

                //然后更新二维码信息
                if (counts[0] != null) {
                    SyncCount tempCount = (SyncCount) counts[0];
                    // The QR update is added only when something changed. When it runs, it emits
                    // one item per 1000 updated codes and one per 1000 deleted codes, which is
                    // exactly what getQrCodePage counted.
                    if (tempCount.getDeleted() + tempCount.getUpdated() > 0) {
                        observableList.add(updateQrCode(QrCodeTypeEnum.TYPE_ENTITY, tempCount));
                    }
                }
                if (counts[1] != null) {
                    CommonCount tempCount = (CommonCount) counts[1];
                    if (tempCount.getCount() > 0) {
                        // Added only for a positive count. The zero-count branch of
                        // updateEntityProperty would emit one extra 0/0 item that the total does
                        // not include.
                        observableList.add(updateEntityProperty(tempCount));
                    }
                }
                if (counts[2] != null) {
                    CommonCount tempCount = (CommonCount) counts[2];
                    if (tempCount.getCount() > 0) {
                        // The null model id makes the extend property update use the project-wide
                        // entity checkpoint, the same one the matching count query read.
                        observableList.add(updateEntityExtendProperty(null, tempCount));
                    }
                }
                // Each item from the chained steps is replaced by a new BoProgress that carries
                // the running index and the zipped total. The caller therefore sees a single
                // 1..allCount sequence, whatever page numbers the individual steps reported.
                return Observable.concat(observableList).map(new Func1<BoProgress, BoProgress>() {
                    @Override
                    public BoProgress call(BoProgress boProgress) {
                        current[0]++;
                        return new BoProgress(R.string.update_selection_info, current[0], allCount);
                    }
                });
            }
        });
    }

    /**
     * Same shape as updateEntityAll, for selection sets. It runs the four metadata loads, then
     * selection set QR codes and the project-wide selection sets. An empty model id keeps the
     * checkpoint key at plain selection_set.
     */
    public Observable<BoProgress> updateSelectionSetAll() {
        // Index 0 receives the QR sync count and index 1 the selection set count. An index stays
        // null when the zip delivered null, and the flatMap then skips that step.
        final Object[] counts = new Object[2];
        final int[] current = {0};
        return Observable.zip(getUpdateQrCodeCount(QrCodeTypeEnum.TYPE_SELECTION),
                getUpdateSelectionSetCount(""),
                new Func2<SyncCount, CommonCount, Integer>() {
                    @Override
                    public Integer call(SyncCount syncCount, CommonCount commonCount) {
                        int count = 0;
                        count = count + 4;
                        // When syncCount is null, the 4 added above stands. Otherwise the
                        // assignment replaces it with the same 4 plus the QR pages. For example,
                        // 1001 updated and 1 deleted codes give 2 + 1 + 4 = 7 before the selection
                        // pages are added.
                        if (syncCount != null) {
                            counts[0] = syncCount;
                            count = getQrCodePage(syncCount) + 4;
                        }
                        if (commonCount != null) {
                            counts[1] = commonCount;
                            // Selection sets are paged by 1000, so 3000 changed sets add 3 steps.
                            // The update below emits one item per page.
                            count = count + getSelectionPage(commonCount);
                        }
                        return count;
                    }
                }).flatMap(new Func1<Integer, Observable<BoProgress>>() {
            @Override
            public Observable<BoProgress> call(final Integer allCount) {
                List<Observable<BoProgress>> observableList = new ArrayList<>();
                //先加载下模型，模型标签等信息
                observableList.add(updateModelList());
                observableList.add(updateModelTag());
                observableList.add(updateTraceTemplate());
                //更新交付状态相关信息
                observableList.add(updateTraceStates());

                //然后更新二维码信息
                if (counts[0] != null) {
                    SyncCount tempCount = (SyncCount) counts[0];
                    if (tempCount.getDeleted() + tempCount.getUpdated() > 0) {
                        observableList.add(updateQrCode(QrCodeTypeEnum.TYPE_SELECTION, tempCount));
                    }
                }
                //加载选择集
                if (counts[1] != null) {
                    CommonCount tempCount = (CommonCount) counts[1];
                    if (tempCount.getCount() > 0) {
                        // Each selection set page also fetches the entities its sets refer to, and
                        // it counts as one step only after that fetch finishes.
                        observableList.add(updateSelectionSet("", tempCount));
                    }
                }
                return Observable.concat(observableList).map(new Func1<BoProgress, BoProgress>() {
                    @Override
                    public BoProgress call(BoProgress boProgress) {
                        current[0]++;
                        return new BoProgress(R.string.update_selection_info, current[0], allCount);
                    }
                });
            }
        });
    }

    /**
     * Mixin stage. It has no metadata loads, so its total is just the QR pages plus the mixin
     * pages.
     */
    public Observable<BoProgress> updateMixinAll() {
        final Object[] counts = new Object[2];
        final int[] current = {0};
        return Observable.zip(getUpdateQrCodeCount(QrCodeTypeEnum.TYPE_MIXIN),
                getUpdateMixinCount(),
                new Func2<SyncCount, CommonCount, Integer>() {
                    @Override
                    public Integer call(SyncCount syncCount, CommonCount commonCount) {
                        int count = 0;
                        // Both page helpers return 0 for null, so a missing count adds no steps.
                        // For example, 0 QR changes and 2500 changed mixins give 0 + 3 = 3 steps.
                        count = count + getQrCodePage(syncCount);
                        counts[0] = syncCount;
                        count = count + getMixinPage(commonCount);
                        counts[1] = commonCount;
                        return count;
                    }
                }).flatMap(new Func1<Integer, Observable<BoProgress>>() {
            @Override
            public Observable<BoProgress> call(final Integer allCount) {

                // When both counts are zero, no step is added. concat over an empty list then
                // completes at once without emitting any progress item.
                List<Observable<BoProgress>> observableList = new ArrayList<>();

                //然后更新二维码信息
                if (counts[0] != null) {
                    SyncCount tempCount = (SyncCount) counts[0];
                    if (tempCount.getDeleted() + tempCount.getUpdated() > 0) {
                        observableList.add(updateQrCode(QrCodeTypeEnum.TYPE_MIXIN, tempCount));
                    }
                }

                //加载杂项单
                if (counts[1] != null) {
                    CommonCount tempCount = (CommonCount) counts[1];
                    if (tempCount.getCount() > 0) {
                        observableList.add(updateMixin(tempCount));
                    }
                }

                return Observable.concat(observableList).map(new Func1<BoProgress, BoProgress>() {
                    @Override
                    public BoProgress call(BoProgress boProgress) {
                        current[0]++;
                        return new BoProgress(R.string.update_selection_info, current[0], allCount);
                    }
                });
            }
        });
    }

    /**
     * Refreshes the data of one model. It loads trace templates and states, then that model's QR
     * codes, extend properties and selection sets. Their checkpoint keys include modelId, so they
     * advance separately from the project-wide checkpoints.
     */
    public Observable<BoProgress> updateByModel(final String modelId) {
        final Object[] counts = new Object[3];
        final int[] current = {0};
        // Uses the String overload of getUpdateQrCodeCount, whose checkpoint type is model
        // followed by modelId. Unlike the typed overload, it does not rewrite the checkpoint when
        // nothing changed.
        return Observable.zip(getUpdateQrCodeCount(modelId),
                getUpdateEntityExtendPropertyCount(modelId),
                getUpdateSelectionSetCount(modelId), new Func3<SyncCount, CommonCount,
                        CommonCount, Integer>() {
                    @Override
                    public Integer call(SyncCount syncCount, CommonCount extendPropertyCount,
                                        CommonCount selectionSetCount) {
                        int count = 0;
                        count = count + 2;
                        if (syncCount != null) {
                            counts[0] = syncCount;
                            // The 2 covers the template and state loads. For example, 1500 updated
                            // and 600 deleted QR codes give 2 + 1 pages, 900 extend properties
                            // give 1 and 0 selection sets give 0, so the total is 3 + 2 + 1 + 0 =
                            // 6.
                            count = getQrCodePage(syncCount) + 2;
                        }

                        if (extendPropertyCount != null) {
                            counts[1] = extendPropertyCount;
                            count = count + getExtendPage(extendPropertyCount);
                        }

                        if (selectionSetCount != null) {
                            counts[2] = selectionSetCount;
                            count = count + getSelectionPage(selectionSetCount);
                        }

                        return count;
                    }
                }).flatMap(new Func1<Integer, Observable<BoProgress>>() {
            @Override
            public Observable<BoProgress> call(final Integer allCount) {
                List<Observable<BoProgress>> observableList = new ArrayList<>();
                observableList.add(updateTraceTemplate());
                //更新交付状态相关信息
                observableList.add(updateTraceStates());

                //然后更新二维码信息
                if (counts[0] != null) {
                    SyncCount tempCount = (SyncCount) counts[0];
                    if (tempCount.getDeleted() + tempCount.getUpdated() > 0) {
                        // updateQrCode(String, SyncCount) reads the count without a null check of
                        // its own. It is only added here after counts[0] has been found non-null
                        // with changes.
                        observableList.add(updateQrCode(modelId, tempCount));
                    }
                }

                if (counts[1] != null) {
                    CommonCount tempCount = (CommonCount) counts[1];
                    if (tempCount.getCount() > 0) {
                        observableList.add(updateEntityExtendProperty(modelId, tempCount));
                    }
                }

                //加载选择集
                if (counts[2] != null) {
                    CommonCount tempCount = (CommonCount) counts[2];
                    if (tempCount.getCount() > 0) {
                        observableList.add(updateSelectionSet(modelId, tempCount));
                    }
                }

                return Observable.concat(observableList).map(new Func1<BoProgress, BoProgress>() {
                    @Override
                    public BoProgress call(BoProgress boProgress) {
                        current[0]++;
                        // Unlike the other stages, progress items here carry the modelId instead
                        // of a string resource, so the receiver can tell which model is
                        // refreshing.
                        return new BoProgress(modelId, current[0], allCount);
                    }
                });
            }
        });
    }

    //获取构件说明信息的变化个数
    public Observable<CommonCount> getUpdateEntityPropertyCount() {
        // Counts entity property changes since the project's entity_property checkpoint, passing
        // an empty filter argument. It never writes the checkpoint itself. That is left to
        // updateEntityProperty, which writes it when given a zero count or after all pages arrive.
        final String projectId = appDataOperators.getAppBaseCache().getProjectId();
        String updateAt = offlineRepository.getUpdateAt(projectId,
                "entity", "entity_property");
        return entityRepository.getEntitesCount(projectId, updateAt, "");
    }

    //加载构件说明信息
    public Observable<BoProgress> updateEntityProperty(CommonCount commonCount) {
        // The checkpoint is read once, when this Observable is built, and every page request uses
        // that same value. All skip offsets are therefore counted against one baseline, even
        // though the checkpoint is rewritten at the end.
        final String projectId = appDataOperators.getAppBaseCache().getProjectId();
        final String updateAt = offlineRepository.getUpdateAt(projectId,
                "entity", "entity_property");
        return Observable.just(commonCount).flatMap(new Func1<CommonCount,
                Observable<BoProgress>>() {
            @Override
            public Observable<BoProgress> call(CommonCount commonCount) {
                Observable<BoProgress> boProgressObservable;
                // A null count emits a single 0/0 item and leaves the checkpoint alone. A zero
                // count writes the unchanged checkpoint back with the current millis and also
                // emits a single 0/0 item.
                if (commonCount == null) {
                    boProgressObservable = Observable.just(new BoProgress(R.string.update_prop_ing
                            , 0, 0));
                } else if (commonCount.getCount() == 0) {
                    offlineRepository.updateOffline(projectId, "entity",
                            "entity_property", updateAt,
                            System.currentTimeMillis());
                    boProgressObservable = Observable.just(new BoProgress(R.string
                            .update_prop_ing, 0, 0));
                } else {
                    // Ceiling division into pages of 1000. For example, 2500 gives 2 with a
                    // remainder of 500, so 3 pages with skips 0, 1000 and 2000.
                    int updatePage = commonCount.getCount() / 1000;
                    if (commonCount.getCount() % 1000 > 0) {
                        updatePage++;
                    }
                    final int finalUpdatePage = updatePage;
                    final int allCount = updatePage;
                    // range emits the page indexes on the io scheduler. flatMap subscribes to
                    // every page request without a concurrency limit, so pages can finish in any
                    // order. The page + 1 in each item is the page index, not the order in which
                    // pages finished.
                    boProgressObservable = Observable.range(0, allCount, Schedulers.io())
                            .flatMap(new Func1<Integer, Observable<BoProgress>>() {
                                @Override
                                public Observable<BoProgress> call(final Integer page) {
                                    Observable<BoProgress> pageObservable;
                                    // allCount equals finalUpdatePage in this method, so every
                                    // index takes the fetch branch.
                                    if (page < finalUpdatePage) {
                                        int limit = 1000;
                                        int skip = page * limit;
                                        // This repository takes limit before skip. The fetched
                                        // list is not used here; the page counts as one step once
                                        // its result arrives.
                                        pageObservable = entityRepository.getEntites(projectId,
                                                updateAt, "", limit, skip).map(new Func1<List<BoEntity>, BoProgress>() {
                                            @Override
                                            public BoProgress call(List<BoEntity> entityList) {
                                                return new BoProgress(R.string.update_prop_ing,
                                                        page + 1, allCount);
                                            }
                                        });
                                    } else {
                                        pageObservable = Observable.just(new BoProgress(R.string.update_prop_ing, page + 1, allCount));
                                    }
                                    return pageObservable;
                                }
                            }).doOnCompleted(new Action0() {
                                @Override
                                public void call() {
                                    // The stored sync point becomes the current client time once
                                    // all pages have arrived, not a timestamp taken from the
                                    // returned records.
                                    final String time =
                                            BimDateUtils.fomatForServerString(new Date());
                                    // doOnCompleted runs only after every page has emitted and
                                    // completed. An error in any page skips this write, so the
                                    // next run counts again from the old baseline.
                                    offlineRepository.updateOffline(projectId,
                                            "entity",
                                            "entity_property", time,
                                            System.currentTimeMillis());
                                }
                            });
                }
                return boProgressObservable;
            }
        });

    }

    //获取构件扩展信息的变化个数
    public Observable<CommonCount> getUpdateEntityExtendPropertyCount(String modelId) {
        // A null or empty modelId keeps the project-wide type entity. Otherwise the type is entity
        // followed by the id, which gives each model its own extend_property checkpoint. It does
        // not refresh the checkpoint on a zero count.
        final String projectId = appDataOperators.getAppBaseCache().getProjectId();
        String type = "entity";
        if (!TextUtils.isEmpty(modelId)) {
            type = type + modelId;
        }
        final String finalType = type;
        final String updateAt = offlineRepository.getUpdateAt(projectId,
                finalType, "extend_property");
        return extendPropertiesRepository.getExpandPropertiesCount(projectId, modelId, updateAt);
    }

    //加载构件扩展信息
    public Observable<BoProgress> updateEntityExtendProperty(final String modelId,
                                                             CommonCount commonCount) {
        final String projectId = appDataOperators.getAppBaseCache().getProjectId();
        // The type is derived exactly as in getUpdateEntityExtendPropertyCount, so the update
        // reads the same checkpoint the count was taken against.
        String type = "entity";
        if (!TextUtils.isEmpty(modelId)) {
            type = type + modelId;
        }
        final String finalType = type;
        final String updateAt = offlineRepository.getUpdateAt(projectId,
                finalType, "extend_property");
        return Observable.just(commonCount).flatMap(new Func1<CommonCount,
                Observable<BoProgress>>() {
            @Override
            public Observable<BoProgress> call(CommonCount commonCount) {
                Observable<BoProgress> boProgressObservable;
                // A null count only emits a 0/0 item. A zero count writes the unchanged checkpoint
                // back with the current millis before emitting its 0/0 item.
                if (commonCount == null) {
                    boProgressObservable = Observable.just(new BoProgress(R.string.update_expandprop_ing, 0, 0));
                } else if (commonCount.getCount() == 0) {
                    offlineRepository.updateOffline(projectId, finalType,
                            "extend_property", updateAt,
                            System.currentTimeMillis());
                    boProgressObservable = Observable.just(new BoProgress(R.string.update_expandprop_ing, 0, 0));
                } else {
                    // Same ceiling division by 1000 as getExtendPage. For example, 1001 changes
                    // give 2 pages.
                    int updatePage = commonCount.getCount() / 1000;
                    if (commonCount.getCount() % 1000 > 0) {
                        updatePage++;
                    }

                    final int finalUpdatePage = updatePage;
                    final int allCount = updatePage;
                    boProgressObservable = Observable.range(0, allCount, Schedulers.io())
                            .flatMap(new Func1<Integer, Observable<BoProgress>>() {
                                @Override
                                public Observable<BoProgress> call(final Integer page) {
                                    Observable<BoProgress> pageObservable;
                                    if (page < finalUpdatePage) {
                                        int limit = 1000;
                                        int skip = page * limit;
                                        // modelId is passed to the repository as given, including
                                        // the null that updateEntityAll supplies for the whole
                                        // project.
                                        pageObservable = extendPropertiesRepository
                                                .getExpandProperties(projectId, modelId,
                                                        updateAt, limit, skip).map(new Func1<List<BoExtendProperties>, BoProgress>() {
                                                    @Override
                                                    public BoProgress call(List<BoExtendProperties> boExtendPropertieses) {
                                                        // Here the checkpoint moves to the current client
                                                        // time after each page completes, not once at the
                                                        // end as in updateEntityProperty. All pages still
                                                        // query from the updateAt captured before paging
                                                        // began.
                                                        final String time =
                                                                BimDateUtils.fomatForServerString(new Date());
                                                        offlineRepository.updateOffline(projectId,
                                                                finalType,
                                                                "extend_property", time,
                                                                System.currentTimeMillis());
                                                        return new BoProgress(R.string.update_expandprop_ing,
                                                                page + 1, allCount);
                                                    }
                                                });
                                    } else {
                                        pageObservable = Observable.just(new BoProgress(R.string.update_expandprop_ing,
                                                page + 1, allCount));
                                    }

                                    return pageObservable;
                                }
                            });
                }
                return boProgressObservable;
            }
        });
    }

    //获取需要更新的二维码个数
    public Observable<SyncCount> getUpdateQrCodeCount(final QrCodeTypeEnum type) {
        final String projectId = appDataOperators.getAppBaseCache().getProjectId();
        String tempAt = null;

        // Each QR type reads its own type and key pair. Any other enum value leaves updateAt null,
        // and the repository receives null as the baseline.
        switch (type) {
            case TYPE_ENTITY:
                tempAt = offlineRepository.getUpdateAt(projectId, "entity", "qrcode_entity");
                break;
            case TYPE_MIXIN:
                tempAt = offlineRepository.getUpdateAt(projectId, "mixin", "qrcode_mixin");
                break;
            case TYPE_SELECTION:
                tempAt = offlineRepository.getUpdateAt(projectId, "selection_set", "qrcode_selection_set");
                break;
            default:
                break;
        }
        final String updateAt = tempAt;
        // doOnNext gives counting a side effect. When the count is null or shows neither updates
        // nor deletes, the same checkpoint is written back with the current millis before the
        // count reaches the caller.
        return qrCodeRepository.getSyncPrintedQrsCountByType(projectId, type, updateAt).doOnNext(new Action1<SyncCount>() {
            @Override
            public void call(SyncCount syncCount) {
                if (syncCount == null || (syncCount.getUpdated() == 0 && syncCount.getDeleted() == 0)) {
                    switch (type) {
                        case TYPE_ENTITY:
                            offlineRepository.updateOffline(projectId, "entity", "qrcode_entity", updateAt,
                                    System.currentTimeMillis());
                            break;
                        case TYPE_MIXIN:
                            offlineRepository.updateOffline(projectId, "mixin", "qrcode_mixin", updateAt,
                                    System.currentTimeMillis());
                            break;
                        case TYPE_SELECTION:
                            offlineRepository.updateOffline(projectId, "selection_set", "qrcode_selection_set",
                                    updateAt, System.currentTimeMillis());
                            break;
                        default:
                            break;
                    }
                }
            }
        });
    }

    //保存二维码信息
    public Observable<BoProgress> updateQrCode(final QrCodeTypeEnum type, SyncCount syncCount) {
        // Reads the same type-specific checkpoint as getUpdateQrCodeCount(QrCodeTypeEnum). The
        // switch strings in the two methods and in the write-backs below must stay identical, or
        // counts and updates will use different baselines.
        final String projectId = appDataOperators.getAppBaseCache().getProjectId();
        String tempAt = null;
        switch (type) {
            case TYPE_ENTITY:
                tempAt = offlineRepository.getUpdateAt(projectId, "entity", "qrcode_entity");
                break;
            case TYPE_MIXIN:
                tempAt = offlineRepository.getUpdateAt(projectId, "mixin", "qrcode_mixin");
                break;
            case TYPE_SELECTION:
                tempAt = offlineRepository.getUpdateAt(projectId, "selection_set", "qrcode_selection_set");
                break;
            default:
                break;
        }
        final String updateAt = tempAt;
        return Observable.just(syncCount).flatMap(new Func1<SyncCount, Observable<BoProgress>>() {
            @Override
            public Observable<BoProgress> call(SyncCount syncCount) {
                Observable<BoProgress> observable;
                // Repeats the no-change check, so a null or empty count can be passed in directly.
                // In that case the method only refreshes the checkpoint with the current millis
                // and emits one 0/0 item.
                if (syncCount == null || (syncCount.getUpdated() == 0 && syncCount.getDeleted() == 0)) {
                    switch (type) {
                        case TYPE_ENTITY:
                            offlineRepository.updateOffline(projectId, "entity", "qrcode_entity", updateAt, System.currentTimeMillis());
                            break;
                        case TYPE_MIXIN:
                            offlineRepository.updateOffline(projectId, "mixin", "qrcode_mixin", updateAt, System.currentTimeMillis());
                            break;
                        case TYPE_SELECTION:
                            offlineRepository.updateOffline(projectId, "selection_set", "qrcode_selection_set", updateAt, System.currentTimeMillis());
                            break;
                        default:
                            break;
                    }

                    observable = Observable.just(new BoProgress(R.string.update_qrcode_ing, 0, 0));
                } else {
                    // Updated and deleted codes are paged separately and the page counts are
                    // added. For example, 1500 updated and 300 deleted give 2 + 1 = 3 indexes: 0
                    // and 1 fetch updated codes, and 2 is a delete page.
                    int updatePage = syncCount.getUpdated() / 1000;
                    if (syncCount.getUpdated() % 1000 > 0) {
                        updatePage++;
                    }

                    int delatePage = syncCount.getDeleted() / 1000;
                    if (syncCount.getDeleted() % 1000 > 0) {
                        delatePage++;
                    }

                    final int finalUpdatePage = updatePage;
                    final int allCount = updatePage + delatePage;

                    observable = Observable.range(0, allCount, Schedulers.io())
                            .flatMap(new Func1<Integer, Observable<BoProgress>>() {
                                @Override
                                public Observable<BoProgress> call(final Integer page) {
                                    Observable<BoProgress> pageObservable;
                                    // Indexes below finalUpdatePage fetch updated codes. The
                                    // remaining indexes, one per 1000 deletions, make no
                                    // repository call and only emit a step, which keeps the
                                    // emitted count equal to getQrCodePage.
                                    if (page < finalUpdatePage) {
                                        int limit = 1000;
                                        int skip = page * limit;
                                        // This repository takes skip before limit, the reverse of
                                        // the entity and mixin calls.
                                        pageObservable = qrCodeRepository.getPrintedQrCodesByType(projectId, type, updateAt, skip, limit).map(new Func1<List<BoQrCode>, BoProgress>() {
                                            @Override
                                            public BoProgress call(List<BoQrCode> boQrCodeList) {
                                                String time = null;
                                                if (boQrCodeList != null && !boQrCodeList.isEmpty()) {
                                                    // The checkpoint moves to the updatedAt of the
                                                    // page's last record. A null or empty page writes a
                                                    // null time.
                                                    time = boQrCodeList.get(boQrCodeList.size() - 1).getUpdatedAt();
                                                }
                                                switch (type) {
                                                    case TYPE_ENTITY:
                                                        offlineRepository.updateOffline(projectId, "entity", "qrcode_entity", time, System.currentTimeMillis());
                                                        break;
                                                    case TYPE_MIXIN:
                                                        offlineRepository.updateOffline(projectId, "mixin", "qrcode_mixin", time, System.currentTimeMillis());
                                                        break;
                                                    case TYPE_SELECTION:
                                                        offlineRepository.updateOffline(projectId, "selection_set", "qrcode_selection_set", time, System.currentTimeMillis());
                                                        break;
                                                    default:
                                                        break;
                                                }

                                                return new BoProgress(R.string.update_qrcode_ing, page + 1, allCount);
                                            }
                                        });
                                    } else {
                                        pageObservable = Observable.just(new BoProgress(R.string.update_qrcode_ing, page + 1, allCount));
                                    }
                                    return pageObservable;
                                }
                            });
                }

                return observable;
            }
        });
    }

    //获取需要更新的二维码个数
    public Observable<SyncCount> getUpdateQrCodeCount(final String modelId) {
        // The model QR checkpoint uses model followed by modelId as its type, with the
        // qrcode_entity key. The update overload below reads the same key, so the count and the
        // pages share one baseline.
        final String projectId = appDataOperators.getAppBaseCache().getProjectId();
        final String typeKey = "model" + modelId;
        final String updateAt = offlineRepository.getUpdateAt(projectId, typeKey,
                "qrcode_entity");
        return qrCodeRepository.getSyncPrintedQrsCount(projectId, modelId, updateAt);
    }

    //保存二维码信息
    public Observable<BoProgress> updateQrCode(final String modelId, SyncCount syncCount) {
        // syncCount must be non-null, since it is dereferenced without a check. updateByModel
        // passes it only after checking it and only when it shows changes.
        final String projectId = appDataOperators.getAppBaseCache().getProjectId();
        final String typeKey = "model" + modelId;
        final String updateAt = offlineRepository.getUpdateAt(projectId, typeKey,
                "qrcode_entity");
        return Observable.just(syncCount).flatMap(new Func1<SyncCount,
                Observable<BoProgress>>() {
            @Override
            public Observable<BoProgress> call(SyncCount syncCount) {
                // Same ceiling division as getSyncPage. For example, 999 updated and 1000 deleted
                // codes give 1 + 1 = 2 indexes. If both counts are zero, range emits nothing and
                // no item appears.
                int updatePage = syncCount.getUpdated() / 1000;
                if (syncCount.getUpdated() % 1000 > 0) {
                    updatePage++;
                }

                int delatePage = syncCount.getDeleted() / 1000;
                if (syncCount.getDeleted() % 1000 > 0) {
                    delatePage++;
                }

                final int finalUpdatePage = updatePage;
                final int allCount = updatePage + delatePage;

                return Observable.range(0, allCount, Schedulers.io())
                        .flatMap(new Func1<Integer,
                                Observable<BoProgress>>() {
                            @Override
                            public Observable<BoProgress> call(final Integer page) {
                                Observable<BoProgress> pageObservable;
                                // Indexes at or above finalUpdatePage are delete pages. They emit
                                // a step without calling the repository.
                                if (page < finalUpdatePage) {
                                    int limit = 1000;
                                    int skip = page * limit;
                                    // skip comes before limit in this call too. Each finished page
                                    // writes its last record's updatedAt to the model checkpoint,
                                    // or null for an empty page.
                                    pageObservable = qrCodeRepository.getProjectPrintedQrCodes(projectId, modelId, updateAt, skip, limit).map(new Func1<List<BoQrCode>, BoProgress>() {
                                        @Override
                                        public BoProgress call(List<BoQrCode> boQrCodes) {
                                            String time = null;
                                            if (boQrCodes != null && !boQrCodes.isEmpty()) {
                                                time = boQrCodes.get(boQrCodes.size() - 1).getUpdatedAt();
                                            }
                                            offlineRepository.updateOffline(projectId, typeKey, "qrcode_entity", time, System.currentTimeMillis());
                                            return new BoProgress(R.string.update_qrcode_ing, page + 1, allCount);
                                        }
                                    });
                                } else {
                                    pageObservable = Observable.just(new BoProgress(R.string.update_qrcode_ing, page + 1, allCount));
                                }
                                return pageObservable;
                            }
                        });

            }
        });
    }

    /**
     * QR totals use the same page size of 1000 as the QR updates. That keeps the zipped total
     * equal to the number of items those updates emit.
     */
    private int getQrCodePage(SyncCount syncCount) {
        return getSyncPage(syncCount, 1000);
    }

    /**
     * Ceiling division of the updated and deleted counts, added together. For example, 2001
     * updated and 1 deleted with a range of 1000 give 3 + 1 = 4. A null count gives 0, and
     * rangeCount must be non-zero.
     */
    private int getSyncPage(SyncCount syncCount, int rangeCount) {
        int count;
        if (syncCount == null) {
            count = 0;
        } else {
            int updatePage = syncCount.getUpdated() / rangeCount;
            if (syncCount.getUpdated() % rangeCount > 0) {
                updatePage++;
            }

            int delatePage = syncCount.getDeleted() / rangeCount;
            if (syncCount.getDeleted() % rangeCount > 0) {
                delatePage++;
            }

            count = updatePage + delatePage;
        }
        return count;
    }

    /**
     * Ceiling division of one count: 1000 gives 1, 1001 gives 2, and 0 or null gives 0. rangeCount
     * must be non-zero.
     */
    private int getCommonPage(CommonCount commonCount, int rangeCount) {
        int count;
        if (commonCount == null) {
            count = 0;
        } else {
            count = commonCount.getCount() / rangeCount;
            if (commonCount.getCount() % rangeCount > 0) {
                count++;
            }
        }
        return count;
    }

    /**
     * Each page helper uses 1000, which matches the limit its update method passes to the
     * repository. Changing one without the other makes the progress total disagree with the number
     * of emitted steps.
     */
    private int getSelectionPage(CommonCount commonCount) {
        return getCommonPage(commonCount, 1000);
    }

    private int getExtendPage(CommonCount commonCount) {
        return getCommonPage(commonCount, 1000);
    }

    private int getMixinPage(CommonCount commonCount) {
        return getCommonPage(commonCount, 1000);
    }

    private int getEntityPage(CommonCount commonCount) {
        return getCommonPage(commonCount, 1000);
    }

    //选择集变化个数
    public Observable<CommonCount> getUpdateSelectionSetCount(String modelId) {
        // An empty or null modelId keeps the project-wide type selection_set. Otherwise the id is
        // appended, so each model has its own selection set checkpoint.
        final String projectId = appDataOperators.getAppBaseCache().getProjectId();
        String type = "selection_set";
        if (!TextUtils.isEmpty(modelId)) {
            type = type + modelId;
        }

        final String finalType = type;
        final String updateAt = offlineRepository.getUpdateAt(projectId, finalType,
                "selection_set");
        // As with the typed QR count, a null or zero result writes the unchanged checkpoint back
        // with the current millis before the count is delivered.
        return selectionSetRepostory.getProjectPrintedSyncSetCount(projectId, modelId, updateAt).doOnNext(new Action1<CommonCount>() {
            @Override
            public void call(CommonCount commonCount) {
                if (commonCount == null || commonCount.getCount() == 0) {
                    offlineRepository.updateOffline(projectId, finalType, "selection_set", updateAt, System.currentTimeMillis());
                }
            }
        });
    }

    //下载选择集信息
    public Observable<BoProgress> updateSelectionSet(final String modelId, CommonCount commonCount) {
        final String projectId = appDataOperators.getAppBaseCache().getProjectId();
        String type = "selection_set";
        if (!TextUtils.isEmpty(modelId)) {
            type = type + modelId;
        }

        final String finalType = type;
        // The type is derived the same way as in getUpdateSelectionSetCount, so the update pages
        // from the baseline the count was taken against.
        final String updateAt = offlineRepository.getUpdateAt(projectId, finalType, "selection_set");

        return Observable.just(commonCount).flatMap(new Func1<CommonCount, Observable<BoProgress>>() {
            @Override
            public Observable<BoProgress> call(CommonCount commonCount) {
                Observable<BoProgress> observable;
                // A null count emits a single 0/0 item. A zero count also writes the unchanged
                // checkpoint back with the current millis.
                if (commonCount == null) {
                    observable = Observable.just(new BoProgress(R.string.update_selection_ing, 0, 0));
                } else if (commonCount.getCount() == 0) {
                    offlineRepository.updateOffline(projectId, finalType, "selection_set", updateAt, System.currentTimeMillis());
                    observable = Observable.just(new BoProgress(R.string.update_selection_ing, 0, 0));
                } else {
                    int updatePage = commonCount.getCount() / 1000;
                    if (commonCount.getCount() % 1000 > 0) {
                        updatePage++;
                    }
                    final int finalUpdatePage = updatePage;
                    final int allCount = updatePage;

                    // Pages run concurrently on the io scheduler, as in the other updates. The
                    // page count is the ceiling of the set count over 1000.
                    observable = Observable.range(0, allCount, Schedulers.io()).flatMap(new Func1<Integer, Observable<BoProgress>>() {
                        @Override
                        public Observable<BoProgress> call(final Integer page) {
                            Observable<BoProgress> pageObservable;
                            if (page < finalUpdatePage) {
                                int limit = 1000;
                                int skip = page * limit;
                                // skip comes before limit in this repository. flatMap is used
                                // rather than map because each page chains a second request for
                                // the referenced entities.
                                pageObservable = selectionSetRepostory.getProjectPrintedSelectionSets(projectId, modelId, updateAt, skip, limit).flatMap(new Func1<List<BoSelectionSet>, Observable<BoProgress>>() {
                                    @Override
                                    public Observable<BoProgress> call(List<BoSelectionSet> boSelectionSets) {
                                        // time falls back to the checkpoint read at the start. An
                                        // empty page therefore rewrites the same value instead of
                                        // null, unlike the QR and mixin updates.
                                        String time = updateAt;
                                        // Gathers the uuids of all sets in the page, without
                                        // duplicates and in first-seen order. Null sets and null
                                        // or empty uuid lists are skipped.
                                        List<String> uuids = new ArrayList<String>();
                                        if (boSelectionSets != null && !boSelectionSets.isEmpty()) {
                                            for (BoSelectionSet boSelectionSet : boSelectionSets) {
                                                if (boSelectionSet != null) {
                                                    List<String> temps = boSelectionSet.getUuids();

                                                    if (temps != null && !temps.isEmpty()) {
                                                        for (String string : temps) {
                                                            if (!uuids.contains(string)) {
                                                                uuids.add(string);
                                                            }
                                                        }
                                                    }
                                                }
                                            }

                                            // The checkpoint moves to the updatedAt of the last
                                            // set in the page.
                                            time = boSelectionSets.get(boSelectionSets.size() - 1).getUpdatedAt();
                                        }
                                        final String syncTime = time;

                                        // The checkpoint is written and the step emitted only
                                        // after the referenced entities have been fetched. If that
                                        // fetch errors, this page writes nothing and the stage
                                        // errors.
                                        return getEntitiesByUuids(projectId, uuids).flatMap(new Func1<ResultEnums,
                                                Observable<BoProgress>>() {
                                            @Override
                                            public Observable<BoProgress> call(ResultEnums resultEnums) {
                                                offlineRepository.updateOffline(projectId, finalType, "selection_set", syncTime, System.currentTimeMillis());
                                                return Observable.just(new BoProgress(R.string.update_selection_ing, page + 1, allCount));
                                            }
                                        });
                                    }
                                });
                            } else {
                                pageObservable = Observable.just(new BoProgress(R.string.update_selection_ing, page + 1, allCount));
                            }

                            return pageObservable;
                        }
                    });
                }
                return observable;
            }
        });
    }

    /**
     * Requests the entities for the given uuids from entityRepository and emits SUCCESS. The
     * returned entity lists are discarded, so only completion matters to callers such as
     * updateSelectionSet.
     */
    public Observable<ResultEnums> getEntitiesByUuids(final String projectId,
                                                      final List<String> uuids) {
        Observable<ResultEnums> resultObservable;
        // Fewer than 500 uuids, including an empty list, go out in a single request.
        if (uuids.size() < 500) {
            resultObservable = entityRepository.getEntitesByUuids(projectId, uuids).map(new Func1<List<BoEntity>, ResultEnums>() {
                @Override
                public ResultEnums call(List<BoEntity> boEntities) {
                    return ResultEnums.SUCCESS;
                }
            });
        } else {
            //数量较多时按每批500个分批获取
            final List<Observable<ResultEnums>> obsList = new ArrayList<>();
            // Batches hold 500 uuids each, rounded up. For example, 1234 uuids give 2 full batches
            // plus a remainder, so 3 batches covering [0, 500), [500, 1000) and [1000, 1234).
            int page = uuids.size() / 500;
            if (uuids.size() % 500 > 0) {
                page++;
            }
            int skip = 0;
            for (int i = 0; i < page; i++) {
                // Math.min keeps the end index of the last batch inside the list.
                int index = Math.min(uuids.size(), skip + 500);
                // subList returns views backed by uuids, so that list must not be structurally
                // changed while these requests are pending.
                obsList.add(entityRepository.getEntitesByUuids(projectId, uuids.subList(skip, index)).map(new Func1<List<BoEntity>, ResultEnums>() {
                    @Override
                    public ResultEnums call(List<BoEntity> boEntities) {
                        return ResultEnums.SUCCESS;
                    }
                }).onErrorResumeNext(new Func1<Throwable, Observable<? extends ResultEnums>>() {
                    @Override
                    public Observable<ResultEnums> call(Throwable throwable) {
                        // Returns the same error, so a failed batch still fails the zip below.
                        return Observable.<ResultEnums>error(throwable);
                    }
                }));

                // The next batch starts where this one ended, at (i + 1) * 500.
                skip = (i + 1) * 500;
            }

            // zip emits SUCCESS once, after every batch has emitted. Any batch error fails the
            // result. A batch that completes without emitting makes the zip complete with no item,
            // and the selection set page then neither writes its checkpoint nor reports its step.
            resultObservable = Observable.zip(obsList, new FuncN<ResultEnums>() {
                @Override
                public ResultEnums call(Object... args) {
                    return ResultEnums.SUCCESS;
                }
            });

        }

        return resultObservable;
    }

    //杂项单变化个数
    public Observable<CommonCount> getUpdateMixinCount() {
        // Counts mixin changes since the project's mixin checkpoint. A null or zero result writes
        // that checkpoint back unchanged with the current millis.
        final String projectId = appDataOperators.getAppBaseCache().getProjectId();
        final String updateAt = offlineRepository.getUpdateAt(projectId, "mixin",
                "mixin");
        return mixinRepository.getMixinsCount(projectId, updateAt).doOnNext(new Action1<CommonCount>() {
            @Override
            public void call(CommonCount commonCount) {
                if (commonCount == null || commonCount.getCount() == 0) {
                    offlineRepository.updateOffline(projectId, "mixin", "mixin", updateAt, System.currentTimeMillis());
                }
            }
        });
    }

    //下载杂项单
    public Observable<BoProgress> updateMixin(CommonCount commonCount) {
        final String projectId = appDataOperators.getAppBaseCache().getProjectId();
        // The checkpoint is read once, and all pages query from it. Each finished page then writes
        // the updatedAt of its own last record.
        final String updateAt = offlineRepository.getUpdateAt(projectId, "mixin", "mixin");
        return Observable.just(commonCount).flatMap(new Func1<CommonCount, Observable<BoProgress>>() {
            @Override
            public Observable<BoProgress> call(CommonCount commonCount) {
                Observable<BoProgress> observable;
                // A null count only emits a 0/0 item. A zero count also rewrites the checkpoint
                // with the current millis.
                if (commonCount == null) {
                    observable = Observable.just(new BoProgress(R.string.update_mixin_ing, 0, 0));
                } else if (commonCount.getCount() == 0) {
                    offlineRepository.updateOffline(projectId, "mixin", "mixin", updateAt, System.currentTimeMillis());
                    observable = Observable.just(new BoProgress(R.string.update_mixin_ing, 0, 0));
                } else {
                    int updatePage = commonCount.getCount() / 1000;
                    if (commonCount.getCount() % 1000 > 0) {
                        updatePage++;
                    }
                    final int finalUpdatePage = updatePage;
                    final int allCount = updatePage;

                    observable = Observable.range(0, allCount, Schedulers.io()).flatMap(new Func1<Integer, Observable<BoProgress>>() {
                        @Override
                        public Observable<BoProgress> call(final Integer page) {
                            Observable<BoProgress> pageObservable;
                            if (page < finalUpdatePage) {
                                int limit = 1000;
                                int skip = page * limit;
                                // This repository takes limit, then skip, then the checkpoint, a
                                // different argument order from the QR and selection set calls.
                                pageObservable = mixinRepository.getMixinsByProjectId(projectId, limit, skip, updateAt)
                                        .map(new Func1<List<BoMixinInfo>, BoProgress>() {
                                            @Override
                                            public BoProgress call(List<BoMixinInfo> list) {
                                                String time = null;
                                                if (list != null && !list.isEmpty()) {
                                                    // The checkpoint moves to the updatedAt of the last
                                                    // mixin in the page. A null or empty page writes a
                                                    // null time.
                                                    time = list.get(list.size() - 1).getUpdatedAt();
                                                }
                                                offlineRepository.updateOffline(projectId, "mixin", "mixin", time, System.currentTimeMillis());
                                                return new BoProgress(R.string.update_mixin_ing, page + 1, allCount);
                                            }
                                        });
                            } else {
                                pageObservable = Observable.just(new BoProgress(R.string.update_mixin_ing, page + 1, allCount));
                            }
                            return pageObservable;
                        }
                    });
                }
                return observable;
            }
        });
    }

    //加载模型列表
    private Observable<BoProgress> updateModelList() {
        // Uses both the project id and the user id. The model list itself is not used here; its
        // arrival becomes one 0/0 item that the stage renumbers as one of its four metadata steps.
        final String projectId = appDataOperators.getAppBaseCache().getProjectId();
        final String userId = appDataOperators.getAppBaseCache().getUserId();
        return modelsRepository.getModelsByPorjectId(projectId, userId).flatMap(new Func1<List<BoModel>, Observable<BoProgress>>() {
            @Override
            public Observable<BoProgress> call(List<BoModel> modelList) {
                return Observable.just(new BoProgress(R.string.update_model_info, 0, 0));
            }
        });
    }

    /**
     * Loads the project's model tags and turns each delivered list into one 0/0 item. The contents
     * are not read here.
     */
    private Observable<BoProgress> updateModelTag() {
        final String projectId = appDataOperators.getAppBaseCache().getProjectId();
        return tagsRepository.getModelTagsByProjectId(projectId).flatMap(new Func1<List<BoModelTag>,
                Observable<BoProgress>>() {
            @Override
            public Observable<BoProgress> call(List<BoModelTag> boModelTags) {
                return Observable.just(new BoProgress(R.string.update_model_info, 0, 0));
            }
        });
    }

    /**
     * Loads the project's trace templates, with no checkpoint, so each run requests the full set.
     * Each delivered list becomes one 0/0 item.
     */
    private Observable<BoProgress> updateTraceTemplate() {
        final String projectId = appDataOperators.getAppBaseCache().getProjectId();
        return templateRepository.getProjectTraceTemplates(projectId).flatMap(new Func1<List<BoTraceTemplate>, Observable<BoProgress>>() {
            @Override
            public Observable<BoProgress> call(List<BoTraceTemplate>
                                                       boTraceTemplates) {
                return Observable.just(new BoProgress(R.string.update_model_info, 0, 0));
            }
        });
    }

    /**
     * Loads the project's trace states the same way, turning each delivered list into one 0/0 item
     * that counts as one fixed step of its stage.
     */
    private Observable<BoProgress> updateTraceStates() {
        final String projectId = appDataOperators.getAppBaseCache().getProjectId();
        return stateRepository.getProjectTraceStates(projectId).flatMap(new Func1<List<BoTraceState>,
                Observable<BoProgress>>() {
            @Override
            public Observable<BoProgress> call(List<BoTraceState> traceStates) {
                return Observable.just(new BoProgress(R.string.update_model_info, 0, 0));
            }
        });
    }

    /**
     * Reads per-kind sync times, stored as epoch millis, and formats the entity, selection set and
     * mixin entries with BimDateUtils.fomatWithMimute. A missing key leaves that field null, and a
     * null or empty map gives a BoUpdateDate with nothing set.
     */
    public Observable<BoUpdateDate> getLastUpdateDate() {
        final String projectId = appDataOperators.getAppBaseCache().getProjectId();
        return offlineRepository.getProjectSyncAt(projectId).map(new Func1<Map<String, Long>, BoUpdateDate>() {
            @Override
            public BoUpdateDate call(Map<String, Long> map) {
                BoUpdateDate updateDate = new BoUpdateDate();
                if (map != null && !map.isEmpty()) {
                    String entity = null;
                    String mixin = null;
                    String selectionSet = null;

                    if (map.containsKey("entity")) {
                        entity = BimDateUtils.fomatWithMimute(new Date(map.get("entity")));
                    }
                    if (map.containsKey("selection_set")) {
                        selectionSet = BimDateUtils.fomatWithMimute(new Date(map.get("selection_set")));
                    }
                    if (map.containsKey("mixin")) {
                        mixin = BimDateUtils.fomatWithMimute(new Date(map.get("mixin")));
                    }

                    updateDate.setEntitySyncAt(entity);
                    updateDate.setSelectionSetSyncAt(selectionSet);
                    updateDate.setMixinSyncAt(mixin);

                }
                return updateDate;
            }
        });
    }

}
