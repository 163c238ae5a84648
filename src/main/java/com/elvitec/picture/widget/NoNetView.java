package com.elvitec.picture.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.elvitec.picture.R;

/**
 * Placeholder view shown when there is no network connection.
 */
public class NoNetView extends RelativeLayout {

	public NoNetView(Context context) {
		super(context);
	}

	public NoNetView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public NoNetView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// Only this constructor inflates nonet_view_layout. The other two produce an empty layout.
		LayoutInflater.from(context).inflate(R.layout.nonet_view_layout, this, true);
	}
}
