/*
 * Turns any exception into a user-facing string from the app's string resources. create logs the
 * exception, starts from the generic message, then picks a more specific one by testing the
 * exception's type. Exceptions from either app hierarchy go to a getExceptionMessage overload,
 * which switches on the enum the exception reports. Where an enum has no case of its own, the
 * overloads fall back to the exception's own message, or to the generic string when that message
 * is empty.
 */
package net.pelsator.app.common.exception;

import android.content.Context;
import android.database.sqlite.SQLiteCantOpenDatabaseException;
import android.text.TextUtils;
import android.util.Log;

import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import net.pelsator.app.common.R;

/**
 * Holds static helpers only, and the private constructor blocks instantiation.
 */
public class ErrorMessageFactory {
    private ErrorMessageFactory() {
    }

    /**
     * The exception must be non-null, because its message is read for logging before any type
     * test. Any type not matched below, for example an IllegalStateException, returns the generic
     * string set first.
     */
    public static String create(Context context, Exception exception) {
        String message = null;

        Log.e("ErrorMessageFactory", exception.getMessage() == null ? "Exception Message is Null":exception.getMessage());

        message = context.getString(R.string.exception_message_generic);
        // The explicit casts make the compiler choose the overload that matches each app
        // hierarchy.
        if (exception instanceof BimBaseException) {
            message = getExceptionMessage(context, (BimBaseException) exception);
        } else if(exception instanceof BimRunTimeException){
            message = getExceptionMessage(context, (BimRunTimeException)exception);
        } else if(exception instanceof SQLiteCantOpenDatabaseException) {
            message = context.getString(R.string.exception_message_data_open);
        } else if (exception instanceof SocketTimeoutException) {
            message = context.getString(R.string.exception_message_server_timeout);
        } else if (exception instanceof UnknownHostException) {
            //请检查服务器地址。
            message = context.getString(R.string.exception_message_server_address_error);
        } else  if (exception instanceof NoRouteToHostException){
            message = context.getString(R.string.exception_message_server_error);
        }

        return message;
    }

    /**
     * Maps the enum of each checked app exception to its own string resource. Values without a
     * case here, such as DATA_NULL or SERVER_400, reach the default branch.
     */
    public static String getExceptionMessage(Context context, BimBaseException exception){
        String message = "";
        // A subclass returning null here would make this switch throw a NullPointerException.
        switch (exception.getExceptionMessage()){
            case EXCEPTION_DEFAULT:
                message = context.getString(R.string.exception_message_generic);
                break;
            case USERNAME_NULL:
                message = context.getString(R.string.exception_message_account_null);
                break;
            case PASSWORD_NULL:
                message = context.getString(R.string.exception_message_pwd_null);
                break;
            case PARAMES_NULL:
                message = context.getString(R.string.exception_message_parames_null);
                break;
            case NETWORK_CONNECTION:
                message = context.getString(R.string.exception_message_no_connection);
                break;
            case USER_NOT_FOUND:
                message = context.getString(R.string.exception_message_user_not_found);
                break;
            case DATA_NOTFOUND:
                message = context.getString(R.string.exception_message_data_not_found);
                break;
            case NO_MODEL_DATA:
                message = context.getString(R.string.exception_message_no_modeldata);
                break;
            case CACHE_ALREADY_HAD:
                message = context.getString(R.string.exception_message_catch_already);
                break;
            case SERVER_ADDRESS:
                message = context.getString(R.string.exception_message_server_address);
                break;
            case SERVER_ADDRESS_ERROR:
                message = context.getString(R.string.exception_message_server_address_error);
                break;
            case AUTH_ERROR:
                message = context.getString(R.string.exception_auth_error);
                break;
            case NOT_CURRENT_PROJECT_CODE:
                message = context.getString(R.string.exception_message_qr_not_current_project);
                break;
            case MATERIAL_LAST_STATE:
                message = context.getString(R.string.exception_message_material_state);
                break;
            case ALREADY_UPLOAD:
                message = context.getString(R.string.exception_message_already_upload);
                break;
            // Uses the exception's own text only when it is non-empty. TextUtils.isEmpty treats
            // null as empty.
            default:
                message = TextUtils.isEmpty(exception.getMessage()) ?
                        context.getString(R.string.exception_message_generic)
                        : exception.getMessage();
                break;
        }
        return message;
    }


    /**
     * Same mapping for the unchecked hierarchy, with its own set of cases. For example,
     * BimHttpRTException(404) reports EXCEPTION_DEFAULT, which has no case here, so it reaches
     * default. That class passes no message to its superclass, so getMessage() is null and the
     * generic string is returned.
     */
    public static String getExceptionMessage(Context context, BimRunTimeException exception){
        String message = "";
        switch (exception.getExceptionMessage()){
            case DATA_NOTFOUND:
                message = context.getString(R.string.exception_message_data_not_found);
                break;
            case DATABASE_CANTOPEN:
                message = context.getString(R.string.exception_message_data_open);
                break;
            case NO_USER_EXIST:
                message = context.getString(R.string.exception_message_account_error);
                break;
            case PASSWROD_ERROR:
                message = context.getString(R.string.exception_message_pwd_error);
                break;
            case SERVER_400:
                message = context.getString(R.string.exception_message_server_400);
                break;
            case SERVER_500:
                message = context.getString(R.string.exception_message_server_500);
                break;
            case LISTENER_NULL:
                message = context.getString(R.string.exception_message_listener_null);
                break;
            default:
                message = TextUtils.isEmpty(exception.getMessage()) ?
                        context.getString(R.string.exception_message_generic)
                        : exception.getMessage();
                break;
        }
        return message;
    }
}
