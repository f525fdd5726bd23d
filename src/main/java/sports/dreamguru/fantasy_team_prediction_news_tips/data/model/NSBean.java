/*
 * A plain mutable holder with no checks: until the setters run, level is null and priority is 0,
 * which is outside the range the list uses.
 */
package sports.dreamguru.fantasy_team_prediction_news_tips.data.model;

/**
 * One row of the settings screen's level list: the level and its notification priority (1 when
 * muted, else the stored 2, 3 or 4).
 */
public class NSBean {

    private String level;
    private int priority;

    public String getLevel() { return level; }
    public void setLevel(String level) { this.level = level; }
    public int getPriority() { return priority; }
    public void setPriority(int priority) { this.priority = priority; }
}
