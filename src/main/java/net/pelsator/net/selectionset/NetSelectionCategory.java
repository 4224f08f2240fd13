/*
 * A named selection category within a project, holding a mark and an id mapped from the JSON key
 * "_id", all read-only.
 */
package net.pelsator.net.selectionset;

import com.google.gson.annotations.SerializedName;

import net.pelsator.net.NetBaseObject;

public class NetSelectionCategory implements NetBaseObject {

  private String name;
  private String mark;
  private String projectId;
  @SerializedName("_id")
  private String id;

  public String getName() {
    return name;
  }

  public String getMark() {
    return mark;
  }

  public String getProjectId() {
    return projectId;
  }

  public String getId() {
    return id;
  }

}
