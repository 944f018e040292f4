/*
 * Decides whether a calling package may use a given app id, delivering every outcome through a
 * ResultCallback rather than returning it. validateFacetRequest accepts at once when the app id is
 * empty, equals the package, or shares scheme, host and port with it. Otherwise an http or https
 * app id is loaded through HttpService, and the result comes back through FacetCallback to
 * validateJsonRequest. Any other scheme is rejected with status 1001. The static lastFacetId and
 * pendingRequests fields form a shared cache; when it holds the same app id, reportCachedFacet
 * answers without a load.
 */
package com.zenlabex.android.nc7000_3a_fs.client;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.common.FIDOConst;
import com.zenlabex.android.nc7000_3a_fs.common.HttpService;
import com.zenlabex.android.nc7000_3a_fs.config.FSConfig;
import com.zenlabex.android.nc7000_3a_fs.fsclient.R;
import com.zenlabex.android.nc7000_3a_fs.utils.JsonUtils;

import app.fenvotia.TrustedFacetEntry;
import app.fenvotia.TrustedFacets;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.util.List;
import java.util.Objects;

import com.google.gson.JsonParseException;

final class FacetRequestHandler {
    /**
     * Also serves as the monitor that guards the cache checks in validateFacetRequest and
     * reportCachedFacet.
     */
    private static String lastFacetId = "";
    private static List<TrustedFacetEntry> pendingRequests = null;

    /**
     * Reports status 1007 when cached entries exist, and otherwise 1001 with a message naming the
     * facet. Exceptions from resource lookup or from the callback are ignored. URI.create throws
     * IllegalArgumentException on a malformed facet name before any callback runs.
     */
    private static void reportCachedFacet(Context context, String facetName, FSConfig configuration, ResultCallback resultCallback) {

        synchronized (lastFacetId) {
            if (pendingRequests != null) {
                URI.create(facetName);
                for (TrustedFacetEntry trustedFacets : pendingRequests) {
                    // the cached entries are not checked against the facet
                }
                try {
                    resultCallback.onResult(1007, context.getResources().getString(R.string.FS_EMSG_01530, new Object[]{FIDOConst.TFL_VER_1_0.major, FIDOConst.TFL_VER_1_0.minor}));
                } catch (Exception e) {
                }

            } else {
                try{
                    String message = context.getResources().getString(R.string.FS_EMSG_01524, new Object[]{facetName});
                    resultCallback.onResult(1001, message);
                } catch (Exception e) {
                }
            }
        }
    }

    public static void validateFacetRequest(Context context, String packageName, String webAppId, FSConfig configuration, ResultCallback resultCallback) {
        // A null or empty app id, an app id equal to the package name, or a same-origin URL each
        // succeed with status 0 and no network access.
        if (webAppId == null || webAppId.isEmpty() || webAppId.equals(packageName) || isSameOriginFacet(webAppId, packageName, configuration)) {
            try {
                resultCallback.onResult(0, null);
            } catch (Exception e) {/*Do nothing*/}
            return;
        }

        // URI.create throws IllegalArgumentException on a malformed app id, and that exception
        // propagates to the caller.
        URI facetUri = URI.create(webAppId);
        String scheme = facetUri.getScheme();
        if (isAllowedScheme(scheme, configuration.mCommon.mStrictFacetidAuth)) {
            synchronized (lastFacetId) {
                // A cache hit needs both the same app id as lastFacetId and a non-null entry list.
                // packageName is passed on as the facet name.
                if (webAppId.equals(lastFacetId) && pendingRequests != null) {
                    reportCachedFacet(context, packageName, configuration, resultCallback);
                    return;
                }
            }

            // The callback receives packageName as its origin, and the load's result is handled by
            // FacetCallback rather than here.
            new HttpService().load(context, webAppId, new FacetCallback(resultCallback, context, packageName, webAppId, configuration));
        } else {
            try {
                    resultCallback.onResult(1001, context.getResources().getString(R.string.FS_EMSG_01523, webAppId, packageName));
            } catch (Exception e) {/*Do nothing*/}
        }
    }

    /**
     * Parses the loaded text as TrustedFacets, and a JsonParseException reports 1000 with the raw
     * text. A successful parse is reported with status 4002, also carrying the text.
     */
    public static void validateJsonRequest(Context context, String request, String packageName, String webAppId, FSConfig configuration, ResultCallback resultCallback) {
        try {
            Objects.requireNonNull(JsonUtils.fromJson(request, TrustedFacets.class));
        } catch (JsonParseException e) {
            resultCallback.onResult(1000, context.getResources().getString(R.string.FS_EMSG_01532, request));
            return;
        }

        try {
            resultCallback.onResult(4002,context.getResources().getString(R.string.FS_EMSG_04004, request));
        } catch (Exception e) {
        }
    }

    /**
     * Both strings must parse as URLs; a MalformedURLException, as a bare package name gives,
     * yields false. Only the caller's scheme is tested for being allowed. A missing port falls
     * back to the scheme default, so an https URL with no port and the same host with port 443
     * compare equal. A different scheme, host or port does not.
     */
    private static boolean isSameOriginFacet(String appId, String callerAppId, FSConfig configuration) {
        try {
            URL app = new URL(appId);
            URL call_app = new URL(callerAppId);
            if (isAllowedScheme(call_app.getProtocol(), configuration.mCommon.mStrictFacetidAuth)) {
                int app_port;
                int call_app_port;
                if (app.getPort() == -1) {
                    app_port = app.getDefaultPort();
                } else {
                    app_port = app.getPort();
                }

                if (call_app.getPort() == -1) {
                    call_app_port = call_app.getDefaultPort();
                } else {
                    call_app_port = call_app.getPort();
                }

                if (!app.getProtocol().equals(call_app.getProtocol()) ||
                        !app.getHost().equals(call_app.getHost()) ||
                        app_port != call_app_port) {
                    return false;
                }
                return true;
            }

            return false;
        } catch (MalformedURLException e) {
            return false;
        }
    }

    /**
     * Strict mode accepts only https, and non-strict mode accepts http or https. A null scheme is
     * rejected in both modes.
     */
    private static boolean isAllowedScheme(String scheme, boolean strict) {
        boolean isHttps = "https".equals(scheme);
        boolean isHttp = "http".equals(scheme);
        if (strict) {
            if (!isHttps || isHttp) {
                return false;
            }
            return true;
        }
        return isHttps || isHttp;
    }
}
