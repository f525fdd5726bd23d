/*
 * Gson target for one entry: each text field unwraps through Text.get$t, and any field or list
 * missing from the JSON stays null, so callers such as DetailActivity.showPost need title and
 * content to be present.
 */
package sports.dreamguru.fantasy_team_prediction_news_tips.data.blogdata;

import java.util.List;

/**
 * One post or page; its text fields come as {"$t": "..."}.
 */
public class Entry {
    private Text id;
    private Text title;
    private Text content;
    private Text updated;
    private Text published;
    private List<Link> link;
    private List<Category> category;

    public Text getId() {
        return id;
    }

    public Text getTitle() {
        return title;
    }

    public Text getContent() {
        return content;
    }

    public Text getUpdated() {
        return updated;
    }

    public Text getPublished() {
        return published;
    }

    public List<Link> getLink() {
        return link;
    }

    public List<Category> getCategory() {
        return category;
    }
}
