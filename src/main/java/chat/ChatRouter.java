/*
 * Navigation contract for the chat screens: attach a view, then open a chat room or the guideline
 * page.
 */
package chat;

import android.view.View;

public interface ChatRouter {
    void attachView(View view);

    void openChatRoom(String chatTitle, String chatCurrencyType);

    void openChatGuideline();
}
