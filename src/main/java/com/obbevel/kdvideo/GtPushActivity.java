/*
 * Empty activity whose only work is passing its creation to the GTServiceManager singleton, so
 * that service can react when it starts.
 */
package com.obbevel.kdvideo;

import android.app.Activity;
import android.os.Bundle;

import com.igexin.sdk.GTServiceManager;

public class GtPushActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstance) {
    super.onCreate(savedInstance);
    GTServiceManager.getInstance().onActivityCreate(this);
  }

}
