/*
 * Same as WeBucketGridFragment1: the base grid, created as this type through withArguments.
 */
package com.cyvonia.fragments;

public class WeBucketGridFragment2 extends WeBucketGridFragment {

    public static WeBucketGridFragment2 newInstance(int position, boolean installed) {
        return withArguments(new WeBucketGridFragment2(), position, installed);
    }
}
