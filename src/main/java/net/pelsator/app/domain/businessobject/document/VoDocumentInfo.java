/*
 * Pairs a document id with a root flag; both are set only in the constructor, since there are no
 * setters.
 */
package net.pelsator.app.domain.businessobject.document;

import net.pelsator.app.domain.businessobject.VoBaseObject;

public class VoDocumentInfo implements VoBaseObject{
    private String id;
    private boolean isRoot;

    public VoDocumentInfo(String id, boolean isRoot) {
        this.id = id;
        this.isRoot = isRoot;
    }
    public String getId() {
        return id;
    }

    public boolean isRoot() {
        return isRoot;
    }
}
