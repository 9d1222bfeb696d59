/*
 * Fetches and changes documents on the server and hands each result to an ActionResponseHandler
 * callback. The first three methods send an "info" form field holding JSON with a "case" key to
 * the indexLoad URL through VolleyRequest, then parse the "data" object with Gson. The other
 * methods call the unit service through RxJava and deliver results on the Android main thread.
 * Request failures reach the handler as null or false rather than as exceptions.
 */
package com.bralenia.adda.documents.presenter;

import android.content.Context;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.bralenia.adda.ApartmentAddaApp;
import com.bralenia.adda.Interfaces.ActionResponseHandler;
import com.bralenia.adda.Interfaces.VolleyResponseListener;
import com.bralenia.adda.UtilityFunctions.StringUtils;
import com.bralenia.adda.documents.model.DocumentFolder;
import com.bralenia.adda.documents.model.DocumentsFile;
import com.bralenia.adda.documents.model.DocumentsOwnerTenantData;
import com.bralenia.adda.helpers.UrlHelper;
import com.bralenia.adda.helpers.VolleyRequest;
import com.bralenia.adda.pojo.BaseResponse;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class DocumentPresenter {

    /**
     * Used only by the VolleyRequest calls; the Rx methods do not use it.
     */
    private Context context;
    /**
     * One Gson instance is reused for every list parse.
     */
    private Gson gson;

    public DocumentPresenter(Context context) {
        this.context = context;
        gson = new Gson();
    }

    /**
     * docType is lowercased before sending, so "Society" goes out as "society". The handler's
     * second argument is always an empty string here.
     */
    public void getDocumentFolder(String docType, final ActionResponseHandler<List<DocumentFolder>> responseHandler) {

        JSONObject postData = new JSONObject();

        try {
            postData.put("docType", docType.toLowerCase());
            postData.put("case", "documents.landing");
        } catch (JSONException e) {
            // A failed put is only logged, so the request still goes out with whatever keys were
            // added.
            Timber.e(e);
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("info", postData.toString());

        new VolleyRequest(params, UrlHelper.getInstance().indexLoad, context,
                0, true, new VolleyResponseListener() {
            @Override
            public void responseReceived(String response, int requestID) {
                try {
                    JSONObject serverResponse = new JSONObject(response);
                    // The handler gets the folders when the response has "data". Otherwise it
                    // gets null.
                    if (serverResponse.has("data")) {
                        // A body that is not JSON, a "data" value that is not an object, or a
                        // missing "folders" array each throws JSONException, which the catch below
                        // turns into null.
                        JSONArray folders = serverResponse.getJSONObject("data").getJSONArray("folders");
                        // The TypeToken subclass keeps the generic element type, so Gson builds
                        // DocumentFolder objects instead of maps.
                        ArrayList<DocumentFolder> documentFolders =
                                gson.fromJson(folders.toString(), new TypeToken<ArrayList<DocumentFolder>>() {
                                }.getType());
                        responseHandler.onActionPerformed(documentFolders, "");
                    } else {
                        responseHandler.onActionPerformed(null, "");
                    }
                } catch (JSONException e) {
                    Timber.e(e);
                    responseHandler.onActionPerformed(null, "");
                }
            }

            @Override
            public void errorReceived(VolleyError error, int requestID) {
                // A network or server error looks the same to the handler as a response without
                // "data": it gets null either way.
                responseHandler.onActionPerformed(null, "");
            }
        });
    }

    /**
     * Follows the same flow as getDocumentFolder but for one folder's files. Here docType is sent
     * as given, without lowercasing, and the list is read from data.files.
     */
    public void getDocumentFiles(String docType, String folderName, final ActionResponseHandler<List<DocumentsFile>> responseHandler) {

        JSONObject postData = new JSONObject();

        try {
            postData.put("docType", docType);
            postData.put("folderName", folderName);
            postData.put("case", "documents.files");
        } catch (JSONException e) {
            Timber.e(e);
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("info", postData.toString());

        new VolleyRequest(params, UrlHelper.getInstance().indexLoad, context,
                1, true, new VolleyResponseListener() {
            @Override
            public void responseReceived(String response, int requestID) {
                try {
                    JSONObject serverResponse = new JSONObject(response);
                    if (serverResponse.has("data")) {
                        JSONArray docFiles = serverResponse.getJSONObject("data").getJSONArray("files");
                        ArrayList<DocumentsFile> documentsFiles = gson.fromJson(docFiles.toString(), new TypeToken<ArrayList<DocumentsFile>>() {
                        }.getType());
                        responseHandler.onActionPerformed(documentsFiles, "");
                    } else {
                        responseHandler.onActionPerformed(null, "");
                    }
                } catch (JSONException e) {
                    Timber.e(e);
                    responseHandler.onActionPerformed(null, "");
                }
            }

            @Override
            public void errorReceived(VolleyError error, int requestID) {
                responseHandler.onActionPerformed(null, "");
            }
        });
    }


    /**
     * Lists one flat's documents from data.documents under case "myflat.documents". Failures give
     * null, as in the methods above.
     */
    public void getFlatSpecificDocumentFiles(String flatID, final ActionResponseHandler<List<DocumentsFile>> responseHandler) {

        JSONObject postData = new JSONObject();

        try {
            postData.put("flat_id", flatID);
            postData.put("case", "myflat.documents");
        } catch (JSONException e) {
            Timber.e(e);
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("info", postData.toString());

        new VolleyRequest(params, UrlHelper.getInstance().indexLoad, context,
                1, true, new VolleyResponseListener() {
            @Override
            public void responseReceived(String response, int requestID) {
                try {
                    JSONObject serverResponse = new JSONObject(response);
                    if (serverResponse.has("data")) {
                        JSONArray docFiles = serverResponse.getJSONObject("data").getJSONArray("documents");
                        ArrayList<DocumentsFile> documentsFiles = gson.fromJson(docFiles.toString(), new TypeToken<ArrayList<DocumentsFile>>() {
                        }.getType());
                        responseHandler.onActionPerformed(documentsFiles, "");
                    } else {
                        responseHandler.onActionPerformed(null, "");
                    }
                } catch (JSONException e) {
                    Timber.e(e);
                    responseHandler.onActionPerformed(null, "");
                }
            }

            @Override
            public void errorReceived(VolleyError error, int requestID) {
                responseHandler.onActionPerformed(null, "");
            }
        });
    }

    /**
     * Besides the files, this reads the owner and other-member labels and the add flag into one
     * DocumentsOwnerTenantData. On error the handler gets null and a message from
     * StringUtils.getErrorString, while the Volley methods always pass an empty string.
     */
    public void getFlatSpecificDocumentFilesVer2(
            String flatID,
            final ActionResponseHandler<DocumentsOwnerTenantData> responseHandler) {

        JsonObject postData = new JsonObject();
        postData.addProperty("flat_id", flatID);
        postData.addProperty("case", "myflat.documents_v2");

        ApartmentAddaApp.getInstance()
                .getNetworkComponent()
                .getMyUnitService()
                .indexLoad(postData)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(unitBaseResponse -> {
                    JsonObject data = unitBaseResponse.data;
                    JsonArray resultArray = data.getAsJsonArray("documents");

                    ArrayList<DocumentsFile> documentsFiles = gson.fromJson(resultArray.toString(), new TypeToken<ArrayList<DocumentsFile>>() {
                    }.getType());


                    String owner = data.get("owners").getAsString();
                    String allOwner = data.get("all_owners_label").getAsString();
                    String allMembers = data.get("all_members_label").getAsString();
                    String admin = data.get("admin_label").getAsString();
                    String others = data.get("others").getAsString();
                    String othersLabel = data.get("others_label").getAsString();
                    // canAdd comes from the server's should_show_add_cta flag rather than from any
                    // local check.
                    boolean canAdd = data.get("should_show_add_cta").getAsBoolean();
                    // The constructor order is files, owner, others, othersLabel, canAdd,
                    // allOwner, allMembers, admin, which differs from the read order above; keep
                    // the two matched when adding a field.
                    DocumentsOwnerTenantData docs = new DocumentsOwnerTenantData(documentsFiles, owner, others,
                            othersLabel, canAdd, allOwner, allMembers, admin);

                    responseHandler.onActionPerformed(docs, "");

                }, error -> responseHandler.onActionPerformed(null, StringUtils.getErrorString(error)));
    }

    /**
     * Sends the id as text under case "delete". The response body is ignored, so any success maps
     * to true and any error to false.
     */
    public void deleteDocuments(Long fileId, final ActionResponseHandler<Boolean> responseHandler) {

        JsonObject postData = new JsonObject();
        // String.valueOf on a Long gives its decimal text, so 42 becomes "42".
        postData.addProperty("file_id", String.valueOf(fileId));
        postData.addProperty("case", "delete");
        Single<BaseResponse<JsonObject>> deleteDocResponse =
                ApartmentAddaApp.getInstance()
                        .getNetworkComponent()
                        .getMyUnitService()
                        .myFlatDocuments(postData.toString());
        deleteDocResponse
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> responseHandler.onActionPerformed(true, ""),
                        error -> responseHandler.onActionPerformed(false, ""));
    }

    /**
     * Works like deleteDocuments, with the new name under file_name_new and case "rename"; true
     * only means the call did not error.
     */
    public void renameDocuments(Long fileId, String fileName, final ActionResponseHandler<Boolean> responseHandler) {

        JsonObject postData = new JsonObject();
        postData.addProperty("file_id", String.valueOf(fileId));
        postData.addProperty("file_name_new", fileName);
        postData.addProperty("case", "rename");
        Single<BaseResponse<JsonObject>> renameDocResponse =
                ApartmentAddaApp.getInstance()
                        .getNetworkComponent()
                        .getMyUnitService()
                        .myFlatDocuments(postData.toString());
        renameDocResponse
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> responseHandler.onActionPerformed(true, ""),
                        error -> responseHandler.onActionPerformed(false, ""));
    }
}
