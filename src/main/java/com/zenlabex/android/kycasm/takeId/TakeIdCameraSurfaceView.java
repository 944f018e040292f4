package com.zenlabex.android.kycasm.takeId;


import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.View;

import com.zenlabex.android.ivscommon.config.IVSConfig;
import com.zenlabex.android.kycasm.R;
import com.zenlabex.android.kycasm.Utils.ImageUtil;
import com.zenlabex.android.kycasm.constants.ErrorConstants;
import com.zenlabex.android.kycasm.interfaces.StatusCallback;
import com.zenlabex.android.kycasm.kycwrapper.IVSCameraSurfaceView;
import com.zenlabex.android.kycasm.kycwrapper.LocalSize;
import com.zenlabex.android.kycasm.manager.DkycLogFileManager;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;

import java.io.ByteArrayOutputStream;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.codec.StringDecoder;

@com.newrelic.agent.android.instrumentation.Instrumented
public class TakeIdCameraSurfaceView extends IVSCameraSurfaceView
{

  private Bitmap mImage;
  private JSONObject mImageData;
  private RectF mRectF;

  private String mImagePath;
  private boolean mIsBack;

  private CaptureCallback mCaptureCallback;
  private IVSConfig mIvsConfig;
  private boolean mCaptured;
  private StatusCallback mStatusCallback;

  private String cardType;
  private DkycLogFileManager logFileManager;

  private SurfaceHolder.Callback callback = new SurfaceHolder.Callback()
  {
    @Override
    public void surfaceCreated (SurfaceHolder holder)
    {
      if (mCamera == null) {
        startCamera();
      }
      subSurfaceCreated(holder);
    }

    @Override
    public void surfaceChanged (SurfaceHolder holder, int format, int width, int height)
    {
      mSurfaceHolder = holder;
    }

    @Override
    public void surfaceDestroyed (SurfaceHolder holder)
    {
      stopCamera();
      subSurfaceDestroyed(holder);
      mSurfaceHolder = null;
    }
  };

  private View.OnClickListener onSurfaceClickListener = new View.OnClickListener()
  {
    @Override
    public void onClick (View view)
    {
      if (mCamera != null) {
        mCamera.autoFocus(null);
      }
    }
  };


  public TakeIdCameraSurfaceView (Context context, boolean isVideo, boolean isBack, String imagePath,
                                  CaptureCallback captureCallback, IVSConfig ivsConfig, String cardType)
  {
    super (context, isVideo);
    shouldUseHighResolution(true);
    mImagePath = imagePath;
    mIsBack = isBack;
    mCaptureCallback = captureCallback;
    mCaptured = false;
    this.mIvsConfig = ivsConfig;
    this.cardType = cardType;
  }

  @Override
  public void initialize ()
  {
    logFileManager = DkycLogFileManager.getInstance();
    super.initialize();
  }


  @Override
  public void subSurfaceCreated (SurfaceHolder holder)
  {
    // Nothing
  }

  @Override
  public void subSurfaceDestroyed (SurfaceHolder holder)
  {
    //Jsonファイル出力
    if (mIvsConfig.mFacePrintConfig.mIvsLog == 1) {
      logFileManager = DkycLogFileManager.getInstance();
      JSONArray detailArray = new JSONArray();
      JSONObject nullObject = new JSONObject();
      detailArray.put(nullObject);
      logFileManager.setJsonArrayCheck(detailArray);
      logFileManager.outputJson(getContext(),null);
    }

  }


  @Override
  public void subSurfaceSetPreviewSize (SurfaceHolder holder, LocalSize optimalSize)
  {
    mStatusCallback.onSetPreviewSize(this, optimalSize);
    setCameraParams();
  }

  public void setStatusCallback (StatusCallback statusCallback)
  {
    this.mStatusCallback = statusCallback;
  }


  private String getFocusMode (Camera.Parameters params)
  {
    List<String> supportedFocus;
    supportedFocus = params.getSupportedFocusModes();
    if (supportedFocus.contains(StringDecoder.decodeKeyed("", 'c', '\u00c6', '\u0001'))) {
      return StringDecoder.decodeKeyed("", 'F', '\u00b4', '\u0001');
    } else if (supportedFocus.contains(StringDecoder.decode("", '$', '\u0005'))) {
      return StringDecoder.decode("", '\n', '\u0002');
    } else if (supportedFocus.contains(StringDecoder.decode("", '\u00b2', '\u0001'))) {
      return StringDecoder.decode("", '%', '\u0005');
    }
    return StringDecoder.decodeKeyed("", '\u0081', '\u00a8', '\u0003');
  }

  private void setCameraParams ()
  {

    if (mCamera == null) {
      return;
    }

    Camera.Parameters params = mCamera.getParameters();
    params.setFocusMode(getFocusMode(params));

    mCamera.setParameters(params);
  }

  public interface CaptureCallback
  {
    void onCapture ();

    void showMessage (String message, Boolean hasButton);

    void finishActivity (int errorCode, String errorMessage);
  }


  public void takePicture (RectF rectF)
  {
    if (mCamera != null) {
      this.mRectF = rectF;
      mCamera.setPreviewCallback(previewCallback);
    }
  }

  private Camera.PreviewCallback previewCallback = new Camera.PreviewCallback()
  {
    @Override
    public void onPreviewFrame (byte[] bytes, Camera camera)
    {
      int dispHeight = getHeight();

      mCamera.setPreviewCallback(null);
      mCamera.stopPreview();


      String[] successMessage = getResources().getStringArray(R.array.IVS_doc_capture_success);
      mCaptureCallback.showMessage(successMessage[Integer.parseInt(cardType) - 1], false);

      Camera.Size prevSize = camera.getParameters().getPreviewSize();
      BitmapFactory.Options opts = new BitmapFactory.Options();
      opts.inPurgeable = true;

      float viewRatioH = (float) prevSize.height / getWidth();

      mImage = getBitmapImageFromYUV (bytes, prevSize.width, prevSize.height);

      if (mIvsConfig.mFacePrintConfig.mLayout == 0) {
        // Crop a centered strip of the frame, widened by the display/preview offset, and rotate to portrait
        int hvOffset = (int) Math.ceil(((dispHeight * viewRatioH) - prevSize.width) / viewRatioH) / 2;
        Matrix mat = new Matrix();
        mat.setRotate(90);
        int width = (mImage.getWidth() / 3) + (Math.abs(hvOffset) * 2);
        int x = (mImage.getWidth() - width) / 2;
        mImage = android.graphics.Bitmap.createBitmap(mImage,
                                                     x,
                                                     0,
                                                     width, mImage.getHeight(), mat, false);
      } else {
        Matrix mat = new Matrix();
        mat.setRotate(90);
        float viewRatioV = prevSize.width / (float) getHeight();
        Rect adjustedRect = new Rect ((int) (mRectF.left * viewRatioH),
                                      (int) (mRectF.top * viewRatioV),
                                      (int) (mRectF.right * viewRatioH),
                                      (int) (mRectF.bottom * viewRatioV));
        mImage = android.graphics.Bitmap.createBitmap(mImage,
                                                      adjustedRect.top,
                                                      0,
                                                      adjustedRect.height(), mImage.getHeight(), mat, false);
      }
      mCaptured = true;
      mCaptureCallback.onCapture();
    }
  };


  public void confirm ()
  {
    new ImageUtil().saveImageAsync (mImage, null, mImagePath, new ImageUtil.OnSaveImage()
    {

      @Override
      public void preExecute ()
      {
        // Nothing
      }

      @Override
      public void onComplete (Boolean result)
      {
        if (result){
          JSONObject imageData = new JSONObject ();
          try
          {
            mImage.recycle();
            imageData.put (StringDecoder.decode("", '\u00ed', '\u0003'), mImagePath);
            imageData.put (StringDecoder.decode("", '`', '\u0005'), mImagePath.replace
              (StringDecoder.decodeKeyed("", '\u001e', '\u00fa', '\u0003'), StringDecoder.decode("", '\u00da', '\u0004')));
            mImageData = imageData;

            mCaptureCallback.finishActivity(0, mImageData.toString());


          } catch (JSONException e)
          {
            mCaptureCallback.finishActivity(ErrorConstants.UNKNOWN_ERROR_CODE, ErrorConstants.UNKNOWN_ERROR);
          }
        }else {
          mCaptureCallback.finishActivity(ErrorConstants.UNKNOWN_ERROR_CODE, ErrorConstants.FILE_READ_FAILED);
        }
      }
    });
  }

  public void retry ()
  {
    mImage.recycle();
    mImage = null;
    mImageData = null;
    mCaptured = false;
    if (mCamera == null)
    {
      startCamera();
    } else
    {
      mCamera.startPreview();
    }
    setCameraParams ();
  }

  @Override
  public void startCamera ()
  {
    if (mCamera == null)
    {
      super.startCamera ();
    }
    if (mCaptured)
    {
      mCamera.stopPreview();
    }
  }

  private static Bitmap getBitmapImageFromYUV(byte[] data, int width,
                                              int height) {
    YuvImage yuvimage = new YuvImage(data, ImageFormat.NV21, width, height, null);
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    yuvimage.compressToJpeg(new Rect(0, 0, width, height), 100, baos);
    byte[] jdata = baos.toByteArray();
    BitmapFactory.Options bitmapFatoryOptions = new BitmapFactory.Options();
    bitmapFatoryOptions.inPreferredConfig = Bitmap.Config.RGB_565;
    return BitmapFactoryInstrumentation.decodeByteArray(jdata, 0, jdata.length, bitmapFatoryOptions);
  }

}
