/*
 * Empty model returned by the authorization calls; it declares no fields.
 */
package net.pelsator.net.auth;

import net.pelsator.net.NetBaseObject;

public class NetAuth implements NetBaseObject {
}
