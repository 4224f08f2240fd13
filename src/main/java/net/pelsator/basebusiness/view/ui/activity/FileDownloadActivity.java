/*
 * Opens the file download screen. The calling intent carries the file's name, id, suffix, size,
 * PDF view value and paths. The activity shows a titled toolbar, then hosts a FileDownloadFragment
 * that receives every extra unchanged as its arguments.
 */
package net.pelsator.basebusiness.view.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import net.pelsator.base.R;
import net.pelsator.base.view.BaseActivity;
import net.pelsator.basebusiness.view.ui.fragment.FileDownloadFragment;

public class FileDownloadActivity extends BaseActivity {

    /**
     * These keys become the fragment's argument names, so they must match the keys the fragment
     * reads.
     */
    public static Intent getCallingIntent(Context context, String name,
                                          String fileId, String suffix,
                                          String pdfView, String filePath,
                                          String pdfPath, long fileSize) {
        Intent intent = new Intent(context, FileDownloadActivity.class);
        intent.putExtra("name",name);
        intent.putExtra("fileId", fileId);
        intent.putExtra("filePath",filePath);
        intent.putExtra("fileSize",fileSize);
        intent.putExtra("pdfView", pdfView);
        intent.putExtra("pdfPath", pdfPath);
        intent.putExtra("suffix",suffix);
        return intent;
    }

    /**
     * Nothing is injected for this screen.
     */
    @Override
    protected void initializeInjector() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra("name");
        // A missing name falls back to a generic title string; the layout comes from the base
        // module's R, while the string and the container id come from this module's R.
        createView(R.layout.activity_layout, true, title == null ? getString(net.pelsator.basebusiness.R.string.title_check_file) : title, true);

        FileDownloadFragment fragment = FileDownloadFragment.newInstance(getIntent().getExtras());

        addFragment(net.pelsator.basebusiness.R.id.fragmentContainer, fragment);
    }

}
