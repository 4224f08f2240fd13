/*
 * Loads a document list for one view and creates documents by turning a source type into an action
 * code and a parameter map for one of two injected use cases. Callers set the view with
 * setAssociatedView and the source fields (docType plus code, uuid, selectionId, docIdList or
 * isChild, as the type needs) before calling getDocuments, which reads those fields when called.
 * Each request first shows the view's loading state. The subscriber callbacks then hide it and
 * push results or error text back to the same view.
 */
package net.pelsator.app.phone.modules.document.presenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import net.pelsator.app.common.constant.ActionEnums;
import net.pelsator.app.common.constant.ResultEnums;
import net.pelsator.app.common.exception.DefaultErrorBundle;
import net.pelsator.app.common.exception.IErrorBundle;
import net.pelsator.app.common.util.BimTextUtils;
import net.pelsator.app.domain.businessobject.document.BoDocumentInfo;
import net.pelsator.app.domain.businessobject.document.BoDocumentPhotoInfo;
import net.pelsator.app.domain.interactor.DefaultSubscriber;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.document.DocumentInfoUseCase;
import net.pelsator.app.domain.interactor.mixin.MixinUseCase;
import net.pelsator.app.phone.modules.document.IDocumentListContract;

import rx.Subscriber;

/**
 * 类描述：DocumentPresenter 文档的列表展示presenter
 */
public class DocumentListPresenter implements IDocumentListContract.IDocumentListPresenter {
    /**
     * Serves every non-MIXIN read and document creation; its parameters are set just before each
     * execute call.
     */
    private DocumentInfoUseCase documentInfoUseCase;
    /**
     * Used only by the MIXIN branch of getDocuments, with the mixin id taken from the code field.
     */
    private MixinUseCase mixinUseCase;
    /**
     * 数据源的类型和所用参数的对应关系
     * uuid  ASSOCIATED
     * code  ASSOCIATED_CODE, MIXIN
     * selectionId TAG_SELECTION
     * docIdList  TAG_TASK
     * <code>
     * MIXIN 时使用 ActionEnums.DATA_DOC 或 ActionEnums.DATA_DOC_CHILD
     * </code>
     */
    private IDocumentListContract.DocumentListView documentListView;
    /**
     * docType picks the branch in getDocuments; modelId is never read while loading and is only
     * exposed through getModelId.
     */
    private String docType, code, uuid,modelId,selectionId;
    private ArrayList<String> docIdList; //任务中传过来的 docId的列表
    /**
     * Read only in the MIXIN branch, where true switches the action from DATA_DOC to
     * DATA_DOC_CHILD.
     */
    private boolean isChild; //是否获取子级

    /**
     * Both use cases arrive as ParametersUseCase and are cast to concrete types, so the first
     * binding must supply a DocumentInfoUseCase and the second a MixinUseCase, or construction
     * throws ClassCastException.
     */
    @Inject
    public DocumentListPresenter(@Named ParametersUseCase documentUseCase,
                                 @Named ParametersUseCase mixinInfoUseCase) {
        this.documentInfoUseCase = (DocumentInfoUseCase) documentUseCase;
        this.mixinUseCase = (MixinUseCase) mixinInfoUseCase;
    }

    public void setDocType(String docType) {
        this.docType = docType;
    }

    public void setUUID(String uuid) {
        this.uuid = uuid;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getUuid() {
        return uuid;
    }

    public String getModelId() {
        return modelId;
    }

    public void setSelectionId(String selectionId) {
        this.selectionId = selectionId;
    }

    public String getSelectionId() {
        return selectionId;
    }

    /**
     * The list is kept by reference, so changes the caller makes later show up in the next
     * TAG_TASK request.
     */
    public void setDocIdList(ArrayList<String> docIdList) {
        this.docIdList = docIdList;
    }

    /**
     * Does nothing when BimTextUtils.isNull reports docType; otherwise it shows loading and runs
     * exactly one request. For example, docType "TAG_SELECTION" with selectionId "s1" sends
     * ACTION_READ_SELECTION_SET with {selectionId=s1} to the document use case.
     */
    public void getDocuments() {

        if (!BimTextUtils.isNull(docType)) {
            showLoading();
            //获取混合列表
            if (docType.equals("MIXIN")) {
                // MIXIN reads key the code field as mixinId, not uuid.
                Map<String, String> parames = new HashMap<>();
                parames.put("mixinId", code);
                mixinUseCase.setParameters(parames);

                ActionEnums actionEnums = ActionEnums.DATA_DOC;
                // isChild starts false, so without setIsChild the top-level DATA_DOC read is used.
                if (isChild) {
                    actionEnums = ActionEnums.DATA_DOC_CHILD;
                }

                // In this branch an error replaces the list with an empty one, so earlier rows
                // disappear, and each of the three callbacks hides loading.
                mixinUseCase.execute(actionEnums, new DefaultSubscriber<List<BoDocumentInfo>>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showErrorMessage(new DefaultErrorBundle(e));
                        documentListView.updateDocuments(Collections.<BoDocumentInfo>emptyList());
                        hideLoading();
                    }

                    @Override
                    public void onNext(List<BoDocumentInfo> documentInfos) {
                        super.onNext(documentInfos);
                        // The list is passed on without a null or size check, so an empty result
                        // clears the view.
                        documentListView.updateDocuments(documentInfos);
                        hideLoading();
                    }
                });
            } else {
                // DATA_READ is kept for any docType not matched below; DWG, COMPLETED and FREQUENT
                // only change the action and set no parameters here.
                ActionEnums actionEnums = ActionEnums.DATA_READ;
                switch (docType) {
                    case "DWG":
                        actionEnums = ActionEnums.ACTION_READ_DWG;
                        break;

                    case "COMPLETED":
                        actionEnums = ActionEnums.ACTION_READ_COMPLETED;
                        break;

                    case "FREQUENT":
                        actionEnums = ActionEnums.ACTION_READ_FREQUENT;
                        break;

                    case "ASSOCIATED": {
                        actionEnums = ActionEnums.ACTION_READ_ASSOCIATED;

                        Map<String, String> associatedParameters = new HashMap<>();
                        associatedParameters.put("uuid", uuid);
                        documentInfoUseCase.setParameters(associatedParameters);
                        break;
                    }

                    case "ASSOCIATED_CODE": {
                        actionEnums = ActionEnums.ACTION_READ_ASSOCIATED_CODE;

                        Map<String, String> parametercode = new HashMap<>();
                        parametercode.put("code", code);
                        documentInfoUseCase.setParameters(parametercode);
                        break;
                    }

                    case "TAG_SELECTION":{
                        actionEnums = ActionEnums.ACTION_READ_SELECTION_SET;

                        Map<String,String> selectionMap = new HashMap<>();
                        selectionMap.put("selectionId",selectionId);
                        documentInfoUseCase.setParameters(selectionMap);
                        break;
                    }

                    case "TAG_TASK":{
                        actionEnums = ActionEnums.ACTION_READ_TASK;
                        Map<String,ArrayList<String>> taskMap  = new HashMap<>();
                        // The task case stores the whole docIdList as one list value under DOCIDS,
                        // while the other cases store single strings.
                        taskMap.put("DOCIDS",docIdList);
                        documentInfoUseCase.setParameters(taskMap);
                        break;
                    }
                }

                // Unlike the MIXIN branch, an error here leaves the current list in place, and
                // onNext does not hide loading, leaving that to onCompleted or onError.
                documentInfoUseCase.execute(actionEnums, new Subscriber<List<BoDocumentInfo>>() {
                    @Override
                    public void onCompleted() {
                        hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        showErrorMessage(new DefaultErrorBundle(e));
                        hideLoading();
                    }

                    @Override
                    public void onNext(List<BoDocumentInfo> documentInfos) {
                        // A null or empty result is ignored, so the view keeps its previous
                        // documents instead of being cleared.
                        if (documentInfos != null && documentInfos.size() > 0) {
                            documentListView.updateDocuments(documentInfos);
                        }
                    }
                });
            }
        }
    }

    /**
     * With null info no create request is sent.
     */
    public void createDocument(final BoDocumentPhotoInfo info) {
        this.showLoading();
        if (info != null) {
            // All six photo-info fields are copied as strings into one map, which is given to the
            // document use case before DATA_CREATE runs.
            Map<String,String> parameter = new HashMap<>();
            parameter.put("name",info.getName());
            parameter.put("path",info.getPath());
            parameter.put("parentId",info.getParentId());
            parameter.put("modelId",info.getModelId());
            parameter.put("uuid",info.getUuid());
            parameter.put("selectionId",info.getSelectionId());
            this.documentInfoUseCase.setParameters(parameter);

            documentInfoUseCase.execute(ActionEnums.DATA_CREATE, new Subscriber<ResultEnums>() {
                @Override
                public void onCompleted() {
                    hideLoading();
                }

                @Override
                public void onError(Throwable e) {
                    showErrorMessage(new DefaultErrorBundle(e));
                    hideLoading();
                }

                @Override
                public void onNext(ResultEnums resultEnums) {
                    // The ResultEnums outcome is handed to the view unchanged; the view decides
                    // how to present it.
                    documentListView.showCreateCase(resultEnums);

                }
            });
        }
    }

    public void setIsChild(boolean isChild) {
        this.isChild = isChild;
    }

    public void showLoading() {

        documentListView.showLoading();

    }

    public void hideLoading() {

        documentListView.hideLoading();

    }

    /**
     * Must be called before any load, create, loading or error call, since each of them
     * dereferences documentListView.
     */
    public void setAssociatedView(IDocumentListContract.DocumentListView view) {
        this.documentListView = view;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        this.documentInfoUseCase.unsubscribe();
    }

    public void showErrorMessage(IErrorBundle errorBundle) {
        // Only the bundle's message text reaches the view.
        this.documentListView.showError(errorBundle.getErrorMessage());
    }
}
