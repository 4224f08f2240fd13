/*
 * Declares no fields, so Gson drops every JSON key mapped into it.
 */
package net.pelsator.net.resource;

import net.pelsator.net.NetBaseObject;

public class NetFileProperties implements NetBaseObject {

}
