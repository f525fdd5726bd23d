/*
 * Gson target for a feed answer; feed stays null when the JSON has none.
 */
package sports.dreamguru.fantasy_team_prediction_news_tips.data.blogdata;

/**
 * A Blogger feed answer with alt=json: {"feed": {...}}.
 */
public class BloggerData {
    private Feed feed;

    public Feed getFeed() {
        return feed;
    }
}
