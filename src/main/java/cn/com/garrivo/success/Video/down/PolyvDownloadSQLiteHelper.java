/*
 * A single process-wide SQLite helper for the download list. getInstance builds it lazily, and
 * onCreate makes the table on the first open. Every read goes through the private query, which
 * maps each row back into a PolyvDownloadInfo in insertion order. Single-row updates and deletes
 * match on vid plus bitrate. Wider selections match on vid alone, videoid or courseType.
 */
package cn.com.garrivo.success.Video.down;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The table of downloaded videos of the older screens. A row is one vid at one bit rate; sort is
 * the order in which rows were added.
 */
public class PolyvDownloadSQLiteHelper extends SQLiteOpenHelper {
    private static final String TABLE = "downloadlist";
    /**
     * Shared instance, created at most once because getInstance is synchronized.
     */
    private static PolyvDownloadSQLiteHelper instance;

    private PolyvDownloadSQLiteHelper(Context context) {
        // Database version 1 with an empty onUpgrade: raising the version number alone leaves the
        // existing table as it was.
        super(context, "downloadlist.db", null, 1);
    }

    public static synchronized PolyvDownloadSQLiteHelper getInstance(Context context) {
        if (instance == null) {
            // Keeps the application context, so the singleton does not hold on to whatever
            // Activity was passed in.
            instance = new PolyvDownloadSQLiteHelper(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // sort is an autoincrement key, so it rises with each insert and gives the insertion order
        // that query sorts by. percent and total default to 0.
        db.execSQL("create table " + TABLE + " (sort integer primary key autoincrement, vid text, bitrate integer,"
                + " duration text, filesize integer, title text, videoid text, coursetitle text, thumb text,"
                + " courseType integer, isFinshe integer, section_id text, section_title text, section_thumb text,"
                + " percent integer default 0, total integer default 0)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void insert(PolyvDownloadInfo info) {
        ContentValues cv = new ContentValues();
        cv.put("vid", info.getVid());
        cv.put("bitrate", info.getBitrate());
        cv.put("duration", info.getDuration());
        cv.put("filesize", info.getFilesize());
        cv.put("title", info.getTitle());
        cv.put("videoid", info.getVideoid());
        cv.put("coursetitle", info.getCoursetitle());
        cv.put("thumb", info.getThumb());
        cv.put("courseType", info.getCourseType());
        cv.put("isFinshe", info.getIsFinshe());
        cv.put("section_id", info.getSection_id());
        cv.put("section_title", info.getSection_title());
        cv.put("section_thumb", info.getSection_thumb());
        cv.put("percent", info.getPercent());
        cv.put("total", info.getTotal());
        // sort is not put, so the database assigns the next key. Nothing here looks for an
        // existing row with the same vid and bitrate; isAdd answers that.
        getWritableDatabase().insert(TABLE, null, cv);
    }

    /** Whether this vid is already stored at this bit rate. */
    public boolean isAdd(PolyvDownloadInfo info) {
        // The bit rate goes in as text, so 2 becomes "2", because selection arguments are strings.
        // The integer column's affinity makes it compare as a number.
        return !query("vid = ? and bitrate = ?", info.getVid(), "" + info.getBitrate()).isEmpty();
    }

    /** Whether this vid is stored at any bit rate. */
    public boolean isDownAdd(String vid) {
        return !query("vid = ?", vid).isEmpty();
    }

    public void update(PolyvDownloadInfo info, long percent, long total) {
        // Keeps the object's current finished flag and changes only the progress values.
        updateFinshe(info, percent, total, info.getIsFinshe());
    }

    public void updateFinshe(PolyvDownloadInfo info, long percent, long total, int isFinshe) {
        // The object is updated in memory as well, so callers holding it see the new values
        // without reloading.
        info.setPercent(percent);
        info.setTotal(total);
        info.setIsFinshe(isFinshe);
        ContentValues cv = new ContentValues();
        cv.put("percent", percent);
        cv.put("total", total);
        cv.put("isFinshe", isFinshe);
        // Updates every row with this vid and bit rate.
        getWritableDatabase().update(TABLE, cv, "vid = ? and bitrate = ?", new String[]{info.getVid(), "" + info.getBitrate()});
    }

    public void delete(PolyvDownloadInfo info) {
        getWritableDatabase().delete(TABLE, "vid = ? and bitrate = ?", new String[]{info.getVid(), "" + info.getBitrate()});
    }

    public void del(String vid) {
        // Removes the vid at every bit rate, unlike delete, which removes one vid and bit rate
        // pair.
        getWritableDatabase().delete(TABLE, "vid = ?", new String[]{vid});
    }

    public List<PolyvDownloadInfo> getAll() {
        // A null where clause returns every row.
        return query(null);
    }

    public List<PolyvDownloadInfo> getVideoInfo(String vid, int courseType) {
        return query("vid = ? and courseType = ?", vid, "" + courseType);
    }

    /** The videos of one course (courseType 0). */
    public List<PolyvDownloadInfo> getSuitAll(String videoid) {
        return query("videoid = ? and courseType = 0", videoid);
    }

    /** The videos of one live class (courseType 1). */
    public List<PolyvDownloadInfo> getLiveAll(String videoid) {
        return query("videoid = ? and courseType = 1", videoid);
    }

    private List<PolyvDownloadInfo> query(String where, String... args) {
        List<PolyvDownloadInfo> list = new ArrayList<>();
        // With no where clause, the arguments (an empty array from getAll) are passed as null.
        // Rows come back ordered by sort. Try-with-resources closes the cursor even if reading a
        // row throws.
        try (Cursor c = getReadableDatabase().query(TABLE, null, where, where == null ? null : args, null, null, "sort")) {
            while (c.moveToNext()) {
                PolyvDownloadInfo info = new PolyvDownloadInfo();
                // getColumnIndexOrThrow throws IllegalArgumentException when a column is absent
                // instead of returning -1.
                info.setSort(c.getInt(c.getColumnIndexOrThrow("sort")));
                info.setVid(c.getString(c.getColumnIndexOrThrow("vid")));
                info.setBitrate(c.getInt(c.getColumnIndexOrThrow("bitrate")));
                info.setDuration(c.getString(c.getColumnIndexOrThrow("duration")));
                info.setFilesize(c.getLong(c.getColumnIndexOrThrow("filesize")));
                info.setTitle(c.getString(c.getColumnIndexOrThrow("title")));
                info.setVideoid(c.getString(c.getColumnIndexOrThrow("videoid")));
                info.setCoursetitle(c.getString(c.getColumnIndexOrThrow("coursetitle")));
                info.setThumb(c.getString(c.getColumnIndexOrThrow("thumb")));
                info.setCourseType(c.getInt(c.getColumnIndexOrThrow("courseType")));
                info.setIsFinshe(c.getInt(c.getColumnIndexOrThrow("isFinshe")));
                info.setSection_id(c.getString(c.getColumnIndexOrThrow("section_id")));
                info.setSection_title(c.getString(c.getColumnIndexOrThrow("section_title")));
                info.setSection_thumb(c.getString(c.getColumnIndexOrThrow("section_thumb")));
                info.setPercent(c.getLong(c.getColumnIndexOrThrow("percent")));
                info.setTotal(c.getLong(c.getColumnIndexOrThrow("total")));
                list.add(info);
            }
        }
        return list;
    }
}
