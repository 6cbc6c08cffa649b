/*
 * Runs the app's launcher activity once under Robolectric from a plain main method and records
 * what it shows. main starts the image-config server, keeps an optional deep-link argument in the
 * static uri, and runs the nested Run class with JUnitCore; the exit code is 0 only if that run
 * passed. Run.start builds the launcher activity through its start-up and prints its view tree. It
 * then draws the window into a bitmap, adds each top-level dialog fragment that has a dialog
 * (dimmed and centred on top), and writes the image to target/screen.png.
 */
package net.wandroidkd.kfbctsfun.jh;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.robolectric.RuntimeEnvironment;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Does the host's part: starts the app's launcher activity under Robolectric and shows its screen. */
public final class AppLauncher {
    /** The launch URI (a deep link) the launcher intent carries, if one is given. */
    static String uri;

    public static void main(String[] args) {
        // Set before JUnitCore creates the Robolectric runner, which reads this property, so the
        // Android framework jars are instrumented at run time instead of taken preinstrumented.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        uri = args.length > 0 ? args[0] : null;
        try {
            // Started once, before the run. If it fails to start, the launch stops with an
            // IllegalStateException before any test runs.
            com.example.api.ImageConfigServer.start();
        } catch (java.io.IOException e) {
            throw new IllegalStateException("image-config server", e);
        }
        Result r = JUnitCore.runClasses(Run.class);
        // Each failure's stack trace goes to standard error; the exit code then tells the caller
        // whether start passed.
        r.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    /**
     * NATIVE graphics mode makes drawing produce real pixels, which the screenshot in start needs.
     */
    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Run {
        @Test
        public void start() throws Exception {
            android.content.Context ctx = RuntimeEnvironment.getApplication();
            // The launcher activity declared in the manifest. When a uri is given, it becomes the
            // intent's data, which the activity sees as a deep link.
            Intent launch = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
            if (uri != null) {
                launch.setData(android.net.Uri.parse(uri));
            }
            // The component's class name is loaded and checked to be an Activity, so buildActivity
            // can create it with the launch intent.
            Class<? extends Activity> cls = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
            // setup takes the activity through create, start, post-create, resume and visible, so
            // its views are laid out and have a size.
            Activity a = Robolectric.buildActivity(cls, launch).setup().get();
            View root = a.getWindow().getDecorView();
            print(root, "");
            // The bitmap takes the decor view's laid-out size; the dialogs below are drawn into
            // the same canvas.
            Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(b);
            root.draw(canvas);
            // Dialogs the screen shows (welcome, offers) are windows of their own: printed and drawn
            // over the screen, centred.
            if (a instanceof androidx.fragment.app.FragmentActivity) {
                for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) a).getSupportFragmentManager().getFragments()) {
                    if (f instanceof androidx.fragment.app.DialogFragment && ((androidx.fragment.app.DialogFragment) f).getDialog() != null) {
                        View d = ((androidx.fragment.app.DialogFragment) f).getDialog().getWindow().getDecorView();
                        System.out.println("Dialog " + f.getTag() + ":");
                        print(d, "  ");
                        // Dims everything drawn so far with black at alpha 0x99 (153 of 255). This
                        // happens once per dialog, so a second dialog also dims the first.
                        canvas.drawColor(0x99000000);
                        canvas.save();
                        // Centres the dialog: for example, a 1080 by 1920 screen and a 900 by 600
                        // dialog give an offset of (90, 660). save and restore keep this offset
                        // from moving the next dialog.
                        canvas.translate((root.getWidth() - d.getWidth()) / 2f, (root.getHeight() - d.getHeight()) / 2f);
                        d.draw(canvas);
                        canvas.restore();
                    }
                }
            }
            // PNG is lossless, so the quality 100 is ignored. The path is relative to the working
            // directory, and opening the stream throws if the target folder does not exist.
            try (FileOutputStream out = new FileOutputStream("target/screen.png")) { b.compress(Bitmap.CompressFormat.PNG, 100, out); }
        }

        private static void print(View v, String indent) {
            // Views without an id (getId gives -1) print no #name; only positive ids are looked up
            // as resource entry names.
            String id = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "";
            String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
            // One line per view: the simple class name, #id if it has one, and quoted text for
            // TextViews, for example TextView #title "Hello".
            System.out.println(indent + v.getClass().getSimpleName() + (id.isEmpty() ? "" : " #" + id) + text);
            // Depth first, with two more spaces of indent per level.
            if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i), indent + "  ");
        }
    }
}
