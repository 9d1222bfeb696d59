/*
 * Compound empty-state panel: the constructor inflates a layout holding an image, a header, a
 * sub-header and an action button and keeps references to them. It then reads the EmptyStateView
 * styleable attributes and hands each value to the matching public setter. Code can call the same
 * setters later to change the content, and setActionListener wires the button's clicks.
 */
package com.bralenia.adda.CustomWidgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bralenia.adda.R;

public class EmptyStateView extends ConstraintLayout {
	private TextView tvHeader, tvSubHeader;
	private Button btn_action;
	private ImageView ivHeaderImage;

	public EmptyStateView(Context context) {
		this(context, null);
	}

	public EmptyStateView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public EmptyStateView(Context context, AttributeSet attrs,
	                      int defStyle) {
		super(context, attrs, defStyle);
		View.inflate(context, R.layout.activities_empty_state_screen, this);
		ivHeaderImage = findViewById(R.id.header_image);
		tvHeader = findViewById(R.id.tv_header_text);
		tvSubHeader = findViewById(R.id.tv_sub_header_text);
		btn_action = findViewById(R.id.btn_action);
		// The array merges the XML values with defStyle and the theme; it is recycled right after
		// init, so init must not keep it.
		TypedArray a = context.getTheme().obtainStyledAttributes(
				attrs,
				R.styleable.EmptyStateView,
				defStyle, 0);
		init(a);
		a.recycle();
	}

	private void init(TypedArray a) {
		setHeaderText(a.getString(R.styleable.EmptyStateView_headerText));
		setSubHeaderText(a.getString(R.styleable.EmptyStateView_subHeaderText));
		// From Lollipop the array can load the drawable itself; older versions resolve the
		// resource id through AppCompatResources, and a missing attribute (-1) or a null drawable
		// leaves the image unchanged.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			setHeaderImage(a.getDrawable(R.styleable.EmptyStateView_headerImage));
		} else {
			int resource = a.getResourceId(R.styleable.EmptyStateView_headerImage, -1);
			if (resource != -1) {
				Drawable d = AppCompatResources.getDrawable(getContext(), resource);
				if (d != null) {
					setHeaderImage(d);
				}
			}
		}
		setButtonText(a.getString(R.styleable.EmptyStateView_buttonText));
		// The button shows unless the XML sets buttonVisible to false.
		setButtonVisibility(a.getBoolean(R.styleable.EmptyStateView_buttonVisible, true));
	}

	public void setHeaderImage(Drawable d) {
		ivHeaderImage.setImageDrawable(d);
	}

	public void setHeaderText(CharSequence value) {
		tvHeader.setText(value);
	}

	public void setSubHeaderText(String value) {
		tvSubHeader.setText(value);
	}

	public void setButtonText(String value) {
		btn_action.setText(value);
	}

	public void setActionRightIcon(int drawableId) {
		// Zeros clear the left, top and bottom drawables, leaving only the right icon; passing 0
		// removes that one as well.
		btn_action.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableId, 0);
	}

	public void setActionListener(OnClickListener clickListener) {
		btn_action.setOnClickListener(clickListener);
	}

	public void setButtonVisibility(boolean visibility) {
		// GONE rather than INVISIBLE, so a hidden button takes no layout space.
		btn_action.setVisibility(visibility ? VISIBLE : GONE);
	}
}
