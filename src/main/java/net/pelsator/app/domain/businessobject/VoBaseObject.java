/*
 * Marker interface with no members; VoDocumentInfo implements it.
 */
package net.pelsator.app.domain.businessobject;

public interface VoBaseObject {

}
