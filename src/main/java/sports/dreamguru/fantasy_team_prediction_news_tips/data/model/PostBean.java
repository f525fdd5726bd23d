/*
 * Carries a feed post between screens. It is Parcelable so it can travel as an Intent extra, as
 * DetailActivity reads "item", and Comparable so post lists sort by deadline. The Parcel
 * constructor must read exactly the fields writeToParcel writes, in the same order, with imgUrl
 * last as a string list.
 */
package sports.dreamguru.fantasy_team_prediction_news_tips.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * One feed post as the cards, the detail screen and the team screen use it. The natural order is
 * by deadline (epoch milliseconds as a string), earliest first.
 */
public class PostBean implements Parcelable, Comparable<PostBean> {

    /**
     * Any of these may be null; createPostIntent, for one, sets only linkId, url and level.
     */
    private String linkId, title, url, postTime, level, content, isSeen, deadLine;
    /**
     * Starts empty for a new bean; the Parcel constructor replaces it with the list read back.
     */
    private List<String> imgUrl = new ArrayList<>();

    public PostBean() {
    }

    protected PostBean(Parcel in) {
        linkId = in.readString();
        title = in.readString();
        url = in.readString();
        postTime = in.readString();
        level = in.readString();
        content = in.readString();
        isSeen = in.readString();
        deadLine = in.readString();
        imgUrl = in.createStringArrayList();
    }

    public static final Creator<PostBean> CREATOR = new Creator<PostBean>() {
        @Override
        public PostBean createFromParcel(Parcel in) {
            return new PostBean(in);
        }

        @Override
        public PostBean[] newArray(int size) {
            return new PostBean[size];
        }
    };

    /**
     * The field order here is the wire format; a new field must be added at the same place in the
     * Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(linkId);
        dest.writeString(title);
        dest.writeString(url);
        dest.writeString(postTime);
        dest.writeString(level);
        dest.writeString(content);
        dest.writeString(isSeen);
        dest.writeString(deadLine);
        dest.writeStringList(imgUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public int compareTo(PostBean other) {
        // Both deadlines must parse as long, otherwise NumberFormatException is thrown.
        // Long.compare avoids subtraction overflow, so "500" against "1000" is negative and the
        // earlier post sorts first.
        return Long.compare(Long.parseLong(deadLine), Long.parseLong(other.deadLine));
    }

    public String getLinkId() { return linkId; }
    public void setLinkId(String linkId) { this.linkId = linkId; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public String getPostTime() { return postTime; }
    public void setPostTime(String postTime) { this.postTime = postTime; }
    public String getLevel() { return level; }
    public void setLevel(String level) { this.level = level; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public void setIsSeen(String isSeen) { this.isSeen = isSeen; }
    public String getDeadLine() { return deadLine; }
    public void setDeadLine(String deadLine) { this.deadLine = deadLine; }
    public List<String> getImgUrl() { return imgUrl; }
    public void setImgUrl(List<String> imgUrl) { this.imgUrl = imgUrl; }
}
