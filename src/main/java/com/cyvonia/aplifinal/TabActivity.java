/*
 * Shows a tabbed pager for one catalog section, chosen by the integer "link" extra. onCreate first
 * points the shared Ipsum.Frontlines and Ipsum.Articles at that section's arrays. Only then does
 * it build MyPagerAdapter, which copies Frontlines as its tab titles, so this order matters. It
 * also loads a banner and an interstitial ad, checks whether the YouTube app is installed and
 * passes that flag into each grid fragment, and colors the action bar and tab indicator.
 * changeColor repaints both, cross-fading the action bar from the previous color, and going back
 * shows the interstitial and closes the activity.
 */
package com.cyvonia.aplifinal;

import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.widget.ListView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockFragment;
import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.cyvonia.fragments.WeBucketGridFragment;
import com.cyvonia.fragments.WeBucketGridFragment1;
import com.cyvonia.fragments.WeBucketGridFragment2;
import com.cyvonia.widgets.PagerSlidingTabStrip;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class TabActivity extends SherlockFragmentActivity {

    private ListView mList;
    private ViewPager pager;
    private MyPagerAdapter adapter;
    private String[] items;
    private ActionBar actionBar;
    private Drawable oldBackground = null;
    private int currentColor = Color.parseColor("#FF0000");
    private PagerSlidingTabStrip tabs;
    private InterstitialAd interstitial;
    /**
     * Section index from the "link" extra; it is 0 when the extra is absent.
     */
    int posi;
    /**
     * Whether the YouTube app is installed. It is checked once in onCreate and passed to each
     * fragment the adapter creates.
     */
    boolean installed;
    private final Handler handler = new Handler();
    /**
     * Used below API 17, where changeColor hands drawables here instead of to the action bar. Each
     * invalidation re-sets the bar background, and scheduled frames run through handler, so a
     * TransitionDrawable's fade advances on the main thread.
     */
    private Drawable.Callback drawableCallback = new Drawable.Callback() {
        @Override
        public void invalidateDrawable(Drawable who) {
            actionBar.setBackgroundDrawable(who);
        }

        @Override
        public void scheduleDrawable(Drawable who, Runnable what, long when) {
            handler.postAtTime(what, when);
        }

        @Override
        public void unscheduleDrawable(Drawable who, Runnable what) {
            handler.removeCallbacks(what);
        }
    };

    /**
     * All three start null, and nothing in this class assigns them.
     */
    public static class Fonts {
        public static Typeface DEFAULT = null;
        public static Typeface ICS = null;
        public static Typeface SONY = null;
    }


    String TabFragmentB;

    public void setTabFragmentB(String t) {
        TabFragmentB = t;
    }

    public String getTabFragmentB() {
        return TabFragmentB;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);


        // Values outside 0 to 18 match no branch. They leave Ipsum.Frontlines and Ipsum.Articles
        // as a previous launch set them, or empty on the first launch, which gives a pager with no
        // tabs.
        posi = getIntent().getIntExtra("link", 0);
        // These assignments must run before the adapter is built below, because MyPagerAdapter
        // copies Ipsum.Frontlines into TITLES when it is constructed. For example, link 3 sets the
        // single title "Lista de Peliculas" and Articles4.
        if (posi == 0) {
            Ipsum.Frontlines = Ipsum.uno;
            Ipsum.Articles = Ipsum.Articles1;
        } else if(posi == 1) {
            Ipsum.Frontlines = Ipsum.dos;
            Ipsum.Articles = Ipsum.Articles2;
        } else if(posi == 2) {
            Ipsum.Frontlines = Ipsum.tres;
            Ipsum.Articles = Ipsum.Articles3;
        } else if(posi == 3) {
            Ipsum.Frontlines = Ipsum.cuatro;
            Ipsum.Articles = Ipsum.Articles4;
        }else if(posi == 4) {
            Ipsum.Frontlines = Ipsum.cinco;
            Ipsum.Articles = Ipsum.Articles5;
        }else if(posi == 5) {
            Ipsum.Frontlines = Ipsum.seis;
            Ipsum.Articles = Ipsum.Articles6;
        }else if(posi == 6) {
            Ipsum.Frontlines = Ipsum.siete;
            Ipsum.Articles = Ipsum.Articles7;
        }else if(posi == 7) {
            Ipsum.Frontlines = Ipsum.ocho;
            Ipsum.Articles = Ipsum.Articles8;
        }else if(posi == 8) {
            Ipsum.Frontlines = Ipsum.nueve;
            Ipsum.Articles = Ipsum.Articles9;
        } else if (posi == 9) {
            Ipsum.Frontlines = Ipsum.diez;
            Ipsum.Articles = Ipsum.Articles10;
        } else if (posi == 10) {
            Ipsum.Frontlines = Ipsum.once;
            Ipsum.Articles = Ipsum.Articles11;
        } else if (posi == 11) {
            Ipsum.Frontlines = Ipsum.doce;
            Ipsum.Articles = Ipsum.Articles12;
        } else if (posi == 12) {
            Ipsum.Frontlines = Ipsum.trece;
            Ipsum.Articles = Ipsum.Articles13;
        } else if (posi == 13) {
            Ipsum.Frontlines = Ipsum.catorce;
            Ipsum.Articles = Ipsum.Articles14;
        } else if (posi == 14) {
            Ipsum.Frontlines = Ipsum.quince;
            Ipsum.Articles = Ipsum.Articles15;
        } else if (posi == 15) {
            Ipsum.Frontlines = Ipsum.diez6;
            Ipsum.Articles = Ipsum.Articles16;
        } else if (posi == 16) {
            Ipsum.Frontlines = Ipsum.diez7;
            Ipsum.Articles = Ipsum.Articles17;
        } else if (posi == 17) {
            Ipsum.Frontlines = Ipsum.diez8;
            Ipsum.Articles = Ipsum.Articles18;
        } else if (posi == 18) {
            Ipsum.Frontlines = Ipsum.diez9;
            Ipsum.Articles = Ipsum.Articles19;
        }



        AdView mAdView = (AdView) findViewById(R.id.ad);
        mAdView.loadAd(new AdRequest.Builder().build());


        // Loaded here so that it has time to fetch before onBackPressed shows it.
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getResources().getString(R.string.ad_unit_id));

        interstitial.loadAd(new AdRequest.Builder().build());


        installed = appInstalledOrNot("com.google.android.youtube");

        tabs = (PagerSlidingTabStrip) findViewById(R.id.tabs);
        pager = (ViewPager) findViewById(R.id.pager);
        adapter = new MyPagerAdapter(getSupportFragmentManager());

        pager.setAdapter(adapter);

        // 4 dp converted to pixels for this screen. At a density of 2.0 that is 8.0, cast to an
        // int margin of 8; fractions are truncated.
        final int pageMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources()
                .getDisplayMetrics());
        pager.setPageMargin(pageMargin);

        tabs.setViewPager(pager);

        actionBar = getSupportActionBar();

        // The same red layer under actionbar_bottom that changeColor builds. oldBackground stays
        // null here, so the first changeColor call swaps without a fade.
        Drawable colorDrawable = new ColorDrawable(currentColor);
        Drawable bottomDrawable = getResources().getDrawable(R.drawable.actionbar_bottom);
        LayerDrawable ld = new LayerDrawable(new Drawable[] { colorDrawable, bottomDrawable });

        actionBar.setBackgroundDrawable(ld);

        tabs.setIndicatorColor(currentColor);

    }

    /**
     * The tab indicator always takes newColor, but the action bar is repainted only on API 8 and
     * up; currentColor is updated in both cases.
     */
    private void changeColor(int newColor) {

        tabs.setIndicatorColor(newColor);

        if (Build.VERSION.SDK_INT >= 8) {

            Drawable colorDrawable = new ColorDrawable(newColor);
            Drawable bottomDrawable = getResources().getDrawable(R.drawable.actionbar_bottom);
            LayerDrawable ld = new LayerDrawable(new Drawable[] { colorDrawable, bottomDrawable });

            if (oldBackground == null) {

                if (Build.VERSION.SDK_INT < 17) {
                    // Here the layer reaches the action bar only when it invalidates and
                    // drawableCallback sets it.
                    ld.setCallback(drawableCallback);
                } else {
                    actionBar.setBackgroundDrawable(ld);
                }

            } else {

                // Fades from the previous layered background to the new one. oldBackground is then
                // replaced, so the next call fades from this color.
                TransitionDrawable td = new TransitionDrawable(new Drawable[] { oldBackground, ld });

                // below API 17 the drawable is applied through the callback
                if (Build.VERSION.SDK_INT < 17) {
                    td.setCallback(drawableCallback);
                } else {
                    actionBar.setBackgroundDrawable(td);
                }

                // A 200 ms cross-fade; below API 17 every frame goes through drawableCallback.
                td.startTransition(200);

            }

            oldBackground = ld;

            // toggle the title to force the action bar to redraw
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayShowTitleEnabled(true);

        }

        currentColor = newColor;
    }

    /**
     * Keeps the tab titles as they were when the adapter was built, so later changes to
     * Ipsum.Frontlines do not reach an existing adapter.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {

        private final String[] TITLES = Ipsum.Frontlines;

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return TITLES[position];
        }

        @Override
        public int getCount() {
            // Each per-section array has one entry, so the pager shows one page; while Frontlines
            // is still empty it shows none.
            return TITLES.length;
        }

        @Override
        public Fragment getItem(int position) {
            final SherlockFragment fragment;
            // Positions 0 to 6 cycle through the three grid fragment classes by position modulo 3;
            // for example, position 4 gives WeBucketGridFragment1. Each fragment gets its index
            // and the installed flag, and position 7 and beyond yields null.
            switch (position) {
                case 0:
                    fragment = WeBucketGridFragment.newInstance(position, installed);
                    break;
                case 1:
                    fragment = WeBucketGridFragment1.newInstance(position, installed);
                    break;
                case 2:
                    fragment = WeBucketGridFragment2.newInstance(position, installed);
                    break;
                case 3:
                    fragment = WeBucketGridFragment.newInstance(position, installed);
                    break;
                case 4:
                    fragment = WeBucketGridFragment1.newInstance(position, installed);
                    break;
                case 5:
                    fragment = WeBucketGridFragment2.newInstance(position, installed);
                    break;
                case 6:
                    fragment = WeBucketGridFragment.newInstance(position, installed);
                    break;
                default:
                    fragment = null;
                    break;
            }
            return fragment;
        }

    }

    @Override
    public void onBackPressed() {
        // Shows the interstitial and then finishes directly, instead of calling
        // super.onBackPressed.
        interstitial.show();
        super.finish();
    }

    /**
     * NameNotFoundException is the "not installed" result.
     */
    private boolean appInstalledOrNot(String packageName) {
        PackageManager packageManager = getPackageManager();
        boolean app_installed;
        try {
            // Only whether the lookup throws matters; the returned package info is discarded.
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

}
