/*
 * Drives each of the seven detail activities under Robolectric against a two-entry Glob.models
 * whose pictures point at a real PNG temp file. Each test starts every screen in turn, with or
 * without an "id" extra. It checks the shown fields and picture, the Call dialog's number and its
 * OK dismissal, and that the back control and back key set the static flag fb_main_show1 and
 * finish. Glob.models and that flag are static, so they are reset before each screen starts.
 */
package callhistory.girlsmobilenumber.CountryWise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import callhistory.girlsmobilenumber.R;
import callhistory.girlsmobilenumber.Subfile.Glob;
import callhistory.girlsmobilenumber.Subfile.Model;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The three jobs of each of the seven detail screens, through the real activities. */
@RunWith(RobolectricTestRunner.class)
public class PopDisplayTest {
    /**
     * Every test loops over this array and passes the screen's simple name as the assertion
     * message, so a failure names the screen.
     */
    static final Class<?>[] SCREENS = {Pop_Display.class, Pop_Display1.class, Pop_Display2.class,
            Pop_Display3.class, Pop_Display4.class, Pop_Display5.class, Pop_Display6.class};

    @Before
    public void fillModels() throws Exception {
        // A real 8x8 PNG is written so the picture loader has a decodable file; deleteOnExit
        // removes it when the JVM ends.
        File pic = File.createTempFile("pic", ".png");
        pic.deleteOnExit();
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", pic);
        // Glob.models outlives each test, so it is cleared to keep exactly two entries: index 0 is
        // Anna and index 1 is Bela.
        Glob.models.clear();
        Glob.models.add(new Model("21", "Music", pic.getPath(), "Anna", "5550100", "Pune"));
        Glob.models.add(new Model("25", "Chess", pic.getPath(), "Bela", "5550101", "Goa"));
    }

    static Activity start(Class<?> screen, Intent intent) {
        // setup() runs create, start and resume, so the views are filled before the test reads
        // them; asSubclass throws if a class is not an Activity.
        return Robolectric.buildActivity(screen.asSubclass(Activity.class), intent).setup().get();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheEntryOfItsIdOrTheFirst() throws Exception {
        for (Class<?> screen : SCREENS) {
            Activity activity = start(screen, new Intent().putExtra("id", 1));
            assertEquals(screen.getSimpleName(), "Bela", text(activity, R.id.tvName));
            assertEquals("Goa", text(activity, R.id.tvCity));
            assertEquals("25", text(activity, R.id.tvAge));
            assertEquals("Chess", text(activity, R.id.tvHobby));
            ImageView ivpic = activity.findViewById(R.id.ivpic);
            // The picture arrives asynchronously, so this polls up to 200 times, 20 ms apart
            // (about 4 seconds), and idles the main looper each time so posted results get
            // delivered.
            for (int i = 0; i < 200 && ivpic.getDrawable() == null; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertNotNull(screen.getSimpleName(), ivpic.getDrawable());

            // Without an "id" extra, the screen shows entry 0, Anna.
            assertEquals("Anna", text(start(screen, new Intent()), R.id.tvName));
        }
    }

    @Test
    public void callControlShowsTheNumberAndOkClosesIt() {
        for (Class<?> screen : SCREENS) {
            Activity activity = start(screen, new Intent().putExtra("id", 1));
            ArrayList<View> found = new ArrayList<>();
            // The control is found by its visible text "Call", and get(0) takes the first match.
            activity.getWindow().getDecorView().findViewsWithText(found, "Call", View.FIND_VIEWS_WITH_TEXT);
            found.get(0).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(screen.getSimpleName(), dialog.isShowing());
            // Bela's number 5550101 appears after the "My Real Number: " prefix.
            assertEquals("My Real Number: 5550101",
                    ((TextView) dialog.findViewById(R.id.tv_text)).getText().toString());
            dialog.findViewById(R.id.ok).performClick();
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void backControlAndBackKeySetFlagAndFinish() throws Exception {
        for (Class<?> screen : SCREENS) {
            // The flag is a public static field, so it is set with a null target; resetting it to
            // false means a true value afterwards shows this screen set it.
            screen.getField("fb_main_show1").setBoolean(null, false);
            Activity activity = start(screen, new Intent());
            activity.findViewById(R.id.iv_back).performClick();
            assertTrue(screen.getSimpleName(), screen.getField("fb_main_show1").getBoolean(null));
            assertTrue(activity.isFinishing());

            screen.getField("fb_main_show1").setBoolean(null, false);
            activity = start(screen, new Intent());
            // A full press, down then up, is sent so the back key reaches the activity as it would
            // from hardware.
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            assertTrue(screen.getField("fb_main_show1").getBoolean(null));
            assertTrue(activity.isFinishing());
        }
    }
}
