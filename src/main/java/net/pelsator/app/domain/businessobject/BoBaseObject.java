/*
 * Marker interface with no members, implemented by the business object classes.
 */
package net.pelsator.app.domain.businessobject;

public interface BoBaseObject {
}
