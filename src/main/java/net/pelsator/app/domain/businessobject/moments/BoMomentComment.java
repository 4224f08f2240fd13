/*
 * Holds one comment on a moment and builds it from the network model through fromNet. fromNet
 * copies the id, moment id, content, timestamps and updater id, but leaves createdBy null. The
 * full author record has to be attached afterwards with setCreatedBy.
 */
package net.pelsator.app.domain.businessobject.moments;

import net.pelsator.app.domain.businessobject.BoBaseObject;
import net.pelsator.basebusiness.model.user.BoUserMin;
import net.pelsator.net.moments.NetMomentComment;

public class BoMomentComment implements BoBaseObject {
    private String id;
    private String momentId;
    private BoUserMin createdBy;
    private String content;
    private String createdAt;
    private String updatedAt;
    private String updatedBy;

    public BoMomentComment(String id, String momentId, String content, String createdAt, String updatedAt, String updatedBy) {
        this.id = id;
        this.momentId = momentId;
        this.content = content;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.updatedBy = updatedBy;
    }

    public String getContent() {
        return content;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public BoUserMin getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(BoUserMin createdBy) {
        this.createdBy = createdBy;
    }

    /**
     * Returns null for a null input instead of throwing, so callers must check the result before
     * using it.
     */
    public static BoMomentComment fromNet(NetMomentComment comment) {
        if (comment == null) {
            return null;
        }
        return new BoMomentComment(
                comment.getId(),
                comment.getMomentId(),
                comment.getContent(),
                comment.getCreatedAt(),
                comment.getUpdatedAt(),
                comment.getUpdatedBy()
        );
    }
}
