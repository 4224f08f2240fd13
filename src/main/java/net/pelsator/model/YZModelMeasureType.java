/*
 * Measurement modes with int codes 0 to 6 that cross to native calls; 0 means no mode.
 */
package net.pelsator.model;

public enum YZModelMeasureType {
    //测量类型
    MeasureSet_Unknown(0),
    MeasureSet_DotToDot(1),			//两点之间
    MeasureSet_ClearDistance(2),	//最小距离
    MeasureSet_SurfaceToSurface(3),	//面与面距离
    MeasureSet_Angle(4),			//角度
    MeasureSet_CircleLength(5),		//环形路径长度
    MeasureSet_Area(6);				//单面面积

    private int value;

    YZModelMeasureType(int n) {value = n;}

    public int value() { return value; }

    /**
     * Codes without a case, including 0 and anything above 6, return MeasureSet_Unknown; for
     * example, valueOf(9) gives MeasureSet_Unknown.
     */
    public static YZModelMeasureType valueOf(int value) {
        YZModelMeasureType ret = MeasureSet_Unknown;
        switch (value) {
            case 1: ret=MeasureSet_DotToDot; break;
            case 2: ret=MeasureSet_ClearDistance; break;
            case 3: ret=MeasureSet_SurfaceToSurface; break;
            case 4: ret=MeasureSet_Angle; break;
            case 5: ret=MeasureSet_CircleLength; break;
            case 6: ret=MeasureSet_Area; break;
        }
        return ret;
    }
}
