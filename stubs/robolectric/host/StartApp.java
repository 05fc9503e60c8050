// The start, not a test: runs the app from its manifest under Robolectric (the host that loads it), with the
// stand-in back end, prints what each screen shows and saves a picture of it to target/start-N.png.
// Run: mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
package host;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import backend.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class StartApp {
    /**
     * Pre-incremented in show, so the first picture is start-1.png and the second start-2.png.
     */
    private int shots;

    @Test
    public void start() throws Exception {
        Backend backend = Backend.start().pointApp();
        System.out.println("stand-in back end: " + backend.url());
        android.content.Context app = ApplicationProvider.getApplicationContext();
        // The launcher activity comes from the merged manifest; without a launcher entry this is
        // null and the next line throws.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup() drives create, start, postCreate, resume and visible in order.
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        ShadowLooper.idleMainLooper();
        show(activity, "first launch");
        // The latest dialog may already be dismissed, hence the isShowing check.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            // Matches the whole text exactly; a dialog without such a view gives null here and the
            // click fails.
            View agree = find(dialog.getWindow().getDecorView(), "同意");
            System.out.println("> tap 同意");
            agree.performClick();
            // Lets the click's posted work run before the second screen is recorded.
            ShadowLooper.idleMainLooper();
            show(activity, "after agreeing");
        }
        backend.stop();
    }

    private void show(Activity activity, String title) throws Exception {
        System.out.println("=== " + title + ": " + activity.getClass().getSimpleName() + " ===");
        List<String> texts = texts(activity.getWindow().getDecorView());
        Dialog dialog = ShadowDialog.getLatestDialog();
        boolean dialogUp = dialog != null && dialog.isShowing();
        if (dialogUp) {
            // Marks where the activity's texts end and the dialog's begin.
            texts.add("[dialog]");
            texts.addAll(texts(dialog.getWindow().getDecorView()));
        }
        for (String text : texts) {
            System.out.println(text);
        }
        Bitmap bitmap = Bitmap.createBitmap(480, 854, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        draw(activity.getWindow().getDecorView(), canvas, 480, 854);
        if (dialogUp) {
            // ARGB colour with alpha 0x66 (about 40 %) black dims the activity behind the dialog.
            canvas.drawColor(0x66000000);
            View decor = dialog.getWindow().getDecorView();
            // The width is capped at 400 rather than fixed, so the dialog takes its content's
            // size; e.g. 400×300 is translated below by (40, 277) to sit centred.
            decor.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(854, View.MeasureSpec.AT_MOST));
            decor.layout(0, 0, decor.getMeasuredWidth(), decor.getMeasuredHeight());
            canvas.translate((480 - decor.getMeasuredWidth()) / 2f, (854 - decor.getMeasuredHeight()) / 2f);
            decor.draw(canvas);
        }
        // Relative to the working directory, which under the mvn command is the project folder.
        String file = "target/start-" + (++shots) + ".png";
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("(picture: " + file + ")");
    }

    private static void draw(View view, Canvas canvas, int width, int height) {
        // Measures at exactly the given size and lays out before drawing, so every picture has the
        // same 480×854 frame.
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
        view.draw(canvas);
    }

    /** The texts shown under the view, in order (empty ones and those of views not visible left out). */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // An INVISIBLE or GONE view drops its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        // Pre-order: a view's own text comes before its children's.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /** The view showing exactly this text, or null. */
    public static View find(View view, String text) {
        // Unlike texts, visibility is not checked, so a hidden view can match; the first match in
        // depth-first order wins.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
