package com.zy.base;

import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * Plain base of DidianActivity: it sets its own layout and receives the clicks of the views it
 * registers with setOnClickListener(this).
 */
public class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    public void onClick(View v) {
    }
}
