/*
 * Shows a four-entry ringtone picker. Each MediaPlayerView entry is paired by index with a named
 * Ringtone from initTones and can be previewed, and starting one preview stops the one that played
 * before. The entry matching the tone name passed to newInstance is checked before any listener is
 * attached. Checking another entry sends its name to the host's OnToneChangeListener and dismisses
 * the dialog, and dismissal stops every preview.
 */
package com.bralenia.adda.settings.gatekeeper;

import android.content.Context;
import android.content.DialogInterface;
import android.media.AudioAttributes;
import android.media.Ringtone;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;

import com.bralenia.adda.CustomWidgets.MediaPlayerView;
import com.bralenia.adda.R;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.helpers.VonaToneHelper;
import com.bralenia.adda.mvpBaseElements.BaseDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class NotificationToneDialog extends BaseDialogFragment {

    private static final String ARG_TONE_NAME = "tone_name";
    @BindView(R.id.tv_tone1)
    MediaPlayerView tvTone1;
    @BindView(R.id.tv_tone2)
    MediaPlayerView tvTone2;
    @BindView(R.id.tv_tone3)
    MediaPlayerView tvTone3;
    @BindView(R.id.tv_tone4)
    MediaPlayerView tvTone4;

    private MediaPlayerView[] mediaPlayerViews;
    /**
     * Holds the entry whose preview started last; onStartPlaying stops it when a different entry
     * starts.
     */
    private MediaPlayerView lastPlayedView;
    /**
     * Filled by initTones in the same order as mediaPlayerViews, and the setup loop pairs the two
     * by index.
     */
    private final List<Tone> mToneList = new ArrayList<>();
    private OnToneChangeListener mOnToneChangeListener;
    private final LocalizationDB localizationDB=LocalizationDB.getInstance();

    public NotificationToneDialog() {
    }

    class Tone {
        String name;
        Ringtone ringtone;

        Tone(String name, Ringtone ringtone) {
            this.name = name;
            this.ringtone = ringtone;
        }
    }

    public static NotificationToneDialog newInstance(String toneName) {
        Bundle args = new Bundle();
        args.putString(ARG_TONE_NAME, toneName);
        NotificationToneDialog fragment = new NotificationToneDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must implement OnToneChangeListener, or this cast throws
        // ClassCastException.
        mOnToneChangeListener = (OnToneChangeListener) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.TransparentDialog_Animation);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_notification_tone_new, container, false);
    }

    @Override
    protected void onViewReady(View rootView) {

        TextView tvRingtone=rootView.findViewById(R.id.tv_ringtone);
        tvRingtone.setText(localizationDB.getString("settings_ringtone"));
        // This runs before the listeners are set, so checking the saved entry neither reports a
        // change nor dismisses. A null argument is read back as "" and, like any unknown name,
        // checks the first entry, Default.
        setChecked(getArguments().getString(ARG_TONE_NAME, ""));

        initTones(getContext());
        mediaPlayerViews = new MediaPlayerView[]{tvTone1, tvTone2, tvTone3, tvTone4};

        // Every non-null ringtone previews with notification-ringtone usage.
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                .build();

        MediaPlayerView.PlaybackListener playbackListener = new MediaPlayerView.PlaybackListener() {
            @Override
            public void onStartPlaying(MediaPlayerView mediaPlayerView) {
                if (lastPlayedView != null && lastPlayedView != mediaPlayerView) {
                    lastPlayedView.stop();
                }
                lastPlayedView = mediaPlayerView;
            }

            @Override
            public void onStopPlaying(MediaPlayerView mediaPlayerView) {
            }
        };

        // Only a check reports a choice: it clears all entries, rechecks the chosen one, sends its
        // name to the host and closes. Unchecks are ignored.
        MediaPlayerView.OnCheckedChangeListener onCheckedChangeListener = (playerView, isChecked) -> {
            if (isChecked){
                clearChecks();
                playerView.setChecked(true);
                mOnToneChangeListener.onToneChanged(playerView.getName());
                dismiss();
            }
        };

        for (int i = 0; i < mediaPlayerViews.length; i++) {
            MediaPlayerView mediaPlayerView = mediaPlayerViews[i];
            // Index i takes the i-th tone, so the four views line up with the four tones added in
            // initTones.
            mediaPlayerView.setName(mToneList.get(i).name);
            Ringtone ringtone = mToneList.get(i).ringtone;
            // A tone can be null; it is then handed to the view as is, without attributes.
            if (ringtone != null) {
                ringtone.setAudioAttributes(audioAttributes);
            }
            mediaPlayerView.setTone(ringtone);
            mediaPlayerView.setPlaybackListener(playbackListener);
            mediaPlayerView.setOnCheckedChangeListener(onCheckedChangeListener);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Stops all four previews so none keeps playing after the dialog closes.
        for (MediaPlayerView mediaPlayerView : mediaPlayerViews) {
            mediaPlayerView.stop();
        }
        super.onDismiss(dialog);
    }

    private void initTones(Context context) {
        // These names must match the cases in setChecked and the names the activity passes to
        // VonaToneHelper. Default is requested with an empty file name.
        mToneList.add(new Tone("Default", VonaToneHelper.getRingtone(context, "")));
        mToneList.add(new Tone("Classic Bell", VonaToneHelper.getRingtone(context, "classic_bell.caf")));
        mToneList.add(new Tone("Door Bell", VonaToneHelper.getRingtone(context, "door_bell.caf")));
        mToneList.add(new Tone("Telephone", VonaToneHelper.getRingtone(context, "telephone.caf")));
    }

    private void setChecked(@NonNull String toneName) {
        // Maps display names to entries: Classic Bell to the second, Door Bell to the third,
        // Telephone to the fourth, and anything else to the first.
        switch (toneName) {
            case "Classic Bell":
                tvTone2.setChecked(true);
                break;
            case "Door Bell":
                tvTone3.setChecked(true);
                break;
            case "Telephone":
                tvTone4.setChecked(true);
                break;
            default:
                tvTone1.setChecked(true);
                break;
        }
    }

    private void clearChecks() {
        for (MediaPlayerView view : mediaPlayerViews) {
            view.setChecked(false);
        }
    }

    /**
     * Implemented by the host activity, which receives the display name of the chosen tone.
     */
    public interface OnToneChangeListener {
        void onToneChanged(String toneName);
    }
}
