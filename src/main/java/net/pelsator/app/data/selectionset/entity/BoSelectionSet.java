/*
 * Holds one selection set in business-object form and converts it between three shapes: the
 * network object, the offline database row and this class. fromNet and fromNets copy fields across
 * unchanged. The database path stores each list as a JSON string through the shared
 * JsonSerializer, and fromDb parses those strings back. The list converters return null for a null
 * input list and otherwise a new list. Reading a row back does not restore the stored entity
 * count, because fromDb recomputes it from the parsed uuids.
 */
package net.pelsator.app.data.selectionset.entity;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import net.pelsator.app.common.util.JsonSerializer;
import net.pelsator.app.domain.businessobject.BoBaseObject;
import net.pelsator.database.offline.DbSelectionSet;
import net.pelsator.net.selectionset.NetSelectionSet;
import net.pelsator.net.selectionset.SetProperty;

public class BoSelectionSet  implements BoBaseObject {
	private String id;
	private String name;
	private String qrCode;
	private String mark;
	private String projectId;
	private String modelId;
	private String categoryId;
	private List<String> uuids;
	private List<SetProperty> properties;
	private List<String> spreadsheetIds;
	private List<String> documentIds;
	private List<String> issueIds;
	private List<String> taskIds;
	private String createdAt;
	private String createdBy;
	private String updatedAt;
	private String updatedBy;
	/**
	 * Comes straight from the network object in fromNet. In fromDb it comes from the number of
	 * uuids instead, because toDb writes no count to the row.
	 */
	private int entityCount;
	private List<String> formIds;

	/**
	 * Stores every argument as given, with no null checks or copying, so the lists are shared with
	 * whoever passed them in.
	 */
	public BoSelectionSet(String id, String name, String qrCode, String mark, String projectId, String modelId,
						  String categoryId, List<String> uuids, List<SetProperty> properties,
						  List<String> spreadsheetIds, List<String> documentIds, List<String> issueIds,
						  List<String> taskIds, String createdAt, String createdBy, String updatedAt,
						  String updatedBy, int entityCount, List<String> formIds) {
		this.id = id;
		this.name = name;
		this.qrCode = qrCode;
		this.mark = mark;
		this.projectId = projectId;
		this.modelId = modelId;
		this.categoryId = categoryId;
		this.uuids = uuids;
		this.properties = properties;
		this.spreadsheetIds = spreadsheetIds;
		this.documentIds = documentIds;
		this.issueIds = issueIds;
		this.taskIds = taskIds;
		this.createdAt = createdAt;
		this.createdBy = createdBy;
		this.updatedAt = updatedAt;
		this.updatedBy = updatedBy;
		this.entityCount = entityCount;
		this.formIds = formIds;
	}

	public List<String> getFormIds() {
		return formIds;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getModelId() {
		return modelId;
	}

	public String getCategoryId() {
		return categoryId;
	}

	public List<String> getUuids() {
		return uuids;
	}

	public List<SetProperty> getProperties() {
		return properties;
	}

	public List<String> getSpreadsheetIds() {
		return spreadsheetIds;
	}

	public List<String> getIssueIds() {
		return issueIds;
	}

	public String getUpdatedAt() {
		return updatedAt;
	}

	public int getEntityCount() {
		return entityCount;
	}

	public static BoSelectionSet fromNet(NetSelectionSet net) {
		return net == null ? null : new BoSelectionSet(net.getId(), net.getName(), net.getQrCode(),
				net.getMark(), net.getProjectId(), net.getModelId(), net.getCategoryId(), net.getUuids(), net.getProperties(),
				net.getSpreadsheetIds(), net.getDocumentIds(), net.getIssueIds(), net.getTaskIds(),
				net.getCreatedAt(), net.getCreatedBy(), net.getUpdatedAt(), net.getUpdatedBy(), net.getEntityCount(), net.getFormIds());
	}

	/**
	 * Returns null for a null list. Null elements are dropped because fromNet maps them to null,
	 * so the result can be shorter than the input.
	 */
	public static List<BoSelectionSet> fromNets(List<NetSelectionSet> nets) {
		if(nets == null) {
			return null;
		}
		List<BoSelectionSet> models = new ArrayList<BoSelectionSet>();
		for(NetSelectionSet netSelectionSet : nets) {
			BoSelectionSet boSelectionSet = fromNet(netSelectionSet);
			if(boSelectionSet != null) {
				models.add(boSelectionSet);
			}
		}
		return models;
	}

	public static BoSelectionSet fromDb(DbSelectionSet db) {
		if (db == null) {
			return null;
		}
		// Properties stay null when the column is empty, unlike the other lists below, which
		// default to empty lists. Callers of getProperties must therefore expect null.
		List<SetProperty> properties = null;
		if(!TextUtils.isEmpty(db.getProperties())) {
			properties = JsonSerializer.getInstance().fromJsonList(db.getProperties(), SetProperty.class);
		}
		List<String> documentIds = new ArrayList<>();
		if(!TextUtils.isEmpty(db.getDocumentIds())) {
			documentIds = JsonSerializer.getInstance().fromJsonList(db.getDocumentIds(), String.class);
		}

		// An empty column comes back as an empty list. So a row that toDb wrote from null uuids
		// yields an empty list here and an entity count of 0.
		List<String> uuids = new ArrayList<>();
		if(!TextUtils.isEmpty(db.getUuids())) {
			uuids = JsonSerializer.getInstance().fromJsonList(db.getUuids(), String.class);
		}

		List<String> spreadsheetIds = new ArrayList<>();
		if(!TextUtils.isEmpty(db.getSpreadsheetIds())) {
			spreadsheetIds = JsonSerializer.getInstance().fromJsonList(db.getSpreadsheetIds(), String.class);
		}

		List<String> issuesIds = new ArrayList<>();
		if(!TextUtils.isEmpty(db.getIssueIds())) {
			issuesIds = JsonSerializer.getInstance().fromJsonList(db.getIssueIds(), String.class);
		}

		List<String> taskIds = new ArrayList<>();
		if(!TextUtils.isEmpty(db.getTaskIds())) {
			taskIds = JsonSerializer.getInstance().fromJsonList(db.getTaskIds(), String.class);
		}

		List<String> dbIds = new ArrayList<>();
		if(!TextUtils.isEmpty(db.getFormIds())){
			dbIds = JsonSerializer.getInstance().fromJsonList(db.getFormIds(), String.class);
		}

		// The count argument is uuids.size(). A row holding three uuids gives entityCount 3,
		// whatever count the set had when it was saved.
		return new BoSelectionSet(db.getId(), db.getName(), db.getQrCode(),
				db.getMark(), db.getProjectId(), db.getModelId(), db.getCategoryId(), uuids, properties,
				spreadsheetIds, documentIds, issuesIds, taskIds,
				db.getCreatedAt(), db.getCreatedBy(), db.getUpdatedAt(), db.getUpdatedBy(), uuids.size(), dbIds);
	}

	/**
	 * Same shape as fromNets: a null list gives null, and rows that fromDb maps to null are left
	 * out.
	 */
	public static List<BoSelectionSet> fromDbs(List<DbSelectionSet> dbs) {
		if(dbs == null) {
			return null;
		}
		List<BoSelectionSet> boQuantities = new ArrayList<BoSelectionSet>();
		for(DbSelectionSet dbModel : dbs) {
			BoSelectionSet boQuantity = fromDb(dbModel);
			if(boQuantity != null) {
				boQuantities.add(boQuantity);
			}
		}
		return boQuantities;
	}

	/**
	 * Unlike the from-converters, this converts each element without a null filter. The output has
	 * one row per input element, in the same order.
	 */
	public static List<DbSelectionSet> toDbs(List<BoSelectionSet> bos) {
		if (bos == null) {
			return null;
		} else {
			List<DbSelectionSet> dbs = new ArrayList<>();
			for (BoSelectionSet boSelectionSet : bos) {
				DbSelectionSet dbSelectionSet = boSelectionSet.toDb();
				dbs.add(dbSelectionSet);
			}
			return dbs;
		}
	}

	/**
	 * Serializes each list to JSON and writes an empty string for a null list. fromDb reads that
	 * empty string back as an empty list, or as null for properties.
	 */
	public DbSelectionSet toDb() {
		// Mutates this object: a null category id is replaced by an empty string on the instance
		// itself, not just in the row.
		if (categoryId == null) categoryId = "";
		String propertiesStr = "";
		if (properties != null) {
			propertiesStr = JsonSerializer.getInstance().serialize(properties);
		}

		String uuidStr = "";
		if(uuids!=null){
			uuidStr = JsonSerializer.getInstance().serialize(uuids);
		}

		String taskIdStr = "";
		if(taskIds !=null){
			taskIdStr = JsonSerializer.getInstance().serialize(taskIds);
		}

		String issueStr = "";
		if(issueIds!=null){
			issueStr = JsonSerializer.getInstance().serialize(issueIds);
		}
		String spreadstr = "";
		if(spreadsheetIds!=null){
			spreadstr = JsonSerializer.getInstance().serialize(spreadsheetIds);

		}

		String docStr = "";
		if(documentIds!=null){
			docStr = JsonSerializer.getInstance().serialize(documentIds);
		}
		
		String formStr = "";
		if(formIds != null){
			formStr = JsonSerializer.getInstance().serialize(formIds);
		}

		// The entity count is not passed to the row, which is why fromDb derives it again from the
		// uuids.
		return new DbSelectionSet(id, name, qrCode, mark, projectId, modelId, categoryId, uuidStr,
				propertiesStr, spreadstr, docStr, issueStr, taskIdStr, createdAt, createdBy, updatedAt, updatedBy,
				formStr);
	}

}
