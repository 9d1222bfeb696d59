/*
 * Base for RecyclerView adapters that end their list with a footer row showing a status text and
 * an optional progress bar. Subclasses create and bind FooterVH for that row, and FOOTER is a view
 * type value they can use for it. The text and the progress flag live on the adapter and are read
 * by FooterVH.bind, so a footer shows the latest values whenever it is bound.
 */
package com.bralenia.adda.CustomWidgets;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bralenia.adda.embassy.R;

public abstract class RecyclerAdapterWithFootLoader<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private boolean footerProgressVisible = true;
    private String footerText;
    protected static final int FOOTER = 99;

    protected class FooterVH extends RecyclerView.ViewHolder {

        @BindView(com.bralenia.adda.R.id.loading_tv)
        TextView tvFooterText;
        @BindView(R.id.progress_bar)
        ProgressBar pbFooterProgress;

        public FooterVH(ViewGroup parent){
            super(LayoutInflater.from(parent.getContext()).inflate(com.bralenia.adda.R.layout.item_rv_footer, parent, false));
            ButterKnife.bind(this, itemView);
        }

        public void bind(){
            tvFooterText.setText(footerText);
            pbFooterProgress.setVisibility(footerProgressVisible?View.VISIBLE:View.GONE);
        }
    }

    public void showFooterText(String status){
        footerText = status;
        // Assumes the footer is the last item and refreshes that position so bind picks up the new
        // text.
        notifyItemChanged(getItemCount() - 1);
    }

    public void showFooterProgress(boolean visibility){
        // Only stores the flag; the footer shows the change the next time it is bound, since no
        // item is notified here.
        footerProgressVisible = visibility;
    }
}
