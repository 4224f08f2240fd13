/*
 * Holds one notice as a plain value: its type, date, title, sender, read state and message in two
 * language variants, plus ids for the project and for the task, plan, report, issue, form, circle,
 * model or moment it concerns. The long constructor sets every field except the selection flag.
 * The no-argument constructor leaves all strings null and isRead false. getShowMessage picks the
 * text to display from the current language setting.
 */
package net.pelsator.app.domain.businessobject.notice;

import net.pelsator.app.common.util.BimTextUtils;
import net.pelsator.app.common.util.LanguageHelper;
import net.pelsator.app.domain.businessobject.BoBaseObject;

public class BoNotice implements BoBaseObject {
    private String noticeId;
    private String type;
    private String messageEn;
    private String message;
    private String projectId;
    private String date;
    private String taskId;
    private String planId;
    private String reportId;
    private String issueId;
    /**
     * Selection state kept apart from the notice data: neither constructor takes it, so it starts
     * false and changes only through setSelected.
     */
    private boolean isSelected = false;
    private boolean isRead;
    private String title;
    private String from;
    private String formId;
    private String circleId;
    private String modelId;
    private String momentId;

    public String getMomentId() {
        return momentId;
    }

    public String getNoticeId() {
        return noticeId;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    public String getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }

    public String getDate() {
        return date;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getPlanId() {
        return planId;
    }

    public String getReportId() {
        return reportId;
    }

    public String getIssueId() {
        return issueId;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getTitle() {
        return title;
    }

    public String getFrom() {
        return from;
    }

    public String getMessageEn() {
        return messageEn;
    }

    /**
     * Parameter order differs from field order: projectId comes third, before messageEn and
     * message, and circleId and modelId come before isRead. Callers passing positional strings
     * must follow this order or values land in the wrong fields without any error.
     */
    public BoNotice(String noticeId, String type, String projectId, String messageEn,
                    String message, String date, String taskId, String planId, String reportId,
                    String issueId, String circleId, String modelId, boolean isRead,
                    String title, String from, String formId, String momentId) {
        this.noticeId = noticeId;
        this.type = type;
        this.projectId = projectId;
        this.messageEn = messageEn;
        this.message = message;
        this.date = date;
        this.taskId = taskId;
        this.planId = planId;
        this.reportId = reportId;
        this.issueId = issueId;
        this.circleId = circleId;
        this.modelId = modelId;
        this.isRead = isRead;
        this.title = title;
        this.from = from;
        this.formId = formId;
        this.momentId = momentId;
    }

    public String getProjectId() {
        return projectId;
    }

    public BoNotice() {
    }
    public String getFormId() {
        return formId;
    }

    /**
     * When LanguageHelper reports Chinese, this returns message as is. Otherwise it passes
     * messageEn first and message second to BimTextUtils.judgeString, which makes the choice
     * between the two texts.
     */
    public String getShowMessage(){
        return LanguageHelper.getInstance().isZH()?getMessage():
                BimTextUtils.judgeString(getMessageEn(),getMessage());
    }
}
