/*
 * Converts a network expand-properties payload into its database row, storing the property list as
 * one JSON string; both conversions to BoEntity return null.
 */
package net.pelsator.app.data.entitymapper.entity;

import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.common.util.JsonSerializer;
import net.pelsator.app.data.entitymapper.BaseDataMapper;
import net.pelsator.app.domain.businessobject.entity.BoEntity;
import net.pelsator.database.offline.DbExpandProperties;
import net.pelsator.net.entity.NetExpandProperties;
import net.pelsator.net.entity.NetExpandProperty;

public class ExpandPropertiesDataMapper extends BaseDataMapper<DbExpandProperties, NetExpandProperties, BoEntity> {

    private ExpandPropertyDataMapper expandPropertyDataMapper;

    @Inject
    public ExpandPropertiesDataMapper(ExpandPropertyDataMapper expandPropertyDataMapper) {
        this.expandPropertyDataMapper = expandPropertyDataMapper;
    }

    @Override
    public DbExpandProperties transNetToDb(NetExpandProperties netExpandProperties) {
        // Null input does not throw here; it yields a blank row built with the no-argument
        // constructor.
        if(netExpandProperties != null) {
            List<NetExpandProperty> expandPropertyList = netExpandProperties.getProperties();
            String json = null;
            // A null or empty list stores null rather than an empty JSON array, and
            // EntityPropertyDataMapper reads either case as having no expand rows.
            if (expandPropertyList != null && !expandPropertyList.isEmpty()) {
                json = JsonSerializer.getInstance().serialize(expandPropertyList);
            }
            // Arguments follow the constructor's positional order, with the JSON second to last
            // and the record id last.
            return new DbExpandProperties(netExpandProperties.getEntityId(),
                                               netExpandProperties.getProjectId(),
                                               netExpandProperties.getCreatedAt(),
                                               netExpandProperties.getCreatedBy(),
                                               netExpandProperties.getUpdatedAt(),
                                               netExpandProperties.getUpdatedBy(),
                                               json,
                                               netExpandProperties.getId()
                                        );
        } else
        {
            return new DbExpandProperties();
        }
    }

    /**
     * Returns null for any input, as transDbToBo below also does.
     */
    @Override
    public BoEntity transNetToBo(NetExpandProperties netExpandProperties) {
        return null;
    }

    @Override
    public BoEntity transDbToBo(DbExpandProperties dbExpandProperties) {
        return null;
    }
}
