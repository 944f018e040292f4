package jp.torreza.android.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import jp.torreza.android.AppDriver;
import jp.torreza.android.R;
import jp.torreza.android.ui.chat.room.ChatRoomFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 21: the chat list opens a room that shows the room's messages from the server. */
@RunWith(RobolectricTestRunner.class)
public class ChatJobTest {
    private final AppDriver driver = new AppDriver();

    @After
    public void close() {
        driver.close();
    }

    static String texts(View v) {
        if (v instanceof TextView) {
            return "[" + ((TextView) v).getText() + "]";
        }
        StringBuilder b = new StringBuilder();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            b.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return b.toString();
    }

    @Test
    public void chatListOpensRoomWithItsMessages() {
        driver.server.postChatAs("satoshi", "btc", "hello from btc room");
        driver.start();
        driver.nav().navigate(R.id.toChatListFragment);
        ChatListFragment list = driver.waitForScreen(ChatListFragment.class);
        RecyclerView rooms = list.requireView().findViewById(R.id.chatListRecyclerView);
        driver.waitFor(() -> rooms.getChildCount() > 0);
        System.out.println("ROOMS " + rooms.getChildCount() + " " + texts(rooms));
        View btc = null;
        for (int i = 0; i < rooms.getChildCount(); i++) {
            if (texts(rooms.getChildAt(i)).contains("[btc]")) btc = rooms.getChildAt(i).findViewById(R.id.chatItemView);
        }
        btc.performClick();
        ChatRoomFragment room = driver.waitForScreen(ChatRoomFragment.class);
        RecyclerView messages = room.requireView().findViewById(R.id.recyclerView);
        driver.waitFor(() -> texts(messages).contains("hello from btc room"));
        System.out.println("MESSAGES " + texts(messages));
    }
}
