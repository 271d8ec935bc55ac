/*
 * Runs startup components found in a metadata Bundle, once per process. getInstance lazily creates
 * one shared instance. discoverAndInit collects every key whose value equals the startup string
 * resource and that names an Initializer subclass, then hands each one to doInitialize.
 * doInitialize creates an initializer's dependencies first, depth-first, and caches each result in
 * initialized, so any class is created at most once per instance.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import app.decode.group4.TraceState;
import com.solsanor.primegox.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class AppInitializer {
    public static final Object lock = new Object();
    /**
     * Volatile so that the unlocked first check in getInstance sees a fully built object.
     */
    public static volatile AppInitializer instance;
    public final Context context;
    public final HashSet discovered;
    public final HashMap initialized;

    public AppInitializer(Context context) {
        // Stores the application context, so the singleton holds no reference to the caller's
        // shorter-lived context.
        this.context = context.getApplicationContext();
        this.discovered = new HashSet();
        this.initialized = new HashMap();
    }

    public static AppInitializer getInstance(Context context) {
        // The check is repeated inside the lock, so two threads that both saw null still create
        // only one instance.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }
        return instance;
    }

    public final void discoverAndInit(Bundle bundle) {
        String startup = this.context.getString(R.string.androidx_startup);
        try {
            if (bundle != null) {
                HashSet initializing = new HashSet();
                Iterator iterator = bundle.keySet().iterator();
                while (iterator.hasNext()) {
                    String key = (String) iterator.next();
                    // getString with a null default returns null for a missing or non-string
                    // value, so such keys are skipped; a key "a.b.Foo" is loaded only when its
                    // value equals the resource text.
                    if (startup.equals(bundle.getString(key, null))) {
                        Class cls = Class.forName(key);
                        if (Initializer.class.isAssignableFrom(cls)) {
                            this.discovered.add(cls);
                        }
                    }
                }
                Iterator it = this.discovered.iterator();
                while (it.hasNext()) {
                    doInitialize((Class) it.next(), initializing);
                }
            }
        } catch (ClassNotFoundException e) {
            // A listed class that cannot be loaded stops discovery and is rethrown as
            // StartupException.
            throw new StartupException(e, 0);
        }
    }

    /**
     * initializing holds the classes on the current dependency path. Meeting one of them again
     * means a cycle.
     */
    public final Object doInitialize(Class cls, HashSet initializing) {
        try {
            if (TraceState.isEnabled()) {
                Trace.beginSection(cls.getSimpleName());
            }
            if (initializing.contains(cls)) {
                throw new IllegalStateException(String.format("Cannot initialize %s. Cycle detected.", cls.getName()));
            }
            // containsKey rather than a null check decides whether work is needed, because an
            // initializer may legitimately have stored null.
            Object obj = this.initialized.get(cls);
            if (!this.initialized.containsKey(cls)) {
                initializing.add(cls);
                try {
                    Initializer initializer = (Initializer) cls.getDeclaredConstructor().newInstance();
                    List dependencies = initializer.dependencies();
                    if (!dependencies.isEmpty()) {
                        Iterator it = dependencies.iterator();
                        while (it.hasNext()) {
                            Class dependency = (Class) it.next();
                            if (!this.initialized.containsKey(dependency)) {
                                // Recursion finishes every dependency before this class's own
                                // create call.
                                doInitialize(dependency, initializing);
                            }
                        }
                    }
                    obj = initializer.create(this.context);
                    // The class leaves the current path only after it succeeds, so a dependency
                    // shared by two sibling branches is not mistaken for a cycle.
                    initializing.remove(cls);
                    this.initialized.put(cls, obj);
                } catch (Throwable th) {
                    // Failures from nested levels, including a detected cycle, are caught here and
                    // wrapped again at each enclosing level.
                    throw new StartupException(th, 0);
                }
            }
            return obj;
        } finally {
            Trace.endSection();
        }
    }
}
