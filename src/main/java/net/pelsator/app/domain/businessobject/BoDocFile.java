/*
 * Business object class with no members beyond the BoBaseObject marker.
 */
package net.pelsator.app.domain.businessobject;

public class BoDocFile implements BoBaseObject {
}
