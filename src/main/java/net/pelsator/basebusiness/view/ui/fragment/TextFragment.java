/*
 * Previews a local text file in one TextView. onCreate takes the path from the arguments and
 * onCreateView inflates the layout and finds the text view. onViewCreated then checks the path,
 * confirms the file exists, reads the whole file into memory and decodes it with the charset
 * DocumentUtils reports. An empty path, a missing file or a read failure each ends in a toast
 * instead of text.
 */
package net.pelsator.basebusiness.view.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import net.pelsator.app.common.util.BimFileUtils;
import net.pelsator.app.common.util.DocumentUtils;
import net.pelsator.base.view.BaseFragment;
import net.pelsator.basebusiness.R;

/**
 * Shows the local text file given by the "path" argument, decoded with the charset detected from
 * its first bytes.
 */
public class TextFragment extends BaseFragment {

    private TextView tvContent;
    private String path;

    public static TextFragment newInstance(Bundle bundle) {
        TextFragment fragment = new TextFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments path stays null, which onViewCreated treats like an empty path and
        // reports as a load error.
        if (getArguments() != null) {
            path = getArguments().getString("path");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = createView(inflater, container, R.layout.fragment_text_preview);
        tvContent = (TextView) rootView.findViewById(R.id.tv_text_content);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (TextUtils.isEmpty(path)) {
            showToastMessage(R.string.msg_file_load_error);
        } else if (!BimFileUtils.existFiles(path)) {
            showToastMessage(R.string.msg_file_no_found);
        } else {
            try {
                // An unknown charset name makes ByteArrayOutputStream.toString throw
                // UnsupportedEncodingException, an IOException, so it also ends in the load-error
                // toast.
                tvContent.setText(readText(path, DocumentUtils.getFileEncode(path)));
            } catch (IOException e) {
                e.printStackTrace();
                showToastMessage(R.string.msg_file_load_error);
            }
        }
    }

    /**
     * Reads in 8 KB chunks into memory, so the whole text is held at once; the finally block
     * closes the stream even when a read fails.
     */
    private static String readText(String path, String charset) throws IOException {
        InputStream in = new FileInputStream(path);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return out.toString(charset);
        } finally {
            in.close();
        }
    }
}
