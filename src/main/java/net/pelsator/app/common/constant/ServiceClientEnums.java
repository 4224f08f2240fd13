/*
 * Maps the identifier string of a client platform, such as "browser" or "iOS", to the string
 * resource for its display name.
 */
package net.pelsator.app.common.constant;

import android.support.annotation.StringRes;

import net.pelsator.app.common.R;

public enum ServiceClientEnums {

    CLIENT_WEB("browser", R.string.common_string_web),
    /**
     * The Android client is labelled with the common_string_other resource, while the other three
     * clients each have their own label.
     */
    CLIENT_ANDROID("Android",R.string.common_string_other),
    CLIENT_PC("pc",R.string.common_string_pc),
    CLIENT_IOS("iOS",R.string.common_string_ios);

    private String key;
    private int value;

    ServiceClientEnums(String key, @StringRes int value){
        this.key = key;
        this.value = value;
    }

    public String getKey(){
        return key;
    }

    public int getValue(){
        return value;
    }
}
