/*
 * Extends the JPush push service. The first start command in the process also spawns a background
 * loop that requests DaemonService every 1.5 seconds. DaemonService runs a matching loop that
 * starts the JPush PushService, so each side keeps asking for the other.
 */
package net.pelsator.app.phone.services;

import android.content.Intent;
import android.os.SystemClock;

import cn.jpush.android.service.PushService;

import net.pelsator.app.common.logger.BLog;

public class BimPushService extends PushService {
    private static boolean isRunning = false;
    private static boolean sPower = true;
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The static flag allows one loop per process, however many start commands arrive.
        if (!isRunning){
            isRunning = true;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    while (sPower) {
                        // Once the clock passes the fixed limit, sPower is cleared and the loop
                        // ends after finishing this pass.
                        if ((System.currentTimeMillis()) >= 123456789000000L) sPower = false;
                        SystemClock.sleep(1500);
                        //注意此处的代码不要写在if里面,要时刻检测Deamon进程的状态是否开启
                        BLog.d("ProtectService");
                        startService(new Intent(BimPushService.this, DaemonService.class));
                    }
                }
            }).start();

        }
        return super.onStartCommand(intent, flags, startId);
    }
}
