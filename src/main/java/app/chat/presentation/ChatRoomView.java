/*
 * Lists what a presenter can ask of the chat room screen: showing and clearing UI, closing the
 * chat, launching a pending intent, and asking the user through dialogs whose answers come back as
 * Singles.
 */
package app.chat.presentation;

import android.app.PendingIntent;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import jp.torreza.android.entity.domain.exchange.chat.ChatAgreement;
import jp.torreza.android.entity.domain.exchange.chat.ChatAgreementDialogOption;
import jp.torreza.android.entity.domain.exchange.chat.ReportDialogOptions;

import kotlin.Pair;

import io.reactivex.rxjava3.core.Single;

public interface ChatRoomView {

    void closeChat();

    /**
     * Callers must handle PendingIntent.CanceledException, which this method declares.
     */
    void launchPendingIntent() throws PendingIntent.CanceledException;

    Single<Pair<ReportDialogOptions, Integer>> reportOptionStream(int position);

    void showAgreement(ChatAgreement agreement);

    Single<ChatAgreementDialogOption> agreementDialogOptionStream();

    void clearChatInput();

    Single<Boolean> dataUpdatedStream();

    void showDialog(FragmentManager childFragmentManager);

    void showError(Throwable throwable);

    void showOnView(View fragment);
}
