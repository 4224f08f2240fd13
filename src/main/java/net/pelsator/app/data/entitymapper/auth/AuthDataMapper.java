/*
 * Maps auth templates from their network form to the business filter object. The database type is
 * plain Object, and both database conversions always return null. As a result, transListNetToDb
 * yields a list of nulls as long as its input, and transListDbToBo yields a list of nulls as long
 * as its input.
 */
package net.pelsator.app.data.entitymapper.auth;

import javax.inject.Inject;

import net.pelsator.app.data.entitymapper.BaseDataMapper;
import net.pelsator.app.domain.businessobject.auth.BoAuthTemplateFilter;
import net.pelsator.net.material.NetAuthTemplate;

public class AuthDataMapper extends BaseDataMapper<Object, NetAuthTemplate, BoAuthTemplateFilter> {
    @Inject
    public AuthDataMapper() {
    }

    @Override
    public Object transNetToDb(NetAuthTemplate netAuthTemplate) {
        return null;
    }

    @Override
    public BoAuthTemplateFilter transNetToBo(NetAuthTemplate netAuthTemplate) {
        // Null input gives null, so list conversion keeps a null entry in that position.
        if (netAuthTemplate == null){
            return null;
        }
        BoAuthTemplateFilter boAuthTemplateFilter = new BoAuthTemplateFilter();
        boAuthTemplateFilter.setId(netAuthTemplate.getId());
        boAuthTemplateFilter.setName(netAuthTemplate.getName());
        boAuthTemplateFilter.setCreateUser(netAuthTemplate.getCreateUser());
        boAuthTemplateFilter.setDate(netAuthTemplate.getDate());

        boAuthTemplateFilter.setInitial(netAuthTemplate.isInitial());
        boAuthTemplateFilter.setProjectId(netAuthTemplate.getProjectId());
        boAuthTemplateFilter.setUpdateDate(netAuthTemplate.getUpdateDate());
        boAuthTemplateFilter.setUpdateUser(netAuthTemplate.getUpdateUser());
        return boAuthTemplateFilter;
    }

    /**
     * Returns null for any input, including a non-null database record.
     */
    @Override
    public BoAuthTemplateFilter transDbToBo(Object Object) {
        return null;
    }


}
