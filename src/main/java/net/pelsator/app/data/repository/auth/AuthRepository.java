/*
 * Checks which project actions the current user may perform by sending four permission requests
 * for the cached project id, then writes one boolean per action into the auth cache. Each request
 * is made to emit null instead of an error, so one failing call cannot stop the others, and zip
 * waits for all four before combining them. The returned observable reports SUCCESS once the flags
 * are stored, or FAILED at once when there is no network, in which case the cache is left
 * untouched.
 */
package net.pelsator.app.data.repository.auth;

import javax.inject.Inject;

import net.pelsator.app.common.constant.ResultEnums;
import net.pelsator.app.data.cache.auth.AuthCache;
import net.pelsator.app.domain.repository.auth.IAuthRepository;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.base.global.AppNetStatus;
import net.pelsator.net.auth.AuthApi;
import net.pelsator.net.auth.NetAuth;

import retrofit2.Response;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func4;

public class AuthRepository implements IAuthRepository {
    private AppDataOperatorsImpl appDataOperators;
    private AppNetStatus appNetStatus;
    private AuthCache authCache;

    @Inject
    public AuthRepository(AppDataOperatorsImpl appDataOperators, AppNetStatus appNetStatus, AuthCache authCache) {
        this.appDataOperators = appDataOperators;
        this.appNetStatus = appNetStatus;
        this.authCache = authCache;
    }

    @Override
    public Observable<ResultEnums> getProjectAuth() {
        // Going offline skips every request, so the flags cached by an earlier call stay as they
        // were.
        if (appNetStatus.isNetworkConnected()) {
            // All four requests below use this one project id, read once per call.
            String project_id = appDataOperators.getAppBaseCache().getProjectId();
            Observable<Response<NetAuth>> materialCreateAuth = appDataOperators.getRetrofitClient().get(AuthApi.class).createMaterials(project_id)
                    .onErrorResumeNext(new Func1<Throwable, Observable<? extends Response<NetAuth>>>() {
                        @Override
                        public Observable<? extends Response<NetAuth>> call(Throwable throwable) {
                            return Observable.just(null);
                        }
                    });
            Observable<Response<NetAuth>> issueCreateAuth = appDataOperators.getRetrofitClient().get(AuthApi.class).createIssues(project_id)
                    .onErrorResumeNext(new Func1<Throwable, Observable<? extends Response<NetAuth>>>() {
                        @Override
                        public Observable<? extends Response<NetAuth>> call(Throwable throwable) {
                            return Observable.just(null);
                        }
                    });
            Observable<Response<NetAuth>> docUploadAuth = appDataOperators.getRetrofitClient().get(AuthApi.class).uploadDocuments(project_id)
                    .onErrorResumeNext(new Func1<Throwable, Observable<? extends Response<NetAuth>>>() {
                        @Override
                        public Observable<? extends Response<NetAuth>> call(Throwable throwable) {
                            return Observable.just(null);
                        }
                    });
            Observable<Response<NetAuth>> adminAuth = appDataOperators.getRetrofitClient().get(AuthApi.class).getAdminAtuh(project_id)
                    .onErrorResumeNext(new Func1<Throwable, Observable<? extends Response<NetAuth>>>() {
                        @Override
                        public Observable<? extends Response<NetAuth>> call(Throwable throwable) {
                            return Observable.just(null);
                        }
                    });
            // A failed or errored request (null response) means the permission is not granted
            return Observable.zip(materialCreateAuth, issueCreateAuth, docUploadAuth, adminAuth, new Func4<Response<NetAuth>, Response<NetAuth>, Response<NetAuth>, Response<NetAuth>, ResultEnums>() {
                @Override
                public ResultEnums call(Response<NetAuth> materialCreateResponse, Response<NetAuth> issueCreateResponse, Response<NetAuth> docUploadResponse, Response<NetAuth> adminResponse) {
                    // A null response (the request errored) and a non-2xx status both store false;
                    // for example, a 403 gives isSuccessful false. The response body is never
                    // inspected.
                    if (materialCreateResponse != null && materialCreateResponse.isSuccessful()) {
                        authCache.setMaterialCreate(true);
                    }else {
                        authCache.setMaterialCreate(false);
                    }
                    if (issueCreateResponse != null && issueCreateResponse.isSuccessful()) {
                        authCache.setIssuesCreate(true);
                    }else {
                        authCache.setIssuesCreate(false);
                    }
                    if (docUploadResponse != null && docUploadResponse.isSuccessful()) {
                        authCache.setDocUpload(true);
                    }else {
                        authCache.setDocUpload(false);
                    }
                    // The admin endpoint's result sets the delete-moment flag; no separate admin
                    // flag is stored.
                    if (adminResponse != null && adminResponse.isSuccessful()) {
                        authCache.setDeleteMoment(true);
                    }else {
                        authCache.setDeleteMoment(false);
                    }
                    // SUCCESS means the flags were refreshed, not that any permission was granted,
                    // since all four may be false.
                    return ResultEnums.SUCCESS;
                }
            });
        } else {
            // Emits FAILED once and completes without contacting the server.
            return Observable.just(ResultEnums.FAILED);
        }
    }
}
