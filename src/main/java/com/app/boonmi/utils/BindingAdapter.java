/*
 * Supplies data-binding adapters that turn EventItem, notification and plain values into view
 * state: visibility, Glide-loaded images, status text and text height. Most event adapters test
 * the same fields in the same order: first a case-insensitive "draft" type, then getUserEvent
 * values 1 and 0, then getUploadStatus or getInviteStatus. Adapters that cover only some values
 * leave the view untouched for the rest, so a recycled view can keep state from its earlier item.
 */
package com.app.boonmi.utils;

import android.graphics.Color;
import android.support.constraint.ConstraintLayout;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.boonmi.R;
import com.app.boonmi.model.AllNotificationList.NotificationItem;
import com.app.boonmi.model.EventItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class BindingAdapter {

    @android.databinding.BindingAdapter(requireAll = true, value = {"viewVisibility"})
    public static void checkVisibility(final View view, int visibility) {

        // Only 2 shows the view; 1 and every other value hide it with GONE, which also removes its
        // layout space.
        if (visibility == 1) {
            view.setVisibility(View.GONE);

        } else if (visibility == 2) {
            view.setVisibility(View.VISIBLE);

        } else
            view.setVisibility(View.GONE);
    }

    @android.databinding.BindingAdapter(requireAll = true, value = {"viewThumbImage"})
    public static void checkThumb(final View view, EventItem eventItem) {

        // Type 1 loads the full theme URL as is, type 2 loads the thumbnail URL center-cropped,
        // and any other type shows the placeholder directly. Both loads cache decoded resources on
        // disk and fall back to the placeholder on error. The view must be an ImageView or the
        // cast throws.
        if (eventItem.getThemeUrlType() == 1) {
            Glide.with(view.getContext())
                    .load(eventItem.getThemeUrl())
                    .apply(RequestOptions.placeholderOf(R.mipmap.placeholder)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .error(R.mipmap.placeholder))
                    .into((ImageView) view);
        } else if (eventItem.getThemeUrlType() == 2) {
            Glide.with(view.getContext())
                    .load(eventItem.getThemeThumbUrl())
                    .apply(RequestOptions.placeholderOf(R.mipmap.placeholder)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE).centerCrop()
                            .error(R.mipmap.placeholder))
                    .into((ImageView) view);

        } else {
            ((ImageView) view).setImageResource(R.mipmap.placeholder);
        }


    }


    @android.databinding.BindingAdapter(requireAll = true, value = {"setDate"})
    public static void setDate(final TextView view, String date) {


        // The string is first shifted from UTC to local time by CommonMethod, and the result must
        // match yyyy-MM-dd HH:mm:ss exactly to be parsed.
        String converteddate = CommonMethod.getUTCtoLocalTime(date);

        // Locale.ENGLISH keeps weekday names, month names and AM/PM in English whatever the device
        // locale is.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        SimpleDateFormat simpleDateOutputPattern = new SimpleDateFormat("EEE, MMM dd, yyyy", Locale.ENGLISH);
        SimpleDateFormat simpleTimeOutputPattern = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
        Date currentDate = null;
        try {
            currentDate = simpleDateFormat.parse(converteddate);
            // Shows weekday, month, day and year on the first line and 12-hour time with AM/PM on
            // the second; a parse failure blanks the text instead.
            String print = simpleDateOutputPattern.format(currentDate) + "\n" + simpleTimeOutputPattern.format(currentDate);
            view.setText("" + print);
        } catch (ParseException e) {
            e.printStackTrace();
            view.setText("");
        }

    }

    @android.databinding.BindingAdapter(requireAll = true, value = {"setName"})
    public static void setName(final TextView view, String name) {


        // Null and empty names both show the fallback text "No name".
        if (name != null && !name.equals("")) {
            view.setText(name);
        } else {
            view.setText("No name");
        }

    }


    @android.databinding.BindingAdapter(requireAll = true, value = {"setStatus"})
    public static void setStatus(final TextView view, EventItem eventItem) {


        // userEvent 1 shows Add Photos while uploadStatus is 0 and Complete for any other upload
        // status, userEvent 0 shows View Photos, and any other value keeps the current text.
        if (eventItem.getUserEvent() == 1) {
            if (eventItem.getUploadStatus() == 0) {
                view.setText("Add Photos");
            } else {
                view.setText("Complete");
            }
        } else if (eventItem.getUserEvent() == 0) {

            view.setText("View Photos");
        }

    }

    @android.databinding.BindingAdapter(requireAll = true, value = {"setArchivedStatusImage"})
    public static void setArchivedStatusImage(final ImageView view, EventItem eventItem) {


        // Follows setStatus case for case, so the icon and the label for an item always agree.
        if (eventItem.getUserEvent() == 1) {
            if (eventItem.getUploadStatus() == 0) {
                view.setImageResource(R.mipmap.add_phot_ic);

            } else {
                view.setImageResource(R.mipmap.completed_ic);

            }
        } else if (eventItem.getUserEvent() == 0) {

            view.setImageResource(R.mipmap.view_photo_ic);

        }

    }

    @android.databinding.BindingAdapter(requireAll = true, value = {"viewVisibilityEvent"})
    public static void checkVisibilityEditEvent(final View view, EventItem eventItem) {

        // The hidden case uses INVISIBLE, not GONE, so the row keeps its layout; a draft is shown
        // even when userEvent is not 1.
        if (eventItem.getType() != null && eventItem.getType().equalsIgnoreCase("draft")) {
            view.setVisibility(View.VISIBLE);

        } else if (eventItem.getUserEvent() == 1) {
            view.setVisibility(View.VISIBLE);

        } else
            view.setVisibility(View.INVISIBLE);
    }

    @android.databinding.BindingAdapter(requireAll = true, value = {"viewVisibilityEventArchived"})
    public static void checkVisibilityOptionArchived(final View view, EventItem eventItem) {

        // Visible for userEvent 0, and for userEvent 1 only while uploadStatus is 0; any other
        // userEvent value leaves visibility as it was.
        if (eventItem.getUserEvent() == 1) {

            if (eventItem.getUploadStatus() == 0) {
                view.setVisibility(View.VISIBLE);

            } else {
                view.setVisibility(View.INVISIBLE);

            }

        } else if (eventItem.getUserEvent() == 0) {


            view.setVisibility(View.VISIBLE);


        }


    }

    @android.databinding.BindingAdapter(requireAll = true, value = {"viewVisibilityEventImage"})
    public static void chnageEventImage(final ImageView view, EventItem eventItem) {

        // Draft is checked before userEvent 1, the same order as checkVisibilityEditEvent, so the
        // view made visible there gets the matching icon; other items keep their previous image.
        if (eventItem.getType() != null && eventItem.getType().equalsIgnoreCase("draft")) {
            view.setImageResource(R.mipmap.draft_ic);
        } else if (eventItem.getUserEvent() == 1) {
            view.setImageResource(R.mipmap.edit_event_green_btn);

        }

    }

    @android.databinding.BindingAdapter(requireAll = true, value = {"viewVisibilityEventText"})
    public static void chnageEventType(final TextView view, EventItem eventItem) {

        // Same draft-then-userEvent order as chnageEventImage, so the label and the icon match.
        if (eventItem.getType() != null && eventItem.getType().equalsIgnoreCase("draft")) {

            view.setText(R.string.draft_event);
        } else if (eventItem.getUserEvent() == 1) {
            view.setText(R.string.edit_event);
        }

    }

    @android.databinding.BindingAdapter(requireAll = true, value = {"selectionVisibility"})
    public static void selectionVisibility(final View view, boolean visibility) {

        if (visibility) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }

    }

    @android.databinding.BindingAdapter(requireAll = true, value = {"viewVisibilityDraft"})
    public static void checkVisibilityDraft(final View view, String type) {

        if (type != null && type.equalsIgnoreCase("draft")) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }

    }

    @android.databinding.BindingAdapter(requireAll = true, value = {"rsvpView"})
    public static void rsvpView(final View view, EventItem eventItem) {



        // Drafts hide the view with INVISIBLE; otherwise it shows for userEvent 1, or for
        // userEvent 0 with inviteStatus 1, and is invisible in every other case.
        if (eventItem.getType() != null && !eventItem.getType().equals("") && (eventItem.getType().equalsIgnoreCase("draft"))) {
            view.setVisibility(View.INVISIBLE);
        } else {
            if (eventItem.getUserEvent() == 1) {
                view.setVisibility(View.VISIBLE);
            } else {

                if (eventItem.getUserEvent() == 0) {

                    if (eventItem.getInviteStatus() == 1) {
                        view.setVisibility(View.VISIBLE);
                    } else {
                        view.setVisibility(View.INVISIBLE);
                    }


                } else {

                    view.setVisibility(View.INVISIBLE);
                }
            }
        }

    }

    @android.databinding.BindingAdapter(requireAll = true, value = {"rsvpCountView"})
    public static void rsvpcountView(final TextView view, EventItem eventItem) {

        if (eventItem.getType() != null && !eventItem.getType().equals("") && (eventItem.getType().equalsIgnoreCase("draft"))) {
            view.setVisibility(View.INVISIBLE);
        } else {
            if (eventItem.getUserEvent() == 1) {
                view.setVisibility(View.VISIBLE);
                // For userEvent 1 the text is the accepted request count.
                view.setText(eventItem.getAcceptRequest() + "");

            } else {

                if (eventItem.getUserEvent() == 0) {

                    if (eventItem.getInviteStatus() == 1) {

                        view.setVisibility(View.VISIBLE);
                        // Shows the guest and child counts added together before string
                        // conversion; for example, 2 and 1 give 3.
                        view.setText((eventItem.getGuestUserComes() + eventItem.getGuestChildComes()) + "");

                    } else {
                        view.setVisibility(View.INVISIBLE);
                    }


                } else {

                    view.setVisibility(View.INVISIBLE);
                }
            }
        }

    }

    @android.databinding.BindingAdapter(requireAll = true, value = {"declineView"})
    public static void declineView(final View view, EventItem eventItem) {



        // Drafts use GONE here, unlike the INVISIBLE in rsvpView; only items with userEvent 0 and
        // inviteStatus 2 show the view.
        if (eventItem.getType() != null && !eventItem.getType().equals("") && (eventItem.getType().equalsIgnoreCase("draft"))) {
            view.setVisibility(View.GONE);
        } else {
            if (eventItem.getUserEvent() == 0) {

                if (eventItem.getInviteStatus() == 2) {
                    view.setVisibility(View.VISIBLE);
                } else {
                    view.setVisibility(View.GONE);
                }


            } else {

                view.setVisibility(View.GONE);
            }
        }

    }

    @android.databinding.BindingAdapter(requireAll = true, value = {"waitingView"})
    public static void waitingView(final View view, EventItem eventItem) {



        if (eventItem.getType() != null && !eventItem.getType().equals("") && (eventItem.getType().equalsIgnoreCase("draft"))) {
            view.setVisibility(View.GONE);
        } else {

            // Shown only for userEvent 0 with inviteStatus 0, so together with rsvpView and
            // declineView exactly one of the three appears for invite status 0, 1 or 2 on a
            // non-draft item with userEvent 0.
            if (eventItem.getUserEvent() == 0) {

                if (eventItem.getInviteStatus() == 0) {
                    view.setVisibility(View.VISIBLE);
                } else {
                    view.setVisibility(View.GONE);
                }


            } else {

                view.setVisibility(View.GONE);
            }
        }

    }
    @android.databinding.BindingAdapter(requireAll = true, value = {"viewColor"})
    public static void checkViewColor(final View view, NotificationItem item) {

        // Items with isView 0 get a light grey background and all others get white, so the color
        // is reset on every bind.
        if (item.getIsView() == 0) {
             view.setBackgroundColor(Color.parseColor("#e7e7e7"));

        }else{
                view.setBackgroundColor(Color.parseColor("#ffffff"));

        }



    }
    @android.databinding.BindingAdapter(requireAll = true, value = {"setMsg"})
    public static void setMsg(final TextView view, String msg) {


        view.setText(""+msg);
        // The line count is known only after layout, so the height change is posted to run once
        // the text has been measured.
        view.post(new Runnable() {
            @Override
            public void run() {

                int numOfLines = view.getLineCount();
                Log.d("TTT", "run: count: "+numOfLines);
                // Two or more lines get the text_view_height dimension and a single line gets
                // text_view_height_30; the view must sit in a ConstraintLayout or the cast throws.
                if (numOfLines > 1){

                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) view.getLayoutParams();
                    params.height = view.getResources().getDimensionPixelSize(R.dimen.text_view_height);
                    view.setLayoutParams(params);

                }else{
                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) view.getLayoutParams();
                    params.height = view.getResources().getDimensionPixelSize(R.dimen.text_view_height_30);
                    view.setLayoutParams(params);

                }
            }
        });
        view.invalidate();

    }

}
