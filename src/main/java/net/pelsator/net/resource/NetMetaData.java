/*
 * Encoding and MIME type of a stored file. toString prints both and shows null for values that are
 * missing.
 */
package net.pelsator.net.resource;

import net.pelsator.net.NetBaseObject;

  public class NetMetaData implements NetBaseObject {

    private String encoding;
    private String mimeType;

    @Override public String toString() {
      return "NetMetaData{" +
          "encoding='" + encoding + '\'' +
          ", mimeType='" + mimeType + '\'' +
          '}';
    }
  }
