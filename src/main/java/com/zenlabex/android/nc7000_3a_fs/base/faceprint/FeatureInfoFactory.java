/*
 * Builds faceprint feature info objects for a listing, attaching feature bytes chosen by a flags
 * bitmask. toFeatureInfo copies the ID and name, then calls decodeFeature. decodeFeature either
 * Base64-decodes the stored feature or also passes it through the native wrapper. Errors are
 * swallowed, so a bad record yields a null feature instead of failing the whole list.
 */
package com.zenlabex.android.nc7000_3a_fs.base.faceprint;

import android.content.Context;
import android.content.res.AssetManager;

import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.storage.AbstractFeatureStorage;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.storage.FeatureStorage;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.storage.FeatureStorageRecord;
import com.zenlabex.android.nc7000_3a_fs.uafhandler.FeatureListProvider;
import com.zenlabex.android.nc7000_3a_fs.sdk.faceprintapi.FSFaceprintInfo;
import com.zenlabex.android.nc7000_3a_fs.sdk.featureapi.FSFeatureInfo;
import com.zenlabex.android.nc7000_3a_fs.utils.Base64;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import jp.melvono.NeoFaceGLiteTest.NeoFaceWrapper;

public final class FeatureInfoFactory extends FeatureListProvider
{

     @Override
     public final FSFeatureInfo toFeatureInfo(Context context, FeatureStorageRecord record, long flags)
     {
         FSFeatureInfo itemInfo = new FSFaceprintInfo();
         itemInfo.featureID = record.featureID;
         itemInfo.displayName = record.name;
         itemInfo.feature = decodeFeature(context, record, flags); // returns null on error
         return itemInfo;
     }

     @Override
     public final String getStorageFileName()
     {
         return "3a_fsfc";
     }

     @Override
     public final AbstractFeatureStorage getStorage()
     {
         return new FeatureStorage();
     }

     /**
      * Flags 0 or 2 return null without reading the feature. Flags 1 returns the URL-safe,
      * unpadded Base64 decode. Flags 3 has both bits set, so the feature is decoded and then
      * passed to the native call.
      */
     private static byte[] decodeFeature(Context context, FeatureStorageRecord record, long flags) {
         byte[] featureData = null;
         if (((flags & 1L) != 0) &&
             ((flags & 2L) != 0)) {
             // both flag bits set: the stored feature is passed through the native library
             try {
                 NeoFaceWrapper neoFaceWrapper = NeoFaceWrapper.getInstance();
                 AssetManager assetMgr = context.getAssets();
                 byte[] decodedBytes = Base64.decodeBase64URLSafeNoPaddingString(record.feature);
                 // The JNI call gets direct buffers in native byte order. If the decoded feature
                 // is longer than 2000 bytes, put throws, and the catch leaves the result null.
                 ByteBuffer inBuffer = ByteBuffer.allocateDirect(2000);
                 ByteBuffer outBuffer = ByteBuffer.allocateDirect(2000);
                 inBuffer.order(ByteOrder.nativeOrder());
                 inBuffer.put(decodedBytes, 0, decodedBytes.length);
                 outBuffer.order(ByteOrder.nativeOrder());
                 outBuffer.clear();
                 // Output is copied only when the native call returns 1. The copy takes the
                 // buffer's whole 2000-byte capacity, starting from position 0 after the rewind.
                 if (neoFaceWrapper.JNIFunction92(context, assetMgr, inBuffer, outBuffer) == 1) {
                     featureData = new byte[outBuffer.capacity()];
                     outBuffer.rewind();
                     outBuffer.get(featureData);
                 }
                 inBuffer.clear();
                 outBuffer.clear();
             } catch (Exception ex) {
                 // ignore it
             }
         } else if ((flags & 1L) != 0) {
             // only the first flag bit set: return the stored feature decoded
             try {
                 featureData = Base64.decodeBase64URLSafeNoPaddingString(record.feature);
             } catch (IOException ignore) {
                 // featureData stays null
             }
         }
         return featureData;
     }

}
