/*
 * Marker type with no fields that implements the shared network object interface.
 */
package net.pelsator.net.user;

import net.pelsator.net.NetBaseObject;

public class NetAuthTemplated implements NetBaseObject {
}
