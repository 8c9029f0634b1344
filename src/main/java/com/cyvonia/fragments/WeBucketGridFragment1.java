/*
 * Same grid as the base fragment; newInstance only makes withArguments return this type.
 */
package com.cyvonia.fragments;

public class WeBucketGridFragment1 extends WeBucketGridFragment {

    public static WeBucketGridFragment1 newInstance(int position, boolean installed) {
        return withArguments(new WeBucketGridFragment1(), position, installed);
    }
}
