/*
 * Inflates three layouts without a parent and checks that the expected views sit under the
 * expected ids, and that some text views start with specific string resources. The helper inflates
 * each layout; the test walks the video-play layout into its nested count-down and audio-toggle
 * groups, then checks the pause-button and paused layouts through their root views.
 */
package com.zaltavio.blobcatpuzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdScreensTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * With a null parent, the layout's own root view is returned unattached, so the casts below
     * act on that root.
     */
    private View inflate(int layout) {
        return LayoutInflater.from(context).inflate(layout, null);
    }

    @Test
    public void eachScreenInflatesWithItsViews() {
        View play = inflate(R.layout.unityads_view_video_play);
        assertTrue(play.findViewById(R.id.unityAdsVideoView) instanceof VideoView);
        assertTrue(play.findViewById(R.id.unityAdsVideoSkipText) instanceof TextView);
        assertEquals(context.getString(R.string.unityads_buffering_text),
                ((TextView) play.findViewById(R.id.unityAdsVideoBufferingText)).getText().toString());
        // Lookups through the count-down and toggle groups search only their subtrees, so these
        // checks fail if the child ids move outside them.
        View countDown = play.findViewById(R.id.unityAdsVideoCountDown);
        assertEquals(context.getString(R.string.unityads_default_video_length_text),
                ((TextView) countDown.findViewById(R.id.unityAdsVideoTimeLeftText)).getText().toString());
        assertTrue(countDown.findViewById(R.id.unityAdsVideoTimeLeftPrefix) instanceof TextView);
        assertTrue(countDown.findViewById(R.id.unityAdsVideoTimeLeftSuffix) instanceof TextView);
        View toggle = play.findViewById(R.id.unityAdsAudioToggleView);
        assertTrue(toggle.findViewById(R.id.unityAdsMuteButtonSpeakerWaves) instanceof ImageView);
        assertEquals(context.getString(R.string.unityads_mute_character),
                ((TextView) toggle.findViewById(R.id.unityAdsMuteButtonSpeakerX)).getText().toString());

        View pause = inflate(R.layout.unityads_button_pause);
        // The pause layout's root must itself be the image button and carry the pause id.
        assertTrue(pause instanceof ImageButton);
        assertEquals(R.id.unityAdsPauseButton, pause.getId());

        // The paused layout's root view is cast straight to a text view.
        assertEquals(context.getString(R.string.unityads_tap_to_continue),
                ((TextView) inflate(R.layout.unityads_view_video_paused)).getText().toString());
    }
}
