/*
 * Same calls as BloggerApi, aimed at the second feed host: 25 recent posts, 10 posts per level, or
 * one post by URL.
 */
package app.api;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Url;

import sports.dreamguru.fantasy_team_prediction_news_tips.data.blogdata.BloggerData;
import sports.dreamguru.fantasy_team_prediction_news_tips.data.blogdata.PostData;

public interface BloggerProApi {

    @GET("https://second-feed.example/feeds/posts/default?alt=json&max-results=25")
    Observable<Response<BloggerData>> getRecentPosts();

    @GET("https://second-feed.example/feeds/posts/default/-/{level}?alt=json&max-results=10")
    Observable<Response<BloggerData>> getPostsByLevel(@Path("level") String level);

    @GET
    Observable<Response<PostData>> getPostByUrl(@Url String url);
}
