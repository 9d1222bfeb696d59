// Stand-in for DayViewFacade of material-calendarview 2.x (test host only; the served 1.4.3 has
// the old java.util.Calendar API): what a decorator sets for the days it decorates.
package com.prolificinteractive.materialcalendarview;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public final class DayViewFacade {

    Drawable backgroundDrawable;
    final List<Object> spans = new ArrayList<>();
    boolean daysDisabled;
    boolean decorated;

    DayViewFacade() {
    }

    /** Drawn behind the day's label. */
    public void setBackgroundDrawable(@NonNull Drawable drawable) {
        backgroundDrawable = drawable;
        decorated = true;
    }

    /** Set over the whole label, e.g. a ForegroundColorSpan. */
    public void addSpan(@NonNull Object span) {
        spans.add(span);
        decorated = true;
    }

    /** Disabled days cannot be clicked. */
    public void setDaysDisabled(boolean daysDisabled) {
        this.daysDisabled = daysDisabled;
        decorated = true;
    }

    // A later decorator's background and disabled flag win; spans add up.
    void applyTo(DayViewFacade other) {
        if (backgroundDrawable != null) other.backgroundDrawable = backgroundDrawable;
        other.spans.addAll(spans);
        other.daysDisabled = daysDisabled;
    }
}
