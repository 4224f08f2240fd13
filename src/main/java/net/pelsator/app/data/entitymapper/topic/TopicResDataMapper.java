/*
 * Turns one network topic comment into a BoTopicResponse for display, and returns null when the
 * input is null. It copies the video only when that video has a file id, and picks the creator's
 * display name. Mentioned users are mapped through UserMinDataMapper and their names joined with
 * "、". Pictures go through PictureDataMapper, and dates are reformatted to minute precision. Each
 * attached document becomes a VoDocument with local file paths. Its download flag is set when
 * either the original file or its converted preview already exists on disk.
 */
package net.pelsator.app.data.entitymapper.topic;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.common.constant.BaseConstants;
import net.pelsator.app.common.util.BimDateUtils;
import net.pelsator.app.common.util.BimFileUtils;
import net.pelsator.app.common.util.BimTextUtils;
import net.pelsator.app.common.util.DocumentUtils;
import net.pelsator.app.data.entitymapper.BaseDataMapperNoDb;
import net.pelsator.app.data.entitymapper.base.PictureDataMapper;
import net.pelsator.app.data.entitymapper.user.UserMinDataMapper;
import net.pelsator.app.domain.businessobject.base.BoVideo;
import net.pelsator.app.domain.businessobject.document.VoDocument;
import net.pelsator.app.domain.businessobject.topic.BoTopicResponse;
import net.pelsator.app.domain.businessobject.user.BoUserMin;
import net.pelsator.net.base.NetVideo;
import net.pelsator.net.document.NetDocumentInfo;
import net.pelsator.net.topic.NetTopicComment;
import net.pelsator.net.topic.NetVoice;
import net.pelsator.net.user.NetUserMin;

/**
 * 文件描述：TopicComment 的处理
 */
public class TopicResDataMapper extends BaseDataMapperNoDb<NetTopicComment, BoTopicResponse> {
	private PictureDataMapper pictureDataMapper;
	private UserMinDataMapper userMinDataMapper;

	@Inject
	public TopicResDataMapper(PictureDataMapper pictureDataMapper, UserMinDataMapper userMinDataMapper) {
		this.pictureDataMapper = pictureDataMapper;
		this.userMinDataMapper = userMinDataMapper;
	}

	@Override
	public BoTopicResponse transNetToBo(NetTopicComment netTopicComment) {
		if (netTopicComment != null) {
			BoTopicResponse boTopicResponse = new BoTopicResponse();
			NetUserMin creator = netTopicComment.getCreator();

			//视频
			NetVideo voideo = netTopicComment.getVideo();
			// A video without a file id is skipped, which leaves boVideo unset on the result; the
			// time is narrowed to int by the cast.
			if(voideo!=null && !TextUtils.isEmpty(voideo.getFileId())){
				String vidoFileId = voideo.getFileId();
				String vidoThumbnail = voideo.getThumbnail();
				int vidoTime = (int) voideo.getTime();
				BoVideo boVideo = new BoVideo();
				boVideo.setFileId(vidoFileId);
				boVideo.setThumbnail(vidoThumbnail);
				boVideo.setTime(vidoTime);
				boTopicResponse.setBoVideo(boVideo);
			}

			if (creator != null) {
				// The nickname wins; the plain name is used when the nickname is null or empty.
				boTopicResponse.setUserName(TextUtils.isEmpty(creator.getNickname())? creator.getName():creator.getNickname());
				boTopicResponse.setAvatar(creator.getAvatar());
			}
			//if have at list
			if(netTopicComment.getAt()!=null&&netTopicComment.getAt().size()>0){
				List<BoUserMin> listAt = userMinDataMapper.transListNetToBo(netTopicComment.getAt());
				StringBuilder atNames = new StringBuilder();
				for(BoUserMin boUserMin : listAt){
					String atName = BimTextUtils.isNull(boUserMin.getNickname()) ? boUserMin.getName() : boUserMin.getNickname();
					if(atNames.length() == 0){
						atNames.append(atName);
					}else {
						atNames.append("、").append(atName);
					}
				}
				boTopicResponse.setAtNames(atNames.toString());
				boTopicResponse.setAt(listAt);
			}
			boTopicResponse.setPictures(this.pictureDataMapper.transListNetToBo(netTopicComment.getPictures()));

			String creationTime = BimDateUtils.parseServerStringWithMinute(netTopicComment.getDate());

			boTopicResponse.setDate(creationTime);

			boTopicResponse.setComment(netTopicComment.getComment());
			NetVoice netVoice = netTopicComment.getVoice();
			// The voice file id and duration are copied only when a voice entry is present.
			if (netVoice != null) {
				boTopicResponse.setVoice(netVoice.getFileId());
				boTopicResponse.setVoiceTime(netVoice.getTime());
			}
			List<NetDocumentInfo> docInfos = netTopicComment.getDocuments();
			if (docInfos != null && !docInfos.isEmpty()) {
				List<VoDocument> voDocuments = new ArrayList<>();
				for (NetDocumentInfo info : docInfos) {
					// Several constructor slots get empty strings or false here. The setters below
					// then fill in the suffix, creation time, local path, preview path and
					// download flag.
					VoDocument vo = new VoDocument(info.getId(), info.getName(), info.getFileName(),
						info.getFileSize(), info.getCreatedBy(), info.getFileType(), info.getFileId(),
						"", info.getSuffix(), "", "", "", false, info.getPdfView());
					String projectId=info.getProjectId();
					String name = info.getName();
					String fileId = info.getFileId();
					String pdfView = info.getPdfView();
					// The suffix is taken from the document's name and replaces, through
					// setSuffix, the suffix passed to the constructor.
					String suffix = BimTextUtils.getSuffix(name);
					// The preview file's extension depends on this check: "html" for excel-type
					// documents, "pdf" for all others.
					boolean isExcel = DocumentUtils.getTypeBySuffix(suffix).equals("excel");
					String localPath = BaseConstants.getDocumentFilePath(projectId, fileId, suffix);
					String pdfLocalPath = null;
					boolean isDownload = false;
					// A preview path exists only when the server sent a pdfView id; otherwise
					// pdfPath stays null.
					if (!TextUtils.isEmpty(pdfView)) {
						String pdfSuffix = isExcel ? "html" : "pdf";
						pdfLocalPath = BaseConstants.getDocumentFilePath(projectId, pdfView, pdfSuffix);
						if (BimFileUtils.existFiles(pdfLocalPath)) {
							isDownload = true;
						}
					}
					// The download flag is true if either copy is on disk. For example, if the
					// original is missing but the preview exists, the flag is still true.
					if(BimFileUtils.existFiles(localPath)){
						isDownload = true;
					}
					vo.setSuffix(suffix);
					vo.setCreatedAt(BimDateUtils.parseServerStringWithMinute(info.getCreatedAt()));
					vo.setLocalPath(localPath);
					vo.setPdfPath(pdfLocalPath);
					vo.setDownload(isDownload);
					voDocuments.add(vo);
				}
				boTopicResponse.setDocuments(voDocuments);
			} else {
				// An empty list rather than null, so callers can iterate documents without a null
				// check.
				boTopicResponse.setDocuments(new ArrayList<VoDocument>());
			}
			return boTopicResponse;
		}
		return null;
	}
}
