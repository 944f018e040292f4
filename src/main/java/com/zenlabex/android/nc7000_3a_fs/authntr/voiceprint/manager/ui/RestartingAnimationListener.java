/*
 * Loops an animation on the activity's icon by starting the stored animation again whenever a run
 * of it ends.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.voiceprint.manager.ui;

import android.view.animation.Animation;

// 終了したアニメーションがまだ表示中なら次のアニメーションを開始する
final class RestartingAnimationListener implements Animation.AnimationListener {
    private VoiceAuthActivity activity;
    private Animation animation;

    public RestartingAnimationListener(VoiceAuthActivity activity, Animation animation) {
        this.activity = activity;
        this.animation = animation;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // Restarts only if the ended animation is still the icon's current one, so replacing or
        // clearing the icon's animation stops the loop.
        if (VoiceAuthActivity.getIcon(activity).getAnimation() == animation) {
            VoiceAuthActivity.getIcon(activity).startAnimation(this.animation);
        }

    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
