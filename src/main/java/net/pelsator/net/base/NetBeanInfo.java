/*
 * Holds a name and _id pair with no accessors; toString prints both values in single quotes.
 */
package net.pelsator.net.base;

import net.pelsator.net.NetBaseObject;

public class NetBeanInfo implements NetBaseObject{
    private String name;
    private String _id;

    @Override
    public String toString() {
        return "NetBeanInfo{" +
                "name='" + name + '\'' +
                ", _id='" + _id + '\'' +
                '}';
    }
}
