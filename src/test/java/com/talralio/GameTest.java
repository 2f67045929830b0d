/*
 * Tests the game screen reached the way a user reaches it, through StartTest.startGame, which taps
 * play on the launcher activity and builds the game activity from the intent it started. Each test
 * gets a fresh controller from open and reads state through views looked up by id name, the
 * resource names of the drawables they show, and messages logged under the tag Ads. An
 * interstitial finishes loading only when the main looper runs its posted task, so tests idle the
 * looper before they expect an ad to be shown.
 */
package com.talralio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The jobs of the game screen, opened as the app opens it: home, then play. */
@RunWith(RobolectricTestRunner.class)
public class GameTest {

	/**
	 * Splitting on the empty string gives the ten one-letter slot names a to j; each slot has a
	 * view with that name and a button named slot plus "_items".
	 */
	private static final String[] SLOTS = "abcdefghij".split("");

	private ActivityController<game> controller;
	private game game;
	private String requested, shown;

	@Before
	public void open() throws Exception {
		controller = StartTest.startGame();
		game = controller.get();
		// Builds the expected log lines from the same string resource the activity passes as the
		// interstitial unit id.
		String unit = game.getString(R.string.Admob_Interstitial);
		requested = "interstitial requested: " + unit;
		shown = "interstitial shown: " + unit;
	}

	private ImageView view(String id) {
		return game.findViewById(game.getResources().getIdentifier(id, "id", game.getPackageName()));
	}

	/** The name of the drawable that a view shows. */
	private String shows(String id) {
		// Robolectric records the resource id each drawable was loaded from; its entry name, such
		// as "a3", tells which item a slot shows.
		return game.getResources().getResourceEntryName(
				shadowOf(view(id).getDrawable()).getCreatedFromResId());
	}

	/** Taps a slot's item button; returns what the slot shows then. */
	private String tap(String slot) {
		view(slot + "_items").performClick();
		return shows(slot);
	}

	/**
	 * The log keeps everything since the last ShadowLog.clear, startup included.
	 */
	private List<String> ads() {
		List<String> messages = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Ads"))
			messages.add(item.msg);
		return messages;
	}

	@Test
	public void opensFullScreenWithLoopingMusicFadeAndAds() {
		assertTrue(game.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
		assertTrue((game.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertEquals(R.raw.bg_sound, shadowOf(game.mp).getSourceResId());
		assertTrue(game.mp.isPlaying());
		assertTrue(game.mp.isLooping());
		assertTrue(shadowOf(game.control).getAnimations().get(0) instanceof AlphaAnimation);
		// Exactly these three lines, in this order, mean startup requested a banner, then an
		// interstitial, and showed it once loaded.
		assertEquals(Arrays.asList("banner requested", requested, shown), ads());
	}

	@Test
	public void soundButtonMutesMusicAndTapSoundsThatAreFreedOncePlayed() {
		view("a_items").performClick();
		MediaPlayer tapSound = game.soundbtn;
		assertEquals(R.raw.btnsound, shadowOf(tapSound).getSourceResId());
		assertTrue(tapSound.isPlaying());
		// Two seconds is past the one-second length startGame gives every sound, so the tap sound
		// finishes and is released.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(tapSound).getState());

		view("sound").performClick();
		assertFalse(game.mp.isPlaying());
		assertEquals("soundoff", shows("sound"));
		view("a_items").performClick();
		// While muted, a tap creates no new player, so the reference stays the same.
		assertSame(tapSound, game.soundbtn);

		view("sound").performClick();
		assertTrue(game.mp.isPlaying());
		assertEquals("soundon", shows("sound"));
		view("a_items").performClick();
		assertNotSame(tapSound, game.soundbtn);
	}

	@Test
	public void itemButtonsCycleOnlyTheirOwnSlot() {
		for (String slot : SLOTS) {
			assertEquals(slot + 0, shows(slot));
			// From the starting item 0, the first tap goes to 2 for slots a and b but to 1 for the
			// others; j ends at 4 and the rest at 6, and then each wraps to 1, for example j0, j1
			// to j4, then j1.
			int first = slot.equals("a") || slot.equals("b") ? 2 : 1;
			int last = slot.equals("j") ? 4 : 6;
			for (int n = first; n <= last; n++)
				assertEquals(slot + n, tap(slot));
			assertEquals(slot + 1, tap(slot));
		}
		for (String slot : SLOTS)
			assertEquals(slot + 1, shows(slot));
	}

	@Test
	public void interstitialsAreRequestedAtA4C3D1G2AndShownOnceLoaded() {
		List<String> requestedAt = new ArrayList<>();
		for (String slot : SLOTS) {
			for (int n = 0; n < 6; n++) {
				ShadowLog.clear();
				String item = tap(slot);
				// Called before the looper idles, so no ad can have loaded yet.
				game.displayInterstitial();
				assertFalse(ads().contains(shown));
				if (ads().contains(requested))
					requestedAt.add(item);
				shadowOf(Looper.getMainLooper()).idle();
				assertEquals(requestedAt.contains(item), ads().contains(shown));
			}
		}
		assertEquals(Arrays.asList("a4", "c3", "d1", "g2"), requestedAt);
	}

	@Test
	public void resetUndressesAndRestartsEveryCycleAtOne() {
		for (String slot : SLOTS)
			tap(slot);
		// After reset, even a and b go to 1 on their first tap, unlike on a freshly opened screen.
		view("reset").performClick();
		assertEquals("girl_2", shows("girl"));
		assertEquals(View.VISIBLE, game.control.getVisibility());
		for (String slot : SLOTS)
			assertEquals(slot + 0, shows(slot));
		for (String slot : SLOTS)
			assertEquals(slot + 1, tap(slot));
	}

	@Test
	public void leavingPausesTheMusicAndAMuteOutlastsReturning() {
		controller.pause();
		assertFalse(game.mp.isPlaying());
		controller.resume();
		assertTrue(game.mp.isPlaying());
		controller.pause().stop();
		assertFalse(game.mp.isPlaying());
		controller.restart().resume();
		assertTrue(game.mp.isPlaying());

		// Muting before leaving keeps the music off when the screen comes back.
		view("sound").performClick();
		controller.pause().stop().restart().resume();
		assertFalse(game.mp.isPlaying());
	}

	@Test
	public void backStopsTheMusicAndGoesHome() {
		game.onBackPressed();
		assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(game.mp).getState());
		assertEquals(home.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
		assertTrue(game.isFinishing());
	}
}
