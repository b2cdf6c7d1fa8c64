// Part of the stand-in for the app's REST server (see ApiServer): the in-memory tables. They are
// public so that tests can read them. Row fields carry the JSON keys of the app's model classes, so
// a row is sent as it is; transient fields stay on the server.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;

public class Store
{
    public static class User
    {
        public int user_id, country_code;
        public String user_token, user_email, user_firstname, user_lastname, user_dob, user_phone, country_name, user_password;
        public transient String device_token, device_type;
    }

    public static class GuestList
    {
        public int guest_list_id, user_id, is_deleted;
        public String guest_list_name, created_at, updated_at;
        public List<Contact> guest_list_contact = new ArrayList<>();
    }

    public static class Contact
    {
        public int guest_list_contact_id, guest_list_id, guest_list_country_code, is_deleted;
        public String contact_unique_id, guest_list_contact_name, guest_list_phone_no, created_at, updated_at;
    }

    /** An event as its host made it; the fields that depend on who asks are added by Events.eventJson. */
    public static class Event
    {
        public int event_id, user_id, theme_url_type, user_per_invite, child_per_invite, upload_status;
        public String event_title, event_datetime, event_location, event_extra_location, host_name, host_message,
            theme_url, theme_thumb_url, theme_flyer_id, category_name;
        public transient boolean deleted, reminded;
    }

    /** An invitation to one phone number, with the guest's answer and greeting. */
    public static class Invite
    {
        public int event_invitation_id, event_id, from_id, to_id, to_country_code, invite_status, guest_user_comes, guest_child_comes, is_deleted;
        public String to_phone, to_username, link, created_at, updated_at;
        public transient String greeting_message, greeting_template_id, greeting_url, greeting_template_url, greeting_date;
        public transient Set<Integer> likes = new LinkedHashSet<>();
    }

    public static class Photo
    {
        public int event_image_id, event_id, event_url_type, is_deleted;
        public String event_url, event_thumb_url, created_at, updated_at;
    }

    public static class Notification
    {
        public int notification_id, to_id, from_id, user_id, event_id, is_view, is_deleted;
        public String notification_type, notification_message, event_title, theme_url, user_firstname, user_lastname, user_comes,
            created_at, updated_at;
    }

    public final List<User> users = new ArrayList<>();
    public final List<GuestList> guestLists = new ArrayList<>();
    public final List<Event> events = new ArrayList<>();
    public final List<Invite> invites = new ArrayList<>();
    public final List<Photo> photos = new ArrayList<>();
    public final List<Notification> notifications = new ArrayList<>();
    /** The last code made for each phone ("<country code> <phone>") by send_otp or forgot_phone_password. */
    public final Map<String, String> otps = new HashMap<>();
    /** Uploaded files by the name they are served under, at files/<name>. */
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();

    final File dataDir;
    /** From the data folder: flyer categories ({category_name, keywords, flyer:[...]}), greeting templates, places. */
    final JsonArray categories, templates, places;
    private int lastId;

    Store(File dataDir)
    {
        this.dataDir = dataDir;
        categories = read("flyers.json");
        templates = read("greeting_templates.json");
        places = read("places.json");
    }

    private JsonArray read(String name)
    {
        try
        {
            String text = new String(Files.readAllBytes(new File(dataDir, name).toPath()), StandardCharsets.UTF_8);
            return new Gson().fromJson(text, JsonArray.class);
        }
        catch (IOException e)
        {
            throw new IllegalStateException("No data file " + name + " in " + dataDir.getAbsolutePath() + " (set boonmi.stub.data)", e);
        }
    }

    int nextId()
    {
        return ++lastId;
    }

    /** The current UTC time as yyyy-MM-dd HH:mm:ss, the form of every date the app reads. */
    static String now()
    {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }

    /** Keeps an uploaded file and gives its path below the base URL. */
    String save(String fileName, byte[] data)
    {
        String name = nextId() + "_" + new File(fileName).getName().replaceAll("[^A-Za-z0-9._-]", "_");
        files.put(name, data);
        return "files/" + name;
    }

    static String digits(String phone)
    {
        return phone == null ? "" : phone.replaceAll("\\D", "").replaceFirst("^0+", "");
    }

    User user(int id)
    {
        for (User u : users)
            if (u.user_id == id)
                return u;
        return null;
    }

    User userByPhone(int countryCode, String phone)
    {
        for (User u : users)
            if (u.country_code == countryCode && !digits(phone).isEmpty() && digits(u.user_phone).equals(digits(phone)))
                return u;
        return null;
    }

    User userByEmail(String email)
    {
        for (User u : users)
            if (u.user_email != null && u.user_email.equalsIgnoreCase(email))
                return u;
        return null;
    }

    User session(String userId, String token)
    {
        for (User u : users)
            if (String.valueOf(u.user_id).equals(userId) && u.user_token != null && u.user_token.equals(token))
                return u;
        return null;
    }

    Event event(int id)
    {
        for (Event e : events)
            if (e.event_id == id && !e.deleted)
                return e;
        return null;
    }

    Invite invite(int id)
    {
        for (Invite i : invites)
            if (i.event_invitation_id == id && i.is_deleted == 0)
                return i;
        return null;
    }

    /** The user's own invitation to the event, or null. */
    Invite invite(Event e, int userId)
    {
        for (Invite i : invites)
            if (i.event_id == e.event_id && i.to_id == userId && i.is_deleted == 0)
                return i;
        return null;
    }

    List<Invite> invites(Event e)
    {
        List<Invite> list = new ArrayList<>();
        for (Invite i : invites)
            if (i.event_id == e.event_id && i.is_deleted == 0)
                list.add(i);
        return list;
    }

    /** The flyers whose category name or keywords occur in the title; all of them when none does. */
    JsonArray flyers(String title)
    {
        JsonArray matching = new JsonArray(), all = new JsonArray();
        String text = title == null ? "" : title.toLowerCase();
        for (JsonElement c : categories)
        {
            JsonObject category = c.getAsJsonObject();
            all.addAll(category.getAsJsonArray("flyer"));
            boolean hit = text.contains(category.get("category_name").getAsString().toLowerCase());
            for (JsonElement word : category.getAsJsonArray("keywords"))
                hit |= text.contains(word.getAsString().toLowerCase());
            if (hit)
                matching.addAll(category.getAsJsonArray("flyer"));
        }
        return matching.size() > 0 ? matching : all;
    }

    /** The flyer with that id and its category's name, or null. */
    JsonObject flyer(String id)
    {
        for (JsonElement c : categories)
            for (JsonElement f : c.getAsJsonObject().getAsJsonArray("flyer"))
                if (f.getAsJsonObject().get("theme_flyer_id").getAsString().equals(id))
                {
                    JsonObject found = f.getAsJsonObject().deepCopy();
                    found.add("category_name", c.getAsJsonObject().get("category_name"));
                    return found;
                }
        return null;
    }

    /** The image path of a greeting template, or null. */
    String template(String id)
    {
        for (JsonElement t : templates)
            if (t.getAsJsonObject().get("greeting_template_id").getAsString().equals(id))
                return t.getAsJsonObject().get("greeting_template_url").getAsString();
        return null;
    }
}
