package net.pelsator.app.domain.businessobject.material;

import net.pelsator.app.domain.businessobject.VoBaseObject;

/**
 * One row of the material statistics: how many materials reached a state and their share as
 * text, for a given day, week or month.
 */
public class VoMaterialStatistic implements VoBaseObject {
    private String id;
    private int count;
    private String state;
    private String percentage;
    private int day;
    private int week;
    private int month;

    public VoMaterialStatistic(String id, int count, String state, String percentage, int day, int week, int month) {
        this.id = id;
        this.count = count;
        this.state = state;
        this.percentage = percentage;
        this.day = day;
        this.week = week;
        this.month = month;
    }

    public String getId() {
        return id;
    }

    public int getCount() {
        return count;
    }

    public String getState() {
        return state;
    }

    public String getPercentage() {
        return percentage;
    }

    public int getDay() {
        return day;
    }

    public int getWeek() {
        return week;
    }

    public int getMonth() {
        return month;
    }
}
