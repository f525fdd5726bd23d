package app.api;

import f.a.d_2;

import j.a0;
import j.i0.f_2;
import j.i0.s;
import j.i0.y;

import sports.dreamguru.fantasy_team_prediction_news_tips.data.blogdata.BloggerData;
import sports.dreamguru.fantasy_team_prediction_news_tips.data.blogdata.PostData;

/**
 * Same endpoints as BloggerApi, but against the second feed. Limits are 25 recent posts and 10 per
 * level.
 */
public interface BloggerProApi {

    @f_2("https://second-feed.example/feeds/posts/default?alt=json&max-results=25")
    d_2<a0<BloggerData>> getRecentPosts();

    @f_2("https://second-feed.example/feeds/posts/default/-/{level}?alt=json&max-results=10")
    d_2<a0<BloggerData>> getPostsByLevel(@s("level") String level);

    @f_2
    d_2<a0<PostData>> getPostByUrl(@y String url);
}
