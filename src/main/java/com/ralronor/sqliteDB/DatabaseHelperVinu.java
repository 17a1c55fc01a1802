/*
 * Keeps data captured on the device in a local SQLite store until it is uploaded. It holds three
 * tables of text payloads, each with a date and an upload flag; a store-fixture table keyed by
 * user, store, product group and day; a log table of page hits and crashes; and a table of survey
 * answers and photos saved as JSON for each channel and survey. The constructor opens the database
 * and runs onCreate, whose CREATE TABLE IF NOT EXISTS statements add any table that is missing,
 * while onUpgrade drops all six tables and builds them again. Each group offers add,
 * read-all-cursor and delete methods, and callers must close the cursors returned. The
 * store-fixture reads reduce rows to the latest date per store code, and its delete method
 * rewrites the table so that only matched rows remain, flagged as deleted.
 */
package com.ralronor.sqliteDB;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralronor.modals.SFstoreAndLatestDate;
import com.ralronor.modals.storeFixturesDataToUpload.StoreFixtureUploadModal;
import com.ralronor.modals.surveySelvModels.QuestionPhotoModel;
import com.ralronor.modals.surveySelvModels.selvSurveyUploadModels.QuestionAnswerList;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DatabaseHelperVinu extends SQLiteOpenHelper {

    private static String TAG = "DatabaseHelper";
    /**
     * The market share, display share and display share B tables have the same layout: an
     * autoincrement ID, a text payload, a date stored as text and an is_uploaded flag stored as
     * text. Only the table names differ between them, and the payload column name differs only for
     * market share.
     */
    private static final String TABLE_NAME_MARKET_SHARE_UPLOAD = "market_save_data_table";
    private static final String COL_MS_ID_0 = "ID";
    private static final String COL_MS_OBJECT_1 = "market_share_data_object";
    private static final String COL_MS_DATA_DATE = "market_share_date";
    private static final String COL_MS_DATA_IS_UPLOADED_2 = "is_uploaded";

    private static final String TABLE_NAME_DISPLAY_SHARE_UPLOAD = "display_save_data_table";
    private static final String COL_DS_ID_0 = "ID";
    private static final String COL_DS_OBJECT_1 = "display_share_data_object";
    private static final String COL_DS_DATA_DATE = "display_share_date";
    private static final String COL_DS_DATA_IS_UPLOADED_2 = "is_uploaded";

    private static final String TABLE_NAME_DISPLAY_SHARE_B_UPLOAD = "display_selv_save_data_table";
    private static final String COL_DSB_ID_0 = "ID";
    private static final String COL_DSB_OBJECT_1 = "display_share_data_object";
    private static final String COL_DSB_DATA_DATE = "display_share_date";
    private static final String COL_DSB_DATA_IS_UPLOADED_2 = "is_uploaded";

    /**
     * Columns of the store-fixture table. addStoreFixturesData and the read methods access them by
     * position, from 0 for ID to 13 for is_deleted, so the column order in
     * createStoreFixturesUploadData must not change.
     */
    private static final String TABLE_NAME_STORE_FIXTURES = "store_fixtures_data_table";
    private static final String COL_SF_ID = "ID";
    private static final String COL_SF_USER_ID = "user_id";
    private static final String COL_SF_STORE_CODE = "store_code";
    private static final String COL_SF_PRODUCT_GROUP = "product_group";
    private static final String COL_SF_DAY_FOR_WHICH_DATA_COLLECTED = "data_day";
    private static final String COL_SF_MONTH_FOR_WHICH_DATA_COLLECTED = "data_month";
    private static final String COL_SF_YEAR_FOR_WHICH_DATA_COLLECTED = "data_year";
    private static final String COL_SF_SIGNAGE_NAME = "signage_name";
    private static final String COL_SF_SIGNAGE_CODE = "signage_code";
    private static final String COL_SF_SEE_THRU_BRAND_NAME = "see_thru_brand_name";
    private static final String COL_SF_SEE_THRU_BRAND_CODE = "see_thru_brand_code";
    private static final String COL_SF_SEE_THRU_TYPE_NAME = "see_thru_type_name";
    private static final String COL_SF_SEE_THRU_TYPE_CODE = "see_thru_type_code";
    private static final String COL_SF_IS_DELETED = "is_deleted";


    /**
     * Columns of the log table, one row per page hit or crash; every value, the date included, is
     * stored as text.
     */
    private static final String TABLE_PAGE_HITS_CRASH = "page_hits_and_crash_table";
    private static final String COL_LOG_ID = "ID";
    private static final String COL_LOG_TYPE = "log_type";
    private static final String COL_LOG_DEVICE_INFO = "device_info";
    private static final String COL_LOG_USER_ID = "user_id";
    private static final String COL_LOG_TOKEN = "token";
    private static final String COL_LOG_APK_VERSION = "apk_version";
    private static final String COL_LOG_OS_VERSION = "os_version";
    private static final String COL_LOG_DATE = "date";
    private static final String COL_LOG_PAGE = "page_ui";
    private static final String COL_LOG_CRASH_REPORT = "crash_report";

    /**
     * A single Gson instance handles the survey JSON columns. The two Type fields keep the generic
     * element types that erasure would otherwise lose, so fromJson rebuilds ArrayLists of the
     * correct model class instead of generic maps.
     */
    private Gson gson = new Gson();
    private Type questionAnswerListType = new TypeToken<ArrayList<QuestionAnswerList>>() {
    }.getType();
    private Type questionPhotoListType = new TypeToken<ArrayList<QuestionPhotoModel>>(){}.getType();

    /**
     * Offline survey table. insertOfflineSurveyData writes one row per channel and survey pair,
     * with the answers and photos held as JSON text.
     */
    private static final String TABLE_NAME_OFFLINE_SURVEY = "survey_offline_save_table";
    private static final String COL_OS_ID = "ID";
    private static final String COL_OS_CHANNEL_ID = "channel_id";
    private static final String COL_OS_SURVEY_ID = "survey_id";
    private static final String COL_OS_ANSWER_ELEMENT = "answer_element";
    private static final String COL_OS_PICTURE_ELEMENT = "picture_element";

    public DatabaseHelperVinu(Context context) {
        // The database file takes the same string as the market-share table name. Version 1 means
        // onUpgrade runs only after this number is raised.
        super(context, TABLE_NAME_MARKET_SHARE_UPLOAD, null, 1);
        // Opening the database here creates the file on first use. The explicit onCreate call that
        // follows adds any table missing from an existing file, and IF NOT EXISTS makes it do
        // nothing for tables already present.
        SQLiteDatabase db = this.getWritableDatabase();
        onCreate(db);
    }

    /**
     * Each helper issues its own CREATE TABLE IF NOT EXISTS, so the order of these calls does not
     * matter and the method can run more than once without error.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

        createMarketShareUploadData(db);

        createDisplayShareUploadData(db);

        createDisplayShareBUploadData(db);

        createStoreFixturesUploadData(db);

        createPageHitsAndCrashLogTable(db);

        createOfflineSurveySaveTable(db);
    }

    /**
     * Any version change discards every stored row, data not yet uploaded included, because the
     * tables are dropped rather than migrated.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME_MARKET_SHARE_UPLOAD);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME_DISPLAY_SHARE_UPLOAD);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME_DISPLAY_SHARE_B_UPLOAD);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME_STORE_FIXTURES);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_PAGE_HITS_CRASH);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME_OFFLINE_SURVEY);
        // onCreate runs last so that every table dropped above is created again.
        onCreate(db);
    }

    /*
    * Market Share Data Save Related start here
    * */
    private void createMarketShareUploadData(SQLiteDatabase db) {

        // With AUTOINCREMENT, SQLite never hands out the ID of a deleted row again. The date and
        // the uploaded flag are stored as text exactly as the caller passes them.
        String createTable = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME_MARKET_SHARE_UPLOAD + " (" +
                COL_MS_ID_0 + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                COL_MS_OBJECT_1 + " TEXT, " +
                COL_MS_DATA_DATE + " TEXT, " +
                COL_MS_DATA_IS_UPLOADED_2 + " TEXT" + ")";

        db.execSQL(createTable);
    }

    /**
     * Inserts one new row per call with no duplicate check, so calling it twice with the same item
     * stores two rows with different IDs.
     */
    public boolean addMarketShareData(String item, String sqlFormatDate, String isUploaded) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(COL_MS_OBJECT_1, item);
        contentValues.put(COL_MS_DATA_DATE, sqlFormatDate);
        contentValues.put(COL_MS_DATA_IS_UPLOADED_2, isUploaded);

        Log.d(TAG, "addData: Adding " + item + " to " + TABLE_NAME_MARKET_SHARE_UPLOAD);

        long result = db.insert(TABLE_NAME_MARKET_SHARE_UPLOAD, null, contentValues);

        //if data was not inserted it will return -1
        return result != -1;

    }

    /**
     * Overwrites the payload, date and flag of the row whose ID equals idToUpdate. The ID is bound
     * as a string argument, and db.update returns the number of rows changed, which is 0 when no
     * row has that ID.
     */
    public boolean updateMarketShareData(String item, String sqlFormatDate, String isUploaded, String idToUpdate) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(COL_MS_OBJECT_1, item);
        contentValues.put(COL_MS_DATA_DATE, sqlFormatDate);
        contentValues.put(COL_MS_DATA_IS_UPLOADED_2, isUploaded);

        Log.d(TAG, "updateData: Updating " + item + " to " + TABLE_NAME_MARKET_SHARE_UPLOAD);
        long result = db.update(TABLE_NAME_MARKET_SHARE_UPLOAD, contentValues, "ID=?", new String[]{String.valueOf(idToUpdate)});
        if (result != -1) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns an open cursor over all rows, with the columns ID, payload, date and is_uploaded in
     * that order; the caller must close it.
     */
    public Cursor getMarketShareTableData() {
        SQLiteDatabase db = this.getWritableDatabase();
        String query = "SELECT * FROM " + TABLE_NAME_MARKET_SHARE_UPLOAD;
        Cursor data = db.rawQuery(query, null);
        return data;
    }

    /**
     * Deletes the row with the given ID. A null ID becomes the text null through String.valueOf
     * and matches no row, and any exception from opening the database or deleting is printed and
     * returned as false.
     */
    public boolean deleteMarketShareTableRowAt(String whereRowId) {
        long result = -1;
        try {
            SQLiteDatabase db = getWritableDatabase();
            String whereClause = COL_MS_ID_0 + "=?";
            result = db.delete(TABLE_NAME_MARKET_SHARE_UPLOAD, whereClause, new String[]{String.valueOf(whereRowId)});
            return result != -1;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

    }

    /**
     * A null where clause makes db.delete remove every row. If the delete throws, result stays at
     * -1 and the method returns false.
     */
    public boolean deleteAllEntriesOfMarketShareTable() {
        long result = -1;
        boolean isDeleted = false;
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            result = db.delete(TABLE_NAME_MARKET_SHARE_UPLOAD, null, null);
        } catch (Exception e) {
            Log.d(TAG, e.toString());
        }

        if (result != -1)
            isDeleted = true;

        return isDeleted;
    }
    /*
     * Market Share Data Save Related end here
     * */

/*
    * Display Share Data Save Related start here
    * */

    private void createDisplayShareUploadData(SQLiteDatabase db) {
        // Same layout as the market-share table, with the display share column names.
        String createTable = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME_DISPLAY_SHARE_UPLOAD + " (" +
                COL_DS_ID_0 + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                COL_DS_OBJECT_1 + " TEXT, " +
                COL_DS_DATA_DATE + " TEXT, " +
                COL_DS_DATA_IS_UPLOADED_2 + " TEXT" + ")";

        db.execSQL(createTable);
    }

    /**
     * Same behavior as addMarketShareData against the display share table: one new row per call,
     * and false only when insert reports -1.
     */
    public boolean addDisplayShareData(String item, String sqlFormatDate, String isUploaded) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(COL_DS_OBJECT_1, item);
        contentValues.put(COL_DS_DATA_DATE, sqlFormatDate);
        contentValues.put(COL_DS_DATA_IS_UPLOADED_2, isUploaded);

        Log.d(TAG, "addData: Adding " + item + " to " + TABLE_NAME_DISPLAY_SHARE_UPLOAD);

        long result = db.insert(TABLE_NAME_DISPLAY_SHARE_UPLOAD, null, contentValues);

        //if data was not inserted it will return -1
        return result != -1;
    }

    /**
     * Overwrites payload, date and flag of the row whose ID equals whereRowId; the result is the
     * number of rows changed.
     */
    public boolean updateDisplayShareData(String item, String sqlFormatDate, String isUploaded, String whereRowId) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(COL_DS_OBJECT_1, item);
        contentValues.put(COL_DS_DATA_DATE, sqlFormatDate);
        contentValues.put(COL_DS_DATA_IS_UPLOADED_2, isUploaded);

        Log.d(TAG, "updateData: Updating " + item + " to " + TABLE_NAME_DISPLAY_SHARE_UPLOAD);
        long result = db.update(TABLE_NAME_DISPLAY_SHARE_UPLOAD, contentValues, "ID=?", new String[]{String.valueOf(whereRowId)});
        if (result != -1) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Open cursor over every display share row; the caller closes it.
     */
    public Cursor getDisplayShareTableData() {
        SQLiteDatabase db = this.getWritableDatabase();
        String query = "SELECT * FROM " + TABLE_NAME_DISPLAY_SHARE_UPLOAD;
        Cursor data = db.rawQuery(query, null);
        return data;
    }

    /**
     * Deletes one display share row by ID; exceptions are printed and become false.
     */
    public boolean deleteDisplayShareTableRowAt(String whereRowId) {
        long result = -1;
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            String whereClause = COL_DS_ID_0 + "=?";
            result = db.delete(TABLE_NAME_DISPLAY_SHARE_UPLOAD, whereClause, new String[]{String.valueOf(whereRowId)});
            return result != -1;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

    }

    /**
     * Empties the display share table; an exception keeps result at -1 and yields false.
     */
    public boolean deleteAllEntriesOfDisplayShareTable() {
        long result = -1;
        boolean isDeleted = false;
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            result = db.delete(TABLE_NAME_DISPLAY_SHARE_UPLOAD, null, null);
        } catch (Exception e) {
            Log.d(TAG, e.toString());
        }

        if (result != -1)
            isDeleted = true;

        return isDeleted;
    }
    /*
     * Display Share Data Save Related end here
     * */

    /*
        * Display Share B Data Save Related start here
        * */

    private void createDisplayShareBUploadData(SQLiteDatabase db) {
        // Same layout as the other two payload tables, stored under its own table name.
        String createTable = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME_DISPLAY_SHARE_B_UPLOAD + " (" +
                COL_DSB_ID_0 + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                COL_DSB_OBJECT_1 + " TEXT, " +
                COL_DSB_DATA_DATE + " TEXT, " +
                COL_DSB_DATA_IS_UPLOADED_2 + " TEXT" + ")";

        db.execSQL(createTable);
    }

    /**
     * Appends one row to the display share B table on every call, without checking for duplicates.
     */
    public boolean addDisplayShareBData(String item, String sqlFormatDate, String isUploaded) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(COL_DSB_OBJECT_1, item);
        contentValues.put(COL_DSB_DATA_DATE, sqlFormatDate);
        contentValues.put(COL_DSB_DATA_IS_UPLOADED_2, isUploaded);

        Log.d(TAG, "addData: Adding " + item + " to " + TABLE_NAME_DISPLAY_SHARE_B_UPLOAD);

        long result = db.insert(TABLE_NAME_DISPLAY_SHARE_B_UPLOAD, null, contentValues);

        //if data was not inserted it will return -1
        return result != -1;
    }

    /**
     * Updates the display share B row with the given ID; every one of the three value columns is
     * overwritten.
     */
    public boolean updateDisplayShareBData(String item, String sqlFormatDate, String isUploaded, String whereRowId) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(COL_DSB_OBJECT_1, item);
        contentValues.put(COL_DSB_DATA_DATE, sqlFormatDate);
        contentValues.put(COL_DSB_DATA_IS_UPLOADED_2, isUploaded);

        Log.d(TAG, "updateData: Updating " + item + " to " + TABLE_NAME_DISPLAY_SHARE_B_UPLOAD);
        long result = db.update(TABLE_NAME_DISPLAY_SHARE_B_UPLOAD, contentValues, "ID=?", new String[]{String.valueOf(whereRowId)});
        if (result != -1) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Open cursor over every display share B row; the caller closes it.
     */
    public Cursor getDisplayShareBTableData() {
        SQLiteDatabase db = this.getWritableDatabase();
        String query = "SELECT * FROM " + TABLE_NAME_DISPLAY_SHARE_B_UPLOAD;
        Cursor data = db.rawQuery(query, null);
        return data;
    }

    /**
     * Deletes one display share B row by ID; exceptions are printed and become false.
     */
    public boolean deleteDisplayShareBTableRowAt(String whereRowId) {
        long result = -1;
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            String whereClause = COL_DSB_ID_0 + "=?";
            result = db.delete(TABLE_NAME_DISPLAY_SHARE_B_UPLOAD, whereClause, new String[]{String.valueOf(whereRowId)});
            return result != -1;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

    }

    /**
     * Empties the display share B table; an exception keeps result at -1 and yields false.
     */
    public boolean deleteAllEntriesOfDisplayShareBTable() {
        long result = -1;
        boolean isDeleted = false;
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            result = db.delete(TABLE_NAME_DISPLAY_SHARE_B_UPLOAD, null, null);
        } catch (Exception e) {
            Log.d(TAG, e.toString());
        }

        if (result != -1)
            isDeleted = true;

        return isDeleted;
    }
    /*
     * Display Share B Data Save Related end here
     * */

    /*Store Fixtures Data Save Related Start Here*/
    private void createStoreFixturesUploadData(SQLiteDatabase db) {
        // Day, month and year are separate text columns. The latest-date methods parse them with
        // Integer.parseInt, so they must hold plain decimal numbers.
        String createTable = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME_STORE_FIXTURES + " (" +
                COL_SF_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                COL_SF_USER_ID + " TEXT, " +
                COL_SF_STORE_CODE + " TEXT, " +
                COL_SF_PRODUCT_GROUP + " TEXT, " +
                COL_SF_DAY_FOR_WHICH_DATA_COLLECTED + " TEXT, " +
                COL_SF_MONTH_FOR_WHICH_DATA_COLLECTED + " TEXT, " +
                COL_SF_YEAR_FOR_WHICH_DATA_COLLECTED + " TEXT, " +
                COL_SF_SIGNAGE_NAME + " TEXT, " +
                COL_SF_SIGNAGE_CODE + " TEXT, " +
                COL_SF_SEE_THRU_BRAND_NAME + " TEXT, " +
                COL_SF_SEE_THRU_BRAND_CODE + " TEXT, " +
                COL_SF_SEE_THRU_TYPE_NAME + " TEXT, " +
                COL_SF_SEE_THRU_TYPE_CODE + " TEXT, " +
                COL_SF_IS_DELETED + " TEXT" + ")";

        db.execSQL(createTable);
    }

    /**
     * Inserts or updates one fixture record. A row counts as the same record when user ID, store
     * code, product group, day, month and year all match, compared without regard to case after
     * trimming the stored value. A match is updated in place: it keeps its ID and every other
     * column is overwritten, is_deleted included.
     */
    public boolean addStoreFixturesData(String userID, String storeCode, String productGrp, String dataDay, String dataMonth, String dataYear,
                                        String signageName, String signageCode, String seeThruBrandName, String seeThruBrandCode, String seeThruTypeName,
                                        String seeThruTypeCode, String isDeleted) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(COL_SF_USER_ID, userID);
        contentValues.put(COL_SF_STORE_CODE, storeCode);
        contentValues.put(COL_SF_PRODUCT_GROUP, productGrp);
        contentValues.put(COL_SF_DAY_FOR_WHICH_DATA_COLLECTED, dataDay);
        contentValues.put(COL_SF_MONTH_FOR_WHICH_DATA_COLLECTED, dataMonth);
        contentValues.put(COL_SF_YEAR_FOR_WHICH_DATA_COLLECTED, dataYear);
        contentValues.put(COL_SF_SIGNAGE_NAME, signageName);
        contentValues.put(COL_SF_SIGNAGE_CODE, signageCode);
        contentValues.put(COL_SF_SEE_THRU_BRAND_NAME, seeThruBrandName);
        contentValues.put(COL_SF_SEE_THRU_BRAND_CODE, seeThruBrandCode);
        contentValues.put(COL_SF_SEE_THRU_TYPE_NAME, seeThruTypeName);
        contentValues.put(COL_SF_SEE_THRU_TYPE_CODE, seeThruTypeCode);
        contentValues.put(COL_SF_IS_DELETED, isDeleted);

        int recordCount = 0;
        Cursor cursor = getStoreFixturesTableData();
        boolean isExist = false;
        int idToUpdate = 0;
        // Scans the whole table row by row and stops at the first match, so the cost grows with
        // the number of stored rows.
        while (cursor.moveToNext()) {
            recordCount++;
            // Columns 1 to 6 are user_id through data_year in creation order. The arguments are
            // not trimmed, so an argument with surrounding spaces never matches a stored value.
            if (cursor.getString(1).trim().equalsIgnoreCase(userID) &&
                    cursor.getString(2).trim().equalsIgnoreCase(storeCode) &&
                    cursor.getString(3).trim().equalsIgnoreCase(productGrp) &&
                    cursor.getString(4).trim().equalsIgnoreCase(dataDay) &&
                    cursor.getString(5).trim().equalsIgnoreCase(dataMonth) &&
                    cursor.getString(6).trim().equalsIgnoreCase(dataYear)) {
                isExist = true;
                // Column 0 is the autoincrement ID, read as text and parsed back to an int for the
                // update.
                idToUpdate = Integer.parseInt(cursor.getString(0));
                break;
            }
        }
        cursor.close();
        // An empty table and a table with no matching row both end in the same insert; only a
        // match leads to the update branch.
        if (recordCount == 0) {
            Log.d(TAG, "addData: Adding " + signageName + signageCode + " to " + TABLE_NAME_STORE_FIXTURES);
            if (db.insert(TABLE_NAME_STORE_FIXTURES, null, contentValues) == -1) {
                return false;
            }
        } else if (isExist) {
            try {
                Log.d(TAG, "updateData: Updating " + signageName + signageCode + " to " + TABLE_NAME_STORE_FIXTURES);
                // The where clause embeds the parsed int ID directly, so no argument array is
                // passed.
                if (db.update(TABLE_NAME_STORE_FIXTURES, contentValues, COL_SF_ID + " = " + idToUpdate, null) == -1) {
                    return false;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        } else {
            Log.d(TAG, "addData: Adding " + signageName + signageCode + " to " + TABLE_NAME_STORE_FIXTURES);
            if (db.insert(TABLE_NAME_STORE_FIXTURES, null, contentValues) == -1) {
                return false;
            }
        }
        // Returns false only when the insert reports -1, the update reports -1 or the update
        // throws.
        return true;
    }

    /**
     * Open cursor over all fixture rows with the columns in creation order; the caller closes it.
     */
    public Cursor getStoreFixturesTableData() {
        SQLiteDatabase db = this.getWritableDatabase();
        String query = "SELECT * FROM " + TABLE_NAME_STORE_FIXTURES;
        Cursor data = db.rawQuery(query, null);
        return data;
    }

    /**
     * Reduces the fixture rows to one entry per store code, holding the latest day, month and year
     * found for that store, and ignores is_deleted. The product group kept is the one from the
     * first row seen for that store, because a later date updates only day, month and year.
     */
    public List<SFstoreAndLatestDate> getLatestDataOfEachStoreFromStoreFixture() {
        Cursor cursor = getStoreFixturesTableData();
        List<StoreFixtureUploadModal> responseList = new ArrayList<>();

        //ID, user_id, store_code, product_group, data_day, data_month, data_year, signage_name, signage_code, see_thru_brand_name,
        // see_thru_brand_code, see_thru_type_name, see_thru_type_code, is_deleted
        while (cursor.moveToNext()) {
            // Columns 1 to 13 go to the model in table order; the ID in column 0 is dropped.
            responseList.add(new StoreFixtureUploadModal(cursor.getString(1), cursor.getString(2),
                    cursor.getString(3), cursor.getString(4), cursor.getString(5), cursor.getString(6),
                    cursor.getString(7), cursor.getString(8), cursor.getString(9), cursor.getString(10),
                    cursor.getString(11), cursor.getString(12), cursor.getString(13)));
        }

        cursor.close();
        List<SFstoreAndLatestDate> finalList = new ArrayList<>();
        // The pass with i = 0 seeds the result with row 0. Each later value of i rescans every row
        // j and merges it, so the first rescan already gives the final result and further passes
        // change nothing. Example: rows A on day 5, A on day 10 of the same month and year, and B
        // on day 1. i = 0 adds A day 5, i = 1 moves A to day 10 and adds B, and i = 2 changes
        // nothing.
        for (int i = 0; i < responseList.size(); i++) {
            if (finalList.size() == 0) {
                finalList.add(
                        new SFstoreAndLatestDate(
                                responseList.get(i).getCOL_SF_STORE_CODE(),
                                responseList.get(i).getCOL_SF_PRODUCT_GROUP(),
                                responseList.get(i).getCOL_SF_DAY_FOR_WHICH_DATA_COLLECTED(),
                                responseList.get(i).getCOL_SF_MONTH_FOR_WHICH_DATA_COLLECTED(),
                                responseList.get(i).getCOL_SF_YEAR_FOR_WHICH_DATA_COLLECTED()
                        ));
            } else {
                for (int j = 0; j < responseList.size(); j++) {
                    //check that the current date is latest than finalList's given store date
                    boolean isExist = false;
                    for (int k = 0; k < finalList.size(); k++) {
                        //match found; here need to find the latest date
                        //if latest continue to update the finalList
                        //else just skip
                        if (finalList.get(k).getStoreCD().trim().equalsIgnoreCase(responseList.get(j).getCOL_SF_STORE_CODE())) {
                            Calendar calendarInArray = null;
                            int yearInArray = Integer.parseInt(finalList.get(k).getYear());
                            int monthInArray = Integer.parseInt(finalList.get(k).getMonth());
                            int dayInArray = Integer.parseInt(finalList.get(k).getDay());
                            calendarInArray = Calendar.getInstance();
                            calendarInArray.set(Calendar.YEAR, yearInArray);
                            // Months are stored from 1 but Calendar.MONTH counts from 0, hence the
                            // minus one. A non-numeric day, month or year makes parseInt throw
                            // NumberFormatException, which this method does not catch.
                            calendarInArray.set(Calendar.MONTH, monthInArray - 1);
                            calendarInArray.set(Calendar.DATE, dayInArray);
                            calendarInArray.set(Calendar.MINUTE, 0);
                            calendarInArray.set(Calendar.SECOND, 0);
                            calendarInArray.set(Calendar.MILLISECOND, 0);

                            int yearInList = Integer.parseInt(responseList.get(j).getCOL_SF_YEAR_FOR_WHICH_DATA_COLLECTED());
                            int monthInList = Integer.parseInt(responseList.get(j).getCOL_SF_MONTH_FOR_WHICH_DATA_COLLECTED());
                            int dayInList = Integer.parseInt(responseList.get(j).getCOL_SF_DAY_FOR_WHICH_DATA_COLLECTED());
                            Calendar calendarInList = Calendar.getInstance();
                            calendarInList.set(Calendar.YEAR, yearInList);
                            calendarInList.set(Calendar.MONTH, monthInList - 1);
                            calendarInList.set(Calendar.DATE, dayInList);
                            calendarInList.set(Calendar.MINUTE, 0);
                            calendarInList.set(Calendar.SECOND, 0);
                            calendarInList.set(Calendar.MILLISECOND, 0);

                            // Only a strictly later date replaces the stored one; an equal or
                            // earlier date keeps the existing entry.
                            if (calendarInList.compareTo(calendarInArray) > 0) {
                                finalList.get(k).setDay(responseList.get(j).getCOL_SF_DAY_FOR_WHICH_DATA_COLLECTED());
                                finalList.get(k).setMonth(responseList.get(j).getCOL_SF_MONTH_FOR_WHICH_DATA_COLLECTED());
                                finalList.get(k).setYear(responseList.get(j).getCOL_SF_YEAR_FOR_WHICH_DATA_COLLECTED());
                            }
                            isExist = true;
                            break;
                        }
                    }
                    //no match for store code in final list; now add current record to it
                    if (!isExist) {
                        finalList.add(new SFstoreAndLatestDate(
                                responseList.get(j).getCOL_SF_STORE_CODE(),
                                responseList.get(j).getCOL_SF_PRODUCT_GROUP(),
                                responseList.get(j).getCOL_SF_DAY_FOR_WHICH_DATA_COLLECTED(),
                                responseList.get(j).getCOL_SF_MONTH_FOR_WHICH_DATA_COLLECTED(),
                                responseList.get(j).getCOL_SF_YEAR_FOR_WHICH_DATA_COLLECTED()
                        ));
                    }
                }
            }
        }

        return finalList;
    }

    /**
     * Applies the same reduction as getLatestDataOfEachStoreFromStoreFixture, but skips rows whose
     * is_deleted is 1 (trimmed, any case) both when seeding and when merging. If every row is
     * flagged, the result is empty.
     */
    public List<SFstoreAndLatestDate> getLatestDataOfEachStoreFromStoreFixtureWithoutIsDeleted() {
        Cursor cursor = getStoreFixturesTableData();
        List<StoreFixtureUploadModal> responseList = new ArrayList<>();

        //ID, user_id, store_code, product_group, data_day, data_month, data_year, signage_name, signage_code, see_thru_brand_name,
        // see_thru_brand_code, see_thru_type_name, see_thru_type_code, is_deleted
        while (cursor.moveToNext()) {
            responseList.add(new StoreFixtureUploadModal(cursor.getString(1), cursor.getString(2),
                    cursor.getString(3), cursor.getString(4), cursor.getString(5), cursor.getString(6),
                    cursor.getString(7), cursor.getString(8), cursor.getString(9), cursor.getString(10),
                    cursor.getString(11), cursor.getString(12), cursor.getString(13)));
        }

        cursor.close();
        List<SFstoreAndLatestDate> finalList = new ArrayList<>();
        for (int i = 0; i < responseList.size(); i++) {
            // The first row that is not flagged seeds the result; a flagged row at the outer level
            // triggers no pass of its own.
            if(!responseList.get(i).getCOL_SF_IS_DELETED().trim().equalsIgnoreCase("1")) {
                if (finalList.size() == 0) {
                    finalList.add(
                            new SFstoreAndLatestDate(
                                    responseList.get(i).getCOL_SF_STORE_CODE(),
                                    responseList.get(i).getCOL_SF_PRODUCT_GROUP(),
                                    responseList.get(i).getCOL_SF_DAY_FOR_WHICH_DATA_COLLECTED(),
                                    responseList.get(i).getCOL_SF_MONTH_FOR_WHICH_DATA_COLLECTED(),
                                    responseList.get(i).getCOL_SF_YEAR_FOR_WHICH_DATA_COLLECTED()
                            ));
                } else {
                    for (int j = 0; j < responseList.size(); j++) {
                        // Flagged rows are skipped inside the merge as well, so a deleted record's
                        // date can never win for its store.
                        if (responseList.get(j).getCOL_SF_IS_DELETED().trim().equalsIgnoreCase("1")) {
                            continue;
                        }
                        //check that the current date is latest than finalList's given store date
                        boolean isExist = false;
                        for (int k = 0; k < finalList.size(); k++) {
                            //match found; here need to find the latest date
                            //if latest continue to update the finalList
                            //else just skip
                            if (finalList.get(k).getStoreCD().trim().equalsIgnoreCase(responseList.get(j).getCOL_SF_STORE_CODE())) {
                                Calendar calendarInArray = null;
                                int yearInArray = Integer.parseInt(finalList.get(k).getYear());
                                int monthInArray = Integer.parseInt(finalList.get(k).getMonth());
                                int dayInArray = Integer.parseInt(finalList.get(k).getDay());
                                calendarInArray = Calendar.getInstance();
                                calendarInArray.set(Calendar.YEAR, yearInArray);
                                calendarInArray.set(Calendar.MONTH, monthInArray - 1);
                                calendarInArray.set(Calendar.DATE, dayInArray);
                                calendarInArray.set(Calendar.MINUTE, 0);
                                calendarInArray.set(Calendar.SECOND, 0);
                                calendarInArray.set(Calendar.MILLISECOND, 0);

                                int yearInList = Integer.parseInt(responseList.get(j).getCOL_SF_YEAR_FOR_WHICH_DATA_COLLECTED());
                                int monthInList = Integer.parseInt(responseList.get(j).getCOL_SF_MONTH_FOR_WHICH_DATA_COLLECTED());
                                int dayInList = Integer.parseInt(responseList.get(j).getCOL_SF_DAY_FOR_WHICH_DATA_COLLECTED());
                                Calendar calendarInList = Calendar.getInstance();
                                calendarInList.set(Calendar.YEAR, yearInList);
                                calendarInList.set(Calendar.MONTH, monthInList - 1);
                                calendarInList.set(Calendar.DATE, dayInList);
                                calendarInList.set(Calendar.MINUTE, 0);
                                calendarInList.set(Calendar.SECOND, 0);
                                calendarInList.set(Calendar.MILLISECOND, 0);

                                if (calendarInList.compareTo(calendarInArray) > 0) {
                                    finalList.get(k).setDay(responseList.get(j).getCOL_SF_DAY_FOR_WHICH_DATA_COLLECTED());
                                    finalList.get(k).setMonth(responseList.get(j).getCOL_SF_MONTH_FOR_WHICH_DATA_COLLECTED());
                                    finalList.get(k).setYear(responseList.get(j).getCOL_SF_YEAR_FOR_WHICH_DATA_COLLECTED());
                                }
                                isExist = true;
                                break;
                            }
                        }
                        //no match for store code in final list; now add current record to it
                        if (!isExist) {
                            finalList.add(new SFstoreAndLatestDate(
                                    responseList.get(j).getCOL_SF_STORE_CODE(),
                                    responseList.get(j).getCOL_SF_PRODUCT_GROUP(),
                                    responseList.get(j).getCOL_SF_DAY_FOR_WHICH_DATA_COLLECTED(),
                                    responseList.get(j).getCOL_SF_MONTH_FOR_WHICH_DATA_COLLECTED(),
                                    responseList.get(j).getCOL_SF_YEAR_FOR_WHICH_DATA_COLLECTED()
                            ));
                        }
                    }
                }
            }

        }

        return finalList;
    }

    /**
     * Rewrites the table. All rows are read into memory, the table is emptied, and only rows that
     * match an entry of deleteList on store code, product group, day, month and year are written
     * back with is_deleted set to 1. Rows that match no entry are not written back and so leave
     * the table; an empty deleteList empties it.
     */
    public boolean deleteStoreFixturesData(List<SFstoreAndLatestDate> deleteList) {
        boolean value = false;
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = getStoreFixturesTableData();
        List<StoreFixtureUploadModal> responseList = new ArrayList<>();

        while (cursor.moveToNext()) {
            responseList.add(new StoreFixtureUploadModal(cursor.getString(1), cursor.getString(2),
                    cursor.getString(3), cursor.getString(4), cursor.getString(5), cursor.getString(6),
                    cursor.getString(7), cursor.getString(8), cursor.getString(9), cursor.getString(10),
                    cursor.getString(11), cursor.getString(12), cursor.getString(13)));
        }
        cursor.close();
        try {
            // Rows are added back through addStoreFixturesData, so they receive new IDs, because
            // AUTOINCREMENT never reuses old ones. A row matched by several entries is stored only
            // once, since the second call finds it and updates it.
            long result = db.delete(TABLE_NAME_STORE_FIXTURES, null, null);
            if (result != -1) {
                for (int i = 0; i < responseList.size(); i++) {
                    for (int j = 0; j < deleteList.size(); j++) {
                        // The stored values are trimmed but the deleteList values are not. User ID
                        // is not part of the match, so one entry can flag rows belonging to
                        // several users.
                        if (responseList.get(i).getCOL_SF_STORE_CODE().trim().equalsIgnoreCase(deleteList.get(j).getStoreCD()) &&
                                responseList.get(i).getCOL_SF_PRODUCT_GROUP().trim().equalsIgnoreCase(deleteList.get(j).getProductGroup()) &&
                        responseList.get(i).getCOL_SF_DAY_FOR_WHICH_DATA_COLLECTED().trim().equalsIgnoreCase(deleteList.get(j).getDay()) &&
                        responseList.get(i).getCOL_SF_MONTH_FOR_WHICH_DATA_COLLECTED().trim().equalsIgnoreCase(deleteList.get(j).getMonth()) &&
                                responseList.get(i).getCOL_SF_YEAR_FOR_WHICH_DATA_COLLECTED().trim().equalsIgnoreCase(deleteList.get(j).getYear())){
                            addStoreFixturesData(responseList.get(i).getCOL_SF_USER_ID(), responseList.get(i).getCOL_SF_STORE_CODE(),
                                    responseList.get(i).getCOL_SF_PRODUCT_GROUP(), responseList.get(i).getCOL_SF_DAY_FOR_WHICH_DATA_COLLECTED(),
                                    responseList.get(i).getCOL_SF_MONTH_FOR_WHICH_DATA_COLLECTED(), responseList.get(i).getCOL_SF_YEAR_FOR_WHICH_DATA_COLLECTED(),
                                    responseList.get(i).getCOL_SF_SIGNAGE_NAME(), responseList.get(i).getCOL_SF_SIGNAGE_CODE(),
                                    responseList.get(i).getCOL_SF_SEE_THRU_BRAND_NAME(), responseList.get(i).getCOL_SF_SEE_THRU_BRAND_CODE(),
                                    responseList.get(i).getCOL_SF_SEE_THRU_TYPE_NAME(), responseList.get(i).getCOL_SF_SEE_THRU_TYPE_CODE(),
                                    "1");
                        }

                    }
                }
                // true means the table was cleared; the boolean results of the rows added back are
                // not checked.
                value = true;
            }

        } catch (Exception e) {
            Log.d(TAG, e.toString());
            value = false;
        }
        return value;
    }

    /**
     * Removes every fixture row outright, unlike deleteStoreFixturesData, which keeps matched rows
     * with is_deleted set to 1.
     */
    public boolean deleteAllStoreFixtureTableData() {
        long result = -1;
        boolean isDeleted = false;
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            result = db.delete(TABLE_NAME_STORE_FIXTURES, null, null);
        } catch (Exception e) {
            Log.d(TAG, e.toString());
        }

        if (result != -1)
            isDeleted = true;

        return isDeleted;
    }
    /*Store Fixtures Data Save Related ends Here*/

    /*
     * Page Hit and Crash Logs Save Related start here
     * */

    private void createPageHitsAndCrashLogTable(SQLiteDatabase db) {
        // Nine text columns after the ID, matching the nine arguments of
        // addPageHitsAndCrashLogData one for one.
        String createTable = "CREATE TABLE IF NOT EXISTS " + TABLE_PAGE_HITS_CRASH + " (" +
                COL_LOG_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                COL_LOG_TYPE + " TEXT, " +
                COL_LOG_DEVICE_INFO + " TEXT, " +
                COL_LOG_USER_ID + " TEXT, " +
                COL_LOG_TOKEN + " TEXT, " +
                COL_LOG_APK_VERSION + " TEXT, " +
                COL_LOG_OS_VERSION + " TEXT, " +
                COL_LOG_DATE + " TEXT, " +
                COL_LOG_PAGE + " TEXT, " +
                COL_LOG_CRASH_REPORT + " TEXT" + ")";

        db.execSQL(createTable);
    }

    /**
     * Appends one log row per call with all nine values stored as given; a null argument is stored
     * as SQL NULL.
     */
    public boolean addPageHitsAndCrashLogData(String logType, String deviceInfo, String userId, String token,
                                              String apkVer, String osVer, String date, String pageUI, String crashReport) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(COL_LOG_TYPE, logType);
        contentValues.put(COL_LOG_DEVICE_INFO, deviceInfo);
        contentValues.put(COL_LOG_USER_ID, userId);
        contentValues.put(COL_LOG_TOKEN, token);
        contentValues.put(COL_LOG_APK_VERSION, apkVer);
        contentValues.put(COL_LOG_OS_VERSION, osVer);
        contentValues.put(COL_LOG_DATE, date);
        contentValues.put(COL_LOG_PAGE, pageUI);
        contentValues.put(COL_LOG_CRASH_REPORT, crashReport);

        Log.d(TAG, "addData: Adding " + crashReport + pageUI + " to " + TABLE_PAGE_HITS_CRASH);

        long result = db.insert(TABLE_PAGE_HITS_CRASH, null, contentValues);

        //if data was not inserted it will return -1
        return result != -1;
    }

    /**
     * Open cursor over every log row, with the ID in column 0, which
     * deletePageHitsCrashLogTableDataUpTo takes as its bound; the caller closes it.
     */
    public Cursor getPageHitsCrashLogTableData() {
        SQLiteDatabase db = this.getWritableDatabase();
        String query = "SELECT * FROM " + TABLE_PAGE_HITS_CRASH;
        Cursor data = db.rawQuery(query, null);
        return data;
    }

    /**
     * Empties the log table; an exception keeps result at -1 and yields false.
     */
    public boolean deleteAllPageHitsCrashLogTableData() {
        long result = -1;
        boolean isDeleted = false;
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            result = db.delete(TABLE_PAGE_HITS_CRASH, null, null);
        } catch (Exception e) {
            Log.d(TAG, e.toString());
        }

        if (result != -1)
            isDeleted = true;

        return isDeleted;
    }

    /**
     * Deletes the log rows whose ID is at most lastRowId, so rows added after a read stay.
     */
    public boolean deletePageHitsCrashLogTableDataUpTo(long lastRowId) {
        long result = -1;
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            // The bound is passed as a string, but the INTEGER affinity of the ID column makes
            // SQLite compare it as a number, not in text order where 10 would sort before 9.
            result = db.delete(TABLE_PAGE_HITS_CRASH, COL_LOG_ID + "<=?", new String[]{String.valueOf(lastRowId)});
        } catch (Exception e) {
            Log.d(TAG, e.toString());
        }
        // Returns true whenever the delete did not throw, even when no row had an ID that low.
        return result != -1;
    }

    /*
     * Page Hit and Crash Logs Save Related end here
     * */

    /*
     * Survey Offline Data Save Related start here
     * */

    private void createOfflineSurveySaveTable(SQLiteDatabase db) {
        // There is no unique constraint on the channel and survey pair; keeping one row per pair
        // relies on insertOfflineSurveyData deleting before it inserts.
        String createTable = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME_OFFLINE_SURVEY + " (" +
                COL_OS_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                COL_OS_CHANNEL_ID + " TEXT, " +
                COL_OS_SURVEY_ID + " TEXT, " +
                COL_OS_ANSWER_ELEMENT + " TEXT, " +
                COL_OS_PICTURE_ELEMENT + " TEXT" + ")";

        db.execSQL(createTable);
    }

    /**
     * Replaces the saved survey for the pair: existing rows for the channel and survey are deleted
     * first, then one row is inserted with both lists serialized by Gson. A null list is stored as
     * the JSON text null.
     */
    public boolean insertOfflineSurveyData(String surveyID, String channelID, ArrayList<QuestionAnswerList> questionAnswerList, ArrayList<QuestionPhotoModel> questionPhotoModels) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(COL_OS_CHANNEL_ID, channelID);
        contentValues.put(COL_OS_SURVEY_ID, surveyID);
        contentValues.put(COL_OS_ANSWER_ELEMENT, gson.toJson(questionAnswerList));
        contentValues.put(COL_OS_PICTURE_ELEMENT, gson.toJson(questionPhotoModels));

        String whereClause = COL_OS_CHANNEL_ID + "=? and " + COL_OS_SURVEY_ID + "=?";
        // The delete count is only logged; the return value reflects the insert alone.
        int result = db.delete(TABLE_NAME_OFFLINE_SURVEY, whereClause, new String[]{channelID, surveyID});
        if (result > 0) {
            Log.d("Deletion Success:", "True " + result);
        } else {
            Log.d("Deletion Success:", "False");
        }

        Log.d(TAG, "addData: Adding " + gson.toJson(questionAnswerList) + " to " + TABLE_NAME_OFFLINE_SURVEY);
        Log.d(TAG, "addData: Adding " + gson.toJson(questionPhotoModels) + " to " + TABLE_NAME_OFFLINE_SURVEY);

        boolean successfulInsertion = false;
        if (db.insert(TABLE_NAME_OFFLINE_SURVEY, null, contentValues) != -1) {
            successfulInsertion = true;
        } else {
            successfulInsertion = false;
        }
        return successfulInsertion;
    }

    /**
     * Reads the answers saved for the pair and returns an empty list when no row exists. The
     * arguments here are channel then survey, the reverse of the order in insertOfflineSurveyData.
     */
    public ArrayList<QuestionAnswerList> getQuestionAnswerList(String channelID, String surveyID) {
        SQLiteDatabase db = this.getWritableDatabase();
        ArrayList<QuestionAnswerList> questionAnswerLists;
        Cursor cursor = db.rawQuery("select " + COL_OS_ANSWER_ELEMENT + " from "
                + TABLE_NAME_OFFLINE_SURVEY + " where " + COL_OS_CHANNEL_ID + "=?"
                + " and " + COL_OS_SURVEY_ID + "=?", new String[]{channelID, surveyID});

        int columnIndex = cursor.getColumnIndex(COL_OS_ANSWER_ELEMENT);
        try {
            // The finally block still closes the cursor and the database when this early return is
            // taken.
            if (!cursor.moveToFirst()) {
                return new ArrayList<QuestionAnswerList>();
            }

            questionAnswerLists = new ArrayList<>();
            String linesJsonString;
            // the last matching row wins
            do {
                linesJsonString = cursor.getString(columnIndex);
                // A stored JSON null reads back as a null list rather than an empty one.
                questionAnswerLists = gson.fromJson(linesJsonString, questionAnswerListType);
            } while (cursor.moveToNext());

            return questionAnswerLists;
        } finally {
            cursor.close();
            // Closing the helper's database here means the next getWritableDatabase call opens it
            // again.
            db.close();
        }
    }

    /**
     * Reads the photo list for the pair, with the same argument order, empty-list result and
     * closing of cursor and database as getQuestionAnswerList.
     */
    public ArrayList<QuestionPhotoModel> getQuestionPhotoModelList(String channelID, String surveyID) {
        SQLiteDatabase db = this.getWritableDatabase();
        ArrayList<QuestionPhotoModel> questionPhotoModels;
        Cursor cursor = db.rawQuery("select " + COL_OS_PICTURE_ELEMENT + " from "
                + TABLE_NAME_OFFLINE_SURVEY + " where " + COL_OS_CHANNEL_ID + "=?"
                + " and " + COL_OS_SURVEY_ID + "=?", new String[]{channelID, surveyID});

        int columnIndex = cursor.getColumnIndex(COL_OS_PICTURE_ELEMENT);
        try {
            if (!cursor.moveToFirst()) {
                return new ArrayList<QuestionPhotoModel>();
            }

            questionPhotoModels = new ArrayList<>();
            String linesJsonString;
            // the last matching row wins
            do {
                linesJsonString = cursor.getString(columnIndex);
                // The Type field supplies the element class, so each entry comes back as a
                // QuestionPhotoModel.
                questionPhotoModels = gson.fromJson(linesJsonString, questionPhotoListType);
            } while (cursor.moveToNext());

            return questionPhotoModels;
        } finally {
            cursor.close();
            db.close();
        }
    }

    /**
     * Empties the survey table for every channel and survey; an exception keeps result at -1 and
     * yields false.
     */
    public boolean deleteAllSurveyOfflineData() {
        long result = -1;
        boolean isDeleted = false;
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            result = db.delete(TABLE_NAME_OFFLINE_SURVEY, null, null);
        } catch (Exception e) {
            Log.d(TAG, e.toString());
        }

        if (result != -1)
            isDeleted = true;

        return isDeleted;
    }

    /**
     * Unlike the other delete methods, this one returns true only when at least one row was
     * removed, so a pair that was never saved gives false.
     */
    public boolean deleteSpecificSurveyOfflineData(String channelID, String surveyID) {
        boolean deletionSuccess = false;
        SQLiteDatabase db = this.getWritableDatabase();
        String whereClause = COL_OS_CHANNEL_ID + "=? and " + COL_OS_SURVEY_ID + "=?";
        int result = db.delete(TABLE_NAME_OFFLINE_SURVEY, whereClause, new String[]{channelID, surveyID});

        if (result > 0) {
            Log.d("Deletion Success:", "True " + result);
            deletionSuccess = true;
        } else {
            Log.d("Deletion Success:", "False");
            deletionSuccess = false;
        }
        return deletionSuccess;
    }
    /*
     * Survey Offline Data Save Related end here
     * */
}
