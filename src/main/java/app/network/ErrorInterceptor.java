/*
 * Sends each request and turns the response into either a returned response or a typed exception.
 * A 2xx response is returned after its Set-Cookie value, if any, is saved. A 4xx body is parsed as
 * a server error whose message selects an EkycErrorType; a login-required error with a stored
 * cookie also wipes local login state and restarts the tab screen. Other statuses close the
 * response and map 503, other 5xx and the remaining codes to distinct exceptions, and connection
 * failures become NoConnectionException.
 */
package app.network;

import com.squareup.moshi.Moshi;

import android.content.Intent;

import okhttp3.Interceptor;

import java.io.IOException;
import java.net.ConnectException;
import java.net.UnknownHostException;

import app.ekyc.error.EkycErrorType;
import app.ekyc.error.EkycException;

import errors.InvalidDataException;
import errors.NoConnectionException;
import errors.ServerException;
import errors.UnavailableException;
import errors.UnknownException;

import com.squareup.moshi.JsonAdapter;

import jp.torreza.android.entity.application.screenlock.ScreenLockType;
import jp.torreza.android.interactor.datastore.webapi.front.response.FrontServerErrorResponse;
import jp.torreza.android.ui.maintenance.MaintenanceActivity;
import jp.torreza.android.ui.tab.TabActivity;

import kotlin.text.StringsKt;

import kotlin.Result;

import kotlin.ResultKt;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorInterceptor
        implements Interceptor {
    public final ApiServiceFactory owner;

    public ErrorInterceptor(final ApiServiceFactory owner) {
        this.owner = owner;
    }

    @Override
    public final Response intercept(final Interceptor.Chain chain) throws IOException {
        final ApiServiceFactory factory = this.owner;
        // The type stays UNKNOWN whenever the server message matches no EkycErrorType.
        EkycErrorType errorType = EkycErrorType.UNKNOWN;
        Intrinsics.checkNotNullParameter(factory, "this$0");
        try {
            final Interceptor.Chain realChain = chain;
            final Request request = realChain.request();
            final Response response = realChain.proceed(request);
            final int code = response.code();
            if (200 <= code && code < 300) {
                // Only one Set-Cookie value is read, and it is saved whole for
                // AcceptLanguageInterceptor to send back on later requests.
                final String s = response.headers().get("Set-Cookie");
                if (s != null) {
                    factory.cookieStore.save(s, true);
                }
                return response;
            }
            if (400 <= code && code < 500) {
                Object parsed;
                try {
                    // A plain Moshi without the factory's custom adapters parses the error body,
                    // and reading the body with string() consumes it.
                    final Moshi.Builder moshiBuilder = new Moshi.Builder();
                    final JsonAdapter adapter = moshiBuilder.build().adapter(FrontServerErrorResponse.class);
                    final ResponseBody body = response.body();
                    String json;
                    // A missing body becomes an empty string, which the parser rejects, so it ends
                    // as InvalidDataException like any unreadable body.
                    if (body == null || (json = body.string()) == null) {
                        json = "";
                    }
                    parsed = (FrontServerErrorResponse) adapter.fromJson(json);
                    if (parsed == null) {
                        throw new EkycException(errorType.getLocalizedMessage(), errorType);
                    }
                }
                catch (final Throwable t) {
                    // Every parse failure, including the null-result exception above, is wrapped
                    // as a Kotlin Result failure instead of propagating.
                    parsed = ResultKt.createFailure(t);
                }
                // A failure collapses to null here, so malformed or empty 4xx bodies throw
                // InvalidDataException rather than EkycException.
                final FrontServerErrorResponse errorResponse = (FrontServerErrorResponse) (parsed instanceof Result.Failure ? null : parsed);
                if (errorResponse == null) {
                    throw new InvalidDataException();
                }
                final String rawValue = errorResponse.message;
                Intrinsics.checkNotNullParameter(rawValue, "rawValue");
                EkycErrorType matched = null;
                final EkycErrorType[] values = EkycErrorType.values();
                // Matching is an exact comparison of the server message with each constant's
                // message field, and the first match wins.
                for (int length = values.length, i = 0; i < length; ++i) {
                    final EkycErrorType candidate = values[i];
                    if (Intrinsics.areEqual(candidate.message, rawValue)) {
                        matched = candidate;
                        break;
                    }
                }
                if (matched != null) {
                    errorType = matched;
                }
                final String value = factory.cookieStore.get();
                boolean hasCookie = false;
                // An empty cookie string counts as no cookie, so the logout below needs a
                // non-empty stored session.
                if (value != null && value.length() > 0) {
                    hasCookie = true;
                }
                // Session no longer valid: drop local login state and return to the tab screen
                if (hasCookie && errorType == EkycErrorType.LOGIN_REQUIRED && !StringsKt.contains(response.request().url().encodedPath(), "user/status", false)) {
                    // The cookie, the screen lock type and the email-confirmed flag are reset
                    // together before the tab screen opens.
                    factory.cookieStore.clear();
                    factory.secureConfigStore.setScreenLockType(ScreenLockType.NONE);
                    factory.userConfigStore.setEmailConfirmed(false);
                    final Intent intent = new Intent(factory.appContext, TabActivity.class);
                    // NEW_TASK is needed to start an activity from the application context.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    factory.appContext.startActivity(intent);
                }
                // Every 4xx body that parsed ends here with an EkycException carrying the matched
                // or UNKNOWN type, even after the logout above.
                throw new EkycException(errorType.getLocalizedMessage(), errorType);
            }
            else {
                // Responses outside 2xx and 4xx are closed before throwing, since the caller never
                // receives them.
                response.close();
                // 503 opens the maintenance screen as a new cleared task and is checked before the
                // general 5xx case.
                if (code == 503) {
                    final Intent intent2 = new Intent(factory.appContext, MaintenanceActivity.class);
                    intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    factory.appContext.startActivity(intent2);
                    throw new UnavailableException();
                }
                if (500 <= code && code < 600) {
                    throw new ServerException();
                }
                // Any remaining code, such as an unfollowed 3xx, ends as UnknownException.
                throw new UnknownException();
            }
        }
        catch (final Throwable t2) {
            // This catch also sees the exceptions thrown above and rethrows them unchanged; only
            // connect and unknown-host failures become NoConnectionException.
            if (t2 instanceof ConnectException || t2 instanceof UnknownHostException) {
                throw new NoConnectionException();
            }
            throw t2;
        }
    }
}
