/*
 * Feeds a list view with search results, one row per entry, showing the title and content rendered
 * from HTML, the capitalized type and the creation time relative to now. Rows are recycled, and
 * each keeps its holder of bound TextViews in its view tag so recycling skips the view lookups.
 * highlightText separately colors a range of a TextView red and is not used by getView.
 */
package com.bralenia.adda.apartmentaddafragments;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bralenia.adda.R;
import com.bralenia.adda.UtilityFunctions.DateTimeUtil;
import com.bralenia.adda.pojo.ADDASearchResponse;

import java.util.ArrayList;

class ADDASearchResultAdapter extends BaseAdapter {

    public String searchTerm;
    private Context context;
    private ArrayList<ADDASearchResponse> searchList;
    private LayoutInflater inflater;

    public ADDASearchResultAdapter(Context context, ArrayList<ADDASearchResponse> searchList, String searchTerm) {
        this.context = context;
        // The list is kept by reference rather than copied, so the adapter reads whatever the
        // caller's list holds at draw time.
        this.searchList = searchList;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.searchTerm = searchTerm;
    }

    @Override
    public int getCount() {
        return searchList.size();
    }

    @Override
    public ADDASearchResponse getItem(int position) {
        return searchList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids carry no row identity.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SearchViewHolder holder;

        // A holder is created only when a row is first inflated; recycled rows get theirs back
        // from the tag, which setTag ensures is always a SearchViewHolder.
        if (convertView == null) {
            convertView = inflater.inflate(
                    R.layout.crow_adda_search,
                    parent, false
            );
            holder = new SearchViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (SearchViewHolder) convertView.getTag();
        }

        ADDASearchResponse info = getItem(position);

        // Html.fromHtml turns markup in title and content into styled text, so tags render instead
        // of appearing literally.
        holder.tvSearchResultTitle.setText(Html.fromHtml(info.getTitle()));
        holder.tvSearchDetail.setText(Html.fromHtml(info.getContent()));
        holder.tvSearchResultType.setText(info.capitalize(info.getType()));
        holder.tvSearchMeta.setText(DateTimeUtil.getRelativeTime(info.getCreatedDate(), context));

        return convertView;
    }

    /**
     * Highlights searchTermLength characters from startIndex, clamping the end to the text length:
     * with length 4 at index 10 in 12 characters, end 14 becomes 12 and characters 10 to 11 turn
     * red. A startIndex of 0 or less leaves the text unchanged.
     */
    void highlightText(TextView view, int searchTermLength, int startIndex) {
        int endIndex = searchTermLength + startIndex;

        if (startIndex > 0) {
            Spannable WordtoSpan = new SpannableString(view.getText());
            if (WordtoSpan.length() < endIndex)
                endIndex = WordtoSpan.length();

            WordtoSpan.setSpan(new BackgroundColorSpan(Color.RED), startIndex, endIndex, 0);
            view.setText(WordtoSpan);
        }
    }

    /**
     * Field names and view ids are crossed for two of the fields, so the ids in the annotations
     * decide which view each field gets.
     */
    class SearchViewHolder {
        @BindView(R.id.tvSearchResultTitle)
        TextView tvSearchDetail;
        @BindView(R.id.tvSearchMeta)
        TextView tvSearchMeta;
        @BindView(R.id.tvSearchTitle)
        TextView tvSearchResultTitle;
        @BindView(R.id.tvSearchResultType)
        TextView tvSearchResultType;

        SearchViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
