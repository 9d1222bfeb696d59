/*
 * Holds up to two neighbour selections, shows each one in a name field with a hint made from its
 * block/flat and owner, and returns the filled selections to the host. newInstance stores a list
 * in the arguments, onCreate splits it into two slots, and onCreateView binds the views and fills
 * them from those slots. A pick button records which slot it belongs to, then replaces the
 * container with a NeighboursListFragment on the back stack. The host later calls updateNeighbour,
 * which writes into the remembered slot, and returnvalues collects the slots that are not null.
 * The host activity must be a PanicConfigEditActivity, because it is cast to that type.
 */
package com.bralenia.adda.panic;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.bralenia.adda.R;
import com.bralenia.adda.apartmentaddafragments.ApartmentAddaFragment;
import com.bralenia.adda.apartmentaddafragments.NeighboursListFragment;
import com.bralenia.adda.pojo.NeighbourDetail;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PanicFlatEditFragment extends ApartmentAddaFragment {

    /**
     * Argument key that newInstance writes and onCreate reads back.
     */
    private static final String KEY_NEIGHBOUR = "Neighbour";
    @BindView(R.id.btnPickNeighbour1)
    Button PickNeighbour1;
    @BindView(R.id.btnPickNeighbour2)
    Button PickNeighbour2;
    @BindView(R.id.etNeighbour1Hint)
    TextInputLayout etNeighbour1Desc;
    @BindView(R.id.etNeighbour1)
    EditText etNeighbour1Name;
    @BindView(R.id.etNeighbour2Hint)
    TextInputLayout etNeighbour2Desc;
    @BindView(R.id.etNeighbour2)
    EditText etNeighbour2Name;
    /**
     * Two selection slots; null means the slot is empty, and returnvalues skips null slots.
     */
    private NeighbourDetail neighbourDetail1, neighbourDetail2 = null;
    /**
     * Slot set by the last pick button; updateNeighbour and clearNeighbour treat 1 as slot 1 and
     * any other value, including the initial 0, as slot 2.
     */
    private int neighbourToEdit;
    private static final String TAG_FRAGMENT = "choose Neighbour";

    /**
     * Empties only the slot whose remove control was clicked; any other id matches neither case
     * and changes nothing.
     */
    @OnClick({R.id.removeNeighbour1, R.id.removeNeighbour2})
    public void removeNeighbour(View view) {
        switch (view.getId())
        {
            case R.id.removeNeighbour1:
                neighbourDetail1 = null;
                etNeighbour1Desc.setHint("Neighbour 1");
                etNeighbour1Name.setText("");
                break;
            case R.id.removeNeighbour2:
                neighbourDetail2 = null;
                etNeighbour2Desc.setHint("Neighbour 2");
                etNeighbour2Name.setText("");
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments exist only when the fragment was built through newInstance.
        if (getArguments() != null) {
            List<NeighbourDetail> neighbourDetails = (List<NeighbourDetail>) getArguments().getSerializable(KEY_NEIGHBOUR);
            // A list of size 2 fills both slots and a list of size 1 fills slot 1. An empty, null
            // or longer list leaves both slots null; for example, three entries match neither
            // branch.
            if (neighbourDetails != null && !neighbourDetails.isEmpty()) {
                if (neighbourDetails.size() == 2) {
                    neighbourDetail1 = neighbourDetails.get(0);
                    neighbourDetail2 = neighbourDetails.get(1);
                } else if (neighbourDetails.size() == 1) {
                    neighbourDetail1 = neighbourDetails.get(0);
                    neighbourDetail2 = null;
                }
            }
        }
    }

    @Override
    public void activityPerformedAction(Message message) {

    }

    /**
     * The cast to Serializable throws ClassCastException for a list implementation that is not
     * serializable; a null list is stored as null and leaves both slots empty.
     */
    public static PanicFlatEditFragment newInstance(List<NeighbourDetail> neighbourDetails) {

        PanicFlatEditFragment fragment = new PanicFlatEditFragment();
        Bundle args = new Bundle();
        args.putSerializable(KEY_NEIGHBOUR, (Serializable) neighbourDetails);

        fragment.setArguments(args);

        return fragment;
    }

    public PanicFlatEditFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_panic_flat_edit, container, false);
        // Binding must happen before updateVariables, which writes into the bound views.
        ButterKnife.bind(this, view);
        updateVariables();
        ((PanicConfigEditActivity) getLifecycleActivity()).hideSearchButton();
        return view;
    }

    /**
     * Copies each non-null slot into its views; a null slot leaves its views as they are. A slot
     * without a full name shows a placeholder hint. Otherwise the hint is getBlockflat and
     * getOwner joined by one space.
     */
    private void updateVariables() {
        if (neighbourDetail1 != null) {
            if (TextUtils.isEmpty(neighbourDetail1.getFullName())) {
                etNeighbour1Desc.setHint("neighbour 1");
                etNeighbour1Name.setText("");
            } else {
                etNeighbour1Name.setText(neighbourDetail1.getFullName());
                etNeighbour1Desc.setHint((neighbourDetail1.getBlockflat()) + " " + (neighbourDetail1.getOwner()));
            }
        }
        if (neighbourDetail2 != null) {
            if (TextUtils.isEmpty(neighbourDetail2.getFullName())) {
                etNeighbour2Desc.setHint("neighbour 2");

                etNeighbour2Name.setText("");
            } else {
                etNeighbour2Name.setText(neighbourDetail2.getFullName());
                etNeighbour2Desc.setHint((neighbourDetail2.getBlockflat()) + " " + (neighbourDetail2.getOwner()));
            }
        }

    }

    /**
     * Builds a new list of the filled slots in slot order, so it has 0 to 2 entries; if only slot
     * 2 is filled, it ends up at index 0.
     */
    public List<NeighbourDetail> returnvalues() {
        final List<NeighbourDetail> neighbourDetailList = new ArrayList<>();
        if(neighbourDetail1!=null)
        neighbourDetailList.add(neighbourDetail1);
                if(neighbourDetail2!=null)
        neighbourDetailList.add(neighbourDetail2);
        return neighbourDetailList;
    }

    @OnClick({R.id.btnPickNeighbour1, R.id.btnPickNeighbour2})
    void chooseNeighBour(View view) {

        // The slot chosen here is read by updateNeighbour once the list fragment hands back a
        // choice.
        switch (view.getId()) {
            case R.id.btnPickNeighbour1:
                neighbourToEdit = 1;
                break;
            case R.id.btnPickNeighbour2:
                neighbourToEdit = 2;
                break;
        }
        NeighboursListFragment neighboursListFragment;
        neighboursListFragment = NeighboursListFragment.newInstance(true, false);
        ((PanicConfigEditActivity) getLifecycleActivity()).showSearchButton();

        // Adding to the back stack lets Back return from the list to this screen.
        getFragmentManager().beginTransaction()
                .replace(R.id.container_panicedit, neighboursListFragment, TAG_FRAGMENT)
                .addToBackStack("pick")
                .commit();

    }

    public void updateNeighbour(NeighbourDetail neighbourDetail) {

        // Clearing first means a null argument leaves the remembered slot empty instead of keeping
        // the previous choice.
        clearNeighbour(neighbourToEdit);
        if (neighbourToEdit == 1) {
            if (neighbourDetail != null) {
                etNeighbour1Name.setText(neighbourDetail.getFullName());
                etNeighbour1Desc.setHint(neighbourDetail.getBlockflat() + " " + neighbourDetail.getOwner());
                neighbourDetail1 = neighbourDetail;
            }
        } else {
            if (neighbourDetail != null) {
                etNeighbour2Name.setText(neighbourDetail.getFullName());
                etNeighbour2Desc.setHint(neighbourDetail.getBlockflat() + " " +neighbourDetail.getOwner());
                neighbourDetail2 = neighbourDetail;
            }
        }

    }

    /**
     * A value of 1 clears slot 1; any other value clears slot 2.
     */
    private void clearNeighbour(int neighbourToClear) {
        if (neighbourToClear == 1) {
            etNeighbour1Name.setText("");
            etNeighbour1Desc.setHint("neighbour");

            neighbourDetail1 = null;
        } else {
            etNeighbour2Name.setText("");
            etNeighbour2Desc.setHint("neighbour");

            neighbourDetail2 = null;
        }
    }

}
