/*
 * Robolectric tests drive the document screens against a StubServer: the category lists, adding a
 * photo, a task's documents, the documents of a scanned entity, the document picker, sharing and
 * previewing, and the folder chooser. Each test starts its own server in setUp and stops it in
 * tearDown. setUp also logs in as demo and stores project p-tower before any screen is built, so
 * every screen loads that project's documents. The helpers walk the shown view tree: page finds a
 * category tab by its "tag" argument, names reads document names from adapters, and rows, icon and
 * clickRow match row views by their file-name text.
 */
package net.pelsator.app.phone.modules.document;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.JavaOnlyArray;
import com.facebook.react.bridge.JavaOnlyMap;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.pelsator.app.common.widget.imageedit.ImageEditActivity;
import net.pelsator.app.domain.businessobject.document.BoDocumentInfo;
import net.pelsator.app.domain.businessobject.document.VoDocument;
import net.pelsator.app.phone.AppTestSupport;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.modules.document.react.DirectoryModule;
import net.pelsator.app.phone.modules.document.react.DirectoryReactActivity;
import net.pelsator.app.phone.modules.document.react.DocumentModule;
import net.pelsator.app.phone.modules.document.react.DocumentReactActivity;
import net.pelsator.app.phone.modules.document.ui.activity.DocumentActivity;
import net.pelsator.app.phone.modules.document.ui.activity.DocumentSelectActivity;
import net.pelsator.app.phone.modules.document.ui.activity.DocumentSingleActivity;
import net.pelsator.app.phone.modules.document.ui.fragment.DocumentListFragment;
import net.pelsator.app.phone.modules.entity.ui.activity.EntityActivity;
import net.pelsator.app.phone.modules.material.MaterialTestSupport;
import net.pelsator.app.phone.modules.scan.view.QrCodeScanActivity;
import net.pelsator.base.view.BaseRecyclerViewAdapter;
import net.pelsator.basebusiness.view.ui.activity.FilePreviewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import stubs.server.StubServer;

/** The document jobs through the app's screens against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class DocumentJobsTest {

    /**
     * Holds the server of the running test; assertions read its record counts, such as "documents"
     * and "shares".
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Started before login, because login goes through this server.
        server = AppTestSupport.startServer();
        // Granted before any activity is built, so the document screens start with storage access
        // in place.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppTestSupport.login(server, "demo", "demo123");
        // The document screens built later load the documents of this project id.
        AppTestSupport.operators().getAppBaseCache().setProjectId("p-tower");
    }

    @After
    public void tearDown() {
        // Runs after each test, failed ones included, because JUnit runs @After methods regardless
        // of the test's outcome.
        server.stop();
    }

    @Test
    public void browsesProjectDocumentsByCategory() throws Exception {
        // setup() takes the activity through create, start and resume, so its category fragments
        // are attached and start loading.
        DocumentActivity activity = Robolectric.buildActivity(DocumentActivity.class).setup().get();
        // The list loads asynchronously, so this waits for the file to appear; tab 0 is the page
        // whose "tag" argument is 0.
        AppTestSupport.waitFor(() -> names(page(activity, 0)).contains("drawing-index.txt"));
        AppTestSupport.screenshot(activity, "document-all");
        // Names come from the adapter in list order: the folder comes first, then the file.
        assertEquals(Arrays.asList("Drawings", "drawing-index.txt"), names(page(activity, 0)));
        // The icon is checked as the drawable resource id Robolectric recorded when the image was
        // set, not by comparing pixels.
        assertEquals(R.drawable.ic_file_type_office, icon(page(activity, 0).getView(), "drawing-index.txt"));
        assertEquals(R.drawable.ic_file_type_dir, icon(page(activity, 0).getView(), "Drawings"));
        // into a folder and back: the back label shows inside and hides again at the top
        View back = page(activity, 0).getView().findViewById(R.id.tv_document_back);
        // clickRow idles the main looper, so the folder is open and the back label updated before
        // the next assertion.
        clickRow(page(activity, 0).getView(), "Drawings");
        assertEquals(View.VISIBLE, back.getVisibility());
        back.performClick();
        assertEquals(View.GONE, back.getVisibility());
        // The tab with tag 1 loads separately, so the test waits for it before reading it; it
        // lists the file but not the folder.
        AppTestSupport.waitFor(() -> !names(page(activity, 1)).isEmpty());
        assertEquals(Arrays.asList("drawing-index.txt"), names(page(activity, 1)));
    }

    @Test
    public void addsAPhotoAsADocument() throws Exception {
        // The photo flow also needs the camera permission, in addition to the storage permission
        // granted in setUp.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        DocumentActivity activity = Robolectric.buildActivity(DocumentActivity.class).setup().get();
        DocumentListFragment list = page(activity, 0);
        // Two entries, the folder and the file, must be listed before the add starts, so the later
        // check sees the new one arrive.
        AppTestSupport.waitFor(() -> names(list).size() == 2);
        // A real 4×4 PNG is written to the cache dir, so the picker result points at a readable
        // image file.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The add menu opens the picker; the picked photo goes to the image editor, whose result
        // opens the folder chooser.
        shadowOf(activity).clickMenuItem(R.id.menu_picture_add);
        // getNextStartedActivityForResult consumes the started intent; receiveResult must get that
        // same intent, so the result is matched to its request.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        // The picked file's URI is returned as the picker result data, with RESULT_OK.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Intent edit = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The editor is built from exactly the intent the document screen started, so it edits the
        // picked photo.
        ImageEditActivity editor = Robolectric.buildActivity(ImageEditActivity.class, edit).setup().get();
        // The editor's buttons are reached by position: the first child of the content frame, then
        // the child at index 1 and its child at index 1.
        ViewGroup editorRoot = (ViewGroup) ((ViewGroup) editor.findViewById(android.R.id.content)).getChildAt(0);
        ((ViewGroup) editorRoot.getChildAt(1)).getChildAt(1).performClick();   // the editor's OK
        // Passes the editor's own result code and data back to the document screen, which then
        // starts the folder chooser.
        shadowOf(activity).receiveResult(edit, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        Intent choose = shadowOf(activity).getNextStartedActivityForResult().intent;
        DirectoryReactActivity chooser = Robolectric.buildActivity(DirectoryReactActivity.class, choose).setup().get();
        // The chooser's ReactInstanceManager is private, so it is read by reflection to reach its
        // native DirectoryModule.
        ReactInstanceManager manager = ReflectionHelpers.getField(chooser, "mReactInstanceManager");
        // Choosing the folder with id d-drawings sets the chooser's result; that result is
        // delivered back on the next line.
        manager.getNativeModule(DirectoryModule.class).chooseFolder(JavaOnlyMap.of("_id", "d-drawings"));
        shadowOf(activity).receiveResult(choose, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        // Idling runs the work the result posted, so the naming dialog is showing before
        // getLatestDialog reads it.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.input_text)).setText("site photo");
        // Saving uploads the photo under the typed name; the list then shows it with a .png
        // ending, "site photo.png".
        dialog.findViewById(R.id.save).performClick();
        AppTestSupport.waitFor(() -> names(list).contains("site photo.png"));
        // After the upload, the server's "documents" count is 3.
        assertEquals(3, server.count("documents"));
        assertEquals(R.drawable.ic_file_type_image, icon(list.getView(), "site photo.png"));
        // Stored in the chosen folder: the document picker's folder walk lists it there.
        View folders = Robolectric.buildActivity(DocumentSelectActivity.class, DocumentSelectActivity.getCallingIntent(
                activity, new ArrayList<VoDocument>(), null)).setup().get().getWindow().getDecorView();
        AppTestSupport.waitFor(() -> names(folders).contains("Drawings"));
        // The photo is absent at the top level, which shows it went into the folder rather than
        // the root.
        assertFalse(names(folders).contains("site photo.png"));
        clickRow(folders, "Drawings");
        AppTestSupport.waitFor(() -> names(folders).contains("site photo.png"));
    }

    @Test
    public void showsTheDocumentsOfATask() throws Exception {
        // The intent carries one document id, d-index, as the task's documents.
        Intent intent = DocumentSingleActivity.getCallingIntent(RuntimeEnvironment.getApplication(),
                new ArrayList<>(Arrays.asList("d-index")));
        Activity activity = Robolectric.buildActivity(DocumentSingleActivity.class, intent).setup().get();
        // Waits for the asynchronous load, then checks that exactly that one file is listed.
        AppTestSupport.waitFor(() -> !names(activity.getWindow().getDecorView()).isEmpty());
        assertEquals(Arrays.asList("drawing-index.txt"), names(activity.getWindow().getDecorView()));
    }

    @Test
    public void showsTheDocumentsOfAScannedCode() throws Exception {
        // Scanning first keeps the entity code on the device, before its entity screen is opened.
        scan(MaterialTestSupport.ENTITY_CODE);
        EntityActivity entity = Robolectric.buildActivity(EntityActivity.class,
                EntityActivity.getCallingIntent(RuntimeEnvironment.getApplication(), MaterialTestSupport.ENTITY_CODE)).setup().get();
        ((ViewPager) entity.findViewById(R.id.vp_frg_container)).setCurrentItem(1);
        // The documents list on the entity screen is the DocumentListFragment whose "tag" argument
        // is 5.
        AppTestSupport.waitFor(() -> !names(page(entity, 5)).isEmpty());
        assertEquals(Arrays.asList("drawing-index.txt"), names(page(entity, 5)));
    }

    @Test
    public void picksDocumentsThroughFolders() throws Exception {
        // Starts with an empty preselection list and null as the third argument.
        Intent intent = DocumentSelectActivity.getCallingIntent(RuntimeEnvironment.getApplication(), new ArrayList<VoDocument>(), null);
        DocumentSelectActivity activity = Robolectric.buildActivity(DocumentSelectActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        AppTestSupport.waitFor(() -> names(root).contains("Drawings"));
        clickRow(root, "Drawings");
        AppTestSupport.waitFor(() -> names(root).contains("drawing-index.txt"));
        // Selecting the file is what makes the confirm button (btn_sure) visible, which the next
        // assertion checks.
        clickRow(root, "drawing-index.txt");
        assertEquals(View.VISIBLE, visibleSure(root).getVisibility());
        visibleSure(root).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();   // lets ButterKnife take clicks again
        // The result extra "SELECT_DOCUMENTS" carries the picked VoDocument objects; the first one
        // has the file's id.
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        ArrayList<VoDocument> picked = result.getParcelableArrayListExtra("SELECT_DOCUMENTS");
        assertEquals("d-index", picked.get(0).getId());
    }

    @Test
    public void sharesADocumentLinkAndPreviewsAFile() throws Exception {
        DocumentReactActivity activity = Robolectric.buildActivity(DocumentReactActivity.class).setup().get();
        // The React activity's instance manager is read by reflection, to call DocumentModule
        // directly.
        ReactInstanceManager manager = ReflectionHelpers.getField(activity, "mReactInstanceManager");
        DocumentModule module = manager.getNativeModule(DocumentModule.class);
        // Asks for a share view for the single file id d-index, passed in the array shareFileIds.
        module.showShareViewWithCallBack(JavaOnlyMap.of("shareFileIds", JavaOnlyArray.of("d-index")));
        // Idling lets the share dialog be shown, before its platform list is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        RecyclerView platforms = ShadowDialog.getLatestDialog().findViewById(R.id.rv_share_list);
        platforms.getChildAt(2).performClick();   // copy the link
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The link is copied asynchronously; the server then holds exactly one share record.
        AppTestSupport.waitFor(() -> clipboard.getText() != null);
        assertEquals(1, server.count("shares"));

        // The suffix is given in upper case, "PDF"; the preview intent carries it as "pdf", as the
        // assertion below checks.
        module.previewFile(JavaOnlyMap.of("name", "a.txt", "path", "/tmp/a.txt", "suffix", "PDF"));
        // getNextStartedActivity returns the preview intent and removes it from the started queue.
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(FilePreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals("pdf", preview.getStringExtra("suffix"));
    }

    @Test
    public void choosesADestinationFolder() throws Exception {
        DirectoryReactActivity activity = Robolectric.buildActivity(DirectoryReactActivity.class).setup().get();
        ReactInstanceManager manager = ReflectionHelpers.getField(activity, "mReactInstanceManager");
        // Calling chooseFolder with _id d-drawings finishes the activity at once with RESULT_OK
        // and puts that id in the "data" extra.
        manager.getNativeModule(DirectoryModule.class).chooseFolder(JavaOnlyMap.of("_id", "d-drawings"));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("d-drawings", shadowOf(activity).getResultIntent().getStringExtra("data"));
    }

    /** Shows the code to the scanner's camera, which resolves it and keeps it on the device. */
    private static void scan(String code) throws Exception {
        // The scanner screen opens the camera, so the permission is granted first.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // a phone on silent: the scanner then plays no beep
        ((AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE))
                .setRingerMode(AudioManager.RINGER_MODE_SILENT);
        QrCodeScanActivity scan = Robolectric.buildActivity(QrCodeScanActivity.class, QrCodeScanActivity.getCallingIntent(
                RuntimeEnvironment.getApplication(), QrCodeScanActivity.ScanType.MAIN, QrCodeScanActivity.ResultType.NONE)).setup().get();
        // surfaceCreated is called by hand with the preview's holder, to start capture without a
        // real display surface.
        scan.surfaceCreated(((SurfaceView) scan.findViewById(R.id.capture_preview)).getHolder());
        // Idling runs the start-up work posted by the scanner.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        MaterialTestSupport.showToCamera(code);
        // The expected text is the scan-count prompt formatted with 1; waiting until the screen
        // shows it means one code was read.
        String shown = scan.getString(R.string.prompt_current_scan_count, 1);
        AppTestSupport.waitFor(() -> shown.contentEquals(((TextView) scan.findViewById(R.id.tv_current_scan_count)).getText()));
    }

    /** The list fragment of the given category tab. */
    private static DocumentListFragment page(Activity activity, int tag) {
        // Goes through all fragments of the activity's framework fragment manager, not the support
        // library's.
        for (Fragment f : activity.getFragmentManager().getFragments()) {
            if (f instanceof DocumentListFragment && f.getArguments().getInt("tag") == tag) {
                return (DocumentListFragment) f;
            }
        }
        // Fails the test when no category tab carries that tag.
        throw new AssertionError("no page " + tag);
    }

    /**
     * Reads the names shown in the fragment's root view.
     */
    private static List<String> names(Fragment fragment) {
        return names(fragment.getView());
    }

    /** Names of the documents listed by the shown document lists under root. */
    private static List<String> names(View root) {
        List<String> out = new ArrayList<>();
        // A hidden subtree gives no names, so documents on tabs or pages that are not shown never
        // count.
        if (!root.isShown()) {
            return out;
        }
        // Names come from the adapter's object list, not the bound views, so rows scrolled off
        // screen are counted too.
        if (root instanceof RecyclerView && ((RecyclerView) root).getAdapter() instanceof BaseRecyclerViewAdapter) {
            BaseRecyclerViewAdapter<?, ?> adapter = (BaseRecyclerViewAdapter<?, ?>) ((RecyclerView) root).getAdapter();
            // A null adapter or a null object list is treated as empty.
            for (Object o : adapter == null || adapter.getObjectList() == null ? new ArrayList<>() : adapter.getObjectList()) {
                // Each item is read as a VoDocument, or otherwise cast to BoDocumentInfo.
                out.add(o instanceof VoDocument ? ((VoDocument) o).getName() : ((BoDocumentInfo) o).getName());
            }
        } else if (root instanceof ViewGroup) {
            // Other view groups are searched depth first, so names keep their on-screen child
            // order.
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(names(((ViewGroup) root).getChildAt(i)));
            }
        }
        return out;
    }

    /**
     * Collects the shown row views of all document lists under root, in tree order.
     */
    private static List<View> rows(View root) {
        List<View> out = new ArrayList<>();
        collectRows(root, out);
        return out;
    }

    private static void collectRows(View view, List<View> out) {
        if (!view.isShown()) {
            return;
        }
        // A row is a direct child of a RecyclerView that holds a file-name view; the search does
        // not go inside a matched row.
        if (view.getParent() instanceof RecyclerView && view.findViewById(R.id.tv_doc_file_name) != null) {
            out.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectRows(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The drawable resource of the named row's file type icon. */
    private static int icon(View root, String name) {
        for (View row : rows(root)) {
            if (name.equals(((TextView) row.findViewById(R.id.tv_doc_file_name)).getText().toString())) {
                // getCreatedFromResId gives the resource id the drawable was loaded from, which
                // the tests compare with R.drawable values.
                return shadowOf(((ImageView) row.findViewById(R.id.iv_file_type)).getDrawable()).getCreatedFromResId();
            }
        }
        // Fails when no shown row has that exact name.
        throw new AssertionError("no row " + name);
    }

    private static void clickRow(View root, String name) {
        for (View row : rows(root)) {
            if (name.equals(((TextView) row.findViewById(R.id.tv_doc_file_name)).getText().toString())) {
                // Clicks only the first row with a matching name.
                row.performClick();
                // Idling runs the work the click posted, such as opening a folder or changing a
                // selection, before the caller checks the result.
                shadowOf(android.os.Looper.getMainLooper()).idle();
                return;
            }
        }
        // Fails when no shown row has that exact name.
        throw new AssertionError("no row " + name);
    }

    /**
     * Returns the first shown view with id btn_sure in tree order.
     */
    private static View visibleSure(View root) {
        List<View> found = new ArrayList<>();
        collectSure(root, found);
        // Fails with an assertion rather than an index error when no such button is shown.
        assertNotNull(found.isEmpty() ? null : found.get(0));
        return found.get(0);
    }

    private static void collectSure(View view, List<View> out) {
        if (!view.isShown()) {
            return;
        }
        // A matched button's children are not searched.
        if (view.getId() == R.id.btn_sure) {
            out.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectSure(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
