/*
 * Adapts mixin data from the lower-level mixin repository into domain objects. Each method asks
 * that repository for one mixin by id and maps the emitted BoMixinInfo into a property list, a
 * document list or sheet summaries, while directory documents and the mixin type pass straight
 * through unchanged. The current user id and project id come from the app base cache, and the app
 * context supplies the localized property group label.
 */
package net.pelsator.app.data.repository.mixin;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.common.util.BimTextUtils;
import net.pelsator.app.data.mixin.BoMixinInfo;
import net.pelsator.app.domain.businessobject.document.BoDocumentInfo;
import net.pelsator.app.domain.businessobject.entity.BoProperty;
import net.pelsator.app.domain.businessobject.sheet.BoSheetBaseInfo;
import net.pelsator.app.domain.businessobject.sheet.BoSheetInfo;
import net.pelsator.app.domain.businessobject.user.BoUserMin;
import net.pelsator.app.domain.repository.mixin.IMixinRepository;
import net.pelsator.base.global.AppDataOperatorsImpl;

import rx.Observable;
import rx.functions.Func1;

/**
 * mixin的数据仓库
 */

public class MixinRepository implements IMixinRepository{

	private AppDataOperatorsImpl appDataOperators;
	/**
	 * Lower-level source of mixin data; it shares this class's simple name, so it is always
	 * referenced by its full package name.
	 */
	private net.pelsator.app.data.mixin.MixinRepository mixinRepository;

	@Inject
	public MixinRepository(AppDataOperatorsImpl appDataOperators, net.pelsator.app.data.mixin.MixinRepository mixinRepository) {
		this.appDataOperators = appDataOperators;
		this.mixinRepository  = mixinRepository;
	}

	@Override
	public Observable<List<BoProperty>> getMixinProperties(String mixinId) {
		return mixinRepository.getMixinPropertiesById(mixinId).map(new Func1<BoMixinInfo, List<BoProperty>>() {
			@Override
			public List<BoProperty> call(BoMixinInfo boMixinInfo) {
				// A null info maps to a null list, but an info without properties maps to an empty
				// list, so callers must handle both.
				if(boMixinInfo == null) return null;
				List<BoMixinInfo.BoMixinProperty> boMixinProperties = boMixinInfo.getProperties();
				List<BoProperty> boProperties = new ArrayList<>();
				if(boMixinProperties == null || boMixinProperties.isEmpty()) return boProperties;
				for(BoMixinInfo.BoMixinProperty boMixinProperty : boMixinProperties){
					BoProperty boProperty = new BoProperty();
					// Every property gets the same group label, the base-property string from the
					// data module resources, and the mixin key and value become the property name
					// and value.
					boProperty.setPropertyGroup(appDataOperators.getAppContext().getString(net.pelsator.app.data.R.string.data_entity_prop_base));
					boProperty.setPropertyName(boMixinProperty.getKey());
					boProperty.setPropertyValue(boMixinProperty.getValue());
					boProperties.add(boProperty);
				}
				return boProperties;
			}
		});
	}

	@Override
	public Observable<List<BoDocumentInfo>> getMixinDocuments(String mixinId) {
		return mixinRepository.getMixinDocumentsById(mixinId).map(new Func1<BoMixinInfo, List<BoDocumentInfo>>() {
			@Override
			public List<BoDocumentInfo> call(BoMixinInfo boMixinInfo) {
				return boMixinInfo.getDocuments();
			}
		});
	}

	@Override
	public Observable<List<BoSheetInfo>> getMixinSheets(String mixinId) {
		// Read once when the method is called, not when the observable emits, so the
		// committed-state check below uses the user who was current at call time.
		String userId = appDataOperators.getAppBaseCache().getUserId();
		return mixinRepository.getMixinSpreadSheetsById(mixinId).map(new Func1<BoMixinInfo, List<BoSheetInfo>>() {
			@Override
			public List<BoSheetInfo> call(BoMixinInfo boMixinInfo) {
				List<BoSheetBaseInfo> boSheetBaseInfos = boMixinInfo.getSpreadsheets();
				List<BoSheetInfo> boSheetInfos = new ArrayList<>();
				if(boSheetBaseInfos == null || boSheetBaseInfos.isEmpty()) return boSheetInfos;
				for(BoSheetBaseInfo boSheetBaseInfo : boSheetBaseInfos){
					String createName = null;
					String createImage = null;
					// Creator name and avatar stay null when the sheet has no creator.
					BoUserMin userMin = boSheetBaseInfo.getCreator();
					if(userMin != null){
						createName = userMin.getName();
						createImage = userMin.getAvatar();
					}
					// Status stays 0 for a null or empty state name or any state other than the
					// three below; draft gives 2 if rejected, otherwise 0; complete gives 3;
					// committed gives -1 only when a user id is known and equals the assignee,
					// otherwise 1.
					int sheetStatus = 0;
					if(!BimTextUtils.isNull(boSheetBaseInfo.getStateName())) {
						switch (boSheetBaseInfo.getStateName()) {
							case "draft":
								sheetStatus = boSheetBaseInfo.isRejected() ? 2 : 0;
								break;
							case "complete":
								sheetStatus = 3;
								break;
							case "committed":
								sheetStatus = TextUtils.isEmpty(userId) || !boSheetBaseInfo.getAssignTo().equals(userId) ? 1 : -1; //审核是否是自己
								break;
						}
					}
					BoSheetInfo boSheetInfo = new BoSheetInfo(boSheetBaseInfo.getId(), boSheetBaseInfo.getName(), boSheetBaseInfo.getCreatedAt(),
							createName, createImage, boSheetBaseInfo.getStateName(), sheetStatus);
					boSheetInfos.add(boSheetInfo);
				}
				return boSheetInfos;
			}
		});
	}

	@Override
	public Observable<List<BoDocumentInfo>> getMixinDirDocuments(String parentId) {
		// The current project id from the cache is paired with the given parent id for the
		// directory lookup.
		String projectId = appDataOperators.getAppBaseCache().getProjectId();
		return mixinRepository.getMixinDirDocumentsById(projectId, parentId);
	}

	@Override
	public Observable<Integer> getMixinType(String mixinId) {
		return mixinRepository.getMixinTypeById(mixinId);
	}
}
