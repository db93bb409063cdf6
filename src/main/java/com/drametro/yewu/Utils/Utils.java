/*
 * Reads and writes the app's settings as one private SharedPreferences file named by PREFS, and
 * offers helpers for toasts, the photo viewer, hiding the keyboard and checking formats. String
 * values go through get and save. get returns an empty string for a missing key, and save writes
 * with apply, which finishes the write in the background while a read right after already sees the
 * new value in memory.
 */
package com.drametro.yewu.Utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.drametro.yewu.photoview.PhotoViewActivity;

import java.util.ArrayList;

/**
 * The login and settings kept in SharedPreferences, and small helpers the screens share.
 */
public class Utils {
    private static final String PREFS = "yewu";

    /**
     * Fetched anew on each call; Android hands back the same instance for the same name within a
     * process.
     */
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static String get(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    private static void save(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static String getToken(Context context) {
        return get(context, "token");
    }

    public static void saveToken(Context context, String token) {
        save(context, "token", token);
    }

    public static void saveIsLogin(Context context, boolean isLogin) {
        prefs(context).edit().putBoolean("isLogin", isLogin).apply();
    }

    /**
     * A missing key reads as false.
     */
    public static boolean getIsCheck(Context context) {
        return prefs(context).getBoolean("isCheck", false);
    }

    public static void saveIsCheck(Context context, boolean isCheck) {
        prefs(context).edit().putBoolean("isCheck", isCheck).apply();
    }

    public static String getloginnum(Context context) {
        return get(context, "loginnum");
    }

    public static void saveloginnum(Context context, String loginnum) {
        save(context, "loginnum", loginnum);
    }

    public static String getloginpwd(Context context) {
        return get(context, "loginpwd");
    }

    public static void saveloginpwd(Context context, String loginpwd) {
        save(context, "loginpwd", loginpwd);
    }

    /** The LoginBean of the last login, as JSON. */
    public static String getConfig(Context context) {
        return get(context, "config");
    }

    public static void saveConfig(Context context, String config) {
        save(context, "config", config);
    }

    public static void saveIsNum(Context context, String num) {
        save(context, "isNum", num);
    }

    public static String getSession_Id(Context context) {
        return get(context, "session_id");
    }

    public static void saveSession_Id(Context context, String id) {
        save(context, "session_id", id);
    }

    public static String getUserName(Context context) {
        return get(context, "userName");
    }

    public static void saveUserName(Context context, String name) {
        save(context, "userName", name);
    }

    public static void saveWork_size(Context context, String workSize) {
        save(context, "work_size", workSize);
    }

    public static void saveEmail(Context context, String email) {
        save(context, "email", email);
    }

    public static void savePhone(Context context, String phone) {
        save(context, "phone", phone);
    }

    public static void saveTab_num(Context context, String tabNum) {
        save(context, "tab_num", tabNum);
    }

    /** The user's role (loginType), e.g. ITEM_MARKET. */
    public static String getLoginType(Context context) {
        // Kept under the key userId, so saveLoginType and getLoginType must keep using that same
        // key.
        return get(context, "userId");
    }

    public static void saveLoginType(Context context, String loginType) {
        save(context, "userId", loginType);
    }

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /** Opens the photo viewer on the first of the photos. */
    public static void setBigPic(Context context, ArrayList<String> piclist) {
        Intent intent = new Intent(context, PhotoViewActivity.class);
        // Read back by PhotoViewActivity under the same key, piclist.
        intent.putExtra("piclist", piclist);
        intent.putExtra("current", 0);
        context.startActivity(intent);
    }

    public static boolean isMobileNum(String num) {
        // String.matches needs the whole string to match: 11 digits, a leading 1, and a second
        // digit from 3 to 9. For example, 12000000000 fails on its second digit, and a space or a
        // +86 prefix fails too. A null num throws.
        return num.matches("1[3-9]\\d{9}");
    }

    public static boolean isEmail(String email) {
        return email.matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+");
    }

    public static void hideInput(Context context) {
        // The context must be an Activity; nothing happens when no view has focus.
        View view = ((Activity) context).getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
