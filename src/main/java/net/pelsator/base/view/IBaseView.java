/*
 * Gives presenters a view's contexts and a way to report errors by message key.
 */
package net.pelsator.base.view;

import android.content.Context;
import android.support.annotation.NonNull;

public interface IBaseView {
     Context context();
     Context appContext();
     void showError(@NonNull  String messageKey);
}
