/*
 * Type that implements NetBaseObject with no fields, so it holds no parsed data.
 */
package net.pelsator.net.document;

import net.pelsator.net.NetBaseObject;

public class NetFileDetailInfo implements NetBaseObject {
}
