/*
 * Builds and shows a bottom dialog offering a subset of image actions chosen by the caller, and
 * reports the tapped option through an ImageSelectCallBack. Only the shoot and select-media
 * buttons are shown and wired, each once per matching type passed in, while the cancel button
 * always just closes the dialog. The oneStep flag decides whether choosing an option also closes
 * the dialog; the shorter overload passes true.
 */
package net.pelsator.basebusiness.utils;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import net.pelsator.basebusiness.R;
import net.pelsator.basebusiness.view.widget.BottomDialog;

public class ImageSelectUtils {

    public static void showSelectDialog(final Activity activity,
        final ImageSelectCallBack callBack, ImageSelectType... types) {
        // Closes the dialog after a choice, since oneStep is true here.
        showSelectDialog(activity, callBack, true, types);
    }

    public static void showSelectDialog(final Activity activity,
        final ImageSelectCallBack callBack, final boolean oneStep, ImageSelectType... types) {
        // A null types array shows no dialog at all; an empty array still shows it, with only the
        // cancel button wired.
        if (types != null) {
            final BottomDialog dialog = new BottomDialog(activity);
            View view = dialog.getLayoutInflater().inflate(
                R.layout.dialog_select_image, null, false);
            TextView shoot = (TextView) view.findViewById(R.id.tv_take_shoot);
            TextView select = (TextView) view.findViewById(R.id.tv_select_media);
            TextView cancel = (TextView) view.findViewById(R.id.tv_cancel);

            // TYPE_TAKE_VIDEO and TYPE_TAKE_PHOTO fall to the default case, so they add no button.
            for (ImageSelectType type : types) {
                switch (type) {
                    // Each case makes only its own button visible and wired.
                    case TYPE_TAKE_SHOOT:
                        shoot.setVisibility(View.VISIBLE);
                        shoot.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // With a null callback the tap does nothing, and the dialog also
                                // stays open.
                                if (callBack != null) {
                                    callBack.onImageButtonSelect(ImageSelectType.TYPE_TAKE_SHOOT);
                                    // With oneStep false the dialog stays open after the callback,
                                    // so the caller must dismiss it.
                                    if (oneStep) {
                                        if (dialog != null) {
                                            dialog.dismiss();
                                        }
                                    }
                                }
                            }
                        });
                        break;
                    case TYPE_SELECT_MEDIA:
                        select.setVisibility(View.VISIBLE);
                        select.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (callBack != null) {
                                    callBack.onImageButtonSelect(ImageSelectType.TYPE_SELECT_MEDIA);
                                    if (oneStep) {
                                        if (dialog != null) {
                                            dialog.dismiss();
                                        }
                                    }
                                }

                            }
                        });
                        break;
                    default:
                        break;
                }
            }
            // set other click listener
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            });
            // set dialog params
            dialog.setContentView(view);
            ((View) view.getParent()).setBackgroundColor(activity.getResources().getColor(
                R.color.transparent));
            // The dialog is tied to the given activity, and setBackable(true) is applied before
            // show.
            dialog.setOwnerActivity(activity);
            dialog.setBackable(true);
            dialog.show();
        }
    }

}
