/*
 * Holds column and table name constants and static helpers that insert JSON-response rows keyed by
 * page and delete rows by a chosen key column. Each helper works on a caller-supplied, already
 * open SQLiteDatabase, and most take the table name as an argument rather than fixing it. Most of
 * them catch any exception and return 0, so a 0 result can mean either no matching rows or a
 * failure.
 */
package com.selrovik.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class SamsungFileTable {

    /**
     * _id and ID are distinct names, differing in case and underscore.
     */
    public static final String ID = "_id";
    public static final String id = "ID";
    // Users table name
    public static final String Login = "users";
    public static final String System = "system";
    // Users table column names
    public static final String Userid = "userid";
    public static final String Token = "token";
    public static final String InitialTableLogin = "InitialLogin";
    public static final String Role = "role";
    public static final String Password = "password";
    public static final String Timezone_offset = "timezone_offset";
    public static final String Systems = "systems";
    public static final String Status = "status";
    public static final String Createdate = "createdate";
    //count Table
    public static final String VOCID = "vocid";
    public static final String BUBBLECOUNT = "count";
    public static final String VocCount = "voccount";
    public static final String NoticeCount = "noticecount";

    public static final String OfflineImei = "offline_imei";
    public static final String OfflineImeiTitle = "imeititle";
    public static final String OfflineLogindate = "OffLineLoginDate";
    public static final String Language = "language";
    public static final String Country = "country";
    // Json Data Table
    public static final String Response_json = "response_json";
    public static final String Page = "page";
    public static final String Settings = "settings";
    // Json Data Table
    public static final String Page_Json = "page_json";
    public static final String TimeStamp = "timestamp";
    public static final String initialLoginCount = "IntialLoginCount";
    public static final String Read = "read";
    /**
     * Same column name as Read.
     */
    public static final String VocRead = "read";
    private static final String TAG = "SamsungFileTable";
    public static final String VersionCode = "version_code";

    // Json Data Table Existing sync or not

    public static Cursor getExistingSyncRecords(SQLiteDatabase db) {
        Cursor cursor = null;
        cursor = db.query(Page_Json, null, null, null, null,
                null, null);
        if (cursor != null)
            cursor.moveToFirst();
        return cursor;
    }

    /**
     * Returns the new row id, -1 when SQLiteDatabase.insert reports a failure itself, or 0 when an
     * exception escapes it.
     */
    public static long insert(SQLiteDatabase db, String result_json,
                              String page, String NoticeTable) {

        long rowcount = 0;

        try {
            rowcount = db.insert(NoticeTable, null,
                    getDbContentValues(result_json, page));
        } catch (Exception e) {
        }
        return rowcount;
    }

    /**
     * Also stores a fixed timestamp string, closes the database handle it was given so the caller
     * cannot reuse it, and returns 0 whether or not the row was written.
     */
    public static long insertPerticularRecord(SQLiteDatabase db, String resultJson, String page, String tableName) {
        try {

            ContentValues cv = new ContentValues();
            cv.put(Response_json, resultJson);
            cv.put(Page, page);
            cv.put(TimeStamp, "1455646");
            db.insert(tableName, null, cv);
            db.close();
        } catch (Exception e) {
        }
        return 0;
    }

    /**
     * A null where clause deletes every row; the count returned is 0 for an empty table or on
     * failure.
     */
    public static long deleteAllRecords(SQLiteDatabase db, String voclist) {
        int rowCount = 0;
        try {

            rowCount = db.delete(voclist, null, null);

        } catch (Exception ex) {

        }
        return rowCount;
    }

    public static long deletePerticularRecords(SQLiteDatabase db, String voclist, String page) {
        int rowCount = 0;
        try {
            // The page value is passed as a bound argument, so it is never spliced into the SQL
            // text.
            rowCount = db.delete(voclist, SamsungFileTable.Page + " = ?", new String[]{page});

        } catch (Exception ex) {

        }
        return rowCount;
    }

    public static long deleteImeiPerticularRecords(SQLiteDatabase db, String TABLE_OFFLINE, String page) {
        int rowCount = 0;
        try {
            // The page argument here holds the value matched against the imeinumber column.
            rowCount = db.delete(TABLE_OFFLINE, "imeinumber = ?", new String[]{page});

        } catch (Exception ex) {

        }
        return rowCount;
    }

    public static long deletechannelPerticularRecords(SQLiteDatabase db, String Channel_response, String page) {
        int rowCount = 0;
        try {
            rowCount = db.delete(Channel_response, "channelcode = ?", new String[]{page});

        } catch (Exception ex) {

        }
        return rowCount;
    }

    public static long deleteImeiRecords(SQLiteDatabase db, String Offline) {
        int rowCount = 0;
        String insertQuery2 = "";

        // Unlike the other deletes this one catches nothing, so a SQLException reaches the caller,
        // and it always returns 0.
        insertQuery2 = "DELETE FROM "
                + Offline;

        db.execSQL(insertQuery2);
        return rowCount;
    }

    public static long deletePerticularSettingRecords(SQLiteDatabase db, String settings, String page) {
        int rowCount = 0;
        try {
            // Matches on the country column, so the page argument carries a country value.
            rowCount = db.delete(settings, SamsungFileTable.Country + " = ?", new String[]{page});

        } catch (Exception ex) {

        }
        return rowCount;
    }

    public static long deletePerticularLoginRecords(SQLiteDatabase db, String Login, String Userid2) {
        int rowCount = 0;
        try {

            // The parameter Login hides the static Login constant, so rows are deleted from
            // whichever table the caller passes.
            rowCount = db.delete(Login, SamsungFileTable.Userid + " = ?", new String[]{Userid2});

        } catch (Exception ex) {

        }
        return rowCount;
    }

    // Values for a json data row
    private static ContentValues getDbContentValues(String result_json, String page) {

        // Only the response_json and page columns are set; other columns are left for the table to
        // fill.
        ContentValues cv = new ContentValues();

        cv.put(Response_json, result_json);
        cv.put(Page, page);

        return cv;
    }

}
