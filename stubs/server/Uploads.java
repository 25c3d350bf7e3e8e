// Part of the app server's stand-in (see StandInServer): the users' own videos. An upload path per
// request (a new file name with the file's extension, handed to the logged-in user), the PUT that
// stores the bytes under that name, and create, which makes a video of the user with its title and
// duration from the file put under the name, when the md5 the app sends matches its bytes. The
// videos are the user's works (Social: the profile's count, /upload/listpass).
package server;

import com.google.gson.JsonObject;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static server.StandInServer.map;

public class Uploads {
    /** The users' videos are numbered from here on (the quiz catalogue's come before). */
    static final int FIRST_VID = 1001;

    /** A video a user published. */
    static class Video {
        int vid;
        String uid;
        String title;
        /** In milliseconds, as the app sends it. */
        long duration;
        String url;
    }

    static final List<Video> videos = new ArrayList<>();
    /** The names handed out, each to a user's uid. */
    private static final Map<String, String> names = new HashMap<>();
    /** The bytes put under each name. */
    private static final Map<String, byte[]> files = new HashMap<>();

    static void register(StandInServer s) {
        s.route("GET /upload/upload-path", r -> r.user == null ? StandInServer.loginRequired() : uploadPath(s, r));
        s.route("POST /upload/create", r -> r.user == null ? StandInServer.loginRequired() : create(s, r));
    }

    /** The titles of the user's works, newest first. */
    public static List<String> titles(String uid) {
        synchronized (StandInServer.get()) {
            List<String> titles = new ArrayList<>();
            for (int vid : of(uid)) {
                titles.add(video(vid).title);
            }
            return titles;
        }
    }

    /** The user's works, newest first. */
    static List<Integer> of(String uid) {
        List<Integer> vids = new ArrayList<>();
        for (Video v : videos) {
            if (v.uid.equals(uid)) {
                vids.add(0, v.vid);
            }
        }
        return vids;
    }

    static Video video(int vid) {
        return vid >= FIRST_VID && vid < FIRST_VID + videos.size() ? videos.get(vid - FIRST_VID) : null;
    }

    /** A new name for the file; its PUT goes to the address handed out, and once put a GET there reads it. */
    private static Object uploadPath(StandInServer s, StandInServer.Request r) {
        String name = UUID.randomUUID() + "." + r.query("extName");
        names.put(name, r.user.uid);
        s.route("PUT /uploads/videos/" + name, put -> {
            if (put.bytes.length == 0) {
                return StandInServer.refused("文件为空");
            }
            files.put(name, put.bytes);
            s.route("GET /uploads/videos/" + name, get -> put.bytes);
            return null;
        });
        return map("url", s.url() + "uploads/videos/" + name, "contentType", "video/" + r.query("extName"));
    }

    private static Object create(StandInServer s, StandInServer.Request r) throws NoSuchAlgorithmException {
        JsonObject req = s.gson.fromJson(r.body, JsonObject.class);
        String name = req.get("filename").getAsString();
        byte[] bytes = files.get(name);
        if (bytes == null || !r.user.uid.equals(names.get(name))) {
            return StandInServer.refused("视频文件未上传");
        }
        StringBuilder md5 = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
            md5.append(String.format("%02x", b));
        }
        if (!md5.toString().equals(req.get("md5").getAsString())) {
            return StandInServer.refused("视频文件校验失败");
        }
        // A file makes one video.
        names.remove(name);
        Video v = new Video();
        v.vid = FIRST_VID + videos.size();
        v.uid = r.user.uid;
        v.title = req.get("title").getAsString();
        v.duration = req.get("duration").getAsLong();
        v.url = s.url() + "uploads/videos/" + name;
        videos.add(v);
        return map("id", String.valueOf(v.vid), "vid", String.valueOf(v.vid));
    }
}
