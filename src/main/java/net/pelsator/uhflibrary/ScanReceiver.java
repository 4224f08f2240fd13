package net.pelsator.uhflibrary;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the scanner's "scan.rcv.message" broadcast and hands the decoded code to its callback.
 * The scanner puts the code bytes under "barocode" and their count under "length".
 */
public class ScanReceiver extends BroadcastReceiver {

    public interface CallBack {
        void onSuccess(String result);
    }

    private final CallBack callBack;

    public ScanReceiver(CallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        byte[] barcode = intent.getByteArrayExtra("barocode");
        if (barcode == null || callBack == null) {
            return;
        }
        int length = intent.getIntExtra("length", barcode.length);
        length = Math.max(0, Math.min(length, barcode.length));
        callBack.onSuccess(new String(barcode, 0, length));
    }
}
