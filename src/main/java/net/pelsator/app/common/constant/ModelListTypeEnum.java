/*
 * Chooses between the latest-models list and the all-models list. Each constant has a key, a title
 * string resource and a tag equal to the constant's own name.
 */
package net.pelsator.app.common.constant;

import net.pelsator.app.common.R;

public enum ModelListTypeEnum {

    /**
     * last
     */
    MODEL_LASTED(0, R.string.model_title_last,"MODEL_LASTED"),

    /**
     * all
     */
    MODEL_ALL(1, R.string.model_title_all,"MODEL_ALL");

    private int key = -1;
    private int value;
    private String tag;

    ModelListTypeEnum(int key, int value, String tag){
        this.key = key;
        this.value = value;
        this.tag = tag;
    }

    public int getKey(){
        return key;
    }

    public int getValue(){
        return value;
    }
}
