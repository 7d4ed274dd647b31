package com.example.myapplication;

import android.app.Activity;
import android.os.Bundle;

/** The example app: its one call starts the update check and the dialog that follows. */
public class ExampleActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogHelper.launch(this);
    }
}
