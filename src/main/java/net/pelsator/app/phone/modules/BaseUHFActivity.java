/*
 * Base activity for screens that consume scan results. While the activity is resumed, it opens the
 * ScanManager channel and registers a receiver. That receiver passes URL results to the subclass's
 * handleDecode and shows an error toast for anything else. On devices whose Build.MODEL appears in
 * a string-array resource, key codes 10 and 131 instead start BimUHFActivity for a result with
 * request code 20.
 */
package net.pelsator.app.phone.modules;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;

import java.util.Arrays;
import java.util.List;

import net.pelsator.app.common.util.RegexUtils;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.modules.uhf.BimUHFActivity;
import net.pelsator.base.view.BaseActivity;
import net.pelsator.uhflibrary.ScanManager;
import net.pelsator.uhflibrary.ScanReceiver;

/**
 * 扫码的抽象类
 */
public abstract class BaseUHFActivity extends BaseActivity {

    // 使用UHF的手持设备列表
    private List<String> uhfNameList;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list is filled here so that onKeyDown can match the device model against it.
        uhfNameList = Arrays.asList(this.getResources().getStringArray(R.array.array_uhf_device_names));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 初始化UHF通道
        ScanManager.resume();
        // 注册广播
        ScanManager.registerScanReceiver(ebimScanReceiver, this);

    }

    @Override
    protected void onPause() {
        // This undoes onResume in reverse order: the receiver is unregistered first, then the scan
        // channel is released.
        super.onPause();
        // 注销广播
        ScanManager.unRegisterScanReceiver(ebimScanReceiver, this);
        // 回收UHF资源
        ScanManager.pause();
    }


    /**
     * The receiver is built once at field initialisation, so the object registered in onResume is
     * the same one unregistered in onPause.
     */
    private ScanReceiver ebimScanReceiver = new ScanReceiver(new ScanReceiver.CallBack() {
        @Override
        public void onSuccess(String result) {
            // Non-URL results stop here, so handleDecode gets only strings that RegexUtils.isUrl
            // accepts from this receiver.
            if (!RegexUtils.isUrl(result)) {
                showToastMessage(R.string.scan_qrcode_type_error);
                return;
            }
            handleDecode(result);
        }
    });

    /**
     *  UHF模块的实现
     * @param keyCode keycode 物理按键code
     * @param event event KeyEvent
     * @return boolean
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // UHF扫码
        if (keyCode == 10 || keyCode == 131) {
            if (uhfNameList != null && uhfNameList.contains(Build.MODEL)) {
                Intent intent = new Intent(this, BimUHFActivity.class);
                // 启动BIM UHF专用扫码
                intent.putExtra("UHF_INTENT_STYLE", 2);
                startActivityForResult(intent, 20);
                // Returning true consumes the key, so the superclass never sees it. Other keys, or
                // models not in the list, fall through to super.
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 处理扫码结果
     *
     * @param rawResult 结果集合
     */
    public abstract void handleDecode(String rawResult);


}
