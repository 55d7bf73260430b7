// Stand-in for the Xposed host (the framework that loads hook modules into app processes and
// runs their method hooks); it is not rebuilt. It loads the entry classes that a module's
// assets/xposed_init names, keeps installed hooks and, when asked to call a hooked method, runs
// the before-callbacks first and calls the real method only when none set the result.
package xposed;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class XposedHost {
    /** What a module's entry class implements. */
    public interface LoadPackage {
        void handleLoadPackage(String packageName) throws Throwable;
    }

    /** A hook that runs before the hooked method. */
    public interface Callback {
        void before(Call call) throws Throwable;
    }

    /** One call of a hooked method. */
    public static final class Call {
        public final Object thisObject;
        public final Object[] args;
        private Object result;
        private boolean returnEarly;

        Call(Object thisObject, Object[] args) {
            this.thisObject = thisObject;
            this.args = args;
        }

        /** Makes value the call's result; the real method is then not called. */
        public void setResult(Object value) {
            result = value;
            returnEarly = true;
        }
    }

    private static final Map<Member, List<Callback>> hooks = new HashMap<>();
    private static Context module;

    private XposedHost() {
    }

    /**
     * Loads the module into a fresh process of packageName: each class that the module's
     * assets/xposed_init names is created and told which package was loaded.
     */
    public static synchronized void loadPackage(Context moduleContext, String packageName) throws Throwable {
        hooks.clear();
        module = moduleContext;
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(moduleContext.getAssets().open("xposed_init")))) {
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                if (!line.trim().isEmpty()) {
                    Class<?> entry = moduleContext.getClassLoader().loadClass(line.trim());
                    ((LoadPackage) entry.getDeclaredConstructor().newInstance()).handleLoadPackage(packageName);
                }
            }
        }
    }

    /** The module's preferences file, as the host reads it. */
    public static SharedPreferences modulePreferences(String name) {
        return module.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static synchronized void hook(Member member, Callback callback) {
        hooks.computeIfAbsent(member, key -> new ArrayList<>()).add(callback);
    }

    public static synchronized void unhook(Member member, Callback callback) {
        List<Callback> callbacks = hooks.get(member);
        if (callbacks != null) {
            callbacks.remove(callback);
        }
    }

    /** Calls method as the hooked process would, through its hooks. */
    public static Object call(Method method, Object thisObject, Object... args) throws Throwable {
        Call call = new Call(thisObject, args);
        List<Callback> callbacks;
        synchronized (XposedHost.class) {
            callbacks = new ArrayList<>(hooks.getOrDefault(method, new ArrayList<>()));
        }
        // All before-callbacks run even after one of them sets the result, and an exception thrown
        // by a callback reaches the caller; real Xposed stops running them at the first setResult
        // and logs such an exception instead.
        for (Callback callback : callbacks) {
            callback.before(call);
        }
        // No after-callbacks run in this stub, and Method.invoke wraps an exception from the real
        // method in InvocationTargetException, which real Xposed unwraps and rethrows as it was.
        return call.returnEarly ? call.result : method.invoke(thisObject, args);
    }
}
