/*
 * Stores every accepted push in one SQLite table so the notification list can read it later. The
 * messaging service writes rows through addPush and the list reads them through getPushList, both
 * on the shared object that getInstance returns. Rows keep arrival order through the autoincrement
 * id, and the newest-first query depends on that.
 */
package app.manager.ads;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import sports.dreamguru.fantasy_team_prediction_news_tips.data.model.PushBean;

/**
 * The app's SQLite store of received pushes. push_table has one text column per push data key
 * (the names the payload uses), an id in arrival order and is_seen ("0" until the notification
 * list has shown the row, then "1").
 */
public class PushDatabase extends SQLiteOpenHelper {

    public static final String TABLE = "push_table";
    /**
     * The shared helper; it is read and replaced only inside the synchronized getInstance.
     */
    public static PushDatabase instance;
    public final Context context;

    /**
     * One instance per application; a new application (as each test run starts) gets a new one.
     */
    public static synchronized PushDatabase getInstance(Context context) {
        // Keyed on the application context so the helper never holds an activity; the identity
        // check replaces the helper when a different application object asks for it.
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app)
            instance = new PushDatabase(app);
        return instance;
    }

    public PushDatabase(Context context) {
        // Version 1 of the file "push_db"; raising the number runs onUpgrade on existing installs.
        super(context, "push_db", null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT keeps ids rising even after rows are deleted, so "id DESC" in getPushList
        // means newest first.
        db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, notify_key TEXT,"
                + " linkId TEXT, title TEXT, body TEXT, level TEXT, deadLine TEXT, banner TEXT,"
                + " pushValue TEXT, bannerValue TEXT, post_title TEXT, post_url TEXT, currentTime TEXT,"
                + " post_time TEXT, is_seen TEXT DEFAULT '0')");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops every stored push and starts the table empty.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE);
        onCreate(db);
    }

    /**
     * Stores a received push as unseen and returns its row id (-1 on failure).
     */
    public long addPush(PushBean bean) {
        // A null bean field is stored as NULL and comes back as null from getPushList.
        ContentValues cv = new ContentValues();
        cv.put("notify_key", bean.getNotifyKey());
        cv.put("linkId", bean.getLinkId());
        cv.put("title", bean.getTitle());
        cv.put("body", bean.getBody());
        cv.put("level", bean.getLevel());
        cv.put("deadLine", bean.getDeadLine());
        cv.put("banner", bean.getBanner());
        cv.put("pushValue", bean.getPushValue());
        cv.put("bannerValue", bean.getBannerValue());
        cv.put("post_title", bean.getPostTitle());
        cv.put("post_url", bean.getPostUrl());
        cv.put("currentTime", bean.getCurrentTime());
        cv.put("post_time", bean.getPostTime());
        // Written even though the column has the same default, so a new row is unseen whatever the
        // schema says.
        cv.put("is_seen", "0");
        return getWritableDatabase().insert(TABLE, null, cv);
    }

    /**
     * Every stored push, newest first.
     */
    public List<PushBean> getPushList() {
        List<PushBean> list = new ArrayList<>();
        // try-with-resources closes the cursor even if a column lookup throws;
        // getColumnIndexOrThrow throws IllegalArgumentException when a column is missing, so the
        // column names here must match onCreate.
        try (Cursor c = getReadableDatabase().query(TABLE, null, null, null, null, null, "id DESC")) {
            while (c.moveToNext()) {
                PushBean bean = new PushBean();
                bean.setNotifyKey(c.getString(c.getColumnIndexOrThrow("notify_key")));
                bean.setLinkId(c.getString(c.getColumnIndexOrThrow("linkId")));
                bean.setTitle(c.getString(c.getColumnIndexOrThrow("title")));
                bean.setBody(c.getString(c.getColumnIndexOrThrow("body")));
                bean.setLevel(c.getString(c.getColumnIndexOrThrow("level")));
                bean.setDeadLine(c.getString(c.getColumnIndexOrThrow("deadLine")));
                bean.setBanner(c.getString(c.getColumnIndexOrThrow("banner")));
                bean.setPushValue(c.getString(c.getColumnIndexOrThrow("pushValue")));
                bean.setBannerValue(c.getString(c.getColumnIndexOrThrow("bannerValue")));
                bean.setPostTitle(c.getString(c.getColumnIndexOrThrow("post_title")));
                bean.setPostUrl(c.getString(c.getColumnIndexOrThrow("post_url")));
                bean.setCurrentTime(c.getString(c.getColumnIndexOrThrow("currentTime")));
                bean.setPostTime(c.getString(c.getColumnIndexOrThrow("post_time")));
                bean.setIsSeen(c.getString(c.getColumnIndexOrThrow("is_seen")));
                list.add(bean);
            }
        }
        return list;
    }
}
