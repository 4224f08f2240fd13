/*
 * Builds view objects for sheet templates, template directories and forms, and sends form data
 * back through the form repository. The read paths turn repository results into VoTemplates,
 * VoCurrentTrace and VoCommitTrace. A current trace comes from matching a form's traces against
 * its template's states, while a commit trace for a new form is seeded from the template's first
 * state. Each write or preview path first runs getLocalImg, which uploads image fields that still
 * point at local files and records the returned picture strings in the shared imagePaths map that
 * the payload builders then read. Project and user ids are read from appBaseCache when each method
 * is called, and drafts are kept in the cache repository under project, user and template id.
 */
package com.pelsator.ibim_sheet.model;

import android.accounts.NetworkErrorException;
import android.text.TextUtils;

import com.pelsator.ibim_sheet.model.form.BoForm;
import com.pelsator.ibim_sheet.model.form.FieldData;
import com.pelsator.ibim_sheet.model.form.FormFile;
import com.pelsator.ibim_sheet.model.form.FormMapper;
import com.pelsator.ibim_sheet.model.form.FormTrace;
import com.pelsator.ibim_sheet.model.form.FormsRepository;
import com.pelsator.ibim_sheet.model.template.BoSheetTemplate;
import com.pelsator.ibim_sheet.model.template.SheetTemplateField;
import com.pelsator.ibim_sheet.model.template.SheetTemplateState;
import com.pelsator.ibim_sheet.model.template.TemplatesRepository;
import com.pelsator.ibim_sheet.model.templatesdir.BoTemplatesDir;
import com.pelsator.ibim_sheet.model.templatesdir.DirsRepository;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import net.pelsator.app.common.constant.BaseConstants;
import net.pelsator.app.common.util.BimDateUtils;
import net.pelsator.app.common.util.BimFileUtils;
import net.pelsator.app.common.util.BimTextUtils;
import net.pelsator.app.common.util.DocumentUtils;
import net.pelsator.app.common.util.JsonSerializer;
import net.pelsator.base.global.AppBaseCache;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.basebusiness.model.cache.CacheRepostory;
import net.pelsator.basebusiness.model.user.BoUserMin;
import net.pelsator.basebusiness.model.user.source.BoProjectMember;
import net.pelsator.basebusiness.model.user.source.UsersRepository;
import net.pelsator.database.DbProject;
import net.pelsator.net.RequestBodyUtils;
import net.pelsator.net.ResponseUtils;
import net.pelsator.net.base.BaseApi;
import net.pelsator.net.base.NetPicture;

import okhttp3.MultipartBody;

import retrofit2.Response;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.functions.Func4;

/**
 * An instance keeps imagePaths between calls, so an image uploaded for one preview is reused by a
 * later submit of the same local path instead of being sent again.
 */
public class SheetRepository {
    private final TemplatesRepository templatesRepository;
    private final DirsRepository dirsRepository;
    private final FormsRepository formsRepository;
    private final AppBaseCache appBaseCache;
    private final UsersRepository usersRepository;
    private final AppDataOperatorsImpl appDataOperators;
    private final CacheRepostory cacheRepostory;

    /**
     * Maps a local image file path to the picture string the upload endpoint returned for it.
     * Entries are added in getLocalImg and never removed here, which is what lets repeated
     * previews and submissions skip files that were already uploaded.
     */
    private final Map<String, String> imagePaths;

    @Inject
    public SheetRepository(TemplatesRepository templatesRepository,
                           DirsRepository dirsRepository,
                           FormsRepository formsRepository,
                           AppBaseCache appBaseCache,
                           UsersRepository usersRepository,
                           AppDataOperatorsImpl appDataOperators,
                           CacheRepostory cacheRepostory) {
        this.templatesRepository = templatesRepository;
        this.dirsRepository = dirsRepository;
        this.formsRepository = formsRepository;
        this.appBaseCache = appBaseCache;
        this.usersRepository = usersRepository;
        this.appDataOperators = appDataOperators;
        this.cacheRepostory = cacheRepostory;

        // Starts empty; the first call that finds new local images fills it.
        imagePaths = new HashMap<>();
    }

    /**
     * Lists the current project's template directories followed by its templates in one list. The
     * two requests are zipped, so the list is built only once both have emitted, and an error from
     * either fails the whole result. A null list from either side is skipped rather than added.
     */
    public Observable<List<VoTemplates>> getProjectTemplates(){
        final String projectId = appBaseCache.getProjectId();
        final String userId = appBaseCache.getUserId();

        return Observable.zip(getProjectDirs(projectId),getProjectTemplates(projectId), new Func2<List<VoTemplates>, List<VoTemplates>, List<VoTemplates>>() {
            @Override
            public List<VoTemplates> call(List<VoTemplates> voDirs, List<VoTemplates> voTemplates) {
                List<VoTemplates> all = new ArrayList<>();

                if(voDirs != null){
                    all.addAll(voDirs);
                }

                if(voTemplates != null){
                    all.addAll(voTemplates);
                }
                return all;
            }
        });
    }



    /**
     * Loads the given forms of the current project and converts them into sheet infos for the
     * current user.
     */
    public Observable<List<BoNewSheetInfo>> getFormsByIds(List<String> formIds){
        final String projectId = appBaseCache.getProjectId();
        final String userId = appBaseCache.getUserId();

        // FormMapper receives the current user's id together with the users repository.
        return formsRepository.getFormsByIds(projectId,formIds).map(new Func1<List<BoForm>, List<BoNewSheetInfo>>() {
            @Override
            public List<BoNewSheetInfo> call(List<BoForm> boForms) {
                return FormMapper.toInfos(boForms,userId,usersRepository);
            }
        });
    }

    /**
     * Loads one page of forms in the given UI state for the current project. The state name is
     * first translated by getV_state, so "approving" becomes "processing", and skip and limit are
     * passed through after a fixed 0.
     */
    public Observable<List<BoNewSheetInfo>> getFormsByState(String state, int skip, int limit){
        final String projectId = appBaseCache.getProjectId();
        final String userId = appBaseCache.getUserId();
        final String v_state = getV_state(state);

        // The project member list is not read in the combiner, but zipping with it means the form
        // mapping runs only after the users request has emitted, and an error there fails the
        // page.
        return Observable.zip(usersRepository.getProjectUsers(projectId),
                formsRepository.getFormsByProjectId(projectId, v_state, 0, skip, limit),
                new Func2<List<BoProjectMember>, List<BoForm>, List<BoNewSheetInfo>>() {
                    @Override
                    public List<BoNewSheetInfo> call(List<BoProjectMember> boProjectMembers, List<BoForm> boForms) {
                        return FormMapper.toInfos(boForms,userId, usersRepository);
                    }
                });
    }

    /**
     * Loads a form, switches the cache's temporary project to the form's project, then loads the
     * form's template and merges both into a VoCurrentTrace with getCurrentTrace.
     */
    public Observable<VoCurrentTrace> getFormCurrentTrace(String formId){
        return formsRepository.getFormById(formId).flatMap(new Func1<BoForm, Observable<VoCurrentTrace>>() {
            @Override
            public Observable<VoCurrentTrace> call(final BoForm boForm) {
                if (boForm == null) {
                    return null;
                }
                appBaseCache.setTempProject(boForm.getProjectId());
                return templatesRepository.getTemplatesById(boForm.getTemplateId()).map(new Func1<BoSheetTemplate, VoCurrentTrace>() {
                    @Override
                    public VoCurrentTrace call(BoSheetTemplate boSheetTemplate) {
                        return getCurrentTrace(boForm,boSheetTemplate);
                    }
                });
            }
        });
    }

    /**
     * Builds the initial commit trace for a new form from a template; getCommitTrace decides how
     * each field value is seeded.
     */
    public Observable<VoCommitTrace> getTemplateTrace(String templateId){
        return templatesRepository.getTemplatesById(templateId).map(new Func1<BoSheetTemplate, VoCommitTrace>() {
            @Override
            public VoCommitTrace call(BoSheetTemplate boSheetTemplate) {
                return getCommitTrace(boSheetTemplate);
            }
        });
    }

    /**
     * Delegates straight to the form repository with no mapping.
     */
    public Observable<String> getFormFile(String formId){

        return formsRepository.getFormFile(formId);
    }

    /**
     * Creates a new form and then fills in the current user's data on it, in two requests. After
     * local images are uploaded, a form is posted whose traces list starts with the commit state
     * assigned to the current user and continues with each chosen next state and its assignee. The
     * response is searched for the trace assigned to the current user, and that trace is updated
     * with the field values. If the response has no form, no form id or no such trace, the
     * observable ends with a NetworkErrorException instead.
     */
    public Observable<Object> createForm(final VoCommitTrace commitTrace, final List<String> selectionIds){
        final String templateId = commitTrace.getTemplateId();
        final String projectId = appBaseCache.getProjectId();
        final String userId = appBaseCache.getUserId();

        return Observable.just(commitTrace).map(new Func1<VoCommitTrace, List<VoField>>() {
            @Override
            public List<VoField> call(VoCommitTrace commitTrace) {

                return commitTrace.getFields();
            }
        }).flatMap(new Func1<List<VoField>, Observable<Object>>() {
            @Override
            public Observable<Object> call(final List<VoField> vos) {
                // Emits imagePaths, either at once or after uploading new local files, so the
                // payload below can refer to server picture strings.
                Observable<Map<String,String>> imagesObservable = getLocalImg(vos, projectId);

                return imagesObservable.flatMap(new Func1<Map<String, String>, Observable<Object>>() {
                    @Override
                    public Observable<Object> call(Map<String, String> images) {
                        Map<String, Object> dataMap = new HashMap<>();
                        dataMap.put("templateId",templateId);
                        dataMap.put("name", commitTrace.getTemplateName());
                        dataMap.put("projectId",projectId);
                        dataMap.put("selectionSetIds",selectionIds);
                        String stateId = commitTrace.getStateId();
                        List<Map<String,Object>> traces = new ArrayList<>();
                        Map<String, Object> trace = new HashMap<>();
                        trace.put("stateId",stateId);
                        trace.put("order",commitTrace.getOrder());
                        // The first trace is the commit state itself, assigned to the submitting
                        // user with the order taken from the commit trace.
                        trace.put("assignTo",userId);
                        traces.add(trace);
                        // With no next states the form is posted with only the submitting user's
                        // trace.
                        if(commitTrace.getNexts() != null) {
                            for (VoState state : commitTrace.getNexts()) {
                                Map<String, Object> temp = new HashMap<>();
                                temp.put("stateId", state.getStateId());
                                // A next state without a chosen assignee is still sent, with
                                // assignTo set to null.
                                temp.put("assignTo", state.getAssignTo() != null ? state.getAssignTo().getId() : null);
                                temp.put("order", state.getOrder());
                                traces.add(temp);
                            }
                        }
                        dataMap.put("traces",traces);

                        // The form body is serialized once, after all traces are added.
                        String body = JsonSerializer.getInstance().serialize(dataMap);

                        return formsRepository.postForm(body).flatMap(new Func1<BoForm, Observable<?>>() {
                            @Override
                            public Observable<Object> call(BoForm boForm) {
                                List<FieldData> datas = new ArrayList<>();
                                for(VoField field : vos){
                                    String fieldId = field.getId();
                                    // Value rule per field, checked in this order: a default value
                                    // type of "5" sends the chosen user's id, or null if none, and
                                    // marks the data as sign; otherwise a chosen user sends its
                                    // show name; otherwise a type "6" field with a value sends the
                                    // uploaded picture string from imagePaths, falling back to the
                                    // stored value when that path was never uploaded; anything
                                    // else sends its raw value. Example: a type "6" field holding
                                    // "/a.jpg" that uploaded as "p1" sends "p1".
                                    boolean sign = "5".equals(field.getDefaultValueType());
                                    boolean image = "6".equals(field.getType());
                                    String value = null;
                                    if(sign){
                                        if(field.getUserValue() != null) {
                                            value = field.getUserValue().getId();
                                        }
                                    }else if(field.getUserValue() != null){
                                        value = field.getUserValue().getShowName();
                                    }else if(image && !TextUtils.isEmpty(field.getValue())){
                                        // getLocalImg emits imagePaths itself, so reading the
                                        // field here uses the same map as the images argument.
                                        value = imagePaths.get(field.getValue());
                                        if(TextUtils.isEmpty(value)){
                                            value = field.getValue();
                                        }
                                    } else{
                                        value = field.getValue();
                                    }

                                    FieldData data = new FieldData(fieldId,value,sign);
                                    // Only image fields get the flag set; other fields keep
                                    // FieldData's own default.
                                    if(image){
                                        data.setImage(image);
                                    }
                                    datas.add(data);
                                }

                                if(boForm != null){
                                    String formId = boForm.getId();
                                    String traceId = null;
                                    List<FormTrace> traces = boForm.getTraces();
                                    if(traces != null) {
                                        for (FormTrace trace : traces) {
                                            // The first trace in the response assigned to the
                                            // current user is the one that receives the field
                                            // data.
                                            if (userId.equals(trace.getAssignTo())) {
                                                traceId = trace.getId();
                                                break;
                                            }
                                        }
                                    }

                                    if(!TextUtils.isEmpty(formId) && !TextUtils.isEmpty(traceId)){
                                        return formsRepository.updateFormTrace(formId,traceId, datas,false,false);
                                    }
                                }

                                return Observable.error(new NetworkErrorException());
                            }
                        });
                    }
                });

            }
        });
    }

    /**
     * Renders a preview of an existing form using both the earlier states' fields and the current
     * state's fields, sent together in one JSON body built by getJsonBody after images are
     * uploaded. Null field lists are skipped, so a trace without earlier fields previews only its
     * current fields.
     */
    public Observable<String> previewForm(final VoCurrentTrace currentTrace){
        final String templateId = currentTrace.getTemplateId();
        final String projectId = appBaseCache.getProjectId();
        return Observable.just(currentTrace).map(new Func1<VoCurrentTrace, List<VoField>>() {
            @Override
            public List<VoField> call(VoCurrentTrace currentTrace) {
                List<VoField> vos = new ArrayList<>();
                // Earlier fields are added first, so their entries precede those of the current
                // state in the data list.
                if(currentTrace.getPreFields() != null){
                    vos.addAll(currentTrace.getPreFields());
                }
                if(currentTrace.getFields() != null){
                    vos.addAll(currentTrace.getFields());
                }
                return vos;
            }
        }).flatMap(new Func1<List<VoField>, Observable<String>>() {
            @Override
            public Observable<String> call(final List<VoField> vos) {
                Observable<Map<String,String>> imagesObservable = getLocalImg(vos, projectId);
                return imagesObservable.flatMap(new Func1<Map<String, String>, Observable<String>>() {
                    @Override
                    public Observable<String> call(Map<String, String> images) {
                        String body = getJsonBody(images,vos,templateId);
                        return formsRepository.getFormPreview(templateId,body);
                    }
                });
            }
        });

    }

    /**
     * Renders a preview for a form that does not exist yet, using only the commit trace's fields.
     */
    public Observable<String> previewForm(final VoCommitTrace commitTrace){
        final String templateId = commitTrace.getTemplateId();
        final String projectId = appBaseCache.getProjectId();
        return Observable.just(commitTrace).map(new Func1<VoCommitTrace, List<VoField>>() {
            @Override
            public List<VoField> call(VoCommitTrace commitTrace) {
                return commitTrace.getFields();
            }
        }).flatMap(new Func1<List<VoField>, Observable<String>>() {
            @Override
            public Observable<String> call(final List<VoField> vos) {
                Observable<Map<String,String>> imagesObservable = getLocalImg(vos, projectId);
                return imagesObservable.flatMap(new Func1<Map<String, String>, Observable<String>>() {
                    @Override
                    public Observable<String> call(Map<String, String> images) {
                        String body = getJsonBody(images,vos,templateId);
                        return formsRepository.getFormPreview(templateId,body);
                    }
                });
            }
        });

    }

    /**
     * Builds the preview payload {"templateId": ..., "data": [...]}, where each entry holds the
     * field's key and a value chosen by the same rule createForm uses, plus sign or image flags
     * set to true only when they apply. Unlike the submit paths, entries are keyed by field key
     * rather than field id, and image paths are looked up in the images argument.
     */
    private String getJsonBody(Map<String, String> images,List<VoField> vos, String templateId){
        List<Map<String, Object>> datas = new ArrayList<>();
        for (VoField field : vos) {
            String key = field.getKey();
            boolean sign = "5".equals(field.getDefaultValueType());
            boolean image = "6".equals(field.getType());
            String value = null;
            if (sign) {
                if (field.getUserValue() != null) {
                    value = field.getUserValue().getId();
                }
            } else if (field.getUserValue() != null) {
                value = field.getUserValue().getShowName();
            } else if (image && !TextUtils.isEmpty(field.getValue())) {
                value = images.get(field.getValue());
                if (TextUtils.isEmpty(value)) {
                    value = field.getValue();
                }
            } else {
                value = field.getValue();
            }

            // A field with an empty value or key adds no entry; for example a field with key "k1"
            // and value "x" gives {"key":"k1","value":"x"}, while one with an empty key is dropped
            // even when filled.
            if (TextUtils.isEmpty(value) || TextUtils.isEmpty(key)) {
                continue;
            }

            Map<String, Object> data = new HashMap<>();
            data.put("key", key);
            data.put("value", value);
            if (sign) {
                data.put("sign", true);
            }
            if (image) {
                data.put("image", true);
            }
            datas.add(data);
        }

        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("templateId",templateId);
        dataMap.put("data",datas);

        return JsonSerializer.getInstance().serialize(dataMap);
    }

    /**
     * Uploads local image files referenced by type "6" fields and emits the imagePaths map with
     * the new picture strings added. A value is uploaded only if it names a file that exists on
     * the device and has no entry in imagePaths yet, so values that are already remote strings, or
     * were uploaded before, are left alone. With nothing new to upload, the current map is emitted
     * directly without any request.
     */
    private Observable<Map<String,String>> getLocalImg(List<VoField> vos, final String projectId){
        Observable<Map<String,String>> imagesObservable ;
        final List<String> locals = new ArrayList<>();
        for(VoField vo : vos){
            if("6".equals(vo.getType()) && !TextUtils.isEmpty(vo.getValue())){
                // Duplicate paths are not collapsed: two fields holding the same new file add it
                // to locals twice, and both copies are uploaded.
                if(new File(vo.getValue()).exists() && imagePaths.get(vo.getValue()) == null){
                    locals.add(vo.getValue());
                }
            }
        }

        if(locals.isEmpty()){
            imagesObservable = Observable.just(imagePaths);
        }else{
            imagesObservable = RequestBodyUtils.getImageFilePartObservable(locals)
                    .flatMap(new Func1<List<MultipartBody.Part>, Observable<Map<String, String>>>() {
                        @Override
                        public Observable<Map<String,String>> call(List<MultipartBody.Part> parts) {
                            // The part count, the parts and the project id are posted together;
                            // ResponseUtils.handle checks the response before its body is used.
                            return appDataOperators.getRetrofitClient().get(BaseApi.class).postPictures(parts.size(), parts, projectId).map(new Func1<Response<List<NetPicture>>, List<NetPicture>>() {
                                @Override
                                public List<NetPicture> call(Response<List<NetPicture>> listResponse) {
                                    ResponseUtils.handle(listResponse);
                                    return listResponse.body();
                                }
                            }).map(new Func1<List<NetPicture>, Map<String, String>>() {
                                @Override
                                public Map<String, String> call(List<NetPicture> netPictures) {
                                    // Results are paired with local paths by position, so the i-th
                                    // returned picture is recorded for the i-th uploaded path; the
                                    // response has to list at least as many pictures as were
                                    // uploaded, in upload order.
                                    for (int i = 0; i < locals.size(); i++) {
                                        String path = locals.get(i);
                                        NetPicture picture = netPictures.get(i);
                                        imagePaths.put(path, picture.getPicture());
                                    }
                                    return imagePaths;
                                }
                            });

                        }
                    });
        }
        return imagesObservable;
    }

    /**
     * Saves the current user's data on an existing form trace. When the trace has no next states,
     * or cache is true, the field values are sent alone with the cache and reject flags. Otherwise
     * two requests run in order: first the form's traces are posted, the current one with order 0
     * and the current user as assignee followed by each next state with its trace id and chosen
     * assignee, and only after that emits are the field values sent. An error in the first request
     * skips the second.
     */
    public Observable<Object> updateTrace(final VoCurrentTrace currentTrace, final boolean reject, final boolean cache){
        final String projectId = appBaseCache.getProjectId();
        final String formId = currentTrace.getFormId();
        final String traceId = currentTrace.getTraceId();

        return Observable.just(currentTrace).map(new Func1<VoCurrentTrace, List<VoField>>() {
            @Override
            public List<VoField> call(VoCurrentTrace currentTrace) {
                return currentTrace.getFields();
            }
        }).flatMap(new Func1<List<VoField>, Observable<Object>>() {
            @Override
            public Observable<Object> call(final List<VoField> vos) {
                Observable<Map<String, String>> imagesObservable = getLocalImg(vos, projectId);
                return imagesObservable.flatMap(new Func1<Map<String, String>, Observable<Object>>() {
                    @Override
                    public Observable<Object> call(Map<String, String> images) {
                        Observable<Object> objectObservable;
                        Map<String, Object> dataMap = new HashMap<>();
                        String userId = appBaseCache.getUserId();

                        // A true cache takes this branch even when next states exist, so saving
                        // without submitting never posts the trace assignments.
                        if(currentTrace.getNexts() == null || currentTrace.getNexts().isEmpty() || cache) {
                            List<FieldData> datas = new ArrayList<>();
                            // Same value rule as createForm, except that no image flag is set on
                            // the FieldData.
                            for (VoField field : vos) {
                                String fieldId = field.getId();
                                boolean sign = "5".equals(field.getDefaultValueType());
                                boolean image = "6".equals(field.getType());
                                String value = null;
                                if (sign) {
                                    if (field.getUserValue() != null) {
                                        value = field.getUserValue().getId();
                                    }
                                } else if (field.getUserValue() != null) {
                                    value = field.getUserValue().getShowName();
                                } else if (image && !TextUtils.isEmpty(field.getValue())) {
                                    value = imagePaths.get(field.getValue());
                                    if (TextUtils.isEmpty(value)) {
                                        value = field.getValue();
                                    }
                                } else {
                                    value = field.getValue();
                                }

                                FieldData data = new FieldData(fieldId, value, sign);
                                datas.add(data);
                            }
                            objectObservable = formsRepository.updateFormTrace(formId,traceId, datas,cache,reject);
                        }else{
                            List<Map<String, Object>> datas = new ArrayList<>();
                            Map<String,Object> current = new HashMap<>();
                            // The template name goes into the same body as the traces list, under
                            // "name".
                            dataMap.put("name",currentTrace.getTemplateName());
                            current.put("_id",currentTrace.getTraceId());
                            current.put("stateId", currentTrace.getStateId());
                            current.put("assignTo", userId);
                            // Order 0 matches getCurrentTrace, which offers next states only when
                            // the user's trace has order 0.
                            current.put("order",0);
                            datas.add(current);
                            for(VoState vo: currentTrace.getNexts()){
                                Map<String, Object> data = new HashMap<>();
                                // Each next state carries the trace id it was built from in
                                // getCurrentTrace.
                                data.put("_id", vo.getId());
                                data.put("stateId", vo.getStateId());
                                data.put("assignTo",vo.getAssignTo() != null ? vo.getAssignTo().getId() : null );
                                data.put("order",vo.getOrder());
                                datas.add(data);
                            }

                            dataMap.put("traces",datas);

                            objectObservable = formsRepository.updateFormTrace(formId,JsonSerializer.getInstance().serialize(dataMap)).flatMap(new Func1<Object, Observable<Object>>() {
                                @Override
                                public Observable<Object> call(Object o) {
                                    // The field list is built here, after the trace request emits,
                                    // using the same rule as the branch above.
                                    List<FieldData> datas = new ArrayList<>();
                                    for (VoField field : vos) {
                                        String fieldId = field.getId();
                                        boolean sign = "5".equals(field.getDefaultValueType());
                                        boolean image = "6".equals(field.getType());
                                        String value = null;
                                        if (sign) {
                                            if (field.getUserValue() != null) {
                                                value = field.getUserValue().getId();
                                            }
                                        } else if (field.getUserValue() != null) {
                                            value = field.getUserValue().getShowName();
                                        } else if (image && !TextUtils.isEmpty(field.getValue())) {
                                            value = imagePaths.get(field.getValue());
                                            if (TextUtils.isEmpty(value)) {
                                                value = field.getValue();
                                            }
                                        } else {
                                            value = field.getValue();
                                        }

                                        FieldData data = new FieldData(fieldId, value, sign);
                                        datas.add(data);
                                    }
                                    return formsRepository.updateFormTrace(formId,traceId, datas,cache,reject);
                                }
                            });
                        }

                        return objectObservable;
                    }
                });

            }
        });
    }

    /**
     * Counts forms in four UI states for the current project and emits them as one list in the
     * order pending, approving, draft, complete. Each state name goes through getV_state, the list
     * is built only after all four counts arrive, and an error in any of them fails the result.
     */
    public Observable<List<Integer>> getStateFormCounts(){
        String projectId = appBaseCache.getProjectId();
        return Observable.zip(getStateFormsCount("pending",projectId),
                getStateFormsCount("approving", projectId),
                getStateFormsCount("draft", projectId),
                getStateFormsCount("complete",projectId), new Func4<Integer, Integer, Integer, Integer, List<Integer>>() {
                    @Override
                    public List<Integer> call(Integer pendingCount, Integer approvingCount, Integer draftCount, Integer completeCount) {
                        List<Integer> list = new ArrayList<Integer>();
                        list.add(pendingCount);
                        list.add(approvingCount);
                        list.add(draftCount);
                        list.add(completeCount);
                        return list;
                    }
                });
    }

    /**
     * Translates the UI state before asking the form repository for its count.
     */
    private Observable<Integer> getStateFormsCount(String state, String projectId){
        String v_state = getV_state(state);
        return formsRepository.getStateFormsCount(projectId, v_state);
    }

    private Observable<List<VoTemplates>> getProjectDirs(String projectId){

        // Directories are requested with a fixed 0 as the second argument and converted by
        // toDirVos; a null list stays null.
        return dirsRepository.getTemplatesDirsByProjectId(projectId,0).map(new Func1<List<BoTemplatesDir>, List<VoTemplates>>() {
            @Override
            public List<VoTemplates> call(List<BoTemplatesDir> boTemplatesDirs) {
                return toDirVos(boTemplatesDirs);
            }
        });
    }

    private Observable<List<VoTemplates>> getProjectTemplates(String projectId){
        // Templates are requested with a fixed 0 as the second argument and converted by
        // toTemplateVos; a null list stays null.
        return templatesRepository.getTemplatesByProjectId(projectId,0).map(new Func1<List<BoSheetTemplate>, List<VoTemplates>>() {
            @Override
            public List<VoTemplates> call(List<BoSheetTemplate> boSheetTemplates) {
                return toTemplateVos(boSheetTemplates);
            }
        });
    }

    /**
     * Restores draft values saved by saveDraftFormToDb onto the given fields and returns that same
     * list. Null is returned when templateId is empty or no draft is stored, and the given list
     * comes back unchanged when either list is empty. Only each field's value is copied, matched
     * by field id; chosen users are not restored, and if the draft holds the same id twice the
     * later entry wins.
     */
    public List<VoField> getDraftFormToDb(String templateId, List<VoField> vos){
        if(TextUtils.isEmpty(templateId)){
            return null;
        }
        String userId = appBaseCache.getUserId();
        String projectId = appBaseCache.getProjectId();
        String draftJson = cacheRepostory.getProjectUserCacheValueSync(projectId,userId, templateId);
        if(TextUtils.isEmpty(draftJson)){
            return null;
        }
        List<VoField> voFields = JsonSerializer.getInstance().fromJsonList(draftJson, VoField.class);
        if(voFields != null && voFields.size() != 0 && vos != null && vos.size() > 0) {
            // Every field is compared against every draft entry, so n fields and m entries cost n
            // times m comparisons.
            for (VoField vo : vos) {
                for (VoField voField : voFields) {
                    if (voField.getId().equals(vo.getId())) {
                        vo.setValue(voField.getValue());
                    }
                }
            }
        }
        return vos;
    }

    /**
     * Stores the fields of a new form under its template id, so getDraftFormToDb can restore
     * their values later.
     */
    public void saveDraftFormToDb(String templateId, List<VoField> vos){
        // A null field list is not written; an empty list is still serialized and written.
        if(TextUtils.isEmpty(templateId) || vos == null){
            return;
        }
        String userId = appBaseCache.getUserId();
        String projectId = appBaseCache.getProjectId();
        cacheRepostory.setProjectUserCacheValueSync(projectId, userId, templateId, JsonSerializer.getInstance().serialize(vos));
    }

    /**
     * Removes the draft stored for this template under the current project and user; an empty
     * template id does nothing.
     */
    public void clearDraftForm(String templateId){
        if(TextUtils.isEmpty(templateId)){
            return;
        }
        String userId = appBaseCache.getUserId();
        String projectId = appBaseCache.getProjectId();
        cacheRepostory.clearProjectCacheValue(projectId, userId, templateId);
    }

    /**
     * Merges a form with its template into the view of the current user's step, returning null if
     * either is null. The current trace is the first one assigned to the user. Traces up to the
     * form's next order, other than that one, supply values for earlier fields, and template
     * states up to and including the current state supply the earlier field definitions. Next
     * states are offered only when the user's trace has order 0. Attached files are checked
     * against local paths, and the result is editable only when the form's current assignees
     * contain the user id.
     */
    private VoCurrentTrace getCurrentTrace(BoForm form, BoSheetTemplate template){
        if(form == null || template == null){
            return null;
        }

        String userId = appBaseCache.getUserId();
        List<FormTrace> traces = form.getTraces();
        List<FormTrace> mPreTraces = new ArrayList<>();
        FormTrace mCurrentTrace = null;
        String traceId = null;
        String stateId = null;
        boolean editable = false;
        SheetTemplateState mCurrentState = null;
        List<SheetTemplateState> states = template.getStates();
        List<SheetTemplateState> mPreStates = new ArrayList<>();
        List<VoState> nexts = null;
        int mStatus = form.getCurrentStatus();
        int mCurrenOrder = form.getNextOrder();
        if(traces != null){
            for(FormTrace trace : traces){
                if(userId.equals(trace.getAssignTo())){
                    mCurrentTrace = trace;
                    traceId = trace.getId();
                    break;
                }
            }

            // When the form's current status is 2, no earlier traces are collected, so the earlier
            // fields are still built but carry no values.
            if(mStatus != 2){
                for(FormTrace trace : traces){
                    // Example: with next order 2 and traces of orders 0, 1, 2 and 3, where the
                    // user's trace has order 1, the earlier traces are those of orders 0 and 2.
                    boolean isPre = trace.getOrder() <= mCurrenOrder;
                    if(isPre & (mCurrentTrace == null || mCurrentTrace != trace)){
                        mPreTraces.add(trace);
                    }
                }
            }

            // Another trace becomes a next state only if its state id is found in the template;
            // traces whose state is missing are dropped, and the VoState keeps the trace id for
            // updateTrace.
            if(mCurrentTrace != null && mCurrentTrace.getOrder() == 0){
                nexts = new ArrayList<>();
                for(FormTrace trace : traces){
                    if(mCurrentTrace != trace) {
                        if(states != null) {
                            for(SheetTemplateState state:states) {
                                if(state.getId().equals(trace.getStateId())){
                                    VoState vo = new VoState(trace.getId(),state.getId(),state.getName(),state.getOrder());
                                    nexts.add(vo);
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }

        if(mCurrentTrace != null) {
            stateId = mCurrentTrace.getStateId();
        }


        // Keyed by field id, so if the current trace repeats a field id the last data entry wins.
        Map<String, FieldData> dataMap = new HashMap<>();
        if(mCurrentTrace != null && mCurrentTrace.getData() != null) {
            for (FieldData data : mCurrentTrace.getData()) {
                dataMap.put(data.getFieldId(), data);
            }
        }
        // Walks template states in order, adding each to the earlier states until the current one
        // is reached. Example: states A, B, C with current B give A and B; if the state id matches
        // none, every state is added and mCurrentState stays null.
        if(states != null && !TextUtils.isEmpty(stateId)) {
            for(SheetTemplateState state:states) {
                mPreStates.add(state);
                if(stateId.equals(state.getId())){
                    mCurrentState = state;
                    break;
                }
            }
        }


        List<VoField> fields = new ArrayList<>();
        setCurrentField(userId,mCurrentState, dataMap, fields);

        // Data from all earlier traces is merged by field id, so a trace later in the form's list
        // overrides an earlier one for the same field.
        Map<String, FieldData> preDataMap = new HashMap<>();
        List<VoField> preFields = new ArrayList<>();
        for(FormTrace trace : mPreTraces){
            if(trace.getData() != null && trace.getData().size() > 0){
                for(FieldData data : trace.getData()){
                    preDataMap.put(data.getFieldId(),data);
                }
            }
        }

        for (SheetTemplateState state : mPreStates){
            setPreField(state,preDataMap,preFields);
        }

        String projectId = appBaseCache.getProjectId();
        List<FormFile> formFiles = form.getFiles();
        List<VoFile> files = null;
        if(formFiles != null){
            files = new ArrayList<>();
            for(FormFile formFile : formFiles){
                String name = formFile.getName();
                String fileId = formFile.getFileId();
                String pdfView = formFile.getPdfView();
                String suffix = BimTextUtils.getSuffix(name);
                // Files whose suffix maps to the "excel" type look for an html preview, all others
                // for a pdf preview.
                boolean isExcel = DocumentUtils.getTypeBySuffix(suffix).equals("excel");
                String path = BaseConstants.getDocumentFilePath(projectId, fileId, suffix);
                // A file counts as downloaded if either the original or its preview exists
                // locally; the preview path stays null when the form file has no pdfView.
                boolean exist = false;
                String pdfPath = null;
                if (!TextUtils.isEmpty(pdfView)) {
                    pdfPath = BaseConstants.getDocumentFilePath(projectId, pdfView, isExcel ? "html" : "pdf");
                    if (BimFileUtils.existFiles(pdfPath)) {
                        exist = true;
                    }
                }

                if (BimFileUtils.existFiles(path)) {
                    exist = true;
                }
                // The length is narrowed to int for VoFile.
                VoFile file = new VoFile(fileId, name, (int) formFile.getLength());
                file.setPath(path);
                file.setPdfView(formFile.getPdfView());
                file.setPdfPath(pdfPath);
                file.setDownload(exist);
                file.setSuffix(suffix);
                files.add(file);
            }
        }

        if(form.getCurrentAssignTo() != null && form.getCurrentAssignTo().contains(userId)){
            editable = true;
        }

        VoCurrentTrace mVoCurrentTrace = new VoCurrentTrace(traceId,stateId,editable,fields,preFields);
        mVoCurrentTrace.setNextOrder(form.getNextOrder());
        mVoCurrentTrace.setCurrentStatus(form.getCurrentStatus());
        if(mCurrentState != null){
            mVoCurrentTrace.setName(mCurrentState.getName());
        }
        mVoCurrentTrace.setFiles(files);
        mVoCurrentTrace.setFormId(form.getId());
        mVoCurrentTrace.setNexts(nexts);
        mVoCurrentTrace.setTemplateId(template.getId());
        mVoCurrentTrace.setTemplateName(template.getName());


        return  mVoCurrentTrace;
    }

    /**
     * Adds one VoField per field of an earlier state and fills it from the merged earlier data. A
     * field whose default value equals a fixed marker string has its stored value treated as a
     * user id and resolved to a user; other fields take the stored value as is. Fields without
     * stored data are added with no value.
     */
    private void setPreField(SheetTemplateState state,Map<String, FieldData> dataMap, List<VoField> mPreFields){
        if (state != null && state.getFields() != null) {
            for (SheetTemplateField field : state.getFields()) {
                VoField voField = new VoField(field.getId(), field.isVisiable(), field.isMustfillin(), field.getType(), field.getName(), field.getKey(),field.getDefaultValueType(),field.getDefaultValue());
                mPreFields.add(voField);
                FieldData data = dataMap.get(field.getId());
                if (data != null) {
                    if ("\u5f53\u524d\u7528\u6237".equals(voField.getDefaultValue())) {
                        BoUserMin userMin = usersRepository.getUserMinById(data.getValue());
                        voField.setUserValue(userMin);
                    } else  {
                        voField.setValue(data.getValue());
                    }
                }
            }
        }
    }

    /**
     * Adds one VoField per field of the current state and sets its initial value. With stored
     * data, marker fields resolve the stored value as a user id, a mandatory field whose stored
     * value is empty falls back to its default (for type "2", the first item parsed from the
     * default, or the whole default when that parse gives nothing), and any other stored value is
     * used as is. Without stored data, marker fields get the current user, and fields with default
     * value type "2" get the project name or today's date when their default is one of two other
     * fixed marker strings; every other field stays empty.
     */
    private void setCurrentField(String userId, SheetTemplateState mCurrentState, Map<String, FieldData> dataMap,List<VoField> fields){
        if (mCurrentState != null && mCurrentState.getFields() != null) {
            for (SheetTemplateField field : mCurrentState.getFields()) {
                VoField voField = new VoField(field.getId(), field.isVisiable(), field.isMustfillin(), field.getType(), field.getName(), field.getKey(),field.getDefaultValueType(),field.getDefaultValue());

                fields.add(voField);
                FieldData data = dataMap.get(field.getId());
                if (data != null) {
                    if ("\u5f53\u524d\u7528\u6237".equals(voField.getDefaultValue())) {
                        BoUserMin userMin = usersRepository.getUserMinById(data.getValue());
                        voField.setUserValue(userMin);
                    } else  {
                        if(TextUtils.isEmpty(data.getValue()) && field.isMustfillin()){
                            if("2".equals(field.getType())){
                                List<String> arrs = BimTextUtils.getStringList(field.getDefaultValue());
                                if(arrs != null && !arrs.isEmpty()) {
                                    voField.setValue(arrs.get(0));
                                }else{
                                    voField.setValue(field.getDefaultValue());
                                }
                            }else{
                                voField.setValue(field.getDefaultValue());
                            }
                        }else{
                            voField.setValue(data.getValue());
                        }
                    }
                } else{
                    if ("\u5f53\u524d\u7528\u6237".equals(voField.getDefaultValue())) {
                        BoUserMin userMin =  usersRepository.getUserMinById(userId);
                        voField.setUserValue(userMin);
                    } else if("2".equals(voField.getDefaultValueType())){
                        if("\u5de5\u7a0b\u540d\u79f0".equals(voField.getDefaultValue())){
                            voField.setValue(appBaseCache.getProjectName());
                        } else if("\u7f16\u8f91\u65f6\u95f4".equals(voField.getDefaultValue())){
                            // This formats the date with fomatWithDay, while getCommitTrace
                            // formats the same marker with fomatWithMimute.
                            voField.setValue(BimDateUtils.fomatWithDay(new Date()));
                        }
                    }
                }

            }
        }
    }

    /**
     * Builds the commit view for a new form: the template's first state is the one being filled,
     * and each later state becomes a next state without a trace id. Each field of the first state
     * is seeded by these checks in order: type "2" takes the first item parsed from its default,
     * or the whole default; a default equal to the user marker takes the current user; default
     * value type "2" takes the project name or the current time for the two other markers and
     * nothing otherwise; every remaining field takes its default value. A null or empty state list
     * gives no fields, a null state id and null nexts.
     */
    private VoCommitTrace getCommitTrace(BoSheetTemplate template){
        if(template == null){
            return null;
        }
        VoCommitTrace commitTrace;
        String templateId = template.getId();
        String stateId = null;
        String userId = appBaseCache.getUserId();
        List<SheetTemplateState> states = template.getStates();
        SheetTemplateState mCurrentState = null;
        List<VoState> nexts = null;
        if(states != null && !states.isEmpty()){
            nexts = new ArrayList<>();
            for(int i = 0; i < states.size(); i++){
                SheetTemplateState state = states.get(i);
                if(i == 0){
                    mCurrentState = state;
                    stateId = state.getId();
                }else{
                    VoState vo = new VoState(state.getId(),state.getName(),state.getOrder());
                    nexts.add(vo);
                }
            }
        }
        List<VoField> fields = new ArrayList<>();
        if(mCurrentState != null && mCurrentState.getFields() != null) {
            for (SheetTemplateField field : mCurrentState.getFields()) {
                VoField voField = new VoField(field.getId(), field.isVisiable(), field.isMustfillin(), field.getType(), field.getName(), field.getKey(),field.getDefaultValueType(),field.getDefaultValue());
                fields.add(voField);
                if("2".equals(field.getType())){
                    List<String> arrs = BimTextUtils.getStringList(field.getDefaultValue());
                    if(arrs != null && !arrs.isEmpty()) {
                        voField.setValue(arrs.get(0));
                    }else{
                        voField.setValue(field.getDefaultValue());
                    }
                }else if("\u5f53\u524d\u7528\u6237".equals(voField.getDefaultValue())){
                    BoUserMin userMin = usersRepository.getUserMinById(userId);
                    voField.setUserValue(userMin);
                }else if("2".equals(voField.getDefaultValueType())){
                    if("\u5de5\u7a0b\u540d\u79f0".equals(voField.getDefaultValue())){
                        // The project name comes from the local database record for the current
                        // project, falling back to the cached project name when no record exists.
                        DbProject dbProject = appDataOperators.getDaoSession().getDbProjectDao().load(appBaseCache.getProjectId());
                        voField.setValue(dbProject == null ? appBaseCache.getProjectName() : dbProject.getName() );
                    }else if("\u7f16\u8f91\u65f6\u95f4".equals(voField.getDefaultValue())){
                        voField.setValue(BimDateUtils.fomatWithMimute(new Date()));
                    }
                }else{
                    voField.setValue(voField.getDefaultValue());
                }
            }
        }

        commitTrace = new VoCommitTrace(templateId,stateId,fields);
        if(mCurrentState != null){
            commitTrace.setName(mCurrentState.getName());
        }
        commitTrace.setNexts(nexts);
        commitTrace.setTemplateName(template.getName());

        return commitTrace;
    }


   /**
    * Translates a UI state name into the server's state value: "approving" gives "processing",
    * "complete" gives "completed", "draft" stays "draft" and "pending" gives "assign". Any other
    * name gives an empty string, and a null name throws NullPointerException from the string
    * switch.
    */
   private String getV_state(String state){
       String v_state;
       switch (state){
           case "approving":
               v_state = "processing";
               break;
           case "complete":
               v_state = "completed";
               break;
           case "draft":
               v_state = "draft";
               break;
           case "pending":
               v_state = "assign";
               break;
           default:
               v_state = "";
       }
       return v_state;
   }

    /**
     * Converts directory records into VoTemplates entries, skipping null records; a null list
     * gives null, which getProjectTemplates then skips.
     */
    private List<VoTemplates> toDirVos(List<BoTemplatesDir> bos){
        if(bos == null){
            return null;
        }

        List<VoTemplates> vos = new ArrayList<>();

        for(BoTemplatesDir bo: bos){
            VoTemplates vo = toDirVo(bo);
            if(vo != null) {
                vos.add(vo);
            }
        }
        return vos;
    }

    private VoTemplates toDirVo(BoTemplatesDir bo) {
        if(bo == null) return null;
        // Directories are built with 0 in the third slot and their parent id, while toTemplateVo
        // uses 1 and the template's dir id, which is how the two kinds are told apart in the
        // merged list.
        return new VoTemplates(bo.getId(), bo.getName(), 0,bo.getParentId());
    }

    /**
     * Converts template records the same way as toDirVos, skipping null records and returning null
     * for a null list.
     */
    private List<VoTemplates> toTemplateVos(List<BoSheetTemplate> bos){
        if(bos == null){
            return null;
        }

        List<VoTemplates> vos = new ArrayList<>();

        for(BoSheetTemplate bo: bos){
            VoTemplates vo = toTemplateVo(bo);
            if(vo != null) {
                vos.add(vo);
            }
        }
        return vos;
    }

    private VoTemplates toTemplateVo(BoSheetTemplate bo) {
        if(bo == null) return null;
        return new VoTemplates(bo.getId(), bo.getName(), 1,bo.getDirId());
    }
}
