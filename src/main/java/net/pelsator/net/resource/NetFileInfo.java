/*
 * A stored file record with its id, name, length, MD5 and nested metadata. toString prints all
 * five fields, calls NetMetaData.toString for metadata, and prints null for any field that is
 * unset.
 */
package net.pelsator.net.resource;

import com.google.gson.annotations.SerializedName;

import net.pelsator.net.NetBaseObject;

public class NetFileInfo implements NetBaseObject {

  @SerializedName("_id")
  private String id;
  private String filename;
  private int length;
  private String md5;
  private NetMetaData metadata;

  @Override public String toString() {
    return "NetFileInfo{" +
        "id='" + id + '\'' +
        ", filename='" + filename + '\'' +
        ", length=" + length +
        ", md5='" + md5 + '\'' +
        ", metadata=" + metadata +
        '}';
  }
}
