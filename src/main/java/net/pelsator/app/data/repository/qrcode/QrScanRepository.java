/*
 * Checks that a scanned QR code string belongs to the project currently cached in the app, and
 * loads that project's selection sets by id. isCurrentProjectQrCode first looks the code up
 * without a project. When that finds nothing or fails, it retries within the current project.
 * Either path ends with one record or a NotCurrentProjectQrCodeException. Both methods read the
 * project id from AppBaseCache when they are called, not when their observable is subscribed.
 */
package net.pelsator.app.data.repository.qrcode;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.common.exception.common.ParametersNullException;
import net.pelsator.app.common.exception.qrcode.NotCurrentProjectQrCodeException;
import net.pelsator.app.common.util.BimTextUtils;
import net.pelsator.app.data.qrcode.BoQrCode;
import net.pelsator.app.data.qrcode.QrCodeRepository;
import net.pelsator.app.data.selectionset.SelectionSetRepostory;
import net.pelsator.app.data.selectionset.entity.BoSelectionSet;
import net.pelsator.base.global.AppDataOperatorsImpl;

import rx.Observable;
import rx.functions.Func1;

public class QrScanRepository {
    private final QrCodeRepository qrCodeRepository;
    private final SelectionSetRepostory setRepostory;
    private AppDataOperatorsImpl appDataOperators;
    @Inject
    public QrScanRepository(AppDataOperatorsImpl appDataOperators, QrCodeRepository qrCodeRepository, SelectionSetRepostory setRepostory){
        this.appDataOperators = appDataOperators;
        this.qrCodeRepository = qrCodeRepository;
        this.setRepostory = setRepostory;
    }
    /**
     * Emits the matching record, or errors with ParametersNullException when BimTextUtils.isNull
     * reports the project id or url missing, or with NotCurrentProjectQrCodeException. For
     * example, a code found with projectId "p2" while the cache holds "p1" errors without trying
     * the project-scoped lookup.
     */
    public Observable<BoQrCode> isCurrentProjectQrCode(String url){
        final String projectId = appDataOperators.getAppBaseCache().getProjectId();
        if(BimTextUtils.isNull(projectId, url)){
            return Observable.error(new ParametersNullException());
        }else {
            return qrCodeRepository.getQrCodeByCode(url)
                    .onErrorResumeNext(new Func1<Throwable, Observable<? extends BoQrCode>>() {
                        @Override
                        public Observable<? extends BoQrCode> call(Throwable throwable) {
                            return Observable.just(null);
                        }
                    })
                    .flatMap(new Func1<BoQrCode, Observable<BoQrCode>>() {
                        @Override
                        public Observable<BoQrCode> call(BoQrCode boQrCode) {
                            if(boQrCode == null){
                                // Errors from this project-scoped lookup are not caught here and
                                // reach the subscriber unchanged.
                                return qrCodeRepository.getProjectQrCodeByCode(projectId, url).flatMap(new Func1<BoQrCode, Observable<BoQrCode>>() {
                                    @Override
                                    public Observable<BoQrCode> call(BoQrCode boQrCode) {
                                        if(boQrCode == null){
                                            return Observable.error(new NotCurrentProjectQrCodeException());
                                        }else {
                                            return Observable.just(boQrCode);
                                        }
                                    }
                                });
                            }else {
                                // projectId is non-null here because of the isNull check above, so
                                // equals cannot throw; a record whose projectId is null counts as
                                // another project.
                                if(projectId.equals(boQrCode.getProjectId())){
                                    return Observable.just(boQrCode);
                                }else {
                                    return Observable.error(new NotCurrentProjectQrCodeException());
                                }
                            }
                        }
                    });
        }
    }

    public Observable<List<BoSelectionSet>> getSelectionSets(List<String> uuids){
        String projectId = appDataOperators.getAppBaseCache().getProjectId();
        if(BimTextUtils.isNull(projectId)){
            return Observable.error(new ParametersNullException());
        }else if(uuids != null && !uuids.isEmpty()){
            return setRepostory.getSelectionSetsByIds(projectId, uuids);
        }else {
            return Observable.just(Collections.<BoSelectionSet>emptyList());
        }
    }
}
