/*
 * Holds one notification record decoded by Gson, with each field bound through @SerializedName to
 * a snake_case JSON key such as "notification_id" or "user_firstname". Gson reads and writes the
 * fields directly by reflection, so the getters and setters serve app code only and add no checks
 * or conversions. Timestamps stay as the raw strings the JSON carries, and the deletion and viewed
 * markers stay as ints rather than booleans.
 */
package com.app.boonmi.model.AllNotificationList;

import com.google.gson.annotations.SerializedName;

public class NotificationItem{

	/**
	 * Kept as the unparsed JSON string, so any date comparison or formatting must parse it first;
	 * the same holds for deletedAt and updatedAt.
	 */
	@SerializedName("created_at")
	private String createdAt;

	@SerializedName("deleted_at")
	private String deletedAt;

	/**
	 * Numeric ids are 0 when their key is missing from the JSON, so a 0 cannot be told apart from
	 * an absent value.
	 */
	@SerializedName("event_id")
	private int eventId;

	@SerializedName("event_title")
	private String eventTitle;

	@SerializedName("from_id")
	private int fromId;

	/**
	 * Flag stored as whatever number the JSON sends; nothing in this class maps it to true or
	 * false.
	 */
	@SerializedName("is_deleted")
	private int isDeleted;

	@SerializedName("is_view")
	private int isView;

	@SerializedName("notification_id")
	private int notificationId;

	@SerializedName("notification_message")
	private String notificationMessage;

	/**
	 * These accessors sit above the field they use, which Java allows, and declaration order has
	 * no effect on how Gson maps the field.
	 */
	public void setNotificationType(String notificationType) {
		this.notificationType = notificationType;
	}

	public String getNotificationType() {
		return notificationType;
	}

	@SerializedName("notification_type")
	private String notificationType;

	@SerializedName("theme_url")
	private String themeUrl;

	@SerializedName("to_id")
	private int toId;

	@SerializedName("updated_at")
	private String updatedAt;

	@SerializedName("user_comes")
	private String userComes;

	@SerializedName("user_firstname")
	private String userFirstname;

	@SerializedName("user_id")
	private int userId;

	@SerializedName("user_lastname")
	private String userLastname;

	public void setFromId(int fromId){
		this.fromId = fromId;
	}

	public int getFromId(){
		return fromId;
	}

	public void setIsView(int isView){
		this.isView = isView;
	}

	public int getIsView(){
		return isView;
	}

	public void setToId(int toId){
		this.toId = toId;
	}

	public int getToId(){
		return toId;
	}

	public void setCreatedAt(String createdAt){
		this.createdAt = createdAt;
	}

	public String getCreatedAt(){
		return createdAt;
	}

	public void setEventTitle(String eventTitle){
		this.eventTitle = eventTitle;
	}

	public String getEventTitle(){
		return eventTitle;
	}

	public void setNotificationId(int notificationId){
		this.notificationId = notificationId;
	}

	public int getNotificationId(){
		return notificationId;
	}

	public void setNotificationMessage(String notificationMessage){
		this.notificationMessage = notificationMessage;
	}

	public String getNotificationMessage(){
		return notificationMessage;
	}

	public void setDeletedAt(String deletedAt){
		this.deletedAt = deletedAt;
	}

	public String getDeletedAt(){
		return deletedAt;
	}

	public void setEventId(int eventId){
		this.eventId = eventId;
	}

	public int getEventId(){
		return eventId;
	}

	public void setIsDeleted(int isDeleted){
		this.isDeleted = isDeleted;
	}

	public int getIsDeleted(){
		return isDeleted;
	}

	public void setUpdatedAt(String updatedAt){
		this.updatedAt = updatedAt;
	}

	public String getUpdatedAt(){
		return updatedAt;
	}

	public void setThemeUrl(String themeUrl){
		this.themeUrl = themeUrl;
	}

	public String getThemeUrl(){
		return themeUrl;
	}

	public void setUserFirstname(String userFirstname){
		this.userFirstname = userFirstname;
	}

	public String getUserFirstname(){
		return userFirstname;
	}

	public void setUserLastname(String userLastname){
		this.userLastname = userLastname;
	}

	public String getUserLastname(){
		return userLastname;
	}

	public void setUserComes(String userComes){
		this.userComes = userComes;
	}

	public String getUserComes(){
		return userComes;
	}

	public void setUserId(int userId){
		this.userId = userId;
	}

	public int getUserId(){
		return userId;
	}
}
