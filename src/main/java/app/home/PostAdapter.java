/*
 * Fills match cards from a list of PostBean rows. onBindViewHolder counts the post's image URLs by
 * team kind, splits the title into two team names and a match name, and picks team icons through
 * resolveIconRes and a background color by sport. It then shows either a live countdown or the
 * post date. Each holder keeps at most one CountDownTimer, cancelled on rebind and on recycle so
 * an old countdown never runs on a reused card. Taps and long presses on a card go to listener,
 * which must be set before any card is tapped.
 */
package app.home;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.MatchCardBinding;
import app.util.AppUtils;

import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

import sports.dreamguru.fantasy_team_prediction_news_tips.R;
import sports.dreamguru.fantasy_team_prediction_news_tips.data.model.PostBean;

/**
 * Binds PostBean rows into post cards. Clicks reach the listener through onPostClick.
 */
public class PostAdapter extends RecyclerView.Adapter {
    /**
     * The caller's list is kept by reference and read by position; getItemCount follows its size.
     */
    public List<PostBean> beans;
    public LayoutInflater inflater;
    /**
     * PostViewHolder calls this without a null check, so it has to be assigned before the list can
     * be tapped.
     */
    public PostClickListener listener;
    public Context context;

    public PostAdapter(Context context, List<PostBean> beans) {
        this.beans = beans;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Created once from the first parent's context and reused for every later card.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        MatchCardBinding binding = DataBindingUtil.inflate(inflater, R.layout.list_view, parent, false);
        return new PostViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PostViewHolder postViewHolder = (PostViewHolder) holder;
        final PostBean bean = beans.get(position);
        // Each URL counts once, tested case-insensitively in order: "proteam" first, then
        // "glteam", and anything else as SL. URLs ending in ProTeam1.png, glteam2.png and x.png
        // give counts of 1, 1 and 1; a URL holding both words counts only as prime.
        int primeCount = 0, glCount = 0, slCount = 0;
        for (String imgUrl : bean.getImgUrl()) {
            if(imgUrl.toLowerCase().contains("proteam")){
                primeCount = primeCount + 1;
            }else if (imgUrl.toLowerCase().contains("glteam")){
                glCount = glCount + 1;
            }else {
                slCount = slCount + 1;
            }
        }
        // Each label is set visible or gone on every bind, since a rebound card may still carry
        // the state of an earlier post.
        if(primeCount > 0){
            postViewHolder.binding.primeTeamText.setVisibility(View.VISIBLE);
            postViewHolder.binding.primeTeamText.setText(context.getString(R.string.prime_team, Integer.valueOf(primeCount)));
        }else {
            postViewHolder.binding.primeTeamText.setVisibility(View.GONE);
        }

        if(glCount > 0){
            postViewHolder.binding.glTeamText.setVisibility(View.VISIBLE);
            postViewHolder.binding.glTeamText.setText(context.getString(R.string.gl_team, Integer.valueOf(glCount)));
        }else {
            postViewHolder.binding.glTeamText.setVisibility(View.GONE);
        }

        if(slCount > 0){
            postViewHolder.binding.slTeamText.setVisibility(View.VISIBLE);
            postViewHolder.binding.slTeamText.setText(context.getString(R.string.sl_team, Integer.valueOf(slCount)));
        }else {
            postViewHolder.binding.slTeamText.setVisibility(View.GONE);
        }

        // The title is read as teams, a pipe, then the match name. "India vs Australia|Final"
        // gives teams "India " and " Australia" (spaces kept, "vs" matched in any case) and match
        // "Final". A title without a pipe or a "vs" throws on the array index and falls to the
        // outer catch, which shows the raw title.
        String title = bean.getTitle();
        String[] tokens;
        String matchName;
        try {
            tokens = title.split("\\|");
            String[] teams = tokens[0].split("(?i)vs");
            matchName = tokens[1];
            // A "~" in the match name marks a series part. The name is split on the team_split
            // string resource: the first part stays the match name and the second fills
            // splitTeamText in place of the vs label.
            if (matchName.contains("~")) {
                String[] separated = matchName.split(context.getString(R.string.team_split));
                matchName = separated[0];
                String seriesName = separated[1];
                postViewHolder.binding.vsLabel.setVisibility(View.GONE);
                postViewHolder.binding.splitLabel.setVisibility(View.VISIBLE);
                postViewHolder.binding.splitTeamText.setText(seriesName);
            } else {
                postViewHolder.binding.vsLabel.setVisibility(View.VISIBLE);
                postViewHolder.binding.splitLabel.setVisibility(View.GONE);
            }
            // Icon errors are caught here, so a failed lookup only leaves the images unset while
            // colors and names are still applied.
            try {
                int team1Icon = this.resolveIconRes(beans.get(position).getLevel(), teams[0]);
                int team2Icon = this.resolveIconRes(beans.get(position).getLevel(), teams[1]);
                Picasso.get().load(team1Icon).into(postViewHolder.binding.team1Image, null);
                Picasso.get().load(team2Icon).into(postViewHolder.binding.team2Image, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
            int bgColor;
            // The color depends only on the sport; NBA and any unknown level fall back to Alfa1,
            // the cricket color.
            switch (beans.get(position).getLevel()) {
                case "Cricket":
                    bgColor = R.color.colorAccentAlfa1;
                    break;
                case "Football":
                    bgColor = R.color.colorAccentAlfa2;
                    break;
                case "Kabaddi":
                    bgColor = R.color.colorAccentAlfa3;
                    break;
                case "Hockey":
                    bgColor = R.color.colorAccentAlfa4;
                    break;
                default:
                    bgColor = R.color.colorAccentAlfa1;
            }
            postViewHolder.binding.team1Color.setBackgroundColor(context.getResources().getColor(bgColor));
            postViewHolder.binding.team2Color.setBackgroundColor(context.getResources().getColor(bgColor));
            postViewHolder.binding.titleText.setText(matchName);
            postViewHolder.binding.team1Text.setText(teams[0]);
            postViewHolder.binding.team2Text.setText(teams[1]);
        } catch (Exception e) {
            postViewHolder.binding.titleText.setText(bean.getTitle());
        }
        try {
            // The deadline is epoch milliseconds held as a string. Any earlier timer on this
            // holder is cancelled first, so two countdowns never write to the same card.
            if (bean.getDeadLine() != null) {
                if (postViewHolder.timer != null) {
                    postViewHolder.timer.cancel();
                }
                // For a deadline 90 000 ms ahead, a PostDeadlineTimer is built from 90 000, 1000,
                // this holder and the bean, and started. A deadline that has passed is shown once
                // as a formatted time instead.
                if (Long.parseLong(bean.getDeadLine()) > System.currentTimeMillis()) {
                    postViewHolder.binding.deadlineText.setTextColor(context.getResources().getColor(R.color.colorActive));
                    long remainingMillis = Long.parseLong(bean.getDeadLine()) - System.currentTimeMillis();
                    postViewHolder.timer = new PostDeadlineTimer(PostAdapter.this, remainingMillis, 1000, postViewHolder, bean).start();
                } else {
                    postViewHolder.binding.deadlineText.setText("\uD83D\uDD52 " + AppUtils.formatTime(Long.valueOf(bean.getDeadLine())));
                }
            } else {
                // Without a deadline, the post time is read as an ISO timestamp. Only the part
                // before "T" is kept, parsed as yyyy-MM-dd and shown as MMM dd, yyyy. If parsing
                // fails, the unformatted date part is shown.
                String formattedPostTime = bean.getPostTime().split("T")[0];
                SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
                SimpleDateFormat outputFormat = new SimpleDateFormat("MMM dd, yyyy");
                try {
                    formattedPostTime = outputFormat.format(inputFormat.parse(formattedPostTime));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                postViewHolder.binding.deadlineText.setText("\uD83D\uDD52 " + formattedPostTime);
                postViewHolder.binding.deadlineText.setTextColor(context.getResources().getColor(R.color.colorDead));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    /**
     * Stops the card's countdown when its view is handed back for reuse.
     */
    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        if (((PostViewHolder) holder).timer != null) {
            ((PostViewHolder) holder).timer.cancel();
        }
    }

    /**
     * Every position is its own view type, so RecyclerView only reuses a holder for the position
     * it was created for.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class PostViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        public MatchCardBinding binding;
        public CountDownTimer timer;

        public PostViewHolder(MatchCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.cardView.setOnClickListener(this);
            this.binding.cardView.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition is passed on unchecked, so the listener can receive NO_POSITION
            // (-1) for a tap made while an update is pending.
            listener.onPostClick(view, getAdapterPosition(), false);
        }

        @Override
        public boolean onLongClick(View view) {
            listener.onPostClick(view, getAdapterPosition(), true);
            // The long press is consumed, so the release does not also deliver onClick.
            return true;
        }

    }

    /**
     * Receives card clicks; longClick tells a long press.
     */
    public interface PostClickListener {
        void onPostClick(View v, int position, boolean longClick);
    }

    // Team-specific drawable if one exists, otherwise the sport's generic icon
    public final int resolveIconRes(String level, String name) {
        // Only the text before the first hyphen is used, trimmed and lower-cased into a drawable
        // name, so " Australia" looks up ic_australia. getIdentifier returns 0 when no such
        // drawable exists, and that selects the sport icon below.
        if (name.contains("-")) {
            name = name.split("\\-")[0];
        }
        int icon = context.getResources().getIdentifier(String.format("ic_%s", name.toLowerCase().trim()), "drawable", context.getPackageName());
        if (icon != 0) {
            return icon;
        }
        switch (level) {
            case "Cricket":
                icon = R.drawable.cricket;
                break;
            case "Football":
                icon = R.drawable.football;
                break;
            case "Kabaddi":
                icon = R.drawable.kabaddi;
                break;
            case "Hockey":
                icon = R.drawable.hockey;
                break;
            case "NBA":
                icon = R.drawable.nba;
                break;
            default:
                icon = R.drawable.cricket;
                break;
        }
        return icon;
    }
}
