/*
 * Shows one selectable tone row: a name, a checkbox and a play/pause icon that plays or stops an
 * attached Ringtone. The name and checked state come from XML attributes at construction and can
 * be changed later. The checked flag is kept in mChecked and mirrored to the checkbox, so the view
 * can act as a Checkable. setTone must be called before the icon is tapped or play or stop is
 * used, since both use the ringtone directly. A PlaybackListener, if set, is told before each
 * start and stop.
 */
package com.bralenia.adda.CustomWidgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.media.Ringtone;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bralenia.adda.R;

public class MediaPlayerView extends ConstraintLayout implements Checkable {

  private Ringtone mRingtone;

  private ImageView ivPlayPause;
  private CheckBox cbSelectTone;
  private TextView tvToneName;
  private PlaybackListener listener;
  private boolean mChecked;

  public MediaPlayerView(Context context) {
    this(context, null);
  }

  public MediaPlayerView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public MediaPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inflate(context, R.layout.item_media_player, this);

    ivPlayPause = findViewById(R.id.iv_play_pause);
    tvToneName = findViewById(R.id.tv_tone);
    cbSelectTone = findViewById(R.id.cb_select_tone);
    TypedArray typedArray = context.getTheme()
        .obtainStyledAttributes(attrs, R.styleable.MediaPlayerView, defStyleAttr, 0);
    init(typedArray);
    typedArray.recycle();

    ivPlayPause.setOnClickListener(view -> {
      // The icon toggles on the ringtone's live playing state, not on the icon shown, so a tone
      // that has ended by itself is started again on the next tap.
      if (mRingtone.isPlaying()) {
        stop();
      } else {
        play();
      }
    });
  }

  private void init(TypedArray typedArray) {
    setName(typedArray.getString(R.styleable.MediaPlayerView_name));
    setChecked(typedArray.getBoolean(R.styleable.MediaPlayerView_checked, false));
  }

  public String getName() {
    return tvToneName.getText().toString();
  }

  public void setName(String toneName) {
    tvToneName.setText(toneName);
  }

  public void setTone(Ringtone ringtone) {
    this.mRingtone = ringtone;
  }

  @Override
  public void setChecked(boolean checked) {
    mChecked = checked;
    cbSelectTone.setChecked(checked);
    // Refreshes drawable state so that state-based drawables show the new value.
    refreshDrawableState();
  }

  public void setOnCheckedChangeListener(OnCheckedChangeListener checkedChangeListener) {
    cbSelectTone.setOnCheckedChangeListener(
        (buttonView, isChecked) -> checkedChangeListener.onCheckedChanged(this, isChecked));
  }

  @Override
  public boolean isChecked() {
    return mChecked;
  }

  @Override
  public void toggle() {
    setChecked(!mChecked);
  }

  public void play() {
    if (listener != null) {
      this.listener.onStartPlaying(this);
    }
    ivPlayPause.setImageResource(R.drawable.ic_pause);
    mRingtone.play();
  }

  public void stop() {
    if (listener != null) {
      this.listener.onStopPlaying(this);
    }
    ivPlayPause.setImageResource(R.drawable.ic_play_icon);
    mRingtone.stop();
  }

  public interface OnCheckedChangeListener {
    void onCheckedChanged(MediaPlayerView view, boolean checked);
  }

  public void setPlaybackListener(PlaybackListener listener) {
    this.listener = listener;
  }

  public interface PlaybackListener {
    void onStartPlaying(MediaPlayerView view);

    void onStopPlaying(MediaPlayerView view);
  }
}
