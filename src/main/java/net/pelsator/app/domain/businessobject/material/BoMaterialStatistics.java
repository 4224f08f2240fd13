/*
 * Holds one statistics row: an id, a count, a state, percentage text, and day, week and month
 * numbers. It converts from the network type NetMaterialStatistics and to VoMaterialStatistic.
 * fromNets maps a list through fromNet, and the Parcel methods move the object between Android
 * components. toVo hands all seven fields to the view type in constructor order.
 */
package net.pelsator.app.domain.businessobject.material;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import net.pelsator.app.domain.businessobject.BoBaseObject;
import net.pelsator.net.material.NetMaterialStatistics;

/**
 * 物料统计对象
 */
public class BoMaterialStatistics  implements Parcelable,BoBaseObject{
    private String id;
    private int count;
    private String state;
    /**
     * Kept as text, because fromNet builds it with String.valueOf from the network value.
     */
    private String percentage;
    private int day;
    private int week;
    private int month;

    public BoMaterialStatistics(String id, int count, String state, String percentage, int day,
                                int week, int month) {
        this.id = id;
        this.count = count;
        this.state = state;
        this.percentage = percentage;
        this.day = day;
        this.week = week;
        this.month = month;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setWeek(int week) {
        this.week = week;
    }

    public void setMonth(int month) {
        this.month = month;
    }


    public BoMaterialStatistics() {
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeInt(this.count);
        dest.writeString(this.state);
        dest.writeString(this.percentage);
        dest.writeInt(this.day);
        dest.writeInt(this.week);
        dest.writeInt(this.month);
    }

    /**
     * Reads the seven fields in the same order writeToParcel wrote them.
     */
    protected BoMaterialStatistics(Parcel in) {
        this.id = in.readString();
        this.count = in.readInt();
        this.state = in.readString();
        this.percentage = in.readString();
        this.day = in.readInt();
        this.week = in.readInt();
        this.month = in.readInt();
    }

    public static final Creator<BoMaterialStatistics> CREATOR = new Creator<BoMaterialStatistics>() {
        @Override public BoMaterialStatistics createFromParcel(Parcel source) {
            return new BoMaterialStatistics(source);
        }

        @Override public BoMaterialStatistics[] newArray(int size) {
            return new BoMaterialStatistics[size];
        }
    };

    /**
     * Returns a new ArrayList in every case. A null input gives an empty list, and null elements
     * are dropped because fromNet returns null for them, so an input of three items with one null
     * gives a list of two.
     */
    public static List<BoMaterialStatistics> fromNets(List<NetMaterialStatistics> nets){
        List<BoMaterialStatistics> boMaterialStatisticss;
        if(nets == null){
            boMaterialStatisticss = new ArrayList<>();
        } else {
            boMaterialStatisticss = new ArrayList<>();
            for (NetMaterialStatistics net:nets){
                BoMaterialStatistics boMaterialStatistics = fromNet(net);
                if(boMaterialStatistics != null){
                    boMaterialStatisticss.add(boMaterialStatistics);
                }
            }
        }
        return boMaterialStatisticss;
    }

    /**
     * Returns null for null input. Otherwise it copies each field directly and turns getPercentage
     * into a string, so a percentage of 12.5 is stored as "12.5".
     */
    public static BoMaterialStatistics fromNet(NetMaterialStatistics net){
        return net == null ? null : new BoMaterialStatistics(net.get_id(),net.getCount(),
                net.getState(),String.valueOf(net.getPercentage()),net.getDay(),net.getWeek(),net.getMonth());
    }

    /**
     * Builds a new object on each call, passing id, count, state, percentage, day, week and month
     * in that order.
     */
    public VoMaterialStatistic toVo(){
        return new VoMaterialStatistic(id,count,state,percentage,day,week,month);
    }

}
