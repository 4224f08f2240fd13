/*
 * Empty NetBaseObject type; it declares no fields or methods.
 */
package net.pelsator.net.tasks;

import net.pelsator.net.NetBaseObject;

public class NetLastResponse  implements NetBaseObject {
}
