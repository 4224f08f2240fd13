/*
 * Opens a local file in the preview fragment that suits its suffix. The caller supplies path, name
 * and suffix; onCreate sets the title from the name, and initPage picks the fragment, handing each
 * one the same extras bundle. An html suffix is matched directly. Any other suffix is first mapped
 * to a category by DocumentUtils.getTypeBySuffix, and a category with no matching fragment shows a
 * toast and closes the screen.
 */
package net.pelsator.basebusiness.view.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import net.pelsator.app.common.util.DocumentUtils;
import net.pelsator.base.R;
import net.pelsator.base.view.BaseActivity;
import net.pelsator.basebusiness.view.ui.fragment.HtmlFragment;
import net.pelsator.basebusiness.view.ui.fragment.ImageFragment;
import net.pelsator.basebusiness.view.ui.fragment.PDFViewFragment;
import net.pelsator.basebusiness.view.ui.fragment.TextFragment;
import net.pelsator.basebusiness.view.ui.fragment.VideoPreviewFragment;
import net.pelsator.basebusiness.view.ui.fragment.VoiceFragment;

public class FilePreviewActivity extends BaseActivity {
    /**
     * fileName becomes both the toolbar title and the name extra the fragment sees.
     */
    public static Intent getCallingIntent(Context context, String fileName,
                                          String filePath, String suffix) {
        Intent intent = new Intent(context, FilePreviewActivity.class);
        intent.putExtra("path",filePath);
        intent.putExtra("name",fileName);
        intent.putExtra("suffix", suffix);
        return intent;
    }

    /**
     * No dependencies are injected.
     */
    @Override
    protected void initializeInjector() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra("name");
        createView(R.layout.activity_layout, true, title == null ? getString(net.pelsator.basebusiness.R.string.title_check_file) : title, true);
        initPage();
    }
    private void initPage(){
        String  suffix = getIntent().getStringExtra("suffix");
        // With an empty or null suffix no fragment is added, and the activity stays open on an
        // empty container.
        if ( !TextUtils.isEmpty(suffix)){
            // Checked before the category lookup and case-sensitive, so "HTML" goes through
            // getTypeBySuffix instead.
            if (suffix.equals("html")){
                HtmlFragment htmlFragment = HtmlFragment.newInstance(getIntent().getExtras());
                addFragment(net.pelsator.basebusiness.R.id.fragmentContainer, htmlFragment);
                return;
            }
            String fileType = DocumentUtils.getTypeBySuffix(suffix);
            // Each category gets one fragment in the same container; for example, a category of
            // "image" builds ImageFragment from the extras.
            switch (fileType){
                case "pdf":
                    PDFViewFragment pdfViewFragment = PDFViewFragment.newInstance(getIntent().getExtras());
                    addFragment(net.pelsator.basebusiness.R.id.fragmentContainer, pdfViewFragment);
                    break;
                case "image":
                    ImageFragment imageFragment = ImageFragment.newInstance(getIntent().getExtras());
                    addFragment(net.pelsator.basebusiness.R.id.fragmentContainer, imageFragment);
                    break;
                case "movie":
                    VideoPreviewFragment videoFragment = VideoPreviewFragment.newInstance(getIntent().getExtras());
                    addFragment(net.pelsator.basebusiness.R.id.fragmentContainer, videoFragment);
                    break;
                case "music":
                    VoiceFragment voiceFragment = VoiceFragment.newInstance(getIntent().getExtras());
                    addFragment(net.pelsator.basebusiness.R.id.fragmentContainer, voiceFragment);
                    break;
                case "text":
                    TextFragment textFragment = TextFragment.newInstance(getIntent().getExtras());
                    addFragment(net.pelsator.basebusiness.R.id.fragmentContainer, textFragment);
                    break;
                default:
                    // Any other category ends the screen right after the toast, returning the user
                    // to the caller.
                    showToastMessage(net.pelsator.basebusiness.R.string.prompt_not_support_preview);
                    finish();
                    break;
            }
        }
    }

}
