/*
 * Download lifecycle states carried by FileDownloadEvent, each tagged with a fixed integer code.
 */
package net.pelsator.basebusiness.model.download;

public enum CommonProgressState {
    NORMAL(0),
    START(1),
    SUCCESS(2),
    PROGRESS(3),
    COMPLETED(4),
    ERROR(5),
    PAUSED(6);

    private int value=0;
    private CommonProgressState(int value){
        this.value=value;
    }
}
