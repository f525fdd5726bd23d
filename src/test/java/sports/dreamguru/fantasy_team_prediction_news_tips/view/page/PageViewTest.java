package sports.dreamguru.fantasy_team_prediction_news_tips.view.page;

import static org.junit.Assert.*;

import android.content.Intent;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.View;

import com.google.android.gms.ads.MobileAds;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

import app.ads.PushPrefs;
import feedserver.FeedServer;
import host.AppHost;

@RunWith(RobolectricTestRunner.class)
public class PageViewTest {

    private static final String PRIVACY = "https://www.blogger.com/feeds/1000000000000000000/pages/default/1000000000000000002";
    private FeedServer server;

    @Before
    public void setUp() throws Exception {
        PushPrefs.instance = null;
        MobileAds.serveAds = false;
        server = AppHost.serve();
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("feed.server");
    }

    private PageViewActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PageViewActivity.class).putExtra("url", PRIVACY);
        return Robolectric.buildActivity(PageViewActivity.class, intent).setup().get();
    }

    @Test
    public void loadsThePageAndShowsTitleAndHtmlWithLinks() {
        PageViewActivity page = open();
        AppHost.settle(() -> page.binding.tvTitle.getText().length() > 0);
        assertEquals("Privacy Policy", page.binding.tvTitle.getText().toString());
        assertTrue(page.binding.tvContent.getText().toString().contains("We store your notification settings"));
        URLSpan[] links = ((Spanned) page.binding.tvContent.getText()).getSpans(0, 9999, URLSpan.class);
        assertEquals("mailto:help@support.example", links[0].getURL());
        assertTrue(page.binding.tvContent.getMovementMethod() instanceof LinkMovementMethod);
        assertEquals(View.VISIBLE, page.binding.tvContent.getVisibility());
        assertEquals(View.GONE, page.binding.errorLayout.getVisibility());
    }

    @Test
    public void serverDownShowsErrorLayoutAndTryAgainReloads() throws Exception {
        server.stop();
        PageViewActivity page = open();
        AppHost.settle(() -> page.binding.errorLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, page.binding.errorLayout.getVisibility());
        assertEquals(View.GONE, page.binding.tvContent.getVisibility());
        assertTrue(page.binding.errorLayout.errorMessage.getText().toString().startsWith("Failed to connect"));

        server = FeedServer.start(server.port(), AppHost.FCM_KEY);
        page.binding.errorLayout.tryAgainButton.performClick();
        AppHost.settle(() -> page.binding.tvTitle.getText().length() > 0);
        assertEquals("Privacy Policy", page.binding.tvTitle.getText().toString());
        assertEquals(View.GONE, page.binding.errorLayout.getVisibility());
    }
}
