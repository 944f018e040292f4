/*
 * Starts registration of a new record from the manager screen after checking the count limit. Edit
 * mode 0 checks the faceprint maximum and opens the faceprint capture flow; any other mode checks
 * the voiceprint maximum and opens voiceprint recognition. Both launches copy the manager's
 * extras, set fs_mode to 1 and use request code 200, so the manager's result handling sees them
 * under that code. A failed limit check is raised as an FSException and shown to the user as an
 * alert.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.ui;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.FaceprintServiceImpl;
import com.zenlabex.android.nc7000_3a_fs.authntr.voiceprint.manager.VoiceprintAuthenticator;
import com.zenlabex.android.nc7000_3a_fs.fsasm.R;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSException;
import com.zenlabex.android.nc7000_3a_fs.utils.CheckMax;

/**
 * 登録処理タップリスナー
 */
final class RegisterClickListener implements View.OnClickListener {
    // 呼び出し元ManagerActivity
    /**
     * 管理画面のActivityクラス
     */
    private FeatureManagerActivity activity;

    /**
     * コンストラクタ
     *
     * @param parent 呼び出し元ManagerActivity
     */
    public RegisterClickListener(FeatureManagerActivity parent)
    {
        activity = parent;
    }

    /**
     * 登録処理実装
     *
     * @param view タップされたView
     */
    @Override
    public final void onClick(View view) {
        // 件数チェック
        try{
            if (activity.editMode == 0) {
                // The count after adding one is checked against the configured faceprint maximum;
                // for example, 4 listed records gives 5.
                CheckMax<?> checkMax = new CheckMax<>(FeatureManagerActivity.getAdapter(activity).getTotalCount() + 1L, FeatureManagerActivity.getConfig(activity).mFaceprint.mFeatureMaxCount);
                if (checkMax.check() == false) {
                    // Throwing here skips both launches and lands in the catch below, whose alert
                    // shows this localized message.
                    throw new FSException("IllegalArgumentException", activity.getString(R.string.FS_faceprint_manager_max_register_alert), 5008);
                }
            } else {
                // Same check for any nonzero mode, but against the configured voiceprint maximum
                // and with the voiceprint message.
                CheckMax<?> checkMax = new CheckMax<>(FeatureManagerActivity.getAdapter(activity).getTotalCount() + 1L, FeatureManagerActivity.getConfig(activity).mVoiceprint.mVoiceprintMaxCount);
                if (checkMax.check() == false) {
                    throw new FSException("IllegalArgumentException", activity.getString(R.string.FS_voiceprint_manager_max_register_alert), 5008);
                }
            }

            // 登録処理
            if (activity.editMode != 0) {
                Intent intent = VoiceprintAuthenticator.createRecognitionIntent(activity);
                intent.putExtras(activity.getIntent());
                intent.putExtra("fs_mode", 1);
                activity.startActivityForResult(intent, 200);
                // Passing 0 for both animations switches to the new screen without a transition
                // animation.
                activity.overridePendingTransition(0, 0);
            } else {
                Intent intent = FaceprintServiceImpl.createIntent(activity, FeatureManagerActivity.getConfig(activity).mFaceprint.mConfigView);
                intent.putExtras(activity.getIntent());
                intent.putExtra("fs_mode", 1);
                // Only the faceprint launch also marks the registration sub-mode as
                // pre-registration.
                intent.putExtra("fs_regSubMode", FeatureManager.REGSUB_MODE.MODE_PRE_REG);
                activity.startActivityForResult(intent, 200);
                activity.overridePendingTransition(0, 0);
            }
        }catch(FSException exception){
            // Any FSException from the try block, including the limit errors above, is reported as
            // a simple alert with only an accept button.
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
            alertDialogBuilder.setTitle("");
            alertDialogBuilder.setMessage(exception.getMessage());
            alertDialogBuilder.setPositiveButton(R.string.FS_fcmanager_accept, null);
            alertDialogBuilder.show();
        }


    }
}
