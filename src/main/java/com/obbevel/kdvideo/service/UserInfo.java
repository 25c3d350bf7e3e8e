/*
 * Holds sex, nickname, headimgurl, country, province and city as plain strings.
 */
package com.obbevel.kdvideo.service;

public class UserInfo {
    public String sex;
    public String nickname;
    public String headimgurl;
    public String country;
    public String province;
    public String city;
}
