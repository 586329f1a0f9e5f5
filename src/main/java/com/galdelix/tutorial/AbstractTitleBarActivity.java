/*
 * Gives subclasses a custom title bar: they call an onCreate overload with a content layout, which
 * requests the custom-title feature, sets the content and installs the title layout. Later title
 * changes are copied into windowsTitle when that view exists.
 */
package com.galdelix.tutorial;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

public abstract class AbstractTitleBarActivity extends Activity {

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        if (findViewById(R.id.windowsTitle) != null) {
            ((TextView) findViewById(R.id.windowsTitle)).setText(title);
        }
    }

    protected void onCreate(Bundle savedInstanceState, int contentLayoutId) {
        onCreate(savedInstanceState, contentLayoutId, R.layout.title_bar);
    }

    protected void onCreate(Bundle savedInstanceState, int contentLayoutId, int titleLayoutId) {
        super.onCreate(savedInstanceState);
        // The window feature has to be requested before setContentView, because the platform
        // rejects feature requests once content is set.
        requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        setContentView(contentLayoutId);
        getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, titleLayoutId);
    }
}
