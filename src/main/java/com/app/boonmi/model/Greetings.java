/*
 * Holds one greeting record as ten string fields with matching get and set pairs, and has no
 * validation, parsing or serialization logic of its own. The field names are in snake_case and
 * carry no SerializedName annotations, so any mapper that fills them by field name relies on these
 * exact spellings.
 */
package com.app.boonmi.model;

public class Greetings {
    /**
     * Every field starts null, since no constructor assigns them, and stays null until a setter or
     * a reflective mapper fills it.
     */
    private String greeting_template_id;
    private String greeting_date;
    private String greeting_message;
    private String user_name;
    private String greeting_url;
    /**
     * The like state and the like count are strings, not numbers or booleans. Callers must parse
     * them, for example with Integer.parseInt on total_like, and must handle null or non-numeric
     * text themselves.
     */
    private String user_like;
    private String total_like;
    private String invitation_id;
    private String greeting_template_url;
    private String user_id;

    public String getInvitation_id() {
        return invitation_id;
    }

    public void setInvitation_id(String invitation_id) {
        this.invitation_id = invitation_id;
    }

    public String getTotal_like() {
        return total_like;
    }

    public void setTotal_like(String total_like) {
        this.total_like = total_like;
    }

    public String getUser_like() {
        return user_like;
    }

    public String getGreeting_template_id() {
        return greeting_template_id;
    }

    public void setGreeting_template_id(String greeting_template_id) {
        this.greeting_template_id = greeting_template_id;
    }

    public String getGreeting_template_url() {
        return greeting_template_url;
    }

    public void setGreeting_template_url(String greeting_template_url) {
        this.greeting_template_url = greeting_template_url;
    }

    public String getGreeting_date() {
        return greeting_date;
    }

    public void setGreeting_date(String greeting_date) {
        this.greeting_date = greeting_date;
    }

    public void setUser_like(String user_like) {
        this.user_like = user_like;
    }

    public String getGreeting_message() {
        return greeting_message;
    }

    public void setGreeting_message(String greeting_message) {
        this.greeting_message = greeting_message;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getGreeting_url() {
        return greeting_url;
    }

    public void setGreeting_url(String greeting_url) {
        this.greeting_url = greeting_url;
    }
}
