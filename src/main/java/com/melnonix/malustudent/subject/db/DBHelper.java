/*
 * Serves a quiz question bank from a prebuilt SQLite file that ships in the app's assets.
 * createDataBase copies that asset into the app's database directory when no readable database is
 * found there, and getInstance hands out one shared helper built with database version 33. Each
 * read method takes an open SQLiteDatabase and filters the exam table, or the catelog and point
 * tables, by subject number km and usually by the car type kept in shared preferences. It turns
 * the rows into beans, closes the database and returns a list field of this helper. Because those
 * list fields are reused, a list returned earlier is cleared or extended by the next read call.
 */
package com.melnonix.malustudent.subject.db;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.melnonix.baselib.util.SharedPreferencesUtils;
import com.melnonix.malustudent.subject.bean.CateLogBean;
import com.melnonix.malustudent.subject.bean.DrivingTestBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Besides the open-helper callbacks, it holds the copy logic for the bundled file and the
 * row-to-bean mapping for the exam, catelog and point tables.
 */
public class DBHelper extends SQLiteOpenHelper {
    /**
     * Single instance kept in a static field; it holds the Context given on the first getInstance
     * call, and later calls ignore their context argument.
     */
    private static DBHelper helper;
    private Context mContext;
    private String mPackageName;
    /**
     * Absolute path of the database file, set in createDataBase; checkDataBase and copyDataBase
     * both read it, so they depend on that assignment having run first.
     */
    String dbPath;
    /**
     * DB_NAME and ASSETS_NAME hold the same value, so the asset is copied to a file of the same
     * name, which is also the name passed to SQLiteOpenHelper in getInstance.
     */
    private static String DB_NAME = "exam.db";

    private static String ASSETS_NAME = "exam.db";
    /**
     * Shared result list: the exam read methods return this very object rather than a new list, so
     * a caller that keeps a returned list sees it cleared and refilled by the next call. The
     * four-argument readFavorite and listCorrect add to it without clearing it first.
     */
    private List<DrivingTestBean> mBeanList = new ArrayList<>();
    private List<DrivingTestBean> listCorrect = new ArrayList<>();
    private List<DrivingTestBean> listError = new ArrayList<>();
    /**
     * Shared result list for queryChapterList and querySpecialList, reused the same way as
     * mBeanList, so one method's result is replaced by the other's next call.
     */
    private List<CateLogBean> mCatelog = new ArrayList<>();
    private static String TABLE_NAME = "exam";


    /**
     * Stores the context for asset access, database path lookup and shared-preference reads; the
     * database itself is not opened here.
     */
    public DBHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
        this.mContext = context;
        mPackageName = context.getPackageName();
    }

    /**
     * Builds the helper on the first call and returns that same object on every later call,
     * whatever context is passed.
     */
    public static DBHelper getInstance(Context context) {

        if (helper == null) {
            helper = new DBHelper(context, DB_NAME, null, 33);
        }
        return helper;
    }


    /**
     * Needs to run before a caller opens the database for the read methods, so that the file
     * exists; it sets dbPath before checkDataBase and copyDataBase use it.
     */
    public void createDataBase() throws IOException {


        // getDatabasePath gives the same location SQLiteOpenHelper uses for DB_NAME, so the copied
        // file is the one the helper later opens.
        dbPath = mContext.getDatabasePath(DB_NAME).getPath();

        // Presence is tested by actually opening the file read-only; any SQLiteException from that
        // open counts as missing, and the asset is then copied over the path.
        boolean dbExist = checkDataBase();

        Log.i("exam_db", "createDataBase --- " + dbPath + "  == dbExist :: " + dbExist);

        // The asset is copied only when the check fails, so an existing database, with whatever
        // isRight and isCollect values update has written into it, is not replaced.
        if (!dbExist) {
            try {
                File dbFile = new File(dbPath);
                // The parent directory is found by cutting the file name out of the path, e.g.
                // ".../databases/exam.db" becomes ".../databases/"; that directory may not exist
                // yet, and FileOutputStream does not create missing directories.
                File dir = new File(dbFile.getPath().replace(dbFile.getName(), ""));

                if (!dir.exists()) {
                    dir.mkdirs();
                }
                copyDataBase();
                // Opens the copied file once and closes it again; an SQLiteException thrown here
                // is not caught by the IOException handler below and reaches the caller unchanged.
                SQLiteDatabase.openOrCreateDatabase(dbPath, null).close();
            } catch (IOException e) {
                // Error is not an Exception subclass, so callers that catch Exception will not
                // stop it. A failed copy also reaches this catch, because copyDataBase logs and
                // rethrows its IOException after removing the partial file.
                throw new Error("数据库创建失败");


            }
        }
    }


    /**
     * Streams the asset in 1024-byte chunks into dbPath, truncating any file already at that path.
     */
    private void copyDataBase() throws IOException {
        try {
            InputStream myInput = mContext.getAssets().open(ASSETS_NAME);
            String outFileName = dbPath;
            OutputStream myOutput = new FileOutputStream(outFileName);
            byte[] buffer = new byte[1024];
            int length;
            // read returns -1 at the end of the stream, which ends the loop; each pass writes only
            // the bytes actually read, so the last short chunk is not padded.
            while ((length = myInput.read(buffer)) > 0) {
                myOutput.write(buffer, 0, length);
            }
            myOutput.flush();
            myOutput.close();
            myInput.close();
        } catch (IOException e) {
            e.printStackTrace();
            // A half-written file might still pass the read-only open in checkDataBase on a later
            // run and so skip the copy; removing it makes the next createDataBase copy again.
            new File(dbPath).delete();
            throw e;
        }
    }


    /**
     * Returns true only when dbPath opens read-only; the handle is closed straight away, since
     * only the outcome of the open matters.
     */
    private boolean checkDataBase() {
        String path = dbPath;
        SQLiteDatabase database = null;
        try {
            // Read-only mode means this check never creates a file; a missing file makes
            // openDatabase throw SQLiteException instead.
            database = SQLiteDatabase.openDatabase(path, null,
                    SQLiteDatabase.OPEN_READONLY);

        } catch (SQLiteException e) {
            // database does't exist yet.
        }

        if (database != null) {
            database.close();
        }

        // database is still null exactly when the open threw, so this doubles as the success flag.
        return database != null;
    }


    /**
     * SQLiteOpenHelper calls this when it opens a file whose stored version is 0; IF NOT EXISTS
     * leaves an exam table already present in the copied file untouched.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

        db.execSQL(sql_create_table);
    }


    /**
     * The framework calls this when the stored version is below 33; with an empty body it then
     * just records the new version, so the tables and saved progress stay as they are.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /**
     * Used by onCreate; the read methods also filter on gs and vip, which this statement does not
     * create, so they rely on the exam table as it exists in the copied asset.
     */
    private String sql_create_table = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " (title varchar(255),img varchar(255),answer varchar(255),type int, analysis varchar(255), catelog int, tag varchar(255), km int,catArr varchar(255),id int,isRight int,isCollect int)";

    /**
     * Returns every exam row for subject km whose gs contains the current car type; the caller
     * passes an open database and this method closes it before returning, so each call needs an
     * open handle of its own.
     */
    public List<DrivingTestBean> query(SQLiteDatabase db, int km) {
        // The car type is read from shared preferences on every call, so changing the stored value
        // changes the next result; "xc" is used when nothing is stored.
        String carType = SharedPreferencesUtils.getString(mContext, "car_type_key", "xc");
        // LIKE with % on both sides matches the car type anywhere in gs, e.g. car type "xc"
        // matches a gs value of "hc,xc"; the value is bound through ?, not spliced into the SQL
        // text.
        Cursor cursor = db.rawQuery("select * from " + TABLE_NAME + " where gs like ?  and km=? ",
                new String[]{"%" + carType + "%", String.valueOf(km)});
        Log.i("exam_db", "mBeanList -- 所有数据 = " + carType);

        // Clearing here also empties the list object handed out by the previous read call, since
        // it is the same object.
        mBeanList.clear();
        // An empty result, or a null cursor, leaves the list empty rather than returning null.
        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {

                // getColumnIndex returns -1 for a missing column; the annotation only silences the
                // lint warning about that, so each column read here has to exist in the result.
                @SuppressLint("Range") String title = cursor.getString(cursor.getColumnIndex("title"));
                @SuppressLint("Range") String img = cursor.getString(cursor.getColumnIndex("img"));
                @SuppressLint("Range") String answer = cursor.getString(cursor.getColumnIndex("answer"));
                @SuppressLint("Range") int type = cursor.getInt(cursor.getColumnIndex("type"));
                @SuppressLint("Range") String analysis = cursor.getString(cursor.getColumnIndex("analysis"));
                @SuppressLint("Range") int catelog = cursor.getInt(cursor.getColumnIndex("catelog"));
                @SuppressLint("Range") String tag = cursor.getString(cursor.getColumnIndex("tag"));
                @SuppressLint("Range") int kem = cursor.getInt(cursor.getColumnIndex("km"));
                @SuppressLint("Range") String catArr = cursor.getString(cursor.getColumnIndex("catArr"));
                @SuppressLint("Range") int id = cursor.getInt(cursor.getColumnIndex("id"));
                @SuppressLint("Range") int right = cursor.getInt(cursor.getColumnIndex("isRight"));
                @SuppressLint("Range") int collect = cursor.getInt(cursor.getColumnIndex("isCollect"));
                DrivingTestBean drivingTestBean = new DrivingTestBean();
                drivingTestBean.setTitle(title);
                drivingTestBean.setImage(img);
                drivingTestBean.setAnswer(answer);
                drivingTestBean.setType(type);
                drivingTestBean.setAnalysis(analysis);
                drivingTestBean.setCatelog(catelog);
                drivingTestBean.setTag(tag);
                drivingTestBean.setKm(kem);
                drivingTestBean.setCatArr(catArr);
                drivingTestBean.setId(id);
                drivingTestBean.setIsRight(right);
                drivingTestBean.setIsCollect(collect);


                mBeanList.add(drivingTestBean);
            }
        }
        // The beans hold values copied out of the cursor, so closing the cursor and database here
        // does not affect the returned list.
        if (cursor != null) {
            cursor.close();
        }
        // Closes the handle the caller passed in; if that handle came from this helper, its next
        // getReadableDatabase or getWritableDatabase call opens a fresh one.
        db.close();
        Log.i("exam_db", "mBeanList -- = " + mBeanList.size());

        return (mBeanList);
    }


    /**
     * Same filters as query plus catelog equal to the given chapter id, e.g. km 1 and catelog 3
     * returns only subject-1 rows in chapter 3 for the current car type.
     */
    public List<DrivingTestBean> queryChapter(SQLiteDatabase db, int km, int catelog) {
        String carType = SharedPreferencesUtils.getString(mContext, "car_type_key", "xc");
        // The three bound values go in order: car type pattern, km, catelog.
        Cursor cursor = db.rawQuery("select * from " + TABLE_NAME + " where gs like ?  and km=? and catelog=?",
                new String[]{"%" + carType + "%", String.valueOf(km), String.valueOf(catelog)});
        Log.i("exam_db", "mBeanList -- 章节练习 = " + carType);

        mBeanList.clear();
        if (cursor != null && cursor.getCount() > 0) {

            // 遍历每一条数据
            while (cursor.moveToNext()) {
                @SuppressLint("Range") String title = cursor.getString(cursor.getColumnIndex("title"));
                @SuppressLint("Range") String img = cursor.getString(cursor.getColumnIndex("img"));
                @SuppressLint("Range") String answer = cursor.getString(cursor.getColumnIndex("answer"));
                @SuppressLint("Range") int type = cursor.getInt(cursor.getColumnIndex("type"));
                @SuppressLint("Range") String analysis = cursor.getString(cursor.getColumnIndex("analysis"));
                @SuppressLint("Range") int catelogId = cursor.getInt(cursor.getColumnIndex("catelog"));
                @SuppressLint("Range") String tag = cursor.getString(cursor.getColumnIndex("tag"));
                @SuppressLint("Range") int kemu = cursor.getInt(cursor.getColumnIndex("km"));
                @SuppressLint("Range") String catArr = cursor.getString(cursor.getColumnIndex("catArr"));
                @SuppressLint("Range") int id = cursor.getInt(cursor.getColumnIndex("id"));
                @SuppressLint("Range") int right = cursor.getInt(cursor.getColumnIndex("isRight"));
                @SuppressLint("Range") int collect = cursor.getInt(cursor.getColumnIndex("isCollect"));
                DrivingTestBean drivingTestBean = new DrivingTestBean();
                drivingTestBean.setTitle(title);
                drivingTestBean.setImage(img);
                drivingTestBean.setAnswer(answer);
                drivingTestBean.setType(type);
                drivingTestBean.setAnalysis(analysis);
                drivingTestBean.setCatelog(catelogId);
                drivingTestBean.setTag(tag);
                drivingTestBean.setKm(kemu);
                drivingTestBean.setCatArr(catArr);
                drivingTestBean.setId(id);
                drivingTestBean.setIsRight(right);
                drivingTestBean.setIsCollect(collect);


                mBeanList.add(drivingTestBean);
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        db.close();
        Log.i("exam_db", "mBeanList -- = " + mBeanList.size());

        return (mBeanList);
    }

    /**
     * 查VIP题库
     *
     * @param db
     * @param km
     */
    public List<DrivingTestBean> queryVipQuestionBank(SQLiteDatabase db, int km) {


        // Unlike the other exam queries, no car-type filter applies here: every row for subject km
        // with vip equal to 1 is returned, and the columns are named explicitly instead of select
        // *.
        Cursor cursor = db.query(TABLE_NAME, new String[]{"title", "img", "answer", "type", "analysis", "catelog",
                        "tag", "km", "catArr", "id", "isRight", "isCollect"},
                "km=? and vip=?", new String[]{String.valueOf(km), String.valueOf(1)}, null, null, null);

        mBeanList.clear();
        if (cursor != null && cursor.getCount() > 0) {

            // 遍历每一条数据
            while (cursor.moveToNext()) {
                @SuppressLint("Range") String title = cursor.getString(cursor.getColumnIndex("title"));
                @SuppressLint("Range") String img = cursor.getString(cursor.getColumnIndex("img"));
                @SuppressLint("Range") String answer = cursor.getString(cursor.getColumnIndex("answer"));
                @SuppressLint("Range") int type = cursor.getInt(cursor.getColumnIndex("type"));
                @SuppressLint("Range") String analysis = cursor.getString(cursor.getColumnIndex("analysis"));
                @SuppressLint("Range") int catelog = cursor.getInt(cursor.getColumnIndex("catelog"));
                @SuppressLint("Range") String tag = cursor.getString(cursor.getColumnIndex("tag"));
                @SuppressLint("Range") int kem = cursor.getInt(cursor.getColumnIndex("km"));
                @SuppressLint("Range") String catArr = cursor.getString(cursor.getColumnIndex("catArr"));
                @SuppressLint("Range") int id = cursor.getInt(cursor.getColumnIndex("id"));
                @SuppressLint("Range") int right = cursor.getInt(cursor.getColumnIndex("isRight"));
                @SuppressLint("Range") int collect = cursor.getInt(cursor.getColumnIndex("isCollect"));
                DrivingTestBean drivingTestBean = new DrivingTestBean();
                drivingTestBean.setTitle(title);
                drivingTestBean.setImage(img);
                drivingTestBean.setAnswer(answer);
                drivingTestBean.setType(type);
                drivingTestBean.setAnalysis(analysis);
                drivingTestBean.setCatelog(catelog);
                drivingTestBean.setTag(tag);
                drivingTestBean.setKm(kem);
                drivingTestBean.setCatArr(catArr);
                drivingTestBean.setId(id);
                drivingTestBean.setIsRight(right);
                drivingTestBean.setIsCollect(collect);


                mBeanList.add(drivingTestBean);
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        db.close();
        Log.i("exam_db", "mBeanList -- = " + mBeanList.size());

        return (mBeanList);
    }

    /**
     * Joins exam with point_map so that only questions mapped to the given point id come back; id
     * is bound as the string the caller passes.
     */
    public List<DrivingTestBean> querySpecial(SQLiteDatabase db, int km, String id) {
        String carType = SharedPreferencesUtils.getString(mContext, "car_type_key", "xc");
        // The join links point_map.qid to exam.id and keeps rows whose pid equals the given id;
        // gs, km and pid are written unqualified, so in SQL each has to name a column of only one
        // of the two tables.
        Cursor cursor = db.rawQuery("select  * from exam,point_map where point_map.qid=exam.id and  gs like ?  and km=? and pid=?",
                new String[]{"%" + carType + "%", String.valueOf(km), id});
        Log.i("exam_db", "mBeanList -- 专项练习 = " + carType);

        mBeanList.clear();
        if (cursor != null && cursor.getCount() > 0) {

            // 遍历每一条数据
            while (cursor.moveToNext()) {
                @SuppressLint("Range") String title = cursor.getString(cursor.getColumnIndex("title"));
                @SuppressLint("Range") String img = cursor.getString(cursor.getColumnIndex("img"));
                @SuppressLint("Range") String answer = cursor.getString(cursor.getColumnIndex("answer"));
                @SuppressLint("Range") int type = cursor.getInt(cursor.getColumnIndex("type"));
                @SuppressLint("Range") String analysis = cursor.getString(cursor.getColumnIndex("analysis"));
                @SuppressLint("Range") int catelog = cursor.getInt(cursor.getColumnIndex("catelog"));
                @SuppressLint("Range") String tag = cursor.getString(cursor.getColumnIndex("tag"));
                @SuppressLint("Range") int kemu = cursor.getInt(cursor.getColumnIndex("km"));
                @SuppressLint("Range") String catArr = cursor.getString(cursor.getColumnIndex("catArr"));
                @SuppressLint("Range") int questionId = cursor.getInt(cursor.getColumnIndex("id"));
                @SuppressLint("Range") int right = cursor.getInt(cursor.getColumnIndex("isRight"));
                @SuppressLint("Range") int collect = cursor.getInt(cursor.getColumnIndex("isCollect"));
                DrivingTestBean drivingTestBean = new DrivingTestBean();
                drivingTestBean.setTitle(title);
                drivingTestBean.setImage(img);
                drivingTestBean.setAnswer(answer);
                drivingTestBean.setType(type);
                drivingTestBean.setAnalysis(analysis);
                drivingTestBean.setCatelog(catelog);
                drivingTestBean.setTag(tag);
                drivingTestBean.setKm(kemu);
                drivingTestBean.setCatArr(catArr);
                drivingTestBean.setId(questionId);
                drivingTestBean.setIsRight(right);
                drivingTestBean.setIsCollect(collect);


                mBeanList.add(drivingTestBean);
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        db.close();
        Log.i("exam_db", "mBeanList -- = " + mBeanList.size());

        return (mBeanList);
    }

    /**
     * 随机抽取模拟考试题目
     *
     * @param db
     * @param km
     */
    public List<DrivingTestBean> queryMockExam(SQLiteDatabase db, int km, int questionCount) {
        // Builds a random practice exam; the mix of questions depends only on whether km is 1, and
        // any other km value reads subject 4.
        Cursor cursor = null;

        String carType = SharedPreferencesUtils.getString(mContext, "car_type_key", "xc");
        if (km==1){
            // For km 1 it takes up to 40 random type-0 rows and up to 60 random type-1 rows, so at
            // most 100 questions; a pool smaller than its limit just yields fewer rows. UNION also
            // drops rows that are identical in every column.
            cursor = db.rawQuery("select * from (SELECT * FROM exam WHERE km =1 AND type=0 AND gs like ? ORDER by random() LIMIT 40) union select * from (SELECT * FROM exam WHERE km =1 AND type=1 AND gs like ? ORDER by random() LIMIT 60)",
                    new String[]{"%" + carType + "%", "%" + carType + "%"});
        }else {
            // Otherwise it takes up to 20 type-0, 20 type-1 and 10 type-2 subject-4 rows, at most
            // 50 in all; each subquery has its own placeholder for the car type pattern, hence
            // three bound values.
            cursor = db.rawQuery("select * from (SELECT * FROM exam WHERE km =4 AND type=0 AND gs like ? ORDER by random() LIMIT 20) union select * from (SELECT * FROM exam WHERE km =4 AND type=1 AND gs like ? ORDER by random() LIMIT 20)union select * from (SELECT * FROM exam WHERE km =4 AND type=2 AND gs like ? ORDER by random() LIMIT 10)",
                    new String[]{"%" + carType + "%", "%" + carType + "%", "%" + carType + "%"});
        }
        Log.i("exam_db", "mBeanList -- 100条  = " + carType);

        // No ORDER BY applies to the union as a whole, so the order of the combined rows is not
        // tied to the random order inside each subquery.
        mBeanList.clear();
        if (cursor != null && cursor.getCount() > 0) {

            // 遍历每一条数据
            while (cursor.moveToNext()) {
                @SuppressLint("Range") String title = cursor.getString(cursor.getColumnIndex("title"));
                @SuppressLint("Range") String img = cursor.getString(cursor.getColumnIndex("img"));
                @SuppressLint("Range") String answer = cursor.getString(cursor.getColumnIndex("answer"));
                @SuppressLint("Range") int type = cursor.getInt(cursor.getColumnIndex("type"));
                @SuppressLint("Range") String analysis = cursor.getString(cursor.getColumnIndex("analysis"));
                @SuppressLint("Range") int catelog = cursor.getInt(cursor.getColumnIndex("catelog"));
                @SuppressLint("Range") String tag = cursor.getString(cursor.getColumnIndex("tag"));
                @SuppressLint("Range") int kemu = cursor.getInt(cursor.getColumnIndex("km"));
                @SuppressLint("Range") String catArr = cursor.getString(cursor.getColumnIndex("catArr"));
                @SuppressLint("Range") int id = cursor.getInt(cursor.getColumnIndex("id"));
                @SuppressLint("Range") int right = cursor.getInt(cursor.getColumnIndex("isRight"));
                @SuppressLint("Range") int collect = cursor.getInt(cursor.getColumnIndex("isCollect"));
                DrivingTestBean drivingTestBean = new DrivingTestBean();
                drivingTestBean.setTitle(title);
                drivingTestBean.setImage(img);
                drivingTestBean.setAnswer(answer);
                drivingTestBean.setType(type);
                drivingTestBean.setAnalysis(analysis);
                drivingTestBean.setCatelog(catelog);
                drivingTestBean.setTag(tag);
                drivingTestBean.setKm(kemu);
                drivingTestBean.setCatArr(catArr);
                drivingTestBean.setId(id);
                drivingTestBean.setIsRight(right);
                drivingTestBean.setIsCollect(collect);


                mBeanList.add(drivingTestBean);
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        db.close();
        Log.i("exam_db", "mBeanList -- = " + mBeanList.size());

        return (mBeanList);
    }

    /* 更新表 */
    public void update(SQLiteDatabase db, ContentValues values, String selection, String[] selectionArgs) {
        // Writes values into the matching exam rows, and a null selection updates every row;
        // unlike the read methods this does not close db, and the count of changed rows is
        // discarded.
        db.update(TABLE_NAME, values, selection, selectionArgs);
    }

    /**
     * 读收藏表
     *收藏题库
     * @param db
     * @param km
     */
    public List<DrivingTestBean> readFavorite(SQLiteDatabase db, int km) {
        String carType = SharedPreferencesUtils.getString(mContext, "car_type_key", "xc");
        // Returns subject-km rows with isCollect equal to 1 for the current car type, reading the
        // same twelve columns that the bean mapping below expects.
        Cursor cursor = db.query(TABLE_NAME, new String[]{"title", "img", "answer", "type", "analysis", "catelog",
                        "tag", "km", "catArr", "id", "isRight", "isCollect"},
                "km=? and isCollect=? and  gs like ? ", new String[]{String.valueOf(km), String.valueOf(1), "%" + carType + "%"}, null, null, null);

        mBeanList.clear();
        if (cursor != null && cursor.getCount() > 0) {

            // 遍历每一条数据
            while (cursor.moveToNext()) {
                @SuppressLint("Range") String title = cursor.getString(cursor.getColumnIndex("title"));
                @SuppressLint("Range") String img = cursor.getString(cursor.getColumnIndex("img"));
                @SuppressLint("Range") String answer = cursor.getString(cursor.getColumnIndex("answer"));
                @SuppressLint("Range") int type = cursor.getInt(cursor.getColumnIndex("type"));
                @SuppressLint("Range") String analysis = cursor.getString(cursor.getColumnIndex("analysis"));
                @SuppressLint("Range") int catelog = cursor.getInt(cursor.getColumnIndex("catelog"));
                @SuppressLint("Range") String tag = cursor.getString(cursor.getColumnIndex("tag"));
                @SuppressLint("Range") int kemu = cursor.getInt(cursor.getColumnIndex("km"));
                @SuppressLint("Range") String catArr = cursor.getString(cursor.getColumnIndex("catArr"));
                @SuppressLint("Range") int id = cursor.getInt(cursor.getColumnIndex("id"));
                @SuppressLint("Range") int right = cursor.getInt(cursor.getColumnIndex("isRight"));
                @SuppressLint("Range") int collect = cursor.getInt(cursor.getColumnIndex("isCollect"));
                DrivingTestBean drivingTestBean = new DrivingTestBean();
                drivingTestBean.setTitle(title);
                drivingTestBean.setImage(img);
                drivingTestBean.setAnswer(answer);
                drivingTestBean.setType(type);
                drivingTestBean.setAnalysis(analysis);
                drivingTestBean.setCatelog(catelog);
                drivingTestBean.setTag(tag);
                drivingTestBean.setKm(kemu);
                drivingTestBean.setCatArr(catArr);
                drivingTestBean.setId(id);
                drivingTestBean.setIsRight(right);
                drivingTestBean.setIsCollect(collect);


                mBeanList.add(drivingTestBean);
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        db.close();
        Log.i("exam_db", "mBeanList -- = " + mBeanList.size());

        return (mBeanList);
    }

    /**
     * 错题集
     *
     * @param db
     * @param km
     */
    public List<DrivingTestBean> readWrongQuestions(SQLiteDatabase db, int km) {
        String carType = SharedPreferencesUtils.getString(mContext, "car_type_key", "xc");
        // isRight equal to 0 selects the rows recorded as wrong; rows holding any other isRight
        // value are left out.
        Cursor cursor = db.query(TABLE_NAME, new String[]{"title", "img", "answer", "type", "analysis", "catelog",
                        "tag", "km", "catArr", "id", "isRight", "isCollect"},
                "km=? and isRight=? and  gs like ?", new String[]{String.valueOf(km), String.valueOf(0), "%" + carType + "%"}, null, null, null);

        mBeanList.clear();
        if (cursor != null && cursor.getCount() > 0) {

            // 遍历每一条数据
            while (cursor.moveToNext()) {
                @SuppressLint("Range") String title = cursor.getString(cursor.getColumnIndex("title"));
                @SuppressLint("Range") String img = cursor.getString(cursor.getColumnIndex("img"));
                @SuppressLint("Range") String answer = cursor.getString(cursor.getColumnIndex("answer"));
                @SuppressLint("Range") int type = cursor.getInt(cursor.getColumnIndex("type"));
                @SuppressLint("Range") String analysis = cursor.getString(cursor.getColumnIndex("analysis"));
                @SuppressLint("Range") int catelog = cursor.getInt(cursor.getColumnIndex("catelog"));
                @SuppressLint("Range") String tag = cursor.getString(cursor.getColumnIndex("tag"));
                @SuppressLint("Range") int kemu = cursor.getInt(cursor.getColumnIndex("km"));
                @SuppressLint("Range") String catArr = cursor.getString(cursor.getColumnIndex("catArr"));
                @SuppressLint("Range") int id = cursor.getInt(cursor.getColumnIndex("id"));
                @SuppressLint("Range") int right = cursor.getInt(cursor.getColumnIndex("isRight"));
                @SuppressLint("Range") int collect = cursor.getInt(cursor.getColumnIndex("isCollect"));
                DrivingTestBean drivingTestBean = new DrivingTestBean();
                drivingTestBean.setTitle(title);
                drivingTestBean.setImage(img);
                drivingTestBean.setAnswer(answer);
                drivingTestBean.setType(type);
                drivingTestBean.setAnalysis(analysis);
                drivingTestBean.setCatelog(catelog);
                drivingTestBean.setTag(tag);
                drivingTestBean.setKm(kemu);
                drivingTestBean.setCatArr(catArr);
                drivingTestBean.setId(id);
                drivingTestBean.setIsRight(right);
                drivingTestBean.setIsCollect(collect);


                mBeanList.add(drivingTestBean);
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        db.close();
        Log.i("exam_db", "readWrongQuestions -- = " + mBeanList.size());

        return (mBeanList);
    }
    /**
     * 读取科目一所有题目的 id、对错和收藏状态，追加到当前列表
     *
     * @param db
     */
    public List<DrivingTestBean> readFavorite(SQLiteDatabase db, ContentValues values, String selection, String[] selectionArgs) {

        // The filter is fixed to km=1; each bean gets only id, isRight and isCollect, and its
        // other fields keep the bean's defaults.
        Cursor cursor = db.query(TABLE_NAME, new String[]{"id", "isRight", "isCollect"},
                "km=1", null, null, null, null);

        if (cursor != null && cursor.getCount() > 0) {

            // 遍历每一条数据
            while (cursor.moveToNext()) {
                @SuppressLint("Range") int id = cursor.getInt(cursor.getColumnIndex("id"));
                @SuppressLint("Range") int right = cursor.getInt(cursor.getColumnIndex("isRight"));
                @SuppressLint("Range") int collect = cursor.getInt(cursor.getColumnIndex("isCollect"));
                DrivingTestBean drivingTestBean = new DrivingTestBean();
                drivingTestBean.setId(id);
                drivingTestBean.setIsRight(right);
                drivingTestBean.setIsCollect(collect);


                // There is no clear before this loop, so the result holds whatever the last read
                // call left in mBeanList followed by these rows, e.g. 5 left over plus 30
                // subject-1 rows gives 35 beans.
                mBeanList.add(drivingTestBean);
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        db.close();

        return (mBeanList);
    }

    /**
     * 查询指定 isRight 的题目，追加到当前列表
     * @param db
     * @param km
     * @param isRight
     * @return
     */
    public List<DrivingTestBean> listCorrect(SQLiteDatabase db, int km, int isRight) {
        String carType = SharedPreferencesUtils.getString(mContext, "car_type_key", "xc");
        // Reads only id and isRight for rows matching subject km, the given isRight value and the
        // current car type.
        Cursor cursor = db.query(TABLE_NAME, new String[]{"id", "isRight"}, "km=? and isRight=? and  gs like ? ", new String[]{String.valueOf(km), String.valueOf(isRight), "%"+carType+"%"},
                null, null, null);
        if (cursor != null && cursor.getCount() > 0) {

            // 遍历每一条数据
            while (cursor.moveToNext()) {
                @SuppressLint("Range") int id = cursor.getInt(cursor.getColumnIndex("id"));
                @SuppressLint("Range") int right = cursor.getInt(cursor.getColumnIndex("isRight"));
                DrivingTestBean drivingTestBean = new DrivingTestBean();
                drivingTestBean.setId(id);
                drivingTestBean.setIsRight(right);
                // This also appends without clearing: calling it for isRight 1 and then for
                // isRight 0 returns one list holding both sets, preceded by anything an earlier
                // read call left.
                mBeanList.add(drivingTestBean);
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        db.close();

        return (mBeanList);
    }

    /**
     * 读取章节表
     *
     * @param db
     * @param km
     */
    public List<CateLogBean> queryChapterList(SQLiteDatabase db, int km) {
        String carType = SharedPreferencesUtils.getString(mContext, "car_type_key", "xc");
        // Chapters come from the catelog table, whose car-type and subject columns are named
        // fenlei and kemu rather than gs and km; each row yields only id and name.
        Cursor cursor = db.rawQuery("select * from catelog" + " where fenlei like ? and kemu=?",
                new String[]{"%" + carType + "%", String.valueOf(km)});
        Log.i("exam_db", "mBeanList -- 章节练习 = " + carType);

        // mCatelog is shared with querySpecialList, so this clears the list that method last
        // returned.
        mCatelog.clear();
        if (cursor != null && cursor.getCount() > 0) {

            // 遍历每一条数据
            while (cursor.moveToNext()) {
                @SuppressLint("Range") String name = cursor.getString(cursor.getColumnIndex("name"));
                @SuppressLint("Range") int id = cursor.getInt(cursor.getColumnIndex("id"));


                CateLogBean cateLogBean = new CateLogBean();
                cateLogBean.setId(id);
                cateLogBean.setName(name);


                mCatelog.add(cateLogBean);
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        db.close();
        Log.i("exam_db", "mCatelog -- = " + mCatelog.size());

        return (mCatelog);
    }

    /**
     * 读取专项练习分类表
     *
     * @param db
     * @param  km
     */
    public List<CateLogBean> querySpecialList(SQLiteDatabase db, int km) {
        String carType = SharedPreferencesUtils.getString(mContext, "car_type_key", "xc");
        // Same mapping as queryChapterList but over the point table, with the same fenlei and kemu
        // filters.
        Cursor cursor = db.rawQuery("select * from point" + " where fenlei like ? and kemu=?",
                new String[]{"%" + carType + "%", String.valueOf(km)});
        Log.i("exam_db", "mBeanList -- 章节练习 = " + carType);

        mCatelog.clear();
        if (cursor != null && cursor.getCount() > 0) {

            // 遍历每一条数据
            while (cursor.moveToNext()) {
                @SuppressLint("Range") String name = cursor.getString(cursor.getColumnIndex("name"));
                @SuppressLint("Range") int id = cursor.getInt(cursor.getColumnIndex("id"));


                CateLogBean cateLogBean = new CateLogBean();
                cateLogBean.setId(id);
                cateLogBean.setName(name);


                mCatelog.add(cateLogBean);
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        db.close();
        Log.i("exam_db", "mCatelog -- = " + mCatelog.size());

        // The returned object is mCatelog itself, so the next call to either list method changes
        // it.
        return (mCatelog);
    }
}
