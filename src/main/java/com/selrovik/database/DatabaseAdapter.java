/*
 * Keeps the app's local SQLite store on the device: a fixed set of tables (login state, cached
 * page responses, settings, notice and voc read counts) and device-record tables whose columns
 * come from runtime title lists. The constructor points the static mPath at the helper's database
 * file, and almost every method then opens its own connection on that path, does one job and
 * closes it. Because openDatabase with OPEN_READWRITE does not create a missing file,
 * createDataBase, which goes through getWritableDatabase, has to run before the other calls. The
 * record-table helpers share the insertStmt field and build their SQL from the given table and
 * column names.
 */
package com.selrovik.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.util.Log;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Set;

public class DatabaseAdapter extends SQLiteOpenHelper {
    /**
     * Fixed folder used only by checkDataBase and copyDataBase; the other methods use mPath
     * instead.
     */
    static String DB_PATH = "/data/data/com.selderio/databases/";

    static String DB_NAME = "samsung_mena.sqlite";

    private static final String TAG = "DatabaseAdapter";

    /**
     * Static, so it is shared by every instance, and each new adapter overwrites it with its own
     * context's database path.
     */
    static String mPath = DB_PATH + DB_NAME;

    @SuppressWarnings("unused")
    private final Context mContext;
    @SuppressWarnings("unused")
    private SQLiteStatement insertStmt;

    public DatabaseAdapter(Context context) {
        // Version 1 with no cursor factory; the helper only calls onUpgrade when this number goes
        // up.
        super(context, DB_NAME, null, 1);
        this.mContext = context;
        // The file SQLiteOpenHelper creates, wherever the platform keeps the app's databases.
        mPath = context.getDatabasePath(DB_NAME).getPath();
    }

    /**
     * Wraps a name in double quotes and doubles any quote inside it, so it can stand as a column
     * or table name in built SQL; for example my"col becomes "my""col".
     */
    private static String quoteIdentifier(String name) {
        return "\"" + name.replace("\"", "\"\"") + "\"";
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /**
     * Run this first: getWritableDatabase creates the database file if needed, and every later
     * openDatabase call on mPath needs that file to be there.
     */
    public void createDataBase() {

        SQLiteDatabase myDatabase = this.getWritableDatabase();

        try {
            // IF NOT EXISTS lets this run on every start without harm; a table that already exists
            // keeps its old layout even if these definitions change.
            myDatabase.execSQL("CREATE TABLE IF NOT EXISTS InitialLogin ( IntialLoginCount INTEGER, ID INTEGER PRIMARY KEY AUTOINCREMENT, OffLineLoginDate TEXT )");
            myDatabase.execSQL("CREATE TABLE IF NOT EXISTS noticecount (_id INTEGER PRIMARY KEY NOT NULL UNIQUE , read BOOLEAN NOT NULL )");

            myDatabase.execSQL("CREATE TABLE IF NOT EXISTS page_json (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL , " +
                    "response_json TEXT NOT NULL , page TEXT NOT NULL , timestamp timestamp NOT NULL DEFAULT CURRENT_TIMESTAMP)");


            myDatabase.execSQL("CREATE TABLE IF NOT EXISTS settings (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL , " +
                    "country VARCHAR(5) NOT NULL , language VARCHAR(5) NOT NULL , system VARCHAR(15) NOT NULL )");

            // userid is UNIQUE, so a second row with the same userid breaks the constraint;
            // lastlogin and status fill in their defaults when an insert leaves them out.
            myDatabase.execSQL("CREATE TABLE IF NOT EXISTS users ( id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, " +
                    "userid VARCHAR ( 50 ) NOT NULL UNIQUE, password VARCHAR ( 50 ) NOT NULL, " +
                    "systems VARCHAR ( 20 ) NOT NULL, lastlogin timestamp NOT NULL DEFAULT CURRENT_TIMESTAMP, " +
                    "status INTEGER NOT NULL DEFAULT 0, role VARCHAR ( 20 ) NOT NULL, timezone_offset FLOAT NOT NULL, token TEXT NOT NULL, version_code FLOAT NOT NULL )");


            myDatabase.execSQL("CREATE TABLE IF NOT EXISTS voccount (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL ," +
                    "vocid TEXT NOT NULL,count INTEGER NOT NULL, read BOOLEAN NOT NULL)");

            myDatabase.execSQL("CREATE TABLE IF NOT EXISTS voccount1 (_id INTEGER PRIMARY KEY NOT NULL UNIQUE , read BOOLEAN NOT NULL )");

        } catch (Exception e) {
            // A failing statement stops the ones after it, and the error is only logged.
            Log.d("exception_occured", e.getMessage());
        }

    }

    /**
     * Returns true when settings has no rows, for example COUNT(*) = 0 gives true, and false once
     * any row is stored.
     */
    public boolean checksettingTable() {
        SQLiteDatabase database = SQLiteDatabase.openDatabase(mPath, null, SQLiteDatabase.OPEN_READWRITE);
        Cursor cursor = database.rawQuery("SELECT COUNT(*) FROM settings", null);
        boolean isEmpty = true;
        if (cursor != null && cursor.moveToFirst()) {
            isEmpty = cursor.getInt(0) == 0;
        }
        cursor.close();
        database.close();
        return isEmpty;
    }


    /**
     * Same test as checksettingTable on the users table: true means no user is stored.
     */
    public boolean checkLoginTable() {
        SQLiteDatabase database = SQLiteDatabase.openDatabase(mPath, null, SQLiteDatabase.OPEN_READWRITE);
        Cursor cursor = database.rawQuery("SELECT COUNT(*) FROM users", null);
        boolean isEmpty = true;
        if (cursor != null && cursor.moveToFirst()) {
            isEmpty = cursor.getInt(0) == 0;
        }
        cursor.close();
        database.close();
        return isEmpty;
    }


    @SuppressWarnings("unused")
    private boolean checkDataBase() {

        try {
            String myPath = DB_PATH + DB_NAME;
            File f = new File(myPath);
            if (f.exists()) {
                return true;
            }

        } catch (SQLiteException e) {

            e.printStackTrace();

        }
        return false;
    }

    /**
     * Copies your database from your local assets-folder to the just created
     * empty database in the system folder, from where it can be accessed and
     * handled. This is done by transfering bytestream.
     */
    @SuppressWarnings("unused")
    private void copyDataBase() throws IOException {
        try {
            // Streams the asset of the same name into the DB_PATH file 1024 bytes at a time,
            // writing only as many bytes as each read returned.
            InputStream mInput = mContext.getAssets().open(DB_NAME);
            String outFileName = DB_PATH + DB_NAME;
            OutputStream mOutput = new FileOutputStream(outFileName);
            byte[] mBuffer = new byte[1024];
            int mLength;
            while ((mLength = mInput.read(mBuffer)) > 0) {
                mOutput.write(mBuffer, 0, mLength);
            }
            mOutput.flush();
            mOutput.close();
            mInput.close();


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Opens a new connection on mPath every time it is called, and closing it is left to the
     * caller.
     */
    public SQLiteDatabase getDataBase() throws SQLException {
        return SQLiteDatabase.openDatabase(mPath, null,
                SQLiteDatabase.OPEN_READWRITE);
    }


    /*----------------------------------------Insert into database Methods-----------------------------*/

    public void insertPageJsonTable(String json, String page, String Timestamp) {
        try {

            SQLiteDatabase database = SQLiteDatabase.openDatabase(mPath, null,
                    SQLiteDatabase.OPEN_READWRITE);
            // The page is passed to SamsungFileTable.deletePerticularRecords on page_json before
            // the new row is inserted.
            SamsungFileTable.deletePerticularRecords(database, "page_json", page);
            ContentValues values = new ContentValues();
            values.put("response_json", json);
            values.put("page", page);
            // The caller's timestamp string is stored, so the column default CURRENT_TIMESTAMP is
            // not used here.
            values.put("timestamp", Timestamp);
            database.insert("page_json", null, values);

            database.close();
        } catch (Exception excep) {
            excep.printStackTrace();
        }
    }

    /**
     * inserting initial login count and offline login date...
     *
     * @param InitialLoginCount
     * @param date
     */
    public void insertInitialLoginData(int InitialLoginCount, String date) {
        try {

            SQLiteDatabase database = SQLiteDatabase.openDatabase(mPath, null,
                    SQLiteDatabase.OPEN_READWRITE);

            ContentValues values = new ContentValues();
            values.put("IntialLoginCount", InitialLoginCount);
            values.put("OffLineLoginDate", date);

            // Adds a new row on every call and never replaces rows already there for the same
            // date.
            database.insert("InitialLogin", null, values);

            database.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * this method is to delete the inital login table values...
     */
    public void deleteInitialLoginData() {
        SQLiteDatabase database = SQLiteDatabase.openDatabase(mPath, null,
                SQLiteDatabase.OPEN_READWRITE);
        try {
            // Removes only rows whose IntialLoginCount is 1; result is how many rows were deleted,
            // 0 when none matched.
            long result = database.delete("InitialLogin", "IntialLoginCount = ?", new String[]{"1"});
            Log.e("login count deletion", "" + result);
        } catch (Exception exception) {
            exception.printStackTrace();
            Log.e("login count deletion", exception.getMessage());
        }

        database.close();
    }

    /**
     * to delete the API response with the help of page name...
     *
     * @param page
     */
    public void deletePageJsonTable(String page) {
        SQLiteDatabase database = SQLiteDatabase.openDatabase(mPath, null, SQLiteDatabase.OPEN_READWRITE);

        try {
            SamsungFileTable.deletePerticularRecords(database, "page_json", page);
        } catch (Exception e) {
            e.printStackTrace();
        }
        database.close();
    }


    // function for inserting the setting table item values.........
    public void insertSettingTable(String user_language, String country, String system) {

        SQLiteDatabase database = SQLiteDatabase.openDatabase(mPath, null, SQLiteDatabase.OPEN_READWRITE);
        try {
            // The country is passed to SamsungFileTable.deletePerticularSettingRecords on
            // settings, in the same connection, before the new row is inserted.
            SamsungFileTable.deletePerticularSettingRecords(database, "settings", country);
            ContentValues values = new ContentValues();
            values.put("country", country);
            values.put("language", user_language);
            values.put("system", system);
            database.insert("settings", null, values);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        database.close();
    }

    /**
     * to get the intial login count with the date which is used to verify...
     *
     * @param date
     * @return
     */
    public int getInitialLoginCount(String date) {
        int count = 0;
        try {
            SQLiteDatabase database = SQLiteDatabase.openDatabase(mPath, null,
                    SQLiteDatabase.OPEN_READWRITE);
            Cursor cursor = database.rawQuery("SELECT IntialLoginCount FROM InitialLogin where OffLineLoginDate=?", new String[]{String.valueOf(date)});
            if (cursor.moveToFirst()) {
                // Each pass overwrites count, so with rows holding 1 and then 2 the result is 2.
                do {
                    count = cursor.getInt(cursor.getColumnIndex("IntialLoginCount"));
                } while (cursor.moveToNext());
            }
            cursor.close();
            database.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return count;
    }


    /**
     * Both userid and password are bound as arguments and must match the same users row exactly
     * for the result to be true.
     */
    public boolean validateLogin(final String login_Name, final String login_Password, Context context) {
        SQLiteDatabase database = SQLiteDatabase.openDatabase(mPath, null,
                SQLiteDatabase.OPEN_READWRITE);
        String[] columns = {"userid", "password"};
        String selection = "userid=? AND password=?";
        String[] selectionArgs = {login_Name, login_Password};
        try {
            Cursor cursor = database.query("users", columns, selection, selectionArgs, null, null, null);
            cursor.moveToFirst();
            final int cursorCount = cursor.getCount();
            cursor.close();
            if (cursorCount > 0) {
                database.close();
                return true;
            } else {
                // The message uses the context saved in the constructor, not the context passed
                // in.
                Toast.makeText(mContext, "Incorrect Login..\nTry Again", Toast.LENGTH_SHORT).show();
                database.close();
                return false;
            }

        } catch (Exception e) {

            e.printStackTrace();
            database.close();
            return false;
        }
    }


    // user info insertion....
    public long insertLoginTable(String userid, String password, String role, String timezone_offset,
                                 String token, String systems, String version_code) {
        long value = -1;
        SQLiteDatabase database = SQLiteDatabase.openDatabase(mPath, null, SQLiteDatabase.OPEN_READWRITE);
        try {
            // Hands the whole users table to SamsungFileTable.deleteAllRecords before the single
            // new row is written.
            SamsungFileTable.deleteAllRecords(database, "users");
            ContentValues values = new ContentValues();
            values.put("userid", userid);
            values.put("password", password);
            values.put("role", role);
            // The offset must be numeric text; something like "abc" throws NumberFormatException,
            // which the catch logs, and value stays -1.
            values.put("timezone_offset", Float.parseFloat(timezone_offset));
            values.put("token", token);
            values.put("systems", systems);
            values.put("version_code", version_code);
            value = database.insert("users", null, values);
        } catch (Exception e) {
            e.printStackTrace();
        }
        database.close();
        return value;
    }

    /**
     * fetch API response depends upon page name that is store earlier...
     *
     * @param page
     * @return
     */
    public String fetchLoginResponse(String page) {
        String jsonResponse = null;
        try {
            SQLiteDatabase database = SQLiteDatabase.openDatabase(mPath, null, SQLiteDatabase.OPEN_READWRITE);
            Cursor cursor = database.rawQuery("SELECT * FROM page_json where page=?",
                    new String[]{String.valueOf(page)});
            if (cursor.moveToFirst()) {
                do {
                    jsonResponse = cursor.getString(cursor.getColumnIndex("response_json"));

                } while (cursor.moveToNext());
            }
            cursor.close();
            database.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return jsonResponse;
    }

    /*-------------------------------------------------------------------------------------*/
    /*----------------------------------Get Data from Database-----------------------------------------*/

    // function to get the system that is assigned to setting table...
    public String getSystemSettings() {
        SQLiteDatabase database = SQLiteDatabase.openDatabase(mPath, null,
                SQLiteDatabase.OPEN_READWRITE);
        Cursor cursor = database.rawQuery("SELECT system FROM settings limit 1", null);
        String system = null;
        if (cursor.moveToFirst()) {
            system = cursor.getString(0);
        }
        cursor.close();
        database.close();
        return system;
    }

    // function to get the system that is assigned to user table...
    public String getSystemLogin() {
        SQLiteDatabase database = SQLiteDatabase.openDatabase(mPath, null,
                SQLiteDatabase.OPEN_READWRITE);
        Cursor cursor = database.rawQuery("SELECT systems FROM users limit 1", null);
        String systems = null;
        if (cursor.moveToFirst()) {
            systems = cursor.getString(0);
        }
        cursor.close();
        database.close();
        return systems;
    }

    /**
     * Has no try block, so a failing statement throws to the caller and the statements after it do
     * not run.
     */
    public void ClearLoacaldatabase() {
        SQLiteDatabase database = SQLiteDatabase.openDatabase(mPath, null,
                SQLiteDatabase.OPEN_READWRITE);
        //Delete the user table info
        database.delete("users", null, null);
        // Clears rows but keeps the page_json table, while the two record tables below are dropped
        // entirely and must be created again before use.
        database.delete("page_json", null, null);
        database.execSQL("DROP TABLE IF EXISTS offline_imei");
        database.execSQL("DROP TABLE IF EXISTS imeititle");
        database.close();

    }

    public void ClearLoginTable() {
        SQLiteDatabase database = SQLiteDatabase.openDatabase(mPath, null, SQLiteDatabase.OPEN_READWRITE);
        database.delete("users", null, null);
        database.close();
    }

    /**
     * Builds a CREATE TABLE for the record table from the title list: the first and last titles
     * become plain TEXT columns, and each middle title is added with the rules in the loop. The
     * titles must hold at least two entries: with one, the get call after the loop asks for index
     * 1 and throws IndexOutOfBoundsException, which the SQLException catch does not handle.
     */
    public void CreateImeiTitleTable(Context Context, String TABLE_NAME, ArrayList<String> coloumn_title) {
        String CREATE_TABLE_STMT = null;
        SQLiteDatabase database = SQLiteDatabase.openDatabase(mPath, null,
                SQLiteDatabase.OPEN_READWRITE);
        try {
            CREATE_TABLE_STMT = quoteIdentifier(coloumn_title.get(0)) + " TEXT,";

            int i;
            for (i = 1; i < coloumn_title.size() - 1; i++) {
                // The match ignores case, and the title is stored under the new name username.
                if (coloumn_title.get(i).equalsIgnoreCase("invoiceno")) {
                    CREATE_TABLE_STMT = CREATE_TABLE_STMT + quoteIdentifier(coloumn_title.get(i).replace("invoiceno", "username")) + " TEXT" + ",";

                } else if (coloumn_title.get(i).equalsIgnoreCase("soldtocustomer")) {
                    // As with invoiceno, this title is stored under the new name phonenumber.
                    CREATE_TABLE_STMT = CREATE_TABLE_STMT + quoteIdentifier(coloumn_title.get(i).replace("soldtocustomer", "phonenumber")) + " TEXT" + ",";

                } else if (coloumn_title.get(i).equalsIgnoreCase("imeinumber")) {
                    // Marked UNIQUE, so inserting a second row with the same imeinumber throws
                    // SQLiteConstraintException, which insertOfflineImei reports as Alreadyexist.
                    CREATE_TABLE_STMT = CREATE_TABLE_STMT + quoteIdentifier(coloumn_title.get(i)) + " TEXT UNIQUE" + ",";

                } else {
                    CREATE_TABLE_STMT = CREATE_TABLE_STMT + quoteIdentifier(coloumn_title.get(i)) + " TEXT" + ",";
                }

            }
            // The loop leaves i on the last index, so the last title is added without a comma and
            // without the rename or UNIQUE rules.
            CREATE_TABLE_STMT = CREATE_TABLE_STMT + quoteIdentifier(coloumn_title.get(i)) + " TEXT";
            // Picks the layout by whether some built column name ends in address: for titles
            // model, color, address the list holds "address" TEXT, so the first layout, with its
            // fixed columns before the built ones, is used.
            if (CREATE_TABLE_STMT.contains("address\" TEXT")) {
                CREATE_TABLE_STMT = "CREATE TABLE IF NOT EXISTS " + quoteIdentifier(TABLE_NAME)
                        + "(" + "_id INTEGER PRIMARY KEY " + " AUTOINCREMENT "
                        + " NOT NULL," + "userid" + " TEXT" + "," + "store" + " TEXT" + "," + "fsm"
                        + " TEXT" + "," + "date" + " TEXT" + "," + "imeinumber" + " TEXT" + "," + "username" + " TEXT" + "," + "phonenumber" +
                        " TEXT" + "," + "invoiceno" + " TEXT" + "," + "soldtocustomer" + " TEXT" + "," + "channelcode" + " TEXT" + "," +

                        CREATE_TABLE_STMT + "," + "createdate" + " TEXT" + "," + "datamode" + " TEXT" + "," + "status" +
                        " TEXT" + "," + "url" + " TEXT" + ");";
            } else {
                // Without that column the built list goes right after userid, followed by fixed
                // columns that include name, address and phoneno.
                CREATE_TABLE_STMT = "CREATE TABLE IF NOT EXISTS " + quoteIdentifier(TABLE_NAME)
                        + "(" + "_id INTEGER PRIMARY KEY " + " AUTOINCREMENT "
                        + " NOT NULL," + "userid" + " TEXT" + "," + CREATE_TABLE_STMT + ","
                        + "invoiceno" + " TEXT" + "," + "soldtocustomer" + " TEXT" + "," + "channelcode" + " TEXT" + "," +
                        "name" + " TEXT" + "," + "address" + " TEXT" + "," + "phoneno" + " TEXT" + "," + "createdate" + " TEXT" + "," +
                        "datamode" + " TEXT" + "," + "status" + " TEXT" + "," + "url" + " TEXT" + ");";
            }
            System.out.println("Create Table Stmt : " + CREATE_TABLE_STMT);
            // IF NOT EXISTS means a table already made under this name keeps its columns even when
            // the titles differ.
            database.execSQL(CREATE_TABLE_STMT);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        database.close();

    }

    /**
     * this is to insert the offline imei records to data base...
     *
     * @param Context
     * @param coloumn_values
     * @param title
     * @param tableName
     */
    public void insertImeiTable(Context Context, ArrayList<String> coloumn_values, ArrayList<String> title, String tableName) {
        // Empties the table first, so only rows from this call should be there afterwards.
        SQLiteDatabase database = SQLiteDatabase.openDatabase(mPath, null,
                SQLiteDatabase.OPEN_READWRITE);
        database.execSQL("delete from " + quoteIdentifier(tableName));

        String INSERT_STMT = null;
        String createColumn = "";
        String valuestring = "";

        // Builds a quoted column list and a matching run of ? placeholders, one per title; for
        // titles a, b, c this gives "a","b","c" and ?,?,?.
        createColumn = quoteIdentifier(title.get(0)) + ",";
        valuestring = "?,";
        int j;
        for (j = 1; j < title.size() - 1; j++) {
            createColumn = createColumn + quoteIdentifier(title.get(j));
            createColumn = createColumn + ",";
            valuestring = valuestring + "?,";
        }
        createColumn = createColumn + quoteIdentifier(title.get(j));
        valuestring = valuestring + "?";
        INSERT_STMT = "insert into " + quoteIdentifier(tableName) + "(" + createColumn + ")" + "values(" + valuestring + ")";
        System.out.println("Insert statement: " + INSERT_STMT);
        // coloumn_values is one flat list with title.size() values per row; with 2 titles and 6
        // values the groups start at index 0, 2 and 4.
        for (int i = 0; i < coloumn_values.size(); i = i + title.size()) {
            System.out.println("Size of array1 =" + coloumn_values.size());
            insertStmt = database.compileStatement(INSERT_STMT);
            int k = 1;
            for (int l = 0; l < title.size(); l++) {
                // Bind positions start at 1, so the value at index l + i goes to placeholder l +
                // 1.
                insertStmt.bindString(k, coloumn_values.get(l + i));
                k++;
            }

        }
        insertStmt.executeInsert();
        database.close();

    }

    /**
     * Returns InsertedSuccessfully when every group is inserted, or Alreadyexist when one breaks a
     * constraint such as the UNIQUE imeinumber column.
     */
    public String insertOfflineImei(Context Context, ArrayList<String> coloumn_values, ArrayList<String> title, String TABLE_NAME) {
        SQLiteDatabase database = SQLiteDatabase.openDatabase(mPath, null,
                SQLiteDatabase.OPEN_READWRITE);


        try {
            String INSERT_STMT = null;
            String createColumn = "";
            String valuestring = "";

            createColumn = quoteIdentifier(title.get(0)) + ",";
            valuestring = "?,";
            int j;
            // Same list and placeholder building as insertImeiTable, so title needs at least two
            // entries here as well.
            for (j = 1; j < title.size() - 1; j++) {
                createColumn = createColumn + quoteIdentifier(title.get(j));
                createColumn = createColumn + ",";
                valuestring = valuestring + "?,";
            }
            createColumn = createColumn + quoteIdentifier(title.get(j));
            valuestring = valuestring + "?";
            INSERT_STMT = "insert into " + quoteIdentifier(TABLE_NAME) + "(" + createColumn + ")" + "values(" + valuestring + ")";

            // Each group of title.size() values is bound and inserted on its own; with no
            // transaction, groups inserted before a failing one stay in the table.
            for (int i = 0; i < coloumn_values.size(); i = i + title.size()) {
                insertStmt = database.compileStatement(INSERT_STMT);
                int k = 1;
                for (int l = 0; l < title.size(); l++) {
                    insertStmt.bindString(k, coloumn_values.get(l + i));
                    k++;
                }
                insertStmt.executeInsert();

            }
            database.close();
            return "InsertedSuccessfully";
        } catch (SQLiteConstraintException e) {
            // field already exists in DB
            e.printStackTrace();
            database.close();
            return "Alreadyexist";
        }
    }


    /**
     * Inserts one row whose column names are the map's keys and whose values are its values, in
     * the map's insertion order; returns true only when executeInsert completes.
     */
    public boolean insertOfflineImeiNew(Context Context, LinkedHashMap<String, String> Data, String TABLE_NAME) {
        boolean bInserted = false;

        SQLiteDatabase database = SQLiteDatabase.openDatabase(mPath, null, SQLiteDatabase.OPEN_READWRITE);

        try {
            String INSERT_STMT = null;
            String createColumn = "";
            String valuestring = "";

            Set<String> keys = Data.keySet();
            String[] arrKeys = keys.toArray(new String[0]);

            // Separators are added before every key but the last, so {imeinumber=x, userid=u}
            // gives ("imeinumber","userid") and (?,?).
            for (int i = 0; i < arrKeys.length; i++) {

                createColumn = createColumn + quoteIdentifier(arrKeys[i]);
                valuestring = valuestring + "?";


                if (i < arrKeys.length -1) {
                    createColumn = createColumn + ",";
                    valuestring = valuestring + ",";
                }

            }

            INSERT_STMT = "insert into " + quoteIdentifier(TABLE_NAME) + "(" + createColumn + ")" + "values(" + valuestring + ")";

            insertStmt = database.compileStatement(INSERT_STMT);
            int k = 1;
            for (int l = 0; l < arrKeys.length; l++) {
                System.out.println(k + " == " + arrKeys[l]+ " : " + Data.get(arrKeys[l]));
                // A null map value makes bindString throw IllegalArgumentException, which this
                // catch does not handle.
                insertStmt.bindString(k, Data.get(arrKeys[l]));
                k++;
            }



            insertStmt.executeInsert();

            bInserted = true;
        } catch (SQLiteConstraintException e) {
            e.printStackTrace();
        }

        database.close();

        return bInserted;
    }

    // method to get the column names of offline imei table....
    public ArrayList<String> getImeiColumnnames(String TABLE_NAME) {
        ArrayList<String> Colomnnames_List = new ArrayList<String>();
        SQLiteDatabase database = SQLiteDatabase.openDatabase(mPath, null,
                SQLiteDatabase.OPEN_READWRITE);
        try {
            // A query with no columns or filters still reports the table's column names even when
            // it has no rows.
            Cursor c1 = database.query(TABLE_NAME, null, null, null, null, null, null);
            if (c1 != null) {
                int cnt = c1.getColumnCount();
                // Starts at 1 to skip the first column, which in tables made by
                // CreateImeiTitleTable is _id; a missing table throws, and the catch leaves the
                // list empty.
                for (int i = 1; i < cnt; i++) {
                    String name = c1.getColumnName(i);
                    Colomnnames_List.add(name);
                }
                c1.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        database.close();
        return Colomnnames_List;
    }

    // get all column name from table and data of table as column and value pair....
    public HashMap<String, String> getImeiColumnKeyPair1(String TABLE_NAME) {
        LinkedHashMap<String, String> Colomnnames_List = new LinkedHashMap<String, String>();
        SQLiteDatabase database = SQLiteDatabase.openDatabase(mPath, null,
                SQLiteDatabase.OPEN_READWRITE);
        try {
            // Reads only the first row and skips its first column; the map stays empty when the
            // table has no rows or the query fails.
            Cursor c1 = database.query(TABLE_NAME, null, null, null, null, null, null);
            if (c1 != null && c1.moveToFirst()) {
                int cnt = c1.getColumnCount();
                for (int i = 1; i < cnt; i++) {
                    String name = c1.getColumnName(i);
                    Colomnnames_List.put(c1.getColumnName(i), c1.getString(i));
                }
            }
            c1.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        database.close();
        return Colomnnames_List;

    }

    public HashMap<String, String> getImeiColumnKeyPair(String TABLE_NAME) {
        LinkedHashMap<String, String> Colomnnames_List = new LinkedHashMap<String, String>();
        SQLiteDatabase database = SQLiteDatabase.openDatabase(mPath, null, SQLiteDatabase.OPEN_READWRITE);
        try {
            // Like getImeiColumnKeyPair1 but keeps every column, the first one included, for the
            // table's first row.
            Cursor c1 = database.query(TABLE_NAME, null, null, null, null, null, null);
            String cols[] = c1.getColumnNames();
            if (c1 != null && c1.moveToFirst()) {

                for (int i = 0; i < cols.length; i++) {
                    Colomnnames_List.put(c1.getColumnName(i), c1.getString(i));
                }
            }
            c1.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        database.close();
        return Colomnnames_List;

    }

    // To set all the data to arraylist from offline imei table.......
    public ArrayList<LinkedHashMap<String, String>> getAllData(String userid) {
        ArrayList<LinkedHashMap<String, String>> Data_list = new ArrayList<LinkedHashMap<String, String>>();
        // Returns an empty list at once when offline_imei has not been created, instead of letting
        // the query fail.
        if (!ifTableExist("offline_imei")) {
            return Data_list;
        }
        SQLiteDatabase database = SQLiteDatabase.openDatabase(mPath, null,
                SQLiteDatabase.OPEN_READWRITE);
        Cursor cursor = database.rawQuery("SELECT * FROM offline_imei where userid=?", new String[]{String.valueOf(userid)});
        // Column names come without the first one, so each row map skips _id and keeps the table's
        // column order.
        final ArrayList<String> columnNames = getImeiColumnnames("offline_imei");

        try {
        if (cursor.moveToFirst()) {
            do {
                LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
                for (int i = 0; i < columnNames.size(); i++) {
                    // Each value is looked up by name in the current row, so the map order follows
                    // the column list rather than the query result.
                    map.put(columnNames.get(i), cursor.getString(cursor.getColumnIndex(columnNames.get(i))));
                }
                Data_list.add(map);
            } while (cursor.moveToNext());
        } } finally {
            cursor.close();
        }
        database.close();
        return Data_list;
    }

    // function to check the table if exist...
    public boolean ifTableExist(String tableName) {
        SQLiteDatabase database = SQLiteDatabase.openDatabase(mPath, null,
                SQLiteDatabase.OPEN_READWRITE);
        // Looks up the name in sqlite_master among tables only; the name is compared as given, so
        // it must match in letter case.
        String countQuery = "SELECT name FROM sqlite_master WHERE type='table' AND name=?";
        Cursor cursor = database.rawQuery(countQuery, new String[]{String.valueOf(tableName)});
        boolean isExist = false;
        if (cursor != null && cursor.getCount() > 0)
            if (cursor.moveToFirst()) {
                isExist = true;
            }
        if (cursor != null) {
            cursor.close();
        }
        database.close();
        return isExist;
    }


    public String getSettingTimeStamp(String table_name, String column, String page_name) {

        String timeStamp = null;
        try {
            SQLiteDatabase database = SQLiteDatabase.openDatabase(mPath, null,
                    SQLiteDatabase.OPEN_READWRITE);
            // Table and column names are placed straight into the SQL text and only the value is
            // bound; returns the first matching timestamp, or null when no row matches or the
            // query fails.
            Cursor cursor = database.rawQuery("SELECT timestamp FROM " + table_name + " where " + column + " = ?", new String[]{page_name});

            if (cursor != null && cursor.moveToFirst()) {
                timeStamp = cursor.getString(0);

            }
            cursor.close();
            database.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return timeStamp;
    }


    /*-----------------------------------Other Methods are needed------------------------------------*/


    // function to update the login password if changed....

    public void updateLoginPassword(String password, String userid) {
        SQLiteDatabase database = SQLiteDatabase.openDatabase(mPath, null,
                SQLiteDatabase.OPEN_READWRITE);
        String WhereClause;
        ContentValues values;
        WhereClause = "userid" + "=?";
        values = new ContentValues();
        values.put("password", password);
        // Changes the password on every users row with this userid; when none matches, nothing
        // changes.
        database.update("users", values, WhereClause, new String[]{String.valueOf(userid)});
        database.close();
    }


    // deleting page json tables if login if undergone...

    public void deletePagejson() {
        SQLiteDatabase sqlite = null;
        try {
            // Goes through the helper's own connection rather than mPath, and each delete runs as
            // its own statement.
            sqlite = this.getWritableDatabase();
            sqlite.execSQL("delete from noticecount");
            sqlite.execSQL("delete from voccount");
            // Keeps the page_json row cached for the settings page while removing all others.
            sqlite.execSQL("delete from page_json where page !='settings'");
            // If offline_imei has never been made, this statement throws, the catch logs it, and
            // the deletes above it stay in effect.
            sqlite.execSQL("delete from offline_imei");
            sqlite.close();
        } catch (SQLiteException e) {
            e.printStackTrace();
        }
    }


    /*------------------------------Notice board and vauleofcareer stores in the below part--------------------------*/

    public void insertNoticeCount(String id, boolean b) {
        SQLiteDatabase database = SQLiteDatabase.openDatabase(mPath, null, SQLiteDatabase.OPEN_READWRITE);
        ContentValues values = new ContentValues();
        // _id is the primary key, so inserting an id already there fails; SQLiteDatabase.insert
        // logs that and returns -1 instead of throwing.
        values.put("_id", id);
        // A boolean is stored as 1 or 0.
        values.put("read", b);
        try {
            database.insert("noticecount", null, values);
        } catch (Exception e) {
            e.printStackTrace();
        }
        database.close();
    }

    /**
     * vocid is not unique here, so calling this twice with the same vocid adds a second row.
     */
    public void insertVocCount(String vocid, int count, boolean b) {
        SQLiteDatabase database = SQLiteDatabase.openDatabase(mPath, null, SQLiteDatabase.OPEN_READWRITE);
        ContentValues values = new ContentValues();
        values.put("vocid", vocid);
        values.put("count", count);
        values.put("read", b);
        try {
            database.insert("voccount", null, values);
        } catch (Exception e) {
            e.printStackTrace();
        }
        database.close();
    }

    public long getRecordCount(String tablename) {
        SQLiteDatabase database = SQLiteDatabase.openDatabase(mPath, null,
                SQLiteDatabase.OPEN_READWRITE);
        // The table name goes into the SQL as given, so it must name an existing table, or
        // compileStatement throws SQLiteException.
        SQLiteStatement stmt = database.compileStatement("SELECT COUNT(*) FROM " + tablename);
        long count = stmt.simpleQueryForLong();
        database.close();
        return count;
    }

    /**
     * Counts rows in the same way as getRecordCount.
     */
    public long getNoticeCount(String tablename) {
        SQLiteDatabase database = SQLiteDatabase.openDatabase(mPath, null,
                SQLiteDatabase.OPEN_READWRITE);
        SQLiteStatement stmt = database.compileStatement("SELECT COUNT(*) FROM " + tablename);
        long count = stmt.simpleQueryForLong();
        database.close();
        return count;
    }

    /**
     * Reads the _id column, so the table must have one; returns the ids in the order the query
     * returns them, or an empty list.
     */
    public ArrayList<String> getNoticeID(String tableName) {
        SQLiteDatabase database = SQLiteDatabase.openDatabase(mPath, null,
                SQLiteDatabase.OPEN_READWRITE);
        ArrayList<String> temp = new ArrayList<String>();
        Cursor cursor = database.rawQuery("SELECT * FROM " + tableName, null);

        try {

            if (cursor.moveToFirst()) {
                do {
                    temp.add(cursor.getString(cursor.getColumnIndex("_id")));

                } while (cursor.moveToNext());
            }
        } finally {
            cursor.close();
        }

        database.close();
        return temp;
    }

    /**
     * Keys are vocids, so when a vocid has more than one row, the count from the row read last
     * replaces the earlier one.
     */
    public LinkedHashMap<String, Integer> getVocReadList() {
        SQLiteDatabase database = SQLiteDatabase.openDatabase(mPath, null,
                SQLiteDatabase.OPEN_READWRITE);
        LinkedHashMap<String, Integer> voc_list = new LinkedHashMap<String, Integer>();
        Cursor cursor = database.rawQuery("select * from voccount", null);
        try {
            if (cursor.moveToFirst()) {
                do {
                    voc_list.put(cursor.getString(cursor.getColumnIndex("vocid")), cursor.getInt(cursor.getColumnIndex("count")));
                } while (cursor.moveToNext());
            }
        } finally {
            cursor.close();
        }
        database.close();
        return voc_list;
    }

    /**
     * Returns the count of the first row for this vocid, or 0 when it has none.
     */
    public int getVocReadCountById(String pageid) {
        SQLiteDatabase database = SQLiteDatabase.openDatabase(mPath, null,
                SQLiteDatabase.OPEN_READWRITE);
        Cursor cursor = database.rawQuery("select count from voccount where vocid = ?", new String[]{pageid});
        int readCount = 0;
        if (cursor.moveToFirst()) {
            readCount = cursor.getInt(0);
        }
        cursor.close();
        database.close();
        return readCount;
    }

    public void deleteVocCount() {
        SQLiteDatabase database = SQLiteDatabase.openDatabase(mPath, null,
                SQLiteDatabase.OPEN_READWRITE);
        database.execSQL("delete from voccount");
        database.close();
    }

    /**
     * Removes every row for this vocid, duplicates included.
     */
    public void deleteReadCountByVocId(String id) {
        SQLiteDatabase database = SQLiteDatabase.openDatabase(mPath, null,
                SQLiteDatabase.OPEN_READWRITE);
        database.delete("voccount", "vocid = ?", new String[]{id});
        database.close();
    }

    public void dropTable(String tableName) {
        SQLiteDatabase database = SQLiteDatabase.openDatabase(mPath, null,
                SQLiteDatabase.OPEN_READWRITE);
        // The name is placed in the SQL as given; IF EXISTS makes a missing table a no-op.
        database.execSQL("DROP TABLE IF EXISTS " + tableName);
        database.close();
    }

    public void deleteSettings() {
        SQLiteDatabase database = SQLiteDatabase.openDatabase(mPath, null,
                SQLiteDatabase.OPEN_READWRITE);
        // A null where clause removes every settings row, after which checksettingTable returns
        // true.
        database.delete("settings",null,null);
        database.close();
    }
}
