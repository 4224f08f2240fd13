/*
 * Stand-in for the handheld's barcode scanner service (android.device.ScanDevice, shipped in the
 * device firmware). The scanner state is process-wide like the hardware; deliverCode plays the part
 * of a hardware scan: when the scanner is open and in broadcast output mode (0) it sends the
 * "scan.rcv.message" broadcast with the code bytes ("barocode") and their count ("length").
 */
package android.device;

import android.content.Context;
import android.content.Intent;

import java.nio.charset.Charset;

public class ScanDevice {

    public static final String ACTION_SCAN_RESULT = "scan.rcv.message";

    private static boolean opened = false;
    private static int outScanMode = 0;
    private static boolean beep = true;
    private static boolean vibrate = false;
    private static boolean enterKey = true;

    public boolean isScanOpened() {
        return opened;
    }

    public boolean openScan() {
        opened = true;
        return true;
    }

    public boolean closeScan() {
        opened = false;
        return true;
    }

    public boolean setOutScanMode(int mode) {
        outScanMode = mode;
        return true;
    }

    public boolean setScanUnBeep() {
        beep = false;
        return true;
    }

    public boolean setScanVibrate() {
        vibrate = true;
        return true;
    }

    public boolean setScanCodeNoEnterKey() {
        enterKey = false;
        return true;
    }

    /**
     * Stand-in only: a scan of {@code code}. Returns false (nothing sent) when the scanner is
     * closed or not in broadcast mode.
     */
    public static boolean deliverCode(Context context, String code) {
        if (!opened || outScanMode != 0) {
            return false;
        }
        byte[] bytes = code.getBytes(Charset.forName("UTF-8"));
        Intent intent = new Intent(ACTION_SCAN_RESULT);
        intent.putExtra("barocode", bytes);
        intent.putExtra("length", bytes.length);
        context.sendBroadcast(intent);
        return true;
    }
}
