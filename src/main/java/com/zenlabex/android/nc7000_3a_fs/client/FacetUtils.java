/*
 * Helpers for identifying callers and presenting authenticators. getFacetId prefers an explicit
 * facet id, then a signing-certificate hash for the component's package, then a token from
 * FacetID. getTitleForAaid turns an AAID into a display title through AaidTitleMap.
 * getFidoAuthenticatorApps lists the activities that handle the FIDO UAF ASM intent, ordered by
 * ResolveInfoComparator.
 */
package com.zenlabex.android.nc7000_3a_fs.client;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.util.Base64;

import com.zenlabex.android.nc7000_3a_fs.common.FacetID;

import app.fenvotia.Upv;

import java.io.ByteArrayInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class FacetUtils {
    public List<Map<String, Object>> facetMaps;
    public List entries;
    public String title;
    public Upv metadata;

    public static String getFacetId(Context context, ComponentName componentName, String facetid) {
        if (facetid != null) {
            return facetid;
        }
        if (componentName != null) {
            String x = getApkKeyHash(context, componentName);
            if (x != null) {
                return x;
            }
        }
        return new FacetID().getToken(context);
    }

    /**
     * Builds an id made of the android:apk-key-hash: prefix followed by Base64 of the SHA-1 digest
     * of the encoded X.509 certificate. The certificate is the first signature of the first
     * package that shares the component's uid, which need not be the component's own package. It
     * returns null when the package is missing, no package shares the uid, or certificate or
     * digest setup fails, and that null sends getFacetId to its FacetID fallback.
     */
    private static String getApkKeyHash(Context context, ComponentName componentName) {
        try {
            PackageManager pm = context.getPackageManager();
            int uid = pm.getApplicationInfo(componentName.getPackageName(), PackageManager.GET_META_DATA).uid;
            String[] pkgsForUid = pm.getPackagesForUid(uid);

            if (pkgsForUid != null && pkgsForUid.length != 0) {
                PackageInfo pInfo = pm.getPackageInfo(pkgsForUid[0], PackageManager.GET_SIGNATURES);
                ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(pInfo.signatures[0].toByteArray());
                Certificate certificate = CertificateFactory.getInstance("X509").generateCertificate(byteArrayInputStream);
                byte[] cert = certificate.getEncoded();
                MessageDigest messageDigest = MessageDigest.getInstance("SHA1");
                byte[] digest = messageDigest.digest(cert);
                return "android:apk-key-hash:" + Base64.encodeToString(digest, 3);
            } else {
                return null;
            }
        } catch (PackageManager.NameNotFoundException | CertificateException | NoSuchAlgorithmException e) {
            return null;
        }
    }

    /**
     * Builds a fresh AaidTitleMap on each call and matches keys with case-sensitive equals. A null
     * or unknown AAID gives null.
     */
    public static String getTitleForAaid(Context context, String aaid){
        if(aaid==null)return null;
        AaidTitleMap map = new AaidTitleMap();
        Set<String> keys = map.keySet(); // get a set containing all the keys
        for (String key : keys) {
            String k = key;
            Integer obj = map.get(key);
            if(k.equals(aaid))return context.getString((int)obj);
        }
        return null;
    }

    /**
     * Returns the first argument that is neither null nor empty, and falls back to a FacetID token
     * when both are.
     */
    public static String firstNonEmpty(Context context, String k, String k2) {

        if (k != null && !k.isEmpty()) {
            return k;
        }
        if (k2 != null && !k2.isEmpty()) {
            return k2;
        }
        return new FacetID().getToken(context);

    }

    /**
     * MATCH_ALL asks the package manager not to filter the results. The returned list is then
     * sorted in place.
     */
    public static List<ResolveInfo> getFidoAuthenticatorApps(Context context) {
        Intent intent = new Intent("org.fidoalliance.intent.FIDO_OPERATION");
        intent.setType("application/fido.uaf_asm+json");
        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> resolveInfos = pm.queryIntentActivities(intent, PackageManager.MATCH_ALL);
        Collections.sort(resolveInfos, new ResolveInfoComparator());
        return resolveInfos;

    }

}
