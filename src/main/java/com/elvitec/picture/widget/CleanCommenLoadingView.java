/*
 * A loading overlay that switches among a spinner, an empty-data message and a no-network message,
 * and records in showState which one it shows. The message views sit in a ViewStub that the first
 * message-showing call inflates; later calls reuse the cached view fields. The message screen's
 * two buttons route to onClick, where one opens network settings and the other calls the
 * RefreshListener, unless reloading has replaced the refresh button's listener.
 */
package com.elvitec.picture.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewStub;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.seldeno.next.common.commonutils.NetWorkUtils;
import com.angogo.framework.BaseApplication;
import com.elvitec.picture.R;

public class CleanCommenLoadingView extends RelativeLayout implements View.OnClickListener {

    /**
     * Set only in onFinishInflate, so this view must be inflated from XML before any show or hide
     * call.
     */
    public DotAlternatelyView LoadingView;
    public ViewStub viewstub_empty;
    public RelativeLayout bt_connect_error_setting;
    public RelativeLayout bt_connect_error_refresh;
    public View emptyDataView;
    public int showState = 0;
    /**
     * Values stored in showState; it stays 0 until the first show or hide call.
     */
    public static final int isLoading = 1;
    public static final int isHide = 2;
    public static final int isShowRefresh = 3;
    public static final int isShowNoNet = 4;
    public static final int isShowEmpty = 5;
    public RefreshListener refreshListener;
    public TextView connect_error_txt;

    public RefreshListener getRefreshListener() {
        return refreshListener;
    }

    public int getShowState() {
        return showState;
    }
    public void hide(){
        showState = isHide;
        LoadingView.setVisibility(GONE);
        setVisibility(GONE);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.bt_connect_error_setting) {
            // Uses the application instance as the context, not this view's context.
            NetWorkUtils.enterNetWorkSetting(BaseApplication.getInstance());

        } else if (i == R.id.bt_connect_error_refresh) {
            if (refreshListener != null) {
                refreshListener.onLoadingRefresh();
            }
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        LoadingView = findViewById(R.id.rlt_loading);
    }

    public CleanCommenLoadingView(Context context) {
        // Creating the view in code skips onFinishInflate, which leaves LoadingView null.
        this(context, null);
    }

    public CleanCommenLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Replays a click on the refresh button, so the result depends on whichever listener it holds
     * now; before the message layout is inflated it does nothing.
     */
    public void reload() {
        if (bt_connect_error_refresh != null) {
            bt_connect_error_refresh.performClick();
        }
    }

    /**
     * The listener set here lasts only until the next message-showing call, which puts this view
     * back as the button's listener.
     */
    public void reloading(OnClickListener listener) {
        if (bt_connect_error_refresh != null) {
            bt_connect_error_refresh.setOnClickListener(listener);
        }
    }

    public void setRefreshListener(RefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    public void showEmptyDataView() {
        showState = isShowEmpty;
        setVisibility(VISIBLE);
        // Once the stub is inflated it is no longer in the tree, so this lookup returns null, the
        // block is skipped and the fields from the first inflate are reused.
        viewstub_empty = findViewById(R.id.stu_emptyview);
        if (viewstub_empty != null) {
            viewstub_empty.inflate();
            emptyDataView = findViewById(R.id.ll_connect_error);
            bt_connect_error_setting = findViewById(R.id.bt_connect_error_setting);
            bt_connect_error_refresh = findViewById(R.id.bt_connect_error_refresh);
            connect_error_txt = findViewById(R.id.connect_error_txt);
        }
        connect_error_txt.setText(getResources().getString(R.string.text_no_datas));
        bt_connect_error_setting.setVisibility(GONE);
        bt_connect_error_refresh.setVisibility(GONE);
        emptyDataView.setVisibility(VISIBLE);
        LoadingView.setVisibility(GONE);
        LoadingView.setVisibility(GONE);
        bt_connect_error_setting.setOnClickListener(this);
        bt_connect_error_refresh.setOnClickListener(this);
    }

    public void showLoadingView() {
        showState = isLoading;
        setVisibility(VISIBLE);
        LoadingView.setVisibility(VISIBLE);
        // The message view is null until a message-showing call inflates the stub.
        if (null != emptyDataView) {
            emptyDataView.setVisibility(GONE);
        }
    }

    public void showNoNetView() {
        showState = isShowNoNet;
        setVisibility(VISIBLE);
        viewstub_empty = findViewById(R.id.stu_emptyview);
        if (viewstub_empty != null) {
            viewstub_empty.inflate();
            emptyDataView = findViewById(R.id.ll_connect_error);
            bt_connect_error_setting = findViewById(R.id.bt_connect_error_setting);
            bt_connect_error_refresh = findViewById(R.id.bt_connect_error_refresh);
            connect_error_txt = findViewById(R.id.connect_error_txt);
        }
        bt_connect_error_setting.setVisibility(VISIBLE);
        bt_connect_error_refresh.setVisibility(VISIBLE);
        emptyDataView.setVisibility(VISIBLE);
        LoadingView.setVisibility(GONE);
        LoadingView.setVisibility(GONE);
        connect_error_txt.setText(getResources().getString(R.string.text_no_net));
        bt_connect_error_setting.setOnClickListener(this);
        bt_connect_error_refresh.setOnClickListener(this);
    }

    public void showRefreshView() {
        // Shows the same text and buttons as showNoNetView; only the value in showState differs.
        showState = isShowRefresh;
        setVisibility(VISIBLE);
        viewstub_empty = findViewById(R.id.stu_emptyview);
        if (viewstub_empty != null) {
            viewstub_empty.inflate();
            emptyDataView = findViewById(R.id.ll_connect_error);
            bt_connect_error_setting = findViewById(R.id.bt_connect_error_setting);
            bt_connect_error_refresh = findViewById(R.id.bt_connect_error_refresh);
            connect_error_txt = findViewById(R.id.connect_error_txt);
        }
        bt_connect_error_setting.setVisibility(VISIBLE);
        bt_connect_error_refresh.setVisibility(VISIBLE);
        emptyDataView.setVisibility(VISIBLE);
        connect_error_txt.setText(getResources().getString(R.string.text_no_net));
        LoadingView.setVisibility(GONE);
        LoadingView.setVisibility(GONE);
        emptyDataView.setVisibility(VISIBLE);
        bt_connect_error_setting.setOnClickListener(this);
        bt_connect_error_refresh.setOnClickListener(this);
    }


    public interface RefreshListener {
        void onLoadingRefresh();
    }
}
