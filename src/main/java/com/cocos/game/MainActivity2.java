/*
 * Game activity that adds nothing to CocosActivity; onCreate only calls the superclass.
 */
package com.cocos.game;

import android.os.Bundle;

import com.cocos.lib.CocosActivity;

public class MainActivity2 extends CocosActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
