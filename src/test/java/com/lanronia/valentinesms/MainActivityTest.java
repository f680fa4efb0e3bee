/*
 * Checks MainActivity under Robolectric, where each ad network's classes answer a load from that
 * network's static fill flag and post the answer to the main looper. Each test builds a fresh
 * activity with start, which idles the looper so those answers have arrived. press clicks a
 * message button by resource name, and next takes the activity's next started intent. The flags
 * outlive a test, so noFill clears them after each one.
 */
package com.lanronia.valentinesms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import com.startapp.android.publish.ads.banner.Banner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @After
    public void noFill() {
        com.google.android.gms.ads.AdRequest.fill = false;
        com.facebook.ads.AudienceNetworkAds.fill = false;
        com.appnext.base.Appnext.fill = false;
    }

    private static MainActivity start() {
        // setup takes the activity from create to visible, and idle then delivers the load answers
        // posted during it.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Presses message button N and hands back what it started at once, if anything. */
    private static Intent press(MainActivity activity, int button) {
        activity.findViewById(activity.getResources().getIdentifier("button" + button, "id", activity.getPackageName()))
                .performClick();
        // There is no idle before the read, so an Sms started only by an ad's close callback is
        // not seen here; routedThroughAd relies on that null.
        return next(activity);
    }

    private static Intent next(MainActivity activity) {
        // getNextStartedActivity removes what it returns, so successive calls walk the started
        // intents in order and give null once none is left.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void startShowsMessageButtonsAndIconAndSubscribes() {
        MainActivity activity = start();
        for (int i = 1; i <= 19; i++) {
            int id = activity.getResources().getIdentifier("button" + i, "id", activity.getPackageName());
            // isShown needs the view and every ancestor visible and attached, so a button inside a
            // gone container fails.
            assertTrue("button" + i, activity.findViewById(id).isShown());
        }
        assertTrue(activity.findViewById(R.id.rate).isShown());
        assertTrue(activity.findViewById(R.id.more).isShown());
        Toolbar actionBar = activity.findViewById(R.id.action_bar);
        assertTrue(actionBar.isShown());
        assertNotNull(actionBar.getLogo());
        // Only the first line logged under this tag is read, so the subscription must be the first
        // FirebaseMessaging log of the test.
        assertEquals("subscribed to topic Valobasha", ShadowLog.getLogsForTag("FirebaseMessaging").get(0).msg);
    }

    @Test
    public void rateAndMoreOpenStorePagesFromButtonsAndMenu() {
        MainActivity activity = start();
        String details = "market://details?id=com.lanronia.valentinesms";
        String search = "market://search?q=pub:Example Studio";

        activity.findViewById(R.id.rate).performClick();
        assertView(details, next(activity));
        shadowOf(activity).clickMenuItem(R.id.rate);
        assertView(details, next(activity));
        activity.findViewById(R.id.more).performClick();
        assertView(search, next(activity));
        shadowOf(activity).clickMenuItem(R.id.more);
        assertView(search, next(activity));

        // With no store app on the device, the taps find no activity and leave the app running.
        shadowOf(activity.getApplication()).checkActivities(true);
        activity.findViewById(R.id.rate).performClick();
        shadowOf(activity).clickMenuItem(R.id.rate);
        activity.findViewById(R.id.more).performClick();
        shadowOf(activity).clickMenuItem(R.id.more);
        // One null read covers all four taps, since any intent that had been recorded would still
        // be queued.
        assertNull(next(activity));
    }

    private static void assertView(String uri, Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(uri, intent.getData().toString());
    }

    @Test
    public void shareMenuStartsChooserWithStoreLink() {
        MainActivity activity = start();
        shadowOf(activity).clickMenuItem(R.id.share);

        Intent chooser = next(activity);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share via", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        // The share intent rides inside the chooser as EXTRA_INTENT, and its text uses an https
        // Play link rather than the market: one.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Valentine SMS: https://play.google.com/store/apps/details?id=com.lanronia.valentinesms",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void bannerSlotShowsFirstNetworkThatFills() {
        MainActivity activity = start();
        LinearLayout fallback = activity.findViewById(R.id.adViewStartApp);
        assertEquals(View.GONE, activity.findViewById(R.id.adView).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.banner).getVisibility());
        assertEquals(View.VISIBLE, fallback.getVisibility());
        assertEquals(2, fallback.getChildCount());
        assertTrue(fallback.getChildAt(0) instanceof Banner);
        assertTrue(fallback.getChildAt(1) instanceof Banner);

        // Fills are added from the lowest network up, so each later start shows a higher one
        // beating those already filling: Appnext alone, then Facebook over Appnext, then AdMob
        // over both.
        com.appnext.base.Appnext.fill = true;
        activity = start();
        assertEquals(View.GONE, activity.findViewById(R.id.adViewStartApp).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.banner).getVisibility());

        com.facebook.ads.AudienceNetworkAds.fill = true;
        activity = start();
        fallback = activity.findViewById(R.id.adViewStartApp);
        assertEquals(View.VISIBLE, fallback.getVisibility());
        assertTrue(fallback.getChildAt(0) instanceof com.facebook.ads.AdView);

        com.google.android.gms.ads.AdRequest.fill = true;
        activity = start();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.adView).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.adViewStartApp).getVisibility());
    }

    @Test
    public void pressWithNoAdOpensSmsAtOnceShowingThatMessage() {
        MainActivity activity = start();
        String[] messages = activity.getResources().getStringArray(R.array.messages);
        // 1 and 19 are the ends of the range, where a wrong offset between button number and array
        // index shows up.
        for (int item : new int[] {1, 19}) {
            // With no ad loaded, the press starts Sms directly, so press itself returns the
            // intent.
            Intent intent = press(activity, item);
            assertEquals(Sms.class.getName(), intent.getComponent().getClassName());
            assertEquals(String.valueOf(item), intent.getStringExtra("smsItem"));
            Sms sms = Robolectric.buildActivity(Sms.class, intent).setup().get();
            assertEquals(messages[item - 1], ((TextView) sms.findViewById(R.id.message)).getText().toString());
        }
    }

    @Test
    public void pressShowsFilledInterstitialWhoseCloseOpensSms() {
        // Each network fills alone in turn, with noFill clearing it before the next, so each route
        // goes through just that network's interstitial.
        com.google.android.gms.ads.AdRequest.fill = true;
        assertEquals("5", routedThroughAd(5));
        noFill();
        // Facebook's first load is shown at once; closing it before any press opens nothing.
        com.facebook.ads.AudienceNetworkAds.fill = true;
        assertEquals("7", routedThroughAd(7));
        noFill();
        com.appnext.base.Appnext.fill = true;
        assertEquals("12", routedThroughAd(12));
    }

    private static String routedThroughAd(int button) {
        MainActivity activity = start();
        assertNull(next(activity));
        // With an interstitial loaded, the press starts nothing itself; Sms comes only after idle
        // runs the posted close.
        assertNull(press(activity, button));
        idle();
        // The caller compares this extra with the pressed number, e.g. "5" for button 5.
        return next(activity).getStringExtra("smsItem");
    }
}
