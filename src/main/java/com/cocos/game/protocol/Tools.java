package com.cocos.game.protocol;

import android.util.Log;

/**
 * 日志工具
 */
public class Tools {
    /**
     * Tests read logs by this tag, so renaming it breaks them.
     */
    private static final String TAG = "Tools";

    /** Set by AdSampleApplication from the TestPackage resource. */
    public static boolean isTestPackage;

    public static void print(String msg) {
        Log.i(TAG, msg);
    }

    /**
     * @param onlyTest true keeps the line out of the log unless this is a test package
     */
    public static void print(String msg, boolean onlyTest) {
        if (!onlyTest || isTestPackage) {
            print(msg);
        }
    }
}
