// Stand-in for the app's REST server (APIClient's base URL) and for the place search of
// GoogleActivity: neither service can be had here. A small NanoHTTPD server on 127.0.0.1 that keeps
// everything in memory (Store) and answers each endpoint of RetrofitClass from the requests it gets:
// POST <baseUrl><endpoint>, with the session in the UserId/Token headers. Uploaded files come back at
// <baseUrl>files/<name>, the data folder's images at <baseUrl>images/<name>, and the place search at
// GET <baseUrl>place/autocomplete/json?input=<text>. The data folder is the system property
// boonmi.stub.data (default stubs/data). Start: java stubserver.ApiServer [port], default 8080.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import fi.iki.elonen.NanoHTTPD;

public class ApiServer extends NanoHTTPD
{
    static final Gson GSON = new Gson();
    /** The account-opening endpoints, the only ones that run without a session. */
    static final List<String> OPEN = Arrays.asList("send_otp", "user_register", "user_login",
        "forgot_email_password", "forgot_phone_password", "forgot_change_password");

    public final Store store = new Store(new File(System.getProperty("boonmi.stub.data", "stubs/data")));
    private final Map<String, Function<Request, JsonObject>> routes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    public ApiServer(int port)
    {
        super("127.0.0.1", port);
        routes.put("send_otp", this::sendOtp);
        routes.put("user_register", this::register);
        routes.put("user_login", this::login);
        routes.put("forgot_email_password", this::forgotEmail);
        routes.put("forgot_phone_password", this::forgotPhone);
        routes.put("forgot_change_password", this::forgotChange);
        routes.put("check_user_status", r -> reply(true, "2", "Active user"));
        routes.put("change_password", this::changePassword);
        routes.put("edit_user", this::editUser);
        routes.put("user_logout", this::logout);
        routes.put("all_guest_list", r -> list(guestLists(r.user), "No guest list found"));
        routes.put("create_guest_list", this::createGuestList);
        routes.put("edit_guest_list", this::editGuestList);
        routes.put("delete_guest_list", this::deleteGuestList);
        routes.put("get_category_flyer", this::categoryFlyers);
        routes.put("get_flyer_sub_items", this::flyerSubItems);
        routes.put("get_greeting_template", r -> list(store.templates, "No greeting template found"));
        new Events(store).routes(routes);
    }

    public String baseUrl()
    {
        return "http://127.0.0.1:" + getListeningPort() + "/";
    }

    public static void main(String[] args) throws IOException
    {
        ApiServer server = new ApiServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        server.start(SOCKET_READ_TIMEOUT, false);
        System.out.println(server.baseUrl());
    }

    /** One request: its fields (query, form or multipart text parts), its files and its user. */
    static class Request
    {
        final Map<String, String> fields = new HashMap<>();
        final Map<String, String> fileNames = new LinkedHashMap<>();
        final Map<String, byte[]> files = new LinkedHashMap<>();
        Store.User user;

        Request(IHTTPSession session) throws IOException
        {
            String length = session.getHeaders().get("content-length"), type = session.getHeaders().get("content-type");
            byte[] body = new byte[length == null ? 0 : Integer.parseInt(length)];
            new DataInputStream(session.getInputStream()).readFully(body);
            form(session.getQueryParameterString());
            if (type != null && type.startsWith("multipart/"))
                multipart(new String(body, StandardCharsets.ISO_8859_1), type.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1"));
            else
                form(new String(body, StandardCharsets.ISO_8859_1));
        }

        private void form(String text) throws UnsupportedEncodingException
        {
            if (text != null && !text.isEmpty())
                for (String pair : text.split("&"))
                {
                    String[] kv = pair.split("=", 2);
                    fields.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
                }
        }

        /** Text parts become fields, parts with a file name become files (a repeated name gets #2, #3...). */
        private void multipart(String body, String boundary)
        {
            for (String part : body.split(Pattern.quote("--" + boundary)))
            {
                int head = part.indexOf("\r\n\r\n");
                if (head < 0)
                    continue;
                Matcher name = Pattern.compile("[; ]name=\"([^\"]*)\"").matcher(part.substring(0, head));
                Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(part.substring(0, head));
                byte[] data = part.substring(head + 4, Math.max(head + 4, part.length() - 2)).getBytes(StandardCharsets.ISO_8859_1);
                String key = name.find() ? name.group(1) : "";
                if (file.find())
                {
                    for (int n = 2; files.containsKey(key); n++)
                        key = key.replaceFirst("#\\d+$", "") + "#" + n;
                    fileNames.put(key, file.group(1));
                    files.put(key, data);
                }
                else
                    fields.put(key, new String(data, StandardCharsets.UTF_8));
            }
        }

        /** The field's text, or null when the app left it out. */
        String s(String key)
        {
            return fields.get(key);
        }

        String s(String key, String old)
        {
            return fields.containsKey(key) ? fields.get(key) : old;
        }

        int i(String key, int old)
        {
            return number(fields.get(key), old);
        }
    }

    static int number(String text, int old)
    {
        try
        {
            return Integer.parseInt(text.replace("+", "").trim());
        }
        catch (RuntimeException e)
        {
            return old;
        }
    }

    static JsonObject reply(boolean status, String statusCode, String message)
    {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("statusCode", statusCode);
        o.addProperty("message", message);
        return o;
    }

    static JsonObject data(JsonObject o, Object data)
    {
        o.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return o;
    }

    /** A list answer: status false with statusCode "0" when it is empty, data always an array. */
    static JsonObject list(Object items, String emptyMessage)
    {
        JsonArray array = items instanceof JsonArray ? (JsonArray) items : GSON.toJsonTree(items).getAsJsonArray();
        return data(array.size() > 0 ? reply(true, "1", "Success") : reply(false, "0", emptyMessage), array);
    }

    static String text(JsonObject o, String key)
    {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    @Override
    public Response serve(IHTTPSession session)
    {
        String path = session.getUri().replaceFirst("^/+", "");
        try
        {
            List<String> input = session.getParameters().get("input");
            if (session.getMethod() == Method.GET)
                return get(path, input == null ? "" : input.get(0).toLowerCase());
            Function<Request, JsonObject> route = routes.get(path);
            if (session.getMethod() != Method.POST || route == null)
                return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "No endpoint " + path);
            Request r = new Request(session);
            JsonObject out;
            synchronized (store)
            {
                r.user = store.session(session.getHeaders().get("userid"), session.getHeaders().get("token"));
                out = r.user == null && !OPEN.contains(path) ? reply(false, "101", "Your session has expired, please log in again") : route.apply(r);
            }
            // Paths of stored files and images become absolute URLs on the host the app called.
            String base = "http://" + session.getHeaders().get("host") + "/";
            String json = out.toString().replaceAll("(\"\\w*_url\":\")((files|images)/)", "$1" + Matcher.quoteReplacement(base) + "$2");
            return newFixedLengthResponse(Response.Status.OK, "application/json", json);
        }
        catch (IOException e)
        {
            return newFixedLengthResponse(Response.Status.BAD_REQUEST, MIME_PLAINTEXT, e.toString());
        }
    }

    private Response get(String path, String input) throws IOException
    {
        byte[] bytes = null;
        if (path.startsWith("files/"))
            bytes = store.files.get(path.substring(6));
        File image = new File(new File(store.dataDir, "images"), new File(path).getName());
        if (path.startsWith("images/") && image.isFile())
            bytes = Files.readAllBytes(image.toPath());
        if (bytes != null)
            return newFixedLengthResponse(Response.Status.OK, getMimeTypeForFile(path), new ByteArrayInputStream(bytes), bytes.length);
        if (!path.equals("place/autocomplete/json"))
            return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "Not found " + path);
        // Unlike the Google Places Autocomplete web service, which needs an API key, chooses and
        // ranks its own matches and answers with a status field and predictions that each carry a
        // place_id and more, this stub ignores every parameter but input, sends no status and
        // returns only a description for each stored place whose text contains the input, ignoring
        // case.
        JsonArray predictions = new JsonArray();
        for (JsonElement place : store.places)
            if (place.getAsString().toLowerCase().contains(input))
            {
                JsonObject p = new JsonObject();
                p.add("description", place);
                predictions.add(p);
            }
        JsonObject out = new JsonObject();
        out.add("predictions", predictions);
        return newFixedLengthResponse(Response.Status.OK, "application/json", out.toString());
    }

    // Accounts

    private static JsonObject user(JsonObject o, Store.User u)
    {
        JsonObject data = GSON.toJsonTree(u).getAsJsonObject();
        data.addProperty("user_id", String.valueOf(u.user_id));
        return data(o, data);
    }

    /** Makes and keeps a four-digit code for the phone; the app compares what is typed with it. */
    private String otp(int countryCode, String phone)
    {
        String code = String.format("%04d", random.nextInt(10000));
        store.otps.put(countryCode + " " + Store.digits(phone), code);
        return code;
    }

    private JsonObject sendOtp(Request r)
    {
        int countryCode = r.i("country_code", 0);
        boolean free = store.userByPhone(countryCode, r.s("phone_number")) == null;
        JsonObject o = free ? reply(true, "0", "A code has been sent to your phone") : reply(false, "1", "Phone number already exist");
        o.addProperty("success", free);
        if (free)
            o.addProperty("otp", otp(countryCode, r.s("phone_number")));
        return o;
    }

    private JsonObject register(Request r)
    {
        if (store.userByEmail(r.s("user_email")) != null)
            return reply(false, "0", "This email is already registered");
        if (store.userByPhone(r.i("country_code", 0), r.s("user_phone")) != null)
            return reply(false, "1", "Phone number already exist");
        Store.User u = new Store.User();
        u.user_id = store.nextId();
        u.user_token = UUID.randomUUID().toString();
        u.user_email = r.s("user_email");
        u.user_password = r.s("user_password");
        u.device_token = r.s("device_token");
        u.device_type = r.s("device_type");
        profile(u, r);
        store.users.add(u);
        // Invitations sent to this phone before the account existed become the new user's.
        for (Store.Invite i : store.invites)
            if (i.to_id == 0 && store.userByPhone(i.to_country_code, i.to_phone) == u)
                i.to_id = u.user_id;
        return user(reply(true, "1", "Your account has been created"), u);
    }

    private void profile(Store.User u, Request r)
    {
        u.user_firstname = r.s("user_firstname", u.user_firstname);
        u.user_lastname = r.s("user_lastname", u.user_lastname);
        u.user_dob = r.s("user_dob", u.user_dob);
        u.user_phone = r.s("user_phone", u.user_phone);
        u.country_code = r.i("country_code", u.country_code);
        u.country_name = r.s("country_name", u.country_name);
    }

    private JsonObject login(Request r)
    {
        Store.User u = store.userByEmail(r.s("user_email"));
        if (u == null || !r.s("user_password", "").equals(u.user_password))
            return reply(false, "0", "Invalid email or password");
        if (u.user_token == null)
            u.user_token = UUID.randomUUID().toString();
        u.device_token = r.s("device_token", u.device_token);
        u.device_type = r.s("device_type", u.device_type);
        return user(reply(true, "1", "Login successful"), u);
    }

    private JsonObject forgotEmail(Request r)
    {
        Store.User u = store.userByEmail(r.s("user_email"));
        return u == null ? reply(false, "0", "This email is not registered")
            : reply(true, "1", "A link to reset your password has been sent to " + u.user_email);
    }

    private JsonObject forgotPhone(Request r)
    {
        Store.User u = store.userByPhone(r.i("country_code", 0), r.s("user_phone"));
        JsonObject o = u == null ? reply(false, "0", "This phone number is not registered") : reply(true, "1", "A code has been sent to your phone");
        if (u != null)
        {
            o.addProperty("otp", otp(u.country_code, u.user_phone));
            o.addProperty("user_id", u.user_id);
        }
        return o;
    }

    private JsonObject forgotChange(Request r)
    {
        Store.User u = store.user(r.i("user_id", 0));
        if (u == null || r.s("new_password") == null)
            return reply(false, "0", "User not found");
        u.user_password = r.s("new_password");
        return reply(true, "1", "Your password has been changed");
    }

    private JsonObject changePassword(Request r)
    {
        if (!r.s("old_password", "").equals(r.user.user_password) || r.s("new_password") == null)
            return reply(false, "0", "Current password is wrong");
        r.user.user_password = r.s("new_password");
        return reply(true, "1", "Your password has been changed");
    }

    private JsonObject editUser(Request r)
    {
        Store.User other = store.userByPhone(r.i("country_code", r.user.country_code), r.s("user_phone", r.user.user_phone));
        if (other != null && other != r.user)
            return reply(false, "1", "Phone number already exist");
        profile(r.user, r);
        return user(reply(true, "1", "Your profile has been updated"), r.user);
    }

    private JsonObject logout(Request r)
    {
        r.user.user_token = null;
        r.user.device_token = null;
        return reply(true, "1", "You have been logged out");
    }

    // Guest lists

    private List<Store.GuestList> guestLists(Store.User u)
    {
        List<Store.GuestList> lists = new ArrayList<>();
        for (Store.GuestList g : store.guestLists)
            if (g.user_id == u.user_id && g.is_deleted == 0)
                lists.add(g);
        return lists;
    }

    private Store.GuestList ownGuestList(Request r)
    {
        for (Store.GuestList g : guestLists(r.user))
            if (g.guest_list_id == r.i("guest_list_id", 0))
                return g;
        return null;
    }

    /** Names the list and fills it from guest_list_array, the app's JSON array of PhoneContact. */
    private void fill(Store.GuestList g, Request r)
    {
        g.guest_list_name = r.s("guest_list_name", g.guest_list_name);
        g.updated_at = Store.now();
        g.guest_list_contact = new ArrayList<>();
        for (JsonElement e : GSON.fromJson(r.s("guest_list_array", "[]"), JsonArray.class))
        {
            JsonObject p = e.getAsJsonObject();
            Store.Contact c = new Store.Contact();
            c.guest_list_contact_id = store.nextId();
            c.guest_list_id = g.guest_list_id;
            c.contact_unique_id = String.valueOf(number(text(p, "id"), 0));
            c.guest_list_contact_name = (text(p, "fname") + " " + text(p, "lname")).trim();
            c.guest_list_phone_no = text(p, "number");
            c.guest_list_country_code = number(text(p, "coutryCode"), r.user.country_code);
            c.created_at = c.updated_at = g.updated_at;
            g.guest_list_contact.add(c);
        }
    }

    private JsonObject createGuestList(Request r)
    {
        Store.GuestList g = new Store.GuestList();
        g.guest_list_id = store.nextId();
        g.user_id = r.user.user_id;
        fill(g, r);
        g.created_at = g.updated_at;
        store.guestLists.add(g);
        return data(reply(true, "1", "Guest list created"), guestLists(r.user));
    }

    private JsonObject editGuestList(Request r)
    {
        Store.GuestList g = ownGuestList(r);
        if (g == null)
            return reply(false, "0", "Guest list not found");
        fill(g, r);
        return data(reply(true, "1", "Guest list updated"), Arrays.asList(g));
    }

    private JsonObject deleteGuestList(Request r)
    {
        Store.GuestList g = ownGuestList(r);
        if (g == null)
            return reply(false, "0", "Guest list not found");
        g.is_deleted = 1;
        return reply(true, "1", "Guest list deleted");
    }

    // Flyer themes: the whole list, or a page of ten when page_no is given

    private JsonObject categoryFlyers(Request r)
    {
        JsonArray flyers = store.flyers(r.s("event_title")), page = new JsonArray();
        int first = (r.i("page_no", 1) - 1) * 10;
        for (int i = Math.max(first, 0); i < flyers.size() && (r.s("page_no") == null || i < first + 10); i++)
            page.add(flyers.get(i));
        JsonObject all = new JsonObject();
        all.add("flyer", page);
        return data(page.size() > 0 ? reply(true, "1", "Success") : reply(false, "0", "No any template found."), all);
    }

    private JsonObject flyerSubItems(Request r)
    {
        JsonObject flyer = store.flyer(r.s("theme_flyer_id")), all = new JsonObject();
        if (flyer == null)
            return reply(false, "0", "Template not found");
        all.add("flyer", GSON.toJsonTree(Arrays.asList(flyer)));
        return data(reply(true, "1", "Success"), all);
    }
}
