package com.zenlabex.android.nc7000_3a_fs.common;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

/**
 * Build Facet ID.
 * The Facet ID describes the application that invokes the FS Now API calls.
 */
public class FacetID extends Token {

    /**
     * Build Facet ID from application information.
     *
     * @param context Context for invoking the FS Now API.
     * @return Facet ID or null, if can't generate it.
     */
    public static String buildFacetID(Context context) {
        // A new instance is made on every call, so the Token cache is skipped and the calling uid
        // is looked up each time.
        FacetID builder = new FacetID();
        return builder.buildToken(context);
    }

    @Override
    public String buildToken(Context context) {
        try {
            // The package is found from the Binder caller's uid. Outside an incoming Binder call
            // this is this process's own uid.
            String packageName = context.getPackageManager().getNameForUid(Binder.getCallingUid());
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            // Only the first signing certificate is used, even when the package has several
            // signers.
            byte[] cert = packageInfo.signatures[0].toByteArray();
            InputStream input = new ByteArrayInputStream(cert);
            CertificateFactory factory = CertificateFactory.getInstance("X509");
            X509Certificate x509 = (X509Certificate) factory.generateCertificate(input);
            MessageDigest md = MessageDigest.getInstance("SHA1");
            // The digest covers the whole encoded certificate. SHA-1 gives 20 bytes, which is 27
            // Base64 characters without padding.
            byte[] publicKey = md.digest(x509.getEncoded());
            return "android:apk-key-hash:" +
                    Base64.encodeToString(publicKey, Base64.NO_PADDING | Base64.NO_WRAP);
        } catch (PackageManager.NameNotFoundException
                | NoSuchAlgorithmException
                | CertificateException e) {
            // Callers get null when the package, algorithm or certificate cannot be resolved.
            return null;
        }
    }
}
