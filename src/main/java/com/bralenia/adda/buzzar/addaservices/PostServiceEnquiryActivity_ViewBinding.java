/*
 * Connects PostServiceEnquiryActivity to its views. The constructor looks up each required view in
 * the source hierarchy, assigns the matching activity fields, and attaches click listeners that
 * forward to the activity's handler methods. The clickable views are kept in fields so that unbind
 * can remove those listeners and clear the activity's view fields. A binding is meant to be
 * unbound once; a second call throws.
 */
package com.bralenia.adda.buzzar.addaservices;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralenia.adda.embassy.R;

public class PostServiceEnquiryActivity_ViewBinding implements Unbinder {
    private PostServiceEnquiryActivity target;

    private View view7f0a0aaa;
    private View view7f0a0a9a;
    private View view7f0a03e9;

    public PostServiceEnquiryActivity_ViewBinding(PostServiceEnquiryActivity target) {
        // Using the window's decor view as the source lets the lookups find any view in the
        // activity's whole layout.
        this(target, target.getWindow().getDecorView());
    }

    public PostServiceEnquiryActivity_ViewBinding(final PostServiceEnquiryActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is missing, and the description text names the field
        // and method in that error.
        view = Utils.findRequiredView(source, R.id.tv_sub_header, "field 'tvSubHeader' and method 'allEnquiry'");
        target.tvSubHeader = Utils.castView(view, R.id.tv_sub_header, "field 'tvSubHeader'", TextView.class);
        // The view is kept here only so that unbind can later detach its listener.
        view7f0a0aaa = view;
        // The debouncing wrapper receives the click and calls allEnquiry on the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.allEnquiry();
            }
        });
        target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'tvHeader'", TextView.class);
        target.rvServiceCategories = Utils.findRequiredViewAsType(source, R.id.rv_services, "field 'rvServiceCategories'", RecyclerView.class);
        view = Utils.findRequiredView(source, com.bralenia.adda.R.id.tv_share, "field 'tvShare' and method 'onShareClick'");
        target.tvShare = Utils.castView(view, com.bralenia.adda.R.id.tv_share, "field 'tvShare'", TextView.class);
        view7f0a0a9a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onShareClick();
            }
        });
        // The back icon has a click method but no field, so only its view reference is stored.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBackClick'");
        view7f0a03e9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClick();
            }
        });
    }

    @Override
    public void unbind() {
        PostServiceEnquiryActivity target = this.target;
        // target is cleared before the fields, so a repeated unbind finds null and throws instead
        // of touching views that are already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSubHeader = null;
        target.tvHeader = null;
        target.rvServiceCategories = null;
        target.tvShare = null;

        // Removing each listener drops the anonymous listener's reference to the activity along
        // with the view.
        view7f0a0aaa.setOnClickListener(null);
        view7f0a0aaa = null;
        view7f0a0a9a.setOnClickListener(null);
        view7f0a0a9a = null;
        view7f0a03e9.setOnClickListener(null);
        view7f0a03e9 = null;
    }
}
