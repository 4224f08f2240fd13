/*
 * Pair of picture and thumbnail strings, returned in a list by both picture upload calls.
 */
package net.pelsator.net.base;

import net.pelsator.net.NetBaseObject;

public class NetPicture  implements NetBaseObject {

    private String picture;
    private String thumbnail;

    public String getPicture() {
        return picture;
    }

    public String getThumbnail() {
        return thumbnail;
    }
}
