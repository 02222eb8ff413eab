/*
 * Copies a prepared SQLite question bank into the app's database directory on first use, then runs
 * the read and sync queries the exam screens need. DB_NAME and the shared helper are static:
 * getInstance builds one helper, and later calls reuse it. Each Context wrapper calls getInstance,
 * then createDataBase to copy the file if it cannot be opened, then one db-taking method, then
 * helper.close. Most db-taking methods close the database they are given, and most return the
 * shared mBeanList or mCatelog field, filled through addData or their own cursor loop.
 */
package com.melnonix.common.db;

import android.content.ContentValues;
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

public class DBHelper extends SQLiteOpenHelper {

    //需要升级 Db 请修改版本号
    private static final int VERSION = 34;

    /**
     * Both getInstance overloads rewrite this on every call, before their null check, so it holds
     * the latest name passed in even when the existing helper, built with an earlier name, is
     * returned.
     */
    private static String DB_NAME = "";
    /**
     * Bundled asset that copyDataBase falls back to when no external file named DB_NAME exists in
     * its fixed directory.
     */
    private static String ASSETS_NAME = "new_exam.db";

    /**
     * Single shared instance; the Context wrappers reassign it from getInstance, and closeDb sets
     * it to null so the next getInstance builds a fresh one.
     */
    private static DBHelper helper = null;
    private static String TABLE_NAME = "exam_question";

    /**
     * Result list shared by the question queries; addData and the four-argument readFavorite swap
     * in a new list, while listCorrect and getAllCollect call clear() on the current one.
     */
    private List<DrivingTestBean> mBeanList = new ArrayList<DrivingTestBean>();
    private List<DrivingTestBean> listCorrect = new ArrayList<>();
    private List<DrivingTestBean> listError = new ArrayList<>();
    /**
     * Chapter and tag summaries; queryChapterList, querySpecialList and both two-argument catalog
     * methods clear and refill this same list object, so each call empties the list the previous
     * one returned.
     */
    private List<CateLogBean> mCatelog = new ArrayList<>();
    private String mPackageName;
    private Context mContext;
    /**
     * Assigned by createDataBase and read by copyDataBase and checkDataBase, so those two must run
     * after it is set.
     */
    String dbPath;
    /**
     * Cleared and refilled in place by queryMediaList, so a list it returned earlier changes on
     * the next call.
     */
    private List<DbMediaMode> mediaModes = new ArrayList<>();
    /**
     * Used only by onCreate; IF NOT EXISTS leaves a table already present in the file unchanged.
     */
    private String sql_create_table = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME +
            " (title varchar(255),img varchar(255),answer varchar(255)," +
            "type int, analysis varchar(255), catelog int, tag varchar(255)," +
            " km int,catArr varchar(255),id int," +
            "is_right int,is_collect int)";

    /**
     * Keeps the context for asset access, getDatabasePath and the PrefsUtil car-type key lookups
     * the query methods make.
     */
    public DBHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
        this.mContext = context;
        this.mPackageName = context.getPackageName();
    }
    /**
     * The name is PrefsUtil.getDbName plus ".db", so a stored name q gives q.db. Only the name in
     * force at the first call reaches the SQLiteOpenHelper constructor, until closeDb resets
     * helper.
     */
    public static DBHelper getInstance(Context context) {
        DB_NAME = PrefsUtil.getDbName(context) + ".db";

        if (helper == null)
            helper = new DBHelper(context, DB_NAME, null, VERSION);
        return helper;
    }
    /**
     * Same as the other overload, but takes the base name directly; an existing helper keeps the
     * name it was built with.
     */
    public static DBHelper getInstance(Context context, String name) {
        DB_NAME = name + ".db";
        if (helper == null)
            helper = new DBHelper(context, DB_NAME, null, VERSION);

        return helper;
    }

    /**
     * Must run before getReadableDatabase in the wrappers, so SQLiteOpenHelper opens the copied
     * file rather than creating an empty one that holds only onCreate's table.
     */
    public void createDataBase() throws IOException {
        // This path must name the same file SQLiteOpenHelper opens for DB_NAME, or the copy lands
        // in a file the queries never read.
        dbPath = mContext.getDatabasePath(DB_NAME).getPath();
        // A file that opens read-only counts as present and is never copied again, whatever
        // VERSION is.
        boolean dbExist = checkDataBase();
        Log.e("lt", "DBHELP_createDataBase --- " + dbPath + "  == dbExist :: " + dbExist);
        if (!dbExist) {
            try {
                File f = new File(dbPath);
                // Strips the file name to get the parent directory with its trailing separator, so
                // a/b/q.db becomes a/b/; mkdirs creates that directory when it is missing.
                File n = new File(f.getPath().replace(f.getName(), ""));
                if (!n.exists()) {
                    n.mkdirs();
                }
                copyDataBase();
                // Reached only after a complete copy, because copyDataBase deletes the partial
                // file and throws on any failure.
                SQLiteDatabase.openOrCreateDatabase(dbPath, null).close();
            } catch (IOException e) {
                // Turns the IOException into an Error. The wrappers catch only IOException, so
                // this Error passes through them to their caller.
                throw new Error("数据库创建失败");
            }
        }
    }

    /**
     * Prefers an external file named DB_NAME in the fixed sdcard directory and falls back to the
     * ASSETS_NAME asset; the bytes overwrite whatever is at dbPath.
     */
    private void copyDataBase() throws IOException {
        try {
            File files = new File("/sdcard/马路学车/" + DB_NAME);
            // Open your local db as the input stream
            InputStream myInput = null;
            if (files.exists()) {
                myInput = new FileInputStream(files);
            } else {
                myInput = mContext.getAssets().open(ASSETS_NAME);
            }
            // Path to the just created empty db
            String outFileName = dbPath;
            // Open the empty db as the output stream
            OutputStream myOutput = new FileOutputStream(outFileName);
            // transfer bytes from the inputfile to the outputfile
            byte[] buffer = new byte[1024];
            int length;
            // read returns -1 at end of stream, which ends the loop. Each chunk of up to 1024
            // bytes is written with its actual length, so a short last chunk adds no stray bytes.
            while ((length = myInput.read(buffer)) > 0) {
                myOutput.write(buffer, 0, length);
            }
            // Output is flushed and closed before input; these closes run only on the success
            // path.
            myOutput.flush();
            myOutput.close();
            myInput.close();
        } catch (IOException e) {
            // A failed copy removes the partial file and passes the IOException on to the catch in
            // createDataBase.
            e.printStackTrace();
            new File(dbPath).delete();
            throw e;
        }
    }

    /**
     * Returns true exactly when dbPath opens as a read-only SQLite database. A missing or
     * unreadable file raises SQLiteException, which is swallowed and leaves checkDB null.
     */
    private boolean checkDataBase() {
        SQLiteDatabase checkDB = null;
        try {
            // 源数据库位置 dbPath，无法打开时抛出 SQLiteException
            checkDB = SQLiteDatabase.openDatabase(dbPath, null,
                    SQLiteDatabase.OPEN_READONLY);
        } catch (SQLiteException e) {
        }
        if (checkDB != null) {
            checkDB.close();
        }
        return checkDB != null ? true : false;
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // SQLiteOpenHelper calls this only when the opened file has no schema version yet; it
        // creates exam_question with the columns listed in sql_create_table.
        sqLiteDatabase.execSQL(sql_create_table);

    }

    /**
     * Empty, so raising VERSION runs no migration, and an existing file keeps its tables and rows.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

    }


    /**
     * Maps joined columns to bean fields: question to title, subject to km, options to catArr, and
     * the media content blob to the image. Each query gets a new mBeanList, so a null or empty
     * cursor leaves it empty and a list a screen holds does not change under it.
     */
    void addData(Cursor d) {
        mBeanList = new ArrayList<>();

        // Checking getCount first makes a null cursor and an empty cursor both skip the loop; the
        // close below still runs for a non-null empty cursor.
        if (d != null && d.getCount() > 0) {
            while (d.moveToNext()) {
                int column_title = d.getColumnIndex("question");
                String title = d.getString(column_title);
                int option = d.getColumnIndex("answer");
                String answer = d.getString(option);
                int column_type = d.getColumnIndex("type");
                int type = d.getInt(column_type);
                int column_analysis = d.getColumnIndex("analysis");
                String analysis = d.getString(column_analysis);
                int column_km = d.getColumnIndex("subject");
                int km = d.getInt(column_km);
                int column_catArr = d.getColumnIndex("options");
                String catArr = d.getString(column_catArr);
                int column_id = d.getColumnIndex("id");
                int id = d.getInt(column_id);
                int column_is_right = d.getColumnIndex("is_right");
                int is_right = d.getInt(column_is_right);
                int column_is_collect = d.getColumnIndex("is_collect");
                int is_collect = d.getInt(column_is_collect);

                int explanation = d.getColumnIndex("explanation");
                String explanationText = d.getString(explanation);
                int isdo = d.getColumnIndex("is_do");
                int idoInt = d.getInt(isdo);

                int isPic = d.getColumnIndex("is_pic");
                int is_pic = d.getInt(isPic);

                int errorTime = d.getColumnIndex("error_time");
                String error_time = d.getString(errorTime);

                int collect_time = d.getColumnIndex("collect_time");
                String favtime = d.getString(collect_time);

                // content comes from the LEFT JOIN, so a question whose img_id matches no
                // exam_media row still appears, with SQL NULL in this column.
                int imgId = d.getColumnIndex("content");
                byte[] imgByte = null ;
                // getBlob gives null for a NULL cell, and any exception it throws also leaves the
                // image null instead of aborting the whole list.
                try {
                    imgByte = d.getBlob(imgId);
                } catch (Exception e) {
                    imgByte = null;
                }

                DrivingTestBean bean = new DrivingTestBean();
                bean.setIsdo(idoInt);
                bean.setIsPic(is_pic);
                bean.setTitle(title);
                bean.setImage(imgByte);
                bean.setAnswer(answer);
                bean.setType(type);
                bean.setAnalysis(analysis);
                bean.setKm(km);
                bean.setCatArr(catArr);
                bean.setId(id);
                bean.setIsRight(is_right);
                bean.setIsCollect(is_collect);
                bean.setExplanation(explanationText);
                bean.setFavtime(favtime);
                bean.setErrortime(error_time);
                mBeanList.add(bean);
            }
        }
        if (d != null) {
            d.close();
        }
    }

    /**
     * Returns every question of one subject together with its media. The handle passed in is
     * closed here, so the caller must not use it again.
     */
    public List<DrivingTestBean> query(SQLiteDatabase db, int km) {
        String version = PrefsUtil.getCarTypeKey(mContext);

        Cursor d = db.rawQuery("SELECT eq.*, em.content, em.is_pic " +
                "FROM exam_question eq " +
                "LEFT JOIN exam_media em ON img_id = em.id " +
                "WHERE  eq.subject=?" , new String[]{String.valueOf(km)});
        // addData replaces mBeanList and closes the cursor, so the return below hands back the
        // list just built.
        addData(d);
        db.close();

        Log.i("zxl", "mBeanList -- = " + mBeanList.size());
        return mBeanList;
    }

    /**
     * Same join as query with no WHERE clause, so it returns every question row.
     */
    public List<DrivingTestBean> queryAll(SQLiteDatabase db) {
        String version = PrefsUtil.getCarTypeKey(mContext);
        Cursor d = db.rawQuery("SELECT eq.*, em.content, em.is_pic " +
                "FROM exam_question eq " +
                "LEFT JOIN exam_media em ON img_id = em.id ", new String[]{});
        addData(d);
        db.close();

        Log.i("zxl", "mBeanList -- = " + mBeanList.size());
        return mBeanList;
    }

    /**
     * The subquery collects the question_id values linked to paper kx; IN tests membership, so a
     * question linked to the paper more than once still appears once.
     */
    public List<DrivingTestBean> queryPapers(SQLiteDatabase db, int kx) {
        String version = PrefsUtil.getCarTypeKey(mContext);

        Cursor d = db.rawQuery("SELECT eq.*, em.content,  em.is_pic  " +
                "FROM   exam_question eq  " +
                "LEFT JOIN exam_media em ON img_id = em.id  " +
                "WHERE eq.id in (select question_id from exam_question_papers where papers_id=?)", new String[]{String.valueOf(kx)});
        addData(d);
        db.close();

        Log.i("zxl", "mBeanList -- = " + mBeanList.size());
        return mBeanList;
    }


    /**
     * 查询章节题库
     * @param db
     * @param km
     * @param catArr
     * @return
     */
    public List<DrivingTestBean> queryChapter(SQLiteDatabase db, int km,int catArr) {
        // Subject and chapter_id must both match, so a chapter id that belongs to another subject
        // yields an empty list.
        Cursor d = db.rawQuery("SELECT eq.*, em.content, em.is_pic " +
                "FROM exam_question eq " +
                "LEFT JOIN exam_media em ON img_id = em.id "+
                "WHERE  eq.subject=? and  eq.chapter_id=?" , new String[]{String.valueOf(km),String.valueOf(catArr)});
        addData(d);
        db.close();

        Log.i("zxl", "mBeanList -- = " + mBeanList.size());
        return mBeanList;
    }

    /**
     * 查询难度题库
     * @param db
     * @param km
     * @return
     */
    public List<DrivingTestBean> queryDifficulty(SQLiteDatabase db, int km) {
        // Difficulty is fixed at 5 in the SQL; only the subject comes from the caller.
        Cursor d = db.rawQuery("SELECT eq.*, em.content, em.is_pic " +
                "FROM exam_question eq " +
                "LEFT JOIN exam_media em ON img_id = em.id " +
                "WHERE  eq.subject=? and  eq.difficulty=5" , new String[]{String.valueOf(km)});
        addData(d);
        db.close();

        Log.i("zxl", "mBeanList -- = " + mBeanList.size());
        return mBeanList;
    }

    /**
     * 查询vip题库
     * @param db
     * @param km
     * @param catArr
     * @return
     */
    public List<DrivingTestBean> queryVipQuestionBank(SQLiteDatabase db, int km, int catArr) {
        // km 条件绑定 catArr：调用方把科目放在 catArr
        Cursor d = db.rawQuery("SELECT eq.*, em.content, em.is_pic " +
                "FROM exam_question eq " +
                "LEFT JOIN exam_media em ON img_id = em.id " +
                "WHERE  eq.km=? and eq.vip=?",
                new String[]{String.valueOf(catArr), String.valueOf(1)});
        addData(d);
        db.close();
        Log.i("zxl", "mBeanList -- = " + mBeanList.size());
        return mBeanList;
    }


    /**
     * 查询专项题库
     * @param db
     * @param km
     * @param catArr
     * @return
     */
    public List<DrivingTestBean> querySpecial(SQLiteDatabase db, int km, String catArr) {
        // The WHERE test on eqt.tag_id drops rows where the LEFT JOIN found no tag, so only
        // questions of subject km linked to tag catArr come back; a question linked to that tag
        // twice appears twice.
        Cursor d = db.rawQuery("SELECt  eq.*,  em.content,  em.is_pic   " +
                " FROM  exam_question eq   " +
                " LEFT JOIN exam_media em ON img_id = em.id  "+
                " left join exam_question_tag eqt on eq.id=eqt.question_id"+
                " WHERE  eq.subject=? and eqt.tag_id=?" , new String[]{String.valueOf(km),String.valueOf(catArr)});
        addData(d);
        db.close();

        Log.i("zxl", "mBeanList -- = " + mBeanList.size());
        return mBeanList;
    }


    /**
     * 查询每日一测题库
     * @param db
     * @param km
     * @param type
     * @return
     */
    public List<DrivingTestBean> queryMockExam(SQLiteDatabase db, int km, int type) {
        String version = PrefsUtil.getCarTypeKey(mContext);
        Cursor d;
        // km 1 draws up to 40 type-0 and 60 type-1 questions from subject 1; any other km draws up
        // to 20, 20 and 10 questions of types 0, 1 and 2 from subject 4.
        if(km == 1){
            // Each inner SELECT shuffles with ORDER BY random() before its LIMIT, so every call
            // picks a fresh sample. UNION then drops duplicate rows, and the outer ORDER BY groups
            // the result by type, then chapter_id. With enough rows this paper holds 40 + 60 = 100
            // questions; a type with fewer rows adds only what exists.
            d = db.rawQuery("select * from (SELECT eq.*, em.content, em.is_pic " +
                    "FROM exam_question eq " +
                    "LEFT JOIN exam_media em ON img_id = em.id " +
                    "WHERE  eq.subject=1 AND type=0 ORDER by random() LIMIT 40) " +
                    "union " +
                    "select * from (SELECT eq.*, em.content, em.is_pic " +
                    "FROM exam_question eq " +
                    "LEFT JOIN exam_media em ON img_id = em.id " +
                    "WHERE  eq.subject=1 AND type=1  ORDER by random() LIMIT 60 ) order by type,chapter_id",new String[]{});
        }else{
            // At most 20 + 20 + 10 = 50 questions in this branch.
            d = db.rawQuery("select * from (SELECT eq.*, em.content, em.is_pic " +
                    "FROM exam_question eq " +
                    "LEFT JOIN exam_media em ON img_id = em.id " +
                    "WHERE  eq.subject=4 AND type=0 ORDER by random() LIMIT 20) " +
                    "union " +
                    "select * from (SELECT eq.*, em.content, em.is_pic " +
                    "FROM exam_question eq " +
                    "LEFT JOIN exam_media em ON img_id = em.id " +
                    "WHERE  eq.subject=4 AND type=1 ORDER by random() LIMIT 20)" +
                    "union " +
                    "select * from (SELECT eq.*, em.content, em.is_pic " +
                    "FROM exam_question eq " +
                    "LEFT JOIN exam_media em ON img_id = em.id " +
                    "WHERE  eq.subject=4 AND type=2  ORDER by random() LIMIT 10) order by type,chapter_id",new String[]{});
        }

        addData(d);
        db.close();
        Log.i("zxl", "mBeanList -- = " + mBeanList.size());
        return mBeanList;
    }

    /**
     * Writes to exam_question through SQLiteDatabase.update with the caller's clause and
     * arguments; unlike the query methods, it leaves db open.
     */
    public void update(SQLiteDatabase db, ContentValues values, String whereClause, String whereArgs[]) {

        db.update(TABLE_NAME, values, whereClause, whereArgs);

    }


    /**
     * 读取收藏数据
     *
     * @param db
     * @param km
     * @return
     */
    public List<DrivingTestBean> readFavorite(SQLiteDatabase db, int km) {
        // Selects collected questions by the km column and requires gs to contain the current
        // car-type key anywhere, because of the % on both sides; key ab matches gs values xab and
        // ab,cd. A % or _ inside the key acts as a LIKE wildcard.
        String gs = PrefsUtil.getCarTypeKey(mContext);
        Cursor d = db.rawQuery("SELECT eq.*, em.content, em.is_pic " +
                "FROM exam_question eq " +
                "LEFT JOIN exam_media em ON img_id = em.id " +
                "WHERE  eq.km=? and eq.is_collect=? and  eq.gs like ? ",
                new String[]{String.valueOf(km), String.valueOf(1), "%" + gs + "%"});

        addData(d);
        db.close();

        Log.i("zxl", "mBeanList -- = " + mBeanList.size());

        return mBeanList;
    }

    /**
     * 读取错题数据
     *
     * @param db
     * @param km
     * @return
     */
    public List<DrivingTestBean> readWrongQuestions(SQLiteDatabase db, int km) {
        String gs = PrefsUtil.getCarTypeKey(mContext);
        // Same filters as readFavorite(db, km), except that is_right must be 0 instead of
        // is_collect being 1.
        Cursor d = db.rawQuery("SELECT eq.*, em.content, em.is_pic " +
                "FROM exam_question eq " +
                "LEFT JOIN exam_media em ON img_id = em.id " +
                "WHERE  eq.km=? and eq.is_right=? and  eq.gs like ?",
                new String[]{String.valueOf(km), String.valueOf(0), "%" + gs + "%"});
        addData(d);

        db.close();
        Log.i("zxl", "readWrongQuestions -- = " + mBeanList.size());
        return mBeanList;
    }

    /**
     * 读取 km=1 题目的 id、答题状态和收藏状态
     *
     * @param db
     * @param values
     * @param whereClause
     * @param whereArgs
     * @return
     */
    public List<DrivingTestBean> readFavorite(SQLiteDatabase db, ContentValues values, String whereClause, String whereArgs[]) {
        // Builds a fresh list of beans holding only id, is_right and is_collect, for rows whose km
        // column is 1; that filter is fixed in the query below.
        mBeanList = new ArrayList<>();
        Cursor d = db.query(TABLE_NAME, new String[]{"id", "is_right", "is_collect"}, "km=1", null, null, null, null);
        if (d != null && d.getCount() > 0) {
            while (d.moveToNext()) {
                int column_id = d.getColumnIndex("id");
                int id = d.getInt(column_id);
                int column_is_right = d.getColumnIndex("is_right");
                int is_right = d.getInt(column_is_right);
                int column_is_collect = d.getColumnIndex("is_collect");
                int is_collect = d.getInt(column_is_collect);

                DrivingTestBean bean = new DrivingTestBean();
                bean.setId(id);
                bean.setIsRight(is_right);
                bean.setIsCollect(is_collect);

                mBeanList.add(bean);
            }
            d.close();
        }
        db.close();
        return mBeanList;
    }

    /**
     * Fills mBeanList with id and is_right only, for rows of subject km whose is_right equals
     * isRight and whose gs contains the car-type key.
     */
    public List<DrivingTestBean> listCorrect(SQLiteDatabase db, int km, int isRight) {
        String gs = PrefsUtil.getCarTypeKey(mContext);
        Cursor d = db.query(TABLE_NAME, new String[]{"id", "is_right"},
                "km=? and is_right=? and  gs like ? ", new String[]{String.valueOf(km),
                        String.valueOf(isRight), "%" + gs + "%"}, null, null, null);
        // clear() empties the current list object rather than making a new one, so a list an
        // earlier call returned is emptied too if it is still that object.
        mBeanList.clear();
        if (d != null && d.getCount() > 0) {
            while (d.moveToNext()) {
                int column_id = d.getColumnIndex("id");
                int id = d.getInt(column_id);
                int column_is_right = d.getColumnIndex("is_right");
                int is_right = d.getInt(column_is_right);

                DrivingTestBean bean = new DrivingTestBean();
                bean.setId(id);
                bean.setIsRight(is_right);

                mBeanList.add(bean);
            }
            d.close();
        }
        db.close();


        return mBeanList;
    }

    /**
     * 练习目录
     *
     * @return
     */
    public List<CateLogBean> queryChapterList(SQLiteDatabase db, int km) {
        String gs = PrefsUtil.getCarTypeKey(mContext);
        // The correlated subquery counts the questions in each chapter, so a chapter with no
        // questions is still listed with num 0; that count is not limited to subject km.
        Cursor d = db.rawQuery("SELECT  id,  name,    (select count(1) from exam_question where chapter_id=exam_chapter.id) num" +
                "   FROM  exam_chapter  WHERE  subject =?", new String[]{String.valueOf(km)});
        Log.i("zxl", "mBeanList -- 章节练习 = " + gs);
        // Clears mCatelog in place, which empties the list a previous catalog call returned.
        mCatelog.clear();
        if (d != null && d.getCount() > 0) {
            while (d.moveToNext()) {
                int column_id = d.getColumnIndex("name");
                String catelog = d.getString(column_id);
                int column_id1 = d.getColumnIndex("id");
                int id = d.getInt(column_id1);
                int column_id2 = d.getColumnIndex("num");
                int num = d.getInt(column_id2);

                CateLogBean bean = new CateLogBean();
                bean.setId(id);
                bean.setName(catelog);
                bean.setNum(num);

                mCatelog.add(bean);
            }
            d.close();
        }
        db.close();

        Log.i("zxl", "mCatelog -- = " + mCatelog.size());


        return mCatelog;
    }

    /**
     * 专项练习
     *
     * @return
     */
    public List<CateLogBean> querySpecialList(SQLiteDatabase db, int km) {
        String gs = PrefsUtil.getCarTypeKey(mContext);
        // EXISTS drops tags with no linked question, so every listed tag has num of at least 1;
        // num counts exam_question_tag links, not distinct questions.
        Cursor d = db.rawQuery("SELECT id, name,   (select count(1) from exam_question_tag where tag_id=exam_tag.id) num" +
                "  FROM  exam_tag  WHERE subject =? and EXISTS (SELECT 1 FROM exam_question_tag WHERE tag_id=exam_tag.id)", new String[]{String.valueOf(km)});

        Log.i("zxl", "mBeanList -- 章节练习 = " + gs);
        mCatelog.clear();
        if (d != null && d.getCount() > 0) {
            while (d.moveToNext()) {
                int column_id = d.getColumnIndex("name");
                String catelog = d.getString(column_id);
                int column_id1 = d.getColumnIndex("id");
                int id = d.getInt(column_id1);
                int column_id2 = d.getColumnIndex("num");
                int num = d.getInt(column_id2);

                CateLogBean bean = new CateLogBean();
                bean.setId(id);
                bean.setName(catelog);
                bean.setNum(num);

                mCatelog.add(bean);
            }
            d.close();
        }
        db.close();

        Log.i("zxl", "mCatelog -- = " + mCatelog.size());


        return mCatelog;
    }

    /**
     * 今日错题
     *
     * @param db
     * @param km
     * @param errortime
     * @return
     */
    public List<DrivingTestBean> todayError(SQLiteDatabase db, int km, String errortime) {
        String gs = PrefsUtil.getCarTypeKey(mContext);

        // error_time is compared by string equality, so errortime must match the stored text
        // exactly, in the form copyData wrote it.
        Cursor d = db.rawQuery("SELECT  eq.*,  em.content,  em.is_pic" +
                " FROM   exam_question eq   " +
                " LEFT JOIN exam_media em ON img_id = em.id  " +
                " WHERE  eq.subject=? and is_right=0 and error_time=?" , new String[]{String.valueOf(km),errortime});

        addData(d);
        db.close();
        return mBeanList;
    }

    /**
     * 答案大列表
     *
     * @param db
     * @param km
     * @return
     */
    public List<DrivingTestBean> getAnswerList(SQLiteDatabase db, int km) {
        // is_right != 1 keeps rows whose is_right is 0, 2 or any other value, but drops rows where
        // it is NULL, since NULL != 1 is not true in SQL.
        Cursor d = db.rawQuery("SELECT eq.*, em.content, em.is_pic " +
                "FROM exam_question eq " +
                "LEFT JOIN exam_media em ON img_id = em.id " +
                "WHERE  eq.subject=? and eq.is_right!=1", new String[]{String.valueOf(km)});

        addData(d);
        db.close();


        return mBeanList;
    }

    /**
     * 今日收藏
     *
     * @param db
     * @param km
     * @param collectTime
     * @return
     */
    public List<DrivingTestBean> getTodayCollect(SQLiteDatabase db, int km, String collectTime) {
        String gs = PrefsUtil.getCarTypeKey(mContext);

        // As in todayError, collect_time must equal the stored text exactly, and only rows with
        // is_collect 1 qualify.
        Cursor d = db.rawQuery("SELECT  eq.*,  em.content,  em.is_pic" +
                " FROM   exam_question eq   " +
                " LEFT JOIN exam_media em ON img_id = em.id  " +
                " WHERE  eq.subject=?  and is_collect=1 and collect_time=?", new String[]{String.valueOf(km), collectTime});
        addData(d);
        db.close();
        return mBeanList;
    }

    /**
     * 所有错题
     *
     * @param db
     * @param km
     * @return
     */
    public List<DrivingTestBean> allError(SQLiteDatabase db, int km) {
        String gs = PrefsUtil.getCarTypeKey(mContext);

        // Returns every row of subject km with is_right 0, without the car-type filter that
        // readWrongQuestions applies.
        Cursor d = db.rawQuery("SELECT eq.*, em.content, em.is_pic " +
                "FROM exam_question eq " +
                "LEFT JOIN exam_media em ON img_id = em.id " +
                "WHERE  eq.subject=? and is_right=0 ", new String[]{String.valueOf(km)});
        addData(d);
        db.close();

        return mBeanList;
    }

    /**
     * 所有收藏
     *
     * @param db
     * @param km
     * @return
     */
    public List<DrivingTestBean> getAllCollect(SQLiteDatabase db, int km) {
        String gs = PrefsUtil.getCarTypeKey(mContext);
        Cursor d = db.rawQuery("SELECT eq.*, em.content, em.is_pic " +
                "FROM exam_question eq " +
                "LEFT JOIN exam_media em ON img_id = em.id " +
                "WHERE  eq.subject=? and is_collect=1 ", new String[]{String.valueOf(km)});
        // Empties the list object returned earlier, before addData replaces mBeanList with a new
        // one.
        mBeanList.clear();

        addData(d);
        db.close();

        return mBeanList;
    }

    /**
     * 错题按章节查询返回内容
     * @param db
     * @param ks
     * @return
     */
    public List<CateLogBean> getCatelogError(SQLiteDatabase db, int ks) {
        String gs = PrefsUtil.getCarTypeKey(mContext);

        // The subquery groups the is_right 0 rows of subject ks by chapter_id, and joining on
        // chapter_id = id keeps only chapters with at least one such row; three matching rows in
        // chapter 7 give one result with id 7 and num 3. ks is bound twice, once for each subject
        // test.
        Cursor d = db.rawQuery("SELECT  id,name,num  " +
                "FROM   " +
                "exam_chapter ec,  ( SELECT chapter_id, count(1) num " +
                "FROM exam_question  WHERE subject = ? AND is_right = 0  " +
                "GROUP BY chapter_id ) exam WHERE chapter_id = id AND subject = ?", new String[]{String.valueOf(ks), String.valueOf(ks)});
        mCatelog.clear();
        if (d != null && d.getCount() > 0) {
            while (d.moveToNext()) {
                int column_anumsId = d.getColumnIndex("name");
                String name = d.getString(column_anumsId);
                int cloumn_anums = d.getColumnIndex("num");
                int nums = d.getInt(cloumn_anums);
                int id = d.getColumnIndex("id");
                int chapterId = d.getInt(id);
                CateLogBean bean = new CateLogBean();
                bean.setNum(nums);
                bean.setName(name);
                bean.setId(chapterId);

                mCatelog.add(bean);
            }
            d.close();
        }
        db.close();
        return mCatelog;
    }


    /**
     * 收藏按章节查询返回内容
     * @param db
     * @param ks
     * @return
     */
    public List<CateLogBean> getCatelogCollect(SQLiteDatabase db, int ks) {
        String gs = PrefsUtil.getCarTypeKey(mContext);

        // Same shape as getCatelogError(db, ks), with is_collect = 1 in place of is_right = 0, so
        // chapters without a collected question are left out.
        Cursor d = db.rawQuery("SELECT  id,name,num  " +
                "FROM   " +
                "exam_chapter ec,  ( SELECT chapter_id, count(1) num " +
                "FROM exam_question  WHERE subject = ? AND is_collect = 1  " +
                "GROUP BY chapter_id ) exam WHERE chapter_id = id AND subject = ?", new String[]{String.valueOf(ks), String.valueOf(ks)});

        mCatelog.clear();
        if (d != null && d.getCount() > 0) {
            while (d.moveToNext()) {
                int column_anumsId = d.getColumnIndex("name");
                String name = d.getString(column_anumsId);
                int cloumn_anums = d.getColumnIndex("num");
                int nums = d.getInt(cloumn_anums);

                int id = d.getColumnIndex("id");
                int chapterId = d.getInt(id);
                Log.e("TAG", "getCatelogError: " + chapterId);
                CateLogBean bean = new CateLogBean();
                bean.setNum(nums);
                bean.setName(name);
                bean.setId(chapterId);

                mCatelog.add(bean);
            }
            d.close();
        }
        db.close();
        return mCatelog;
    }


    /**
     * 错题按查询出来的结果
     *
     * @param db
     * @param km
     * @param catelog
     * @return
     */
    public List<DrivingTestBean> getCatelogError(SQLiteDatabase db, int km, String catelog) {
        String gs = PrefsUtil.getCarTypeKey(mContext);

        // Question-level counterpart of the chapter summary: subject, chapter and is_right 0 must
        // all match.
        Cursor d = db.rawQuery("SELECT eq.*, em.content, em.is_pic " +
                "FROM exam_question eq " +
                "LEFT JOIN exam_media em ON img_id = em.id " +
                "WHERE  eq.subject=? and  eq.chapter_id=? and is_right=0", new String[]{String.valueOf(km), String.valueOf(catelog)});

        addData(d);
        db.close();
        return mBeanList;
    }

    /**
     * 收藏按查询出来的结果
     *
     * @param db
     * @param km
     * @param catelog
     * @return
     */
    public List<DrivingTestBean> getCatelogCollect(SQLiteDatabase db, int km, String catelog) {
        String gs = PrefsUtil.getCarTypeKey(mContext);

        // Question-level counterpart of getCatelogCollect(db, ks): the chapter given must also
        // have is_collect 1 on the row.
        Cursor d = db.rawQuery("SELECT eq.*, em.content, em.is_pic " +
                "FROM exam_question eq " +
                "LEFT JOIN exam_media em ON img_id = em.id " +
                "WHERE  eq.subject=? and  eq.chapter_id=? and is_collect=1", new String[]{String.valueOf(km), String.valueOf(catelog)});

        addData(d);
        db.close();
        return mBeanList;
    }

    /**
     * 获取设置的科目
     *
     * @param db
     * @return
     */
    public String getVersion(SQLiteDatabase db) {
        // ORDER BY no ascending with LIMIT 1 yields the smallest no, and only that first row is
        // read.
        Cursor d = db.rawQuery("select no from exam_version order by no limit 1", new String[]{});

        if (d != null && d.getCount() > 0) {

            if (d.moveToNext()) {
                int id = d.getColumnIndex("no");
                String keMu = d.getString(id);
                // Concatenation turns a NULL no into the text "null" rather than a Java null.
                keMu += "";

                d.close();
                return keMu;
            }
            d.close();
            return null;
        }
        db.close();

        return null;
    }

    /**
     * Loads every exam_media row into mediaModes, reading is_pic and id as strings; the result has
     * the element type copyMediaList takes.
     */
    public List<DbMediaMode> queryMediaList(SQLiteDatabase db ) {
        Log.e("TAG", "queryMediaList: " + dbPath);

        String version = PrefsUtil.getCarTypeKey(mContext);

        Cursor cursor = db.rawQuery("select * from exam_media", new String[]{});

        mediaModes.clear();
        if(cursor != null && cursor.getCount() > 0){
            while (cursor.moveToNext()) {
                byte[] content = cursor.getBlob(cursor.getColumnIndex("content"));
                String is_pic = cursor.getString(cursor.getColumnIndex("is_pic"));
                String id = cursor.getString(cursor.getColumnIndex("id"));

                DbMediaMode drivingTestBean = new DbMediaMode();
                drivingTestBean.setId(id);
                drivingTestBean.setContent(content);
                drivingTestBean.setIs_pic(is_pic);

                mediaModes.add(drivingTestBean);
            }
            cursor.close();
        }
        db.close();
        return mediaModes;
    }

    /**
     * Inserts each media item whose id is not yet in exam_media, so existing rows stay as they are
     * and a second run adds nothing.
     */
    public void copyMediaList(SQLiteDatabase db ,List<DbMediaMode> mediaModes ) {
        Cursor c = null;
        for (DbMediaMode media : mediaModes) {
            // A failure on one item is caught and skipped, so the remaining items are still tried;
            // finally closes that item's cursor.
            try {
                c = db.rawQuery("SELECT * FROM exam_media WHERE id =? ", new String[]{media.getId()});
                if(c.getCount() == 0 ){
                    db.execSQL("INSERT INTO exam_media (content,is_pic,id) VALUES(?,?,?)", new Object[]{media.getContent(),media.getIs_pic(),media.getId()});
                }
            } catch (Exception e) {
            } finally {
                if (c != null) c.close();
            }
        }
        db.close();
    }



    /**
     * 同步
     */
    public void copyData(SQLiteDatabase db ,List<DrivingTestBean> list ) {
        Log.e("TAG", "copyCollect: " + list.size());

        // Sets marks but never clears them. An is_right of 0 also copies error_time, 2 sets only
        // the flag, and any other value leaves the row alone; an is_collect of 1 sets the flag
        // plus collect_time.
        for (DrivingTestBean drivingTestBean : list) {
            if (drivingTestBean.getIsRight() == 0) {
                // Flag and timestamp are written by two separate UPDATE statements, each run on
                // its own.
                db.execSQL("update exam_question set is_right = 0 where id = ?", new Object[]{drivingTestBean.getId()});
                db.execSQL("update exam_question set error_time = ? where id = ?", new Object[]{drivingTestBean.getErrortime(),drivingTestBean.getId()});
                Log.e("TAG", "错题时间: " +drivingTestBean.getErrortime() );
            }else if(drivingTestBean.getIsRight() == 2){
                db.execSQL("update exam_question set is_right = 2 where id = ?", new Object[]{drivingTestBean.getId()});
            }
            if (drivingTestBean.getIsCollect() == 1) {
                db.execSQL("update exam_question set is_collect = 1 where id = ?", new Object[]{drivingTestBean.getId()});
                db.execSQL("update exam_question set collect_time = ? where id = ?", new Object[]{drivingTestBean.getFavtime(),drivingTestBean.getId()});
                Log.e("TAG", "收藏时间: " +drivingTestBean.getFavtime() );
            }
        }
        db.close();
    }

    /**
     * Pattern shared by every Context method below: get the shared helper, copy the database if
     * needed, open it, run the matching db method (which closes db), then close the helper. The
     * IOException catch only prints the stack trace.
     */
    public List<DrivingTestBean> query(Context context, int km) {
        // Reassigns the static helper, so the work goes through the shared instance even when this
        // method is called on another DBHelper object.
        helper = getInstance(context);
        try {
            helper.createDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Opens DB_NAME through SQLiteOpenHelper, which runs onCreate or onUpgrade as the file's
        // version requires.
        SQLiteDatabase db = helper.getReadableDatabase();
        List<DrivingTestBean> mList = helper.query(db, km);
        Log.i("zxl", "query -- " + mList.size());
        // Closing the helper does not affect the returned list, which holds plain beans already
        // read from the cursor.
        helper.close();

        return mList;
    }

    /**
     * Every question row, loaded through the same copy-then-open sequence.
     */
    public List<DrivingTestBean> queryAll(Context context) {
        helper = getInstance(context);
        try {
            helper.createDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }
        SQLiteDatabase db = helper.getReadableDatabase();
        List<DrivingTestBean> mList = helper.queryAll(db);
        Log.i("zxl", "query -- " + mList.size());
        helper.close();

        return mList;
    }

    /**
     * 查询试题
     * @param context
     * @param kx
     * @return
     */
    public List<DrivingTestBean> queryPapers(Context context, int kx) {
        // kx is the papers_id looked up in exam_question_papers.
        helper = getInstance(context);
        try {
            helper.createDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }
        SQLiteDatabase db = helper.getReadableDatabase();
        List<DrivingTestBean> mList = helper.queryPapers(db, kx);
        Log.i("zxl", "query -- " + mList.size());
        helper.close();

        return mList;
    }

    /**
     * Builds a random mock paper through queryMockExam, so each call can return a different
     * selection.
     */
    public List<DrivingTestBean> exam(Context context, int km, int type) {
        helper = getInstance(context);
        try {
            helper.createDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }
        SQLiteDatabase db = helper.getReadableDatabase();
        List<DrivingTestBean> mList = helper.queryMockExam(db, km, type);
        helper.close();

        return mList;
    }

    /**
     * Returns the smallest exam_version no as text, or null when the table has no rows.
     */
    public String getVersion(Context context) {
        helper = getInstance(context);
        try {
            helper.createDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }
        SQLiteDatabase db = helper.getReadableDatabase();
        String version = helper.getVersion(db);
        helper.close();

        return version;
    }

    /**
     * Returns mCatelog, which the next catalog call on the same helper clears.
     */
    public List<CateLogBean> querySpecialList(Context context, int km) {
        helper = getInstance(context);
        try {
            helper.createDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }
        SQLiteDatabase db = helper.getReadableDatabase();
        List<CateLogBean> catelog = helper.querySpecialList(db, km);
        helper.close();

        return catelog;
    }

    /**
     * Chapters of subject km with their question counts, including chapters that have none.
     */
    public List<CateLogBean> queryChapterList(Context context, int km) {
        helper = getInstance(context);
        try {
            helper.createDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }
        SQLiteDatabase db = helper.getReadableDatabase();
        List<CateLogBean> catelog = helper.queryChapterList(db, km);
        helper.close();

        return catelog;
    }

    /**
     *
     * @param context
     * @param km
     * @param catelog
     * @return
     */
    public List<DrivingTestBean> querySpecial(Context context, int km, String catelog) {
        // catelog is the tag id passed straight to querySpecial's eqt.tag_id test.
        helper = getInstance(context);
        try {
            helper.createDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }
        SQLiteDatabase db = helper.getReadableDatabase();
        List<DrivingTestBean> list = helper.querySpecial(db, km, catelog);
        helper.close();

        return list;
    }


    /**
     * 查询章节题库
     * @param context
     * @param km
     * @param catelog
     * @return
     */
    public List<DrivingTestBean> queryChapter(Context context, int km, int catelog) {
        // catelog here is the chapter_id that queryChapter filters on, together with subject km.
        helper = getInstance(context);
        try {
            helper.createDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }
        SQLiteDatabase db = helper.getReadableDatabase();
        List<DrivingTestBean> list = helper.queryChapter(db, km, catelog);
        helper.close();

        return list;
    }

    /**
     * 每日一测错题
     *
     * @param context
     * @param km
     * @param errortime
     * @return
     */
    public List<DrivingTestBean> getTodayError(Context context, int km, String errortime) {
        // errortime must match the stored error_time text exactly, as todayError compares by
        // equality.
        helper = getInstance(context);
        try {
            helper.createDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }

        SQLiteDatabase db = helper.getReadableDatabase();
        List<DrivingTestBean> beanList = helper.todayError(db, km, errortime);
        helper.close();

        return beanList;
    }


    /**
     * 答案大全
     *
     * @param context
     * @param km
     * @return
     */
    public List<DrivingTestBean> getAnswerList(Context context, int km) {
        // Questions of subject km whose is_right is not 1, as selected by getAnswerList(db, km).
        helper = getInstance(context);
        try {
            helper.createDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }
        SQLiteDatabase db = helper.getReadableDatabase();
        List<DrivingTestBean> answerList = helper.getAnswerList(db, km);

        helper.close();
        return answerList;
    }

    /**
     * Every row with is_right 0 in subject km, with no car-type filter.
     */
    public List<DrivingTestBean> getAllError(Context context, int km) {
        helper = getInstance(context);
        try {
            helper.createDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }
        SQLiteDatabase db = helper.getReadableDatabase();

        List<DrivingTestBean> mError = helper.allError(db, km);

        helper.close();
        return mError;
    }

    /**
     * 所有收藏
     *
     * @param context
     * @param km
     * @return
     */
    public List<DrivingTestBean> allCollect(Context context, int km) {
        // Goes through getAllCollect, which first empties the mBeanList object returned earlier.
        helper = getInstance(context);
        try {
            helper.createDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }
        SQLiteDatabase db = helper.getReadableDatabase();

        List<DrivingTestBean> collectList = helper.getAllCollect(db, km);

        helper.close();
        return collectList;
    }

    /**
     * 今日收藏
     *
     * @param context
     * @param km
     * @param collectTime
     * @return
     */
    public List<DrivingTestBean> todayCollect(Context context, int km, String collectTime) {
        // collectTime must match the stored collect_time text exactly.
        helper = getInstance(context);
        try {
            helper.createDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }
        SQLiteDatabase db = helper.getReadableDatabase();

        List<DrivingTestBean> collectList = helper.getTodayCollect(db, km, collectTime);
        helper.close();
        return collectList;
    }

    /**
     * 错题按章节汇总返回数量
     *
     * @param context
     * @param ks
     * @return
     */
    public List<CateLogBean> errorChapterNum(Context context, int ks) {
        // Summary per chapter; the chapter ids it returns can be passed as text to getChapterError
        // to list that chapter's questions.
        helper = getInstance(context);
        try {
            helper.createDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }
        SQLiteDatabase db = helper.getReadableDatabase();
        List<CateLogBean> mError = helper.getCatelogError(db, ks);
        helper.close();
        return mError;
    }


    /**
     * 收藏按章节汇总返回数量
     *
     * @param context
     * @param ks
     * @return
     */
    public List<CateLogBean> collectChapterNum(Context context, int ks) {
        // Collected-question counts per chapter; chapters with none are omitted.
        helper = getInstance(context);
        try {
            helper.createDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }
        SQLiteDatabase db = helper.getReadableDatabase();
        List<CateLogBean> cateLogBeans = helper.getCatelogCollect(db, ks);
        helper.close();
        return cateLogBeans;
    }

    /**
     * 错题按章节查询返回题目
     *
     * @param context
     * @param km
     * @param catelog
     * @return
     */
    public List<DrivingTestBean> getChapterError(Context context, int km, String catelog) {
        // catelog is bound as the chapter_id string, alongside subject km and is_right 0.
        helper = getInstance(context);
        try {
            helper.createDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }
        SQLiteDatabase db = helper.getReadableDatabase();

        List<DrivingTestBean> mList = helper.getCatelogError(db, km, catelog);
        helper.close();
        return mList;
    }

    /**
     * 收藏按章节查询返回题目
     *
     * @param context
     * @param km
     * @param catelog
     * @return
     */
    public List<DrivingTestBean> getChapterCollect(Context context, int km, String catelog) {
        helper = getInstance(context);
        try {
            helper.createDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }
        SQLiteDatabase db = helper.getReadableDatabase();

        List<DrivingTestBean> mList = helper.getCatelogCollect(db, km, catelog);
        helper.close();
        return mList;
    }

    /**
     * 查询vip题库
     * @param context
     * @param ks
     * @return
     */
    public List<DrivingTestBean> vipQuestions(Context context, int ks, int chapterType) {
        // ks and chapterType are passed on in queryVipQuestionBank's km and catArr slots.
        helper = getInstance(context);
        try {
            helper.createDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }
        SQLiteDatabase db = helper.getReadableDatabase();
        List<DrivingTestBean> mList = helper.queryVipQuestionBank(db, ks,chapterType);
        helper.close();
        return mList;
    }

    /**
     * 查询难度题库
     * @param context
     * @param ks
     * @return
     */
    public List<DrivingTestBean> queryDifficulty(Context context, int ks) {
        // Subject ks questions with difficulty 5.
        helper = getInstance(context);
        try {
            helper.createDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }
        SQLiteDatabase db = helper.getReadableDatabase();
        List<DrivingTestBean> mList = helper.queryDifficulty(db, ks);
        helper.close();
        return mList;
    }

    /**
     * Reads the whole exam_media table of the current DB_NAME file.
     */
    public List<DbMediaMode> queryMediaList(Context context) {
        helper = getInstance(context);
        try {
            helper.createDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }
        SQLiteDatabase db = helper.getReadableDatabase();
        List<DbMediaMode> drivingTestBeans = helper.queryMediaList(db);
        helper.close();
        return drivingTestBeans;
    }

    /**
     * Writes through the handle getReadableDatabase returns; SQLiteOpenHelper normally returns a
     * writable database there, and the inserts need one.
     */
    public void copyMediaList(Context context, List<DbMediaMode> drivingTestBeans) {
        helper = getInstance(context);
        try {
            helper.createDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }
        SQLiteDatabase db = helper.getReadableDatabase();
         helper.copyMediaList(db,drivingTestBeans);
        helper.close();
    }

    /**
     * Closes the shared helper and clears it, so the next getInstance builds a new helper with
     * that call's DB_NAME; helper must not be null here, or close() throws NullPointerException.
     */
    public void closeDb() {
        helper.close();
        helper = null;
    }

    /**
     * Applies the synced answer and collection marks through copyData(db, list), writing through
     * the handle getReadableDatabase returns.
     */
    public void copyData(Context context, List<DrivingTestBean> list) {
        helper = getInstance(context);
        try {
            helper.createDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }
        SQLiteDatabase db = helper.getReadableDatabase();
        helper.copyData(db,list);
        helper.close();
    }

}
