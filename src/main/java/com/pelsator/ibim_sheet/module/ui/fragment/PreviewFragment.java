/*
 * Displays a local PDF whose path comes from the PREVIEW_PATH argument. onCreate reads the path,
 * onCreateView finds the PDF view and the error text, and onViewCreated loads the file. showView
 * and showError switch which of the two is visible.
 */
package com.pelsator.ibim_sheet.module.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelsator.ibim_sheet.R;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;

import java.io.File;

import net.pelsator.base.view.BaseComponentFragment;

public class PreviewFragment extends BaseComponentFragment {
    public static final String TAG = PreviewFragment.class.getSimpleName();


    @Override
    protected void initializeInjector() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the path stays null when showFormData runs.
        if(getArguments()!=null){
            path = getArguments().getString("PREVIEW_PATH");
        }
    }

    PDFView pdfView;
    TextView tvError;
    private String path;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = createView(inflater, container, R.layout.fragment_preview);
        pdfView = (PDFView) view.findViewById(R.id.pdf_view);
        tvError = (TextView) view.findViewById(R.id.tv_error);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showFormData(path);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * A file that doesn't exist shows the no_data message without loading. An existing file shows
     * the PDF view at once and loads it with vertical paging. A load error switches back to the
     * no_data text, and completion shows the PDF view again.
     */
    public void showFormData(String path) {
        File pdfFile = new File(path);

        if (pdfFile.exists()) {
            showView();
            pdfView.fromFile(pdfFile)
                    .enableSwipe(true) // allows to block changing pages using swipe
                    .enableAnnotationRendering(true) // render annotations (such as comments, colors or forms)
                    .swipeHorizontal(false)
                    .onError(new OnErrorListener() {
                        @Override
                        public void onError(Throwable t) {
                            showError(R.string.no_data);
                            dismissProgressDialog();
                        }
                    })
                    .onLoad(new OnLoadCompleteListener() {
                        @Override
                        public void loadComplete(int nbPages) {
                            showView();
                            dismissProgressDialog();
                        }
                    })
                    .load();
        } else {
            showError(R.string.no_data);
        }
    }



    private void showView(){
        pdfView.setVisibility(View.VISIBLE);
        tvError.setVisibility(View.GONE);
    }
    /**
     * Takes a string resource id, hides the PDF view and puts the message in the error text.
     */
    private void showError(int errorHint) {
        pdfView.setVisibility(View.GONE);
        tvError.setVisibility(View.VISIBLE);
        tvError.setText(errorHint);
    }


    /**
     * Expects the PREVIEW_PATH key in the bundle.
     */
    public static PreviewFragment getInstance(Bundle bundle){
        PreviewFragment previewFragment = new PreviewFragment();
        previewFragment.setArguments(bundle);
        return previewFragment;
    }

}
