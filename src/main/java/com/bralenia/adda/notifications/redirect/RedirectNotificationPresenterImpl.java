/*
 * Turns a push notification type and its Bundle into a destination for the attached view: an
 * activity intent, a fragment, a dialog, or a server lookup. resolve runs first, and for several
 * types an empty Bundle means the details are not yet known, so getRedirectionData posts the
 * view's ResolveNotificationPostData to the notification service, builds a Bundle from the reply
 * and calls resolve again with it. Unknown types and failed fetches fall back to the view's stored
 * body text, or to getNotificationData, which fetches the notification by id; either way a dialog
 * whose button finishes the activity is shown. switchADDA runs SwitchAddaHelper.switchAdda and
 * then asks the view to resolve again. Every entry point and async callback returns early once the
 * view is detached.
 */
package com.bralenia.adda.notifications.redirect;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.bralenia.adda.ApartmentAddaApp;
import com.bralenia.adda.R;
import com.bralenia.adda.UtilityFunctions.Utilities;
import com.bralenia.adda.UtilityFunctions.dialog.DialogUtils;
import com.bralenia.adda.apartmentaddaactivity.EventActivity;
import com.bralenia.adda.apartmentaddafragments.ShowNoticeFragment;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.helpers.SwitchAddaHelper;
import com.bralenia.adda.helpers.gson.ZonedDateTimeTypeAdapter;
import com.bralenia.adda.mvpBaseElements.BaseActivity;
import com.bralenia.adda.mvpBaseElements.BasePresenter;
import com.bralenia.adda.myUnit.visitor.Visitor;
import com.bralenia.adda.myUnit.visitor.detail.VisitorDetailsFragment;
import com.bralenia.adda.myUnit.visitor.parcel.Parcel;
import com.bralenia.adda.myUnit.visitor.parcel.ParcelDetailActivity;
import com.bralenia.adda.myadda.albums.GalleryImagesFragment;
import com.bralenia.adda.myadda.conversations.comments.ForumCommentsFragment;
import com.bralenia.adda.myadda.groups.DiscoverGroups;
import com.bralenia.adda.myadda.groups.MyGroupsFragment;
import com.bralenia.adda.myadda.pojos.AddaNotice;
import com.bralenia.adda.myadda.pojos.ForumTopicPost;
import com.bralenia.adda.myadda.pojos.GroupTopicPost;
import com.bralenia.adda.myadda.pojos.PollPost;
import com.bralenia.adda.myadda.poll.PollFragment;
import com.bralenia.adda.notifications.framework.pojo.ResolveNotificationPostData;
import com.bralenia.adda.ui.community.conversations.ConversationsFragment;
import com.bralenia.adda.ui.deepLinks.DeepLinkActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.json.JSONObject;
import org.threeten.bp.ZonedDateTime;

public class RedirectNotificationPresenterImpl<V extends RedirectNotificationView> extends BasePresenter<V> implements RedirectNotificationPresenter<V> {
    /**
     * Used to build intents and dialogs; the dialog and error callbacks cast it to BaseActivity to
     * finish it, so those paths need an activity context.
     */
    private final Context context;

    public RedirectNotificationPresenterImpl(Context context) {
        this.context = context;
    }

    /**
     * Picks one outcome per type. When redirect is set, a fetch is in flight and resolve will be
     * called again from its callback, so nothing is navigated now. Otherwise an intent array takes
     * precedence over a fragment, and types that set neither, such as photo_like, end with no
     * navigation.
     */
    @Override
    public void resolve(String notification_type, Bundle data) {
        if (!isViewAttached()) {
            return;
        }

        boolean redirect = false;
        Intent[] intents = null;
        Fragment fragment = null;

        // A switch on a String throws NullPointerException if notification_type is null.
        switch (notification_type) {
            case "group_new_post":
            case "group_like":
            case "group_new_reply":
                // An empty Bundle marks the first pass from a raw push. For example, "group_like"
                // with an empty Bundle triggers a fetch, the callback puts "topic_information" and
                // "topic_type" into a new Bundle and calls resolve("group_like", bundle), and this
                // time the else branch opens ForumCommentsFragment with that Bundle as arguments.
                if (data.isEmpty())
                {
                    redirect = true;
                    getRedirectionData(getMvpView().getResolvePostData());
                }
                else
                {
                    fragment = new ForumCommentsFragment();
                }
                break;
            case "anonymous_poll_voted":
            case "poll_close":
            case "poll_voted":
            case "poll_new_create":
                if (data.isEmpty())
                {
                    redirect = true;
                    getRedirectionData(getMvpView().getResolvePostData());
                }
                else
                {
                    fragment = new PollFragment();
                }
                break;
            case "group_request_approve":
                    // Opens the conversations screen whatever the Bundle holds; no fetch is made
                    // for this type.
                    fragment = new ConversationsFragment();
                break;
            case "forum_like":
            case "forum_new_post":
            case "forum_new_reply":
                 if (data.isEmpty())
                 {
                     redirect = true;
                     getRedirectionData(getMvpView().getResolvePostData());
                 }
                 else
                 {
                     fragment = new ForumCommentsFragment();
                 }
                break;
            case "alert_visitor_check_in":
            case "alert_adda_app_to_app_no_answer":
            case "alert_adda_app_to_app_denied":
                if (data.isEmpty())
                {
                    redirect = true;
                    getRedirectionData(getMvpView().getResolvePostData());
                }
                else
                {
                    fragment = new VisitorDetailsFragment();
                }
                break;
            case "group_member_added":
                fragment = new MyGroupsFragment();
                break;
            case "group_new_create":
                fragment = new DiscoverGroups();
                break;
            case "parcel_in":
            case "parcel_out":
                if (data.isEmpty())
                {
                    redirect = true;
                    getRedirectionData(getMvpView().getResolvePostData());
                }
                else
                {
                    intents = new Intent[1];
                    // The "parcel" key is the one getRedirectionData fills for parcel_in and
                    // parcel_out.
                    Parcel parcel = data.getParcelable("parcel");

                    intents[0] = ParcelDetailActivity.intent(context, parcel);
                }
                break;
            case "album_new_upload":
                if (data.isEmpty())
                {
                    redirect = true;
                    getRedirectionData(getMvpView().getResolvePostData());
                }
                else
                {
                    fragment = new GalleryImagesFragment();
                }
                break;
            case "activity_new":
                // Opens the events screen without reading the Bundle.
                intents = new Intent[1];
                intents[0] = new Intent(context, EventActivity.class);
                break;
            case "notice_new_publish":
                if (data.isEmpty())
                {
                    redirect = true;
                    getRedirectionData(getMvpView().getResolvePostData());
                }
                else
                {
                    fragment = new ShowNoticeFragment();
                }
                break;
            case "photo_like":
            case "broadcast_email":
                // nothing as of now
                break;
            case "alert_panic_button_pressed_neighbour":
            case "alert_panic_button_pressed":
                // The panic body arrives as a JSON string in the Bundle; it must parse as a JSON
                // object, since getAsJsonObject throws on any other JSON element. Without a body,
                // no dialog is shown and nothing is navigated.
                String alertData = data.getString("body");
                if (alertData != null) {
                    JsonObject alert = new JsonParser().parse(alertData).getAsJsonObject();
                    DialogUtils.panicAlertNotificationPopUp(context, alert, data.getString("name"), (dialog, which) -> ((BaseActivity) context).finish());
                }
                break;
            case "notification_url":
                intents = new Intent[1];

                intents[0] = new Intent(context, DeepLinkActivity.class);
                // The stored target_id is turned into the deep link URI; String.valueOf yields
                // "null" if it is null.
                intents[0].setData(Uri.parse(String.valueOf(getMvpView().getResolvePostData().target_id)));
                break;
            default:
                // Unhandled types show the stored body if it has non-blank text, otherwise the
                // notification is looked up by its id.
                String errorMessage = getMvpView().getResolvePostData().body;
                if (errorMessage != null && !"".equals(errorMessage.trim()))
                {
                    DialogUtils.showOkDialog(context, errorMessage, (dialog, which) -> ((BaseActivity)context).finish());
                }
                else
                {
                    getNotificationData(getMvpView().getResolvePostData().notification_id);
                }
                break;
        }

        // Skipped on the first pass of a fetching type, so the screen opens only once, from the
        // callback's call to resolve.
        if (!redirect) {
            if (intents != null)
            {
                getMvpView().redirect(intents);
            }
            else if (fragment != null)
            {
                // On a second pass this is the Bundle built in getRedirectionData, so the fragment
                // reads its keys such as "poll_data" or "notice".
                fragment.setArguments(data);
                getMvpView().redirect(fragment);
            }
        }

    }

    /**
     * Sends pushDetails as JSON to the notification service, converts the reply into the Bundle
     * keys that resolve's else branches and their screens read, then re-enters resolve with
     * pushDetails.action. Each action that resolve fetches for has a case below, so the second
     * pass finds a non-empty Bundle and does not fetch again.
     */
    @Override
    public void getRedirectionData(final ResolveNotificationPostData pushDetails) {
        if (!isViewAttached()) {
            return;
        }

        // The same Gson, with its ZonedDateTime adapter, both serializes the request and
        // deserializes the visitor, poll, topic and parcel objects from the reply.
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(ZonedDateTime.class, new ZonedDateTimeTypeAdapter())
                .create();

        // Hidden again in both the success and error callbacks.
        getMvpView().showLoading(R.string.loading);

        ApartmentAddaApp.getInstance()
                .getNetworkComponent()
                .getNotificationService()
                .getNotificationContent(gson.toJsonTree(pushDetails).getAsJsonObject())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The view can detach while the request is in flight; touching it then would
                    // fail.
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();

                    // Actions with no case here leave the Bundle empty.
                    Bundle data = new Bundle();
                    switch (pushDetails.action) {
                        case "alert_visitor_check_in":
                        case "alert_adda_app_to_app_no_answer":
                        case "alert_adda_app_to_app_denied":
                            // Only the first visitor in the array is used; get(0) throws on an
                            // empty array.
                            JsonArray visitorsArray = response.getAsJsonObject().getAsJsonArray("visitor");
                            data.putParcelable("visitor", gson.fromJson(visitorsArray.get(0)
                                    .getAsJsonObject().toString(), Visitor.class));
                            break;
                        case "album_new_upload":
                            // gallery_id and gallery_name must both be present in
                            // "gallery_details", since get returns null for a missing member and
                            // the getAs calls would then fail.
                            JsonObject gallery = response.getAsJsonObject("gallery_details");
                            data.putInt("type", 1);
                            data.putLong("gallery_id", gallery.get("gallery_id").getAsLong());
                            data.putString("gallery_name", gallery.get("gallery_name").getAsString());
                            break;
                        case "anonymous_poll_voted":
                        case "poll_close":
                        case "poll_voted":
                        case "poll_new_create":
                            data.putParcelable("poll_data", gson.fromJson(response.getAsJsonArray("conversations").get(0)
                                    .getAsJsonObject().toString(), PollPost.class));
                            break;
                        case "notice_new_publish":
                            // The notice is copied field by field from the "notice" object: id,
                            // brief as the topic and description_full as the description.
                            AddaNotice addaNotice = new AddaNotice();
                            JsonObject notice = response.getAsJsonObject("notice");
                            addaNotice.setNoticeId(notice.get("id").getAsInt());
                            addaNotice.setNoticeTopic(notice.get("brief").getAsString());
                            addaNotice.setNoticeDescription(notice.get("description_full").getAsString());
                            data.putParcelable("notice", addaNotice);
                            break;
                        case "forum_like":
                        case "forum_new_post":
                        case "forum_new_reply":
                            data.putParcelable("topic_information", gson.fromJson(response.getAsJsonArray("conversations").get(0)
                                    .toString(), ForumTopicPost.class));
                            // The same comments fragment serves forums and groups; topic_type
                            // tells it which topic class is stored under "topic_information".
                            data.putInt("topic_type", ForumCommentsFragment.FORUM_TYPE);
                            break;
                        case "group_new_post":
                        case "group_like":
                        case "group_new_reply":
                            data.putParcelable("topic_information", gson.fromJson(response.getAsJsonArray("conversations").get(0)
                                    .toString(), GroupTopicPost.class));
                            data.putInt("topic_type", ForumCommentsFragment.GROUP_TYPE);
                            break;
                        case "parcel_in":
                        case "parcel_out":
                             data.putParcelable("parcel", gson.fromJson(response.getAsJsonObject().getAsJsonObject("parcel"), Parcel.class));
                             break;
                    }
                    // Uses the action from the posted data, not the type resolve was first called
                    // with.
                    resolve(pushDetails.action, data);
                }, error -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                    // Same fallback as resolve's default branch: the stored body in a dialog, else
                    // a lookup by notification id.
                    String errorMessage = getMvpView().getResolvePostData().body;
                    if (errorMessage != null && !"".equals(errorMessage.trim()))
                    {
                        DialogUtils.showOkDialog(context, errorMessage, (dialog, which) -> ((BaseActivity)context).finish());
                    }
                    else
                    {
                        getNotificationData(getMvpView().getResolvePostData().notification_id);
                    }
                });
    }


    /**
     * Fetches one notification by id and shows its body, or its title when the body is empty, in a
     * dialog that finishes the activity. An empty id shows the stored body at once without a
     * request.
     */
    @Override
    public void getNotificationData(String notificationId) {
        if (isViewAttached())
        {
            getMvpView().showLoading(R.string.loading);
            // This check runs only while the view is attached; otherwise the request is still sent
            // and its callbacks return early.
            if (TextUtils.isEmpty(notificationId))
            {
                getMvpView().hideLoading();
                DialogUtils.showOkDialog(context, getMvpView().getResolvePostData().body, (dialog, which) -> ((BaseActivity)context).finish());
                return;
            }
        }

        ApartmentAddaApp.getInstance()
                .getNetworkComponent()
                .getNotificationService()
                .getNotification(new JSONObject().toString(), notificationId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(notificationResponse -> {
                    if (!isViewAttached()) {
                        return;
                    }

                    getMvpView().hideLoading();
                    // Stays empty if the response or its notification is null, so the dialog then
                    // shows no text.
                    String messgae = "";
                    if (notificationResponse != null && notificationResponse.notification != null)
                    {
                        messgae = notificationResponse.notification.body;
                        if (TextUtils.isEmpty(messgae))
                        {
                            messgae = notificationResponse.notification.title;
                        }
                    }

                    DialogUtils.showOkDialog(context, messgae, (dialog, which) -> ((BaseActivity)context).finish());
                }, error -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                    // A failed lookup falls back to the body already held by the view.
                    DialogUtils.showOkDialog(context, getMvpView().getResolvePostData().body, (dialog, which) -> ((BaseActivity)context).finish());
                });
    }


    /**
     * Switches to the given apartment id with a localized progress message, then, on success and
     * if authentication still checks out, asks the view to run resolution again.
     */
    @Override
    public void switchADDA(long apt_id) {
        if (!isViewAttached()) {
            return;
        }

        getMvpView().showLoading(LocalizationDB.getInstance().getString("home_dialog_switch_adda_switching"));
        SwitchAddaHelper.switchAdda( apt_id, result -> {
            if (!isViewAttached()) {
                return;
            }

            if (!result.isError()) {
                // If verifyAuthentication returns false, nothing further happens here and the
                // activity stays open.
                if (Utilities.verifyAuthentication(context))
                {
                    getMvpView().resolve();
                }
            }
            else {
                // On failure the error is shown and the activity is finished, so no redirection
                // follows.
                getMvpView().showErrorMessage(result.getError());
                ((BaseActivity)context).finish();
            }

        });
    }
}
