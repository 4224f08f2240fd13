/*
 * A saved viewpoint as returned by the viewport endpoints in ModelApi: its name, picture, the
 * model ids it covers and its posmes string.
 */
package net.pelsator.net.model;

import java.util.List;

import net.pelsator.net.NetBaseObject;

public class NetModelViewPort implements NetBaseObject {

  private String name;
  private String picture;
  private String _id;
  private List<String> modelIds;
  private String posmes;

  public String getName() {
    return name;
  }

  public String getPicture() {
    return picture;
  }

  public String get_id() {
    return _id;
  }

  public List<String> getModelIds() {
    return modelIds;
  }

  public String getPosmes() {
    return posmes;
  }
}
