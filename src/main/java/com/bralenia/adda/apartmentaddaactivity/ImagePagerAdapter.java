/*
 * Supplies one ImageDetailFragment per entry of an image list to a view pager, building each page
 * on demand from the entry's image URL. The list is held by reference, so entries the owner
 * appends become pages once it calls notifyDataSetChanged. The boolean chosen at construction
 * decides whether each fragment also receives the full ImageInformation.
 */
package com.bralenia.adda.apartmentaddaactivity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.bralenia.adda.apartmentaddafragments.ImageDetailFragment;
import com.bralenia.adda.pojo.ImageInformation;

import java.util.ArrayList;

/**
 * the adapter that manages fragments of {@link ImageDetailFragment}
 */

class ImagePagerAdapter extends FragmentStatePagerAdapter {
    private ArrayList<ImageInformation> images;
    /**
     * Stays false with the two-argument constructor, so pages then get only the URL.
     */
    private boolean isLikeNeeded = false;

    public ImagePagerAdapter(final FragmentManager fm, final ArrayList<ImageInformation> images) {
        super(fm);
        this.images = images;
    }

    public ImagePagerAdapter(final FragmentManager fm,
                             final ArrayList<ImageInformation> images,
                             final boolean isLikeNeeded) {
        super(fm);
        this.isLikeNeeded = isLikeNeeded;
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public Fragment getItem(int position) {
        if (isLikeNeeded) {
            return ImageDetailFragment.newInstance(images.get(position).getImageUrl(),
                    images.get(position));
        } else {
            return ImageDetailFragment.newInstance(images.get(position).getImageUrl());
        }
    }
}
