/*
 * Helper functions for the model screens: building a BoViewPort from its parts, and choosing a
 * user message for a BimRunTimeException. The message choice checks live connectivity only for
 * missing zoom info, so the user sees a no-network prompt when that is the likely cause.
 */
package net.pelsator.app.phone.modules.model;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.List;

import net.pelsator.app.common.exception.BimRunTimeException;
import net.pelsator.app.domain.businessobject.models.BoViewPort;
import net.pelsator.app.phone.R;

public class ModelUtil {

    /**
     * Fills a fresh BoViewPort with the given picture path, name, posmes and model ids and returns
     * it.
     */
    public static BoViewPort getModelViewPort(String filePpath, String name, String posmes, List<String> modelIds){
        BoViewPort model=new BoViewPort();
        model.setPicture(filePpath);
        model.setName(name);
        model.setPosmes(posmes);
        model.setModelIds(modelIds);
        return model;
    }

    public static String getExceptionMessage(Context context, BimRunTimeException exception){
        String errorMsg;
        switch (exception.getExceptionMessage()) {
            case NETWORK_CONNECTION:
                errorMsg = context.getString(R.string.scan_qrcode_no_net);
                break;
            case NO_MODEL_INFO:
                errorMsg=context.getString(R.string.prompt_no_model_info);
                break;
            case NO_MODEL_VISIABLE:
                errorMsg=context.getString(R.string.prompt_no_model_visiable);
                break;
            case NO_ZOOM_INFO:
                // Missing zoom info while offline is reported as a network problem; with a
                // connection it gets the no-zoom prompt.
                if (!isNetworkConnected(context)) {
                    errorMsg = context.getString(R.string.scan_qrcode_no_net);
                } else {
                    errorMsg = context.getString(R.string.prompt_have_no_zoom_model);
                }
                break;
            // Any other exception kind falls back to the same no-zoom prompt.
            default:
                errorMsg = context.getString(R.string.prompt_have_no_zoom_model);
                break;
        }
        return errorMsg;
    }

    /**
     * Returns false for a null context or when there is no active network; otherwise it returns
     * whether the active network reports itself available.
     */
    private static boolean isNetworkConnected(Context context) {
        if (context != null) {
            ConnectivityManager mConnectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
            if (mNetworkInfo != null) {
                return mNetworkInfo.isAvailable();
            }
        }
        return false;
    }
}
