/*
 * Gson target that DetailActivity.showPost unwraps through getEntry.
 */
package sports.dreamguru.fantasy_team_prediction_news_tips.data.blogdata;

/**
 * A single Blogger post or page with alt=json: {"entry": {...}}.
 */
public class PostData {
    private Entry entry;

    public Entry getEntry() {
        return entry;
    }
}
