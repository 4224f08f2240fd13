/*
 * Builds the login-page and login use cases with the application component's threadExecutor and
 * postExecutionThread, as the app's screens get them. A RxJavaHooks start hook records the thread
 * name on which each app-owned OnSubscribe starts. The subscribers record each result or error, or
 * "off the main thread" when the callback does not run on the main looper. tearDown removes the
 * hook, because RxJavaHooks are static and would otherwise stay in force for the rest of the JVM.
 */
package net.pelsator.app.domain.interactor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import net.pelsator.app.common.constant.ActionEnums;
import net.pelsator.app.common.constant.BaseConstants;
import net.pelsator.app.common.exception.user.UserNotFoundException;
import net.pelsator.app.data.datasource.user.UserDataStoreFactory;
import net.pelsator.app.data.entitymapper.user.LoginPageMapper;
import net.pelsator.app.data.entitymapper.user.UserDataMapper;
import net.pelsator.app.data.repository.user.LoginPageRepository;
import net.pelsator.app.data.repository.user.UserDataRepository;
import net.pelsator.app.domain.businessobject.user.BoLoginPage;
import net.pelsator.app.domain.interactor.user.LoginPageInitUseCase;
import net.pelsator.app.domain.interactor.user.UserLoginUseCase;
import net.pelsator.app.phone.AppTestSupport;
import net.pelsator.base.application.AndroidApplication;
import net.pelsator.base.inject.ApplicationComponent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rx.plugins.RxJavaHooks;
import stubs.server.StubServer;

/** Use cases wired as the login screen's Dagger component wires them. */
@RunWith(RobolectricTestRunner.class)
public class UseCaseThreadingTest {

    /**
     * Executor threads write to this list while the test thread reads it, so it needs a list that
     * is safe for concurrent access.
     */
    private final List<String> appWorkThreads = new CopyOnWriteArrayList<>();
    private final List<Object> delivered = new CopyOnWriteArrayList<>();
    private ApplicationComponent component;
    private UserDataStoreFactory stores;

    @Before
    public void setUp() {
        component = ((AndroidApplication) RuntimeEnvironment.getApplication()).getApplicationComponent();
        stores = new UserDataStoreFactory(component.appDataOperators(), component.appNetStatus(),
                new UserDataMapper(), new LoginPageMapper());
        // notes the thread each of the app's own Observable.create bodies runs on
        RxJavaHooks.setOnObservableStart((observable, onSubscribe) -> {
            // RxJava's own operators live outside this package prefix, so only the app's create
            // bodies are recorded.
            if (onSubscribe.getClass().getName().startsWith("net.pelsator.")) {
                appWorkThreads.add(Thread.currentThread().getName());
            }
            // The hook returns the same OnSubscribe, so it records the thread without changing
            // what the Observable does.
            return onSubscribe;
        });
    }

    @After
    public void tearDown() {
        RxJavaHooks.reset();
    }

    /**
     * Compares the calling thread's looper with the main looper; from a callback it tells whether
     * postExecutionThread delivered on the main thread.
     */
    private boolean onMain() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    @Test
    public void worksOnJobExecutorAndDeliversOnMainThread() throws Exception {
        LoginPageInitUseCase useCase = new LoginPageInitUseCase(new LoginPageRepository(stores),
                component.threadExecutor(), component.postExecutionThread());
        useCase.execute(ActionEnums.DATA_READ, new DefaultSubscriber<BoLoginPage>() {
            @Override
            public void onNext(BoLoginPage page) {
                delivered.add(onMain() ? page.getCurrent() : "off the main thread");
            }
        });
        // Nothing may arrive during execute itself: the result has to wait for the executor and
        // then for the main looper.
        assertTrue(delivered.isEmpty());
        // waitFor idles the main looper, which runs the result that postExecutionThread posted
        // there.
        AppTestSupport.waitFor(() -> !delivered.isEmpty());
        // With no saved login page, the page read back carries the default cloud address.
        assertEquals(BaseConstants.cloudServerUrl(), delivered.get(0));
        assertFalse(appWorkThreads.isEmpty());
        for (String thread : appWorkThreads) {
            // The thread name is passed as the assertion message, so a failure shows which thread
            // the work ran on.
            assertTrue(thread, thread.startsWith("android_job_"));
        }
    }

    @Test
    public void refusedLoginArrivesAsErrorOnMainThread() throws Exception {
        StubServer server = AppTestSupport.startServer();
        // The server is stopped in finally, so a failed assertion does not leave it running.
        try {
            // Setting the address points the login at this test's server.
            component.appDataOperators().getAppBaseCache().setServerAddr(server.url());
            UserLoginUseCase useCase = new UserLoginUseCase(new UserDataRepository(stores),
                    component.threadExecutor(), component.postExecutionThread());
            Map<String, String> params = new HashMap<>();
            params.put("name", "nobody");
            params.put("password", "x");
            useCase.setParameters(params).execute(ActionEnums.ACTION_CONFIRM, new DefaultSubscriber<Object>() {
                @Override
                public void onError(Throwable e) {
                    delivered.add(onMain() ? e : "off the main thread");
                }
            });
            AppTestSupport.waitFor(() -> !delivered.isEmpty());
            // String.valueOf of the delivered item is the message, so a wrong type or "off the
            // main thread" shows up in the failure.
            assertTrue(String.valueOf(delivered.get(0)), delivered.get(0) instanceof UserNotFoundException);
        } finally {
            server.stop();
        }
    }
}
