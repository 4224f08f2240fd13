/*
 * Builds and serves a browsable tree of sheet categories and templates for the current project, so
 * a caller can move through it one level at a time. On the first request, or when a refresh is
 * asked for, the category and template lists are fetched together, zipped, and indexed into two
 * maps: children by parent id and nodes by their own id. Later requests are answered from those
 * maps without fetching again. getGradePaSheetTemplate uses the id map to step one level back up.
 * The maps belong to each instance and start empty, so going up returns nothing until a fetch has
 * filled them.
 */
package net.pelsator.app.data.repository.sheet;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import net.pelsator.app.common.util.BimTextUtils;
import net.pelsator.app.data.sheet.source.SheetDataRepository;
import net.pelsator.app.domain.businessobject.sheet.BoSheetTempShow;
import net.pelsator.app.domain.businessobject.sheet.BoSheetTemplateInfo;
import net.pelsator.app.domain.repository.sheet.ISheetCategoryRepository;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.net.NetBaseObject;
import net.pelsator.net.sheet.NetSpreadSheetCategory;
import net.pelsator.net.sheet.NetSpreadSheetTemplate;

import rx.Observable;
import rx.functions.Func2;

public class SheetCategoryRepository implements ISheetCategoryRepository {

    private AppDataOperatorsImpl appDataOperators;
    private SheetDataRepository sheetDataRepository;
    /**
     * Maps a parent id to its children in input order. Categories with no parent sit under the
     * root key, and templates sit under their category id. Null until the first fetch result is
     * indexed.
     */
    private Map<String, List<BoSheetTempShow>> categoryParentMap;
    /**
     * Holds every indexed node by its own id and is used to find a node's parent when moving up. A
     * later node with the same id replaces the earlier one here.
     */
    private Map<String, BoSheetTempShow> categoryIdMap;
    @Inject
    public SheetCategoryRepository(AppDataOperatorsImpl appDataOperators, SheetDataRepository sheetDataRepository){
        this.appDataOperators = appDataOperators;
        this.sheetDataRepository = sheetDataRepository;
    }


    @Override
    public Observable<List<BoSheetTempShow>> getSheetTemplateCategorys(final boolean needRefresh, final String parentCategoryId) {
        Observable<List<BoSheetTempShow>> observable;
        if (needRefresh
                || categoryParentMap == null
                || categoryParentMap.size() <= 0) {
            Observable<List<NetSpreadSheetCategory>> categoryObs = sheetDataRepository.getSpreadsheetCategories(appDataOperators.getAppBaseCache().getProjectId());
            Observable<List<NetSpreadSheetTemplate>> templateObs = sheetDataRepository.getSheetTemplateInfo(appDataOperators.getAppBaseCache().getProjectId());
            // zip waits for both lists and pairs one emission of each, so the index is rebuilt
            // only when both requests deliver. An error from either goes to the subscriber and
            // leaves the old maps as they were.
            observable = Observable.zip(categoryObs, templateObs, new Func2<List<NetSpreadSheetCategory>, List<NetSpreadSheetTemplate>, List<BoSheetTempShow>>() {
                @Override
                public List<BoSheetTempShow> call(List<NetSpreadSheetCategory> categories, List<NetSpreadSheetTemplate> templates) {
                    List<BoSheetTempShow> templateShowList = getSheetCategoryByParentId(needRefresh,
                            categories,
                            templates,
                            parentCategoryId);
                    return templateShowList;
                }
            });
        } else {
            // The child list is computed now, at call time, not when the observable is subscribed.
            observable = Observable.just(getSheetCategoryByParentId(parentCategoryId));
        }
        return observable;
    }

    @Override
    public Observable<List<BoSheetTempShow>> getGradePaSheetTemplate(String parentId) {
        // When the index is empty or the id is unknown, the observable emits nothing and just
        // completes, so callers must treat no emission as having no level to go up to.
        if(categoryIdMap != null && categoryIdMap.size() > 0){
            BoSheetTempShow boSheetTempShow = categoryIdMap.get(parentId);
            if(boSheetTempShow !=null){
                //通过id拿到上一级的id
                String gradePaId = boSheetTempShow.getParentCategory();
                List<BoSheetTempShow> bos ;
                // Example: if category C has parent P, passing C returns P's visible children,
                // which are C and its siblings. If C has no parent, the root level is returned
                // instead.
                if(TextUtils.isEmpty(gradePaId)){//根节点的情况下
                    bos = getSheetCategoryByParentId("SHEET_CATEGORY_ROOT_ID");
                    return Observable.just(bos);
                }else{
                    bos = getSheetCategoryByParentId(gradePaId);
                    return Observable.just(bos);
                }
            }
        }
        return Observable.empty();
    }


    /**
     * Rebuilds the index from the fetched lists when needed, then answers the query from the
     * index.
     */
    private List<BoSheetTempShow> getSheetCategoryByParentId(boolean needRefresh, List<NetSpreadSheetCategory> spreadSheetCategoryList,
                                                             List<NetSpreadSheetTemplate> netSpreadSheetTemplates, String parentId){
        List<BoSheetTempShow> boSheetTempShows;
        if(categoryParentMap == null){
            categoryParentMap = new HashMap<>();
        }
        if(categoryIdMap ==null){
            categoryIdMap = new HashMap<>();
        }
        // Clearing both maps before refilling drops nodes that are no longer in the fetched lists.
        // When needRefresh is false and the map is already filled, the passed lists are ignored.
        if(needRefresh || categoryParentMap.size() ==0) {//清空数据
            categoryParentMap.clear();
            categoryIdMap.clear();
            if (spreadSheetCategoryList != null && spreadSheetCategoryList.size() > 0) {
                String mapKey=null;
                // Categories are indexed before templates, so within one child list the categories
                // come before the templates.
                for (NetSpreadSheetCategory netSpreadSheetCategory : spreadSheetCategoryList) {
                    String parentCategoryId = netSpreadSheetCategory.getParentCategory();
                    if (TextUtils.isEmpty(parentCategoryId)) {//没有父节点的归到根节点下
                        mapKey = "SHEET_CATEGORY_ROOT_ID";
                        putMap(mapKey, netSpreadSheetCategory);
                    } else {
                        mapKey = parentCategoryId;
                        putMap(mapKey, netSpreadSheetCategory);
                    }
                }
            }
            if (netSpreadSheetTemplates != null && netSpreadSheetTemplates.size() > 0) {
                // Templates are keyed only by their category id, so a template whose category is
                // not in the category list is stored but cannot be reached from the root.
                for (NetSpreadSheetTemplate netSpreadSheetTemplate : netSpreadSheetTemplates) {
                    String mapKey = netSpreadSheetTemplate.getCategory();
                    putMap(mapKey, netSpreadSheetTemplate);
                }
            }
        }
        boSheetTempShows = getSheetCategoryByParentId(parentId);
        return boSheetTempShows;

    }

    /**
     * Returns the visible children of one node. A category shows only if it has at least one entry
     * of its own in the map, and a BoSheetTemplateInfo always shows. Example: root holds A and B,
     * A holds template T, and B holds nothing, so asking for the root gives [A]. The check looks
     * only one level deep, so a category whose children are all empty categories still shows.
     */
    private List<BoSheetTempShow> getSheetCategoryByParentId(String parentId){
        String getId = BimTextUtils.judgeString(parentId, "SHEET_CATEGORY_ROOT_ID");//当传入的参数为空时，取根节点下的子节点。
        List<BoSheetTempShow> boSheetTempShows;
        if(categoryParentMap.get(getId) == null){
            // This empty result is immutable, while a found key yields a new ArrayList, so callers
            // should not add to what they receive.
            boSheetTempShows = Collections.emptyList();
        }else{
            boSheetTempShows = new ArrayList<>();
            List<BoSheetTempShow> tempShows = categoryParentMap.get(getId);
            if(tempShows !=null && tempShows.size() > 0) {
                for (BoSheetTempShow sheetTempShow : tempShows) {
                    if(categoryParentMap.get(sheetTempShow.getId()) != null) {
                        if (categoryParentMap.get(sheetTempShow.getId()).size() > 0) {//过滤表族所没有数据的节点
                            boSheetTempShows.add(sheetTempShow);
                        }
                    }
                    if(sheetTempShow instanceof BoSheetTemplateInfo){//表格节点
                        boSheetTempShows.add(sheetTempShow);
                    }
                }
            }
        }
        return boSheetTempShows;
    }

    /**
     * Converts one server object into its display node, appends it under mapKey and records it by
     * id. Only categories and templates are expected here.
     */
    private void putMap(String mapKey, NetBaseObject netBaseObject){
        BoSheetTempShow mapBoSheetTemp = null;
        if(netBaseObject instanceof NetSpreadSheetCategory){
            mapBoSheetTemp =BoSheetTempShow.fromNetCategoty((NetSpreadSheetCategory)netBaseObject);
        }
        if(netBaseObject instanceof NetSpreadSheetTemplate){
            mapBoSheetTemp = BoSheetTempShow.fromNetTemplate((NetSpreadSheetTemplate)netBaseObject);
        }
        List<BoSheetTempShow> boSheetTempShowList = categoryParentMap.get(mapKey);
        if(null == boSheetTempShowList){
            boSheetTempShowList = new ArrayList<>();
        }
        boSheetTempShowList.add(mapBoSheetTemp);
        categoryIdMap.put(mapBoSheetTemp.getId(), mapBoSheetTemp);
        categoryParentMap.put(mapKey, boSheetTempShowList);
    }

}
