/*
 * Builds and shows a bottom dialog for sharing a document. A radio group picks a day count, a
 * four-column grid lists share targets, and a cancel text closes the dialog. Tapping a target
 * reads the radio button checked at that moment and hands the dialog, the tapped ShareType and the
 * day count to the callback. Without a callback, tapping a target does nothing.
 */
package net.pelsator.share;

import android.app.Activity;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.mob.MobSDK;

public class ShareUtils {


    /**
     * activity supplies the context for the dialog, the layout and the grid; callBack may be null.
     */
    public static void showDocumentShare(final Activity activity, final DocumentShareCallBack callBack) {
        MobSDK.init(activity);
        final BottomDialog dialog = new BottomDialog(activity);
        View rootView = dialog.getLayoutInflater().inflate(R.layout.dialog_document_share, null, false);
        final RadioGroup rgShareDate = (RadioGroup) rootView.findViewById(R.id.rg_share_date);

        //make list
        DocumentShareAdapter adapter = new DocumentShareAdapter(activity);
        adapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The adapter set this tag during binding, so it holds one of the ShareType
                // values.
                ShareType type = (ShareType) v.getTag();
                if (callBack != null) {
                    // Seven is the fallback when no button is checked (id -1) or the checked id
                    // matches none of the four; checking rb_share_date_3, for example, yields 3.
                    int date = 7;
                    int checkId = rgShareDate.getCheckedRadioButtonId();
                    if (checkId == R.id.rb_share_date_1) {
                        date = 1;
                    } else if (checkId == R.id.rb_share_date_3) {
                        date = 3;
                    } else if (checkId == R.id.rb_share_date_7) {
                        date = 7;
                    } else if (checkId == R.id.rb_share_date_30) {
                        date = 30;
                    }
                    // The dialog is not dismissed here; closing it after sharing is left to the
                    // callback, which receives it.
                    callBack.onShare(dialog, type, date);
                }
            }
        });
        RecyclerView rv = (RecyclerView) rootView.findViewById(R.id.rv_share_list);
        rv.setLayoutManager(new GridLayoutManager(activity, 4));
        rv.setAdapter(adapter);
        TextView tvCancel = (TextView) rootView.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The guard keeps a tap on an already closed dialog from dismissing it again.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        dialog.setContentView(rootView);
        dialog.setOwnerActivity(activity);
        dialog.show();

    }

    public interface DocumentShareCallBack {
        void onShare(BottomSheetDialog dialog, ShareType shareType, int date);
    }

}
