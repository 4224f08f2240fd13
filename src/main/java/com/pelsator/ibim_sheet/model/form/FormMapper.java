/*
 * Converts BoForm objects into BoNewSheetInfo items. For each form, toInfo copies the id, name,
 * template and assignees and formats the created and updated timestamps to minute precision. It
 * also looks up the creator through the UsersRepository and remaps the status when the form is
 * assigned to the given user. toInfos applies toInfo to each form in a list and drops any null
 * results.
 */
package com.pelsator.ibim_sheet.model.form;

import android.text.TextUtils;

import com.pelsator.ibim_sheet.model.BoNewSheetInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.pelsator.app.common.util.BimDateUtils;
import net.pelsator.basebusiness.model.user.BoUserMin;
import net.pelsator.basebusiness.model.user.source.UsersRepository;

/**
 * Description: 表单的映射操作
 */

public class FormMapper {
    /**
     * Null input returns null, and an empty list returns an empty list.
     */
    public static List<BoNewSheetInfo> toInfos(List<BoForm> boForms, String userId,
                                               UsersRepository usersRepository) {
        if (boForms == null) {
            return null;
        }
        List<BoNewSheetInfo> infos = new ArrayList<>();
        for (BoForm boForm : boForms) {
            BoNewSheetInfo info = toInfo(boForm, userId, usersRepository);
            if (info != null) {
                infos.add(info);
            }
        }
        return infos;
    }

    public static BoNewSheetInfo toInfo(BoForm boForm, String userId,
                                        UsersRepository usersRepository) {
        BoNewSheetInfo info;
        if (boForm == null) {
            info = null;
        } else {
            info = new BoNewSheetInfo();
            info.setId(boForm.getId());
            info.setName(boForm.getName());
            // The numeric updated time is set only when the server string parses; otherwise it
            // keeps the value BoNewSheetInfo starts with.
            Date updateDate = BimDateUtils.parseFromServerString(boForm.getUpdatedAt());
            if (updateDate != null) {
                info.setUpdatedAtTime(updateDate.getTime());
            }
            int currentStatus = boForm.getCurrentStatus();
            // Status 1 assigned to the current user is shown as -1
            boolean assign = !TextUtils.isEmpty(userId) && boForm.getCurrentAssignTo().contains(userId);
            // A null or empty userId never triggers the remap, and any status other than 1, such
            // as 2, passes through unchanged even when the user is assigned.
            if (currentStatus == 1 && assign) {
                currentStatus = -1;
            }
            info.setUpdatedAt(BimDateUtils.parseServerStringWithMinute(boForm.getUpdatedAt()));
            info.setCreatedAt(BimDateUtils.parseServerStringWithMinute(boForm.getCreatedAt()));
            info.setCurrentAssignTo(boForm.getCurrentAssignTo());
            info.setCurrentStatus(currentStatus);
            // The creator is looked up by the createdBy id on every call, so toInfos does one
            // lookup per form.
            BoUserMin createUser = usersRepository.getUserMinById(boForm.getCreatedBy());
            info.setCreator(createUser);
            info.setTemplateId(boForm.getTemplateId());
        }
        return info;
    }


}
