/*
 * Maps each countdown view id (the circle and the digits 1 to 3) to the animator resource of the
 * same name. The constructor fills all four entries, so a lookup by view id gives the animator to
 * load for that view.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.ui;

import com.zenlabex.android.nc7000_3a_fs.fsasm.R;

import java.util.HashMap;

final class CountDownAnimatorMap extends HashMap<Integer, Integer> {

	private FaceRecognitionActivity activity;

	public CountDownAnimatorMap(FaceRecognitionActivity activity) {
		super();
		this.activity = activity;
		this.put(R.id.fs_count_down_circle, R.animator.fs_count_down_circle);
		this.put(R.id.fs_count_down_1     , R.animator.fs_count_down_1     );
		this.put(R.id.fs_count_down_2     , R.animator.fs_count_down_2     );
		this.put(R.id.fs_count_down_3     , R.animator.fs_count_down_3     );
	}
}
