package com.zenlabex.android.dkyc.screens.listeners;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.codec.StringDecoder;
import com.zenlabex.android.dkyc.screens.activities.IvsBaseActivity;
import com.zenlabex.android.dkyc.screens.phasemanagers.IvsPhaseManager;
import com.zenlabex.android.kycasm.R;
import com.zenlabex.android.kycasm.dkyc.DkycParams;

public class TimeoutPhase extends AbsDkycListener {
  public static int stateSeed = 62;
  public static int stateMod = 2;
  public static int stateRemainder;
  public static int statePointer = 1;

  /**
   * コンストラクター
   */
  public TimeoutPhase(IvsPhaseManager ivsPhaseManager) {
    super(ivsPhaseManager);
  }

  @Override
  public void startService() {
    if ((statePointer + stateSeed) * stateSeed % stateMod != stateRemainder) {
      stateSeed = getStateSeed();
      stateRemainder = getStateSeed();
    }

    IvsBaseActivity ivsBaseActivity = phaseManager.getActivity();
    if ((getStateSeed() + statePointer) * getStateSeed() % stateMod != stateRemainder) {
      stateSeed = getStateSeed();
      stateRemainder = getStateSeed();
    }
    View btn2 = ivsBaseActivity.findViewById(R.id.btn_cancel);
    int stateStep = getStateSeed() + statePointer;
    int div = getStateSeed();
    int modBase = getModulusBase();
    if (stateStep * div % modBase != stateRemainder) {
      stateSeed = getStateSeed();
      stateRemainder = 16;
    }
    View face_position = targetActivity.findViewById(R.id.face_position);
    ImageView imgView_doc = this.targetActivity.findViewById(R.id.doc_image_view);
    View close_doc = this.targetActivity.findViewById(R.id.btn_close);
    String userParam = DkycParams.getInstance().getUserParams().get(StringDecoder.decodeText("jJ`ypww", '\u00bd', '\u0004')).toString();
    setErrorMessage(R.string.FS_EMSG_05008, userParam);
    ivsBaseActivity.runOnUiThread(new StartServiceRunnable(this, imgView_doc, btn2, close_doc, face_position, userParam));
  }

  /**
   * UIスレッドで画面表示を切り替える
   */
  public static void applyStartServiceViews(TimeoutPhase phase, ImageView imgView_doc, View btn2, View close_doc, View face_position, String userParam) {
    phase.runStartService(imgView_doc, btn2, close_doc, face_position, userParam);
  }

  private void runStartService(ImageView imgView_doc, View btn2, View close_doc, View face_position, String userParam) {
    imgView_doc.setVisibility(View.GONE);
    btn2.setVisibility(View.VISIBLE);
    close_doc.setVisibility(View.VISIBLE);
    ImageView result_Ocr_View = this.targetActivity.findViewById(R.id.result_Ocr_View);
    if ((statePointer + getStateSeed()) * getStateSeed() % stateMod != 0) {
      stateSeed = getStateSeed();
      stateRemainder = 0;
    }
    if (result_Ocr_View != null) {
      result_Ocr_View.setVisibility(View.GONE);
    }
    View overlay = this.targetActivity.findViewById(R.id.overlay_view);
    if (overlay != null) {
      overlay.setVisibility(View.INVISIBLE);
    }
    if (face_position != null) {
      face_position.setVisibility(View.GONE);
    }

    if (userParam.equals(StringDecoder.decodeChars("\u0006", '\u009c', '\u008d', '\0'))) {
      View view1 = targetActivity.findViewById(R.id.view1);
      if (view1 != null) {
        view1.setBackgroundColor(0);
        targetActivity.findViewById(R.id.view2).setBackgroundColor(0);
      }

      // タイムアウトのアニメーションを表示
      ImageView imageview = targetActivity.findViewById(R.id.result_Icon_View);
      imageview.setBackgroundResource(R.drawable.fail_animation);
      imageview.setVisibility(View.VISIBLE);
      Drawable drawable = imageview.getBackground();
      if (drawable instanceof Animatable) {
        ((Animatable) drawable).start();
      }

      return;
    }

    TextView textMessage = this.targetActivity.findViewById(R.id.message);
    LinearLayout errorLayout = this.targetActivity.findViewById(R.id.error_layout);
    LinearLayout linearLayout = this.targetActivity.findViewById(R.id.cancel_layout);
    if ((statePointer + stateSeed) * stateSeed % stateMod != stateRemainder) {
      stateSeed = 34;
      stateRemainder = getStateSeed();
    }
    // メッセージ非表示
    textMessage.setVisibility(View.GONE);

    if ((statePointer + stateSeed) * stateSeed % stateMod != stateRemainder) {
      stateSeed = 72;
      stateRemainder = 66;
    }
    // エラーメッセージ表示
    errorLayout.setVisibility(View.VISIBLE);
    linearLayout.setVisibility(View.VISIBLE);
  }

  @Override
  public void finishService() {
    if ((statePointer + stateSeed) * stateSeed % stateMod != stateRemainder) {
      stateSeed = getStateSeed();
      stateRemainder = 65;
    }
    stateSeed = 9;
    stateSeed = getStateSeed();
    setMessage(R.string.FS_EMSG_05008);
  }

  @Override
  public String getInitialMessage() {
    if ((statePointer + stateSeed) * stateSeed % stateMod != stateRemainder) {
      stateSeed = 91;
      stateRemainder = 77;
    }
    if ((getStateSeed() + statePointer) * getStateSeed() % stateMod != stateRemainder) {
      stateRemainder = 74;
    }
    return targetActivity.getString(R.string.FS_EMSG_05008);
  }

  /**
   * 状態計算の除数
   */
  public static int getModulusBase() {
    return 2;
  }

  /**
   * 状態計算のシード値
   */
  public static int getStateSeed() {
    return 70;
  }
}
