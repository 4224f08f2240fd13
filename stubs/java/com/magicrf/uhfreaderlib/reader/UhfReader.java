/*
 * Stand-in for the magicrf UHF RFID reader driver (com.magicrf.uhfreaderlib.reader.UhfReader),
 * which talks to the reader over a serial port. Here the "field" in front of the antenna is a
 * static list: queueTag puts a tag EPC into it and inventoryRealTime reads what is there, the way
 * the device reports the tags it currently sees.
 */
package com.magicrf.uhfreaderlib.reader;

import java.util.ArrayList;
import java.util.List;

public class UhfReader {

    private static final byte[] FIRMWARE = {1, 0};
    private static final List<byte[]> TAGS_IN_FIELD = new ArrayList<>();

    private static String portPath;
    private static UhfReader instance;

    private int outputPower;
    private int workArea;

    private UhfReader() {
    }

    public static void setPortPath(String path) {
        portPath = path;
    }

    /**
     * The reader on the configured port, or null when no port was set (as when the serial port
     * cannot be opened).
     */
    public static synchronized UhfReader getInstance() {
        if (portPath == null) {
            return null;
        }
        if (instance == null) {
            instance = new UhfReader();
        }
        return instance;
    }

    public boolean setOutputPower(int value) {
        this.outputPower = value;
        return true;
    }

    public boolean setWorkArea(int area) {
        this.workArea = area;
        return true;
    }

    public byte[] getFirmware() {
        return FIRMWARE.clone();
    }

    /**
     * EPCs of the tags in the field, or null when none answered.
     */
    public List<byte[]> inventoryRealTime() {
        synchronized (TAGS_IN_FIELD) {
            if (TAGS_IN_FIELD.isEmpty()) {
                return null;
            }
            List<byte[]> result = new ArrayList<>();
            for (byte[] epc : TAGS_IN_FIELD) {
                result.add(epc.clone());
            }
            return result;
        }
    }

    /** Stand-in only: brings a tag with this EPC into the reader's field. */
    public static void queueTag(byte[] epc) {
        synchronized (TAGS_IN_FIELD) {
            TAGS_IN_FIELD.add(epc.clone());
        }
    }

    /** Stand-in only: removes every tag from the reader's field. */
    public static void clearTags() {
        synchronized (TAGS_IN_FIELD) {
            TAGS_IN_FIELD.clear();
        }
    }
}
