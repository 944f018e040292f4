// Stand-in for the Play services open-source licences screen (not served here): an activity the
// app can start; it shows an empty list.
package com.google.android.gms.oss.licenses;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

public class OssLicensesMenuActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new ListView(this));
    }
}
