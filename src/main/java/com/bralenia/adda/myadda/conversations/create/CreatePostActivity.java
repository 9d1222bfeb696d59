/*
 * An activity that hosts CreatePostFragment in R.id.content behind an action bar with an up arrow.
 * The static start overloads each open it with a different set of intent extras: nothing, a title
 * and a TopicPost, a group id and name, a message, or a list of images. This class only writes
 * those extras and never reads them itself.
 */
package com.bralenia.adda.myadda.conversations.create;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;

import com.bralenia.adda.R;
import com.bralenia.adda.UtilityFunctions.KeyboardUtils;
import com.bralenia.adda.mvpBaseElements.BaseActivity;
import com.bralenia.adda.myadda.pojos.TopicPost;
import com.bralenia.adda.pojo.FileInfo;

import java.util.ArrayList;

public class CreatePostActivity extends BaseActivity {
    public static final String EXTRA_GROUP_NAME = "com.bralenia.adda.gname";
    public static final String EXTRA_GROUP_ID = "com.bralenia.adda.gid";
    public static final String EXTRA_CONVERSATION = "com.bralenia.adda.post";
    public static final String DATA_MESSAGE = "com.bralenia.adda.data.message";
    public static final String DATA_IMAGES = "com.bralenia.adda.data.image";
    /**
     * Private, unlike the other keys, so only start(context, title, post) can name it.
     */
    private static final String EXTRA_TITLE = "com.bralenia.adda.post_title";

    public static void start(Context mContext) {
        Intent intent = new Intent(mContext, CreatePostActivity.class);
        mContext.startActivity(intent);
    }

    public static void start(Context context, String title, TopicPost post) {
        Intent intent = new Intent(context, CreatePostActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_CONVERSATION, post);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_create_post;
    }

    @Override
    protected void setUp(Bundle savedInstanceState) {
        // getSupportActionBar returns null when the theme has no action bar, so the up arrow is
        // set only when one exists.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // The fragment fills R.id.content, the container in activity_create_post.
        loadFragment(new CreatePostFragment(), R.id.content);
    }

    public static void start(Context context, String groupId, String groupName){
        Intent intent = new Intent(context, CreatePostActivity.class);
        intent.putExtra(EXTRA_GROUP_ID, groupId);
        intent.putExtra(EXTRA_GROUP_NAME, groupName);
        context.startActivity(intent);
    }

    public static void start(Context context, String message){
        Intent intent = new Intent(context, CreatePostActivity.class);
        intent.putExtra(DATA_MESSAGE, message);
        context.startActivity(intent);
    }

    public static void start(Context context, ArrayList<FileInfo> images){
        Intent intent = new Intent(context, CreatePostActivity.class);
        // The list goes in as Parcelable extras, so FileInfo must implement Parcelable for this
        // call to compile.
        intent.putParcelableArrayListExtra(DATA_IMAGES, images);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // The soft keyboard is hidden before the superclass tears the activity down, so it does
        // not stay open after the screen closes.
        KeyboardUtils.hideSoftInput(this);
        super.onDestroy();
    }
}
