/*
 * Runs a full-screen screen with a banner ad, five image buttons that choose one of five raw sound
 * clips, and a central image that starts and stops playback. A frequency button click writes the
 * choice into the static soun and swaps the button images so only the chosen one shows its
 * k-prefixed drawable. Clicking img1 creates a MediaPlayer for the chosen clip and starts
 * MyCountDown, whose ticks call start on that player. A second click cancels the countdown and
 * releases the player, and onDestroy repeats that teardown.
 */
package com.cymeza.mosquitoes;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends Activity {
	Handler handler = new Handler();
	Timer timer = new Timer();
	MediaPlayer mMedia;
	TimerTask timetask;
	MyCountDown countdown;
	private AdView adView;
	/**
	 * Static, so a choice made earlier in the process survives into the next onCreate. Each start
	 * on img1 reads it to decide which clip loads.
	 */
	static String soun = "12k";
	/**
	 * One flag for the five frequency buttons: a click on any of them sets it, and the next click
	 * on any of them clears it. Being static, it keeps its value across activity re-creation
	 * within the same process.
	 */
	static boolean chk = false;
	/**
	 * Set while img1 has started the clip, cleared when it stops it.
	 */
	boolean playing = false;
	/**
	 * With the 100 ms interval, this 10,000,000 ms span gives about 100,000 ticks, roughly 2.8
	 * hours of playback, before the countdown finishes and ticks stop.
	 */
	private final long startTime = 10000000;
	private final long interval = 100;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before setContentView, since the framework rejects window features requested
		// after content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID");

		// The layout is set first so findViewById can find LinearLayout1, and the banner is then
		// appended as its last child.
		setContentView(R.layout.activity_main);
		LinearLayout layout = (LinearLayout) findViewById(R.id.LinearLayout1);
		layout.addView(adView);
		adView.loadAd(new AdRequest());

		// Built once per activity and reused by every start on img1; it holds no player of its own
		// and reads mMedia on each tick.
		countdown = new MyCountDown(startTime, interval);
		final ImageView btn12 = (ImageView) findViewById(R.id.button1);
		final ImageView btn14 = (ImageView) findViewById(R.id.button2);
		final ImageView btn16 = (ImageView) findViewById(R.id.button3);
		final ImageView btn20 = (ImageView) findViewById(R.id.button4);
		final ImageView btn22 = (ImageView) findViewById(R.id.button5);
		final ImageView img1 = (ImageView) findViewById(R.id.imageView1);

		// All five listeners follow one pattern. With chk false, a click records its clip and
		// highlights itself; with chk true, any click resets every button to its j image and
		// leaves soun unchanged. Example: tap btn14 (soun "14k", chk true), tap btn20 (all reset,
		// chk false, soun still "14k"), then tap btn20 again (soun "20k").
		btn12.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				if (chk == false) {
					chk = true;
					soun = "12k";
					btn12.setImageResource(R.drawable.k12);
					btn14.setImageResource(R.drawable.j14);
					btn16.setImageResource(R.drawable.j16);
					btn20.setImageResource(R.drawable.j20);
					btn22.setImageResource(R.drawable.j22);

				} else {
					btn12.setImageResource(R.drawable.j12);
					btn14.setImageResource(R.drawable.j14);
					btn16.setImageResource(R.drawable.j16);
					btn20.setImageResource(R.drawable.j20);
					btn22.setImageResource(R.drawable.j22);
					chk = false;
				}

			}
		});
		btn14.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				if (chk == false) {
					chk = true;
					soun = "14k";
					btn12.setImageResource(R.drawable.j12);
					btn14.setImageResource(R.drawable.k14);
					btn16.setImageResource(R.drawable.j16);
					btn20.setImageResource(R.drawable.j20);
					btn22.setImageResource(R.drawable.j22);
				} else {
					btn12.setImageResource(R.drawable.j12);
					btn14.setImageResource(R.drawable.j14);
					btn16.setImageResource(R.drawable.j16);
					btn20.setImageResource(R.drawable.j20);
					btn22.setImageResource(R.drawable.j22);
					chk = false;
				}

			}
		});
		btn16.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				if (chk == false) {
					chk = true;
					soun = "16k";
					btn12.setImageResource(R.drawable.j12);
					btn14.setImageResource(R.drawable.j14);
					btn16.setImageResource(R.drawable.k16);
					btn20.setImageResource(R.drawable.j20);
					btn22.setImageResource(R.drawable.j22);

				} else {
					btn12.setImageResource(R.drawable.j12);
					btn14.setImageResource(R.drawable.j14);
					btn16.setImageResource(R.drawable.j16);
					btn20.setImageResource(R.drawable.j20);
					btn22.setImageResource(R.drawable.j22);
					chk = false;
				}

			}
		});
		btn20.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				if (chk == false) {
					chk = true;
					soun = "20k";
					btn12.setImageResource(R.drawable.j12);
					btn14.setImageResource(R.drawable.j14);
					btn16.setImageResource(R.drawable.j16);
					btn20.setImageResource(R.drawable.k20);
					btn22.setImageResource(R.drawable.j22);

				} else {
					btn12.setImageResource(R.drawable.j12);
					btn14.setImageResource(R.drawable.j14);
					btn16.setImageResource(R.drawable.j16);
					btn20.setImageResource(R.drawable.j20);
					btn22.setImageResource(R.drawable.j22);
					chk = false;
				}

			}
		});
		btn22.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				if (chk == false) {
					chk = true;
					soun = "22k";
					btn12.setImageResource(R.drawable.j12);
					btn14.setImageResource(R.drawable.j14);
					btn16.setImageResource(R.drawable.j16);
					btn20.setImageResource(R.drawable.j20);
					btn22.setImageResource(R.drawable.k22);
				} else {
					btn12.setImageResource(R.drawable.j12);
					btn14.setImageResource(R.drawable.j14);
					btn16.setImageResource(R.drawable.j16);
					btn20.setImageResource(R.drawable.j20);
					btn22.setImageResource(R.drawable.j22);
					chk = false;
				}

			}
		});

		img1.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				if (playing == false) {
					playing = true;
					img1.setImageResource(R.drawable.mo2);
					// The clip is picked at each start from the value soun holds then. Note that
					// "16k" loads r17000.
					if (soun == "12k") {
						mMedia = MediaPlayer.create(MainActivity.this, R.raw.r12000);
					} else if (soun == "14k") {
						mMedia = MediaPlayer.create(MainActivity.this, R.raw.r14000);
					} else if (soun == "16k") {
						mMedia = MediaPlayer.create(MainActivity.this, R.raw.r17000);
					} else if (soun == "20k") {
						mMedia = MediaPlayer.create(MainActivity.this, R.raw.r20000);
					} else if (soun == "22k") {
						mMedia = MediaPlayer.create(MainActivity.this, R.raw.r22000);
					}
					// Playback begins on the countdown's ticks, not here.
					countdown.start();
				} else {
					img1.setImageResource(R.drawable.mo1);
					playing = false;
					// Cancelling stops further ticks; releasing stops a clip already playing.
					countdown.cancel();
					// The next start creates a fresh player, so each stop gives this one up.
					mMedia.release();
				}

			}
		});

	}

	protected void onDestroy() {
		// Cancelling before release keeps a later tick from calling start on a player that has
		// already been released.
		countdown.cancel();
		timer.cancel();
		if (mMedia != null) {
			mMedia.release();
		}
		super.onDestroy();
	}

	/**
	 * Drives repeated playback, since onTick asks mMedia to start about every 100 ms. While the
	 * clip is playing this has no effect. Once the clip has run to its end, the next tick starts
	 * it again from the beginning, so it repeats with a gap of at most about one interval.
	 */
	public class MyCountDown extends CountDownTimer {

		public MyCountDown(long startTime, long interval) {
			super(startTime, interval);
		}

		/**
		 * Ticks stop once the span ends, so a clip that reaches its end after that is not
		 * restarted.
		 */
		public void onFinish() {
		}

		public void onTick(long millisUntilFinished) {

			// Reads the field at each tick, so it uses whichever player img1 created last.
			mMedia.start();

		}

	}
}
