/*
 * Runs the app's launch path in a loop and prints what it shows, asserting nothing. startServer
 * brings up a ShopServer and publishes its address before the Application is created. start then
 * launches the launcher activity and advances the main looper in 10 ms steps, launching each
 * activity the app asks to start. Whenever describe's text changes, it prints the new text. When
 * the screen stays the same for about a second, tap presses a known first-run button.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.util.ServerUrls;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Assume;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import shopserver.ShopServer;

/**
 * The program's start on this machine (the host's part, not a test): starts the shop server's
 * replacement, launches the manifest's launcher activity as Android would (and each activity the
 * program then starts), lets the main looper run with the clock moving on, taps a first-run
 * page's button when it waits for the user, and prints what the screen shows. Runs only with
 * START_APP set:
 *
 *     START_APP=5 mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 *
 * START_APP may give the seconds to run (default 5).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    /**
     * Null unless START_APP is set; start skips itself on null, and stopServer closes only a
     * started server.
     */
    private static ShopServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        if (System.getenv("START_APP") == null) {
            return;
        }
        // Before the Application starts, so the program reads its server setting from the start.
        server = ShopServer.start();
        System.setProperty(ServerUrls.SERVER_PROPERTY, server.url());
    }

    @AfterClass
    public static void stopServer() {
        if (server != null) {
            server.close();
        }
    }

    @Test
    public void start() throws Exception {
        // Assume marks the test skipped, not failed, when START_APP is missing.
        Assume.assumeTrue("set START_APP to start the program", server != null);
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("server: " + server.url());
        System.out.println("application: " + app.getClass().getName());

        // The package manager resolves this intent from the manifest's launcher entry.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = launchActivity(launch);
        String shown = "";
        long seconds = seconds();
        long unchanged = 0;
        // seconds * 100 steps of 10 ms give the requested run time; with the default 5 that is 500
        // steps.
        for (long i = 0; i < seconds * 100; i++) {
            Thread.sleep(10);
            // The device's clock moves on with real time (the single-click guard and delays read it).
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            // Each started intent is taken off the queue once and built into a fresh activity; the
            // previous activity is left as it is.
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                System.out.println("starts: " + next.getComponent().getClassName() + (next.getData() != null ? " " + next.getData() : ""));
                activity = launchActivity(next);
            }
            String screen = describe(activity);
            // unchanged counts 10 ms steps with the same description. At exactly 100, about one
            // second, tap runs once; it runs again only after the screen changes and then holds
            // still for another second.
            if (!screen.equals(shown)) {
                System.out.println(screen);
                shown = screen;
                unchanged = 0;
            } else if (++unchanged == 100) {
                // A first-run page waits for the user: tap its button as the user would.
                tap(activity);
            }
        }
    }

    /** The user's tap on a first-run page: the permission notice's OK, then a gender choice. */
    private static void tap(Activity activity) {
        // Tries the names in this order and presses only the first button present and shown; a
        // name that resolves to no view is passed over.
        for (String name : new String[] {"btn_ok", "btn_woman"}) {
            View button = activity.findViewById(activity.getResources().getIdentifier(name, "id", activity.getPackageName()));
            if (button != null && button.isShown()) {
                System.out.println("user taps: " + name);
                button.performClick();
                return;
            }
        }
    }

    private static long seconds() {
        try {
            // A non-numeric START_APP falls back to 5 seconds; a negative value makes the loop run
            // no steps.
            return Long.parseLong(System.getenv("START_APP"));
        } catch (NumberFormatException e) {
            return 5;
        }
    }

    private static Activity launchActivity(Intent intent) throws ClassNotFoundException {
        // The intent must name an explicit component; the class is loaded by name and asSubclass
        // throws unless it is an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The activity, its fragments, the texts shown and the open dialog's texts. */
    private static String describe(Activity activity) {
        // Output is a screen line, then fragments (for fragment activities), texts and, when a
        // dialog shows, its texts, each on its own indented line.
        StringBuilder out = new StringBuilder("screen: ").append(activity.getClass().getName());
        if (activity.isFinishing()) {
            out.append(" (finishing)");
        }
        if (activity instanceof FragmentActivity) {
            List<String> fragments = new ArrayList<>();
            fragments(((FragmentActivity) activity).getSupportFragmentManager(), "", fragments);
            out.append("\n  fragments: ").append(fragments);
        }
        List<String> texts = new ArrayList<>();
        texts(activity.getWindow().getDecorView(), texts);
        out.append("\n  texts: ").append(texts);
        // Only the most recent dialog is looked at, and only while it is showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.getWindow() != null) {
            List<String> dialogTexts = new ArrayList<>();
            texts(dialog.getWindow().getDecorView(), dialogTexts);
            out.append("\n  dialog: ").append(dialogTexts);
        }
        return out.toString();
    }

    private static void fragments(FragmentManager manager, String prefix, List<String> into) {
        for (Fragment fragment : manager.getFragments()) {
            // Hidden fragments and their whole subtree are left out; visible children are listed
            // after their parent's path, as in Parent > Child.
            if (fragment.isVisible()) {
                into.add(prefix + fragment.getClass().getSimpleName());
                fragments(fragment.getChildFragmentManager(), prefix + fragment.getClass().getSimpleName() + " > ", into);
            }
        }
    }

    private static void texts(View view, List<String> into) {
        // A view that is not shown ends the walk for its whole subtree.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                // Newlines become spaces so each text stays on one output line.
                into.add(text.toString().replace('\n', ' '));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts(group.getChildAt(i), into);
            }
        }
    }
}
