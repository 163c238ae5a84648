package com.elvitec.picture.gui;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * A plain activity without binding or view model: the subclass names its layout and sets up its
 * views and data once the layout is set.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentViewId());
        initViewAndData();
    }

    public abstract int getContentViewId();

    public abstract void initViewAndData();
}
