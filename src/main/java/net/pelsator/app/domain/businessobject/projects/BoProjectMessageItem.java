/*
 * Describes one category of project message, named by a ProjectMessageTypeEnum, with its delayed,
 * not-delayed and other counts and an available flag. All fields are set through setters and start
 * as 0, false and null.
 */
package net.pelsator.app.domain.businessobject.projects;

import net.pelsator.app.common.constant.ProjectMessageTypeEnum;
import net.pelsator.app.domain.businessobject.BoBaseObject;

public class BoProjectMessageItem implements BoBaseObject {
    /**
     * Stays false until setAvailable(true) is called.
     */
    private boolean available;
    private int noDelayed;
    private int delayed;
    private int other;
    private ProjectMessageTypeEnum type;


    public ProjectMessageTypeEnum getType() {
        return type;
    }

    public void setType(ProjectMessageTypeEnum type) {
        this.type = type;
    }

    public int getDelayed() {
        return delayed;
    }

    public void setDelayed(int delayed) {
        this.delayed = delayed;
    }

    public int getNoDelayed() {
        return noDelayed;
    }

    public void setNoDelayed(int noDelayed) {
        this.noDelayed = noDelayed;
    }

    public int getOther() {
        return other;
    }

    public void setOther(int other) {
        this.other = other;
    }

    public boolean isAvailable() {
        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }
}
