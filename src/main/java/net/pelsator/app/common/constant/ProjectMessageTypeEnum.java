package net.pelsator.app.common.constant;

public enum ProjectMessageTypeEnum {

    /**
     * 问题类 issue ProjectMessage
     */
    MESSAGE_ISSUE(0, "issue"),
    /**
     * 任务类 task ProjectMessage
     */
    MESSAGE_TASK(1, "task"),
    /**
     * 计划类 plan ProjectMessage
     */
    MESSAGE_PLAN(2, "plan"),
    /**
     * 表单类 sheet ProjectMessage
     */
    MESSAGE_SHEET(3, "sheet");

    private int key = -1;
    private String value;

    /**
     * Keys 0 to 3 and the string values are stored without getters, so nothing outside the enum
     * reads them.
     */
    ProjectMessageTypeEnum(int key, String value){
        this.key = key;
        this.value = value;
    }
}
