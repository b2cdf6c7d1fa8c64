/*
 * Integer ids that the Android data binding library uses to name bindable properties when a
 * binding or observable reports which property changed; each property has its own value.
 */
package com.app.boonmi;

public class BR {
  /**
   * _all, value 0, stands for every property at once, so a change reported with it refreshes all
   * bound values.
   */
  public static final int _all = 0;

  public static final int acceptRequest = 19;

  public static final int categoryName = 9;

  public static final int childPerInvite = 12;

  public static final int contact = 16;

  public static final int data = 5;

  public static final int eventDatetime = 14;

  public static final int eventId = 18;

  public static final int eventLocation = 20;

  public static final int eventTitle = 11;

  public static final int faqs = 26;

  public static final int flyerThemeId = 2;

  public static final int guestUserComes = 28;

  public static final int hostMessage = 13;

  public static final int hostName = 3;

  public static final int inviteId = 21;

  public static final int inviteStatus = 6;

  public static final int phone = 27;

  public static final int placeName = 29;

  public static final int saveDraft = 17;

  public static final int select = 4;

  public static final int themeThumbUrl = 23;

  public static final int themeType = 22;

  public static final int themeUrl = 30;

  public static final int themeUrlType = 25;

  public static final int totalAccept = 15;

  public static final int type = 8;

  public static final int uploadStatus = 7;

  public static final int userEvent = 1;

  public static final int userId = 24;

  public static final int userPerInvite = 10;
}
