/*
 * Carries six notice counts, one each for issues, reports, tasks, moments, projects and system
 * notices, fixed at construction because the class has only getters.
 */
package net.pelsator.app.domain.businessobject.notice;

import net.pelsator.app.domain.businessobject.BoBaseObject;

public class BoNoticeNum implements BoBaseObject {
    /**
     * These zero initialisers are overwritten by the only constructor, so every count comes from
     * its caller.
     */
    private int issueCount = 0;
    private int reportCount = 0;
    private int taskCount = 0;
    private int momentCount = 0;
    private int projectCount = 0;
    private int systemCount = 0;

    /**
     * All six arguments are ints, so swapping two still compiles. The order is issue, report,
     * task, moment, project, system.
     */
    public BoNoticeNum(int issueCount, int reportCount, int taskCount, int momentCount, int projectCount, int systemCount) {
        this.issueCount = issueCount;
        this.reportCount = reportCount;
        this.taskCount = taskCount;
        this.momentCount = momentCount;
        this.projectCount = projectCount;
        this.systemCount = systemCount;
    }

    public int getMomentCount() {
        return momentCount;
    }

    public int getIssueCount() {
        return issueCount;
    }

    public int getReportCount() {
        return reportCount;
    }

    public int getTaskCount() {
        return taskCount;
    }

    public int getProjectCount() {
        return projectCount;
    }

    public int getSystemCount() {
        return systemCount;
    }
}
