/*
 * Converts one network task progress response into its business object: creator id, creator
 * display name and avatar, integer progress, update day, pictures, remark, labor and actual unit.
 * Creator details go through the injected user mapper and pictures through the injected picture
 * mapper.
 */
package net.pelsator.app.data.entitymapper.tasks;

import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.common.util.BimDateUtils;
import net.pelsator.app.data.entitymapper.BaseDataMapperNoDb;
import net.pelsator.app.data.entitymapper.base.PictureDataMapper;
import net.pelsator.app.data.entitymapper.user.UserMinDataMapper;
import net.pelsator.app.domain.businessobject.base.BoPicture;
import net.pelsator.app.domain.businessobject.tasks.BoTaskResponse;
import net.pelsator.app.domain.businessobject.user.BoUserMin;
import net.pelsator.net.tasks.NetTaskResponse;

/**
 * 功能：NetTaskResponse 到 BoTaskResponse转换器
 * 包名：net.pelsator.app.data.entitymapper.tasks
 */
public class TaskResponseDataMapper extends BaseDataMapperNoDb<NetTaskResponse, BoTaskResponse>{
    private UserMinDataMapper userMinDataMapper;
    private PictureDataMapper pictureDataMapper;
    @Inject
    public TaskResponseDataMapper(UserMinDataMapper userMinDataMapper, PictureDataMapper pictureDataMapper){
        this.userMinDataMapper = userMinDataMapper;
        this.pictureDataMapper = pictureDataMapper;
    }
    @Override
    public BoTaskResponse transNetToBo(NetTaskResponse netTaskResponse) {
        BoTaskResponse boTaskResponse = null;
        // Null input returns null before anything is built.
        if (netTaskResponse == null) return null;
        boTaskResponse = new BoTaskResponse();
        boTaskResponse.setUserId(netTaskResponse.getCreatedBy());
        // If the user mapper yields null, name and avatar stay unset while the creator id above is
        // still filled.
        BoUserMin creatorInfo = userMinDataMapper.transNetToBo(netTaskResponse.getCreatorInfo());
        if (creatorInfo != null) {
            boTaskResponse.setUserName(creatorInfo.getShowName());
            boTaskResponse.setAvatar(creatorInfo.getAvatar());
        }
        // Percentage and labor are cast to int, dropping any fraction, e.g. 42.9 becomes 42.
        boTaskResponse.setProgress((int) netTaskResponse.getPercentage());
        String date = BimDateUtils.parseServerStringWithDay(netTaskResponse.getUpdatedAt());
        boTaskResponse.setDate(date);
        // Pictures are converted as a whole list by the picture mapper's list method.
        List<BoPicture> pictures =pictureDataMapper.transListNetToBo(netTaskResponse.getPictures());
        boTaskResponse.setPictures(pictures);
        boTaskResponse.setRemarks(netTaskResponse.getRemark());
        boTaskResponse.setPracticalLabor((int) netTaskResponse.getPracticalLabor());
        boTaskResponse.setActualUnit(netTaskResponse.getActualUnit());

        return boTaskResponse;
    }
}
