/*
 * Powers and queries a UHF tag reader on supported device models, using the same model list as the
 * scanner. init sets the static support flag and the reader's serial port path. setPowerOn writes
 * "1" to a control file, obtains the reader and applies power and work-area settings.
 * inventoryRealTime reads tags only while a reader is held, and setPowerOff writes "0" and drops
 * the reader, so calls run init, setPowerOn, inventory, then setPowerOff.
 */
package net.pelsator.uhflibrary;

import android.content.Context;
import android.os.Build;

import com.magicrf.uhfreaderlib.reader.UhfReader;

import java.io.File;
import java.io.FileWriter;
import java.util.Arrays;
import java.util.List;

public class UHFManager {

    private static UhfReader reader;
    private static boolean support = false;
    private static ScreenStateReceiver stateReceiver = new ScreenStateReceiver();

    private static int MAX_POWER = 26;


    public static void init(Context context) {
        if (context != null) {
            List<String> deviceList = Arrays.asList(context.getResources().getStringArray(R.array.array_uhf_device_names));
            // Matching is exact against Build.MODEL; an empty list leaves support false.
            if (!deviceList.isEmpty() & deviceList.contains(Build.MODEL)) {
                support = true;
            }
            if (support) {
                UhfReader.setPortPath("/dev/ttyS2");
            }
        }
    }

    public static void setPowerOn() {
        if (support){
            controlUHFReaderPower("1");
            reader = UhfReader.getInstance();
            reader.setOutputPower(MAX_POWER);
            // The work area is set only when the firmware read returns non-null bytes; otherwise
            // the reader is still kept and later inventory calls go to it.
            byte[] v =  reader.getFirmware();
            if (v!=null){
                reader.setWorkArea(3);
            }
        }
    }

    public static void setPowerOff() {
        if (support){
            controlUHFReaderPower("0");
            // Clearing the reader makes inventoryRealTime return null until the next setPowerOn.
            reader = null;
        }
    }

    /*
    @Return
    * 返回null 说明实时查询获取失败
     */
    public static List<byte[]> inventoryRealTime(){
        // Null also comes back on unsupported models or before setPowerOn.
        if (support &&reader!=null){
            return reader.inventoryRealTime();
        }
        return null;
    }

    private static void controlUHFReaderPower( String value) {
        // Failures to open or write the control file are only printed, so power switching can fail
        // silently while setPowerOn still goes on to get the reader.
        try {
            FileWriter fw = new FileWriter(new File("/proc/gpiocontrol/set_uhf"));
            fw.write(value);
            fw.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
