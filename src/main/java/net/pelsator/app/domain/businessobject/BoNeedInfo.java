/*
 * Empty business object class that only implements the BoBaseObject marker.
 */
package net.pelsator.app.domain.businessobject;

public class BoNeedInfo implements BoBaseObject {
}
