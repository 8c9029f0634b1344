package com.cyvonia.aplifinal;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The start, not a test: mvn -q test -Dtest=Launch [-Dlink=N -Dyoutube.api=http://127.0.0.1:PORT]
 * shows the launcher's rows; with link it taps row N and shows the tabs and loaded titles.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void launch() throws Exception {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        ListView rows = main.getListView();
        for (int i = 0; i < rows.getCount(); i++) {
            System.out.println(i + " " + rows.getItemAtPosition(i));
        }
        if (System.getProperty("link") == null) {
            return;
        }
        shadowOf(rows).performItemClick(Integer.parseInt(System.getProperty("link")));
        TabActivity tabs = Robolectric.buildActivity(TabActivity.class, shadowOf(main).getNextStartedActivity())
                .setup().get();
        ViewPager pager = (ViewPager) tabs.findViewById(R.id.pager);
        PagerAdapter adapter = pager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            System.out.println("tab: " + adapter.getPageTitle(i));
        }
        GridView grid = loadedGrid(pager);
        for (int i = 0; i < grid.getCount(); i++) {
            System.out.println("  " + grid.getItemAtPosition(i));
        }
        if (ShadowToast.getLatestToast() != null) {
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    /** The first tab's grid, once its request has answered (titles or a Toast) or after 10 s. */
    static GridView loadedGrid(ViewPager pager) throws InterruptedException {
        // support-v4 wraps each fragment's view in a NoSaveStateFrameLayout.
        GridView grid = (GridView) ((ViewGroup) pager.getChildAt(0)).getChildAt(0);
        for (int i = 0; i < 500 && grid.getCount() == 0 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return grid;
    }
}
