/*
 * Performs notice operations against INoticeRepository, picking the repository call from the
 * ActionEnums value given to buildUseCaseObservable. The parameterless variant instead stores a
 * project id in AppBaseCache. Inputs come from the chainable setters and from the inherited
 * parameterObject and parameterEnumValues. All of these are read only when an observable is built,
 * so they must be set before that point.
 */
package net.pelsator.app.domain.interactor.notice;

import android.support.annotation.NonNull;

import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.common.constant.ActionEnums;
import net.pelsator.app.domain.businessobject.BoProgress;
import net.pelsator.app.domain.businessobject.notice.BoNotice;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.repository.notice.INoticeRepository;
import net.pelsator.app.domain.repository.update.IUpdateRepository;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;
import net.pelsator.base.global.AppBaseCache;

import rx.Observable;
import rx.functions.Func1;

public class NoticeUseCase extends ParametersUseCase<Integer> {
    private INoticeRepository noticeRepository;
    private IUpdateRepository updateRepository;
    private AppBaseCache appBaseCache;
    private List<String>ids;
    private BoNotice[]boNotices;
    private String projectId;

    /**
     * Returns this so calls can be chained. The array is stored by reference and is read only when
     * DATA_UPDATE builds its observable.
     */
    public NoticeUseCase setBoNotices(BoNotice[]boNotices) {
        this.boNotices=boNotices;
        return this;
    }

    @Inject
    public NoticeUseCase(INoticeRepository noticeRepository, AppBaseCache appBaseCache, IThreadExecutor IThreadExecutor,
                         IPostExecutionThread IPostExecutionThread) {
        super(IThreadExecutor,IPostExecutionThread);
        this.noticeRepository=noticeRepository;
        this.updateRepository=updateRepository;
        this.appBaseCache=appBaseCache;
    }

    @Override
    protected Observable buildUseCaseObservable(@NonNull ActionEnums actionType) {
        // A setter called after an observable has been returned does not change that observable,
        // because the argument was already handed to the repository.
        switch (actionType) {
            case DATA_READ:
                return noticeRepository.getUnReadNum();
            case DATA_READ_EXPAND:
                return noticeRepository.getNoticeNumItem();
            case DATA_DELETE:
                return noticeRepository.deleteNotice(ids);
            case DATA_SEARCH:
                // DATA_SEARCH and ACTION_CONFIRM rely on parameterEnumValues from the base class,
                // and DATA_SEARCH also relies on parameterObject.
                return noticeRepository.getNoticeByType(parameterObject,parameterEnumValues);
            case DATA_UPDATE:
                return noticeRepository.setNoticesReceipts(boNotices);
            case ACTION_CONFIRM:
                return noticeRepository.setNoticesReceiptsAll(parameterEnumValues);
            default:
                return Observable.empty();
        }
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // just() captures projectId at build time, while the cache write inside map happens only
        // when someone subscribes. RxJava 1 accepts null, so if setProjectId was never called,
        // null is written to the cache. The emitted BoProgress is empty and only signals that the
        // write has happened.
        return Observable.just(projectId).map(new Func1<String, BoProgress>() {
            @Override
            public BoProgress call(String s) {
                appBaseCache.setProjectId(s);
                return new BoProgress();
            }
        });
    }


    /**
     * This list is what DATA_DELETE passes to deleteNotice. It is stored by reference, so later
     * changes to the caller's list are visible to any delete built afterwards.
     */
    public NoticeUseCase setBoNoticesListIds(List<String> ids) {
        this.ids=ids;
        return this;
    }



    public NoticeUseCase setProjectId(String projectId) {
        this.projectId = projectId;
        return this;
    }
}
