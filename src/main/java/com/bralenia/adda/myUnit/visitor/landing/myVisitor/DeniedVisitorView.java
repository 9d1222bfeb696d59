/*
 * A RecyclerView row holder for a denied or missed visitor. The constructor binds its views
 * through ButterKnife. bindView then fills them from one Visitor: header visibility, a red
 * heading, name or a reported placeholder, purpose, optional notes, relative check-in time, and
 * the call icon.
 */
package com.bralenia.adda.myUnit.visitor.landing.myVisitor;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bralenia.adda.R;
import com.bralenia.adda.UtilityFunctions.DateTimeUtil;
import com.bralenia.adda.myUnit.visitor.Visitor;
import com.bralenia.adda.myUnit.visitor.detail.VisitorType;

import java.util.Locale;

public class DeniedVisitorView extends RecyclerView.ViewHolder {

    @BindView(R.id.separator)
    public View separatorView;
    @BindView(R.id.iv_call)
    public ImageView callActionView;
    @BindView(R.id.tv_purpose)
    TextView tvPurpose;
    @BindView(R.id.tv_time)
    TextView inTimeView;
    /**
     * These three ids come from the com.bralenia.adda.embassy R class, not this package's R.
     */
    @BindView(com.bralenia.adda.embassy.R.id.tv_heading)
    public TextView headingView;
    @BindView(com.bralenia.adda.embassy.R.id.tv_name)
    TextView nameView;
    @BindView(com.bralenia.adda.embassy.R.id.tv_notes)
    TextView tvNotes;


    public DeniedVisitorView(View itemView) {
        super(itemView);
        // Binding has to happen here, before any bindView call, because bindView writes straight
        // to these fields.
        ButterKnife.bind(this, itemView);
    }

    public void bindView(Visitor visitor) {
        View view = itemView;

        Context context = view.getContext();
        // The heading and the separator appear together, only on rows whose visitor has hasHeader
        // set.
        headingView.setVisibility(visitor.hasHeader ? View.VISIBLE : View.GONE);
        separatorView.setVisibility(visitor.hasHeader ? View.VISIBLE : View.GONE);

        headingView.setTextColor(context.getResources().getColor(R.color.adda_panic_red));
        // Only VisitorType.DENIED gets "Denied Visitor". Every other type falls through to "Missed
        // Visitor".
        headingView.setText(visitor.visitorType == VisitorType.DENIED ? "Denied Visitor" : "Missed Visitor");
        // A reported visitor shows a fixed label instead of the real name.
        nameView.setText(visitor.isReported ? "Reported Visitor" : visitor.visitorName);
        tvPurpose.setText(String.format(Locale.getDefault(), "Purpose : %s", visitor.visitingReason));
        tvNotes.setText(String.format(Locale.getDefault(), "Notes : %s", visitor.notes));
        tvNotes.setVisibility(TextUtils.isEmpty(visitor.notes) ? View.GONE : View.VISIBLE);

        // With no check-in time, the text is cleared so a recycled row keeps no earlier time.
        if (visitor.getLocalisedVisitorCheckinDateTime() != null) {
            inTimeView.setText(DateTimeUtil.getRelativeTime(visitor.getLocalisedVisitorCheckinDateTime().getFormattedLocalDate(), context));
        } else {
            inTimeView.setText("");
        }
        // Reported visitors get no call icon. Each bind sets visibility both ways, so a recycled
        // row is reset.
        callActionView.setVisibility(visitor.isReported ? View.GONE : View.VISIBLE);
    }
}
