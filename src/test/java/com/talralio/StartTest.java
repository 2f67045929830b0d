package com.talralio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The app as the launcher starts it: home, then play, then game with its music. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	/**
	 * Starts the launcher activity, taps play and builds the activity that it starts. The host's
	 * part first: Robolectric's MediaPlayer plays any data source for a second.
	 */
	static ActivityController<game> startGame() throws Exception {
		// Set before any activity is built, since game's music is already playing once setup
		// returns.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		// The launcher activity is looked up in the manifest rather than named, so changing the
		// launcher entry breaks this test; get(0) throws if there is none.
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager()
				.queryIntentActivities(launcher, 0).get(0);
		Activity home = Robolectric.buildActivity(
				Class.forName(info.activityInfo.name).asSubclass(Activity.class)).setup().get();
		home.findViewById(R.id.play).performClick();
		assertTrue(home.isFinishing());
		Intent next = shadowOf(home).getNextStartedActivity();
		assertEquals(game.class.getName(), next.getComponent().getClassName());
		// The intent that home sent is passed on, as the system would pass it.
		return Robolectric.buildActivity(game.class, next).setup();
	}

	@Test
	public void launcherOpensGameWithMusic() throws Exception {
		assertTrue(startGame().get().mp.isPlaying());
	}
}
