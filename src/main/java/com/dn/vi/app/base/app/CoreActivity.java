package com.dn.vi.app.base.app;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Activity base: onCreate runs onInit, whose default sets up the content.
 */
public abstract class CoreActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the window and any restored fragments exist when content
        // is set up.
        onInit(savedInstanceState);
    }

    protected void onInit(Bundle savedInstanceState) {
        setupContent();
    }

    protected void setupContent() {
    }

    public void closePage() {
        finish();
    }
}
