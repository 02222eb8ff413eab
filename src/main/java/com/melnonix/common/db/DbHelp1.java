/*
 * Keeps SQLite database files named after a type string, copying a prebuilt database into the
 * app's database folder when no readable file is there, and reads or inserts rows of an exam_media
 * table. getInstance caches one static helper with a static file name and replaces the helper
 * whenever the name changes. Each Context-taking media method gets the helper and runs
 * createDataBase so the file exists before SQLiteOpenHelper opens it. It then hands the open
 * database to an overload that does the work and closes it.
 */
package com.melnonix.common.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.melnonix.common.PrefsUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class DbHelp1 extends SQLiteOpenHelper {

    /**
     * Static, and overwritten by every getInstance call, so the path that createDataBase and
     * copyDataBase build follows the most recent type passed, for every instance.
     */
    private static String DB_NAME = "";
    private static String TABLE_NAME = "exam_question";
    private static String ASSETS_NAME = "new_exam.db";
    String dbPath;
    private Context mContext;
    private static DbHelp1 helper;
    private String mPackageName;

    //创建table语句
    private String sql_create_table = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " (title varchar(255),img varchar(255),answer varchar(255),type int, analysis varchar(255), catelog int, tag varchar(255), km int,catArr varchar(255),id int,is_right int,is_collect int)";

    /**
     * Each queryMediaList(db) call on this instance clears and refills this list and returns it,
     * so a list from an earlier call changes with the next one.
     */
    private List<DbMediaMode> mediaModes = new ArrayList<>();

    public DbHelp1(Context context, String driver,
                   SQLiteDatabase.CursorFactory cursorFactory, int version) {
        super(context, driver, cursorFactory, version);
        mContext = context;
        mPackageName = mContext.getPackageName();
    }

    /**
     * A helper is created on the first call and again whenever the type gives a different name.
     * DB_NAME is also what createDataBase and copyDataBase use for the file path.
     */
    public static DbHelp1 getInstance(Context context, String type) {
        // Type "1" gives "1.db"; alternating between "1" and "2" builds a new helper on every
        // call, because only one helper is cached.
        DB_NAME = type + ".db";
        if (helper == null || !DB_NAME.equals(helper.getDatabaseName())) {
            helper = new DbHelp1(context, DB_NAME, null, 34);
        }
        return helper;
    }

    /**
     * 创建数据库
     *
     * @throws IOException
     */
    public void createDataBase() throws IOException {
        dbPath = mContext.getDatabasePath(DB_NAME).getPath();

        // A file that opens read-only counts as present and is left untouched; anything else leads
        // to a fresh copy.
        boolean dbExist = checkDataBase();
        if (!dbExist) {
            // 创建数据库
            try {
                File file = new File(dbPath);
                // Removing the file name from the path leaves its folder, which has to exist
                // before FileOutputStream can create the file.
                File file1 = new File(file.getPath().replace(file.getName(), ""));
                if (!file1.exists()) {
                    file1.mkdirs();
                }
                copyDataBase();
                SQLiteDatabase.openOrCreateDatabase(dbPath, null).close();
            } catch (IOException e) {
                // The IOException becomes an Error, so the IOException catch blocks around
                // createDataBase in queryMediaList and copyMediaList do not catch it.
                throw new Error("数据库创建失败");
            }
        }

    }

    /**
     * 复制数据库文件
     */
    private void copyDataBase() throws IOException {
        try {

            String folderName = "示例驾校";
            File file = new File("/sdcard/" + folderName + "/" + DB_NAME);
            InputStream myInput;
            // A file named DB_NAME in the external folder takes precedence; otherwise the bundled
            // new_exam.db asset is copied, whatever the type.
            if (file.exists()) {
                myInput = new FileInputStream(file);
            } else {
                myInput = mContext.getAssets().open(ASSETS_NAME);
            }
            OutputStream myOutput = new FileOutputStream(dbPath);
            byte[] buffer = new byte[1024];
            int length;
            while ((length = myInput.read(buffer)) > 0) {
                myOutput.write(buffer, 0, length);
            }
            myOutput.flush();
            myOutput.close();
            myInput.close();
        } catch (IOException e) {
            e.printStackTrace();
            // Deleting the partial copy keeps a later checkDataBase from opening a half-written
            // file and skipping the copy.
            new File(dbPath).delete();
            throw e;
        }
    }

    /**
     * 判断数据库文件是否存在
     */
    private boolean checkDataBase() {
        SQLiteDatabase checkDb = null;

        // A missing or unreadable file throws SQLiteException, which is swallowed here so the
        // result is simply false.
        try {
            checkDb = SQLiteDatabase.openDatabase(dbPath, null,
                    SQLiteDatabase.OPEN_READONLY);
        } catch (SQLiteException e) {

        }

        if (checkDb != null) {

            checkDb.close();
        }

        return checkDb != null ? true : false;
    }


    @Override
    public void onCreate(SQLiteDatabase db) {
        // Only exam_question is created; the exam_media table that the query and insert methods
        // use has to come from the copied file.
        db.execSQL(sql_create_table);

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {


    }

    /**
     * 获取图片列表
     */
    public List<DbMediaMode> queryMediaList(Context context) {
        // Always switches the shared helper and DB_NAME to "1.db", whatever name this instance was
        // built with.
        helper = DbHelp1.getInstance(context, "1");

        try {
            helper.createDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }

        SQLiteDatabase db = helper.getReadableDatabase();
        List<DbMediaMode> mediaModes = helper.queryMediaList(db);
        helper.close();
        return mediaModes;
    }

    public List<DbMediaMode> queryMediaList(SQLiteDatabase db) {
        Log.e("TAG", "获取图片列表: " + dbPath);
        PrefsUtil.getCarTypeKey(mContext);
        Cursor cursor = db.rawQuery("select * from exam_media", new String[]{});
        mediaModes.clear();
        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                byte[] content = cursor.getBlob(cursor.getColumnIndex("content"));
                String is_pic = cursor.getString(cursor.getColumnIndex("is_pic"));
                String id = cursor.getString(cursor.getColumnIndex("id"));
                DbMediaMode mode = new DbMediaMode();
                mode.setId(id);
                mode.setContent(content);
                mode.setIs_pic(is_pic);
                mediaModes.add(mode);
            }
        }
        if (cursor != null) {
            cursor.close();
        }

        db.close();
        return mediaModes;
    }


    public void copyMediaList(Context context, String cartype, byte[] content, String is_pic, String id) {
        helper = DbHelp1.getInstance(context, cartype);

        try {
            helper.createDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }

        SQLiteDatabase db = helper.getReadableDatabase();
        helper.copyMediaList(db, content, is_pic, id);
        helper.close();

    }

    public void copyMediaList(SQLiteDatabase db, byte[] content, String is_pic, String id) {
        // Values are bound rather than concatenated: content goes in as a blob, and is_pic and id
        // as text.
        String sql = "INSERT INTO exam_media (content,is_pic,id) VALUES(?,?,?)";
        db.execSQL(sql, new Object[]{content, is_pic, id});
        db.close();
    }

}
