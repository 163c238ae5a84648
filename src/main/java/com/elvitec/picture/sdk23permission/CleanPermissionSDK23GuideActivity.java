/*
 * Shows a centred, full-width guide window that tells the user which permission groups to turn on.
 * It closes when its root view is tapped or when a touch lands outside the window. start()
 * launches it with a permission array. initViewAndData reads that array and two optional HTML text
 * lines from the intent. If either line is empty, it builds the second step's text from the
 * permission groups the array contains.
 */
package com.elvitec.picture.sdk23permission;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.elvitec.picture.gui.BaseActivity;
import com.elvitec.picture.R;

public class CleanPermissionSDK23GuideActivity extends BaseActivity {

	/**
	 * Both lines must be non-empty to be shown; if either is empty, both steps get the generated
	 * text instead.
	 */
	public String textLine1 = "";
	public String textLine2 = "";
	public String[] permissions;



	/**
	 * NEW_TASK lets a non-activity context start this screen. NO_ANIMATION pairs with the no_anim
	 * transition in finish, so the guide opens and closes without animation.
	 */
	public static void start(Context context , String[] permissions) {
		Intent intent = new Intent(context, CleanPermissionSDK23GuideActivity.class);
		// Only the permission array is sent, so a launch through here leaves textLine1 and
		// textLine2 empty and always gets the generated text.
		intent.putExtra("KEY_PARAM1", permissions);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
				| Intent.FLAG_ACTIVITY_NO_ANIMATION);
		context.startActivity(intent);
	}


	@Override
	public void finish() {
		super.finish();
		// Called after super.finish so the closing transition is replaced with no_anim.
		overridePendingTransition(R.anim.no_anim, R.anim.no_anim);
	}

	@Override
	public int getContentViewId() {
		return R.layout.activity_clean_permission_sdk23_guide;
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    }

    @Override
    public void initViewAndData() {
		//透明状态栏
		if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
			WindowManager.LayoutParams localLayoutParams = getWindow().getAttributes();
			localLayoutParams.flags = (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | localLayoutParams.flags);
			getWindow().setAttributes(localLayoutParams);
		}
		// Reads the attributes again after the status bar change, then centres the window at full
		// width and only as tall as its content.
		WindowManager.LayoutParams params = getWindow().getAttributes();
		params.gravity = Gravity.CENTER;
		getWindow().setAttributes(params);
		getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
		findViewById(R.id.rl_root).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});
		// Without extras, permissions stays null and both text fields stay empty, so the generated
		// branch below runs.
		if (getIntent() != null && getIntent().getExtras() != null ) {
			permissions = getIntent().getStringArrayExtra("KEY_PARAM1");
			textLine1 = getIntent().getExtras().getString("textLine1","");
			textLine2 = getIntent().getExtras().getString("textLine2","");
		}

		TextView tvStep01 = (TextView) findViewById(R.id.tv_step_01);
		TextView tvStep02 = (TextView) findViewById(R.id.tv_step_02);

		// Builds step two as a bracketed list of the groups found, in this order: storage, phone,
		// camera, location.
		if (TextUtils.isEmpty(textLine1) || TextUtils.isEmpty(textLine2)) {
			tvStep01.setText(Html.fromHtml("<font color='#333333'>点击</font>  <font color='#ffab38'>[权限]</font>  "));
			int num = 0;
			StringBuffer buffer = new StringBuffer();
			buffer.append("<font color='#333333'>点击</font>  <font color='#ffab38'>[");

			if (PermissionSDK23Utils.isContainPermission(permissions, PermissionSDK23Utils.CLEAN_STORAGE_PERMISSIONS[0])) {
				buffer.append("存储");
				num++;
			}

			// num counts the groups already written, so only a group after the first gets the
			// separator; storage plus camera gives [存储、相机].
			if (PermissionSDK23Utils.isContainPermission(permissions, PermissionSDK23Utils.CLEAN_PHONE_PERMISSIONS[0])) {
				if(num>0){
					buffer.append("、");
				}
				buffer.append("电话");
				num++;
			}

			if (PermissionSDK23Utils.isContainPermission(permissions, PermissionSDK23Utils.CAMERA_PERMISSION[0])) {
				if(num>0){
					buffer.append("、");
				}
				buffer.append("相机");
				num++;
			}

			// Location is the last group, so num is not raised after it.
			if (PermissionSDK23Utils.isContainPermission(permissions, PermissionSDK23Utils.CLEAN_LOCATION_PERMISSIONS[0])) {
				if(num>0){
					buffer.append("、");
				}
				buffer.append("定位");
			}

			buffer.append("]</font>  <font color='#333333'>并开启</font>");
			tvStep02.setText(Html.fromHtml(buffer.toString()));
		} else {
			tvStep01.setText(Html.fromHtml(textLine1));
			tvStep02.setText(Html.fromHtml(textLine2));
		}

    }

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// A touch outside the window closes the guide and consumes the event; any other touch goes
		// to the default handling.
		if (MotionEvent.ACTION_OUTSIDE == event.getAction()) {
			finish();
			return true;
		}
		return super.onTouchEvent(event);
	}
}
