/*
 * Hosts the flow for creating a classified listing, swapping an image-gallery picker, a listing
 * form and a success screen in and out of the activity's content area. setUp reads the launch
 * extras and opens the form directly when product details arrive (with their "image" entries
 * preselected), or the gallery otherwise. The two fragments call back through their listener
 * interfaces: the gallery reports picked images and the form reopens the gallery or reports a
 * completed sale. mSelectedImages is the shared selection passed into each new fragment. In
 * data-mining mode, pressing back on the form offers to post the content as a conversation
 * instead.
 */
package com.bralenia.adda.apartmentaddaactivity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.bralenia.adda.ADDAController;
import com.bralenia.adda.R;
import com.bralenia.adda.analytics.FirebaseAnalyticsHelper;
import com.bralenia.adda.apartmentaddafragments.ClassifiedImageGalleryFragment;
import com.bralenia.adda.data.RepositoryFactory;
import com.bralenia.adda.helpers.ADDAPermissionHelper;
import com.bralenia.adda.mvpBaseElements.BaseActivity;
import com.bralenia.adda.myadda.conversations.create.ADDARequest;
import com.bralenia.adda.pojo.BuzzarProductDetails;
import com.bralenia.adda.pojo.GalleryImage;
import com.bralenia.adda.pojo.ImageInformation;
import com.bralenia.adda.ui.discover.buzzar.postclassifieds.PostClassifiedNewFragment;
import com.bralenia.adda.ui.discover.buzzar.postclassifieds.PostClassifiedSuccessNewFragment;

import java.util.ArrayList;
import java.util.HashMap;

public class PostClassifiedMainActivity extends BaseActivity
        implements ClassifiedImageGalleryFragment.ClassifiedImageGalleryInteractionListener,
        PostClassifiedNewFragment.PostClassifiedInteractionListener {


    /**
     * Request code that ties the storage permission request in setUp to its result in
     * onRequestPermissionsResult.
     */
    private static final int ACCESS_PHOTOS = 0x01;
    private static final String GROUPS_ID = "group_id";
    /**
     * Upper limit on selected images, handed to every gallery fragment this activity creates.
     */
    private static final int MAX_IMAGES = 6;
    private static final String POST_URL = "url";
    private static final String PARAMS_HASH_MAP = "params_hash_map";
    private static final String IMAGE_LIST = "image_list";
    /**
     * Set only by the first start overload from its fromADDAForum argument; when true, setUp also
     * reads the params map, image list, group id and post URL extras.
     */
    private static final String EXTRA_IS_FROM_DATA_MINING = "extra_is_from_data_mining";
    private static final String EXTRA_IS_FROM_MY_LISTING = "extra_is_from_my_listing";
    private BuzzarProductDetails buzzarProductDetails;
    /**
     * Current image selection, replaced by onPicsSelected, refilled by onImagesRemoved and passed
     * to each new form or gallery fragment.
     */
    private ArrayList<GalleryImage> mSelectedImages = new ArrayList<>();
    private HashMap<String, String> paramsHashMap;
    private String groupId;
    private String url;
    private boolean isFromDataMining = false;
    private boolean isFromMyLisitng = false;

    /**
     * The only launcher that supplies the data-mining extras; the other launchers pass just the
     * product details, so those values stay null there.
     */
    public static void start(Context context, String url, BuzzarProductDetails buzzarProductDetails, HashMap<String, String> paramsHashMap, ArrayList<ImageInformation> imageInformationList, String groupId, boolean fromADDAForum) {
        Intent intent = new Intent(context, PostClassifiedMainActivity.class);
        intent.putExtra("product_detail", buzzarProductDetails);
        intent.putExtra(PARAMS_HASH_MAP, paramsHashMap);
        intent.putExtra(IMAGE_LIST, imageInformationList);
        intent.putExtra(GROUPS_ID, groupId);
        intent.putExtra(POST_URL, url);
        intent.putExtra(EXTRA_IS_FROM_DATA_MINING, fromADDAForum);
        // Needed because the context may not be an Activity, and starting an activity from a
        // non-Activity context requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void start(Context context, BuzzarProductDetails buzzarProductDetails) {
        Intent intent = new Intent(context, PostClassifiedMainActivity.class);
        intent.putExtra("product_detail", buzzarProductDetails);
        context.startActivity(intent);
    }

    /**
     * Launches through an Activity Result API launcher, so the caller receives the RESULT_OK set
     * in onSell.
     */
    public static void startForResult(Context context, BuzzarProductDetails buzzarProductDetails, ActivityResultLauncher<Intent> createBuzzarResultLauncher) {
        Intent intent = new Intent(context, PostClassifiedMainActivity.class);
        intent.putExtra("product_detail", buzzarProductDetails);
        createBuzzarResultLauncher.launch(intent);
    }

    public static void startForActivityResult(Activity activity, BuzzarProductDetails buzzarProductDetails, int requestCode) {
        Intent intent = new Intent(activity, PostClassifiedMainActivity.class);
        intent.putExtra("product_detail", buzzarProductDetails);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Same as startForActivityResult but flags the listing as coming from My Listings, which
     * onSell forwards to the success fragment.
     */
    public static void createMyListing(Activity activity, BuzzarProductDetails buzzarProductDetails, int requestCode) {
        Intent intent = new Intent(activity, PostClassifiedMainActivity.class);
        intent.putExtra("product_detail", buzzarProductDetails);
        intent.putExtra(EXTRA_IS_FROM_MY_LISTING, true);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void setUp(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        setTitle("Create Listing");
        // May be null when no details were passed, which sends setUp to the gallery branch below.
        buzzarProductDetails = (BuzzarProductDetails) getIntent().getSerializableExtra("product_detail");
        isFromDataMining = getIntent().getBooleanExtra(EXTRA_IS_FROM_DATA_MINING, false);
        isFromMyLisitng = getIntent().getBooleanExtra(EXTRA_IS_FROM_MY_LISTING, false);

        if (isFromDataMining) {
            paramsHashMap = (HashMap<String, String>) getIntent().getSerializableExtra(PARAMS_HASH_MAP);
            ArrayList<ImageInformation> imageInformationList = (ArrayList<ImageInformation>) getIntent().getSerializableExtra(IMAGE_LIST);
            if (buzzarProductDetails != null) {
                // In data-mining mode the image list from the extras replaces whatever list the
                // product details already held.
                buzzarProductDetails.setImageList(imageInformationList);
            }
            groupId = getIntent().getStringExtra(GROUPS_ID);
            url = getIntent().getStringExtra(POST_URL);
        }
        // With product details the user goes straight to the form, with any "image" entries
        // preselected; without them the gallery opens first to pick up to MAX_IMAGES.
        if (buzzarProductDetails != null) {
            ArrayList<ImageInformation> imageInformationList = buzzarProductDetails.getImageList();
            if (imageInformationList != null && !imageInformationList.isEmpty()) {
                mSelectedImages = getSelectedImages(imageInformationList);
            }
            if (isFromDataMining) {
                replaceFragment(PostClassifiedNewFragment.newInstance(mSelectedImages, buzzarProductDetails, url, paramsHashMap, groupId, true), false);
            } else
                replaceFragment(PostClassifiedNewFragment.newInstance(mSelectedImages, buzzarProductDetails, false), false);
        } else {
            replaceFragment(ClassifiedImageGalleryFragment.newInstance(null, MAX_IMAGES), false);
        }
        // Requested on every setUp; the result either loads photos into the gallery or closes the
        // activity.
        ADDAPermissionHelper.requestPermission(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, ACCESS_PHOTOS);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_empty;
    }

    @Override
    public void onPicsSelected(ArrayList<GalleryImage> selectedImages, boolean removePreviousFragment) {
        mSelectedImages = selectedImages;
        // When the gallery was pushed onto the back stack by onItemClick, this pops it before the
        // form replaces it.
        if (!removePreviousFragment)
            getSupportFragmentManager().popBackStack();
        if (isFromDataMining) {
            replaceFragment(PostClassifiedNewFragment.newInstance(mSelectedImages, buzzarProductDetails, url, paramsHashMap, groupId, true), false);
        } else
            replaceFragment(PostClassifiedNewFragment.newInstance(mSelectedImages, buzzarProductDetails, false), false);

    }


    @Override
    public void onItemClick(BuzzarProductDetails buzzarProductDetails) {
        this.buzzarProductDetails = buzzarProductDetails;
        replaceFragment(ClassifiedImageGalleryFragment.newInstance(mSelectedImages, MAX_IMAGES), true);
    }

    @Override
    public void onSell() {
        //Go to upload success fragment
        PostClassifiedSuccessNewFragment postClassifiedSuccessFragment = new PostClassifiedSuccessNewFragment();
        Bundle bundle = new Bundle();
        // The success fragment reads this flag to know whether the listing was created from My
        // Listings.
        bundle.putBoolean("arg_is_from_my_listing", isFromMyLisitng);
        postClassifiedSuccessFragment.setArguments(bundle);
        replaceFragment(postClassifiedSuccessFragment, false);
        // Lets callers that started this for a result learn that a listing was posted.
        setResult(Activity.RESULT_OK);

        // Refreshes home data so the new listing shows up there.
        RepositoryFactory.getHomeDataRepository().reloadData(false);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == ACCESS_PHOTOS) {
            // Denial closes the whole activity, because the gallery cannot load photos without
            // storage access.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                fetchPhotos();
            } else {
                finish();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    private void fetchPhotos() {
        // Only the first attached fragment is checked; photos load only when it is the gallery, so
        // the form path ignores the grant.
        Fragment fragment = getSupportFragmentManager().getFragments().get(0);
        if (fragment instanceof ClassifiedImageGalleryFragment) {
            ((ClassifiedImageGalleryFragment) fragment).fetchPhotos(this);
        }
    }

    /**
     * Keeps only entries whose type is "image" and marks each as selected; for example, [image,
     * video, image] gives two selected GalleryImages built from the two image URLs.
     */
    private ArrayList<GalleryImage> getSelectedImages(ArrayList<ImageInformation> image_list) {
        ArrayList<GalleryImage> galleryImageArrayList = new ArrayList<>();
        for (int i = 0; i < image_list.size(); i++) {
            if (image_list.get(i).getType().equals("image")) {
                String filePath = image_list.get(i).getImageUrl();
                GalleryImage galleryImage = new GalleryImage(filePath);
                galleryImage.setSelected(true);
                galleryImageArrayList.add(galleryImage);
            }
        }
        return galleryImageArrayList;
    }


    /**
     * Every screen change goes through here, replacing whatever sits in android.R.id.content; only
     * onItemClick passes true, so only the gallery opened from the form is added to the back
     * stack.
     */
    private void replaceFragment(Fragment fragment, boolean isPushedToStack) {
        FragmentTransaction trans = getSupportFragmentManager()
                .beginTransaction()
                .replace(android.R.id.content, fragment, fragment.getTag());
        trans.setCustomAnimations(
                R.anim.slide_in_right,
                R.anim.slide_out_left,
                R.anim.slide_in_left,
                R.anim.slide_out_right);
        if (isPushedToStack) {
            trans.addToBackStack(fragment.getTag());
        }
        // commitAllowingStateLoss is used while the activity is not finishing, and a plain commit
        // once it is.
        if (!isFinishing()) {
            trans.commitAllowingStateLoss();
        } else {
            trans.commit();
        }
    }

    @Override
    public void onBackPressed() {
        // Outside data-mining mode, back behaves as usual.
        if (isFromDataMining) {
            Fragment fragment = getSupportFragmentManager().getFragments().get(0);
            // The discard prompt appears only while the form is the visible first fragment; on the
            // gallery or success screen, back behaves as usual.
            if (fragment instanceof PostClassifiedNewFragment && fragment.isVisible()) {
                FirebaseAnalyticsHelper.getInstance().sendAnalytics("classified_mining_back_button_clicked");
                AlertDialog.Builder builder = new AlertDialog.Builder(PostClassifiedMainActivity.this);
                builder
                        .setMessage("Do you really want to discard this listing and post in conversation?")
                        .setPositiveButton("Yes", (dialogInterface, i) -> {
                            // Post the content as a conversation through ADDAController instead
                            ADDARequest addaRequest = new ADDARequest(paramsHashMap, url, 1, "forum_info");
                            // Images are attached only when some are selected, so a text-only post
                            // sends the request without images.
                            if (!mSelectedImages.isEmpty()) {
                                addaRequest.addImage(mSelectedImages, "message", "conversation");
                            }
                            ADDAController.getInstance().performSyncing(addaRequest, this, 1);
                            // A non-null group id marks a group post, which is logged under a
                            // different analytics event than a plain new conversation.
                            if (groupId != null) {
                                FirebaseAnalyticsHelper.getInstance().sendAnalytics("group_post");
                            } else FirebaseAnalyticsHelper.getInstance().sendAnalytics("new_conversation_created");
                            finish();
                        })
                        .setNegativeButton("No", null)
                        .show();
            } else super.onBackPressed();
        } else super.onBackPressed();
    }

    @Override
    public void onImagesRemoved(ArrayList<GalleryImage> selectedImageList) {
        // Updates the list in place instead of reassigning it, so the field keeps the same list
        // object.
        mSelectedImages.clear();
        mSelectedImages.addAll(selectedImageList);
    }
}
