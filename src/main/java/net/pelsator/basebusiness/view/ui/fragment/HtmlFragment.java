/*
 * Displays a local HTML page in a WebView. onCreate reads the "path" argument, onCreateView
 * inflates the layout and finds the WebView, and onViewCreated validates the path before
 * configuring the WebView and loading the file as a file URI. An empty or absent file shows a
 * toast and leaves the page blank. onDestroyView stops and destroys the WebView when the view goes
 * away.
 */
package net.pelsator.basebusiness.view.ui.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.File;

import net.pelsator.app.common.util.BimFileUtils;
import net.pelsator.base.view.BaseFragment;
import net.pelsator.basebusiness.R;

/**
 * Shows the local html file given by the "path" argument, such as the converted view of a sheet.
 */
public class HtmlFragment extends BaseFragment {

    private WebView webView;
    /**
     * Stays null when the fragment was created without arguments, which onViewCreated treats as a
     * load error.
     */
    private String path;

    public static HtmlFragment newInstance(Bundle bundle) {
        HtmlFragment fragment = new HtmlFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            path = getArguments().getString("path");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = createView(inflater, container, R.layout.fragment_html_preview);
        webView = (WebView) rootView.findViewById(R.id.wv_html_preview);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Null and "" both take this branch, so the settings are never applied and nothing is
        // loaded.
        if (TextUtils.isEmpty(path)) {
            showToastMessage(R.string.msg_file_load_error);
            return;
        }
        // A path that BimFileUtils reports as absent gets a different message from an empty one.
        if (!BimFileUtils.existFiles(path)) {
            showToastMessage(R.string.msg_file_no_found);
            return;
        }
        WebSettings settings = webView.getSettings();
        // Needed for the WebView to open a file URI from local storage.
        settings.setAllowFileAccess(true);
        settings.setDefaultTextEncodingName("utf-8");
        // Together with overview mode, wide pages start zoomed out to the screen width; pinch zoom
        // stays on while the on-screen buttons are hidden.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        // Links inside the page stay in this view instead of opening a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(Uri.fromFile(new File(path)).toString());
    }

    @Override
    public void onDestroyView() {
        // Null when the view was never created or was already torn down, so destroy() runs at most
        // once per WebView.
        if (webView != null) {
            webView.stopLoading();
            webView.destroy();
            webView = null;
        }
        super.onDestroyView();
    }
}
