/*
 * Groups notification message types into categories. Each constant holds an integer key and the
 * raw type strings that belong to it. valueOf(int) turns a key back into its category, with
 * TYPE_UNKNOW as the fallback and an empty type list.
 */
package net.pelsator.app.common.constant;

public enum NoticeTypeEnum {

    /**
     * 问题类 issue sheet
     */
    TYPE_ISSUE(0, new String[]{"issue"}),
    /**
     * 报告类 report sheet
     */
    TYPE_REPORT(1, new String[] {"report","form"}),
    /**
     * 任务类 task message
     */
    TYPE_TASK(2, new String[] {"task"}),

    /**
     * Groups moment like and moment comment messages under key 3.
     */
    TYPE_MOMENT(3, new String[] {"moment_like","moment_comment"}),
    /**
     * 工程类 project message
     */
    TYPE_PROJECT(4, new String[] {"model_created","project_addMember","project_removeMember",
    "project_updateMember","circle_addUser","circle_removeUser"}),
    /**
     * 系统类 system message
     */
    TYPE_SYSTEM(5, new String[] {"system_message","circle_message","project_message"}),
    /**
     * unknow
     */
    TYPE_UNKNOW(100,new String[] {});

    private int key = -1;
    private String[] value;

    NoticeTypeEnum(int key, String[] value){
        this.key = key;
        this.value = value;
    }

    public int getKey(){
        return key;
    }

    /**
     * Returns the stored array itself, not a copy, so writing into it changes this constant's type
     * list for every caller.
     */
    public String[] getValue(){
        return value;
    }

    /**
     * Overloads the generated valueOf(String) with a lookup by key. Any key outside 0 to 5 falls
     * through the switch and returns TYPE_UNKNOW; for example, 7 gives TYPE_UNKNOW, and so does
     * TYPE_UNKNOW's own key 100.
     */
    public static NoticeTypeEnum valueOf(int key){
        NoticeTypeEnum nte = TYPE_UNKNOW;
        switch (key){
            case 0:
                nte = TYPE_ISSUE;
                break;
            case 1:
                nte = TYPE_REPORT;
                break;
            case 2:
                nte = TYPE_TASK;
                break;
            case 3:
                nte = TYPE_MOMENT;
                break;
            case 4:
                nte = TYPE_PROJECT;
                break;
            case 5:
                nte = TYPE_SYSTEM;
                break;

        }
        return nte;
    }
}
