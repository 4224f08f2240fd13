/*
 * Starts a stub server, logs in and picks a project before each test, and stops the server after
 * it. The test builds the mixin screen for the scanned code "mx-1" and polls its property list
 * until a row with a given name and value appears, then takes a screenshot.
 */
package net.pelsator.app.phone.modules.mixins;

import net.pelsator.app.domain.businessobject.entity.BoProperty;
import net.pelsator.app.phone.AppTestSupport;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.modules.mixins.ui.activity.MixinsActivity;
import net.pelsator.base.view.BaseRecyclerViewAdapter;

import android.support.v7.widget.RecyclerView;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MixinJobsTest {

    /**
     * A new server is started in setUp and stopped in tearDown, so each test runs against its own
     * instance.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        AppTestSupport.login(server, "demo", "demo123");
        // The project is set after login and before any activity is built, so the screen starts
        // with a project already chosen.
        AppTestSupport.operators().getAppBaseCache().setProjectId("p-tower");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    // The screen a scanned mixin code opens
    @Test
    public void showsScannedMixinProperties() throws Exception {
        MixinsActivity activity = Robolectric.buildActivity(MixinsActivity.class,
                MixinsActivity.getCallingIntent(RuntimeEnvironment.getApplication(), "mx-1")).setup().get();
        final RecyclerView list = (RecyclerView) activity.findViewById(R.id.rv_frg_entity_properties);
        // The list is rechecked through AppTestSupport.waitFor rather than asserted once, because
        // its rows are not expected to be there when setup returns.
        AppTestSupport.waitFor(() -> hasProperty(list, "Panels", "12"));
        AppTestSupport.screenshot(activity, "mixin");
    }

    @SuppressWarnings("unchecked")
    private static boolean hasProperty(RecyclerView list, String name, String value) {
        // This assumes the adapter is a BaseRecyclerViewAdapter; the cast on each item below
        // assumes every row is a BoProperty, and any other item would throw ClassCastException.
        List<Object> items = ((BaseRecyclerViewAdapter<Object, ?>) list.getAdapter()).getObjectList();
        if (items != null) {
            for (Object item : items) {
                BoProperty p = (BoProperty) item;
                if (name.equals(p.getPropertyName()) && value.equals(p.getPropertyValue())) {
                    return true;
                }
            }
        }
        // A null list and a list with no match both give false, so the waiting caller keeps
        // polling.
        return false;
    }
}
