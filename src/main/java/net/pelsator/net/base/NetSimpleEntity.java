/*
 * Generic holder of five strings and one int with no accessors; in this code, toString is the only
 * way the values are exposed.
 */
package net.pelsator.net.base;

import net.pelsator.net.NetBaseObject;

public class NetSimpleEntity implements NetBaseObject {
    private String stringA;
    private String stringB;
    private String stringC;
    private String stringD;
    private String stringE;
    private int intA;

    @Override
    public String toString() {
        return "NetSimpleEntity [stringA=" + stringA + ", stringB=" + stringB
                + ", stringC=" + stringC + ", stringD=" + stringD
                + ", stringE=" + stringE + ", intA=" + intA + "]";
    }
}
