/*
 * Lists operation outcomes: success and failure states, splash routing targets, observe toggles
 * and offline success.
 */
package net.pelsator.app.common.constant;

public enum ResultEnums {

    SUCCESS,FAILED,ERROR,SPLASH_MAIN,SPLASH_LOGIN,
    OBSERVED,DISOBSERVED,
    OFFLINE_SUCCESS
}
