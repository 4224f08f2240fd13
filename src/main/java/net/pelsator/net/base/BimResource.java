/*
 * Empty model implementing NetBaseObject, with no fields.
 */
package net.pelsator.net.base;

import net.pelsator.net.NetBaseObject;

public class BimResource  implements NetBaseObject {

}
