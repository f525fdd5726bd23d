/*
 * _all, with id 0, stands for every bindable property at once.
 */
package sports.dreamguru.fantasy_team_prediction_news_tips;

/**
 * Ids of the bindable fields (a real build generates this class). The layouts bind no variables,
 * so only _all is here.
 */
public class BR {
    public static final int _all = 0;
}
