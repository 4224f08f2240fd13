/*
 * Empty business object class that only implements the BoBaseObject marker.
 */
package net.pelsator.app.domain.businessobject.bimjob;

import net.pelsator.app.domain.businessobject.BoBaseObject;

public class BoBimJob implements BoBaseObject {

}
