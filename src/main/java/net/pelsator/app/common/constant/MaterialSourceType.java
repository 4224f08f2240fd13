/*
 * Lists three material source kinds, by uuid, QR code and QR code id. Each has a key from 0 to 2
 * and a label string resource (search, scan and rfid).
 */
package net.pelsator.app.common.constant;

import android.support.annotation.StringRes;

import net.pelsator.app.common.R;

public enum MaterialSourceType {
    /**
     * uuid
     */
    MATERIAL_UUID(0, R.string.common_string_search),

    /**
     * qrcode
     */
    MATERIAL_QRCODE(1, R.string.common_string_scan),

    MATERIAL_QRCODEID(2,R.string.common_string_rfid);

    private int key = -1;
    private int value;

    MaterialSourceType(int key, @StringRes int value) {
        this.key = key;
        this.value = value;
    }
}
