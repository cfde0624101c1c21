// Stand-in for the Cocos engine's activity: the game screen is one solid placeholder view.
package com.cocos.lib;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

public class CocosActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shows one plain view; the engine's activity renders the game instead.
        View placeholder = new View(this);
        placeholder.setBackgroundColor(0xFF2E7D32);
        setContentView(placeholder);
    }
}
