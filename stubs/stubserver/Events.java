// Part of the stand-in for the app's REST server (see ApiServer): events, invitations and answers,
// greetings, event photos and the notifications that these make.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;

import stubserver.ApiServer.Request;

import static stubserver.ApiServer.GSON;
import static stubserver.ApiServer.data;
import static stubserver.ApiServer.list;
import static stubserver.ApiServer.number;
import static stubserver.ApiServer.reply;
import static stubserver.ApiServer.text;

class Events
{
    private final Store store;

    Events(Store store)
    {
        this.store = store;
    }

    void routes(Map<String, Function<Request, JsonObject>> routes)
    {
        routes.put("add_event", this::addEvent);
        routes.put("edit_event", this::editEvent);
        routes.put("get_event_upcoming", r -> events(r, true));
        routes.put("get_event_archived", r -> events(r, false));
        routes.put("get_event", this::getEvent);
        routes.put("delete_event", this::deleteEvent);
        routes.put("add_invitation", this::addInvitation);
        routes.put("delete_invitation", this::deleteInvitation);
        routes.put("get_invited_list", r -> invited(r, -1));
        routes.put("get_invited_pending_list", r -> invited(r, 0));
        routes.put("get_invited_join_list", r -> invited(r, 1));
        routes.put("get_invited_decline_list", r -> invited(r, 2));
        routes.put("response_invitation", this::respond);
        routes.put("callback_invitation", this::remindGuests);
        routes.put("edit_greeting", this::editGreeting);
        routes.put("delete_greeting", this::deleteGreeting);
        routes.put("like_unlike_greeting", this::like);
        routes.put("get_greeting_like", this::likes);
        routes.put("add_event_images", this::addPhotos);
        routes.put("get_event_images", this::photos);
        routes.put("delete_event_image", this::deletePhotos);
        routes.put("share_event_images", this::sharePhotos);
        routes.put("get_notification", this::notifications);
        routes.put("notification_changes_status", this::readNotifications);
    }

    private static JsonObject noEvent()
    {
        return reply(false, "0", "Event not found");
    }

    private static String name(Store.User u)
    {
        return (Objects.toString(u.user_firstname, "") + " " + Objects.toString(u.user_lastname, "")).trim();
    }

    /** The event of the request's event_id if the user hosts it, else null. */
    private Store.Event own(Request r)
    {
        Store.Event e = store.event(r.i("event_id", 0));
        return e != null && e.user_id == r.user.user_id ? e : null;
    }

    /** The event if the user hosts it or is invited to it, else null. */
    private Store.Event visible(Store.Event e, Store.User u)
    {
        return e != null && !e.deleted && (e.user_id == u.user_id || store.invite(e, u.user_id) != null) ? e : null;
    }

    /** The invitation of the request's invite_id if the user is its guest or hosts its event, else null. */
    private Store.Invite guestOrHost(Request r)
    {
        Store.Invite i = store.invite(r.i("invite_id", 0));
        Store.Event e = i == null ? null : store.event(i.event_id);
        return e != null && (i.to_id == r.user.user_id || e.user_id == r.user.user_id) ? i : null;
    }

    private void notify(int to, Store.User from, Store.Event e, String type, String message, String comes)
    {
        Store.Notification n = new Store.Notification();
        n.notification_id = store.nextId();
        n.to_id = to;
        n.from_id = n.user_id = from.user_id;
        n.user_firstname = from.user_firstname;
        n.user_lastname = from.user_lastname;
        n.event_id = e.event_id;
        n.event_title = e.event_title;
        n.theme_url = e.theme_thumb_url;
        n.notification_type = type;
        n.notification_message = message;
        n.user_comes = comes;
        n.created_at = n.updated_at = Store.now();
        store.notifications.add(n);
    }

    /** Reminds the host, once, to add photos to each of their events that is over. */
    private void remindPhotos(Store.User u)
    {
        String now = Store.now();
        for (Store.Event e : store.events)
            if (e.user_id == u.user_id && !e.deleted && !e.reminded && e.upload_status == 0
                && Objects.toString(e.event_datetime, "").compareTo(now) < 0)
            {
                e.reminded = true;
                notify(u.user_id, u, e, "reminder_photo", e.event_title + " is over: add its photos and share them with your guests", null);
            }
    }

    // Events

    /** The event as the app's EventItem seen by the user: hosted (user_event 1) or invited (0, with their answer). */
    JsonObject eventJson(Store.Event e, Store.User u)
    {
        JsonObject o = GSON.toJsonTree(e).getAsJsonObject();
        boolean host = e.user_id == u.user_id;
        Store.Invite mine = host ? null : store.invite(e, u.user_id);
        o.addProperty("user_event", host ? 1 : 0);
        // The host gives no answer of their own: their guest counts are 0.
        o.addProperty("guest_user_comes", host ? 0 : mine.guest_user_comes);
        o.addProperty("guest_child_comes", host ? 0 : mine.guest_child_comes);
        if (!host)
        {
            o.addProperty("invite_id", mine.event_invitation_id);
            o.addProperty("invite_status", mine.invite_status);
        }
        int accepted = 0, coming = 0;
        JsonArray greetings = new JsonArray();
        for (Store.Invite i : store.invites(e))
        {
            if (i.invite_status == 1)
            {
                accepted++;
                coming += i.guest_user_comes + i.guest_child_comes;
            }
            if (i.greeting_date != null)
                greetings.add(greeting(i, u));
        }
        o.addProperty("accept_request", accepted);
        o.addProperty("total_accept", coming);
        o.addProperty("flyerThemeId", Objects.toString(e.theme_flyer_id, ""));
        // The host's phone, which the event's details offer to call.
        Store.User owner = store.user(e.user_id);
        o.addProperty("phone", owner == null ? "" : "+" + owner.country_code + " " + owner.user_phone);
        o.add("greetings", greetings);
        return o;
    }

    private JsonObject greeting(Store.Invite i, Store.User viewer)
    {
        Store.User guest = store.user(i.to_id);
        String name = guest != null ? name(guest) : Objects.toString(i.to_username, "");
        JsonObject g = new JsonObject();
        g.addProperty("invitation_id", String.valueOf(i.event_invitation_id));
        g.addProperty("user_id", String.valueOf(i.to_id));
        g.addProperty("user_name", name.isEmpty() ? "Guest" : name);
        g.addProperty("greeting_message", i.greeting_message);
        g.addProperty("greeting_template_id", Objects.toString(i.greeting_template_id, ""));
        g.addProperty("greeting_template_url", i.greeting_template_url);
        g.addProperty("greeting_url", i.greeting_url);
        g.addProperty("greeting_date", i.greeting_date);
        g.addProperty("total_like", String.valueOf(i.likes.size()));
        g.addProperty("user_like", String.valueOf(i.likes.contains(viewer.user_id)));
        return g;
    }

    /** Takes the details and the theme that the request carries (edit_event's flag 0 sends details, 1 the theme). */
    private void update(Store.Event e, Request r)
    {
        e.event_title = r.s("event_title", e.event_title);
        e.event_datetime = r.s("event_datetime", e.event_datetime);
        e.event_location = r.s("event_location", e.event_location);
        e.event_extra_location = r.s("event_extra_location", e.event_extra_location);
        e.host_name = r.s("host_name", e.host_name);
        e.host_message = r.s("host_message", e.host_message);
        e.user_per_invite = r.i("user_per_invite", e.user_per_invite);
        e.child_per_invite = r.i("child_per_invite", e.child_per_invite);
        e.theme_url_type = r.i("theme_url_type", e.theme_url_type);
        e.theme_flyer_id = r.s("theme_flyer_id", e.theme_flyer_id);
        // The theme comes as a file part, beside a text part of the same name holding its file name.
        if (r.files.containsKey("theme_url"))
            e.theme_url = e.theme_thumb_url = store.save(r.fileNames.get("theme_url"), r.files.get("theme_url"));
        if (r.files.containsKey("thumb_url"))
            e.theme_thumb_url = store.save(r.fileNames.get("thumb_url"), r.files.get("thumb_url"));
        JsonObject flyer = store.flyer(e.theme_flyer_id);
        e.category_name = flyer == null ? "" : flyer.get("category_name").getAsString();
    }

    private JsonObject addEvent(Request r)
    {
        Store.Event e = new Store.Event();
        e.event_id = store.nextId();
        e.user_id = r.user.user_id;
        update(e, r);
        store.events.add(e);
        return data(reply(true, "1", "Your event has been created"), eventJson(e, r.user));
    }

    private JsonObject editEvent(Request r)
    {
        Store.Event e = own(r);
        if (e == null)
            return noEvent();
        update(e, r);
        return data(reply(true, "1", "Your event has been updated"), eventJson(e, r.user));
    }

    /** Upcoming (from now on, soonest first) or archived (past, latest first) events the user hosts or is invited to. */
    private JsonObject events(Request r, boolean upcoming)
    {
        remindPhotos(r.user);
        String now = Store.now();
        List<Store.Event> events = new ArrayList<>();
        for (Store.Event e : store.events)
            if (visible(e, r.user) != null && (Objects.toString(e.event_datetime, "").compareTo(now) >= 0) == upcoming)
                events.add(e);
        events.sort(Comparator.comparing(e -> Objects.toString(e.event_datetime, "")));
        if (!upcoming)
            Collections.reverse(events);
        JsonArray data = new JsonArray();
        for (Store.Event e : events)
            data.add(eventJson(e, r.user));
        JsonObject o = list(data, "No events found");
        o.addProperty("total_notification", unread(r.user));
        return o;
    }

    private JsonObject getEvent(Request r)
    {
        Store.Event e = visible(store.event(r.i("event_id", 0)), r.user);
        return e == null ? noEvent() : data(reply(true, "1", "Success"), eventJson(e, r.user));
    }

    private JsonObject deleteEvent(Request r)
    {
        Store.Event e = own(r);
        if (e == null)
            return noEvent();
        e.deleted = true;
        for (Store.Invite i : store.invites(e))
        {
            if (i.to_id != 0)
                notify(i.to_id, r.user, e, "delete_event", r.user.user_firstname + " cancelled " + e.event_title, null);
            i.is_deleted = 1;
        }
        return reply(true, "1", "Your event has been deleted");
    }

    // Invitations and answers

    /** Invites each contact of invite_data (the app's JSON array of PhoneContact) that is not invited yet. */
    private JsonObject addInvitation(Request r)
    {
        Store.Event e = own(r);
        if (e == null)
            return noEvent();
        int sent = 0;
        next:
        for (JsonElement x : GSON.fromJson(r.s("invite_data", "[]"), JsonArray.class))
        {
            JsonObject c = x.getAsJsonObject();
            Store.Invite i = new Store.Invite();
            i.to_phone = text(c, "number");
            i.to_country_code = number(text(c, "coutryCode"), r.user.country_code);
            for (Store.Invite old : store.invites(e))
                if (old.to_country_code == i.to_country_code && Store.digits(old.to_phone).equals(Store.digits(i.to_phone)))
                    continue next;
            i.event_invitation_id = store.nextId();
            i.event_id = e.event_id;
            i.from_id = r.user.user_id;
            i.to_username = (text(c, "fname") + " " + text(c, "lname")).trim();
            i.link = text(c, "link");
            i.created_at = i.updated_at = Store.now();
            Store.User guest = store.userByPhone(i.to_country_code, i.to_phone);
            if (guest != null && guest != r.user)
            {
                i.to_id = guest.user_id;
                notify(guest.user_id, r.user, e, "send_invitation", "invited you to " + e.event_title, null);
            }
            store.invites.add(i);
            sent++;
        }
        return reply(true, "1", "Your invitation has been sent to " + sent + " guest(s)");
    }

    /** Removes the invitations of invite_id, a JSON array of ids, from the user's events. */
    private JsonObject deleteInvitation(Request r)
    {
        int removed = 0;
        for (int id : GSON.fromJson(r.s("invite_id", "[]"), int[].class))
        {
            Store.Invite i = store.invite(id);
            Store.Event e = i == null ? null : store.event(i.event_id);
            if (e != null && e.user_id == r.user.user_id)
            {
                i.is_deleted = 1;
                removed++;
            }
        }
        return removed == 0 ? reply(false, "0", "Invitation not found") : reply(true, "1", removed + " guest(s) removed");
    }

    /** The invitations of the host's event with that status (-1: all); total_accept counts who is coming. */
    private JsonObject invited(Request r, int status)
    {
        Store.Event e = own(r);
        if (e == null)
            return noEvent();
        JsonArray data = new JsonArray();
        int coming = 0;
        for (Store.Invite i : store.invites(e))
            if (status < 0 || i.invite_status == status)
            {
                JsonObject o = GSON.toJsonTree(i).getAsJsonObject();
                o.addProperty("total_accept", i.guest_user_comes + i.guest_child_comes);
                data.add(o);
                if (i.invite_status == 1)
                    coming += i.guest_user_comes + i.guest_child_comes;
            }
        JsonObject o = list(data, "No guests found");
        o.addProperty("total_accept", coming);
        return o;
    }

    /** The guest's answer (1 attending, 2 declined) with their counts, and a greeting in the multipart form. */
    private JsonObject respond(Request r)
    {
        Store.Invite i = store.invite(r.i("invite_id", 0));
        Store.Event e = i == null || i.to_id != r.user.user_id ? null : store.event(i.event_id);
        if (e == null)
            return reply(false, "0", "Invitation not found");
        i.invite_status = r.i("status", i.invite_status);
        i.guest_user_comes = r.i("user_comes", i.guest_user_comes);
        i.guest_child_comes = r.i("child_comes", i.guest_child_comes);
        i.updated_at = Store.now();
        greet(i, r);
        if (i.invite_status == 1)
            notify(e.user_id, r.user, e, "accept_invitation", "accepted your invitation to " + e.event_title + " with",
                i.guest_user_comes + " adult(s) and " + i.guest_child_comes + " child(ren)");
        return reply(true, "1", i.invite_status == 1 ? "See you at " + e.event_title : "Your answer has been sent");
    }

    /** Reminds the guests of invite_data (a JSON array of ContactNumber) who have not answered yet. */
    private JsonObject remindGuests(Request r)
    {
        Store.Event e = own(r);
        if (e == null)
            return noEvent();
        int reminded = 0;
        for (JsonElement x : GSON.fromJson(r.s("invite_data", "[]"), JsonArray.class))
            for (Store.Invite i : store.invites(e))
                if (i.invite_status == 0 && Store.digits(i.to_phone).equals(Store.digits(text(x.getAsJsonObject(), "number"))))
                {
                    if (i.to_id != 0)
                        notify(i.to_id, r.user, e, "send_invitation", r.s("message", "reminds you of " + e.event_title), null);
                    reminded++;
                }
        return reply(true, "1", "Reminder sent to " + reminded + " guest(s)");
    }

    // Greetings

    /** Keeps the greeting the request carries: an uploaded photo or a template, and a message. */
    private void greet(Store.Invite i, Request r)
    {
        String template = store.template(r.s("greeting_template_id", ""));
        if (r.files.isEmpty() && template == null && r.s("greeting_message") == null)
            return;
        if (!r.files.isEmpty())
        {
            String key = r.files.keySet().iterator().next();
            i.greeting_url = store.save(r.fileNames.get(key), r.files.get(key));
            i.greeting_template_id = i.greeting_template_url = "";
        }
        else if (template != null)
        {
            i.greeting_template_id = r.s("greeting_template_id");
            i.greeting_url = i.greeting_template_url = template;
        }
        i.greeting_message = r.s("greeting_message", i.greeting_message);
        i.greeting_date = Store.now();
    }

    private JsonObject editGreeting(Request r)
    {
        Store.Invite i = guestOrHost(r);
        if (i == null)
            return reply(false, "0", "Greeting not found");
        greet(i, r);
        return reply(true, "1", "Greeting updated");
    }

    private JsonObject deleteGreeting(Request r)
    {
        Store.Invite i = guestOrHost(r);
        if (i == null)
            return reply(false, "0", "Greeting not found");
        i.greeting_message = i.greeting_template_id = i.greeting_url = i.greeting_template_url = i.greeting_date = null;
        i.likes.clear();
        return reply(true, "1", "Greeting deleted");
    }

    private JsonObject like(Request r)
    {
        Store.Invite i = store.invite(r.i("invite_id", 0));
        if (i == null || visible(store.event(i.event_id), r.user) == null)
            return reply(false, "0", "Greeting not found");
        boolean liked = !i.likes.remove(r.user.user_id);
        if (liked)
            i.likes.add(r.user.user_id);
        return reply(true, "1", liked ? "Liked" : "Unliked");
    }

    private JsonObject likes(Request r)
    {
        Store.Invite i = store.invite(r.i("invite_id", 0));
        if (i == null || visible(store.event(i.event_id), r.user) == null)
            return reply(false, "0", "Greeting not found");
        JsonArray data = new JsonArray();
        for (int id : i.likes)
        {
            Store.User u = store.user(id);
            JsonObject o = new JsonObject();
            o.addProperty("user_id", String.valueOf(id));
            o.addProperty("user_firstname", u.user_firstname);
            o.addProperty("user_lastname", u.user_lastname);
            data.add(o);
        }
        return list(data, "No likes yet");
    }

    // Photos

    private JsonObject addPhotos(Request r)
    {
        Store.Event e = own(r);
        if (e == null)
            return noEvent();
        if (r.files.isEmpty())
            return reply(false, "0", "No photos received");
        for (String key : r.files.keySet())
        {
            Store.Photo p = new Store.Photo();
            p.event_image_id = store.nextId();
            p.event_id = e.event_id;
            p.event_url_type = r.i("event_url_type", 1);
            p.event_url = p.event_thumb_url = store.save(r.fileNames.get(key), r.files.get(key));
            p.created_at = p.updated_at = Store.now();
            store.photos.add(p);
        }
        return reply(true, "1", r.files.size() + " photo(s) added");
    }

    private JsonObject photos(Request r)
    {
        Store.Event e = visible(store.event(r.i("event_id", 0)), r.user);
        if (e == null)
            return noEvent();
        List<Store.Photo> photos = new ArrayList<>();
        for (Store.Photo p : store.photos)
            if (p.event_id == e.event_id && p.is_deleted == 0)
                photos.add(p);
        return list(photos, "No photos yet");
    }

    /** Removes the photos of event_image_id, a JSON array of ids, from the user's events. */
    private JsonObject deletePhotos(Request r)
    {
        int removed = 0;
        for (int id : GSON.fromJson(r.s("event_image_id", "[]"), int[].class))
            for (Store.Photo p : store.photos)
            {
                Store.Event e = store.event(p.event_id);
                if (p.event_image_id == id && p.is_deleted == 0 && e != null && e.user_id == r.user.user_id)
                {
                    p.is_deleted = 1;
                    removed++;
                }
            }
        return removed == 0 ? reply(false, "0", "Photo not found") : reply(true, "1", removed + " photo(s) deleted");
    }

    /** Marks the photos shared (upload_status 1) and tells each guest who came. */
    private JsonObject sharePhotos(Request r)
    {
        Store.Event e = own(r);
        if (e == null)
            return noEvent();
        e.upload_status = 1;
        int told = 0;
        for (Store.Invite i : store.invites(e))
            if (i.invite_status == 1 && i.to_id != 0)
            {
                notify(i.to_id, r.user, e, "share_images", "shared the photos of " + e.event_title, null);
                told++;
            }
        return reply(true, "1", "Photos shared with " + told + " guest(s)");
    }

    // Notifications

    private int unread(Store.User u)
    {
        int count = 0;
        for (Store.Notification n : store.notifications)
            if (n.to_id == u.user_id && n.is_deleted == 0 && n.is_view == 0)
                count++;
        return count;
    }

    /** The user's notifications, newest first. */
    private JsonObject notifications(Request r)
    {
        remindPhotos(r.user);
        List<Store.Notification> mine = new ArrayList<>();
        for (Store.Notification n : store.notifications)
            if (n.to_id == r.user.user_id && n.is_deleted == 0)
                mine.add(0, n);
        return list(mine, "No notifications yet");
    }

    /** Marks the user's notifications read: those of event_id, or all when it is empty. */
    private JsonObject readNotifications(Request r)
    {
        for (Store.Notification n : store.notifications)
            if (n.to_id == r.user.user_id && (r.s("event_id", "").isEmpty() || n.event_id == r.i("event_id", 0)))
                n.is_view = 1;
        return reply(true, "1", "Notifications read");
    }
}
