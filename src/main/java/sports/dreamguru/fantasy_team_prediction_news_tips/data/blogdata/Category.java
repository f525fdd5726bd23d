/*
 * Gson reads each label's term and ignores other keys.
 */
package sports.dreamguru.fantasy_team_prediction_news_tips.data.blogdata;

/**
 * A label: {"term": "Cricket"}.
 */
public class Category {
    private String term;

    public String getTerm() {
        return term;
    }
}
