/*
 * Carries out the chat screen's view-side actions: toasts, dialogs exposed as Singles, navigation,
 * opening the agreement PDF and the sign-in deep link. It works against a View and FragmentManager
 * stored by showOnView and showDialog, which ChatViewModel.attachView calls before binding its
 * streams. Until then most methods return without effect because view is null, and the dialog
 * Singles are built with a null Context. Dialogs come back as SingleCreate sources, so nothing is
 * shown until the returned Single is subscribed.
 */
package app.chat.presentation;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import app.callback.ToastUtils;
import app.callbacks2.TaggedHandler;
import app.pricealert.ShowDialogAction;
import app.repository.FeeMapper;
import app.webpage.ServerEnvironment;
import app.webpage.WebPage;

import extensions.AppExtensions;

import jp.torreza.android.TorrezaApplication;
import jp.torreza.android.R;
import jp.torreza.android.entity.application.ui.WebOptionButtonType;
import jp.torreza.android.entity.domain.exchange.chat.ChatAgreement;
import jp.torreza.android.entity.domain.exchange.chat.ChatAgreementDialogOption;
import jp.torreza.android.entity.domain.exchange.chat.ReportDialogOptions;

import org.koin.java.KoinJavaComponent;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavDeepLinkBuilder;
import androidx.navigation.Navigation;

import kotlin.ResultKt;

import java.util.Locale;

import io.reactivex.rxjava3.core.Single;

import io.reactivex.rxjava3.internal.operators.single.SingleCreate;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;

public final class ChatRouterImpl implements ChatRoomView {
    /**
     * Resolved lazily through Koin, so constructing the router needs no ServerEnvironment yet.
     */
    public final Lazy tracker;
    public FragmentManager fragment;
    public View view;

    public ChatRouterImpl() {
        this.tracker = KoinJavaComponent.inject(ServerEnvironment.class);
    }

    @Override // app.chat.presentation.ChatRoomView
    public void closeChat() {
        View view = this.view;
        if (view == null) {
            return;
        }
        // Shows the report-complete toast; ChatViewModel calls this after a reported message's
        // room-status fetch succeeds.
        Toast.makeText(view.getContext(), view.getContext().getString(R.string.chat_room_report_complete_toast), Toast.LENGTH_SHORT).show();
    }

    @Override // app.chat.presentation.ChatRoomView
    public Single<ChatAgreementDialogOption> agreementDialogOptionStream() {
        View view = this.view;
        Context context = null;
        if (view != null) {
            context = view.getContext();
        }
        // context is null when no view is attached and is handed to ShowDialogAction as is; the
        // dialog runs only on subscription.
        return new SingleCreate(new ShowDialogAction(context, 1));
    }

    @Override // app.chat.presentation.ChatRoomView
    public void clearChatInput() {
        View view = this.view;
        if (view == null) {
            return;
        }
        String title = WebPage.CHAT_GUIDELINE.getTitle();
        String url = WebPage.CHAT_GUIDELINE.getUrl();
        WebOptionButtonType webOptionButtonType = WebOptionButtonType.NONE;
        // Navigates from the attached view to the web view showing the chat guideline page, with
        // no option button.
        Navigation.findNavController(view).navigate(new ToWebViewArgs(title, url, webOptionButtonType));
    }

    @Override // app.chat.presentation.ChatRoomView
    public Single<Boolean> dataUpdatedStream() {
        View view = this.view;
        Context context = null;
        if (view != null) {
            context = view.getContext();
        }
        // Built from ChatDialogAction kind 0 with a possibly null context; ChatViewModel shows it
        // when a logged-out user presses post.
        return new SingleCreate(new ChatDialogAction(context, 0));
    }

    @Override // app.chat.presentation.ChatRoomView
    public void launchPendingIntent() throws PendingIntent.CanceledException {
        View view = this.view;
        if (view == null) {
            return;
        }
        FragmentManager fragment = this.fragment;
        if (fragment != null) {
            // Keyboard hiding needs the FragmentManager, so it is skipped when none is attached.
            AppExtensions.hideKeyboard(fragment);
        }
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "view.context");
        NavDeepLinkBuilder builder = new NavDeepLinkBuilder(context);
        builder.setGraph(R.navigation.signin);
        builder.setDestination(R.id.navigation_signin);
        // Sends a pending intent into the sign-in navigation graph at navigation_signin; send
        // throws PendingIntent.CanceledException if the intent was cancelled, which this method
        // declares.
        builder.createPendingIntent().send();
    }

    @Override // app.chat.presentation.ChatRoomView
    public Single<Pair<ReportDialogOptions, Integer>> reportOptionStream(int messageId) {
        FragmentManager fragment = this.fragment;
        if (fragment == null) {
            Single.just(null);
            throw null;
        }
        // The report dialog is created only on subscription; its result is mapped with FeeMapper
        // carrying messageId, giving the (report option, message id) pair the interface declares.
        Single singleCreate = new SingleCreate(new TaggedHandler(fragment));
        return new SingleMap(singleCreate, new FeeMapper(messageId, 2));
    }

    @Override // app.chat.presentation.ChatRoomView
    public void showAgreement(ChatAgreement chatAgreement) {
        Object result;
        String url;
        View view = this.view;
        if (view == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Locale localeDefault = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(localeDefault, "getDefault()");
        // Only the language is compared, so any Japanese locale such as ja_JP picks
        // japaneseFileUrl and every other locale the English file.
        if (Intrinsics.areEqual(localeDefault.getLanguage(), Locale.JAPANESE.getLanguage())) {
            url = chatAgreement.japaneseFileUrl;
        } else {
            url = chatAgreement.englishFileUrl;
        }
        intent.setDataAndType(Uri.parse(url), "application/pdf");
        try {
            // startActivity throws when no app can open the PDF; the failure is captured as a
            // kotlin Result failure instead of escaping.
            view.getContext().startActivity(intent);
            result = Unit.INSTANCE;
        } catch (Throwable throwable) {
            result = ResultKt.createFailure(throwable);
        }
        Throwable error = result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
        if (error == null) {
            return;
        }
        // Only a failure reaches here, and its error is shown through ToastUtils.
        ToastUtils.showToast(error, view.getContext(), 0);
    }

    @Override // app.chat.presentation.ChatRoomView
    public void showDialog(FragmentManager fragment) {
        this.fragment = fragment;
    }

    @Override // app.chat.presentation.ChatRoomView
    public void showError(Throwable throwable) {
        Toast toastMakeText;
        View view = this.view;
        if (view == null) {
            return;
        }
        Context context = view.getContext();
        String message = throwable.getMessage();
        // No toast is made while the app is not in the foreground, so errors raised in the
        // background are not shown.
        if (TorrezaApplication.foreground) {
            toastMakeText = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        } else {
            toastMakeText = null;
        }
        if (toastMakeText == null) {
            return;
        }
        toastMakeText.show();
    }

    @Override // app.chat.presentation.ChatRoomView
    public void showOnView(View view) {
        this.view = view;
    }
}
