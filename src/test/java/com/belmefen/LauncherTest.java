/*
 * Starts each activity the manifest offers a launcher, using the intent a launcher sends. It
 * checks that every one shows the 42-entry AWG spinner, the clear button and a banner, that
 * together they are exactly Primary, Secondary and Awg, and that each banner was given an ad
 * request.
 */
package com.belmefen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.Spinner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    /** Starts every launcher entry of the manifest, as the launcher would. */
    private List<Activity> launchAll() throws Exception {
        // setPackage limits the query to this app, so launcher entries of other installed packages
        // are not started.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("com.belmefen");
        List<ResolveInfo> entries = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, 0);
        List<Activity> screens = new ArrayList<Activity>();
        for (ResolveInfo entry : entries) {
            String name = entry.activityInfo.name;
            // Copying main keeps its action and category, and setClassName then aims it at the
            // resolved entry.
            Intent start = new Intent(main).setClassName("com.belmefen", name);
            // asSubclass throws ClassCastException if a manifest entry names a class that is not
            // an Activity.
            screens.add(Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), start)
                    .setup().get());
        }
        return screens;
    }

    @Test
    public void launcherOpensEachScreenWithItsSpinnerAndBanner() throws Exception {
        List<Activity> screens = launchAll();
        List<Class<?>> classes = new ArrayList<Class<?>>();
        for (Activity screen : screens) {
            classes.add(screen.getClass());
            Spinner spinner = (Spinner) screen.findViewById(R.id.spinner1);
            // Index 0 is the prompt, which leaves 41 sizes, the last beginning with AWG 40.
            assertEquals(42, spinner.getCount());
            assertEquals("Select the AWG size", spinner.getItemAtPosition(0));
            assertTrue(((String) spinner.getItemAtPosition(41)).startsWith("AWG 40"));
            assertNotNull(screen.findViewById(R.id.button1));
            assertTrue(screen.findViewById(R.id.adView) instanceof AdView);
        }
        // Comparing sets makes the check independent of the order in which the package manager
        // returns entries.
        assertEquals(Set.of(Primary.class, Secondary.class, Awg.class), new HashSet<Class<?>>(classes));
    }

    @Test
    public void eachScreenAsksItsBannerToLoadAnAd() throws Exception {
        for (Activity screen : launchAll()) {
            // AdView.loadAd stores its request as the view's tag, so an AdRequest tag shows the
            // screen called loadAd.
            assertTrue(screen.findViewById(R.id.adView).getTag() instanceof AdRequest);
        }
    }
}
