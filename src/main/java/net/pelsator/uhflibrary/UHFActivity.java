/*
 * Runs a tag-reading screen built in code: a list of read EPCs above a confirm button. onResume
 * powers the reader on and posts a poll task to a main-thread Handler. Each run reads a batch of
 * tags, adds each new EPC as upper-case hex, and reposts itself every 200 ms. onPause stops the
 * loop by clearing the reading flag, removing the task and powering off. The confirm button passes
 * a copy of the list to the subclass's confirmClick.
 */
package net.pelsator.uhflibrary;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Reading screen for the UHF reader: while resumed the reader is powered on and polled, every new
 * tag EPC (as upper-case hex) is added to the list, and the confirm button hands the list to
 * {@link #confirmClick(ArrayList)}.
 */
public abstract class UHFActivity extends Activity {

    private static final long POLL_INTERVAL_MS = 200;

    /**
     * Backing list of the adapter. The poll task changes it on the main thread and then tells the
     * adapter.
     */
    private final ArrayList<String> epcList = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ArrayAdapter<String> epcAdapter;
    private boolean reading = false;

    private final Runnable pollTask = new Runnable() {
        @Override
        public void run() {
            // A second guard beside removeCallbacks in onPause. A run that gets here after reading
            // was cleared stops without touching the reader or reposting.
            if (!reading) {
                return;
            }
            List<byte[]> tags = UHFManager.inventoryRealTime();
            if (tags != null) {
                for (byte[] epc : tags) {
                    String epcStr = toHex(epc);
                    // The emptiness check drops null or zero-length EPCs, which toHex turns into
                    // "". contains scans the whole list, so bytes 0x0A,0xFF give "0AFF" and are
                    // added once however often they are read.
                    if (epcStr.length() > 0 && !epcList.contains(epcStr)) {
                        epcList.add(epcStr);
                    }
                }
                epcAdapter.notifyDataSetChanged();
            }
            // Reposts even when the batch was null, so a poll that read nothing keeps the loop
            // going.
            handler.postDelayed(this, POLL_INTERVAL_MS);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);

        ListView listView = new ListView(this);
        epcAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, epcList);
        listView.setAdapter(epcAdapter);
        root.addView(listView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        Button confirm = new Button(this);
        confirm.setText(android.R.string.ok);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes a copy, so later polls cannot change the list the subclass received.
                confirmClick(new ArrayList<>(epcList));
            }
        });
        root.addView(confirm, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        setContentView(root);
    }

    @Override
    protected void onResume() {
        super.onResume();
        UHFManager.setPowerOn();
        reading = true;
        handler.post(pollTask);
    }

    @Override
    protected void onPause() {
        super.onPause();
        reading = false;
        handler.removeCallbacks(pollTask);
        UHFManager.setPowerOff();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears every pending message on this handler, including a leftover poll task.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Called with the EPCs read so far when the user confirms.
     */
    public abstract void confirmClick(ArrayList<String> epcStrs);

    private static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        if (bytes != null) {
            for (byte b : bytes) {
                // b & 0xFF turns the signed byte into 0..255, so -1 prints as FF. %02X pads to two
                // digits, so 0x0A prints as 0A.
                sb.append(String.format("%02X", b & 0xFF));
            }
        }
        return sb.toString();
    }
}
