/*
 * Describes two external authenticator apps, GOOGLE_AUTHENTICATOR and AUTHY, and builds explicit
 * intents that open them. Each constant's package, activity and category strings are chosen by
 * ordinal, and createIntent combines them into an intent aimed at that package and activity. The
 * Companion finds which of the two are installed by asking the package manager for a launch
 * intent.
 */
package jp.torreza.android.entity.application.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.NoWhenBranchMatchedException;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public enum OtherAppScheme {
    GOOGLE_AUTHENTICATOR,
    AUTHY;

    public static final Companion Companion = new Companion();

    public final String getCategory() {
        String category;
        // Both constants get the same launcher category. The ordinal check only rejects a constant
        // that has no branch, so a new constant throws NoWhenBranchMatchedException here until it
        // is handled.
        int i = ordinal();
        if (i != 0 && i != 1) {
            throw new NoWhenBranchMatchedException();
        }
        category = "android.intent.category.LAUNCHER";

        return category;
    }

    public static final class Companion {

        public final boolean isPackageInstalled(Context context, String packageName) {
            // An app counts as installed only if it exposes a launch intent, so an installed app
            // with no launcher activity reads as absent.
            return context.getPackageManager().getLaunchIntentForPackage(packageName) != null;
        }

        public final List<OtherAppScheme> getInstalledSchemes(Context context) {
            // A null context is rejected before any lookup. The result order is fixed,
            // GOOGLE_AUTHENTICATOR before AUTHY, and the list is empty when neither app is found.
            Intrinsics.checkNotNullParameter(context, "context");
            List<OtherAppScheme> list = new ArrayList<>();
            OtherAppScheme scheme = OtherAppScheme.GOOGLE_AUTHENTICATOR;
            if (isPackageInstalled(context, scheme.getPackageName())) {
                list.add(scheme);
            }
            OtherAppScheme scheme2 = OtherAppScheme.AUTHY;
            if (isPackageInstalled(context, scheme2.getPackageName())) {
                list.add(scheme2);
            }
            return list;
        }
    }

    public final String getActivityName() {
        String activityName;
        // The branches test ordinal values, so reordering the constants would swap the activity
        // and package each one gets.
        int i = ordinal();
        if (i == 0) {
            activityName = "com.google.android.apps.authenticator.AuthenticatorActivity";
        } else if (i == 1) {
            activityName = "com.authy.authy.activities.InitializationActivity";
        } else {
            throw new NoWhenBranchMatchedException();
        }

        return activityName;
    }

    public final String getPackageName() {
        String packageName;
        int i = ordinal();
        if (i == 0) {
            packageName = "com.google.android.apps.authenticator2";
        } else if (i == 1) {
            packageName = "com.authy.authy";
        } else {
            throw new NoWhenBranchMatchedException();
        }

        return packageName;
    }

    public final Intent createIntent(Uri uri) {
        int i = ordinal();
        Intent intent = null;
        // Only GOOGLE_AUTHENTICATOR uses the uri. A non-null uri gives a VIEW intent that carries
        // it, while a null uri leaves intent null and falls through to the plain launch below.
        // AUTHY ignores the uri entirely, and neither branch returns null.
        if (i == 0) {
            if (uri != null) {
                intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.setClassName(getPackageName(), getActivityName());
            }
            if (intent == null) {
                intent = new Intent(Intent.ACTION_MAIN);
                // The launcher category is added to the main action; the explicit class name picks the activity.
                intent.addCategory(getCategory());
                intent.setClassName(getPackageName(), getActivityName());
            }
        } else if (i == 1) {
            intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(getCategory());
            intent.setClassName(getPackageName(), getActivityName());
        } else {
            throw new NoWhenBranchMatchedException();
        }

        return intent;
    }

}
