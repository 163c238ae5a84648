/*
 * Binds a refresh listener to a SmartRefreshLayout through the layout's refreshListener attribute,
 * switching refresh and over-scroll drag on and shrinking the header before attaching the
 * listener.
 */
package com.elvitec.picture.binding;

import androidx.databinding.BindingAdapter;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * describe:SmartRefreshLayout 设置刷新监听的BindAdapater
 */
public class SmartRefreshBindingAdapter {

    @BindingAdapter("refreshListener")
    public static void setRefreshListener(SmartRefreshLayout refreshLayout, OnRefreshListener onRefreshListener) {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setHeaderHeight(0.1f);
        refreshLayout.setEnableOverScrollDrag(true);
        refreshLayout.setOnRefreshListener(onRefreshListener);
    }
}
