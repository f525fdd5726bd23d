/*
 * Opens the page screen with a page feed URL and waits until the title and HTML body load from the
 * test server. It then checks that the links in the body can be clicked. A second test stops the
 * server to reach the error layout, then restarts it and uses Try again to reload the page.
 */
package sports.dreamguru.fantasy_team_prediction_news_tips.view.page;

import static org.junit.Assert.*;

import android.content.Intent;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.View;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

import host.AppHost;

@RunWith(RobolectricTestRunner.class)
public class PageViewTest {

    /**
     * The URL goes into the "url" extra; the test server answers it with the privacy page.
     */
    private static final String PRIVACY = "https://www.blogger.com/feeds/1000000000000000000/pages/default/1000000000000000002";
    @Rule
    public final AppHost.Served served = new AppHost.Served();

    private PageViewActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PageViewActivity.class).putExtra("url", PRIVACY);
        return Robolectric.buildActivity(PageViewActivity.class, intent).setup().get();
    }

    @Test
    public void loadsThePageAndShowsTitleAndHtmlWithLinks() {
        PageViewActivity page = open();
        // The page loads asynchronously, so the test waits until the title has text.
        AppHost.settle(() -> page.binding.tvTitle.getText().length() > 0);
        assertEquals("Privacy Policy", page.binding.tvTitle.getText().toString());
        assertTrue(page.binding.tvContent.getText().toString().contains("We store your notification settings"));
        // The range 0 to 9999 covers the whole body, so every link span is returned.
        URLSpan[] links = ((Spanned) page.binding.tvContent.getText()).getSpans(0, 9999, URLSpan.class);
        assertEquals("mailto:help@support.example", links[0].getURL());
        assertTrue(page.binding.tvContent.getMovementMethod() instanceof LinkMovementMethod);
        assertEquals(View.VISIBLE, page.binding.tvContent.getVisibility());
        assertEquals(View.GONE, page.binding.errorLayout.getVisibility());
    }

    @Test
    public void serverDownShowsErrorLayoutAndTryAgainReloads() throws Exception {
        // Stopped before the activity opens, so the first load fails to connect.
        served.server.stop();
        PageViewActivity page = open();
        AppHost.settle(() -> page.binding.errorLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, page.binding.errorLayout.getVisibility());
        assertEquals(View.GONE, page.binding.tvContent.getVisibility());
        assertTrue(page.binding.errorLayout.errorMessage.getText().toString().startsWith("Failed to connect"));

        // Only after the restart can Try again load the page, which shows that the button fetches
        // again and does not reuse the failure.
        served.restart();
        page.binding.errorLayout.tryAgainButton.performClick();
        AppHost.settle(() -> page.binding.tvTitle.getText().length() > 0);
        assertEquals("Privacy Policy", page.binding.tvTitle.getText().toString());
        assertEquals(View.GONE, page.binding.errorLayout.getVisibility());
    }
}
