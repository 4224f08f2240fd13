/*
 * Turns network moment records into BoMoment objects, filling in author details, comments and
 * likes by looking up users in the supplied UsersRepository. toBos walks a list and hands each
 * item to toBo, dropping entries that come back null. Each user id is resolved one call at a time,
 * so converting a moment costs one repository lookup for the author, one per comment and one per
 * like.
 */
package net.pelsator.app.data.entitymapper.moment;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.pelsator.app.domain.businessobject.base.BoPicture;
import net.pelsator.app.domain.businessobject.base.BoVideo;
import net.pelsator.app.domain.businessobject.moments.BoMoment;
import net.pelsator.app.domain.businessobject.moments.BoMomentComment;
import net.pelsator.basebusiness.model.user.BoUserMin;
import net.pelsator.basebusiness.model.user.source.UsersRepository;
import net.pelsator.net.moments.NetMoment;
import net.pelsator.net.moments.NetMomentComment;

public class MomentMapper {

    /**
     * A null input returns Collections.emptyList(), which rejects changes, while a non-null input
     * returns a new ArrayList.
     */
    public static List<BoMoment> toBos(List<NetMoment> netMoments, UsersRepository usersRepository) {
        List<BoMoment> bos;
        if (netMoments == null) {
            bos = Collections.emptyList();
        } else {
            bos = new ArrayList<>();
            for (NetMoment netMoment:netMoments) {
                BoMoment bo = toBo(netMoment,usersRepository);
                // toBo returns null only for a null element, so this skips null entries; for
                // example, [m1, null, m2] maps to two moments.
                if (null==bo){
                    continue;
                }
                bos.add(bo);
            }
        }
        return bos;
    }

    public static BoMoment toBo(NetMoment netMoment, UsersRepository usersRepository) {
        BoMoment boMoment = null;
        if (netMoment == null) {
            boMoment = null;
        } else {
            boMoment = new BoMoment(netMoment.getId(), netMoment.getContent(), netMoment.getCreatedAt(), netMoment.getCreatedBy());
            String userId = netMoment.getCreatedBy();
            // A null or empty author id skips the lookup, leaving avatar and user name as the
            // constructor left them.
            if (!TextUtils.isEmpty(userId)) {
                BoUserMin user = usersRepository.getUserMinById(userId);
                if (user != null) {
                    // The avatar is set only when it is non-empty, so an empty value never
                    // overwrites what was there.
                    if (!TextUtils.isEmpty(user.getAvatar())) {
                        boMoment.setAvatar(user.getAvatar());
                    }
                    // Prefers the nickname and falls back to the account name, which is used even
                    // when it is empty.
                    if (!TextUtils.isEmpty(user.getNickname())) {
                        boMoment.setUserName(user.getNickname());
                    } else {
                        boMoment.setUserName(user.getName());
                    }
                }
            }
            boMoment.setVideo(BoVideo.fromNet(netMoment.getVideo()));
            boMoment.setPictureList(BoPicture.fromNets(netMoment.getPictures()));
            List<NetMomentComment> netMomentComments = netMoment.getComments();
            // Comments and likes are always set to a list, which is empty when the network field
            // is null or empty.
            List<BoMomentComment> boMomentComments = new ArrayList<>();
            if (netMomentComments != null && !netMomentComments.isEmpty()) {
                for (NetMomentComment netMomentComment:netMomentComments) {
                    BoMomentComment boMomentComment = BoMomentComment.fromNet(netMomentComment);
                    // When the repository has no match, the comment keeps whatever creator fromNet
                    // gave it.
                    BoUserMin userMin = usersRepository.getUserMinById(netMomentComment.getCreatedBy());
                    if (userMin != null) {
                        boMomentComment.setCreatedBy(userMin);
                    }
                    boMomentComments.add(boMomentComment);
                }
            }
            boMoment.setComments(boMomentComments);
            List<String> netLikes = netMoment.getLikes();
            List<BoUserMin> boLikes = new ArrayList<>();
            if (netLikes != null && !netLikes.isEmpty()) {
                for (String like:netLikes) {
                    BoUserMin userMin = usersRepository.getUserMinById(like);
                    // Likes from unknown users are dropped; for example, three ids with one
                    // unresolved give two entries.
                    if (userMin != null) {
                        boLikes.add(userMin);
                    }
                }
            }
            boMoment.setLikes(boLikes);
        }

        return boMoment;
    }
}
