/*
 * The library tab strip under this package; it has only the XML inflation constructor and adds no
 * behaviour.
 */
package com.cyvonia.widgets;

import android.content.Context;
import android.util.AttributeSet;

public class PagerSlidingTabStrip extends com.astuetz.PagerSlidingTabStrip {

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
