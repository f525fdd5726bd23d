/*
 * Carries one push between the messaging service, push_table and the screens that list or resend
 * it. Every field is a string, and any key a push lacks stays null. writeToParcel and the Parcel
 * constructor use the same fixed order, so a field added to one must be added at the same place in
 * the other.
 */
package sports.dreamguru.fantasy_team_prediction_news_tips.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One push message: the data keys MyNotificationActivity.sendPushNotification sends (notify_key,
 * linkId, title, body, level, deadLine, banner, pushValue, bannerValue, post_title, post_url,
 * currentTime, post_time), plus isSeen ("0" unseen, "1" seen) as push_table stores it.
 */
public class PushBean implements Parcelable {

    /**
     * isSeen is set only when a row is read back from push_table; the service leaves it null.
     */
    private String notifyKey, linkId, title, body, level, deadLine, banner, pushValue, bannerValue,
            postTitle, postUrl, currentTime, postTime, isSeen;

    public PushBean() {
    }

    /**
     * Reads in exactly the order writeToParcel writes, notifyKey first and isSeen last.
     */
    protected PushBean(Parcel in) {
        notifyKey = in.readString();
        linkId = in.readString();
        title = in.readString();
        body = in.readString();
        level = in.readString();
        deadLine = in.readString();
        banner = in.readString();
        pushValue = in.readString();
        bannerValue = in.readString();
        postTitle = in.readString();
        postUrl = in.readString();
        currentTime = in.readString();
        postTime = in.readString();
        isSeen = in.readString();
    }

    /**
     * Parcelable needs this public static CREATOR to rebuild beans and arrays from a Parcel.
     */
    public static final Creator<PushBean> CREATOR = new Creator<PushBean>() {
        @Override
        public PushBean createFromParcel(Parcel in) {
            return new PushBean(in);
        }

        @Override
        public PushBean[] newArray(int size) {
            return new PushBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(notifyKey);
        dest.writeString(linkId);
        dest.writeString(title);
        dest.writeString(body);
        dest.writeString(level);
        dest.writeString(deadLine);
        dest.writeString(banner);
        dest.writeString(pushValue);
        dest.writeString(bannerValue);
        dest.writeString(postTitle);
        dest.writeString(postUrl);
        dest.writeString(currentTime);
        dest.writeString(postTime);
        dest.writeString(isSeen);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so this returns 0.
        return 0;
    }

    /**
     * Plain accessors with no copying or checks; a setter replaces the value in place, which
     * SendClickListener relies on when it blanks and restores banner.
     */
    public String getNotifyKey() { return notifyKey; }
    public void setNotifyKey(String notifyKey) { this.notifyKey = notifyKey; }
    public String getLinkId() { return linkId; }
    public void setLinkId(String linkId) { this.linkId = linkId; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getBody() { return body; }
    public void setBody(String body) { this.body = body; }
    public String getLevel() { return level; }
    public void setLevel(String level) { this.level = level; }
    public String getDeadLine() { return deadLine; }
    public void setDeadLine(String deadLine) { this.deadLine = deadLine; }
    /**
     * banner drives the notification style: MyFirebaseMessagingService posts a plain notification
     * when it is null or empty, and SendClickListener blanks it for a send without a banner.
     */
    public String getBanner() { return banner; }
    public void setBanner(String banner) { this.banner = banner; }
    public String getPushValue() { return pushValue; }
    public void setPushValue(String pushValue) { this.pushValue = pushValue; }
    public String getBannerValue() { return bannerValue; }
    public void setBannerValue(String bannerValue) { this.bannerValue = bannerValue; }
    public String getPostTitle() { return postTitle; }
    public void setPostTitle(String postTitle) { this.postTitle = postTitle; }
    public String getPostUrl() { return postUrl; }
    public void setPostUrl(String postUrl) { this.postUrl = postUrl; }
    public String getCurrentTime() { return currentTime; }
    public void setCurrentTime(String currentTime) { this.currentTime = currentTime; }
    public String getPostTime() { return postTime; }
    public void setPostTime(String postTime) { this.postTime = postTime; }
    public String getIsSeen() { return isSeen; }
    public void setIsSeen(String isSeen) { this.isSeen = isSeen; }
}
