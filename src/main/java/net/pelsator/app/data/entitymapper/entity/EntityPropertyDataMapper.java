/*
 * Turns an entity from the network or from the offline database into a BoEntity whose property
 * list is ready for grouped display. Both buildProperty overloads build the same layout: the
 * expand rows first, then five fixed base rows (name, id, floor, system, type), then the entity's
 * own properties, each placed by addToGroup right after the last row of its group. markGroupTitles
 * then flags the first row of each contiguous group so a title can be shown; in the database path
 * this happens only when the properties column is non-null. Group and field labels come from
 * string resources through the injected AppDataOperatorsImpl. The database path also uses it to
 * load stored expand properties by uuid.
 */
package net.pelsator.app.data.entitymapper.entity;

import android.support.annotation.StringRes;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.common.util.JsonSerializer;
import net.pelsator.app.data.R;
import net.pelsator.app.data.entitymapper.BaseDataMapper;
import net.pelsator.app.domain.businessobject.entity.BoEntity;
import net.pelsator.app.domain.businessobject.entity.BoExpandProperty;
import net.pelsator.app.domain.businessobject.entity.BoProperty;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.database.offline.DbEntity;
import net.pelsator.database.offline.DbExpandProperties;
import net.pelsator.net.entity.NetEntity;
import net.pelsator.net.entity.NetExpandProperty;
import net.pelsator.net.entity.NetProperty;

public class EntityPropertyDataMapper extends BaseDataMapper<DbEntity, NetEntity, BoEntity> {

    /**
     * Supplies the app context for label strings and the DAO session for stored expand properties.
     */
    private AppDataOperatorsImpl appDataOperators;

    @Inject
    public EntityPropertyDataMapper(AppDataOperatorsImpl appDataOperators) {
        this.appDataOperators = appDataOperators;
    }

    /**
     * Resolves a label resource. With no injected operators every label, group names included,
     * becomes the empty string, so the expand and base rows then share one group and get a single
     * title.
     */
    private String getString(@StringRes int resId) {
        return appDataOperators == null ? "" : appDataOperators.getAppContext().getString(resId);
    }

    @Override
    public BoEntity transNetToBo(NetEntity netEntityProperty) {
        if(netEntityProperty != null)
        {
            BoEntity entityProperty = new BoEntity();
            entityProperty.setId(netEntityProperty.getId());
            entityProperty.setEntityId(netEntityProperty.getEntityId());
            entityProperty.setCategoryName(netEntityProperty.getCategoryName());
            entityProperty.setDomainName(netEntityProperty.getDomainName());
            entityProperty.setFloorName(netEntityProperty.getFloorName());
            entityProperty.setGroup(netEntityProperty.isGroup());
            entityProperty.setProjectId(netEntityProperty.getProjectId());
            entityProperty.setName(netEntityProperty.getName());
            entityProperty.setTypeName(netEntityProperty.getTypeName());
            entityProperty.setUuid(netEntityProperty.getUuid());
            entityProperty.setProperties(buildProperty(netEntityProperty));

            return entityProperty;
        }
        else
        {
            return null;
        }

    }

    private List<BoProperty> buildProperty(NetEntity netEntityProperty){
        if(netEntityProperty != null) {
            List<BoProperty> properties = new ArrayList<>();
            List<NetExpandProperty> netExpandPropertyList = netEntityProperty.getExtendProperties();
            // A null or empty extension list skips straight to the base rows.
            if(netExpandPropertyList != null && netExpandPropertyList.size() > 0)
            {
                // Walking backwards while inserting at index 0 keeps the original order: for [a,
                // b, c] the list grows to [c], then [b, c], then [a, b, c].
                for(int i = netExpandPropertyList.size()-1; i >=0; i--)
                {
                    NetExpandProperty netExpandProperty = netExpandPropertyList.get(i);

                    BoProperty expandProperty = new BoProperty();
                    // Every expand row gets the same group label, so together they form one run
                    // that addToGroup and markGroupTitles treat as a single group.
                    expandProperty.setPropertyGroup(getString(R.string.data_entity_prop_expand)) ;
                    expandProperty.setPropertyName(netExpandProperty.getName());
                    expandProperty.setPropertyValue(netExpandProperty.getValue());

                    properties.add(0, expandProperty);
                }
            }



            // The five base rows are appended after the expand rows in a fixed order and share one
            // group label; a row's value is null when the entity has no such field.
            BoProperty nameProperty = new BoProperty();
            nameProperty.setPropertyGroup(getString(R.string.data_entity_prop_base)) ;
            nameProperty.setPropertyName(getString(R.string.data_entity_name));
            nameProperty.setPropertyValue(netEntityProperty.getName());
            properties.add(nameProperty);

            BoProperty idProperty = new BoProperty();
            idProperty.setPropertyGroup(getString(R.string.data_entity_prop_base)) ;
            idProperty.setPropertyName(getString(R.string.data_entity_id));
            idProperty.setPropertyValue(netEntityProperty.getEntityId());
            properties.add(idProperty);

            BoProperty floorProperty = new BoProperty();
            floorProperty.setPropertyGroup(getString(R.string.data_entity_prop_base)) ;
            floorProperty.setPropertyName(getString(R.string.data_entity_floor));
            floorProperty.setPropertyValue(netEntityProperty.getFloorName());
            properties.add(floorProperty);

            BoProperty domainProperty = new BoProperty();
            domainProperty.setPropertyGroup(getString(R.string.data_entity_prop_base)) ;
            domainProperty.setPropertyName(getString(R.string.data_entity_system));
            domainProperty.setPropertyValue(netEntityProperty.getDomainName());
            properties.add(domainProperty);

            BoProperty categoryProperty = new BoProperty();
            categoryProperty.setPropertyGroup(getString(R.string.data_entity_prop_base)) ;
            categoryProperty.setPropertyName(getString(R.string.data_entity_type));
            categoryProperty.setPropertyValue(netEntityProperty.getCategoryName());
            properties.add(categoryProperty);



            // Group titles are marked after this branch, so an entity with null properties still
            // gets title flags on its expand and base rows.
            if(netEntityProperty.getProperties() != null){
                // Each network property keeps its own group. A group not yet in the list lands at
                // the end, while one equal to the expand or base label joins that run.
                List<NetProperty> netProperties = netEntityProperty.getProperties();
                for(NetProperty netProperty:netProperties) {
                    BoProperty boProperty = new BoProperty();
                    boProperty.setPropertyGroup(netProperty.getGroup());
                    boProperty.setPropertyName(netProperty.getKey());
                    boProperty.setPropertyValue(netProperty.getValue());
                    addToGroup(properties, boProperty);
                }
            }

            // With one expand row, five base rows and one property in group G, the flags land at
            // indexes 0, 1 and 6.
            markGroupTitles(properties);
            return properties;
        }
        // Reached only for null input, so this overload gives null rather than an empty list.
        return null;
    }


    /**
     * Returns null for every input; this mapper builds no database rows.
     */
    @Override
    public DbEntity transNetToDb(NetEntity entityInfo) {
        return null;
    }

    @Override
    public BoEntity transDbToBo(DbEntity dbEntityInfo) {
        BoEntity entityProperty = new BoEntity();
        entityProperty.setEntityId(dbEntityInfo.getEntityId());
        entityProperty.setCategoryName(dbEntityInfo.getCategoryName());
        entityProperty.setDomainName(dbEntityInfo.getDomainName());
        entityProperty.setFloorName(dbEntityInfo.getFloorName());
        entityProperty.setName(dbEntityInfo.getName());
        entityProperty.setTypeName(dbEntityInfo.getTypeName());
        entityProperty.setUuid(dbEntityInfo.getUuid());
        entityProperty.setProperties(buildProperty(dbEntityInfo));

        return entityProperty;
    }

    /**
     * Unlike the network overload, null input yields an empty list, and the expand rows come from
     * a separate table instead of from the entity itself.
     */
    private List<BoProperty> buildProperty(DbEntity dbEntityInfo){
        List<BoProperty> properties = new ArrayList<>();
        if(dbEntityInfo != null) {
            // Expand properties live in their own table keyed by the entity's uuid; a missing row
            // leaves the JSON null and adds no expand rows.
            DbExpandProperties dbExpandProperties =  appDataOperators.getDaoSession().getDbExpandPropertiesDao().load(dbEntityInfo.getUuid()) ;
            String JsonString = dbExpandProperties == null ? null : dbExpandProperties.getProperties();

            List<BoExpandProperty> boExpandProperties = null;
            if(!TextUtils.isEmpty(JsonString)){
                // Null or empty JSON skips parsing, so boExpandProperties stays null and the loop
                // below does not run.
                boExpandProperties = JsonSerializer.getInstance().fromJsonList(JsonString, BoExpandProperty.class);
            }
            // Each item is appended here, so the stored order is kept, as in the network path.
            if(boExpandProperties != null && !boExpandProperties.isEmpty())
            {
                for(BoExpandProperty boExpandProperty:boExpandProperties){
                    BoProperty boProperty = new BoProperty();
                    boProperty.setPropertyGroup(getString(R.string.data_entity_prop_expand)) ;
                    boProperty.setPropertyValue(boExpandProperty.getValue());
                    boProperty.setPropertyName(boExpandProperty.getName());
                    properties.add(boProperty);
                }
            }

            BoProperty nameProperty = new BoProperty();
            nameProperty.setPropertyGroup(getString(R.string.data_entity_prop_base)) ;
            nameProperty.setPropertyName(getString(R.string.data_entity_name));
            nameProperty.setPropertyValue(dbEntityInfo.getName());
            properties.add(nameProperty);

            BoProperty idProperty = new BoProperty();
            idProperty.setPropertyGroup(getString(R.string.data_entity_prop_base)) ;
            idProperty.setPropertyName(getString(R.string.data_entity_id));
            idProperty.setPropertyValue(dbEntityInfo.getEntityId());
            properties.add(idProperty);

            BoProperty floorProperty = new BoProperty();
            floorProperty.setPropertyGroup(getString(R.string.data_entity_prop_base)) ;
            floorProperty.setPropertyName(getString(R.string.data_entity_floor));
            floorProperty.setPropertyValue(dbEntityInfo.getFloorName());
            properties.add(floorProperty);

            BoProperty domainProperty = new BoProperty();
            domainProperty.setPropertyGroup(getString(R.string.data_entity_prop_base)) ;
            domainProperty.setPropertyName(getString(R.string.data_entity_system));
            domainProperty.setPropertyValue(dbEntityInfo.getDomainName());
            properties.add(domainProperty);

            BoProperty categoryProperty = new BoProperty();
            categoryProperty.setPropertyGroup(getString(R.string.data_entity_prop_base)) ;
            categoryProperty.setPropertyName(getString(R.string.data_entity_type));
            categoryProperty.setPropertyValue(dbEntityInfo.getCategoryName());
            properties.add(categoryProperty);

            // Stored properties are a JSON array of BoProperty. They are parsed and then placed
            // with addToGroup, the same way as the network ones.
            if(dbEntityInfo.getProperties() != null){
                String propertiesJson = dbEntityInfo.getProperties();
                List<BoProperty> boProperties = null;

                if(!TextUtils.isEmpty(propertiesJson)){
                    boProperties = JsonSerializer.getInstance().fromJsonList(propertiesJson, BoProperty.class);
                }
                if(boProperties != null && !boProperties.isEmpty()) {
                    for(BoProperty boProperty:boProperties) {
                        addToGroup(properties, boProperty);
                    }
                }

                // Title flags are set only inside this branch, so a row whose properties column is
                // null returns its expand and base rows with no title flags.
                markGroupTitles(properties);
            }
        }
        return properties;
    }

    /**
     * Inserts right after the last property of the same group, else at the end. Scans from the
     * end, so with groups [E, B, B, X] and a new B the index is 3, which gives [E, B, B, B, X]. A
     * row whose group is null matches only another null group; the expand and base rows carry the
     * "" label when no operators were injected.
     */
    private static void addToGroup(List<BoProperty> properties, BoProperty boProperty) {
        // Defaults to appending when no row shares the group.
        int index = properties.size();
        // i is one past the candidate row, so a match sets index to the slot right after it; an
        // empty list skips the loop and index stays 0.
        for(int i = properties.size(); i>0; i--)
        {
            if(TextUtils.equals(properties.get(i-1).getPropertyGroup(), boProperty.getPropertyGroup()))
            {
                index = i;
                break;
            }
        }
        properties.add(index, boProperty);
    }

    /**
     * Marks the first property of each group to show the group title. Only a change of group
     * between neighbours starts a new title, which relies on each group sitting in one contiguous
     * run, as addToGroup keeps it.
     */
    private static void markGroupTitles(List<BoProperty> properties) {
        for(int i = 0; i<properties.size(); i++){
            // TextUtils.equals treats two null groups as equal, so consecutive null-group rows
            // share one title.
            if(i == 0 || !TextUtils.equals(properties.get(i-1).getPropertyGroup(), properties.get(i).getPropertyGroup())){
                properties.get(i).setHaveTitle(true);
            }
        }
    }

}
