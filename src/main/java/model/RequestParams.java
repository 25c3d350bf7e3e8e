package model;

/**
 * What a page tells about itself when it is reported: whose page it is and its title, or the data
 * that would bring it back where it is.
 */
public class RequestParams {
    public String uid;
    public String userId;
    public String title;
    public Object data;
}
