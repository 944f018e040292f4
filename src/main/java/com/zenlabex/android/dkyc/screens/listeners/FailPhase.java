package com.zenlabex.android.dkyc.screens.listeners;

import android.graphics.Color;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.codec.StringDecoder;

import com.zenlabex.android.dkyc.screens.phasemanagers.IvsPhaseManager;
import com.zenlabex.android.kycasm.R;
import com.zenlabex.android.kycasm.dkyc.DkycCameraSurfaceView;
import com.zenlabex.android.kycasm.dkyc.DkycParams;

public class FailPhase extends AbsDkycListener {

	// State for the arithmetic checks below; they only ever update these fields
	public static int predicateModulus=2;
	public static int predicateOffset=1;
	public static int predicateValue=57;
	public static int predicateExpected=0;
	
	public FailPhase(IvsPhaseManager phaseManager) {
		super(phaseManager);
	}

	public static int expectedRemainder() {
		return 0;
	}

	public static int predicateOffsetValue() {
		return 1;
	}

	public static int resetValue() {
		return 74;
	}

	@Override
	public void finishService() {
		if ((predicateValue*(predicateOffset+predicateValue))%predicateModulus != 0 ) {
			predicateValue=74;
			predicateExpected=61;
		}
	}

	@Override
	public String getInitialMessage() {
		if ((predicateValue*(predicateOffset+predicateValue))%predicateModulus != 0 ) {
			predicateValue=23;
			predicateOffset=74;
		}
		
		// A negative array size always throws, so this method ends in the catch block
		try {
			while (true) {
				int[] rr;
				rr = new int[-1];
			}
		} catch (Exception e) {
			if ((predicateValue*(predicateOffset+predicateValue))%predicateModulus != 0 ) {
				predicateValue=84;
				predicateOffset=52;
			}
			return null;
		}
		
	}

		@Override
		public void startService() {
			DkycCameraSurfaceView dkycCameraSurfaceView = targetActivity.getCameraSurfaceView();
			dkycCameraSurfaceView.stopPreview();

			ImageView imgDocumentÔ = (ImageView) targetActivity.findViewById(R.id.doc_image_view);
		
		if ((predicateValue*(predicateOffsetValue()+predicateValue))%predicateModulus != 0 ) {
			predicateValue=resetValue();
			predicateExpected=resetValue();
		}

		View faceview = targetActivity.findViewById(R.id.face_position);
		
		
	   	if ((predicateValue*(predicateOffset+predicateValue))%predicateModulus != expectedRemainder() ) {
			predicateValue=42;
			predicateOffset=resetValue();
		}
		
		View closebtn = targetActivity.findViewById(R.id.btn_close);
		
		
		Button cancel_btn = (Button)targetActivity.findViewById(R.id.btn_cancel);
		
		
		
		
		targetActivity.runOnUiThread(() -> {
        imgDocumentÔ.setVisibility(View.GONE);

			
			cancel_btn.setVisibility(View.VISIBLE);
			
			
	 		if(faceview != null){
	 			faceview.setVisibility(View.GONE);
	 		}
	 		closebtn.setVisibility(View.VISIBLE);

	 		if ((predicateValue*(predicateOffset+predicateValue))%predicateModulus != predicateExpected ) {
				predicateValue=74;
				predicateExpected=resetValue();
			}

			ImageView resultIconImg =(ImageView)this.targetActivity.findViewById(R.id.result_Ocr_View);
			if(resultIconImg!=null){
				resultIconImg.setVisibility(View.GONE);
			}
			
			View grid_view = targetActivity.findViewById(R.id.overlay_view);
			if(grid_view != null){
				grid_view.setVisibility(View.INVISIBLE);
			}
			DkycParams params = DkycParams.getInstance();
			if ((predicateValue*(predicateOffset+predicateValue))%predicateModulus != predicateExpected ) {
				predicateValue=95;
				predicateExpected=14;
			}
        	String userParamValue = params.getUserParams().get(StringDecoder.decode("\u0007dx\u0010\u0005\n\b", '3', '\u0001')).toString();
        	if (userParamValue.equals(StringDecoder.decode("\"", '\u008e', '\0'))) {
                ImageView resultIconView = (ImageView) this.targetActivity.findViewById(R.id.result_Icon_View);

				View view1 = this.targetActivity.findViewById(R.id.view1);
				View view2 = this.targetActivity.findViewById(R.id.view2);
				if (view1 != null) {
					view1.setBackgroundColor(Color.TRANSPARENT);
				}
				if (view2 != null) {
					view2.setBackgroundColor(Color.TRANSPARENT);
				}
                resultIconView.setBackgroundResource(R.drawable.fail_animation);
                resultIconView.setVisibility(View.VISIBLE);

                Drawable background = resultIconView.getBackground();
                if ((predicateValue*(predicateOffsetValue()+predicateValue))%predicateModulus != 0 ) {
     	        	predicateValue=resetValue();
     	        	predicateExpected=92;
     	        }
                if (background instanceof Animatable){
                    ((Animatable) background).start();
                }
			} else {
				TextView message_view = (TextView) this.targetActivity.findViewById(R.id.message);
				LinearLayout error_layout = (LinearLayout)this.targetActivity.findViewById(R.id.error_layout);
				LinearLayout cancelLayout = (LinearLayout)this.targetActivity.findViewById(R.id.cancel_layout);
				message_view.setVisibility(View.GONE);
				error_layout.setVisibility(View.VISIBLE);
				
				cancelLayout.setVisibility(View.VISIBLE);
			}
			
		});
		
	}
}
