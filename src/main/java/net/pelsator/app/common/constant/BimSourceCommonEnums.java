package net.pelsator.app.common.constant;

public enum BimSourceCommonEnums implements  BimBaseEnums{
    /**
     * Codes run 0 to 5 in declaration order, and for every constant the string and tag are equal.
     */
    BIM_SOURCE_COMMON_NONE(0,"NONE","NONE"),

    /**
     * entity from qrcode
     */
    BIM_SOURCE_COMMON_QRCODE(1,"QRCODE","QRCODE"),

    /**
     * entity from rfid
     */
    BIM_SOURCE_COMMON_QRID(2,"QRID","QRID"),

    /**
     * entity from uuid
     */
    BIM_SOURCE_COMMON_UUID(3,"UUID","UUID"),

    /**
     * from viewpor behavior
     */
    BIM_SOURCE_COMMON_VIEWPORT(4,"VIEWPORT","VIEWPORT"),
    /**
     * from selection behavior
     */
    BIM_SOURCE_COMMON_SELECTIONSET(5,"SELECTIONSET","SELECTIONSET");

    /**
     * entity type from api
     */
    private int typeInt;
    /**
     * enity type form api
     */
    private String typeString;
    /**
     * entity type is local
     */
    private String typeTag;
    /**
     * The int code is what getEnumType returns, the string what getEnumValue returns; typeTag is
     * stored but has no getter here.
     */
    BimSourceCommonEnums(int typeInt,String typeString,String typeTag) {
        this.typeInt = typeInt;
        this.typeString = typeString;
        this.typeTag = typeTag;
    }

    public int getEnumType() {
        return this.typeInt;
    }

    public String getEnumValue() {
        return this.typeString;
    }
}
