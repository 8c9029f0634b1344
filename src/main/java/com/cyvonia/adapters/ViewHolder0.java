/*
 * Holds a static FrameLayout left null; the constructor ignores its view.
 */
package com.cyvonia.adapters;

import android.view.View;
import android.widget.FrameLayout;

class ViewHolder0 {
    private static FrameLayout card = null;

    ViewHolder0(View view) {
    }
}
