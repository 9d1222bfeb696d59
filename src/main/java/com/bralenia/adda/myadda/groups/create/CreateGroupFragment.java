/*
 * Lets a user name, describe and choose a type for a new group, then submits it to the server and
 * reports the outcome. The options menu starts the flow: its post item calls createGroup, which
 * validates the two text fields, builds the request and shows a blocking progress dialog. The
 * server's answer comes back through responseReceived or errorReceived on this same fragment, and
 * each of them dismisses that dialog. The dialog field is shared state: it is assigned only in
 * createGroup, and both callbacks expect it to be set by then.
 */
package com.bralenia.adda.myadda.groups.create;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.bralenia.adda.Interfaces.VolleyResponseListener;
import com.bralenia.adda.R;
import com.bralenia.adda.UtilityFunctions.ViewUtils;
import com.bralenia.adda.UtilityFunctions.dialog.DialogUtils;
import com.bralenia.adda.analytics.FirebaseAnalyticsHelper;
import com.bralenia.adda.apartmentaddafragments.ApartmentAddaFragment;
import com.bralenia.adda.helpers.UrlHelper;
import com.bralenia.adda.helpers.VolleyRequest;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class CreateGroupFragment extends ApartmentAddaFragment implements View.OnClickListener, VolleyResponseListener {

    private ProgressDialog dialog;
    private EditText etGroupName;
    private EditText etGroupDescription;
    private RadioGroup rgGroupType;

    public CreateGroupFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_create_group,container,false);

        // Without this call, the menu callbacks below would not run, so the only way to submit a
        // group would be lost.
        setHasOptionsMenu(true);

        etGroupName = view.findViewById(R.id.etGroupName);
        etGroupDescription = view.findViewById(R.id.etGroupDescription);
        rgGroupType = view.findViewById(R.id.rgGroupType);

        return view;
    }

    /**
     * Does nothing when validation fails; the error is already shown on the field that failed.
     */
    private void createGroup() {
        if(validateGroupInformation()) {

            JSONObject requestObject = new JSONObject();
            try {
                requestObject.put("case","createGroup");
                // The name is trimmed, but the description is sent as typed. Validation only
                // checks that the trimmed description is not empty.
                requestObject.put("name",etGroupName.getText().toString().trim());
                requestObject.put("description",etGroupDescription.getText().toString());
                // An "open for all" selection is sent as -1 and any other selection as 1. For
                // example, picking rbBtnOpenForAll gives "type": -1.
                requestObject.put("type",(rgGroupType.getCheckedRadioButtonId()==R.id.rbBtnOpenForAll)?-1:1);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            HashMap<String,String> info = new HashMap<>();
            // The whole JSON payload travels as a single string under the "info" key.
            info.put("info",requestObject.toString());

            dialog = new ProgressDialog(getLifecycleActivity());
            dialog.setMessage("Creating group");
            // The dialog cannot be cancelled, so the user waits until a callback dismisses it.
            dialog.setCancelable(false);
            dialog.show();

            // The reply comes back asynchronously to this fragment's responseReceived or
            // errorReceived.
            new VolleyRequest(info, UrlHelper.getInstance().groups,getLifecycleActivity(),1,true,this);

            FirebaseAnalyticsHelper.getInstance().sendAnalytics("new_group_created");

        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.buzzar_post,menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == R.id.post) {
            createGroup();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // The shared menu's post item is relabelled "Create" for this screen.
        menu.findItem(R.id.post).setTitle("Create");
        super.onPrepareOptionsMenu(menu);
    }

    /**
     * Checks the fields in order and stops at the first failure, so at most one field shows an
     * error and takes focus.
     */
    private boolean validateGroupInformation(){
        if(etGroupName.getText().toString().trim().length()==0) {
            etGroupName.setError("Please enter group name");
            etGroupName.requestFocus();
            return false;
        }
        if(etGroupDescription.getText().toString().trim().length() == 0) {
            etGroupDescription.setError("Please enter description");
            etGroupDescription.requestFocus();
            return false;
        }
        return true;
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void responseReceived(String response, int requestID) {
        try {
            dialog.dismiss();
            JSONObject responseObject = new JSONObject(response);
            String status = responseObject.getString("status");
            // The result code 1 is set before the status check, so it is set whether or not
            // creation succeeded.
            getLifecycleActivity().setResult(1);
            if(status.equals("success")) {
                Toast.makeText(getLifecycleActivity(),responseObject.getString("message"),Toast.LENGTH_LONG).show();
                getLifecycleActivity().finish();
            }else {
                // If the response has no "message", the generic something-went-wrong string is
                // shown instead.
                DialogUtils.showOkDialog(getLifecycleActivity(), "Couldn't Create Group", responseObject.optString("message",
                        getString(R.string.something_went_wrong)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void errorReceived(VolleyError error, int requestID) {
        // The dialog is dismissed and the snackbar shown only while the fragment still has a view.
        if(getView() != null) {
            dialog.dismiss();
            ViewUtils.showSnackBar(getView(),android.R.color.holo_red_light,"No internet! Could not create group");
        }
    }

    @Override
    public void activityPerformedAction(Message message) {

    }

}
