package com.dortalin.boxoffice.utils;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the signed-in screens.
 */
public class BaseActivity extends AppCompatActivity {
}
