/*
 * Taps the first photo of an album post in the feed to reach the post's detail, taps the first
 * photo there to reach the full-screen pager, and checks that the pager holds one page. firstImage
 * takes the collage's first child, so each collage must be a ViewGroup with at least one child.
 */
package com.bralenia.adda.community;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.bralenia.adda.R;
import com.bralenia.adda.ui.MainActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** Job 12: an album post's photo opens the full-screen pager. */
@Config(qualifiers = "h2000dp") // a tall screen lays out the feed's rows below the first post
public class ImageViewerTest extends CommunityBase {

    /**
     * The cast is unchecked: a collage that is not a ViewGroup throws ClassCastException, and an
     * empty one yields null, so the click fails.
     */
    static View firstImage(View collage) {
        return ((ViewGroup) collage).getChildAt(0);
    }

    @Test
    public void albumPhotoOpensTheViewer() {
        signIn();
        MainActivity main = community("whats_new");
        waitShows(main, "Lights in the courtyard");
        View post = row(main.getWindow().getDecorView(), "Lights in the courtyard");
        firstImage(post.findViewById(R.id.gallery_layout)).performClick();
        Activity detail = next(main);
        waitShows(detail, "Lights in the courtyard");
        firstImage(detail.findViewById(R.id.gallery_layout)).performClick();
        Activity viewer = next(detail);
        ViewPager pager = viewer.findViewById(R.id.vpImageFlipper);
        assertEquals(1, pager.getAdapter().getCount());
    }
}
