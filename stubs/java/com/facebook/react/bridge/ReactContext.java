/*
 * Stand-in for React Native's com.facebook.react.bridge.ReactContext (the React Native engine
 * cannot run on a JVM): the context native modules live in. It knows the activity in front and
 * hands out JS modules; with no JS runtime behind them, calls on JS modules are dropped.
 */
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

public class ReactContext extends ContextWrapper {

    private WeakReference<Activity> currentActivity;
    private final Map<Class<?>, Object> jsModules = new HashMap<>();

    public ReactContext(Context base) {
        super(base);
    }

    /** The activity hosting React, or null. */
    public Activity getCurrentActivity() {
        return currentActivity == null ? null : currentActivity.get();
    }

    /** Called by the instance manager as the host activity resumes (or goes away, with null). */
    public void setCurrentActivity(Activity activity) {
        this.currentActivity = activity == null ? null : new WeakReference<>(activity);
    }

    public synchronized <T extends JavaScriptModule> T getJSModule(Class<T> jsInterface) {
        Object module = jsModules.get(jsInterface);
        if (module == null) {
            module = Proxy.newProxyInstance(jsInterface.getClassLoader(), new Class<?>[]{jsInterface},
                    new InvocationHandler() {
                        @Override
                        public Object invoke(Object proxy, Method method, Object[] args) {
                            if (method.getDeclaringClass() == Object.class) {
                                return method.getName().equals("equals") ? proxy == args[0]
                                        : method.getName().equals("hashCode") ? System.identityHashCode(proxy)
                                        : jsInterface.getName() + "(no JS runtime)";
                            }
                            return null;
                        }
                    });
            jsModules.put(jsInterface, module);
        }
        return jsInterface.cast(module);
    }
}
