/*
 * Base activity that loads the shared PushPrefs and PushDatabase instances in onCreate and then
 * runs the subclass setup hooks. It is also the ParentListener that BaseFragment requires of its
 * host: fragments call navigate and showToast through that interface, and layouts can route back,
 * settings, bell, rate and share clicks to clickAction.
 */
package app.ui.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.PushPrefs;
import app.manager.ads.PushDatabase;
import sports.dreamguru.fantasy_team_prediction_news_tips.R;
import sports.dreamguru.fantasy_team_prediction_news_tips.view.notification.NotificationListActivity;
import sports.dreamguru.fantasy_team_prediction_news_tips.view.settings.SettingsActivity;
import app.util.AppUtils;

/**
 * Subclasses fill in the three init hooks; onCreate runs them after preferences and pushDatabase are
 * set, so the hooks can use both fields.
 */
public abstract class BaseActivity extends AppCompatActivity implements BaseFragment.ParentListener {

    public PushPrefs preferences;

    public PushDatabase pushDatabase;

    public abstract void initViews();

    public abstract void initListeners();

    public abstract void setListeners();

    // Shared click handler for the back, settings, bell, rate and share views
    public void clickAction(View v) {
        Intent intent;
        // Views whose id matches none of the five cases fall through with no action; settings and
        // bell open their screens on top of this one without finishing it.
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_settings:
                intent = new Intent(this, SettingsActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_bell:
                intent = new Intent(this, NotificationListActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_rate:
                AppUtils.rateApp(this);
                break;
            case R.id.tv_share:
                AppUtils.shareApp(this);
                break;
        }
    }

    @Override
    public void navigate(Context context, Class clazz, Bundle bundle, boolean finish, boolean newTask) {
        Intent intent = new Intent(context, clazz);
        intent.putExtras(bundle);
        if (newTask) {
            // Together these flags clear the existing task so the started activity becomes its
            // root, e.g. navigating with newTask true leaves no earlier screen to go back to.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        startActivity(intent);
        // finish runs after startActivity, so this activity closes once the next one has been
        // requested.
        if (finish) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferences = PushPrefs.getInstance(this);
        pushDatabase = PushDatabase.getInstance(this);
        // The order is fixed: initViews, then initListeners, then setListeners.
        initViews();
        initListeners();
        setListeners();
    }

    @Override
    public void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }

}
