/*
 * Maps layout resource ids to the data-binding classes that wrap them. A static table gives each
 * of fifteen layouts a small index. getDataBinder looks up that index, checks that the root view's
 * tag names the expected layout variant, and builds the matching binding. getLayoutId works the
 * other way, turning a tag string back into a resource id. collectDependencies hands the framework
 * a further mapper to try for layouts this one does not know.
 */
package sports.dreamguru.fantasy_team_prediction_news_tips;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for a missing key, so the indexes start at 1 and 0 means a layout
   * this mapper does not handle.
   */
  public static final SparseIntArray layoutIdLookup = new SparseIntArray(15);

  static {
    // The indexes 1 to 15 here must match the case labels in getDataBinder one for one.
    layoutIdLookup.put(sports.dreamguru.fantasy_team_prediction_news_tips.R.layout.activity_detail, 1);
    layoutIdLookup.put(sports.dreamguru.fantasy_team_prediction_news_tips.R.layout.activity_home, 2);
    layoutIdLookup.put(sports.dreamguru.fantasy_team_prediction_news_tips.R.layout.activity_my_notification, 3);
    layoutIdLookup.put(sports.dreamguru.fantasy_team_prediction_news_tips.R.layout.activity_notification_list, 4);
    layoutIdLookup.put(sports.dreamguru.fantasy_team_prediction_news_tips.R.layout.activity_notification_settings, 5);
    layoutIdLookup.put(R.layout.activity_page_view, 6);
    layoutIdLookup.put(R.layout.activity_settings, 7);
    layoutIdLookup.put(R.layout.activity_splash, 8);
    layoutIdLookup.put(R.layout.activity_team, 9);
    layoutIdLookup.put(R.layout.activity_web_view, 10);
    layoutIdLookup.put(R.layout.fragment_news, 11);
    layoutIdLookup.put(R.layout.fragment_team_list, 12);
    layoutIdLookup.put(R.layout.list_view, 13);
    layoutIdLookup.put(R.layout.menu_top, 14);
    layoutIdLookup.put(R.layout.tab_view, 15);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The framework also consults this library mapper when this one has no binding for a layout.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_team gives 9, while an id missing from the table gives 0 and
    // ends at the null return.
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag on the inflated root, such as "layout/activity_team_0", says which layout variant
      // the view came from. A known layout whose view has no tag throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Binding class names do not follow the layout names, so each case pairs one layout with one
      // class only through its index.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/activity_detail_0".equals(tag)) {
            return new app.databinding.TabbedPagerBindingImpl(component, view);
          }
          // A tag for another layout or variant fails loudly rather than producing a binding of
          // the wrong class.
          throw new IllegalArgumentException("The tag for activity_detail is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_home_0".equals(tag)) {
            return new app.databinding.RecyclerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_my_notification_0".equals(tag)) {
            return new app.databinding.NotificationFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_notification is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_notification_list_0".equals(tag)) {
            return new app.databinding.RecyclerSwipeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification_list is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_notification_settings_0".equals(tag)) {
            return new app.databinding.PriorityOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification_settings is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_page_view_0".equals(tag)) {
            return new app.databinding.NewsDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_page_view is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new app.databinding.AboutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new app.databinding.ScoreBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/activity_team_0".equals(tag)) {
            return new app.databinding.ProTeamItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_team is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new app.databinding.WebViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/fragment_news_0".equals(tag)) {
            return new app.databinding.TextContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/fragment_team_list_0".equals(tag)) {
            return new app.databinding.RecyclerEmptyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_team_list is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/list_view_0".equals(tag)) {
            return new app.databinding.MatchCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_view is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/menu_top_0".equals(tag)) {
            return new app.databinding.MenuTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_top is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/tab_view_0".equals(tag)) {
            return new app.databinding.SingleTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tab_view is invalid. Received: " + tag);
        }
      }
    }
    // null tells the caller that this mapper has no binding for the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so even a known layout whose first view is tagged ends at the
      // null return.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A tag reads "layout/NAME_0"; only the layouts listed above are known.
    try {
      // Example: "layout/activity_team_0" becomes "activity_team", which is the text after the
      // 7-character "layout/" prefix and before the last underscore. Reflection then reads the
      // static R.layout field of that name.
      int id = R.layout.class.getField(tag.substring(7, tag.lastIndexOf('_'))).getInt(null);
      // A real layout that is missing from the table still gives 0.
      return layoutIdLookup.get(id) > 0 ? id : 0;
    } catch (Exception e) {
      // A null tag, a tag too short to cut, or a name with no R.layout field all give 0.
      return 0;
    }
  }

  /**
   * Any id other than BR._all gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The layouts bind no variables, so BR holds only _all.
    return localId == BR._all ? "_all" : null;
  }
}
