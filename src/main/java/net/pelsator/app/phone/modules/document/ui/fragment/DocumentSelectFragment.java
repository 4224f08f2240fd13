/*
 * Lets the user pick documents by browsing folders, with each instance listing the children of the
 * folder named by its PARENT_ID argument. The presenter loads that folder and answers through
 * showData, showLoading and hideLoading. The selection lives in the hosting activity behind
 * ListChangeListener, so every instance in the folder stack reads and changes one shared list and
 * records itself as the current fragment. Tapping a folder opens a new instance in the same
 * container, tapping a file toggles it, and the confirm button returns the whole selection and
 * finishes the activity.
 */
package net.pelsator.app.phone.modules.document.ui.fragment;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.domain.businessobject.document.VoDocument;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.di.document.DaggerDocumentComponent;
import net.pelsator.app.phone.di.document.DocumentComponent;
import net.pelsator.app.phone.di.document.DocumentModule;
import net.pelsator.app.phone.di.mixin.MixinModule;
import net.pelsator.app.phone.modules.document.IDocumentListContract;
import net.pelsator.app.phone.modules.document.adapter.DocumentSelectListAdapter;
import net.pelsator.app.phone.modules.document.presenter.DocumentSelectListPresenter;
import net.pelsator.base.view.BaseComponentFragment;
import net.pelsator.base.view.BaseFragment;
import net.pelsator.base.view.BaseRecyclerViewAdapter;

public class DocumentSelectFragment extends BaseComponentFragment implements IDocumentListContract.DocumentSelectListView {
  @Inject
  DocumentSelectListAdapter documentSelectListAdapter;
  @Inject
  DocumentSelectListPresenter documentSelectListPresenter;
  /**
   * Set in onAttach only when the activity implements the interface. Every use checks for null, so
   * without it nothing is shared, the title is not changed and the confirm button keeps its layout
   * state.
   */
  IDocumentListContract.ListChangeListener listChangeListener;
  @BindView(R.id.sw_content)
  SwipeRefreshLayout swipeRefreshLayout;
  @BindView(R.id.btn_sure)
  Button btSure;
  @BindView(R.id.rv_document_list)
  RecyclerView rvDocumentList;
  /**
   * 父文档夹 id
   */
  private String parentId = null;
  /**
   * Initial selection from the SELECT_DOCUMENTS argument, handed to the listener once in onCreate.
   */
  private ArrayList<VoDocument> selectDocuments;
  /**
   * 注入对象
   */
  private DocumentComponent documentComponent;
  private String title;

  @Override
  protected void initializeInjector() {
    // The component is built for each fragment from the application and fragment graphs; inject
    // fills the adapter and presenter fields.
    this.documentComponent = DaggerDocumentComponent.builder()
        .applicationComponent(getApplicationComponent())
        .fragmentModule(getFragmentModule())
        .documentModule(new DocumentModule())
        .mixinModule(new MixinModule())
        .build();
    this.documentComponent.inject(this);
  }

  /**
   * onCreate reads PARENT_ID, SELECT_DOCUMENTS and CURRENT_TITLE from this bundle. A missing key
   * leaves its field null, except the title, which falls back to a string resource; a null bundle
   * leaves all three null.
   */
  public static DocumentSelectFragment newInstance(Bundle bundle) {
    DocumentSelectFragment docSelectFrg = new DocumentSelectFragment();
    docSelectFrg.setArguments(bundle);
    return docSelectFrg;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setPresenter(documentSelectListPresenter);
    setHasOptionsMenu(true);
    if (getArguments() != null) {
      parentId = getArguments().getString("PARENT_ID");
      selectDocuments = getArguments().<VoDocument>getParcelableArrayList("SELECT_DOCUMENTS");
      title = getArguments().getString("CURRENT_TITLE", getString(R.string.title_aty_select_document));
    }
    // Android attaches a fragment before creating it, so the listener set in onAttach is already
    // available here. Child instances made by moveToChildDir carry no SELECT_DOCUMENTS, so they
    // pass null to addSelectedDocuments.
    if (listChangeListener != null) {
      listChangeListener.addSelectedDocuments(selectDocuments);
      listChangeListener.setCurrentFragment(this);
    }
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
    View rootView = createView(inflater, container, R.layout.document_list_fragment);
    // The presenter needs its view before onViewCreated asks it for documents.
    documentSelectListPresenter.setAssociatedView(this);
    return rootView;
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    documentSelectListPresenter.getDocument(parentId);
    initListView();
    checkSureButtonCount();
    changeTitle();
  }

  /**
   * switchFragment hides this instance when a child opens. When the instance is shown again the
   * shared selection may have changed, so the button count and the title are refreshed.
   */
  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    checkSureButtonCount();
    changeTitle();
  }

  private void changeTitle() {
    if (listChangeListener != null) {
      listChangeListener.changeTitle(title);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    if (activity instanceof IDocumentListContract.ListChangeListener) {
      listChangeListener = (IDocumentListContract.ListChangeListener) activity;
    }

  }

  private void initListView() {
    rvDocumentList.setLayoutManager(new LinearLayoutManager(context()));
    rvDocumentList.setAdapter(documentSelectListAdapter);
    ((SimpleItemAnimator) rvDocumentList.getItemAnimator()).setSupportsChangeAnimations(false);
    rvDocumentList.setNestedScrollingEnabled(false);
    documentSelectListAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<VoDocument>() {
      @Override
      public void onObjectItemClicked(int pos, VoDocument voDocument) {
        // A folder tap first pushes the adapter's current selection to the listener and then opens
        // the folder. Any other type toggles just that document and copies the change into the
        // shared selection.
        if ("dir".equals(voDocument.getType())) {
          /*文件夹则跳转*/
          if (listChangeListener != null) {
            listChangeListener.addSelectedDocuments(documentSelectListAdapter.getSelected());
          }
          moveToChildDir(voDocument);
        } else {
          voDocument.setSelected(!voDocument.isSelected());
          documentSelectListAdapter.notifyItemChanged(pos);
          if (voDocument.isSelected()) {
            if (listChangeListener != null) {
              listChangeListener.addSelectedDocument(voDocument);
            }
          } else {
            if (listChangeListener != null) {
              listChangeListener.removeSelectedDocument(voDocument);
            }
          }
          checkSureButtonCount();
        }
      }
    });
    swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        documentSelectListPresenter.getDocument(parentId);
      }
    });
  }

  /**
   * The count comes from the shared selection: 0 hides the confirm button, while 3 shows it with
   * sure_with_count formatted with 3. With no listener, or a null list, the button is left as it
   * is. The options menu is invalidated in every case, so the cancel item's visibility is worked
   * out again.
   */
  private void checkSureButtonCount() {
    if (listChangeListener != null) {
      List<VoDocument> voDocuments = listChangeListener.getSelectedDocuments();
      if (voDocuments != null) {
        int size = voDocuments.size();
        if (size == 0) {
          btSure.setVisibility(View.GONE);
        } else {
          btSure.setText(getString(R.string.sure_with_count, size));
          btSure.setVisibility(View.VISIBLE);
        }
      }

    }
    getActivity().invalidateOptionsMenu();
  }

  /**
   * @param to  the target fragment
   * @param tag
   */
  private void switchFragment(BaseFragment to, String tag) {
    // The listener's current fragment picks the case. If none is recorded, to is added on the back
    // stack unless it is already added. If another fragment is current, this instance is hidden
    // and to is either added on the back stack or, if already added, shown with no back-stack
    // entry. If to is already current, nothing changes. In the first two cases to is then recorded
    // as current.
    Fragment mCurrentFragemnt = null;
    if (listChangeListener != null) {
      mCurrentFragemnt = listChangeListener.getCurrentFragment();
    }
    if (mCurrentFragemnt == null) {
      if (!to.isAdded()) {
        // add下一个到Activity中
        getFragmentManager()
            .beginTransaction()
            .add(R.id.fragmentContainer, to)
            .addToBackStack(tag)
            .commit();
      }
      if (listChangeListener != null) {
        listChangeListener.setCurrentFragment(to);
      }
    } else if (mCurrentFragemnt != to) {
      if (!to.isAdded()) {
        getFragmentManager().beginTransaction()
            .hide(this)
            .add(R.id.fragmentContainer, to, tag)
            .addToBackStack(tag)
            .commit();// 隐藏当前的fragment，add下一个到Activity中
      } else {
        getFragmentManager().beginTransaction()
            .hide(this)
            .show(to)
            .commit();
        // 隐藏当前的fragment，显示下一个
      }
      if (listChangeListener != null) {
        listChangeListener.setCurrentFragment(to);
      }
    }
  }

  /**
   * The folder's id becomes the child's parent id, and its name becomes both the child's title and
   * the back-stack tag.
   */
  private void moveToChildDir(VoDocument voDocument) {
    Bundle bundle = new Bundle();
    bundle.putString("PARENT_ID", voDocument.getId());
    bundle.putString("CURRENT_TITLE", voDocument.getName());
    switchFragment(newInstance(bundle), voDocument.getName());
  }

  /**
   * Cancel is shown only when the shared selection holds at least one document and stays hidden
   * without a listener; this runs again after checkSureButtonCount invalidates the menu.
   */
  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    inflater.inflate(R.menu.menu_cancel, menu);
    if (listChangeListener != null) {
      List<VoDocument> voDocuments = listChangeListener.getSelectedDocuments();
      int size = voDocuments.size();
      if (size == 0) {
        menu.findItem(R.id.menu_cancel).setVisible(false);
      } else {
        menu.findItem(R.id.menu_cancel).setVisible(true);
        menu.findItem(R.id.menu_cancel).setTitle(R.string.cancel);
      }
    } else {
      menu.findItem(R.id.menu_cancel).setVisible(false);
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Cancel and home return true; home is consumed here without doing anything.
    boolean bResult = true;
    switch (item.getItemId()) {
      case R.id.menu_cancel:
        //cancel all selected
        if (listChangeListener != null) {
          // Clears the shared selection; checkSureButtonCount then hides the confirm button and,
          // through the menu refresh, the cancel item.
          listChangeListener.clearList();
        }
        checkSureButtonCount();
        break;

      case android.R.id.home: {
        break;
      }
      default:
        bResult = super.onOptionsItemSelected(item);
    }
    return bResult;
  }

  @OnClick(R.id.btn_sure)
  void OnClick(View view) {
    // Reached through the ButterKnife binding; only the confirm button's id triggers an action.
    switch (view.getId()) {
      case R.id.btn_sure:
        backWithData();
        break;
    }
  }

  /**
   * The result carries the shared selection under SELECT_DOCUMENTS, the same key the fragment
   * reads its initial selection from. It is an empty list when there is no listener, and RESULT_OK
   * is set before the activity finishes.
   */
  private void backWithData() {
    List<VoDocument> selectedDocuments = new ArrayList<>();
    if (listChangeListener != null) {
      selectedDocuments = listChangeListener.getSelectedDocuments();
    }
    Intent intent = new Intent();
    intent.putExtra("SELECT_DOCUMENTS", (ArrayList<? extends Parcelable>) selectedDocuments);
    getActivity().setResult(Activity.RESULT_OK, intent);
    getActivity().finish();
  }

  @Override
  public void showError(@NonNull String message) {

  }

  @Override
  public void showData(List<VoDocument> voDocument) {
    // Marking rows first means documents already in the shared selection appear selected when the
    // adapter receives the list.
    setSelectState(voDocument);
    documentSelectListAdapter.setObjectList(voDocument);
  }

  /**
   * Matching uses the selection list's contains, and so VoDocument.equals; flags are only ever set
   * to true here and never cleared.
   */
  private void setSelectState(List<VoDocument> voDocuments) {
    if (listChangeListener != null) {
      List<VoDocument> selectVoDocuments = listChangeListener.getSelectedDocuments();
      if (voDocuments != null && !voDocuments.isEmpty()) {
        for (VoDocument voDocument : voDocuments) {
          if (selectVoDocuments.contains(voDocument)) {
            voDocument.setSelected(true);
          }
        }
      }
    }
  }

  public void clearSelected() {
    if (documentSelectListAdapter != null) {
      documentSelectListAdapter.clearSelect();
    }
  }

  @Override
  public void showLoading() {
    swipeRefreshLayout.setRefreshing(true);
  }

  @Override
  public void hideLoading() {
    swipeRefreshLayout.setRefreshing(false);
  }

  /**
   * Returns the host activity, which is null while the fragment is detached.
   */
  @Override
  public Context context() {
    return getActivity();
  }

  @Override
  public Context appContext() {
    return null;
  }
}
