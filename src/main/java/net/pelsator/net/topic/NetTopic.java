/*
 * Empty, deprecated topic type with no fields; the topic update call still declares it as its
 * response type.
 */
package net.pelsator.net.topic;

import net.pelsator.net.NetBaseObject;

@Deprecated
public class NetTopic implements NetBaseObject {
}
