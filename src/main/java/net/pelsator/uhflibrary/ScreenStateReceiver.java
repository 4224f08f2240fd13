package net.pelsator.uhflibrary;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Switches the UHF reader off when the screen goes off; the reading screen powers it on again
 * when it resumes.
 */
public class ScreenStateReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
            UHFManager.setPowerOff();
        }
    }
}
