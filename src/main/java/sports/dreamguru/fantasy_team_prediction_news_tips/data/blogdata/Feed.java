/*
 * Gson target for the feed object: entry holds the posts in feed order and category holds the
 * labels, and either is null when absent from the JSON.
 */
package sports.dreamguru.fantasy_team_prediction_news_tips.data.blogdata;

import java.util.List;

/**
 * The feed's posts and the labels used across them.
 */
public class Feed {
    private List<Entry> entry;
    private List<Category> category;

    public List<Entry> getEntry() {
        return entry;
    }

    public List<Category> getCategory() {
        return category;
    }
}
