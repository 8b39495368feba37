/*
 * Robolectric tests drive MainActivity by moving the main looper's clock forward and checking the
 * bomb frames, the sound, the broken screen and the vibration. Each test gets a fresh activity
 * from launch, and seconds runs whatever the activity posted for that span.
 */
package com.lorvono.timebombprank;

import static android.view.WindowManager.LayoutParams.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Vibrator;
import android.view.View;
import java.time.Duration;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	org.robolectric.android.controller.ActivityController<MainActivity> c;
	MainActivity a;

	@Before
	public void launch() {
		// Every media source reports a 60000 ms length with no prepare delay, so playback can
		// start and lasts past any span these tests advance.
		ShadowMediaPlayer.setMediaInfoProvider(s -> new ShadowMediaPlayer.MediaInfo(60000, 0));
		a = (c = Robolectric.buildActivity(MainActivity.class).setup()).get();
	}

	void seconds(int n) {
		shadowOf(a.getMainLooper()).idleFor(Duration.ofSeconds(n));
	}

	@Test
	public void launchShowsBombFullScreen() {
		assertTrue(a.getWindow().hasFeature(android.view.Window.FEATURE_NO_TITLE));
		// Masking keeps other window flags from breaking the equality.
		assertEquals(FLAG_FULLSCREEN | FLAG_KEEP_SCREEN_ON, a.getWindow().getAttributes().flags & (FLAG_FULLSCREEN | FLAG_KEEP_SCREEN_ON));
		assertEquals(View.GONE, a.brokenImage.getVisibility());
	}

	@Test
	public void countdownStepsFramesAndStartsSound() {
		// Each second should show the next frame, bom9 down to bom0, with sound from bom4 onward.
		for (int i = 9; i >= 0; i--) {
			seconds(1);
			assertEquals(a.getResources().getIdentifier("bom" + i, "drawable", a.getPackageName()), shadowOf(a.bombImage.getDrawable()).getCreatedFromResId());
			assertEquals(i <= 4, a.player.isPlaying());
		}
	}

	@Test
	public void detonationShowsBrokenScreenAndVibrates() {
		// One second past the bom0 frame.
		seconds(11);
		assertEquals(View.GONE, a.bombImage.getVisibility());
		assertEquals(View.VISIBLE, a.brokenImage.getVisibility());
		assertEquals(1500, shadowOf((Vibrator) a.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
	}

	@Test
	public void backFinishes() {
		a.onBackPressed();
		assertTrue(a.isFinishing());
		// Advancing after destroy shows nothing detonates and the player ends up released.
		c.destroy();
		seconds(11);
		assertEquals(View.GONE, a.brokenImage.getVisibility());
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(a.player).getState());
	}
}
