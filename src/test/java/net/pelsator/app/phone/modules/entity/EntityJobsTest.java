/*
 * Robolectric tests cover the entity screen of column C1 in model md-structure, run against a
 * StubServer. setUp logs in and stores the project id and name in AppBaseCache before start builds
 * EntityActivity. One test checks the order of the property list. The other edits extended
 * properties through the editor fragment laid over that list, saves, and checks that the page
 * reloads. names reads the property names from an adapter's object list and skips items that are
 * not BoProperty.
 */
package net.pelsator.app.phone.modules.entity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.PixelFormat;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

import net.pelsator.app.domain.businessobject.entity.BoProperty;
import net.pelsator.app.phone.AppTestSupport;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.modules.entity.ui.activity.EntityActivity;
import net.pelsator.base.global.AppBaseCache;
import net.pelsator.base.view.BaseRecyclerViewAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.StubServer;

/** Entity screens against the stand-in server: column C1 of the demo tower's structure model. */
@RunWith(RobolectricTestRunner.class)
public class EntityJobsTest {

    /**
     * The entity id that start passes to EntityActivity, together with the model id md-structure.
     */
    private static final String C1 = "0a1b2c3d-0000-4000-8000-000000000001";

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        AppTestSupport.login(server, "demo", "demo123");
        // The cache is filled after login; EntityActivity is only built later, inside each test.
        AppBaseCache cache = AppTestSupport.operators().getAppBaseCache();
        cache.setProjectId("p-tower");
        cache.setProjectName("Demo Tower");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void showsExtendedThenBaseProperties() throws Exception {
        EntityActivity activity = start();
        final RecyclerView list = (RecyclerView) activity.findViewById(R.id.rv_frg_entity_properties);
        // Properties load asynchronously; "Height" appearing shows the list has loaded.
        AppTestSupport.waitFor(() -> names(list).contains("Height"));
        List<String> names = names(list);
        // Passes when "Supplier" is present and sits before "Height" in the list order.
        assertEquals(true, names.indexOf("Supplier") >= 0 && names.indexOf("Supplier") < names.indexOf("Height"));
        AppTestSupport.screenshot(activity, "entity-properties");
    }

    @Test
    public void editsExtendedProperties() throws Exception {
        EntityActivity activity = start();
        // The edit menu adds the editor fragment; idling lets that fragment transaction complete.
        shadowOf(activity).clickMenuItem(R.id.menu_entity_edit_expand);
        shadowOf(Looper.getMainLooper()).idle();
        final RecyclerView rows = (RecyclerView) activity.findViewById(R.id.rv_entity_expand_update);
        AppTestSupport.waitFor(() -> names(rows).contains("Supplier"));
        // The editor covers the property page it is laid over.
        assertEquals(PixelFormat.OPAQUE, activity.getFragmentManager().findFragmentByTag("EntityExpandPropertyUpdateFragment")
                .getView().getBackground().getOpacity());
        // Under Robolectric nothing lays out the list on its own. Measuring it at 480×2000 and
        // laying it out binds the view holders, otherwise findViewHolderForAdapterPosition would
        // return null.
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 2000);
        // The row at adapter position 1 gets the new property name and value.
        View row = rows.findViewHolderForAdapterPosition(1).itemView;
        ((EditText) row.findViewById(R.id.edt_entity_property_name)).setText("Grade");
        ((EditText) row.findViewById(R.id.edt_entity_property_value)).setText("A");
        // Saving closes the editor and reloads the property list.
        activity.findViewById(R.id.tv_entity_expand_save).performClick();

        // Saving closes the editor and reloads the property page from the server.
        final RecyclerView list = (RecyclerView) activity.findViewById(R.id.rv_frg_entity_properties);
        AppTestSupport.waitFor(() -> names(list).contains("Grade"));
        // Once the save has gone through, the editor fragment is no longer found under its tag.
        assertEquals(null, activity.getFragmentManager().findFragmentByTag("EntityExpandPropertyUpdateFragment"));
    }

    private static EntityActivity start() {
        return Robolectric.buildActivity(EntityActivity.class,
                EntityActivity.getCallingIntent(RuntimeEnvironment.getApplication(), "md-structure", C1)).setup().get();
    }

    @SuppressWarnings("unchecked")
    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        // The adapter is cast without a check to reach its object list; a null list counts as
        // empty.
        List<Object> items = ((BaseRecyclerViewAdapter<Object, ?>) list.getAdapter()).getObjectList();
        for (Object item : items == null ? new ArrayList<>() : items) {
            if (item instanceof BoProperty) {
                names.add(((BoProperty) item).getPropertyName());
            }
        }
        return names;
    }
}
