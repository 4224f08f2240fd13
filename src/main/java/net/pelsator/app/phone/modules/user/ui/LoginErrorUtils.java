/*
 * Maps a login failure to a user-facing string from app resources, grouping missing or wrong
 * server address, unknown host and no route to host under one server message, with separate
 * messages for a missing password and an unknown account.
 */
package net.pelsator.app.phone.modules.user.ui;

import android.content.Context;

import java.net.NoRouteToHostException;
import java.net.UnknownHostException;

import net.pelsator.app.common.exception.common.ServerAddressNullException;
import net.pelsator.app.common.exception.common.ServerAddressWrongException;
import net.pelsator.app.common.exception.user.PassWordNullException;
import net.pelsator.app.common.exception.user.UserNotFoundException;
import net.pelsator.app.phone.R;

public class LoginErrorUtils {

    public static String getErrorMessage(Context context, Exception e)
    {
        String message = null;
        // With a null context no resource lookup is possible and null is returned, so callers must
        // handle a null message.
        if (context != null) {
            if (e instanceof ServerAddressNullException) {
                message = context.getString(R.string.exception_message_server_error);
            } else if (e instanceof ServerAddressWrongException) {
                message = context.getString(R.string.exception_message_server_error);
            } else if (e instanceof PassWordNullException) {
                message = context.getString(R.string.exception_message_pwd_error);
            } else if (e instanceof UserNotFoundException) {
                message = context.getString(R.string.exception_message_account_error);
            } else if (e instanceof UnknownHostException) {
                message = context.getString(R.string.exception_message_server_error);
            } else if (e instanceof NoRouteToHostException){
                message = context.getString(R.string.exception_message_server_error);
            }
            else {
                message = context.getString(R.string.exception_message_login_error);
            }
        }
        return message;
    }
}
