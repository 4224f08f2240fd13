package net.pelsator.net.base;

import net.pelsator.net.NetBaseObject;

public class NetVideo implements NetBaseObject {

    private String thumbnail;//缩略图 文件名 图片形式
    private float time;         //时间
    /**
     * Holds only a file name; it has to be joined to a URL before playing.
     */
    private String fileId;//视频 文件名 ,要跟url 连接播放

    public String getFileId() {
        return fileId;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public float getTime() {
        return time;
    }
}
