/*
 * Converts mixin property records between network, database and business-object forms. Both paths
 * that produce a BoProperty file the property under the same localized group label, which is
 * looked up through the injected app data operators. Keys and values are carried over unchanged
 * from the network or database record.
 */
package net.pelsator.app.data.entitymapper.mixin;

import android.support.annotation.StringRes;

import javax.inject.Inject;

import net.pelsator.app.data.R;
import net.pelsator.app.data.entitymapper.BaseDataMapper;
import net.pelsator.app.domain.businessobject.entity.BoProperty;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.database.converter.DbConverMixinProperties;
import net.pelsator.net.mixins.NetMixinInfo;

public class MixinPropertyDataMapper extends BaseDataMapper<DbConverMixinProperties, NetMixinInfo.NetMixinProperty, BoProperty> {

    /**
     * Set once by the constructor. When it is null, every group label falls back to an empty
     * string instead of a resource lookup.
     */
    private AppDataOperatorsImpl appDataOperators;

    /**
     * Resolves a string resource through the application context, so the group label follows the
     * device locale.
     */
    private String getString(@StringRes int resId) {
        return null == appDataOperators ? "" :appDataOperators.getAppContext().getString(resId);
    }
    @Inject
    public MixinPropertyDataMapper(AppDataOperatorsImpl appDataOperators) {
        this.appDataOperators = appDataOperators;
    }

    @Override
    public BoProperty transNetToBo(NetMixinInfo.NetMixinProperty netMixinProperty) {

        // A null network property yields null rather than a property with an empty name.
        if (null ==netMixinProperty){
            return null;
        }
        BoProperty boProperty = new BoProperty();
        boProperty.setPropertyGroup(getString(R.string.data_entity_prop_base));
        boProperty.setPropertyName(netMixinProperty.getKey());
        boProperty.setPropertyValue(netMixinProperty.getValue());
        return boProperty;
    }

    @Override
    public DbConverMixinProperties transNetToDb(NetMixinInfo.NetMixinProperty netMixinProperty) {
        return new DbConverMixinProperties(netMixinProperty.getKey(),netMixinProperty.getValue());
    }

    @Override
    public BoProperty transDbToBo(DbConverMixinProperties dbConverMixinProperties) {
        // Uses the same group label as transNetToBo, so properties read from the database and from
        // the network group together.
        return new BoProperty(getString(R.string.data_entity_prop_base),dbConverMixinProperties.getKey(),dbConverMixinProperties.getValue(),false);
    }
}
