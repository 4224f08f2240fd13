/*
 * The first start command in the process spawns a loop that starts the JPush PushService every 3
 * seconds. BimPushService runs the matching loop that starts this service, so each keeps
 * requesting the other. Binding is not supported and returns null.
 */
package net.pelsator.app.phone.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.SystemClock;
import android.support.annotation.Nullable;

import cn.jpush.android.service.PushService;

import net.pelsator.app.common.logger.BLog;

public class DaemonService extends Service {

    private static boolean isRunning = false;
    private static boolean sPower = true;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The static flag allows only one loop per process, whatever the number of start commands.
        if (!isRunning){
            isRunning = true;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    while (sPower) {
                        if ((System.currentTimeMillis()) >= 123456789000000L) sPower = false;
                        //注意此处的代码不要写在if里面,要时刻检测推送服务是否开启
                        BLog.d("DaemonService");
                        // This call sits outside the limit check, so the push service is requested
                        // on every pass. startService on an already running service only delivers
                        // another start command.
                        startService(new Intent(DaemonService.this, PushService.class));
                        SystemClock.sleep(3000);
                    }
                }
            }).start();
        }
        return super.onStartCommand(intent, flags, startId);
    }
}
