/*
 * Gates the game behind one-time consent: with consent already stored it goes straight to ad SDK
 * init. Otherwise it shows PrivacyDialog, whose confirm button stores consent and then inits, and
 * whose cancel button closes the activity. JumpToNextActivity opens MainActivity2 and finishes
 * this one.
 */
package com.cocos.game.protocol;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.cocos.game.AdSampleApplication;
import com.cocos.game.MainActivity2;

/**
 * 启动界面：先征得用户同意隐私政策，再初始化广告SDK并进入游戏
 */
public class ProtocolActivity extends Activity {
    public static ProtocolActivity act;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first, so act refers to this instance while the init that follows runs.
        act = this;
        if (AdSampleApplication.userIsAgreeProtocol()) {
            AdSampleApplication.initVivoAD();
            return;
        }
        final PrivacyDialog dialog = new PrivacyDialog(this);
        dialog.setOnDialogClickListener(new PrivacyDialog.OnDialogClickListener() {
            @Override
            public void onSureClickListener() {
                dialog.dismiss();
                AdSampleApplication.userAgreeProtocol();
                AdSampleApplication.initVivoAD();
            }

            @Override
            public void onCancelClickListener() {
                dialog.dismiss();
                finish();
            }
        });
        dialog.show();
    }

    /**
     * 进入游戏界面
     */
    public void JumpToNextActivity() {
        startActivity(new Intent(this, MainActivity2.class));
        finish();
    }
}
