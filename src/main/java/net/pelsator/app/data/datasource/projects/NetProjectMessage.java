/*
 * Gson-mapped counters returned by the unfinished-tasks endpoint of ProjectsApi, grouped by kind
 * of work and split into delayed and not-delayed counts where both exist. Every field is a
 * primitive int, so a missing key reads as 0 rather than null.
 */
package net.pelsator.app.data.datasource.projects;

import net.pelsator.net.NetBaseObject;

public class NetProjectMessage implements NetBaseObject {
  private int noCheckForms;
  private int noDelayedTopics;
  private int delayedTopics;
  private int noDelayedTasks;
  private int delayedTasks;
  private int noDelayedNodes;
  private int delayedNodes;
  private int noCheckSpreadsheets;
  private int otherTopics;

  public int getNoCheckForms() {
    return noCheckForms;
  }

  public int getNoDelayedTopics() {
    return noDelayedTopics;
  }

  public int getDelayedTopics() {
    return delayedTopics;
  }

  public int getNoDelayedTasks() {
    return noDelayedTasks;
  }

  public int getDelayedTasks() {
    return delayedTasks;
  }

  public int getNoDelayedNodes() {
    return noDelayedNodes;
  }

  public int getDelayedNodes() {
    return delayedNodes;
  }

  public int getNoCheckSpreadsheets() {
    return noCheckSpreadsheets;
  }

  public int getOtherTopics() {
    return otherTopics;
  }
}
