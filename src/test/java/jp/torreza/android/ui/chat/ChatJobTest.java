/*
 * Takes a signed-in user from the rates tab's chat button to the BTC room and checks every step
 * against the in-process server: the seeded message shows, a post is stored under the user's
 * nickname after the guideline is accepted, and a report is counted. The server is seeded before
 * sign-in so the room already holds a message when it opens.
 */
package jp.torreza.android.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

import jp.torreza.android.AppDriver;
import jp.torreza.android.R;
import jp.torreza.android.ui.chat.room.ChatRoomFragment;
import jp.torreza.android.ui.chat.room.view.ReportDialogFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The chat list opens a room; the room shows, posts and reports messages on the server. */
@RunWith(RobolectricTestRunner.class)
public class ChatJobTest {
    /**
     * JUnit creates a new instance for each test, so each test gets a fresh driver.
     */
    private final AppDriver driver = new AppDriver();

    /**
     * Closes the driver after every test, even one that fails.
     */
    @After
    public void close() {
        driver.close();
    }



    @Test
    public void roomShowsPostsAndReportsMessages() {
        // Seeds another user's message in the BTC room; it is the message later shown and
        // reported.
        driver.server.postChatAs("satoshi", "btc", "hello from btc room");
        driver.server.createUser("chat@example.com", "Passw0rd!", true);
        // The nickname is what the server records for this user's posts, as the message list check
        // below expects.
        driver.server.setNickname("chat@example.com", "nakamoto");
        driver.signIn("chat@example.com", "Passw0rd!");
        // Tells the activity its window has gained focus, as happens on a device.
        driver.activity.onWindowFocusChanged(true);

        // The rates tab's chat button opens the chat list: the general room, then one room per currency.
        driver.activity.getBinding().bottomNavigation.setSelectedItemId(R.id.chart);
        jp.torreza.android.ui.chart.ChartContainerFragment rates = driver.waitForScreen(jp.torreza.android.ui.chart.ChartContainerFragment.class);
        assertTrue(driver.waitFor(() -> rates.requireView().findViewById(R.id.chatButton) != null));
        // Lets pending work finish before the click.
        driver.settle();
        rates.requireView().findViewById(R.id.chatButton).performClick();
        ChatListFragment list = driver.waitForScreen(ChatListFragment.class);
        RecyclerView rooms = list.requireView().findViewById(R.id.chatListRecyclerView);
        assertTrue(driver.waitFor(() -> rooms.getChildCount() > 0));
        // The rooms' texts must include the general room's name in brackets, the form texts() is
        // compared with here.
        assertTrue(AppDriver.texts(rooms).contains("[" + driver.app.getString(R.string.chat_list_general) + "]"));
        AppDriver.row(rooms, "btc").findViewById(R.id.chatItemView).performClick();

        ChatRoomFragment room = driver.waitForScreen(ChatRoomFragment.class);
        RecyclerView messages = room.requireView().findViewById(R.id.recyclerView);
        // Polls until the seeded message appears, because the room's messages arrive from the
        // server asynchronously.
        assertTrue(driver.waitFor(() -> AppDriver.texts(messages).contains("[hello from btc room]")));

        // Posting asks once to agree to the guideline, then the message goes to the room.
        ((EditText) room.requireView().findViewById(R.id.chatEditText)).setText("gm btc");
        room.requireView().findViewById(R.id.chatPostButton).performClick();
        // The first post shows an AlertDialog asking the user to agree to the guideline; its
        // positive button agrees and lets the post go through.
        assertTrue(driver.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(driver.waitFor(() -> AppDriver.texts(messages).contains("[gm btc]")));
        // The server holds both messages in order, each prefixed with its author's name.
        assertEquals(Arrays.asList("satoshi: hello from btc room", "nakamoto: gm btc"), driver.server.chatMessages("btc"));

        // Another user's message is reported through the report dialog.
        AppDriver.row(messages, "hello from btc room").findViewById(R.id.iconShapeImageView).performClick();
        // Tapping the author's icon opens a ReportDialogFragment tagged "message". getDialog stays
        // null until the fragment builds it, so the wait covers both its creation and its showing.
        assertTrue(driver.waitFor(() -> driver.activity.getSupportFragmentManager().findFragmentByTag("message") instanceof ReportDialogFragment
                && ((ReportDialogFragment) driver.activity.getSupportFragmentManager().findFragmentByTag("message")).getDialog() != null
                && ((ReportDialogFragment) driver.activity.getSupportFragmentManager().findFragmentByTag("message")).getDialog().isShowing()));
        AlertDialog report = (AlertDialog) ((ReportDialogFragment) driver.activity.getSupportFragmentManager().findFragmentByTag("message")).getDialog();
        report.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Exactly one report must reach the server for that message.
        assertTrue(driver.waitFor(() -> driver.server.reportsOf("hello from btc room") == 1));
    }
}
