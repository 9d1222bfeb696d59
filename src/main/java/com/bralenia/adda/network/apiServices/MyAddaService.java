/*
 * Declares the Retrofit endpoints for the community feed: discussions, topics, comments, likes,
 * groups, polls, albums, direct messages, emergency contacts and single-sign-on adda lists. Each
 * is a form-encoded POST, and all but checkServerStatus carry an Authenticate: True header.
 * Several methods share one path and differ only in their parameters or reply type, so the method
 * chosen decides what is sent and how the reply is parsed. Most return an RxJava Single;
 * notifyAlbumUpload returns a plain Call.
 */
package com.bralenia.adda.network.apiServices;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.bralenia.adda.pojo.BaseResponse;

import io.reactivex.Single;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface MyAddaService {
    @Headers("Authenticate: True")
    @FormUrlEncoded
    @POST("adda2/index_load")
    Single<JsonElement> loadMyAddaFeeds(@Field("info") String info);

    @Headers("Authenticate: True")
    @FormUrlEncoded
    @POST("adda2/getCommentsVer2")
    Single<JsonElement> getComments(@Field("info") String info);

    @Headers("Authenticate: True")
    @FormUrlEncoded
    @POST("adda2/getDiscussionText")
    Single<JsonElement> getDiscussionText(@Field("info") String info);

    @Headers("Authenticate: True")
    @FormUrlEncoded
    @POST("adda2/updateDiscussion")
    Single<ResponseBody> updateDiscussion(@Field("info") String info);

    @Headers("Authenticate: True")
    @FormUrlEncoded
    @POST("adda2/updateTopic")
    Single<ResponseBody> updateTopic(@Field("info") String info);

    @Headers("Authenticate: True")
    @FormUrlEncoded
    @POST("adda2/postAlbum")
    Single<JsonElement> postAlbum(@Field("info") JsonObject info);

    @Headers("Authenticate: True")
    @FormUrlEncoded
    @POST("adda2/deleteDiscussion")
    Single<ResponseBody> deleteDiscussion(@Field("info") String info);

    /**
     * Sends a groupId field instead of info.
     */
    @Headers("Authenticate: True")
    @FormUrlEncoded
    @POST("adda2/leaveGroup")
    Single<BaseResponse<JsonElement>> leaveGroup(@Field("groupId")String groupId);

    @Headers("Authenticate: True")
    @FormUrlEncoded
    @POST("adda2/deleteTopic_v2")
    Single<BaseResponse<JsonElement>> deleteTopic_V2(@Field("info") String info);

    @Headers("Authenticate: True")
    @FormUrlEncoded
    @POST("adda2/deleteTopic")
    Single<BaseResponse<JsonElement>> deleteTopic(@Field("info") String info);

    @Headers("Authenticate: True")
    @FormUrlEncoded
    @POST("adda2/likes")
    Single<JsonElement> likeConversation(@Field("info") String info);

    @Headers("Authenticate: True")
    @FormUrlEncoded
    @POST("adda2/conversation_block")
    Single<BaseResponse<JsonElement>> blockConversation(@Field("info") String info);

    @Headers("Authenticate: True")
    @FormUrlEncoded
    @POST("adda2/getLikesData")
    Single<JsonObject> getLikes(@Field("info") JsonObject info);

    @Headers("Authenticate: True")
    @FormUrlEncoded
    @POST("adda2/getGroups")
    Single<JsonElement> getGroups(@Field("info") String info);

    @Headers("Authenticate: True")
    @FormUrlEncoded
    @POST("adda2/reportContent")
    Single<BaseResponse<JsonElement>> reportContent(@Field("info") JsonObject info);

    /**
     * watchTopic, loadMyAddaFeeds and indexLoad all post to index_load; watchTopic parses the
     * reply as BaseResponse, the other two as raw JsonElement, and indexLoad takes info as a
     * JsonObject rather than a String.
     */
    @Headers("Authenticate: True")
    @FormUrlEncoded
    @POST("adda2/index_load")
    Single<BaseResponse<JsonElement>> watchTopic(@Field("info") String info);

    @Headers("Authenticate: True")
    @FormUrlEncoded
    @POST("adda2/index_load")
    Single<JsonElement> indexLoad(@Field("info") JsonObject info);

    @Headers("Authenticate: True")
    @FormUrlEncoded
    @POST("adda2/pollFunctions")
    Single<BaseResponse<JsonElement>> pollFunctions(
            @Field("info") String info
    );

    /**
     * Same path as pollFunctions, but this call also sends poll_id and poll_choice next to info;
     * for example, pollId 12 goes out as poll_id=12.
     */
    @Headers("Authenticate: True")
    @FormUrlEncoded
    @POST("adda2/pollFunctions")
    Single<BaseResponse<JsonElement>> pollVoteFunctions(
            @Field("poll_id") long pollId,
            @Field("info") String info,
            @Field("poll_choice") String pollChoice
    );

    /**
     * Returns a Call, so nothing is sent until the caller runs execute or enqueue, and a Call can
     * run only once, so a retry needs clone. The leading slash resolves the path from the host
     * root.
     */
    @Headers("Authenticate: True")
    @FormUrlEncoded
    @POST("/adda2/notifyAlbumUpload_v2")
    Call<BaseResponse<JsonElement>> notifyAlbumUpload(
            @Field("info") JsonObject info
    );

    /**
     * Resolved from the host root because of the leading slash, as are the three methods below it.
     */
    @Headers("Authenticate: True")
    @FormUrlEncoded
    @POST("/adda2/getEmergencyContacts")
    Single<JsonElement> getEmergencyContacts(
            @Field("info") String info
    );

    @Headers("Authenticate: True")
    @FormUrlEncoded
    @POST("/adda2/post_direct_msg")
    Single<JsonObject> postDirectMessage(
            @Field("info") JsonObject info
    );

    @Headers("Authenticate: True")
    @FormUrlEncoded
    @POST("/adda2/getSingleSignOnList")
    Single<BaseResponse<JsonObject>> getSingleSignOnAddaList(
            @Field("info") String info
    );

    /**
     * apt_id is sent as the decimal string of the long, and the reply is parsed as a BaseResponse
     * wrapping a JsonObject.
     */
    @Headers("Authenticate: True")
    @FormUrlEncoded
    @POST("/adda2/updateSingleSignOn")
    Single<BaseResponse<JsonObject>> updateSingleSignOnAdda(
            @Field("apt_id") long apt_id
    );

    /**
     * The only method in this interface without the Authenticate header; it sends just the
     * simulate_status field.
     */
    @FormUrlEncoded
    @POST("adda2/checkServerStatus")
    Single<JsonElement> checkServerStatus(
            @Field("simulate_status") String status);
}
