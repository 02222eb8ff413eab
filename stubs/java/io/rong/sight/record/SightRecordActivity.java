// Stand-in for RongCloud's SightRecordActivity (camera recording is not rebuilt): it records
// nothing and returns RESULT_CANCELED at once.
package io.rong.sight.record;

import android.app.Activity;
import android.os.Bundle;

public class SightRecordActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
