/*
 * Registers the app package's mapper on construction, so bindings for its layouts resolve through
 * this merged mapper.
 */
package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name (a real build generates it): the app's own
 * mapper, which brings in the base adapters' mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new sports.dreamguru.fantasy_team_prediction_news_tips.DataBinderMapperImpl());
    }
}
