/*
 * A relative layout with no logic of its own: whichever constructor is used, its content comes
 * from one layout resource inflated straight into it, so what it shows is defined by that
 * resource.
 */
package com.elvitec.picture.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.elvitec.picture.R;

public class NoNetView extends RelativeLayout {

	public NoNetView(Context context) {
		this(context, null);
	}

	public NoNetView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public NoNetView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// This constructor inflates nonet_view_layout. The other two delegate here.
		LayoutInflater.from(context).inflate(R.layout.nonet_view_layout, this, true);
	}
}
