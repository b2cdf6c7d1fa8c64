/*
 * Declares the server endpoints as Retrofit methods, and every one is a POST relative to the base
 * URL. Simple calls send form-encoded fields. Event, greeting and photo uploads send multipart
 * bodies that can carry files. When the interface is created from APIClient.getClient(), every
 * call also carries the UserId and Token headers. Methods without parameters identify the user
 * only through those headers.
 */
package com.app.boonmi.restclient;

import com.app.boonmi.model.AllNotificationList.GetNotification;
import com.app.boonmi.model.CommonResponse;
import com.app.boonmi.model.CreateFlyer.CreateFlyer;
import com.app.boonmi.model.CreateGuestList;
import com.app.boonmi.model.GetAddEvent;
import com.app.boonmi.model.GetCategoryFlyer;
import com.app.boonmi.model.GetEvent;
import com.app.boonmi.model.GetEventPhotos;
import com.app.boonmi.model.GetGreetings;
import com.app.boonmi.model.GetInviteResponse;
import com.app.boonmi.model.GetOTP;
import com.app.boonmi.model.GetOTPForForgotPassword;
import com.app.boonmi.model.GetSingleEvent;
import com.app.boonmi.model.GetUser;
import com.app.boonmi.model.GreetingLikes;
import com.app.boonmi.model.theme.GetTheme;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface RetrofitClass
{
    /**
     * Sends country_code as a String here, while SignUp sends it as an int; both reach the server
     * as the same decimal text.
     */
    @FormUrlEncoded
    @POST("send_otp")
    Call<GetOTP> getOTP(@Field("country_code") String countryCode, @Field("phone_number") String phoneNumber);

    @POST("get_notification")
    Call<GetNotification> getNotification();

    /**
     * Retrofit form-encodes an int field through its string value, so countryCode 91 is sent as
     * country_code=91.
     */
    @FormUrlEncoded
    @POST("user_register")
    Call<GetUser> SignUp(@Field("user_email") String user_email, @Field("user_firstname") String user_firstname, @Field("user_lastname") String user_lastname, @Field("user_dob") String user_dob, @Field("user_phone") String user_phone,
                         @Field("country_code") int countryCode, @Field("user_password") String user_password, @Field("device_token") String device_token, @Field("device_type") String device_type, @Field("country_name") String countryName);


    /**
     * Sends the device type and token with the credentials, matching what SignUp sends.
     */
    @FormUrlEncoded
    @POST("user_login")
    Call<GetUser> login(@Field("user_email") String user_email, @Field("user_password") String user_password,
                        @Field("device_type") String device_type, @Field("device_token") String device_token);


    @FormUrlEncoded
    @POST("forgot_email_password")
    Call<CommonResponse> forgotPwd(@Field("user_email") String user_email);

    /**
     * Returns an OTP-bearing model rather than CommonResponse, unlike the email variant above.
     */
    @FormUrlEncoded
    @POST("forgot_phone_password")
    Call<GetOTPForForgotPassword> forgotPwdNumber(@Field("country_code") String country_code, @Field("user_phone") String user_phone);

    /**
     * Passes user_id explicitly, while changePassword below relies only on the header identity and
     * the old password.
     */
    @FormUrlEncoded
    @POST("forgot_change_password")
    Call<CommonResponse> forgotPChangePassword(@Field("user_id") String userId, @Field("new_password") String new_password);

    @POST("check_user_status")
    Call<CommonResponse> checkUserStatus();

    @FormUrlEncoded
    @POST("change_password")
    Call<CommonResponse> changePassword(@Field("old_password") String old_password, @Field("new_password") String new_password);

    @FormUrlEncoded
    @POST("edit_user")
    Call<GetUser> editProfile(@Field("user_firstname") String user_firstname, @Field("user_lastname") String user_lastname, @Field("user_dob") String user_dob, @Field("user_phone") String user_phone,
                              @Field("country_code") String countryCode, @Field("country_name") String countryName);

    /**
     * Returns the same model as createContact and updateContact.
     */
    @POST("all_guest_list")
    Call<CreateGuestList> getGroupList();

    /**
     * The whole guest list travels as one string field, so callers must serialize it before the
     * call.
     */
    @FormUrlEncoded
    @POST("create_guest_list")
    Call<CreateGuestList> createContact(@Field("guest_list_name") String guest_list_name, @Field("guest_list_array") String guest_list_array);

    /**
     * Same fields as createContact plus guest_list_id, which selects the list to overwrite.
     */
    @FormUrlEncoded
    @POST("edit_guest_list")
    Call<CreateGuestList> updateContact(@Field("guest_list_id") String guest_list_id, @Field("guest_list_name") String guest_list_name, @Field("guest_list_array") String guest_list_array);

    @FormUrlEncoded
    @POST("delete_guest_list")
    Call<CommonResponse> deleteGuestList(@Field("guest_list_id") String guest_list_id);


    /**
     * Upcoming and archived events share the GetEvent model and differ only by endpoint.
     */
    @POST("get_event_upcoming")
    Call<GetEvent> getEvent();

    @POST("get_event_archived")
    Call<GetEvent> getArchivedEvent();

    /**
     * event_id is an int here, but a String in addContact and notificationChangesStatus.
     */
    @FormUrlEncoded
    @POST("delete_event")
    Call<CommonResponse> deleteEvent(@Field("event_id") int event_id);

    @FormUrlEncoded
    @POST("get_event")
    Call<GetSingleEvent> getSingleEvent(@Field("event_id") int event_id);

    @FormUrlEncoded
    @POST("add_invitation")
    Call<CommonResponse> addContact(@Field("event_id") String event_id, @Field("invite_data") String invite_data);

    @FormUrlEncoded
    @POST("delete_invitation")
    Call<CommonResponse> deleteInvitation(@Field("invite_id") String invite_id);


    @Multipart
    @POST("edit_event")
    Call<GetAddEvent> editEvent(@Part("event_id") RequestBody event_id,
                                @Part("event_title") RequestBody event_title, @Part("event_datetime") RequestBody event_datetime, @Part("event_location") RequestBody event_location,
                                @Part("host_name") RequestBody host_name, @Part("host_message") RequestBody host_message,
                                @Part("theme_url_type") RequestBody theme_url_type, @Part("user_per_invite") RequestBody user_per_invite, @Part("child_per_invite") RequestBody child_per_invite,
                                @Part MultipartBody.Part theme_file, @Part("theme_url") RequestBody theme_url,
                                @Part MultipartBody.Part thumb_file, @Part("thumb_url") RequestBody thumb_url, @Part("theme_flyer_id") RequestBody theme_flyer_id, @Part("flag") RequestBody flag,
                                @Part("event_extra_location") RequestBody event_extra_location);

    /**
     * Same parts as editEvent minus event_id and flag, in the same relative order.
     */
    @Multipart
    @POST("add_event")
    Call<GetAddEvent> addEvent(@Part("event_title") RequestBody event_title, @Part("event_datetime") RequestBody event_datetime, @Part("event_location") RequestBody event_location,
                               @Part("host_name") RequestBody host_name, @Part("host_message") RequestBody host_message,
                               @Part("theme_url_type") RequestBody theme_url_type, @Part("user_per_invite") RequestBody user_per_invite, @Part("child_per_invite") RequestBody child_per_invite,
                               @Part MultipartBody.Part theme_file, @Part("theme_url") RequestBody theme_url,
                               @Part MultipartBody.Part thumb_file, @Part("thumb_url") RequestBody thumb_url, @Part("theme_flyer_id") RequestBody theme_flyer_id,
                               @Part("event_extra_location") RequestBody event_extra_location);

    /**
     * This method and the three that follow share one request and response shape. They differ only
     * in which subset of invitations the endpoint returns.
     */
    @FormUrlEncoded
    @POST("get_invited_list")
    Call<GetInviteResponse> getInviteResponse(@Field("event_id") int event_id);

    @FormUrlEncoded
    @POST("get_invited_pending_list")
    Call<GetInviteResponse> getInvitePenddingResponse(@Field("event_id") int event_id);

    @FormUrlEncoded
    @POST("get_invited_join_list")
    Call<GetInviteResponse> getInviteJoinResponse(@Field("event_id") int event_id);

    @FormUrlEncoded
    @POST("get_invited_decline_list")
    Call<GetInviteResponse> getInviteDeclineResponse(@Field("event_id") int event_id);


    @FormUrlEncoded
    @POST("notification_changes_status")
    Call<CommonResponse> notificationChangesStatus(@Field("event_id") String event_id);

    @FormUrlEncoded
    @POST("share_event_images")
    Call<CommonResponse> shareEventPhotos(@Field("event_id") String event_id);

    /**
     * Targets the same endpoint as RsvpInvitation. This form-encoded variant has no image or
     * greeting, and the two Java names differ only in letter case.
     */
    @FormUrlEncoded
    @POST("response_invitation")
    Call<CommonResponse> RSVPInvitation(@Field("invite_id") int invite_id, @Field("status") int status, @Field("user_comes") int user_comes, @Field("child_comes") int child_comes);

    /**
     * The multipart variant of the RSVP, adding an optional image part plus greeting text and
     * template id.
     */
    @Multipart
    @POST("response_invitation")
    Call<CommonResponse> RsvpInvitation(@Part("invite_id") RequestBody invite_id, @Part("status") RequestBody status,
                                        @Part("user_comes") RequestBody user_comes, @Part("child_comes") RequestBody child_comes,
                                        @Part MultipartBody.Part image,
                                        @Part("greeting_message") RequestBody greeting_message,
                                        @Part("greeting_template_id") RequestBody greeting_template_id);

    /**
     * The parameter named Message is sent as the lowercase field "message".
     */
    @FormUrlEncoded
    @POST("callback_invitation")
    Call<CommonResponse> CallbackInvitation(@Field("event_id") int event_id, @Field("invite_data") String invite_data, @Field("message") String Message);

    @POST("user_logout")
    Call<CommonResponse> logout();


    @POST("get_greeting_template")
    Call<GetGreetings> getGreetings();

    /**
     * Multipart so that a new greeting image can be sent; a null image part is left out of the
     * body.
     */
    @Multipart
    @POST("edit_greeting")
    Call<CommonResponse> editGreeting(@Part("invite_id") RequestBody invite_id, @Part("greeting_message") RequestBody greeting_message,
                                      @Part("greeting_template_id") RequestBody greeting_template_id,
                                      @Part MultipartBody.Part image);


    @FormUrlEncoded
    @POST("delete_greeting")
    Call<CommonResponse> deleteGreeting(@Field("invite_id") String invite_id);


    // like dislike greeting
    @FormUrlEncoded
    @POST("like_unlike_greeting")
    Call<CommonResponse> postLikeDislike(@Field("invite_id") String invite_id, @Field("event_id") String event_id);

    /**
     * Takes invite_id as an int, while postLikeDislike and deleteGreeting take it as a String.
     */
    @FormUrlEncoded
    @POST("get_greeting_like")
    Call<GreetingLikes> getGreetingLike(@Field("invite_id") int invite_id);


    @FormUrlEncoded
    @POST("get_event_images")
    Call<GetEventPhotos> getEventPhotos(@Field("event_id") int event_id);

    @FormUrlEncoded
    @POST("delete_event_image")
    Call<CommonResponse> deleteEventPhotos(@Field("event_image_id") String event_image_id);

    /**
     * event_id and event_url_type go in the query string, not the body. Each array element becomes
     * its own part, and the array satisfies Retrofit's rule that a multipart method needs at least
     * one part.
     */
    @Multipart
    @POST("add_event_images")
    Call<CommonResponse> uploadImages(@Query("event_id") int event_id, @Query("event_url_type") int event_url_type, @Part MultipartBody.Part[] file);

    /**
     * Hits the same endpoint as getCategoryFlyerTest, but Gson maps the reply onto
     * GetCategoryFlyer instead of GetTheme.
     */
    @FormUrlEncoded
    @POST("get_category_flyer")
    Call<GetCategoryFlyer> getCategoryFlyer(@Field("page_no") int page_no, @Field("event_title") String event_title);

    @FormUrlEncoded
    @POST("get_category_flyer")
    Call<GetTheme> getCategoryFlyerTest(@Field("page_no") int page_no, @Field("event_title") String event_title);

    /**
     * Shares its endpoint with getFlyerSubItemNew; only the model that Gson fills differs.
     */
    @FormUrlEncoded
    @POST("get_flyer_sub_items")
    Call<CreateFlyer> getFlyerSubItem(@Field("theme_flyer_id") String theme_flyer_id);

    @FormUrlEncoded
    @POST("get_flyer_sub_items")
    Call<GetTheme> getFlyerSubItemNew(@Field("theme_flyer_id") String theme_flyer_id);


}
