/*
 * Title-less screen that shows the privacy policy text from ProtocolText.protocol_content. It is
 * opened from the keyword link in PrivacyDialog.
 */
package com.cocos.game.protocol;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import com.cynelor.vivo.R;

/**
 * 隐私政策界面
 */

public class PrivacyPolicyActivity extends Activity {
    private TextView textView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or Android throws an exception.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_privacy_policy);
        initView();
    }

    private void initView() {
        textView = findViewById(R.id.tv_content);
        textView.setText(ProtocolText.protocol_content);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
