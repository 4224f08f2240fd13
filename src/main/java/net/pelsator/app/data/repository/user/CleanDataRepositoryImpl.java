/*
 * Reports how much local storage each project uses, and deletes a project's model and document
 * directories. getCleanDataSize loads the user's projects, drops those whose project directory is
 * empty on disk, and queries each remaining project's models. It then zips these into one
 * BoCleanData per project, holding the model bytes, the document-directory bytes and their sum.
 * The clean methods reject an empty project id, delete files only on subscription, and report
 * SUCCESS once deletion returns. cleanAllData runs cleanDataByProjectId for each id and waits for
 * all of them.
 */
package net.pelsator.app.data.repository.user;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.common.constant.BaseConstants;
import net.pelsator.app.common.constant.ResultEnums;
import net.pelsator.app.common.exception.common.ParametersNullException;
import net.pelsator.app.common.util.BimFileUtils;
import net.pelsator.app.data.datasource.projects.BoProject;
import net.pelsator.app.data.datasource.projects.ProjectsRepository;
import net.pelsator.app.data.model.BoModel;
import net.pelsator.app.data.model.ModelsRepository;
import net.pelsator.app.domain.businessobject.user.BoCleanData;
import net.pelsator.app.domain.repository.user.ICleanDataRepository;
import net.pelsator.base.global.AppDataOperatorsImpl;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func0;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.functions.FuncN;

/**
 * 清理数据类
 */

public class CleanDataRepositoryImpl implements ICleanDataRepository {
    private AppDataOperatorsImpl appDataOperators;
    private final ProjectsRepository projectsRepository;
    private ModelsRepository modelsRepository;

    @Inject
    public CleanDataRepositoryImpl(AppDataOperatorsImpl appDataOperators, ProjectsRepository projectsRepository, ModelsRepository modelsRepository) {
        this.appDataOperators = appDataOperators;
        this.projectsRepository = projectsRepository;
        this.modelsRepository = modelsRepository;
    }

    @Override
    public Observable<List<BoCleanData>> getCleanDataSize() {
        // The user id is read once and reused for both the project list and every per-project
        // model query.
        final String userId = appDataOperators.getAppBaseCache().getUserId();
        // doOnNext removes entries from the emitted list in place, so the list from getProjects
        // must be mutable. Later steps see only the filtered projects.
        return projectsRepository.getProjects(userId).doOnNext(new Action1<List<BoProject>>() {
            @Override
            public void call(List<BoProject> boProjects) {  // 去除无数据的项目
                filterEmptyPorjects(boProjects);
            }
        }).flatMap(new Func1<List<BoProject>, Observable<List<BoCleanData>>>() {
            @Override
            public Observable<List<BoCleanData>> call(final List<BoProject> boProjects) {
                final List<BoCleanData> datas = new ArrayList<BoCleanData>();
                Observable<List<BoCleanData>> listObservable;
                // Both a null list and an empty list give an empty result without querying models.
                if (boProjects == null) {    // null的话, 返回一个空的数据
                    listObservable = Observable.just(Collections.<BoCleanData>emptyList());
                } else if (boProjects.size() == 0) {
                    listObservable = Observable.just(Collections.<BoCleanData>emptyList());
                } else {
                    // observableList and projectIdList are filled in the same order, so zip
                    // argument i belongs to projectIdList.get(i).
                    final List<Observable<List<BoModel>>> observableList = new ArrayList<Observable<List<BoModel>>>();
                    final List<String> projectIdList = new ArrayList<String>();
                    for(BoProject bo : boProjects) {
                        Observable<List<BoModel>> modelsByPorjectId = modelsRepository.getModelsByPorjectId(bo.getId(), userId);
                        observableList.add(modelsByPorjectId);
                        projectIdList.add(bo.getId());
                    }
                    if(observableList.size() > 0) {
                        // zip emits one combined list only after every project's model query has
                        // emitted once. An error from any query fails the whole result.
                        listObservable = Observable.zip(observableList, new FuncN<List<BoCleanData>>() {
                            @Override
                            public List<BoCleanData> call(Object... args) {
                                if(args.length == 0) {
                                    return new ArrayList<>();
                                }
                                for (int i = 0; i < args.length; i++) {
                                    List<BoModel> boModels = (List<BoModel>) args[i];
                                    // This removes, in place, the models with an empty directory
                                    // or visibility false, before their sizes are summed.
                                    filterEmptyAndInvisibleModels(boModels);
                                    long modeSize = 0;
                                    BoCleanData data = new BoCleanData();
                                    if(boModels != null && boModels.size() != 0) {
                                        // Example: visible models of 100 and 250 bytes give
                                        // modeSize 350. With a document directory of 50 bytes,
                                        // dataTotalSize is 400.
                                        for(BoModel boModel : boModels) {    // 计算模型文件大小
                                            modeSize += boModel.getModelLength();
                                        }
                                    }
                                    String projectId = projectIdList.get(i);
                                    // This is the same directory that cleanDocData deletes, so the
                                    // reported document size is exactly what cleaning frees.
                                    String documentPath = BaseConstants.getDocumentDir(projectId);
                                    long documentSize = BimFileUtils.getFileDirsSize(documentPath);
                                    data.setProjectId(projectId);
                                    // The name is found by scanning every project. If several
                                    // projects share an id, the last match wins.
                                    for(BoProject boProject : boProjects) {
                                        if(boProject.getId().equals(projectId)) {
                                            data.setProjectName(boProject.getName());
                                        }
                                    }
                                    data.setProjectModelSize(modeSize);
                                    data.setProjectDocSize(documentSize);
                                    data.setDataTotalSize(modeSize + documentSize);
                                    datas.add(data);
                                }
                                return datas;
                            }
                        });
                    } else {
                        listObservable = Observable.just(datas);
                    }
                }
                return listObservable;
            }
        }).map(new Func1<List<BoCleanData>, List<BoCleanData>>() {
            @Override
            public List<BoCleanData> call(List<BoCleanData> list) {
                // Guarantees that subscribers always get a non-null list.
                if(list == null) {
                    list = new ArrayList<>();
                }
                return list;
            }
        });
    }

    /**
     * Removes each project whose project directory measures zero bytes according to
     * BimFileUtils.getFileDirsSize. A null list is left as is.
     */
    private void filterEmptyPorjects(List<BoProject> bos) {
        if(bos != null) {
            Iterator<BoProject> iterator = bos.iterator();
            while (iterator.hasNext()) {
                BoProject bo = iterator.next();
                String id = bo.getId();
                String path = BaseConstants.getProjectFileDir(id);
                long fileDirsSize = BimFileUtils.getFileDirsSize(path);
                if(fileDirsSize == 0) {
                    iterator.remove();
                }
            }
        }
    }

    /**
     * A model is kept only if its directory under its own project id is non-empty and it is marked
     * visible.
     */
    private void filterEmptyAndInvisibleModels(List<BoModel> bos) {
        if(bos != null) {
            Iterator<BoModel> iterator = bos.iterator();
            while (iterator.hasNext()) {
                BoModel bo = iterator.next();
                String id = bo.getId();
                boolean visibility = bo.isVisibility();
                String path = BaseConstants.getModelFileDir(bo.getProjectId(), id);
                long fileDirsSize = BimFileUtils.getFileDirsSize(path);
                if(fileDirsSize == 0 || visibility == false) {
                    iterator.remove();
                }
            }
        }
    }

    /**
     * A null or empty id list succeeds at once. Otherwise every id is cleaned, and an empty id
     * anywhere makes zip fail the whole call with ParametersNullException.
     */
    @Override
    public Observable<ResultEnums> cleanAllData(List<String> ids) {
        Observable<ResultEnums> observable ;
        if(ids == null || ids.isEmpty()) {
             observable = Observable.just(ResultEnums.SUCCESS);
        } else {
            List<Observable<ResultEnums>> resultEnumsObservables = new ArrayList<>();
            for(String id : ids) {
                resultEnumsObservables.add(cleanDataByProjectId(id));
            }
            observable = Observable.zip(resultEnumsObservables, new FuncN<ResultEnums>() {
                @Override
                public ResultEnums call(Object... args) {
                    return ResultEnums.SUCCESS;
                }
            });
        }
        return observable;
    }

    /**
     * TextUtils.isEmpty treats null and "" the same, and both produce an error observable rather
     * than a thrown exception.
     */
    @Override
    public Observable<ResultEnums> cleanDataByProjectId(String projectId) {
        Observable<ResultEnums> resultEnumsObservable;
        if(TextUtils.isEmpty(projectId)) {
            resultEnumsObservable = Observable.error(new ParametersNullException());
        } else { // 分别从模型和文档里面进行清理
            // Model and document files are deleted on subscribe, not when zip is built.
            resultEnumsObservable = Observable.zip(cleanModelData(projectId), cleanDocData(projectId), new Func2<ResultEnums, ResultEnums, ResultEnums>() {
                @Override
                public ResultEnums call(ResultEnums resultEnums, ResultEnums resultEnums2) {
                    // The two partial results are ignored, and any error from either side still
                    // propagates through zip.
                    return ResultEnums.SUCCESS;
                }
            });
        }
        return resultEnumsObservable;
    }

    @Override
    public Observable<ResultEnums> cleanModelData(String projectId) {
        Observable<ResultEnums> observable;
        // The same empty-id rule as cleanDataByProjectId, so callers can use this method on its
        // own.
        if(TextUtils.isEmpty(projectId)) {
            observable = Observable.error(new ParametersNullException());
        } else {
            // Deletion happens on subscribe; the result is success whatever clearFiles does.
            observable = clearFilesOnSubscribe(BaseConstants.getModelDir(projectId));
        }
        return observable;
    }

    @Override
    public Observable<ResultEnums> cleanDocData(String projectId) {
        Observable<ResultEnums> observable;
        if(TextUtils.isEmpty(projectId)) {
            observable = Observable.error(new ParametersNullException());
        } else {
            observable = clearFilesOnSubscribe(BaseConstants.getDocumentDir(projectId));
        }
        return observable;
    }

    /**
     * defer runs clearFiles again on every subscription, so subscribing twice deletes twice. An
     * exception thrown by clearFiles inside the defer factory reaches subscribers as onError.
     */
    private Observable<ResultEnums> clearFilesOnSubscribe(final String dir) {
        return Observable.defer(new Func0<Observable<ResultEnums>>() {
            @Override
            public Observable<ResultEnums> call() {
                BimFileUtils.clearFiles(dir);
                return Observable.just(ResultEnums.SUCCESS);
            }
        });
    }

}
