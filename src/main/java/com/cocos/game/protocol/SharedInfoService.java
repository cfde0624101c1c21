/*
 * Remembers whether the user agreed to the privacy policy, as one boolean in the private
 * preferences file shared_info.
 */
package com.cocos.game.protocol;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地存储，保存用户的选择
 */
public class SharedInfoService {
    private static final String KEY_AGREE_PROTOCOL = "isAgreeProtocol";

    private final SharedPreferences preferences;

    private SharedInfoService(Context context) {
        preferences = context.getSharedPreferences("shared_info", Context.MODE_PRIVATE);
    }

    public static SharedInfoService getInstance(Context context) {
        // Each call makes a new object, but all of them read the same file, so a value set through
        // one shows in another.
        return new SharedInfoService(context);
    }

    public boolean getIsAgreeProtocol() {
        return preferences.getBoolean(KEY_AGREE_PROTOCOL, false);
    }

    public void setIsAgreeProtocl(boolean agree) {
        preferences.edit().putBoolean(KEY_AGREE_PROTOCOL, agree).apply();
    }
}
