/*
 * Only href is mapped; Gson skips rel and any other keys.
 */
package sports.dreamguru.fantasy_team_prediction_news_tips.data.blogdata;

/**
 * An entry link: {"rel": ..., "href": ...}.
 */
public class Link {
    private String href;

    public String getHref() {
        return href;
    }
}
