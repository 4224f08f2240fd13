/*
 * Project members split into two lists, all and relative, as the project members query returns
 * them.
 */
package net.pelsator.net.user;

import java.util.List;

import net.pelsator.net.NetBaseObject;

public class NetSelectedUsers implements NetBaseObject {
    /**
     * Package-private fields, unlike the other types, so classes in this package can read or set
     * them directly.
     */
    List<NetUserMin> all;
    List<NetUserMin> relative;

    public List<NetUserMin> getAll() {
        return all;
    }

    public List<NetUserMin> getRelative() {
        return relative;
    }
}
