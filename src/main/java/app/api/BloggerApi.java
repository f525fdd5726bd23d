package app.api;

import f.a.d_2;

import j.a0;
import j.i0.f_2;
import j.i0.s;
import j.i0.y;

import sports.dreamguru.fantasy_team_prediction_news_tips.data.blogdata.BloggerData;
import sports.dreamguru.fantasy_team_prediction_news_tips.data.blogdata.PostData;

/**
 * Endpoints use absolute URLs. Recent posts return up to 25 entries, and a level feed returns up
 * to 10.
 */
public interface BloggerApi {

    @f_2("https://first-feed.example/feeds/posts/default?alt=json&max-results=25")
    d_2<a0<BloggerData>> getRecentPosts();

    /**
     * The level value is placed into the feed path as a category segment.
     */
    @f_2("https://first-feed.example/feeds/posts/default/-/{level}?alt=json&max-results=10")
    d_2<a0<BloggerData>> getPostsByLevel(@s("level") String level);

    @f_2
    d_2<a0<PostData>> getPostByUrl(@y String url);
}
