package net.pelsator.app.domain.businessobject.topic;

import net.pelsator.app.domain.businessobject.BoBaseObject;

/**
 * Plain count holder with no Parcelable support, so it cannot be put into a Bundle or Intent as it
 * is.
 */
public class BoTopicNum implements BoBaseObject {

    private long unfinished = 0;
    private long finished = 0;
    private long delay = 0;

    /**
     * Values are stored as given; nothing checks for negatives or that the counts add up to any
     * total.
     */
    public BoTopicNum( long unfinished, long finished, long delay) {
        this.unfinished = unfinished;
        this.finished = finished;
        this.delay = delay;
    }

    public long getUnfinished() {
        return unfinished;
    }

    public long getFinished() {
        return finished;
    }

    public long getDelay() {
        return delay;
    }

}
