/*
 * Retrofit interface for the first feed host. The absolute URLs override the Retrofit base URL,
 * and wrapping results in Response exposes the HTTP status instead of failing on non-2xx replies.
 */
package app.api;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Url;

import sports.dreamguru.fantasy_team_prediction_news_tips.data.blogdata.BloggerData;
import sports.dreamguru.fantasy_team_prediction_news_tips.data.blogdata.PostData;

public interface BloggerApi {

    @GET("https://first-feed.example/feeds/posts/default?alt=json&max-results=25")
    Observable<Response<BloggerData>> getRecentPosts();

    /**
     * level fills one path segment, which Retrofit URL-encodes.
     */
    @GET("https://first-feed.example/feeds/posts/default/-/{level}?alt=json&max-results=10")
    Observable<Response<BloggerData>> getPostsByLevel(@Path("level") String level);

    @GET
    Observable<Response<PostData>> getPostByUrl(@Url String url);
}
