/*
 * Form for entering one visitor by hand: a name, an optional mobile number, a four-box vehicle
 * number and a count of additional members. The hosting activity must implement
 * CreateExpectedGuestListener, which is captured on attach and released on detach. The listener
 * sets the toolbar title once the view is ready and receives each valid entry. The vehicle boxes
 * move focus forward as a character is typed and back when a box is cleared.
 */
package com.bralenia.adda.myUnit.visitor.create.multiple;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.bralenia.adda.R;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.mvpBaseElements.BaseFragment;
import com.bralenia.adda.myUnit.visitor.create.categoryScreen.CreateExpectedGuestListener;
import com.bralenia.adda.myUnit.visitor.landing.expected.ExpectedVisitor;

import java.util.ArrayList;

public class ExpectedVisitorsAddManuallyFragment extends BaseFragment {

    /**
     * Non-null only between onAttach and onDetach; both onViewReady and addManually depend on it.
     */
    private CreateExpectedGuestListener createExpectedGuestListener;

    @BindView(com.bralenia.adda.embassy.R.id.et_name)
    EditText name;

    /**
     * The four boxes hold one vehicle number, and their texts are joined in order when the visitor
     * is added.
     */
    @BindView(R.id.etm_vehicle1)
    EditText mvehicleNo1;

    @BindView(R.id.etm_vehicle2)
    EditText mvehicleNo2;

    @BindView(R.id.etm_vehicle3)
    EditText mvehicleNo3;

    @BindView(R.id.etm_vehicle4)
    EditText mvehicleNo4;

    @BindView(com.bralenia.adda.embassy.R.id.et_mobile)
    EditText mobileNo;

    @BindView(R.id.et_additional_no)
    EditText additionalNo;

    private final LocalizationDB localizationDB = LocalizationDB.getInstance();

    public static Fragment newInstance() {
        return new ExpectedVisitorsAddManuallyFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Casting the host fails with ClassCastException at attach time if the activity does not
        // implement the listener.
        createExpectedGuestListener = (CreateExpectedGuestListener) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
                             @Nullable Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_expected_visitor_add_manually, viewGroup, false);
    }

    @Override
    protected void onViewReady(View view) {
        TextInputLayout tilName = view.findViewById(com.bralenia.adda.embassy.R.id.til_name);
        TextInputLayout tilAdditionalMember = view.findViewById(R.id.til_additional_member);
        TextView tvMobile = view.findViewById(R.id.tvMobileInfo);
        TextView tvVehicle = view.findViewById(R.id.tv_vehicle_header);
        TextView tvAdd = view.findViewById(R.id.tv_add_manually);

        tilName.setHint(localizationDB.getString("common_name_star"));
        tvMobile.setText(localizationDB.getString("common_mobile_no"));
        tvVehicle.setText(localizationDB.getString("gatekeeper_vehicle_number_last_4_digits"));
        tilAdditionalMember.setHint(localizationDB.getString("gatekeeper_additional_member"));
        tvAdd.setText(localizationDB.getString("common_add"));
        createExpectedGuestListener.setUpToolbarTitle(localizationDB.getString("gatekeeper_add_visitor_details"));
        setListnerOnEditText();
    }

    /**
     * Each box moves focus forward once it holds exactly one character. From the second box on, a
     * box also moves focus back to the previous one once it becomes empty. The fourth box forwards
     * to the additional-members field. Box 1 never moves focus backward, so clearing it leaves
     * focus there.
     */
    private void setListnerOnEditText() {

        mvehicleNo1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String text = mvehicleNo1.getText().toString();
                // The length checks are exact, so a box holding two or more characters keeps
                // focus.
                if (text.length() == 1) {
                    mvehicleNo2.requestFocus();
                }
            }
        });

        mvehicleNo2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String text = mvehicleNo2.getText().toString();
                if (text.length() == 1) {
                    mvehicleNo3.requestFocus();
                } else if (mvehicleNo2.getText().toString().length() == 0) {
                    mvehicleNo1.requestFocus();
                }
            }
        });

        mvehicleNo3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (mvehicleNo3.getText().toString().length() == 1) {
                    mvehicleNo4.requestFocus();
                } else if (mvehicleNo3.getText().toString().length() == 0) {
                    mvehicleNo2.requestFocus();
                }
            }
        });

        mvehicleNo4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (mvehicleNo4.getText().toString().length() == 1) {
                    // After the last vehicle box, focus goes to the additional-members field
                    // rather than wrapping back.
                    additionalNo.requestFocus();
                } else if (mvehicleNo4.getText().toString().length() == 0) {
                    mvehicleNo3.requestFocus();
                }
            }
        });
    }

    @OnClick(R.id.tv_add_manually)
    void addManually() {
        String mobile = mobileNo.getText().toString();
        // The name is required and checked first, so with an empty name a short mobile number gets
        // no error until the name is filled in.
        if (TextUtils.isEmpty(name.getText())) {
            name.setError(localizationDB.getString("gatekeeper_visitor_name_mandatory"));
        } else if (!mobile.isEmpty() && mobile.length() < 6) {
            mobileNo.setError(localizationDB.getString("common_enter_valid_mobile_number"));
        } else {
            ExpectedVisitor expectedVisitor = new ExpectedVisitor(name.getText().toString(),
                    mobile);
            // Empty boxes simply drop out of the join: "K", "A", "", "5" gives "KA5", and four
            // empty boxes give "".
            expectedVisitor.setVehicle(mvehicleNo1.getText().toString() + mvehicleNo2.getText().toString() + mvehicleNo3.getText().toString() + mvehicleNo4.getText().toString());
            // Empty or non-numeric text counts as zero extra members: "3" sets 3, while "" or "x"
            // sets 0.
            try {
                expectedVisitor.setExtra(Integer.parseInt(additionalNo.getText().toString()));
            } catch (NumberFormatException e) {
                expectedVisitor.setExtra(0);
            }
            ArrayList<ExpectedVisitor> expectedVisitors = new ArrayList<>();
            expectedVisitors.add(expectedVisitor);
            createExpectedGuestListener.addExpectedVisitors(expectedVisitors);
        }
    }

    @Override
    public void onDetach() {
        // Cleared so the fragment keeps no reference to the activity once it is detached.
        createExpectedGuestListener = null;
        super.onDetach();
    }
}
