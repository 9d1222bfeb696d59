package com.bralenia.adda.helpers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

/**
 * Builds a CardView holding an inflated layout.
 */
public class CardViewBuilder {

    private final Context context;
    private final LayoutInflater inflater;
    private int layoutRes;
    private ViewGroup parent;
    private float radius;
    private float elevation;

    public CardViewBuilder(Context context, LayoutInflater inflater) {
        this.context = context;
        this.inflater = inflater;
    }

    /**
     * The parent gives the layout its params; the card is not attached to it.
     */
    public CardViewBuilder setLayoutRes(int layoutRes, ViewGroup parent) {
        this.layoutRes = layoutRes;
        this.parent = parent;
        return this;
    }

    public CardViewBuilder setRadius(float radius) {
        this.radius = radius;
        return this;
    }

    public CardViewBuilder setElevation(float elevation) {
        this.elevation = elevation;
        return this;
    }

    public CardView build() {
        CardView cardView = new CardView(context);
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int margin = Math.round(elevation);
        params.setMargins(margin, margin, margin, margin);
        cardView.setLayoutParams(params);
        cardView.setRadius(radius);
        cardView.setCardElevation(elevation);
        cardView.setUseCompatPadding(true);
        if (layoutRes != 0) {
            cardView.addView(inflater.inflate(layoutRes, parent, false));
        }
        return cardView;
    }
}
