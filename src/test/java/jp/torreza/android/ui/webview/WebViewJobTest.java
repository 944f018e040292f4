/*
 * Starts the app with driver.start and follows the rates tab's chat button to the chat list. There
 * it finds the row whose sub text equals the guideline link string and taps it. The web view
 * screen that opens is checked through Robolectric's WebView shadow. Its last loaded URL must be
 * the server's base URL plus ja/chats/guideline, and its toolbar title the guideline string.
 */
package jp.torreza.android.ui.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import jp.torreza.android.AppDriver;
import jp.torreza.android.R;
import jp.torreza.android.ui.chat.ChatListFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** A page of the exchange opens in the app's web view screen. */
@RunWith(RobolectricTestRunner.class)
public class WebViewJobTest {
    private final AppDriver driver = new AppDriver();

    @After
    public void close() {
        driver.close();
    }

    @Test
    public void chatGuidelineLinkOpensThePageInTheWebView() {
        driver.start();
        // The rates tab's chat button opens the chat list.
        jp.torreza.android.ui.chart.ChartContainerFragment rates = driver.waitForScreen(jp.torreza.android.ui.chart.ChartContainerFragment.class);
        // The button is clicked only after it exists in the view and pending work has settled.
        assertTrue(driver.waitFor(() -> rates.requireView().findViewById(R.id.chatButton) != null));
        driver.settle();
        rates.requireView().findViewById(R.id.chatButton).performClick();
        ChatListFragment list = driver.waitForScreen(ChatListFragment.class);
        RecyclerView rooms = list.requireView().findViewById(R.id.chatListRecyclerView);
        String link = driver.app.getString(R.string.chat_list_help_button);
        View guideline = null;
        assertTrue(driver.waitFor(() -> rooms.getChildCount() > 0));
        for (int i = 0; i < rooms.getChildCount(); i++) {
            TextView t = rooms.getChildAt(i).findViewById(R.id.subTextView);
            // contentEquals compares the String with the view's CharSequence character by
            // character, whatever its type. If no row matches, guideline stays null and the click
            // below throws, failing the test.
            if (link.contentEquals(t.getText())) {
                guideline = t;
            }
        }
        guideline.performClick();
        WebViewFragment page = driver.waitForScreen(WebViewFragment.class);
        WebView web = page.requireView().findViewById(R.id.webView);
        // The shadow records each URL the view was asked to load. The wait lasts until one has
        // been.
        assertTrue(driver.waitFor(() -> Shadows.shadowOf(web).getLastLoadedUrl() != null));
        assertEquals(driver.server.baseUrl() + "ja/chats/guideline", Shadows.shadowOf(web).getLastLoadedUrl());
        com.google.android.material.appbar.MaterialToolbar bar = page.requireView().findViewById(R.id.topAppBar);
        assertEquals(driver.app.getString(R.string.webview_chat_selection_guideline), String.valueOf(bar.getTitle()));
    }
}
