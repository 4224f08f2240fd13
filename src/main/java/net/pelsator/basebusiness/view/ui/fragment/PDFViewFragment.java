/*
 * Displays a local PDF file, chosen by the path argument, in a paging PDFView. onCreate reads the
 * path, and onViewCreated loads it once the bound view exists, starting at pageNumber, which stays
 * 0, the first page. This fragment listens for page changes, load completion and scrolling, but
 * only page changes do anything, and they are just logged. A path that BimTextUtils.isNull
 * rejects, a missing file or a directory leaves the view empty.
 */
package net.pelsator.basebusiness.view.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageScrollListener;

import java.io.File;

import net.pelsator.app.common.logger.BLog;
import net.pelsator.app.common.util.BimTextUtils;
import net.pelsator.base.view.BaseFragment;
import net.pelsator.basebusiness.R;

/**
 * 描述：支持翻页的PDFViewFragment
 */

public class PDFViewFragment extends BaseFragment implements OnLoadCompleteListener, OnPageChangeListener, OnPageScrollListener {

    @BindView(R.id.pdf_view)
    PDFView pdfView;
    @BindView(R.id.pdf_page_info)
    TextView pdfPageInfo;
    private String path;
    private int pageNumber = 0;

    public static PDFViewFragment newInstance(Bundle bundle) {
        PDFViewFragment pdfViewFragment = new PDFViewFragment();
        pdfViewFragment.setArguments(bundle);
        return pdfViewFragment;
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
        return createView(inflater, container, R.layout.fragment_pdf);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadFromPath(path);
    }

    /**
     * 本地path的打开方法
     */
    private void loadFromPath(String path) {
        if (!BimTextUtils.isNull(path)) {
            File file = new File(path);
            if (file.exists() && !file.isDirectory()) {
                // load() starts reading the file, and the callbacks wired here report back to this
                // fragment.
                pdfView.fromFile(file)
                        .defaultPage(pageNumber)
                        .onPageChange(this)
                        .onLoad(this)
                        .onPageScroll(this)
                        .load();
            }
        }
    }

    /**
     * 页面发生变化的方法
     */
    @Override
    public void onPageChanged(int page, int pageCount) {
        // Logs page and count joined by a slash at error level; for example, page 3 of 10 gives
        // "3/10".
        BLog.e(page + "" + "/" + pageCount);
    }

    @Override
    public void loadComplete(int nbPages) {

    }


    @Override
    public void onPageScrolled(int page, float positionOffset) {
    }
}
