/*
 * @SerializedName maps the JSON key "$t" onto t, which get$t returns as read.
 */
package sports.dreamguru.fantasy_team_prediction_news_tips.data.blogdata;

import com.google.gson.annotations.SerializedName;

/**
 * A Blogger text field: {"$t": "..."}.
 */
public class Text {
    @SerializedName("$t")
    private String t;

    public String get$t() {
        return t;
    }
}
