/*
 * Hosts the document picker: it starts a DocumentSelectFragment with its own intent extras and
 * keeps shared state for the fragments, the picked documents and every fragment reported as
 * current. Fragments reach this state through the list-change listener methods. clearList empties
 * the picks and tells each recorded fragment to clear its own selection. The fragment back stack
 * is the navigation history, popped by key presses until it is empty and the activity closes.
 */
package net.pelsator.app.phone.modules.document.ui.activity;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.List;

import net.pelsator.app.domain.businessobject.document.VoDocument;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.modules.document.IDocumentListContract;
import net.pelsator.app.phone.modules.document.ui.fragment.DocumentSelectFragment;
import net.pelsator.base.view.BaseActivity;

public class DocumentSelectActivity extends BaseActivity implements IDocumentListContract.ListChangeListener {
    private final static String SELECT_DOCUMENTS = "SELECT_DOCUMENTS";
    private final static String PARENT_ID = "PARENT_ID";
    /**
     * Picked documents without duplicates, judged by VoDocument.equals through contains; created
     * in onCreate.
     */
    private  List<VoDocument> selectedDocuments;
    private Fragment mCurrentFragment;
    /**
     * Every fragment passed to setCurrentFragment, so clearList can reach all of them; the same
     * fragment can appear more than once.
     */
    private List<DocumentSelectFragment> fragments;
    /**
     * @param list  为选中的Item
     */
    public static Intent getCallingIntent(Context context, ArrayList<VoDocument> list, String parentId) {
        Intent intent = new Intent(context, DocumentSelectActivity.class);
        intent.putExtra(SELECT_DOCUMENTS,list);
        intent.putExtra(PARENT_ID,parentId);
        return intent;
    }

    @Override
    protected void initializeInjector() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createView(R.layout.activity_layout, true, R.string.title_aty_select_document);
        // Only on first creation; after a restore the fragment manager brings back the earlier
        // fragment itself.
        if (savedInstanceState == null) {
            DocumentSelectFragment documentSelectFragment= DocumentSelectFragment.newInstance(getIntent().getExtras());
            addFragment(R.id.fragmentContainer, documentSelectFragment);
        }
        // Both lists start empty here, before any fragment calls the listener methods that use
        // them.
        if(selectedDocuments == null){
            selectedDocuments = new ArrayList<>();
        }
        if(fragments == null){
            fragments = new ArrayList<>();
        }

    }

    @Override
    public void changeTitle(String name) {
        changeTitleName(name);
    }

    @Override
    public void addSelectedDocuments(List<VoDocument> list) {
        if(list==null||list.isEmpty()){
            return ;
        }
        for (VoDocument document:list){
            if(selectedDocuments!=null&&!selectedDocuments.contains(document)){
                selectedDocuments.add(document);
            }
        }
    }

    @Override
    public void addSelectedDocument(VoDocument document) {
        if(selectedDocuments!=null&&!selectedDocuments.contains(document)){
            selectedDocuments.add(document);
        }
    }

    @Override
    public List<VoDocument> getSelectedDocuments() {
        return selectedDocuments;
    }

    @Override
    public void removeSelectedDocument(VoDocument document) {
        if(selectedDocuments!=null&&selectedDocuments.contains(document)){
            selectedDocuments.remove(document);
        }
    }

    @Override
    public Fragment getCurrentFragment() {
        return mCurrentFragment;
    }

    @Override
    public void setCurrentFragment(Fragment fragment) {
        mCurrentFragment = fragment;
        // The cast requires every fragment given here to be a DocumentSelectFragment, otherwise it
        // throws ClassCastException.
        fragments.add((DocumentSelectFragment) fragment);
    }

    @Override
    public void clearList() {
        if(selectedDocuments!=null){
            selectedDocuments.clear();
        }
        if(fragments!=null){
            for (DocumentSelectFragment fragment:fragments){
                if(fragment!=null)
                fragment.clearSelected();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is consumed: with an empty back stack the activity finishes,
        // otherwise the newest fragment is popped.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        if (getFragmentManager().getBackStackEntryCount() == 0) {
            finish();
        } else {
            getFragmentManager().popBackStack();
        }
        return true;
    }
}
