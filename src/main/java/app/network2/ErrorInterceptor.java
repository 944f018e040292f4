/*
 * Turns HTTP responses into the app's exceptions and reacts to some of them with side effects. A
 * 2xx response is returned after its Set-Cookie value is saved, and a 503 opens the maintenance
 * screen. A 4xx body is parsed into an AuthException, and a login-required error outside the auth
 * steps wipes the session and restarts from the tab screen, while other failures map to server or
 * unknown exceptions. It writes the same cookie store that HeaderInterceptor reads for later
 * requests.
 */
package app.network2;

import android.content.Context;
import android.content.Intent;

import errors.InvalidDataException;
import errors.NoConnectionException;
import errors.ServerException;
import errors.UnavailableException;
import errors.UnknownException;

import auth.AuthErrorCode;
import auth.AuthException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.net.ConnectException;
import java.net.UnknownHostException;

import jp.torreza.android.entity.application.screenlock.ScreenLockType;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileServerErrorResponse;
import jp.torreza.android.ui.maintenance.MaintenanceActivity;
import jp.torreza.android.ui.tab.TabActivity;

import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.ResponseBody;


import kotlin.ResultKt;

public final class ErrorInterceptor implements Interceptor {
    public final ApiClientModule client;

    public ErrorInterceptor(ApiClientModule apiClientModule) {
        this.client = apiClientModule;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        ApiClientModule apiClientModule = this.client;
        // Throws at the start of every request if the interceptor was built with a null module.
        Intrinsics.checkNotNullParameter(apiClientModule, "this$0");
        try {
            Interceptor.Chain realChain = chain;
            Response response = realChain.proceed(realChain.request());
            int code = response.code();
            AuthErrorCode authErrorCode = null;
            boolean isSuccessful = false;
            if (200 <= code && code < 300) {
                isSuccessful = true;
            }
            if (isSuccessful) {
                // Only one Set-Cookie value is read from the headers, and it is stored only on
                // success, so no cookie from an error response is saved.
                String setCookie = response.headers().get("Set-Cookie");
                if (setCookie != null) {
                    apiClientModule.cookieStore.saveCookie(setCookie, true);
                }
                return response;
            } else if (code == 503) {
                Context context = apiClientModule.context;
                Intent intent = new Intent(context, MaintenanceActivity.class);
                // NEW_TASK is needed to start an activity from a non-activity context, and
                // CLEAR_TASK discards the current back stack so the maintenance screen stands
                // alone.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                apiClientModule.context.startActivity(intent);
                // The body is never read on this path, so the response is closed before throwing
                // to release the connection.
                response.close();
                throw new UnavailableException();
            } else {
                boolean isClientError = false;
                if (400 <= code && code < 500) {
                    isClientError = true;
                }
                AuthErrorCode unknownCode = AuthErrorCode.UNKNOWN;
                if (isClientError) {
                    Object result;
                    try {
                        // A plain Moshi without the Kotlin reflection factory or ApiClientModule's
                        // custom adapters is built for every 4xx response.
                        Moshi.Builder moshiBuilder = new Moshi.Builder();
                        JsonAdapter<MobileServerErrorResponse> adapter = moshiBuilder.build().adapter(MobileServerErrorResponse.class);
                        ResponseBody body = response.body();
                        String json;
                        // string() consumes the body, so it can be read only once, and a missing
                        // body is parsed as an empty string instead.
                        if (body == null || (json = body.string()) == null) {
                            json = "";
                        }
                        result = adapter.fromJson(json);
                        if (result == null) {
                            // A null parse result is thrown here only to be caught just below, so
                            // it ends the same way as a parse error.
                            throw new AuthException("", unknownCode);
                        }
                    } catch (Throwable parseError) {
                        // Any parse failure is boxed as a Kotlin Result failure and then cleared
                        // to null, and a null errorResponse leads to InvalidDataException.
                        result = ResultKt.createFailure(parseError);
                    }
                    if (result instanceof Result.Failure) {
                        result = null;
                    }
                    MobileServerErrorResponse errorResponse = (MobileServerErrorResponse) result;
                    if (errorResponse != null) {
                        String errorType = errorResponse.body.type;
                        if (errorType == null) {
                            errorType = "";
                        }
                        AuthErrorCode[] values = AuthErrorCode.values();
                        int length = values.length;
                        int index = 0;
                        AuthErrorCode matchedCode = null;
                        while (true) {
                            if (index >= length) {
                                matchedCode = null;
                                break;
                            }
                            matchedCode = values[index];
                            index++;
                            // Linear scan over every AuthErrorCode that compares its code string
                            // with the response type; the first equal one wins, and no match falls
                            // back to UNKNOWN.
                            if (Intrinsics.areEqual(matchedCode.code, errorType)) {
                                break;
                            }
                        }
                        if (matchedCode == null) {
                            matchedCode = unknownCode;
                        }
                        String cookie = apiClientModule.cookieStore.getCookie();
                        boolean hasCookie = cookie != null && cookie.length() > 0;
                        // The session reset needs both a non-empty stored cookie and the
                        // LOGIN_REQUIRED code, and with no stored cookie nothing is reset and only
                        // the exception is thrown.
                        if (hasCookie && matchedCode == AuthErrorCode.LOGIN_REQUIRED) {
                            boolean isAuthStep = StringsKt.contains(response.request().url().encodedPath(), "sessions/sms_auth", false)
                                    | StringsKt.contains(response.request().url().encodedPath(), "sessions/two_factor_auth", false);
                            // The non-short-circuit | evaluates all three path checks, and any
                            // match skips the reset. Example: a LOGIN_REQUIRED on a path
                            // containing sessions/sms_auth leaves the session intact, while the
                            // same error on any other path clears it.
                            if (!(StringsKt.contains(response.request().url().encodedPath(), "two_factor_auth/confirm_setting", false) | isAuthStep)) {
                                // Session expired: clear the login state and restart from the tab screen
                                apiClientModule.cookieStore.clear();
                                // The screen-lock type and email flag are reset along with the
                                // cookie, so the restarted app has no lock and an unconfirmed
                                // email.
                                apiClientModule.secureConfigStore.setScreenLockType(ScreenLockType.NONE);
                                apiClientModule.userConfigStore.setEmailConfirmed(false);
                                Context context = apiClientModule.context;
                                Intent intent = new Intent(context, TabActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                apiClientModule.context.startActivity(intent);
                            }
                        }
                        String message = errorResponse.body.message;
                        if (message == null) {
                            message = "";
                        }
                        String type = errorResponse.body.type;
                        if (type == null) {
                            type = "";
                        }
                        // The code carried by the exception is looked up with the same rule as
                        // matchedCode, so the reset decision and the thrown code agree, and a null
                        // message is sent as an empty string.
                        AuthErrorCode[] values2 = AuthErrorCode.values();
                        int length2 = values2.length;
                        int index2 = 0;
                        while (true) {
                            if (index2 < length2) {
                                AuthErrorCode candidate = values2[index2];
                                index2++;
                                if (Intrinsics.areEqual(candidate.code, type)) {
                                    authErrorCode = candidate;
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                        if (authErrorCode == null) {
                            authErrorCode = unknownCode;
                        }
                        // Thrown even after a session reset, so callers still see the error.
                        throw new AuthException(message, authErrorCode);
                    }
                    throw new InvalidDataException();
                } else if (500 <= code && code < 600) {
                    response.close();
                    throw new ServerException();
                } else {
                    response.close();
                    // Any other status that reaches this point, such as 1xx or 3xx, becomes
                    // UnknownException.
                    throw new UnknownException();
                }
            }
        } catch (Throwable th) {
            // Only these two socket errors become NoConnectionException, and the exceptions thrown
            // above, timeouts and other IO failures are rethrown unchanged.
            if (th instanceof ConnectException || th instanceof UnknownHostException) {
                throw new NoConnectionException();
            }
            throw th;
        }
    }
}
