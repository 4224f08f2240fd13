/*
 * Lets the JavaScript side of the folder chooser close its host activity: back finishes it with no
 * result set, while chooseFolder finishes it with RESULT_OK and the picked "_id" in the "data"
 * extra.
 */
package net.pelsator.app.phone.modules.document.react;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;

public class DirectoryModule extends ReactContextBaseJavaModule{

    /**
     * JavaScript reaches this module by the name returned from getName, so renaming it breaks
     * every script call to back or chooseFolder.
     */
    public static final String MODULE_NAME = "ChooseFolderViewController";

    public DirectoryModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return MODULE_NAME;
    }

    @ReactMethod
    public void back() {
        // No setResult call, so the launching activity receives Android's default RESULT_CANCELED;
        // if no activity is attached, nothing happens.
        if (getCurrentActivity() != null) {
            getCurrentActivity().finish();
        }
    }

    @ReactMethod
    public void chooseFolder (ReadableMap obj) {
        Log.d("TAG", obj == null ? "NULL" : obj.toString());
        String id = null;
        // A null map, or one without "_id", still ends with RESULT_OK but with a null "data"
        // extra, so the caller must handle a null id.
        if (obj != null && obj.hasKey("_id")) {
            id = obj.getString("_id");
        }
        Activity currentActivity = getCurrentActivity();
        if(currentActivity != null) {
            Intent intent = new Intent();
            intent.putExtra("data",id);
            currentActivity.setResult(Activity.RESULT_OK,intent);
            currentActivity.finish();
        }
    }

}
