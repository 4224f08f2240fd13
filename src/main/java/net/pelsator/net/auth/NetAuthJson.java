/*
 * Empty model implementing NetBaseObject; it declares no fields or methods.
 */
package net.pelsator.net.auth;

import net.pelsator.net.NetBaseObject;

public class NetAuthJson implements NetBaseObject {
}
