/*
 * Activity that closes itself when started without an intent and otherwise does nothing in
 * onCreate.
 */
package com.elvitec.push;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * 代理activity
 */
public class PictureAgencyActivity extends Activity {

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Intent intent = getIntent();
    if (intent == null) {
      finish();
    }
  }
}
