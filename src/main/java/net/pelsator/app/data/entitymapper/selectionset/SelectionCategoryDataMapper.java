/*
 * Maps a selection-set category received from the network into its business object, copying only
 * the id and the name.
 */
package net.pelsator.app.data.entitymapper.selectionset;

import javax.inject.Inject;

import net.pelsator.app.data.entitymapper.BaseDataMapperNoDb;
import net.pelsator.app.domain.businessobject.selectionset.BoSelectionSetCategory;
import net.pelsator.net.selectionset.NetSelectionCategory;

/**
 * 功能：选择集分类
 * 包名：net.pelsator.app.data.entitymapper.selectionset
 */
public class SelectionCategoryDataMapper extends BaseDataMapperNoDb<NetSelectionCategory,BoSelectionSetCategory> {
    @Inject
    public SelectionCategoryDataMapper(){

    }
    @Override
    public BoSelectionSetCategory transNetToBo(NetSelectionCategory netSelectionCategory) {
        // There is no null check on the argument, so a null category fails on the first getter
        // call instead of yielding null.
        BoSelectionSetCategory boSelectionSetCategory = new BoSelectionSetCategory();
        boSelectionSetCategory.setId(netSelectionCategory.getId());
        boSelectionSetCategory.setName(netSelectionCategory.getName());
        return boSelectionSetCategory;
    }
}
