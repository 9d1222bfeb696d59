/*
 * Shows a dialog that lists the seven weekdays and lets the user pick several of them. The result
 * goes out as an EventBus DayCalendarEvent of position strings. The initial picks arrive as a
 * comma-separated argument, which onCreate parses into selectedDayPosition. The list adapter reads
 * and edits that same list as rows are tapped. onCreateView must store parentView before
 * onViewReady, because ButterKnife binds against that field.
 */
package com.bralenia.adda.apartmentaddafragments;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bralenia.adda.UtilityFunctions.DateTimeUtil;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.embassy.R;
import com.bralenia.adda.mvpBaseElements.BaseDialogFragment;

import java.util.ArrayList;
import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;

public class DayCalendarFragment extends BaseDialogFragment {

  /**
   * Argument key. Its value is a comma-separated list of row positions 0 to 6, for example "0,3"
   * for the first and fourth rows.
   */
  public static final String selectedCalendarDay = "calendarDay";
  /**
   * The selection is shared between onCreate, the adapter's tap handler and onClick. The list
   * itself, not a copy, is handed to the posted event.
   */
  private ArrayList<String> selectedDayPosition=new ArrayList<>();

  @BindView(R.id.calendar_view) ListView calendar;

  @BindView(com.bralenia.adda.R.id.cancel) TextView cancelButton;

  @BindView(com.bralenia.adda.R.id.done) TextView doneButton;

  @BindView(com.bralenia.adda.R.id.title) TextView title;

  @BindView(com.bralenia.adda.R.id.sub_header) TextView subHeader;

  private DayCalendarListAdapter calendarListAdapter;
  private final LocalizationDB localizationDB = LocalizationDB.getInstance();

  private View parentView;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The null check is separate from containsKey because the key can be present and still map to
    // null.
    if (getArguments() != null && getArguments().containsKey(selectedCalendarDay)
        && getArguments().getString(selectedCalendarDay)!=null) {
     // "1,,4" splits into "1", "", "4". The empty piece is skipped, so positions 1 and 4 start out
     // selected.
     ArrayList<String> dayPositionList = new ArrayList<String>(Arrays.asList(getArguments().getString(selectedCalendarDay,"").split(",")));
      for(String dayPosition:dayPositionList)
      {
        if(!TextUtils.isEmpty(dayPosition)) {
          selectedDayPosition.add(dayPosition);
        }
      }
    }
  }

  @Override
  protected void onViewReady(final View view) {
    // Binds against parentView, the view inflated in onCreateView, rather than the view parameter.
    ButterKnife.bind(this, parentView);
    calendarListAdapter = new DayCalendarListAdapter();
    calendar.setAdapter(calendarListAdapter);
    // The ListView's own checked-item state is never read in this class. Selection is tracked in
    // selectedDayPosition and in each row's selected flag.
    calendar.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
    title.setText(localizationDB.getString("gatekeeper_repeat_weekely"));
    subHeader.setText(localizationDB.getString("gatekeeper_visitor_comes_every_week"));
    doneButton.setText(localizationDB.getString("common_proceed"));
    cancelButton.setText(localizationDB.getString("common_cancel"));

  }

  @Nullable @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    parentView = LayoutInflater.from(getLifecycleActivity()).inflate(com.bralenia.adda.R.layout.fragment_day_calendar_dialog, container, false);
    // Reads getDialog(), so this fragment must be shown as a dialog or this line fails.
    getDialog().getWindow().getAttributes().windowAnimations = com.bralenia.adda.R.style.DialogAnimation;
    return parentView;
  }
  @OnClick({ com.bralenia.adda.R.id.cancel, com.bralenia.adda.R.id.done }) public void onClick(View view) {
    switch (view.getId()) {
      case com.bralenia.adda.R.id.cancel:
        dismiss();
        break;
      case com.bralenia.adda.R.id.done:
       // Done needs at least one picked day. With none, the dialog stays open and a toast is
       // shown.
       if(selectedDayPosition.size()!=0){
         EventBus.getDefault().post(new DayCalendarFragment.DayCalendarEvent(selectedDayPosition));
        dismiss();}
       else
       {
         Toast.makeText(getContext(),localizationDB.getString("common_please_select_a_day"),Toast.LENGTH_SHORT).show();
       }
        break;
      default:
        break;
    }
  }

  /**
   * Back press or an outside touch also dismisses, without posting an event.
   */
  @Override public void onCancel(DialogInterface dialog) {
    super.onCancel(dialog);
    dismiss();
  }

  /**
   * Always seven rows. Labels come from DateTimeUtil.weeks() by position, so that array needs at
   * least seven entries.
   */
  class DayCalendarListAdapter extends BaseAdapter {
    @Override public int getCount() {
      return 7;
    }

    @Override public String getItem(int position) {
      return DateTimeUtil.weeks()[position];
    }

    @Override public long getItemId(int position) {
      return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
      // Recycled rows keep their earlier selected flag and text color, so both are reset below on
      // every bind.
      if (convertView == null) {
        convertView = LayoutInflater.from(getLifecycleActivity()).inflate(com.bralenia.adda.R.layout.item_weekly_calendar, viewGroup, false);
      }
      final TextView day = convertView.findViewById(com.bralenia.adda.R.id.tvDays);
      day.setText(getItem(position));

      final View finalConvertView = convertView;
      // Matches by string form. Row 3 counts as selected when the list holds "3".
      if(selectedDayPosition.contains(String.valueOf(position))) {
        // The state is applied 100 ms later through a Handler on the calling thread's looper, not
        // immediately.
        new Handler().postDelayed(new Runnable() {
          @Override public void run() {
            finalConvertView.setSelected(true);
            day.setTextColor(getLifecycleActivity().getResources().getColor(com.bralenia.adda.R.color.black));

          }
        },100);
      }
      else
      {
        new Handler().postDelayed(new Runnable() {
          @Override public void run() {
            finalConvertView.setSelected(false);
            day.setTextColor(getLifecycleActivity().getResources().getColor(com.bralenia.adda.R.color.text_deactivate));

          }
        },100);
      }
      // Each bind replaces the listener. A tap flips the row's selected flag and then adds or
      // removes this row's position string to match.
      convertView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          v.setSelected(!v.isSelected());
          if(v.isSelected()) {
            selectedDayPosition.add(String.valueOf(position));
            day.setTextColor(getLifecycleActivity().getResources().getColor(com.bralenia.adda.R.color.black));

          }
          else
          {
            // String.valueOf yields a String, so this calls remove(Object) and drops the first
            // matching entry. It does not call remove(int), which removes by index.
            selectedDayPosition.remove(String.valueOf(position));
            day.setTextColor(getLifecycleActivity().getResources().getColor(com.bralenia.adda.R.color.text_deactivate));
          }
        }
      });

      return convertView;
    }
  }

  /**
   * Carries the picked row positions as strings, for example ["1", "4"], to EventBus subscribers.
   */
  public static class DayCalendarEvent {
    public ArrayList<String> selectedDayPosition;

    public DayCalendarEvent(ArrayList<String> selectedDayPosition) {
      this.selectedDayPosition = selectedDayPosition;
    }

  }
}
