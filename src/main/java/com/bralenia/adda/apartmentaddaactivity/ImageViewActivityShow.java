/*
 * Shows a full-screen swipeable gallery of images passed in the launching intent, opening at a
 * requested page. When the intent carries LOAD_GALLERY, it also requests more gallery images for
 * that target id. responseReceived appends them to the same list the pager adapter holds and then
 * notifies the adapter, so the new pages appear without rebuilding the pager. Left and right arrow
 * images move one page at a time and are shown or hidden as the user scrolls; both are hidden when
 * the list is empty.
 */
package com.bralenia.adda.apartmentaddaactivity;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.bralenia.adda.CustomWidgets.ApartmentAddaViewPager;
import com.bralenia.adda.Interfaces.VolleyResponseListener;
import com.bralenia.adda.R;
import com.bralenia.adda.helpers.UrlHelper;
import com.bralenia.adda.helpers.VolleyRequest;
import com.bralenia.adda.pojo.ImageInformation;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class ImageViewActivityShow extends ApartmentAddaActivity implements VolleyResponseListener {

    public static final String IMAGE_ARGS = "image_list";
    public static final String POSITION = "position";
    public static final String LOAD_GALLERY = "load_gallery";
    public static final String TYPE = "type";
    /**
     * Request id passed to VolleyRequest and handed back to responseReceived with the reply.
     */
    private static final int GET_PHOTOS = 1;
    private static final String EXTRA_IMAGE = "extra_image";
    private ArrayList<ImageInformation> imageList;
    private ImagePagerAdapter imageFlipperAdapter;
    private ImageView ivLeftNavigationArrow;
    private ImageView ivRightNavigationArrow;
    /**
     * Empty unless the intent supplies TYPE; any non-empty value selects the adapter that also
     * passes each ImageInformation to its page.
     */
    private String type = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_view_activity_show);
        ivLeftNavigationArrow = findViewById(R.id.iv_left_arrow);
        ivRightNavigationArrow = findViewById(R.id.iv_right_arrow);
        Toolbar toolbar = findViewById(R.id.tlImageToolbar);
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.black));
        toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.white));
        setSupportActionBar(toolbar);
        setStatusBarColor(R.color.black);
        enableBackpress();
        setTitle("");

        ApartmentAddaViewPager vpImageFlipper = findViewById(R.id.vpImageFlipper);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        int position;
        Bundle incomingIntentBundle = getIntent().getExtras();

        // The extras must be present and hold the list under IMAGE_ARGS, because later appends go
        // into this same list.
        imageList = (ArrayList<ImageInformation>)
                incomingIntentBundle.getSerializable(IMAGE_ARGS);
        // Defaults to the first page when POSITION is absent.
        position = incomingIntentBundle.getInt(POSITION);
        if (incomingIntentBundle.containsKey(LOAD_GALLERY)) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.putOpt("case", "myadda.gallery_images");
                jsonObject.putOpt("type", "");
                jsonObject.putOpt("targetId", incomingIntentBundle.getLong(LOAD_GALLERY));

                // The JSON travels as a single info parameter, and the reply arrives later in
                // responseReceived.
                HashMap<String, String> params = new HashMap<>();
                params.put("info", jsonObject.toString());
                new VolleyRequest(params, UrlHelper.getInstance().indexLoad, getBaseContext(), GET_PHOTOS,
                        true, this);
            } catch (final JSONException e) {
                Timber.e(e);
            }

        }
        if (incomingIntentBundle.containsKey(TYPE)) {
            type = incomingIntentBundle.getString(TYPE);
        }
        if (!"".equals(type)) {
            imageFlipperAdapter = new ImagePagerAdapter(getSupportFragmentManager(), imageList, true);
        } else {
            imageFlipperAdapter = new ImagePagerAdapter(getSupportFragmentManager(), imageList);
        }
        vpImageFlipper.setAdapter(imageFlipperAdapter);
        // Keeps two pages on each side of the current one alive, so neighbours are ready before
        // they are swiped in.
        vpImageFlipper.setOffscreenPageLimit(2);
        vpImageFlipper.setCurrentItem(position);

        //this piece of code allows us to pass the position using intents.
        int passedImagePosition = getIntent().getIntExtra(EXTRA_IMAGE, -1);
        // An EXTRA_IMAGE value overrides POSITION; -1 means the extra was not supplied.
        if (passedImagePosition != -1) {
            vpImageFlipper.setCurrentItem(passedImagePosition);
        }

        vpImageFlipper.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                // For example, with five images, position 0 hides the left arrow and position 4
                // hides the right one, while any page in between shows both.
                ivLeftNavigationArrow.setVisibility(position > 0 ? View.VISIBLE : View.GONE);
                ivRightNavigationArrow.setVisibility((position == (imageFlipperAdapter.getCount() - 1)) ?
                        View.GONE : View.VISIBLE);
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Only hides the arrows for an empty list; otherwise they keep their layout visibility
        // until the first scroll.
        handleArrowNavigation(imageList);
        // Each arrow moves one page from whichever page is current, with smooth scrolling.
        ivLeftNavigationArrow.setOnClickListener(v -> vpImageFlipper.setCurrentItem(vpImageFlipper.getCurrentItem() - 1, true));
        ivRightNavigationArrow.setOnClickListener(v -> vpImageFlipper.setCurrentItem(vpImageFlipper.getCurrentItem() + 1, true));
    }

    /**
     * Failures are not acted upon, so the pager keeps the images from the intent.
     */
    @Override
    public void errorReceived(VolleyError obj, int requestID) {
    }

    @Override
    public void responseReceived(String response, int requestId) {
        try {

            JSONObject imageJsonResponse = new JSONObject(response);
            JSONArray imagesJsonArray = imageJsonResponse.getJSONObject("data").getJSONArray("images");
            int length = imagesJsonArray.length();

            Gson gson = new Gson();
            // the first three images are skipped
            for (int index = 3; index < length; index++) {
                ImageInformation imageInformation = gson.fromJson(imagesJsonArray.getJSONObject(index).toString(), ImageInformation.class);

                imageList.add(imageInformation);
            }
            // The list has gained length minus three entries; for example, a reply of ten images
            // adds seven pages after the existing ones.
            handleArrowNavigation(imageList);
            imageFlipperAdapter.notifyDataSetChanged();
        } catch (final JSONException e) {
            Timber.e(e);
        }
    }

    /**
     * Hides both arrows when there is nothing to page through; a non-empty list leaves their
     * visibility as it is.
     */
    private void handleArrowNavigation(final ArrayList<ImageInformation> images) {

        if (images == null || images.isEmpty()) {
            ivLeftNavigationArrow.setVisibility(View.GONE);
            ivRightNavigationArrow.setVisibility(View.GONE);
        }
    }

}
