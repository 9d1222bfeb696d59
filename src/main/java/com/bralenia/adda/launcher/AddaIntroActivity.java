/*
 * Runs a timed intro walkthrough on a pager that cannot be swiped. Each slide's header, sub-header
 * and image come from parallel resource arrays, and a stories progress bar advances every three
 * seconds. The progress bar's listener callbacks move the pager. Until the stories complete, the
 * next and previous buttons act on the progress bar rather than the pager. While a page scrolls,
 * the wave view's phase shifts and the root background blends between per-page colours. Leaving
 * through next on the last slide or through skip opens login and stores false under the intro
 * preference key.
 */
package com.bralenia.adda.launcher;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.ColorUtils;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bralenia.adda.CustomWidgets.CustomDurationViewPager;
import com.bralenia.adda.CustomWidgets.WaveView;
import com.bralenia.adda.R;
import com.bralenia.adda.helpers.PreferenceHelper;
import com.bralenia.adda.login.LoginActivity;
import com.bralenia.adda.mvpBaseElements.BaseActivity;

import jp.shts.android.storiesprogressview.StoriesProgressView;

import timber.log.Timber;

public class AddaIntroActivity extends BaseActivity implements StoriesProgressView.StoriesListener {

    /**
     * Preference key that gotoLogin sets to false once the user leaves the intro.
     */
    public static final String IS_INTRO_NEEDED = "is_walkthrough_needed";

    @BindView(R.id.view_pager)
    CustomDurationViewPager viewPager;

    @BindView(R.id.root_view)
    ConstraintLayout rootView;

    @BindView(R.id.wave_view)
    WaveView mWaveView;

    @BindView(R.id.stories)
    StoriesProgressView storiesProgressView;

    @BindView(R.id.iv_next)
    ImageView ivNext;

    @BindView(R.id.iv_prev)
    ImageView ivPrev;

    @BindView(R.id.tv_skip)
    TextView tvSkip;

    /**
     * Half the screen height in pixels. It sizes the wave view and sets its level and amplitude.
     */
    private int mWaveHeight;
    private int storiesCount;
    /**
     * Set by onComplete and cleared by onPrev. It decides whether the previous button reverses the
     * progress bar or moves the pager directly.
     */
    private boolean isComplete;
    /**
     * Indexed by page index, both the page's own and the one before it, so it needs at least
     * storiesCount entries.
     */
    private int[] splashColors;
    private int[] images;
    private String[] headers;
    private String[] subHeaders;
    private int counter = 0;

    public static void start(Context context) {
        Intent starter = new Intent(context, AddaIntroActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_adda_intro;
    }

    @Override
    protected void setUp(Bundle savedInstanceState) {

        splashColors = getResources().getIntArray(R.array.splash_colors);

        headers = getResources().getStringArray(R.array.adda_intro_headers);
        subHeaders = getResources().getStringArray(R.array.adda_intro_sub_headers);

        TypedArray ar = getResources().obtainTypedArray(R.array.adda_intro_images);
        // The number of slides comes from the images array. headers and subHeaders are indexed by
        // the same position, so they must be at least this long.
        storiesCount = ar.length();
        images = new int[storiesCount];
        for (int i = 0; i < storiesCount; i++) {
            images[i] = ar.getResourceId(i, 0);
        }
        // The typed array is recycled only after every resource id has been copied into images.
        ar.recycle();

        //Choose size of water view wisely to make it look good or else attach it to separate view
        mWaveHeight = getResources().getDisplayMetrics().heightPixels / 2;
        // Example: a 1920 px tall screen gives a wave height of 960, a delta of 32, a level height
        // of 928 and an amplitude of 32.
        int delta = mWaveHeight / 30;
        mWaveView.setLevelHeight(mWaveHeight - delta);
        mWaveView.setWaveAmplitude(delta);
        mWaveView.setViewCacheEnabled(true);

        //Binding viewPager
        CustomAdapter customAdapter = new CustomAdapter();
        viewPager.setAdapter(customAdapter);
        viewPager.setPageTransformer(false, new MyPageTransformer());
        viewPager.setScrollDuration(1500);
        // With swiping off, pages change only through the progress callbacks and the buttons.
        viewPager.setSwipeAllowed(false);

        //Binding Story Progress view
        storiesProgressView.setStoriesCount(storiesCount);
        storiesProgressView.setStoryDuration(3000L);
        storiesProgressView.setStoriesListener(this);
        // Starts timing the first story. The listener's onNext then advances the pager as each
        // story ends.
        storiesProgressView.startStories();

        // Phase degrees per page. Example: 4 slides give 3 * 360 / 4 = 270, so the last page sits
        // at 810 degrees.
        final float phaseFactor = (storiesCount - 1) * 360f / storiesCount;
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Example: position 1 with offset 0.5 and a factor of 270 gives a phase of 405.
                int phaseOffset = (int) ((position + positionOffset) * phaseFactor);
                Timber.v("phaseOffset = %s",phaseOffset);
                mWaveView.setPhaseOffset(phaseOffset);
            }

            @Override
            public void onPageSelected(int position) {
                // INVISIBLE rather than GONE hides the button on the first page while keeping its
                // layout space.
                ivPrev.setVisibility(position == 0? View.INVISIBLE : View.VISIBLE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        ivPrev.setOnClickListener(view -> {
            int currentPos = viewPager.getCurrentItem() - 1;
            if(currentPos < 0)
                return;
            // While stories are still running, reversing the progress bar triggers onPrev, which
            // moves the pager. After completion the bar no longer drives the pager. The pager is
            // moved by hand, and the stories are rebuilt starting from that slide.
            if (!isComplete) {
                storiesProgressView.reverse();
            } else {
                viewPager.setCurrentItem(currentPos, true);
                storiesProgressView.destroy();
                storiesProgressView.startStories(currentPos);
            }
        });

        ivNext.setOnClickListener(view -> {
            int item = viewPager.getCurrentItem() + 1;
            // Before the last slide, skip ends the current story so onNext moves the pager. On the
            // last slide the button is disabled before going to login, so a second tap cannot open
            // login again.
            if (item < storiesCount) {
                        Timber.v("Next %s",item);
                storiesProgressView.skip();
            } else {
                ivNext.setEnabled(false);
                gotoLogin();
            }
        });

        tvSkip.setOnClickListener(view -> gotoLogin());

        // Posted so it runs after the view has been attached and has layout params. The wave
        // view's height is then set to mWaveHeight.
        mWaveView.post(() -> {
            if (mWaveView != null) {
                ViewGroup.LayoutParams layoutParams =
                        mWaveView.getLayoutParams();
                layoutParams.height = mWaveHeight;
            }
        });
    }

    /**
     * Finishes after starting login so back does not return to the intro.
     */
    private void gotoLogin() {
        LoginActivity.start(this, false);
        PreferenceHelper.getAppPreferences().saveBoolean(IS_INTRO_NEEDED, false);
        finish();
    }


    @Override
    public void onNext() {
        int pos = viewPager.getCurrentItem();
        // Smooth scroll, which uses the 1500 ms duration set on the pager.
        viewPager.setCurrentItem(pos + 1, true);
    }

    @Override
    public void onPrev() {
        // Ignores the request on the first page, where there is no earlier slide.
        if (viewPager.getCurrentItem() - 1 < 0) {
            return;
        }
        viewPager.setCurrentItem(viewPager.getCurrentItem() - 1, true);
        isComplete = false;
    }

    @Override
    public void onComplete() {
        isComplete = true;
    }

    @Override
    protected void onDestroy() {
        // The progress view is destroyed before the activity's own teardown.
        storiesProgressView.destroy();
        super.onDestroy();
    }

    /**
     * One page per story. Each page is tagged with its position so MyPageTransformer can look up
     * its colours.
     */
    public class CustomAdapter extends PagerAdapter {

        public CustomAdapter() {

        }

        @Override
        public Object instantiateItem(ViewGroup collection, final int position) {
            View view = getLayoutInflater().inflate(R.layout.splash_screen_pager_item, collection, false);
            view.setTag(position);
            TextView tvHeader = view.findViewById(com.bralenia.adda.embassy.R.id.tv_header);
            TextView tvSubHeader = view.findViewById(com.bralenia.adda.embassy.R.id.tv_sub_header);
            ImageView ivPagerImage = view.findViewById(R.id.iv_pager_image);
            tvHeader.setText(headers[position]);
            tvSubHeader.setText(subHeaders[position]);
            ivPagerImage.setImageResource(images[position]);
            // The page must be added to the container here, and the view itself is returned as the
            // key that isViewFromObject compares.
            collection.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup collection, int position, Object view) {
            collection.removeView((View) view);
        }

        @Override
        public int getCount() {
            return storiesCount;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }


    public class MyPageTransformer implements ViewPager.PageTransformer {

        int screenWidth = getResources().getDisplayMetrics().widthPixels;

        @Override
        public void transformPage(View page, float position) {
            // Reads back the position tag set in instantiateItem.
            final int pageIndex = (int) page.getTag();
            int startColor = splashColors[pageIndex];
            Timber.v("pageIndex = %s", pageIndex);
            Timber.v("offset = %s", position);
            // Position is 0 for the centred page, -1 for one page to the left and 1 for one page
            // to the right.
            if (position < -1) { // [-Infinity,-1)
                // This page is way off-screen to the left.

            } else if (position > 1) { // (1,+Infinity]
                // This page is way off-screen to the right.

            } else { // [-1,1]
                // Only a page coming in from the right is animated. The background blends from
                // this page's colour toward the previous page's colour by position, so at 0.25 it
                // is a quarter of the way to the previous colour.
                if (position > 0) { //percentage is from 0 to 1 starting from right to left
                    int color = ColorUtils.blendARGB(startColor, splashColors[pageIndex - 1], position);
                    rootView.setBackgroundColor(color);
                    TextView tvHeader = page.findViewById(com.bralenia.adda.embassy.R.id.tv_header);
                    TextView tvSubHeader = page.findViewById(com.bralenia.adda.embassy.R.id.tv_sub_header);
                    ImageView ivPagerImage = page.findViewById(R.id.iv_pager_image);
                    // Parallax: image, header and sub-header move at 0.3, 0.6 and 0.9 of the
                    // screen width. Example: at position 0.5 on a 1080 px wide screen they shift
                    // by 162, 324 and 486 px.
                    ivPagerImage.setTranslationX((float) (position * .3 * screenWidth));
                    tvHeader.setTranslationX((float) (position * .6 * screenWidth));
                    tvSubHeader.setTranslationX((float) (position * .9 * screenWidth));
                }
            }

        }
    }
}
