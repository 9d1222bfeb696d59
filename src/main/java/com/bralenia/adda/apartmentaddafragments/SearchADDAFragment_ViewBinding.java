/*
 * Butter Knife binding for SearchADDAFragment. The constructor finds each required view in source,
 * casts it and assigns it to the fragment's fields. It then wires a list item click to fetchData
 * and each checkbox's checked change to searchMyADDA. unbind undoes this: it clears the fields and
 * listeners and throws if it is called a second time.
 */
package com.bralenia.adda.apartmentaddafragments;

import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralenia.adda.embassy.R;

public class SearchADDAFragment_ViewBinding implements Unbinder {
  private SearchADDAFragment target;

  /**
   * These view references are kept so that unbind can detach the listeners from the same views
   * they were set on.
   */
  private View view7f0a0524;

  private View view7f0a0159;

  private View view7f0a015e;

  private View view7f0a015c;

  public SearchADDAFragment_ViewBinding(final SearchADDAFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing. The description names the field and method so
    // the error message can say which binding broke.
    view = Utils.findRequiredView(source, R.id.lsGeneralListView, "field 'listView' and method 'fetchData'");
    target.listView = Utils.castView(view, R.id.lsGeneralListView, "field 'listView'", ListView.class);
    view7f0a0524 = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the position p2 is forwarded, and fetchData uses it to look up the adapter item.
        target.fetchData(p2);
      }
    });
    target.tvEmptyView = Utils.findRequiredViewAsType(source, R.id.tvEmptyList, "field 'tvEmptyView'", TextView.class);
    target.pbEmptyList = Utils.findRequiredViewAsType(source, R.id.pbEmptyList, "field 'pbEmptyList'", ProgressBar.class);
    view = Utils.findRequiredView(source, com.bralenia.adda.R.id.cbForum, "field 'cbForum' and method 'searchMyADDA'");
    target.cbForum = Utils.castView(view, com.bralenia.adda.R.id.cbForum, "field 'cbForum'", CheckBox.class);
    view7f0a0159 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Each of the three checkbox listeners forwards the new checked state to the same
        // searchMyADDA method.
        target.searchMyADDA(p1);
      }
    });
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    view = Utils.findRequiredView(source, com.bralenia.adda.R.id.cbPolls, "field 'cbPoll' and method 'searchMyADDA'");
    target.cbPoll = Utils.castView(view, com.bralenia.adda.R.id.cbPolls, "field 'cbPoll'", CheckBox.class);
    view7f0a015e = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.searchMyADDA(p1);
      }
    });
    view = Utils.findRequiredView(source, com.bralenia.adda.R.id.cbNotice, "field 'cbNotice' and method 'searchMyADDA'");
    target.cbNotice = Utils.castView(view, com.bralenia.adda.R.id.cbNotice, "field 'cbNotice'", CheckBox.class);
    view7f0a015c = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.searchMyADDA(p1);
      }
    });
  }

  @Override
  public void unbind() {
    SearchADDAFragment target = this.target;
    // target is set to null right after this check, so a repeated unbind is detected and rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.tvEmptyView = null;
    target.pbEmptyList = null;
    target.cbForum = null;
    target.ivSearch = null;
    target.cbPoll = null;
    target.cbNotice = null;

    ((AdapterView<?>) view7f0a0524).setOnItemClickListener(null);
    // The listener is detached before the reference is dropped, so the view can no longer call
    // into the fragment.
    view7f0a0524 = null;
    ((CompoundButton) view7f0a0159).setOnCheckedChangeListener(null);
    view7f0a0159 = null;
    ((CompoundButton) view7f0a015e).setOnCheckedChangeListener(null);
    view7f0a015e = null;
    ((CompoundButton) view7f0a015c).setOnCheckedChangeListener(null);
    view7f0a015c = null;
  }
}
