/*
 * Drives a built-in barcode scanner through the platform ScanDevice, but only on device models
 * listed in a string resource. init must run first: it sets the static support flag and creates
 * the device with the scanner closed. resume then opens and configures it, pause closes it, and
 * the register methods attach a receiver to the scanner's broadcast action. The other four methods
 * do nothing on unsupported models.
 */
package net.pelsator.uhflibrary;

import android.content.Context;
import android.content.IntentFilter;
import android.device.ScanDevice;
import android.os.Build;

import java.util.Arrays;
import java.util.List;

public class ScanManager {

    private static ScanDevice scanDevice;
    /**
     * Set only by init and never reset, so once a model matches it stays true for the life of the
     * process.
     */
    private static boolean support = false;

    public static void init(Context context) {
        if (context != null) {
            List<String> deviceList = Arrays.asList(context.getResources().getStringArray(R.array.array_uhf_device_names));
            // Matching is exact against Build.MODEL; an empty list leaves support false.
            if (!deviceList.isEmpty() & deviceList.contains(Build.MODEL)) {
                support = true;
            }
            if (support) {
                scanDevice = new ScanDevice();
                // Starting closed leaves opening the scanner to resume.
                if (scanDevice.isScanOpened()) {
                    scanDevice.closeScan();
                }
            }
        }
    }

    public static void resume() {
        if (support && scanDevice != null) {
            if (!scanDevice.isScanOpened()) {
                scanDevice.openScan();
            }
            // These settings are reapplied on every resume, whether or not the scanner was already
            // open.
            scanDevice.setOutScanMode(0);
            scanDevice.setScanUnBeep();
            scanDevice.setScanVibrate();
            scanDevice.setScanCodeNoEnterKey();
        }
    }

    public static void pause() {
        if (support && scanDevice != null && scanDevice.isScanOpened()) {
            scanDevice.closeScan();
        }
    }

    public static void registerScanReceiver(ScanReceiver scanReceiver, Context context) {
        if (support) {
            final String ACTION = "scan.rcv.message";
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(ACTION);
            context.registerReceiver(scanReceiver, intentFilter);
        }
    }

    public static void unRegisterScanReceiver(ScanReceiver scanReceiver, Context context) {
        // Android throws when unregistering a receiver that was never registered, so each call
        // must pair with an earlier registerScanReceiver.
        if (support && scanReceiver != null) {
            context.unregisterReceiver(scanReceiver);
        }
    }
}
