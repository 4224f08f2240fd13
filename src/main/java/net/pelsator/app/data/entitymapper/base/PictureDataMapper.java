/*
 * Converts a network picture into a business picture that carries the full-size and thumbnail
 * references.
 */
package net.pelsator.app.data.entitymapper.base;

import javax.inject.Inject;

import net.pelsator.app.data.entitymapper.BaseDataMapperNoDb;
import net.pelsator.app.domain.businessobject.base.BoPicture;
import net.pelsator.net.base.NetPicture;

public class PictureDataMapper extends BaseDataMapperNoDb<NetPicture, BoPicture> {
    @Inject
    public PictureDataMapper() {
    }

    @Override
    public BoPicture transNetToBo(NetPicture netPicture) {
        // Expects a non-null argument; transToBo only passes NetBaseObject instances here.
        return new BoPicture(netPicture.getPicture(), netPicture.getThumbnail());
    }
}
