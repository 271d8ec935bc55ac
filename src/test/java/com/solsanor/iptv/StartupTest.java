/*
 * Tests for the app's start-up: the AppInitializer singleton, which runs the Initializer classes
 * listed in meta-data in dependency order, and the way the launcher shows its progress and
 * failures. Tests either go through the launcher with Screen or call discoverAndInit and
 * doInitialize directly. The Recording initializers below log their simple names into created, so
 * the tests can check run order and count.
 */
package com.solsanor.iptv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import androidx.test.core.app.ApplicationProvider;
import app.startup.AppInitializer;
import app.startup.Initializer;
import app.startup.StartupException;
import dependencies.injection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartupTest {
    /**
     * Static because AppInitializer, not the test, makes the initializers, so they have no other
     * way to report back.
     */
    static final List<String> created = new ArrayList<>();

    /**
     * Runs both before and after every test, so no singleton or record from one test reaches the
     * next.
     */
    @Before
    @After
    public void freshStartUp() {
        AppInitializer.instance = null;
        created.clear();
    }

    @Test
    public void launcherShowsTheLogoThenRunsTheInitializersAndShowsHome() {
        try (Screen screen = new Screen()) {
            screen.show();
            // Right after show only the logo is on screen, because the initializers have not run
            // yet. After settling, the DI container is recorded as the result of
            // InjectionInitializer, and the home menu shows.
            assertEquals(Arrays.asList("(image)"), screen.texts());
            screen.settle();
            assertSame(injection.INSTANCE.getDi(), AppInitializer.instance.initialized.get(dependencies.InjectionInitializer.class));
            assertEquals("Live TV", screen.texts().get(0).replace(" [focused]", ""));
        }
    }

    @Test
    public void inANewProcessTheSavedScreensWaitForTheStartUp() {
        Bundle saved = new Bundle();
        try (Screen screen = new Screen()) {
            screen.show();
            screen.settle();
            // The state is saved from a fully started activity before it is destroyed.
            screen.controller.saveInstanceState(saved);
        }
        // the process is killed: its start-up and what it built are gone
        org.robolectric.util.ReflectionHelpers.setStaticField(injection.class, "di", null);
        AppInitializer.instance = null;
        try (Screen screen = new Screen(saved)) {
            screen.show();
            screen.settle();
            assertEquals("Live TV", screen.texts().get(0).replace(" [focused]", ""));
        }
    }

    @Test
    public void aFailingInitializerIsShownOnTheSplash() {
        // A failing initializer's exception message appears under the logo, and with no message
        // "Code 1" is shown. The singleton is cleared between the two runs so the second starts
        // afresh.
        assertEquals(Arrays.asList("(image)", "No network"), splashTextsWith(Failing.class));
        AppInitializer.instance = null;
        assertEquals(Arrays.asList("(image)", "Code 1"), splashTextsWith(FailingSilently.class));
    }

    private static List<String> splashTextsWith(Class<?> initializer) {
        Context app = ApplicationProvider.getApplicationContext();
        // Every activity in the package gets meta-data naming only the given initializer, with the
        // androidx_startup string as its value, so the launcher's start-up runs just that class.
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        Bundle metaData = new Bundle();
        metaData.putString(initializer.getName(), app.getString(com.solsanor.primegox.R.string.androidx_startup));
        for (ActivityInfo activity : info.activities) activity.metaData = metaData;
        try (Screen screen = new Screen()) {
            screen.show();
            screen.settle();
            return screen.texts();
        }
    }

    @Test
    public void dependenciesRunFirstAndEachRunsOnce() {
        Bundle metaData = new Bundle();
        String startup = context().getString(com.solsanor.primegox.R.string.androidx_startup);
        metaData.putString(Uses.class.getName(), startup);
        metaData.putString(Base.class.getName(), startup);
        // Only entries whose value is the androidx_startup string and whose class is an
        // Initializer run, so String and Skipped leave no record. Uses lists Base, so Base is
        // created first.
        metaData.putString(String.class.getName(), startup);        // not an Initializer: skipped
        metaData.putString(Skipped.class.getName(), "something else");
        AppInitializer initializer = AppInitializer.getInstance(context());
        initializer.discoverAndInit(metaData);
        assertEquals(Arrays.asList("Base", "Uses"), created);
        Object base = initializer.initialized.get(Base.class);
        // A second doInitialize returns the stored instance and creates nothing, so both counts
        // stay at 2.
        assertSame(base, initializer.doInitialize(Base.class, new java.util.HashSet()));
        assertEquals(2, created.size());
        assertEquals(2, initializer.initialized.size());
    }

    @Test
    public void aCycleAndAFailureAreStartupExceptions() {
        AppInitializer initializer = AppInitializer.getInstance(context());
        try {
            // CycleA depends on CycleB, which depends on CycleA, so the second visit to CycleA is
            // reported as a cycle.
            initializer.doInitialize(CycleA.class, new java.util.HashSet());
            fail("a cycle must not pass");
        } catch (StartupException e) {
            assertTrue(e.getMessage().contains("Cycle detected"));
        }
        try {
            initializer.doInitialize(Failing.class, new java.util.HashSet());
            fail("a failure must not pass");
        } catch (StartupException e) {
            // The initializer's exception becomes the cause, and its message becomes the
            // StartupException message.
            assertEquals("No network", e.getMessage());
            assertTrue(e.getCause() instanceof IllegalStateException);
        }
        Bundle missing = new Bundle();
        // A listed class that cannot be loaded fails discovery, with ClassNotFoundException as the
        // cause.
        missing.putString("no.such.Initializer", context().getString(com.solsanor.primegox.R.string.androidx_startup));
        try {
            initializer.discoverAndInit(missing);
            fail("a class that is not there must not pass");
        } catch (StartupException e) {
            assertTrue(e.getCause() instanceof ClassNotFoundException);
        }
    }

    private static Context context() {
        return ApplicationProvider.getApplicationContext();
    }

    /**
     * Each subclass records and returns its own simple name and, unless it overrides dependencies,
     * depends on nothing.
     */
    abstract static class Recording implements Initializer<String> {
        @Override
        public String create(Context context) {
            created.add(getClass().getSimpleName());
            return getClass().getSimpleName();
        }

        @Override
        public List dependencies() {
            return new ArrayList();
        }
    }

    public static class Base extends Recording {}

    public static class Skipped extends Recording {}

    public static class Uses extends Recording {
        @Override
        public List dependencies() {
            return Arrays.asList(Base.class);
        }
    }

    public static class CycleA extends Recording {
        @Override
        public List dependencies() {
            return Arrays.asList(CycleB.class);
        }
    }

    public static class CycleB extends Recording {
        @Override
        public List dependencies() {
            return Arrays.asList(CycleA.class);
        }
    }

    public static class Failing extends Recording {
        @Override
        public String create(Context context) {
            throw new IllegalStateException("No network");
        }
    }

    public static class FailingSilently extends Recording {
        @Override
        public String create(Context context) {
            throw new IllegalStateException();
        }
    }
}
