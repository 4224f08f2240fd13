/*
 * Holds one statistics row for materials: a state, its count and percentage, and day, week and
 * month numbers.
 */
package net.pelsator.net.material;

import net.pelsator.net.NetBaseObject;

public class NetMaterialStatistics implements NetBaseObject {

    /**
     * Named _id so that Gson matches that JSON key without an annotation.
     */
    private String _id;
    private String state;
    /**
     * All numeric fields default to 0 when their keys are missing.
     */
    private int count;
    private double percentage;
    private int day;
    private int week;
    private int month;

    public String get_id() {
        return _id;
    }

    public int getCount() {
        return count;
    }

    public String getState() {
        return state;
    }

    public double getPercentage() {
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
