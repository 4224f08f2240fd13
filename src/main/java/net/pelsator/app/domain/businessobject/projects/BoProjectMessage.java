/*
 * Mutable holder of nine per-project int counts: unchecked forms and spreadsheets; delayed and
 * not-delayed topics, tasks and nodes; and other topics. Every field starts at 0 and changes only
 * through its setter, so a fresh instance reports zeros until it is filled in.
 */
package net.pelsator.app.domain.businessobject.projects;

import net.pelsator.app.domain.businessobject.BoBaseObject;

public class BoProjectMessage implements BoBaseObject {
    /**
     * These two counts have no delayed split, unlike the paired counts below them.
     */
    private int noCheckForms;
    private int noCheckSpreadsheets;
    /**
     * Topics are split three ways, into delayedTopics, noDelayedTopics and otherTopics. Only
     * topics have the third bucket.
     */
    private int delayedTopics;
    private int noDelayedTopics;

    /**
     * Tasks and nodes each keep just the delayed and not-delayed pair, with no other count.
     */
    private int delayedTasks;
    private int noDelayedTasks;

    private int delayedNodes;
    private int noDelayedNodes;
    private int otherTopics;

    public int getNoCheckForms() {
        return noCheckForms;
    }

    public void setNoCheckForms(int noCheckForms) {
        this.noCheckForms = noCheckForms;
    }

    public int getNoDelayedTopics() {
        return noDelayedTopics;
    }

    public void setNoDelayedTopics(int noDelayedTopics) {
        this.noDelayedTopics = noDelayedTopics;
    }

    public int getDelayedTopics() {
        return delayedTopics;
    }

    public void setDelayedTopics(int delayedTopics) {
        this.delayedTopics = delayedTopics;
    }

    public int getNoDelayedTasks() {
        return noDelayedTasks;
    }

    public void setNoDelayedTasks(int noDelayedTasks) {
        this.noDelayedTasks = noDelayedTasks;
    }

    public int getDelayedTasks() {
        return delayedTasks;
    }

    public void setDelayedTasks(int delayedTasks) {
        this.delayedTasks = delayedTasks;
    }

    public int getNoDelayedNodes() {
        return noDelayedNodes;
    }

    public void setNoDelayedNodes(int noDelayedNodes) {
        this.noDelayedNodes = noDelayedNodes;
    }

    public int getDelayedNodes() {
        return delayedNodes;
    }

    public void setDelayedNodes(int delayedNodes) {
        this.delayedNodes = delayedNodes;
    }

    public int getNoCheckSpreadsheets() {
        return noCheckSpreadsheets;
    }

    public void setNoCheckSpreadsheets(int noCheckSpreadsheets) {
        this.noCheckSpreadsheets = noCheckSpreadsheets;
    }

    public int getOtherTopics(){
        return otherTopics;
    }

    public void setOtherTopics(int otherTopics){
        this.otherTopics=otherTopics;
    }
}
