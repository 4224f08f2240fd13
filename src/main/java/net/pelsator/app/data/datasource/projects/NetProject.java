/*
 * Gson-mapped network model of one project as returned by the project endpoints. Gson fills the
 * private fields through the no-argument constructor, so the class only needs getters, and
 * BoProject.formNet copies their values into the business object. Keys missing from the JSON leave
 * fields at their defaults: null for references, false for booleans and 0 for ints.
 */
package net.pelsator.app.data.datasource.projects;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import net.pelsator.net.NetBaseObject;
import net.pelsator.net.base.NetBeanInfo;

public class NetProject implements NetBaseObject {

  private String name;
  private String location;
  private String createUserId;
  private String createDate;
  private String updateDate;
  private String thumbnail;
  private boolean entityValid;
  private int entityCount;
  private boolean maintain;
  /**
   * The server sends the project id under the key "_id", and this annotation maps it onto id.
   */
  @SerializedName("_id")
  private String id;
  private String authTemplateId;
  private NetBeanInfo infoCreator;
  /**
   * Because the element type is a wildcard, Gson builds generic values for the elements, and
   * callers can only pass the list along.
   */
  private List<?> tags;
  private List<InfoCirclesBean> infoCircles;
  private List<String> entityProps;

  public List<String> getEntityProps() {
    return entityProps;
  }

  public NetProject() {
  }

  public String getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  public String getLocation() {
    return location;
  }

  public String getCreateUserId() {
    return createUserId;
  }

  public String getCreateDate() {
    return createDate;
  }

  public String getUpdateDate() {
    return updateDate;
  }

  public String getThumbnail() {
    return thumbnail;
  }

  public boolean isEntityValid() {
    return entityValid;
  }

  public int getEntityCount() {
    return entityCount;
  }

  public boolean isMaintain() {
    return maintain;
  }

  public String getAuthTemplateId() {
    return authTemplateId;
  }

  public NetBeanInfo getInfoCreator() {
    return infoCreator;
  }

  public List<?> getTags() {
    return tags;
  }

  public List<InfoCirclesBean> getInfoCircles() {
    return infoCircles;
  }

  @Override
  public String toString() {
    // Lists every field except entityProps. Nested objects print through their own toString.
    return "NetProject{" +
            "name='" + name + '\'' +
            ", location='" + location + '\'' +
            ", createUserId='" + createUserId + '\'' +
            ", createDate='" + createDate + '\'' +
            ", updateDate='" + updateDate + '\'' +
            ", thumbnail='" + thumbnail + '\'' +
            ", entityValid=" + entityValid +
            ", entityCount=" + entityCount +
            ", maintain=" + maintain +
            ", id='" + id + '\'' +
            ", authTemplateId='" + authTemplateId + '\'' +
            ", infoCreator=" + infoCreator +
            ", tags=" + tags +
            ", infoCircles=" + infoCircles +
            '}';
  }

  /**
   * Only the _id of each circle is kept. Gson skips any other keys in a circle object.
   */
  public static class InfoCirclesBean implements NetBaseObject {
    private String _id;

    public String getId() {
      return _id;
    }
  }
}
