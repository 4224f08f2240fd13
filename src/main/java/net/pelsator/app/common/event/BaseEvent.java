/*
 * Event holding a string tag, an action value and a payload of type T; the tag-only constructor
 * leaves action and payload null, so getObject returns null.
 */
package net.pelsator.app.common.event;

import net.pelsator.app.common.constant.ActionEnums;

/**
 * @param <T>
 */
public class BaseEvent<T> {
    private String TAG;
    private ActionEnums actionEnums;
    private T t;

    public BaseEvent(String tag, ActionEnums action, T t) {
        this.TAG = tag;
        this.actionEnums = action;
        this.t = t;
    }
    public BaseEvent(String tag) {
        this.TAG = tag;
    }

    public String getTAG() {
        return TAG;
    }

    public T getObject(){
        return t;
    }

}
