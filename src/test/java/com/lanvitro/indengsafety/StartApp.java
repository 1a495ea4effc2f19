/*
 * Runs the whole app under Robolectric at a fixed phone size with native graphics, so the saved
 * pictures have real pixels. AppHost starts the servers, launches the app, taps through the
 * tutorial and waits for each named screen. show saves a numbered PNG of each screen and prints
 * the screen's texts. The second launch comes after closeScreens, which keeps the app's data, so
 * it takes the later-launch path.
 */
package com.lanvitro.indengsafety;

import android.app.Activity;

import com.zenvono.model.db.DBUtils;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start, not a test (the normal test run leaves it out): runs the app from its manifest under Robolectric
 * with the stand-ins of stubs/, through a first launch (intro, content download, tutorial, main card screen) and
 * a later launch (intro, then settings with the summary popup; the app-open ad, not yet loaded, lets it on at
 * once). It prints the texts of each screen reached and saves a picture of it under target/start/ (the build
 * folder's).
 * Run: mvn -q -B -o test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class StartApp {
    /**
     * A new AppHost grants the overlay permission in its constructor.
     */
    private final AppHost host = new AppHost();
    /**
     * Numbers the pictures in the order they are taken, so the file names sort in the order the
     * screens were reached.
     */
    private int shot;

    @Test
    public void start() throws Exception {
        AppHost.startServers();
        System.out.println("== First launch");
        show(host.launch());
        show(host.until(() -> is("TutorialActivity")));
        host.tapThroughTutorial();
        show(host.until(() -> is("MainActivity")));
        // Reading the subjects straight from the database shows whether the first launch stored
        // the content.
        System.out.println("content downloaded: " + DBUtils.findAllSubjects().size() + " subjects");

        System.out.println("== Later launch");
        host.closeScreens();
        show(host.launch());
        show(host.until(() -> is("SettingActivity")));
        // quit deletes the databases and stops Koin and WorkManager for whatever runs next in the
        // process.
        host.quit();
    }

    /** The top screen if it is of the named class. */
    private Activity is(String name) {
        // The class is compared by simple name. A null result keeps until waiting.
        return host.top() != null && host.top().getClass().getSimpleName().equals(name) ? host.top() : null;
    }

    private void show(Activity screen) throws Exception {
        String name = screen.getClass().getSimpleName();
        // For example, the third picture becomes start/3- followed by the class name and .png.
        File png = new File(host.buildDir(), "start/" + (++shot) + "-" + name + ".png");
        host.png(png);
        System.out.println("-- " + name + " (" + png + ")\n" + host.texts());
    }
}
