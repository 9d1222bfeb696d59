// Stand-in for DrawableToolbox (top.defaults.drawabletoolbox), which no registry here serves:
// builds the GradientDrawable its callers configure.
package top.defaults.drawabletoolbox;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

public class DrawableBuilder {

    private int shape = GradientDrawable.RECTANGLE;
    private int solidColor;
    private int cornerRadius;
    private int width = -1;
    private int height = -1;

    public DrawableBuilder rectangle() {
        shape = GradientDrawable.RECTANGLE;
        return this;
    }

    /** Corners as round as the size allows: GradientDrawable caps the radius at half the shorter side. */
    public DrawableBuilder rounded() {
        cornerRadius = Integer.MAX_VALUE;
        return this;
    }

    public DrawableBuilder cornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
        return this;
    }

    public DrawableBuilder solidColor(int color) {
        solidColor = color;
        return this;
    }

    public DrawableBuilder height(int height) {
        this.height = height;
        return this;
    }

    /** Width and height alike. */
    public DrawableBuilder size(int size) {
        width = size;
        height = size;
        return this;
    }

    public Drawable build() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(shape);
        drawable.setColor(solidColor);
        drawable.setCornerRadius(cornerRadius);
        drawable.setSize(width, height);
        return drawable;
    }
}
