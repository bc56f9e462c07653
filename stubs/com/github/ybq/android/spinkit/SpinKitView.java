/* Stand-in for SpinKit's SpinKitView (not served by Maven Central): a plain indeterminate ProgressBar, as the library's view is one. */
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class SpinKitView extends ProgressBar {

    public SpinKitView(Context context) {
        super(context);
    }

    public SpinKitView(Context context, AttributeSet attrs) {
        // SpinKit_Style and SpinKit_Color are not read.
        super(context, attrs);
    }
}
