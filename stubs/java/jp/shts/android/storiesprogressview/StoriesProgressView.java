// Stand-in for StoriesProgressView (jp.shts.android.storiesprogressview), which no registry here
// serves: one bar per story, each filled over the story's duration, telling its listener when the
// stories move on, go back or are all done.
package jp.shts.android.storiesprogressview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import java.util.ArrayList;
import java.util.List;

public class StoriesProgressView extends LinearLayout {

    private static final int MAX = 1000;
    private static final long FRAME_MILLIS = 16;

    private final List<ProgressBar> bars = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    /** Fills the running story's bar by the time passed, and ends the story after its duration. */
    private final Runnable tick = this::tick;
    private long storyStart;
    private long storyDuration = 2000L;
    private int current = -1;
    private boolean isComplete;
    private StoriesListener storiesListener;

    public interface StoriesListener {
        void onNext();

        void onPrev();

        void onComplete();
    }

    public StoriesProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setStoriesCount(int storiesCount) {
        removeAllViews();
        bars.clear();
        int gap = Math.round(2 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < storiesCount; i++) {
            ProgressBar bar = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleHorizontal);
            bar.setMax(MAX);
            LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
            params.setMargins(i == 0 ? 0 : gap, 0, 0, 0);
            bars.add(bar);
            addView(bar, params);
        }
    }

    public void setStoryDuration(long duration) {
        storyDuration = duration;
    }

    public void setStoriesListener(StoriesListener storiesListener) {
        this.storiesListener = storiesListener;
    }

    public void startStories() {
        startStories(0);
    }

    /** The stories before {@code from} show as seen. */
    public void startStories(int from) {
        isComplete = false;
        for (int i = 0; i < bars.size(); i++) {
            bars.get(i).setProgress(i < from ? MAX : 0);
        }
        start(from);
    }

    /** Ends the current story at once; the listener hears onNext, or onComplete after the last. */
    public void skip() {
        if (isComplete || current < 0) return;
        endStory(false);
    }

    /** Empties the current story; the listener hears onPrev and the story before it starts again. */
    public void reverse() {
        if (isComplete || current < 0) return;
        endStory(true);
    }

    /** Stops the running story without telling the listener. */
    public void destroy() {
        handler.removeCallbacks(tick);
        current = -1;
    }

    private void start(int index) {
        destroy();
        current = index;
        storyStart = SystemClock.uptimeMillis();
        handler.postDelayed(tick, Math.min(FRAME_MILLIS, storyDuration));
    }

    private void tick() {
        long elapsed = SystemClock.uptimeMillis() - storyStart;
        if (elapsed >= storyDuration) {
            endStory(false);
            return;
        }
        bars.get(current).setProgress((int) (elapsed * MAX / storyDuration));
        handler.postDelayed(tick, Math.min(FRAME_MILLIS, storyDuration - elapsed));
    }

    private void endStory(boolean reverse) {
        int index = current;
        destroy();
        if (reverse) {
            bars.get(index).setProgress(0);
            if (storiesListener != null) storiesListener.onPrev();
            int previous = Math.max(index - 1, 0);
            bars.get(previous).setProgress(0);
            start(previous);
            return;
        }
        bars.get(index).setProgress(MAX);
        if (index + 1 < bars.size()) {
            if (storiesListener != null) storiesListener.onNext();
            start(index + 1);
        } else {
            isComplete = true;
            if (storiesListener != null) storiesListener.onComplete();
        }
    }
}
