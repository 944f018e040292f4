/*
 * Builds a token that identifies the app on the other end of the current Binder call. The app's
 * first signing certificate is parsed as X.509, re-encoded to DER, hashed with SHA-1 and
 * Base64-encoded with no padding or line breaks.
 */
package com.zenlabex.android.nc7000_3a_fs.asm;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.util.Base64;

import com.zenlabex.android.nc7000_3a_fs.common.Token;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

/**
 * 呼び出し元アプリの署名証明書(DER形式)からSHA1のハッシュ値を計算して、
 * Base64(パディング・改行なし)でエンコードしたトークンを生成する。
 */
public final class CertificateHashToken  extends Token {

	/*
	 * 証明書のハッシュ値を生成する
	 */
	public final String buildToken(Context context) {

		        String certificateHashValue = null;
	        byte[] hash;
		        try{
			            // Inside an incoming Binder transaction this is the caller's uid, but
			            // outside one it is this process's own uid.
			            int uid    = Binder.getCallingUid();
			            String packageName = context.getPackageManager().getNameForUid(uid);
			            PackageInfo packageInfo =
			            		context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
			            // Only the first signature is used, so an app signed with several
			            // certificates is identified by that one alone.
			            byte[] certificateDerBuffer = packageInfo.signatures[0].toByteArray();
			            InputStream certificateStream1 = new ByteArrayInputStream( certificateDerBuffer );
			            // Parsing the raw bytes and then calling getEncoded yields the
			            // certificate's canonical DER encoding before hashing.
			            CertificateFactory cf = CertificateFactory.getInstance("X509");
				            X509Certificate cert = (X509Certificate) cf.generateCertificate(certificateStream1);
			            byte[] certificateDERData = cert.getEncoded();	 // DER形式にエンコードしたbyte配列で返却
			            MessageDigest diegest = MessageDigest.getInstance("SHA1");
						// byte配列→SHA1→Base64でエンコード
			            hash = diegest.digest(certificateDERData);
				            // A SHA-1 digest is 20 bytes, so the unpadded Base64 text is always 27
				            // characters (it would be 28 with padding).
				            certificateHashValue = Base64.encodeToString(hash, Base64.NO_PADDING|Base64.NO_WRAP);
			        }catch(PackageManager.NameNotFoundException e){
				        // Package lookup, algorithm and certificate errors all give null instead
				        // of a token, so callers must treat null as "no token".
				        return null;
				        } catch(NoSuchAlgorithmException e){
				        return null;
				        } catch(CertificateException e){
				        return null;
				        }
		        return certificateHashValue;
	    }
}
