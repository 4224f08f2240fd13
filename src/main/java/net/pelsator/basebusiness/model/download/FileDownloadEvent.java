/*
 * Value object for one download progress update, filled only through its constructor; id, byte
 * counts and state have getters, while speed and file path are stored without accessors.
 */
package net.pelsator.basebusiness.model.download;

public class FileDownloadEvent  {
    private String id;
    private int speed;
    /**
     * Byte counts are int, so they hold at most Integer.MAX_VALUE bytes.
     */
    private int soFarBytes;
    private int totalBytes;
    private CommonProgressState state;
    private String filePath;

    public FileDownloadEvent(String id, int speed, int soFarBytes, int totalBytes, CommonProgressState state, String filePath) {
        this.id = id;
        this.speed = speed;
        this.soFarBytes = soFarBytes;
        this.totalBytes = totalBytes;
        this.state = state;
        this.filePath = filePath;
    }

    public String getId() {
        return id;
    }

    public int getSoFarBytes() {
        return soFarBytes;
    }

    public int getTotalBytes() {
        return totalBytes;
    }

    public CommonProgressState getState() {
        return state;
    }
}
