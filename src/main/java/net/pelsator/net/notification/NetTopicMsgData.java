/*
 * Declares no fields, so Gson drops every JSON key mapped into it.
 */
package net.pelsator.net.notification;

import net.pelsator.net.NetBaseObject;

public class NetTopicMsgData implements NetBaseObject {

}
