/*
 * Drives the app under Robolectric as a small activity manager. launch and the started-activity
 * queue push ActivityControllers onto screens and stop the screen below. step drains started
 * services and activities, removes finishing screens and restarts the one that is uncovered.
 * settle and until repeat step, which idles the main looper and then sleeps so the app's
 * background threads can progress. quit tears down screens, services, Koin, the Realm files and
 * WorkManager's singleton, so the next run begins empty. texts and png read the top window for
 * assertions and pictures.
 */
package com.lanvitro.indengsafety;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.function.Supplier;

import androidx.fragment.app.FragmentActivity;
import com.zenvono.views.MainActivity;
import com.zenvono.views.TutorialActivity;
import androidx.work.impl.WorkManagerImpl;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import standin.server.ContentServer;
import standin.server.DriveServer;

/**
 * Plays the system's part for the app under Robolectric (for the start and the tests): starts the stand-in
 * servers and points the app's settings at them, starts the launcher activity of the manifest, runs the
 * activities and services the app starts (a screen below a new one stops, and starts again when the one above
 * it finishes), and lets the app's own threads run.
 */
public final class AppHost {
    public final Application app = RuntimeEnvironment.getApplication();
    /** The task's screens, the top last. */
    public final List<ActivityController<? extends Activity>> screens = new ArrayList<>();
    /**
     * There is one controller per service class. A later start of the same class delivers a new
     * command to the existing instance.
     */
    public final Map<Class<?>, ServiceController<? extends Service>> services = new HashMap<>();
    /**
     * Holds the screens that were paused and stopped when covered, so that end does not pause and
     * stop them a second time.
     */
    private final Set<ActivityController<? extends Activity>> stopped = new HashSet<>();
    /**
     * Counts startCommand calls, so each command gets a new startId starting at 1.
     */
    private int starts;

    /** The user has let the app draw over other apps, as the lock-screen study asks. */
    public AppHost() {
        // This is set per instance, so each AppHost starts with the permission granted. A test can
        // still revoke it afterwards.
        ShadowSettings.setCanDrawOverlays(true);
    }

    /** Starts the content and Drive server stand-ins (once per process) and points the app's URLs at them. */
    public static void startServers() throws IOException {
        // One content server address serves the servant, login, analytics and report properties.
        // Drive gets its own server.
        String content = ContentServer.start();
        for (String api : new String[] {"servant", "login", "analytics"}) {
            System.setProperty("indengsafety." + api + ".url", content);
        }
        System.setProperty("report.url", content);
        System.setProperty("indengsafety.drive.url", DriveServer.start());
    }

    /** Starts the launcher activity, as the home screen does. */
    public Activity launch() {
        // getLaunchIntentForPackage resolves the manifest's launcher activity, and start then
        // builds it as the only screen.
        start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        return top();
    }

    /** Lets the app run (main thread, its threads, what it starts and finishes) for a while; the top screen. */
    public Activity settle() {
        // Twenty steps advance the main looper by 1000 ms in total (20 × 50 ms) and also sleep 400
        // ms of real time.
        for (int i = 0; i < 20; i++) {
            step();
        }
        return top();
    }

    /** Lets the app run until condition gives a value (10 s at most). */
    public <T> T until(Supplier<T> condition) {
        // The deadline is wall-clock time, not looper time, so the sleeps and the real work inside
        // each step count toward the 10 s.
        long end = System.currentTimeMillis() + 10000;
        T value;
        // Both null and Boolean.FALSE mean keep waiting. A condition can therefore return a
        // Boolean, or the object it is looking for.
        while ((value = condition.get()) == null || Boolean.FALSE.equals(value)) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("the app did not get there in 10 s; top: " + top());
            }
            step();
        }
        return value;
    }

    /** A first start: the launcher, the user taps through the tutorial; the card screen that opens. */
    public MainActivity firstLaunch() {
        launch();
        // The launcher goes through the intro and the content download before the tutorial comes
        // to the top.
        until(() -> top() instanceof TutorialActivity);
        tapThroughTutorial();
        return until(() -> top() instanceof MainActivity ? (MainActivity) top() : null);
    }

    /** The user taps the tutorial's button (below its pages) until the tutorial closes or shows a dialog. */
    public void tapThroughTutorial() {
        // The tutorial's class is captured so the loop ends once another activity is on top.
        Class<? extends Activity> tutorial = top().getClass();
        // A fragment added to the tutorial, such as a permission dialog, also ends the loop and
        // leaves that fragment to the caller.
        while (tutorial.isInstance(top()) && ((FragmentActivity) top()).getSupportFragmentManager().getFragments().isEmpty()) {
            // The layout root is the first child of the content frame. Its last child is clicked,
            // which relies on the button being declared after the pages.
            ViewGroup root = (ViewGroup) ((ViewGroup) top().findViewById(android.R.id.content)).getChildAt(0);
            root.getChildAt(root.getChildCount() - 1).performClick();
            settle();
        }
    }

    public Activity top() {
        // Returns null when no screen is open.
        return screens.isEmpty() ? null : screens.get(screens.size() - 1).get();
    }

    /** The user leaves the app: its screens end (its service goes on). */
    public void closeScreens() {
        while (!screens.isEmpty()) {
            // Screens end from the top down, as the back stack would unwind.
            end(screens.remove(screens.size() - 1));
        }
        // Idling runs whatever the destroy callbacks posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The app quits: its screens and services end, and Koin's global context with them. */
    public void quit() {
        closeScreens();
        for (ServiceController<? extends Service> service : services.values()) {
            service.destroy();
        }
        services.clear();
        shadowOf(Looper.getMainLooper()).idle();
        // The global Koin context outlives the Application object, so it is stopped here to let
        // the next app start it afresh.
        GlobalContext.INSTANCE.stopKoin();
        // The next app starts with new data, as Robolectric gives each test: the Realm stand-in keeps its stores
        // for the process, and WorkManager its instance.
        for (String db : new String[] {"PUBLIC_SERVANT_EX_DB", "USER_CUSTOM_DB"}) {
            Realm.deleteRealm(new RealmConfiguration.Builder().name(db).build());
        }
        // WorkManager keeps a static instance. Clearing both the delegate and the private
        // sDefaultInstance field makes the next getInstance initialise again against the new
        // Application.
        WorkManagerImpl.setDelegate(null);
        try {
            Field instance = WorkManagerImpl.class.getDeclaredField("sDefaultInstance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            // If the field is missing, the test fails here instead of running on with the old
            // instance.
            throw new AssertionError(e);
        }
    }

    private void step() {
        // Started intents are handled both before and after idling, so activities started by this
        // step's main-thread work are created within the same step.
        launchStarted();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        launchStarted();
        try {
            // Idling only runs main-thread work. This real sleep gives the app's own threads time
            // to run.
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs what the app started, at once, as the system does: a screen stops as soon as another covers it. */
    private void launchStarted() {
        Intent intent;
        // Services are drained before activities, so a service started together with an activity
        // is running when the activity is created.
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            Class<? extends Service> type = classOf(intent, Service.class);
            ServiceController<? extends Service> service = services.get(type);
            if (service == null) {
                service = Robolectric.buildService(type, intent).create();
                services.put(type, service);
            }
            service.withIntent(intent).startCommand(0, ++starts);
        }
        while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
            start(intent);
        }
        // Scanning downward keeps the lower indexes valid while finishing screens are removed.
        for (int i = screens.size() - 1; i >= 0; i--) {
            if (screens.get(i).get().isFinishing()) {
                boolean wasTop = i == screens.size() - 1;
                end(screens.remove(i));
                // Only a finished top uncovers the screen below it. A finishing screen lower in
                // the stack is removed without restarting anything.
                if (wasTop && !screens.isEmpty()) {
                    ActivityController<? extends Activity> below = screens.get(screens.size() - 1);
                    // The uncovered screen leaves stopped, so a later end pauses and stops it
                    // again before destroying it.
                    stopped.remove(below);
                    below.restart().resume();
                }
            }
        }
    }

    private void start(Intent intent) {
        // A clear-task intent destroys the whole stack first, so the new activity becomes the only
        // screen.
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            while (!screens.isEmpty()) {
                end(screens.remove(screens.size() - 1));
            }
        } else if (!screens.isEmpty()) {
            // Otherwise the current top is paused and stopped before the new screen is set up, and
            // it is recorded in stopped.
            stopped.add(screens.get(screens.size() - 1).pause().stop());
        }
        // setup runs create, start, postCreate, resume and visible, so the new activity is on
        // screen when this returns.
        screens.add(Robolectric.buildActivity(classOf(intent, Activity.class), intent).setup());
    }

    private void end(ActivityController<? extends Activity> screen) {
        // A screen already stopped is only destroyed, which keeps any lifecycle callback from
        // running twice.
        if (!stopped.remove(screen)) {
            screen.pause().stop();
        }
        screen.destroy();
    }

    private static <T> Class<? extends T> classOf(Intent intent, Class<T> kind) {
        try {
            // The intent must name an explicit component. Its class is loaded by name and checked
            // to be of the expected kind.
            return Class.forName(intent.getComponent().getClassName()).asSubclass(kind);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The texts shown on the top screen and in a dialog shown over it, one per line. */
    public String texts() {
        StringBuilder out = new StringBuilder();
        // Texts come out depth first, in the order the views appear in the tree.
        collect(top().getWindow().getDecorView(), out);
        // Only the most recent dialog is read, so an earlier dialog that is still showing is left
        // out.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            out.append("[dialog]\n");
            collect(dialog.getWindow().getDecorView(), out);
        }
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // isShown also checks every ancestor, so a hidden view and everything under it are
        // skipped.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The build folder (of -Dbuild.dir), where the resource package that the tests run with lies. */
    public File buildDir() throws IOException {
        Properties config = new Properties();
        // The test_config.properties file on the classpath names the resource package under
        // android_resource_apk. That package's parent folder is the result.
        try (InputStream in = AppHost.class.getResourceAsStream("/com/android/tools/test_config.properties")) {
            config.load(in);
        }
        return new File(config.getProperty("android_resource_apk")).getParentFile();
    }

    /** Draws the top screen into a PNG file. */
    public void png(File file) throws IOException {
        View root = top().getWindow().getDecorView();
        // A view that has not been laid out has size zero, and createBitmap rejects zero sizes, so
        // each side is at least one pixel.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Missing folders are created. If that fails, opening the stream throws.
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
