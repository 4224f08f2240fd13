package net.pelsator.app.domain.businessobject.notice;

import net.pelsator.app.common.constant.NoticeTypeEnum;
import net.pelsator.app.domain.businessobject.BoBaseObject;

/**
 * One row of the notice overview: a notice category, its unread count and whether the category is
 * open to the user.
 */
public class BoNoticeItem implements BoBaseObject {
    private NoticeTypeEnum type;
    private int number;
    private boolean available;

    public BoNoticeItem() {
    }

    public NoticeTypeEnum getType() {
        return type;
    }

    public void setType(NoticeTypeEnum type) {
        this.type = type;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public boolean isAvailable() {
        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }
}
