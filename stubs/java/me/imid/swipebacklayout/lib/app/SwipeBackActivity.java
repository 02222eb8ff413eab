// Stand-in for SwipeBackLayout's SwipeBackActivity (not served): a plain AppCompatActivity; the swipe
// gesture is not rebuilt and the app calls none of its members.
package me.imid.swipebacklayout.lib.app;

import androidx.appcompat.app.AppCompatActivity;

public class SwipeBackActivity extends AppCompatActivity {
}
