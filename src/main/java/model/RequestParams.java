package model;

/**
 * What a page tells about itself when it is reported: whose page it is and its title.
 */
public class RequestParams {
    public String uid;
    public String userId;
    public String title;
}
