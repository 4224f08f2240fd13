/*
 * Describes one model returned by the project model endpoints in ModelApi, with its file
 * reference, tag, version and visibility flag exposed through getters. Gson fills the fields by
 * reflection. A key missing from the JSON leaves version at 0, visibility false and any object
 * field null.
 */
package net.pelsator.net.model;

import com.google.gson.annotations.SerializedName;

import net.pelsator.net.NetBaseObject;

public class NetModel implements NetBaseObject {

  /**
   * Maps the server's "_id" key onto id.
   */
  @SerializedName("_id")
  private String id;
  private String createdAt;
  private String createdBy;
  private FileInfo infoModelFile;
  private String metaId;
  private String modelFile;
  private String name;
  private String projectId;
  private NetModelTag tag;

  private String updatedAt;
  private String updatedBy;
  private int version;
  private boolean visibility;

  public String getName() {
    return name;
  }

  public String getProjectId() {
    return projectId;
  }

  public String getMetaId() {
    return metaId;
  }

  public String getModelFile() {
    return modelFile;
  }

  public NetModelTag getTag() {
    return tag;
  }

  public int getVersion() {
    return version;
  }

  public String getCreatedAt() {
    return createdAt;
  }

  public String getCreatedBy() {
    return createdBy;
  }

  public String getUpdatedAt() {
    return updatedAt;
  }

  public String getUpdatedBy() {
    return updatedBy;
  }

  public String getId() {
    return id;
  }

  public boolean isVisibility() {
    return visibility;
  }

  public FileInfo getInfoModelFile() {
    return infoModelFile;
  }

  /**
   * Length and MD5 digest of the model's file, nested in the JSON under infoModelFile.
   */
  public class FileInfo implements NetBaseObject {

    private int length;
    private String md5;

    public int getLength() {
      return length;
    }

    public String getMd5() {
      return md5;
    }
  }
}
