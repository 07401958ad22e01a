/*
 * Drives the launcher activity under Robolectric and checks its full-screen layout, its five
 * frequency buttons and its mosquito image that toggles a repeating clip. Each test launches
 * through launchController, clicks views, advances the main looper clock, then reads drawable
 * resource ids and the activity's mMedia player. setUp resets the activity's static soun and chk
 * fields before every test.
 */
package com.cymeza.mosquitoes;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	static final int[] BUTTONS = { R.id.button1, R.id.button2, R.id.button3, R.id.button4, R.id.button5 };
	/**
	 * Unselected image of each button, index-aligned with BUTTONS.
	 */
	static final int[] J = { R.drawable.j12, R.drawable.j14, R.drawable.j16, R.drawable.j20, R.drawable.j22 };

	@Before
	public void setUp() {
		// Static fields outlive a single activity in the test process, so they are reset to a
		// known starting state.
		MainActivity.soun = "12k";
		MainActivity.chk = false;
		// The host decodes no clip: every clip plays for one second.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
	}

	/** Starts the activity that the manifest names as launcher, as a launcher would. */
	static ActivityController<? extends Activity> launchController() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// The launch intent's component names the manifest's launcher activity; loading its class
		// by reflection keeps the test tied to the manifest rather than a hard-coded class.
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		// setup() takes the activity through create, start, resume and visible before it is
		// returned.
		return Robolectric.buildActivity(type, intent).setup();
	}

	static MainActivity launch() throws Exception {
		return (MainActivity) launchController().get();
	}

	static int shown(Activity activity, int id) {
		// getCreatedFromResId gives the resource id the drawable was loaded from, so tests compare
		// it with R.drawable constants.
		return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	/**
	 * Passing selected as -1 matches no index, so every button must show its J image and
	 * selectedImage is ignored.
	 */
	static void assertButtons(Activity activity, int selected, int selectedImage) {
		for (int i = 0; i < BUTTONS.length; i++) {
			assertEquals(i == selected ? selectedImage : J[i], shown(activity, BUTTONS[i]));
		}
	}

	@Test
	public void launchShowsFullScreenButtonsAndBanner() throws Exception {
		MainActivity activity = launch();
		assertTrue((activity.getWindow().getAttributes().flags
				& WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		LinearLayout layout = (LinearLayout) activity.findViewById(R.id.LinearLayout1);
		// The seventh child, at index 6, must be the banner view.
		assertEquals(7, layout.getChildCount());
		assertTrue(layout.getChildAt(6) instanceof AdView);
		assertButtons(activity, -1, 0);
		assertEquals(R.drawable.mo1, shown(activity, R.id.imageView1));
	}

	@Test
	public void clickSelectsFrequencyAndNextClickClearsAll() throws Exception {
		MainActivity activity = launch();
		activity.findViewById(R.id.button3).performClick();
		assertButtons(activity, 2, R.drawable.k16);
		assertEquals("16k", MainActivity.soun);
		activity.findViewById(R.id.button1).performClick();
		// A click on a different button after a selection leaves every button on its J image.
		assertButtons(activity, -1, 0);
	}

	@Test
	public void mosquitoStartsRepeatingClipAndStopsIt() throws Exception {
		MainActivity activity = launch();
		ImageView mosquito = (ImageView) activity.findViewById(R.id.imageView1);
		mosquito.performClick();
		assertEquals(R.drawable.mo2, shown(activity, R.id.imageView1));
		// 2500 ms is longer than the one-second clip, so playing here shows the clip restarted
		// past its end.
		ShadowLooper.idleMainLooper(2500, MILLISECONDS);
		assertTrue(activity.mMedia.isPlaying());
		mosquito.performClick();
		assertEquals(R.drawable.mo1, shown(activity, R.id.imageView1));
		assertFalse(activity.mMedia.isPlaying());
		// Idling a further 2000 ms checks that nothing queued before the stop starts the clip
		// again.
		ShadowLooper.idleMainLooper(2000, MILLISECONDS);
		assertFalse(activity.mMedia.isPlaying());
	}

	@Test
	public void closingScreenStopsClipAndTicks() throws Exception {
		ActivityController<? extends Activity> controller = launchController();
		MainActivity activity = (MainActivity) controller.get();
		activity.findViewById(R.id.imageView1).performClick();
		ShadowLooper.idleMainLooper(2500, MILLISECONDS);
		// Drives the activity through the rest of its lifecycle to destruction after playback has
		// run.
		controller.pause().stop().destroy();
		assertFalse(activity.mMedia.isPlaying());
		ShadowLooper.idleMainLooper(2000, MILLISECONDS);
		assertFalse(activity.mMedia.isPlaying());
	}

	@Test
	public void firstTapAfterChoosingPlaysChosenClip() throws Exception {
		// Index-aligned with BUTTONS: button i must load clips[i].
		int[] clips = { R.raw.r12000, R.raw.r14000, R.raw.r17000, R.raw.r20000, R.raw.r22000 };
		MainActivity activity = launch();
		View mosquito = activity.findViewById(R.id.imageView1);
		for (int i = 0; i < clips.length; i++) {
			activity.findViewById(BUTTONS[i]).performClick();
			mosquito.performClick();
			assertEquals(R.drawable.mo2, shown(activity, R.id.imageView1));
			assertEquals(clips[i], shadowOf(activity.mMedia).getSourceResId());
			// Stopping the clip and clicking the same button again returns to the starting state
			// before the next button is tried.
			mosquito.performClick();
			activity.findViewById(BUTTONS[i]).performClick();
		}
	}
}
