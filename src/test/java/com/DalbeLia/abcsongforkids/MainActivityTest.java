/*
 * Robolectric tests that launch MainActivity, optionally with a cached network location, and check
 * its full-screen window, banner text, bundled video playback and the interstitial shown after the
 * video ends. The launch helper seeds the shadow LocationManager before setup, and the ad
 * assertions rely on the stub ad classes turning requests into visible text, log lines and
 * dialogs.
 */
package com.DalbeLia.abcsongforkids;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.location.*;
import android.view.*;
import android.widget.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity launch(Location cached) {
        var controller = Robolectric.buildActivity(MainActivity.class);
        // This must run before setup(), because the activity builds its ad request during creation
        // and reads the cached location then.
        shadowOf((LocationManager) controller.get().getSystemService(MainActivity.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.NETWORK_PROVIDER, cached);
        return controller.setup().get();
    }

    @Test
    public void launchesFullScreenWithLayout() {
        MainActivity activity = launch(null);
        assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        assertNotEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
        assertNotNull(activity.findViewById(R.id.adView));
        assertNotNull(activity.findViewById(R.id.videoView1));
    }

    @Test
    public void bannerRequestCarriesCachedLocationOrNull() {
        Location location = new Location(LocationManager.NETWORK_PROVIDER);
        location.setLatitude(48.5);
        TextView banner = launch(location).findViewById(R.id.adView);
        // Only latitude was set, so longitude stays 0.0, which the stub banner prints as "Ad near
        // 48.5, 0.0".
        assertEquals("Ad near 48.5, 0.0", banner.getText().toString());
        banner = launch(null).findViewById(R.id.adView);
        assertEquals("Ad", banner.getText().toString());
    }

    @Test
    public void playsBundledVideoWithController() {
        MainActivity activity = launch(null);
        VideoView video = activity.findViewById(R.id.videoView1);
        assertEquals("android.resource://com.DalbeLia.abcsongforkids/2130968576", shadowOf(video).getVideoURIString());
        assertEquals(ShadowVideoView.START, shadowOf(video).getCurrentVideoState());
        // VideoView has no getter for its controller, so the field is read by reflection; non-null
        // means a controller was attached.
        assertNotNull(ReflectionHelpers.getField(video, "mMediaController"));
    }

    @Test
    public void logsReceivedInterstitialAfterLoad() {
        launch(null);
        // The stub posts onReceiveAd to the main looper, so this log entry exists only once that
        // posted call has run during launch.
        assertEquals("Received ad", ShadowLog.getLogsForTag("OK").get(0).msg);
    }

    @Test
    public void showsInterstitialEachTimeVideoEnds() {
        VideoView video = launch(null).findViewById(R.id.videoView1);
        // Completion is fired twice by hand; two dialogs prove the interstitial is shown on every
        // end of the video, not only the first.
        shadowOf(video).getOnCompletionListener().onCompletion(null);
        shadowOf(video).getOnCompletionListener().onCompletion(null);
        assertEquals(2, ShadowDialog.getShownDialogs().size());
    }
}
