/*
 * Shows a document list for a given set of document ids by hosting a DocumentListFragment in mode
 * 8, which passes the id list to the presenter and shows no add menu.
 */
package net.pelsator.app.phone.modules.document.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import java.util.ArrayList;

import net.pelsator.app.phone.R;
import net.pelsator.app.phone.modules.document.ui.fragment.DocumentListFragment;
import net.pelsator.base.view.BaseActivity;

public class DocumentSingleActivity extends BaseActivity {

    /**
     * @param docIds  附件id串
     */
    public static Intent getCallingIntent(Context context, ArrayList<String> docIds) {
        Intent intent = new Intent(context, DocumentSingleActivity.class);
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("INTENT_DOC_SINGLE", docIds);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    protected void initializeInjector() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createView(R.layout.activity_layout, true, R.string.title_aty_document, true);
        // The whole extras bundle becomes the fragment's arguments, with tag 8 written into it.
        DocumentListFragment documentListFragment = DocumentListFragment.newInstance(8,getIntent().getExtras());
        addFragment(R.id.fragmentContainer, documentListFragment);
    }
}
