package net.pelsator.app.phone.application;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.pgyersdk.crash.PgyCrashManager;

import net.pelsator.base.inject.ApplicationComponent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's start: the manifest's application runs its onCreate and every init in it. */
@RunWith(RobolectricTestRunner.class)
public class PhoneApplicationTest {

    @Test
    public void startBuildsTheGraphAndRunsEachInit() {
        PhoneApplication app = (PhoneApplication) RuntimeEnvironment.getApplication();
        ApplicationComponent component = app.getApplicationComponent();
        assertSame(app, component.context());
        // the data operators open the plain database
        assertNotNull(component.appDataOperators().getDaoSession().getDbServerAddrDao());
        assertTrue(PgyCrashManager.isRegistered());
    }
}
