package com.melnonix.baselib.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.gson.Gson;

import java.util.Set;

/**
 * 本地储存工具类
 */
public class SharedPreferencesUtils{

    public static String SP_NAME = "config";
    /**
     * Bound to the first context passed in and reused by every later call. Changing SP_NAME after
     * that has no effect while sp is set.
     */
    public static SharedPreferences sp ;

    /**
     * 存储String值
     * @param context 上下文
     * @param key 键
     * @param value 值
     * @return 键
     */
    public static String saveString(Context context,String key,String value){
        if(sp == null){
            sp =  context.getSharedPreferences(SP_NAME,Context.MODE_PRIVATE);
        }
        // The key is returned, not commit()'s result, so a failed write is not reported. commit()
        // blocks the caller until the disk write ends.
        sp.edit().putString(key,value).commit();//同步读写
        return key;
    }

    /**
     * @param context 上下文
     * @param key 键
     * @param defValue 默认值
     * @return 获取值
     */
    public static String getString(Context context,String key,String defValue){
        if(sp == null){
            sp =  context.getSharedPreferences(SP_NAME,Context.MODE_PRIVATE);
        }
        return sp.getString(key,defValue);
    }

    /**
     * 存储布尔值
     * @param context 上下文
     * @param key 键
     * @param value 值
     */
    public static void saveBoolean(Context context,String key,boolean value){
        if(sp == null){
            sp =  context.getSharedPreferences(SP_NAME,Context.MODE_PRIVATE);
        }
        sp.edit().putBoolean(key,value).commit();//同步读写
    }

    /**
     * @param context 上下文
     * @param key 键
     * @param defValue 值
     * @return 获取布尔值
     */
    public static boolean getBoolean(Context context,String key,boolean defValue){
        if(sp == null){
            sp =  context.getSharedPreferences(SP_NAME,Context.MODE_PRIVATE);
        }
        return sp.getBoolean(key,defValue);
    }

    /**
     * 存储int值
     * @param context 上下文
     * @param key 键
     * @param value 值
     */
    public static void saveInt(Context context,String key,int value){
        if(sp == null){
            sp =  context.getSharedPreferences(SP_NAME,Context.MODE_PRIVATE);
        }
        sp.edit().putInt(key,value).commit();//同步读写
    }

    /**
     * @param context 上下文
     * @param key 键
     * @param defValue 值
     * @return 获取int值
     */
    public static int getInt(Context context,String key,int defValue){
        if(sp == null){
            sp =  context.getSharedPreferences(SP_NAME,Context.MODE_PRIVATE);
        }
        return sp.getInt(key,defValue);
    }

    /**
     * 储存实体类
     * @param context 上下文
     * @param key 键
     * @param value 值
     */
    public static <T> void saveObject(Context context, String key, T value) {
        if(sp == null){
            sp =  context.getSharedPreferences(SP_NAME,Context.MODE_PRIVATE);
        }
        SharedPreferences.Editor editor = sp.edit();
        if (value == null) {
            // Null is stored as "". Gson turns "" back into null, so a saved null reads back as
            // null.
            editor.putString(key, "");
        } else {
            Gson gson = new Gson();
            editor.putString(key, gson.toJson(value));
        }
        // apply() updates memory at once and writes to disk in the background, unlike the commit()
        // the other setters use.
        editor.apply();
    }

    /**
     * @param context 上下文
     * @param key 键
     * @return 获取实体类
     */
    public static <T> T getObject(Context context, String key, Class<T> type) {
        if(sp == null){
            sp =  context.getSharedPreferences(SP_NAME,Context.MODE_PRIVATE);
        }
        // A missing key defaults to "", so getObject returns null. Stored text that is not valid
        // JSON for type makes fromJson throw.
        String oBject = sp.getString(key, "");
        Gson gson = new Gson();
        return gson.fromJson(oBject, type);
    }

    /**
     * 存储long值
     * @param context 上下文
     * @param key 键
     * @param value 值
     */
    public static void saveLong(Context context,String key,long value){
        if(sp == null){
            sp =  context.getSharedPreferences(SP_NAME,Context.MODE_PRIVATE);
        }
        sp.edit().putLong(key,value).commit();//同步读写
    }


    /**
     * @param context 上下文
     * @param key 键
     * @param defValue 值
     * @return 获取long值
     */
    public static long getLong(Context context,String key,long defValue){
        if(sp == null){
            sp =  context.getSharedPreferences(SP_NAME,Context.MODE_PRIVATE);
        }
        return sp.getLong(key,defValue);
    }



    /**
     * 储存String集合
     * @param context 上下文
     * @param key 键
     * @param value 值
     */
    public static <T> void saveStringSet(Context context, String key, Set<String> value) {
        if(sp == null){
            sp =  context.getSharedPreferences(SP_NAME,Context.MODE_PRIVATE);
        }
        SharedPreferences.Editor editor = sp.edit();
        editor.putStringSet(key, value);
        // Written in the background with apply(), like saveObject.
        editor.apply();
    }

    /**
     * @param context 上下文
     * @param key 键
     * @return 获取String集合
     */
    public static  Set<String> getStringSet(Context context, String key){
        Log.i("prefs", "getStringSet -- "+key);
        if(sp == null){
            sp =  context.getSharedPreferences(SP_NAME,Context.MODE_PRIVATE);
        }
        sp.edit();
        // Returns null, not an empty set, when the key is absent.
        return sp.getStringSet(key, null);
    }

    /**
     * 清除用户数据
     * @param context 上下文
     */
    public static void clearUser(Context context) {
        if(sp == null){
            sp =  context.getSharedPreferences(SP_NAME,Context.MODE_PRIVATE);
        }
        // clear() removes every key in the SP_NAME file, including ones unrelated to the user, and
        // commit() writes synchronously.
        SharedPreferences.Editor editor = sp.edit();
        editor.clear();
        editor.commit();
    }
}
