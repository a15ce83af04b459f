/*
 * Adds two flags to the base image screen: pause-on-scroll, off by default, and pause-on-fling, on
 * by default. They survive activity recreation because they are written to the saved-state bundle
 * and read back with the same keys and defaults.
 */
package com.ZenraRix.BorutoWallpapersHD;

import android.os.Bundle;

public class ScrollPauseActivity extends BaseImageActivity {

	protected boolean pauseOnScroll = false;
	protected boolean pauseOnFling = true;

	@Override
	public void onRestoreInstanceState(Bundle state) {
		super.onRestoreInstanceState(state);
		pauseOnScroll = state.getBoolean("STATE_PAUSE_ON_SCROLL", false);
		pauseOnFling = state.getBoolean("STATE_PAUSE_ON_FLING", true);
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putBoolean("STATE_PAUSE_ON_SCROLL", pauseOnScroll);
		outState.putBoolean("STATE_PAUSE_ON_FLING", pauseOnFling);
	}

}
