/*
 * Lists a match's teams inside the detail screen and gates locked teams behind rewarded ads.
 * initViews builds the adapter over the shared teams list, renders optional HTML news above and
 * below, and loads the "teams" argument. initData then installs TeamClickHandler. selectedIndex
 * carries the tapped row through the asynchronous ad callbacks, which call the static helpers and
 * enableTeam. openTeamActivity finally starts TeamActivity with the chosen team. The host must be
 * DetailActivity, since several methods cast to it.
 */
package app.team.list;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.ads.HtmlImageGetter;
import app.databinding.RecyclerBaseBinding;
import app.ui.base.BaseFragment;

import sports.dreamguru.fantasy_team_prediction_news_tips.MyApp;
import sports.dreamguru.fantasy_team_prediction_news_tips.R;
import sports.dreamguru.fantasy_team_prediction_news_tips.data.model.PostBean;
import sports.dreamguru.fantasy_team_prediction_news_tips.view.detail.DetailActivity;
import sports.dreamguru.fantasy_team_prediction_news_tips.view.team.TeamActivity;

public class TeamListFragment extends BaseFragment {
    
    public TeamListAdapter adapter;
    public RecyclerBaseBinding binding;
    /**
     * Shared with the adapter and cleared and refilled in place, never replaced, so the adapter
     * keeps the same reference.
     */
    public ArrayList<String> teams = new ArrayList<>();
    public boolean hasExtraNews;
    public String[] extraNews;
    public String bottomNews;
    /**
     * -1 means no locked team has been tapped yet, and the ad callbacks check it before indexing
     * teams.
     */
    public int selectedIndex = -1;
    public HtmlImageGetter imageGetter;

    /**
     * Closes the loading dialog opened by TeamClickHandler. dismissAllowingStateLoss lets this run
     * from ad callbacks even after the activity saved its state, and other errors are only logged.
     */
    public static void resetDetailAds(TeamListFragment fragment) {
        DetailActivity activity = (DetailActivity) fragment.requireActivity();
        try {
            activity.loadingDialog.dismissAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void openTeamOrToast(TeamListFragment fragment, String message) {
        // After dismissal the team opens only if the reward listener put its URL into pendingKeys
        // first. Closing the video early leaves the team locked and shows the message.
        if (fragment.selectedIndex != -1 && ((MyApp) fragment.requireActivity().getApplication()).pendingKeys.contains(fragment.teams.get(fragment.selectedIndex))) {
            fragment.openTeamActivity(fragment.selectedIndex);
        } else {
            fragment.parentListener.showToast(fragment.requireActivity(), message);
        }
    }

    /**
     * Marks the selected team unlocked in the app-wide pendingKeys set, which outlives this
     * fragment. It then rebinds just that row so its badge turns to enabled.
     */
    public final void enableTeam(String message) {
        if (this.selectedIndex != -1) {
            ((MyApp) this.requireActivity().getApplication()).pendingKeys.add(this.teams.get(this.selectedIndex));
            this.parentListener.showToast(this.requireActivity(), message);
            this.adapter.notifyItemRangeChanged(this.selectedIndex, 1);
        }

    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_team_list, container, false);
        return binding.getRoot();
    }

    @Override
    public void initViews() {

        Context context = this.getContext();

        adapter = new TeamListAdapter(context, teams);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setAdapter(adapter);
        // Both news views start hidden, and setHtmlText makes a view visible only when it receives
        // content.
        binding.tvUpdate.setVisibility(View.GONE);
        binding.tvContent.setVisibility(View.GONE);
        this.imageGetter = new HtmlImageGetter(binding.tvUpdate, requireActivity());
        Bundle args = getArguments();
        if (args != null && args.containsKey("isExtraNews")) {
            hasExtraNews = args.getBoolean("isExtraNews", false);
            if (hasExtraNews){
                extraNews = args.getStringArray("extraNews");
                String bottomNewsText;
                // A single news item goes to the bottom view only. With several, the first goes to
                // the top view and the rest are joined without separators for the bottom: [a, b,
                // c] gives top "a" and bottom "bc".
                if (extraNews.length == 1){
                    bottomNewsText = extraNews[0];
                }else {
                    setHtmlText(binding.tvUpdate, extraNews[0]);
                    StringBuilder bottomNewsBuilder = new StringBuilder();
                    for (int i = 1; i < extraNews.length; i++) {
                        bottomNewsBuilder.append(extraNews[i]);
                    }
                    bottomNewsText = bottomNewsBuilder.toString();
                }

                bottomNews = bottomNewsText;
                setHtmlText(binding.tvContent, bottomNewsText);
            }

            // The teams are read only when "isExtraNews" is present; without that key the list
            // stays empty and the empty view is not shown.
            List<String> teams = args.getStringArrayList("teams");
            // An empty list shows the empty view and leaves any teams already loaded in place.
            if (teams.isEmpty()) {
                binding.emptyView.setVisibility(View.VISIBLE);
            } else {
                binding.emptyView.setVisibility(View.GONE);
                if (!this.teams.isEmpty()) {
                    // Clearing before addAll keeps repeated initViews calls from duplicating rows.
                    this.teams.clear();
                }

                this.teams.addAll(teams);
                adapter.notifyDataSetChanged();
            }
        }

    }
    
    @Override
    public void initData() {

        // Runs after initViews has created the adapter, and must happen before any row can be
        // tapped.
        adapter.clickListener = new TeamClickHandler(this);
    }



    /**
     * Uses the one image getter built in initViews for whichever view is passed, so initViews must
     * run first.
     */
    public final void setHtmlText(TextView textView, String text) {
        textView.setVisibility(View.VISIBLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            textView.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY, imageGetter, null));
        } else {
            textView.setText(Html.fromHtml(text, imageGetter, null));
        }
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Passes the post, a 1-based team name, the team URL and the news fields to TeamActivity;
     * index 2 gives the name "Team3". Any failure, such as a host that is not DetailActivity, is
     * only logged.
     */
    public final void openTeamActivity(int index) {
        try {
            PostBean item = ((DetailActivity) requireActivity()).postBean;
            Bundle bundle = new Bundle();
            bundle.putParcelable("item", item);
            bundle.putString("name", "Team" + (index + 1));
            bundle.putString("team", teams.get(index));
            bundle.putBoolean("isExtraNews",hasExtraNews);
            bundle.putString("bottomNews",bottomNews);
            parentListener.navigate(requireActivity(), TeamActivity.class, bundle, false, false);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
