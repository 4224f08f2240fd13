/*
 * Type implementing NetBaseObject that holds no fields, only a nested, empty ModelsBean type.
 */
package net.pelsator.net.entity;

import net.pelsator.net.NetBaseObject;

public class NetZoomEntityInfo implements NetBaseObject {

    public static class ModelsBean implements NetBaseObject {
    }
}
