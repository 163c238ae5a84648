package com.elvitec.picture.gui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.seldeno.next.common.commonutils.immersionBar.ImmersionBar;

/**
 * A plain activity without binding or view model: the subclass names its layout and sets up its
 * views and data once the layout is set. With the common status bar on, setStatusBarColor colours
 * the status bar.
 */
public abstract class BaseActivity extends AppCompatActivity {
    public boolean commonStatueBar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before initViewAndData, so obtainView can find the views there.
        setContentView(getContentViewId());
        initViewAndData();
    }

    public abstract int getContentViewId();

    public abstract void initViewAndData();

    public View obtainView(int id) {
        return findViewById(id);
    }

    public void setCommonStatueBar(boolean commonStatueBar) {
        this.commonStatueBar = commonStatueBar;
    }

    public void setStatusBarColor(int colorRes) {
        // The flag starts false, so this does nothing unless setCommonStatueBar(true) was called
        // first.
        if (commonStatueBar) {
            ImmersionBar.with(this).statusBarColor(colorRes).init();
        }
    }
}
