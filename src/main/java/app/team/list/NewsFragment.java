/*
 * Shows one news article. The "data" argument holds HTML, which is rendered into a text view with
 * inline images fetched through HtmlImageGetter and with tappable links. The base fragment calls
 * createView before initViews, which reads binding. Without a "data" argument the view stays
 * empty, and initData does nothing.
 */
package app.team.list;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.ads.HtmlImageGetter;
import app.databinding.TextBaseBinding;
import app.ui.base.BaseFragment;

import sports.dreamguru.fantasy_team_prediction_news_tips.R;

public class NewsFragment extends BaseFragment {

    public TextBaseBinding binding;
    public HtmlImageGetter imageGetter;
    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_news, container, false);
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        imageGetter = new HtmlImageGetter(binding.tvContent, requireActivity());
        Bundle args = getArguments();
        if (args != null && args.containsKey("data")){
            TextView tvContent = binding.tvContent;
            String data = args.getString("data");
            Spanned html;
            // API 24 and later take the overload with flags; older devices use the two-argument
            // form with the same legacy parsing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                html = Html.fromHtml(data, Html.FROM_HTML_MODE_LEGACY,imageGetter,null);
            }else {
                html = Html.fromHtml(data,imageGetter,null);
            }
            tvContent.setText(html);
            // Without LinkMovementMethod the anchors in the HTML are drawn but cannot be tapped.
            tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }
    @Override
    public void initData() {}

}
