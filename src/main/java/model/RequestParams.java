package model;

/**
 * What a page reports of its state: the data that would bring it back where it is.
 */
public class RequestParams {
    public Object data;
}
