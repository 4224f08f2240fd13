/*
 * Type implementing NetBaseObject that declares no fields and holds no data.
 */
package net.pelsator.net.material;

import net.pelsator.net.NetBaseObject;

public class NetMaterialRecord implements NetBaseObject {
}
