/*
 * Loads the project home-page message counts and turns them into a list of summary items, one per
 * category that has something to show. The store factory picks the data store, the store emits a
 * network object, the mapper converts it to a BoProjectMessage, and a second map step builds the
 * items. Each item's availability flag comes from the premium state in the app cache, read once
 * per emission. Categories appear in a fixed order: issues, tasks, plans, sheets.
 */
package net.pelsator.app.data.repository.projects;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import net.pelsator.app.common.constant.ProjectMessageTypeEnum;
import net.pelsator.app.data.datasource.projects.NetProjectMessage;
import net.pelsator.app.data.datasource.projects.message.IProjectMessagesDataStore;
import net.pelsator.app.data.datasource.projects.message.ProjectMessagesStoreFactory;
import net.pelsator.app.data.entitymapper.project.ProjectMessagesDataMapper;
import net.pelsator.app.domain.businessobject.projects.BoProjectMessage;
import net.pelsator.app.domain.businessobject.projects.BoProjectMessageItem;
import net.pelsator.app.domain.repository.projects.IProjectMessagesRepository;
import net.pelsator.base.global.AppBaseCache;

import rx.Observable;
import rx.functions.Func1;

/**
 * @Description: 项目首页数据加载仓库
 */
public class ProjectMessagesRepository implements IProjectMessagesRepository<BoProjectMessage> {

    /**
     * Chosen afresh on each getProjectMessages call, so the data store in use may differ between
     * calls.
     */
    private ProjectMessagesStoreFactory projectMessagesStoreFactory;
    private ProjectMessagesDataMapper projectMessagesDataMapper;
    /**
     * Read for its premium flag only, which sets the availability of every item built from one
     * message.
     */
    private AppBaseCache appBaseCache;

    @Inject
    public ProjectMessagesRepository(ProjectMessagesStoreFactory projectMessagesStoreFactory, AppBaseCache appBaseCache, ProjectMessagesDataMapper projectMessagesDataMapper) {
        this.projectMessagesStoreFactory = projectMessagesStoreFactory;
        this.projectMessagesDataMapper = projectMessagesDataMapper;
        this.appBaseCache = appBaseCache;
    }

    /**
     * The parameter map is passed unchanged to the data store. A null BoProjectMessage from the
     * mapper yields an empty list, not an error.
     */
    @Override
    public Observable<List<BoProjectMessageItem>> getProjectMessages(Map paramesMap) {
        IProjectMessagesDataStore projectMessagesDataStore = this.projectMessagesStoreFactory.getProjectMessagesDataStore();
        return projectMessagesDataStore.getProjectMessage(paramesMap)
                .map(new Func1<NetProjectMessage, BoProjectMessage>() {
                    @Override
                    public BoProjectMessage call(NetProjectMessage netProjectMessage) {
                        //网络数据至业务对象的转换
                        return projectMessagesDataMapper.transNetToBo(netProjectMessage);
                    }
                })
                //业务对象到中间传输对象的转换
                .map(new Func1<BoProjectMessage, List<BoProjectMessageItem>>() {
                    // The result list is never null: a null message or all-zero counts both give
                    // an empty list.
                    @Override
                    public List<BoProjectMessageItem> call(BoProjectMessage boProjectMessage) {
                        List<BoProjectMessageItem> list;
                        if (boProjectMessage == null) {
                            list = new ArrayList<>();
                        } else {
                            // Taken once per emission, so all items in one list share the same
                            // availability value.
                            boolean isAvailable = appBaseCache.isPremium();
                            list = new ArrayList<BoProjectMessageItem>();
                            // An issue item is added only when the three topic counts sum above
                            // zero. For example delayed 2, other 0, no-delayed 1 gives a sum of 3
                            // and one item carrying 2, 1 and 0.
                            int topicCount = boProjectMessage.getDelayedTopics() + boProjectMessage.getOtherTopics() + boProjectMessage.getNoDelayedTopics();
                            if (topicCount > 0) {
                                BoProjectMessageItem item = new BoProjectMessageItem();
                                item.setType(ProjectMessageTypeEnum.MESSAGE_ISSUE);
                                item.setAvailable(isAvailable);
                                item.setOther(boProjectMessage.getOtherTopics());
                                item.setDelayed(boProjectMessage.getDelayedTopics());
                                item.setNoDelayed(boProjectMessage.getNoDelayedTopics());
                                list.add(item);
                            }
                            // Tasks have only delayed and non-delayed counts; the "other" field is
                            // left unset on this item.
                            int taskCount = boProjectMessage.getDelayedTasks() + boProjectMessage.getNoDelayedTasks();
                            if (taskCount > 0) {
                                BoProjectMessageItem item = new BoProjectMessageItem();
                                item.setType(ProjectMessageTypeEnum.MESSAGE_TASK);
                                item.setAvailable(isAvailable);
                                item.setDelayed(boProjectMessage.getDelayedTasks());
                                item.setNoDelayed(boProjectMessage.getNoDelayedTasks());
                                list.add(item);
                            }
                            // Plan items use the delayed and non-delayed node counts, with the
                            // same above-zero rule.
                            int planCount = boProjectMessage.getDelayedNodes() + boProjectMessage.getNoDelayedNodes();
                            if (planCount > 0) {
                                BoProjectMessageItem item = new BoProjectMessageItem();
                                item.setType(ProjectMessageTypeEnum.MESSAGE_PLAN);
                                item.setAvailable(isAvailable);
                                item.setDelayed(boProjectMessage.getDelayedNodes());
                                item.setNoDelayed(boProjectMessage.getNoDelayedNodes());
                                list.add(item);
                            }
                            // Sheets combine unchecked spreadsheets and unchecked forms into one
                            // total; for example 1 and 2 give 3.
                            int sheetCount = boProjectMessage.getNoCheckSpreadsheets() + boProjectMessage.getNoCheckForms();
                            if (sheetCount > 0) {
                                BoProjectMessageItem item = new BoProjectMessageItem();
                                item.setType(ProjectMessageTypeEnum.MESSAGE_SHEET);
                                item.setAvailable(isAvailable);
                                // Only the combined total is kept, in the "other" field; the split
                                // between spreadsheets and forms is not carried into the item.
                                item.setOther(sheetCount);
                                list.add(item);
                            }
                        }
                        return list;
                    }
                });

    }

}
