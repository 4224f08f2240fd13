/*
 * Empty, deprecated category type with no fields, kept beside the current category class.
 */
package net.pelsator.net.topic;

import net.pelsator.net.NetBaseObject;

@Deprecated
public class NetTopicCategory_old implements NetBaseObject {
}
