/*
 * An empty type that only implements BoBaseObject and holds no fields or behaviour.
 */
package net.pelsator.app.domain.businessobject.models;

import net.pelsator.app.domain.businessobject.BoBaseObject;

public class BoModelShowInfo implements BoBaseObject{

}
