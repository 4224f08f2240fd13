/*
 * Empty, deprecated system type class with no fields.
 */
package net.pelsator.net.topic;

import net.pelsator.net.NetBaseObject;

@Deprecated
public class NetTopicSystemType_old implements NetBaseObject {
}
