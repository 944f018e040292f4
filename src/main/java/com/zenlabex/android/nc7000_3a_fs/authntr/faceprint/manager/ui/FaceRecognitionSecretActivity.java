/*
 * Adds a confirmation step to a successful registration in the popup recognition screen. The
 * detected challenge actions are listed in a dialog, and the user's choice goes to a
 * SecretAuthCallback built with the original result. The parent's result handling is reached
 * either through that callback, by way of forwardRecognitionResult, or directly for every other
 * result.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.ui;

import android.app.AlertDialog;
import android.content.DialogInterface.OnCancelListener;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ListView;

import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.FaceprintAuthStarter;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.storage.FeatureStorageRecord;
import com.zenlabex.android.nc7000_3a_fs.common.Logger;
import com.zenlabex.android.nc7000_3a_fs.fsasm.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Takes its popup-or-full-screen theme from the same config check as the parent's popup style.
 */
public class FaceRecognitionSecretActivity extends FaceRecognitionPopup {
	/**
	 * 確認ダイアログを経ずに、親クラスのonRecognitionResult処理を行う。
	 */
	public static void forwardRecognitionResult(FaceRecognitionSecretActivity activity, final int resultCode, final byte[] feature, final FeatureStorageRecord record, final ArrayList actionIds)
	{
		// Static entry point that lets helper classes run the parent's result handling without
		// showing the dialog again.
		activity.superOnRecognitionResult(resultCode, feature, record, actionIds);
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		// The theme has to be set before super.onCreate, since the views are inflated there.
		setTheme(isPopupStyle() ? R.style.Theme_FSRecoPopup : R.style.Theme_AppCompat_Light_NoActionBar);
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onRecognitionResult(int resultCode, byte[] feature, FeatureStorageRecord record, ArrayList<String> actionIds)
	{
		// 登録成功時は動作確認ダイアログを表示する
		if ((FeatureManager.FIDO_MODE.FIDOMODE_REGISTER == mFidoMode) && resultCode == 0)// 登録は確認ダイアログに回す
		{
			LivenessActionDialog lad = new LivenessActionDialog();

			// 検出したチャレンジ動作を取得
			List<Integer> actionIds2 = mFaceRecogView.getDetectedActionIDs();
			LivenessActionDialog.ResultCallback callback = new SecretAuthCallback(this, resultCode, feature, record, actionIds);

			View alertView = View.inflate(this, R.layout.fs_liveness_action_confirm, null);
			Button retButton = (Button) alertView.findViewById(R.id.fs_liveness_action_confirm_button_retry);
			Button okButton = (Button) alertView.findViewById(R.id.fs_liveness_action_confirm_button_ok);
			ListView actionList = (ListView) alertView.findViewById(R.id.fs_liveness_action_confirm_list);

			// Cancelable, so back or an outside tap reaches the cancel listener and not a button.
			AlertDialog dialog = new AlertDialog.Builder(this).setCancelable(true).setView(alertView).create();

			if (dialog.getWindow() != null)
			{
				// Pins the dialog near the top with a margin from resources, keeping it clear of
				// the top-aligned popup strip.
				WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
				// レイアウトを指定
				lp.gravity = Gravity.TOP; // 上めにレイアウトを配置
				// 余白の端からの距離を指定
				lp.y = getResources().getDimensionPixelSize(R.dimen.dialog_margin_top); // 余白の端からの距離を指定
				dialog.getWindow().setAttributes(lp);
			}

			// The cancel, retry and OK paths all report through the same callback, each together
			// with the dialog helper.
			OnCancelListener onCancelListener = new CancelCallbackListener(lad, callback);
			dialog.setOnCancelListener(onCancelListener);
			android.view.View.OnClickListener onNegitiveClickListener = new NegativeClickListener(lad, callback, dialog);
			retButton.setOnClickListener(onNegitiveClickListener);
			android.view.View.OnClickListener onPositiveClickListener = new PositiveClickListener(lad, callback, dialog);
			okButton.setOnClickListener(onPositiveClickListener);

			// 登録：フレームチェックと動作の組み合わせも含めて全てが成功時の
			// 操作確認画面表示
			List<FaceprintAuthStarter> checklist = LivenessActionDialog.ActionResolver.resolveActions(actionIds2);
			// Null means the detected combination of actions was rejected; the dialog is never
			// shown and failure is reported at once.
			if (null == checklist)// 動作組み合わせチェックNG
			{
				callback.onResult(false);
			}
			else
			{
				actionList.setAdapter(lad.new ActionAdapter(this, checklist));
				try
				{
					// If show throws, for example because the activity window is gone, the error
					// is logged and reported as a failed result, so the flow still completes.
					dialog.show();
				}
				catch (Exception e)
				{
					e.printStackTrace();
					Logger.e(e.getMessage());
					callback.onResult(false);
				}
			}
		}
		else
		{
			// Authentication results and failed registrations skip the confirmation.
			super.onRecognitionResult(resultCode, feature, record, actionIds);
		}
	}

	/**
	 * Private bridge that forwardRecognitionResult uses to reach the parent's handling.
	 */
	private void superOnRecognitionResult(int resultCode, byte[] feature, FeatureStorageRecord record, ArrayList actionIds)
	{
		super.onRecognitionResult(resultCode, feature, record, actionIds);
	}
}
