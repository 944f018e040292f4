/*
 * Navigates away from the chat list with the Navigation component, using the view from attachView
 * to find the NavController.
 */
package chat;

import android.view.View;

import androidx.navigation.Navigation;

import app.webpage.WebPage;

import jp.torreza.android.entity.application.ui.WebOptionButtonType;

public final class ChatRouterImpl implements ChatRouter {

    /**
     * Null until attachView is called; each navigation method returns without doing anything while
     * it is null.
     */
    public View view;

    @Override
    public void attachView(View view) {
        this.view = view;
    }

    @Override
    public void openChatRoom(String chatTitle, String chatCurrencyType) {

        View view = this.view;
        if (view == null) {
            return;
        }

        // findNavController throws IllegalStateException when the view is not inside a NavHost.
        // The currency type is passed on as the currencySymbol argument.
        Navigation.findNavController(view).navigate(new ToChatRoomArgs(chatTitle, chatCurrencyType));
    }

    @Override
    public void openChatGuideline() {

        View view = this.view;
        if (view == null) {
            return;
        }

        WebPage webPage = WebPage.CHAT_SELECTION_GUIDELINE;

        Navigation.findNavController(view)
                .navigate(new ToWebViewArgs(
                        webPage.getTitle(),
                        webPage.getUrl(),
                        WebOptionButtonType.NONE
                ));

    }

}
