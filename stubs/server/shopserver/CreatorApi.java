// Stand-in for the shop server's creator endpoints (see ShopServer): creator pages, posts, comments, lives,
// replays, follows, the anchor profile and picture upload. The signed-in user is creator.me.
package shopserver;

import static shopserver.ShopServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;

class CreatorApi {

    static final int PAGE_SIZE = 10;
    static final int REPLY_PAGE_SIZE = 3;

    static void register() {
        ShopServer.handle("tencent_live", "anchor_info", CreatorApi::anchorInfo);
        ShopServer.handle("society", "mylist", CreatorApi::myList);
        ShopServer.handle("tencent_live", "anchor_record_list", CreatorApi::records);
        ShopServer.handle("society", "del_society", CreatorApi::delete);
        ShopServer.handle("society", "user_toptime", CreatorApi::pin);
        ShopServer.handle("society", "change_status", CreatorApi::shelve);
        ShopServer.handle("society", "share_callback", CreatorApi::shared);
        ShopServer.handle("society", "society_like", CreatorApi::like);
        ShopServer.handle("society", "subscribe", CreatorApi::follow);
        ShopServer.handle("society", "comment_list", CreatorApi::comments);
        ShopServer.handle("society", "comment_like", CreatorApi::commentLike);
        ShopServer.handle("society", "add_comment", CreatorApi::addComment);
        ShopServer.handle("tencent_live", "addPrepareTips", CreatorApi::book);
        ShopServer.handle("tencent_live", "get_anchor_edit_info", req -> editInfo());
        ShopServer.handle("tencent_live", "mdfy_anchor_info", CreatorApi::modify);
        ShopServer.handle("attachment", "upload", CreatorApi::upload);
    }

    private static JsonObject store() {
        return ShopServer.data().getAsJsonObject("creator");
    }

    private static String me() {
        return store().get("me").getAsString();
    }

    private static JsonArray list(String name) {
        return store().getAsJsonArray(name);
    }

    private static List<JsonObject> where(String listName, String key, String value) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : list(listName)) {
            if (value != null && value.equals(str(e.getAsJsonObject(), key))) {
                found.add(e.getAsJsonObject());
            }
        }
        return found;
    }

    private static boolean contains(String listName, String value) {
        return list(listName).contains(new JsonPrimitive(value));
    }

    private static void setMember(String listName, String value, boolean member) {
        JsonArray array = list(listName);
        array.remove(new JsonPrimitive(value));
        if (member) {
            array.add(value);
        }
    }

    private static int page(ShopServer.Request req) {
        try {
            return Math.max(1, Integer.parseInt(req.param("page")));
        } catch (RuntimeException e) {
            return 1;
        }
    }

    private static <T> List<T> slice(List<T> all, int page, int size) {
        int from = Math.min(all.size(), (page - 1) * size);
        return all.subList(from, Math.min(all.size(), from + size));
    }

    private static JsonArray array(List<JsonObject> items) {
        JsonArray array = new JsonArray();
        items.forEach(array::add);
        return array;
    }

    private static void add(JsonObject o, String key, int delta) {
        o.addProperty(key, String.valueOf(Integer.parseInt(o.get(key).getAsString()) + delta));
    }

    /** The page header of a user: their lives (newest first) with the viewer's booking, ids, intro and tabs. */
    private static JsonObject anchorInfo(ShopServer.Request req) {
        JsonObject user = ShopServer.find(list("users"), "uid", req.param("uid"));
        if (user == null) {
            return ShopServer.error(1000, "用户不存在");
        }
        boolean anchor = "1".equals(str(user, "is_anchor"));
        JsonArray lives = new JsonArray();
        if (anchor) {
            List<JsonObject> own = where("lives", "uid", str(user, "uid"));
            own.sort(Comparator.comparing((JsonObject l) -> Long.parseLong(str(l, "start_time"))).reversed());
            for (JsonObject live : own) {
                JsonObject item = live.deepCopy();
                item.addProperty("is_preparetips", contains("bookings", str(live, "id")) ? 2 : 0);
                lives.add(item);
            }
        }
        JsonObject msg = new JsonObject();
        msg.add("live", lives);
        msg.addProperty("live_personal_messages", str(user, "live_personal_messages"));
        msg.add("anchorPageSetBean", user.get("page_set"));
        msg.addProperty("ismyself", me().equals(str(user, "uid")) ? "1" : "0");
        msg.addProperty("is_anchor", anchor ? "1" : "0");
        for (String key : new String[]{"anchordesctitle", "anchor_idprefix", "idcode", "anchor_tag", "anchordesc"}) {
            msg.add(key, user.get(key));
        }
        return ShopServer.ok(msg);
    }

    /** A page of a user's posts (status 1 on shelf, 3 off shelf: only the owner sees those), pinned first. */
    private static JsonObject myList(ShopServer.Request req) {
        JsonObject user = ShopServer.find(list("users"), "uid", req.param("uid"));
        if (user == null) {
            return ShopServer.error(1000, "用户不存在");
        }
        String uid = str(user, "uid");
        boolean self = me().equals(uid);
        String status = "3".equals(req.param("status")) ? "3" : "1";
        List<JsonObject> posts = new ArrayList<>();
        if (self || "1".equals(status)) {
            for (JsonObject post : where("posts", "uid", uid)) {
                if (status.equals(str(post, "status"))) {
                    posts.add(post);
                }
            }
        }
        posts.sort(Comparator.comparing((JsonObject p) -> Long.parseLong(str(p, "user_toptime")))
                .thenComparing(p -> Long.parseLong(str(p, "id"))).reversed());
        JsonArray items = new JsonArray();
        for (JsonObject post : slice(posts, page(req), PAGE_SIZE)) {
            JsonObject item = post.deepCopy();
            item.addProperty("liked", contains("likes", str(post, "id")) ? 1 : 0);
            item.addProperty("comment_num", String.valueOf(where("comments", "society_id", str(post, "id")).size()));
            items.add(item);
        }
        int on = 0;
        int off = 0;
        for (JsonObject post : where("posts", "uid", uid)) {
            if ("1".equals(str(post, "status"))) {
                on++;
            } else {
                off++;
            }
        }
        JsonObject info = new JsonObject();
        for (String key : new String[]{"uid", "is_anchor", "cover_img", "avatar", "nickname", "subscribecount", "fanscount", "getlike_num", "outlike_num"}) {
            info.add(key, user.get(key));
        }
        info.addProperty("ismyself", self ? "1" : "0");
        info.addProperty("subscribe_btn", self ? "0" : "1");
        info.addProperty("is_subscribe", contains("follows", uid) ? "1" : "0");
        info.addProperty("onshelfcount", String.valueOf(on));
        info.addProperty("offshelfcount", String.valueOf(off));
        JsonObject meUser = ShopServer.find(list("users"), "uid", me());
        JsonObject im = new JsonObject();
        im.add("user_sign", meUser.get("user_sign"));
        im.add("user_nickname", meUser.get("nickname"));
        im.add("user_headimg", meUser.get("avatar"));
        JsonObject msg = new JsonObject();
        msg.add("list", items);
        msg.add("userinfo", info);
        msg.add("user_im_info", im);
        return ShopServer.ok(msg);
    }

    /** A page of a user's replays, newest first. */
    private static JsonObject records(ShopServer.Request req) {
        if (ShopServer.find(list("users"), "uid", req.param("uid")) == null) {
            return ShopServer.error(1000, "用户不存在");
        }
        List<JsonObject> records = where("records", "uid", req.param("uid"));
        records.sort(Comparator.comparing((JsonObject r) -> Long.parseLong(str(r, "start_time"))).reversed());
        JsonObject msg = new JsonObject();
        msg.add("record_list", array(slice(records, page(req), PAGE_SIZE)));
        return ShopServer.ok(msg);
    }

    /** The signed-in user's own post, or null. */
    private static JsonObject ownPost(ShopServer.Request req) {
        JsonObject post = ShopServer.find(list("posts"), "id", req.param("id"));
        return post != null && me().equals(str(post, "uid")) ? post : null;
    }

    private static JsonObject delete(ShopServer.Request req) {
        JsonObject post = ownPost(req);
        if (post == null) {
            return ShopServer.error(1000, "作品不存在");
        }
        list("posts").remove(post);
        for (JsonObject comment : where("comments", "society_id", str(post, "id"))) {
            list("comments").remove(comment);
        }
        return ShopServer.ok("删除成功");
    }

    /** opt "0" pins the post above the others, opt "1" unpins it. */
    private static JsonObject pin(ShopServer.Request req) {
        JsonObject post = ownPost(req);
        if (post == null) {
            return ShopServer.error(1000, "作品不存在");
        }
        if ("0".equals(req.param("opt"))) {
            long top = 0;
            for (JsonElement e : list("posts")) {
                top = Math.max(top, Long.parseLong(str(e.getAsJsonObject(), "user_toptime")));
            }
            post.addProperty("user_toptime", String.valueOf(Math.max(top + 1, 1700000000L)));
        } else if ("1".equals(req.param("opt"))) {
            post.addProperty("user_toptime", "0");
        } else {
            return ShopServer.error(1001, "参数错误");
        }
        return ShopServer.ok("操作成功");
    }

    private static JsonObject shelve(ShopServer.Request req) {
        JsonObject post = ownPost(req);
        String status = req.param("status");
        if (post == null) {
            return ShopServer.error(1000, "作品不存在");
        }
        if (!"1".equals(status) && !"3".equals(status)) {
            return ShopServer.error(1001, "参数错误");
        }
        post.addProperty("status", status);
        return ShopServer.ok("操作成功");
    }

    private static JsonObject shared(ShopServer.Request req) {
        JsonObject post = ShopServer.find(list("posts"), "id", req.param("id"));
        if (post == null) {
            return ShopServer.error(1000, "作品不存在");
        }
        add(post, "share_num", 1);
        return ShopServer.ok("ok");
    }

    /** like 1 likes the post, 0 takes the like back; a repeat changes nothing. */
    private static JsonObject like(ShopServer.Request req) {
        JsonObject post = ShopServer.find(list("posts"), "id", req.param("id"));
        if (post == null) {
            return ShopServer.error(1000, "作品不存在");
        }
        boolean like = "1".equals(req.param("like"));
        if (like != contains("likes", str(post, "id"))) {
            setMember("likes", str(post, "id"), like);
            add(post, "like_num", like ? 1 : -1);
        }
        JsonObject msg = new JsonObject();
        msg.addProperty("status", like ? 1 : 0);
        return ShopServer.ok(msg);
    }

    /** flag 1 follows uid, 0 unfollows; one cannot follow oneself. */
    private static JsonObject follow(ShopServer.Request req) {
        JsonObject user = ShopServer.find(list("users"), "uid", req.param("uid"));
        if (user == null) {
            return ShopServer.error(1000, "用户不存在");
        }
        if (me().equals(str(user, "uid"))) {
            return ShopServer.error(1001, "不能关注自己");
        }
        boolean follow = "1".equals(req.param("flag"));
        if (follow != contains("follows", str(user, "uid"))) {
            setMember("follows", str(user, "uid"), follow);
            add(user, "fanscount", follow ? 1 : -1);
        }
        JsonObject msg = new JsonObject();
        msg.addProperty("status", follow ? 1 : 0);
        return ShopServer.ok(msg);
    }

    /** A page of a post's comments (oldest first), or with comment_id a page of that comment's replies. */
    private static JsonObject comments(ShopServer.Request req) {
        if (ShopServer.find(list("posts"), "id", req.param("id")) == null) {
            return ShopServer.error(1000, "作品不存在");
        }
        String parent = req.param("comment_id") == null ? "" : req.param("comment_id");
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject c : where("comments", "society_id", req.param("id"))) {
            if (parent.equals(str(c, "top_id"))) {
                all.add(c);
            }
        }
        if (!parent.isEmpty() && ShopServer.find(list("comments"), "id", parent) == null) {
            return ShopServer.error(1000, "评论不存在");
        }
        all.sort(Comparator.comparing(c -> Long.parseLong(str(c, "id"))));
        int size = parent.isEmpty() ? PAGE_SIZE : REPLY_PAGE_SIZE;
        JsonArray items = new JsonArray();
        for (JsonObject c : slice(all, page(req), size)) {
            JsonObject item = new JsonObject();
            for (String key : new String[]{"id", "nickname", "avatar", "content", "addtime", "likenum"}) {
                item.add(key, c.get(key));
            }
            item.addProperty("ismylike", contains("comment_likes", str(c, "id")) ? 1 : 0);
            item.addProperty("reply_comment_total", String.valueOf(where("comments", "top_id", str(c, "id")).size()));
            if (c.has("replyed_nickname")) {
                JsonObject replyed = new JsonObject();
                replyed.add("nickname", c.get("replyed_nickname"));
                item.add("replyed_user", replyed);
            }
            items.add(item);
        }
        JsonObject msg = new JsonObject();
        msg.addProperty("next_page", page(req) * size < all.size());
        msg.add("list", items);
        return ShopServer.ok(msg);
    }

    private static JsonObject commentLike(ShopServer.Request req) {
        JsonObject comment = ShopServer.find(list("comments"), "id", req.param("comment_id"));
        if (comment == null) {
            return ShopServer.error(1000, "评论不存在");
        }
        boolean like = "1".equals(req.param("like"));
        if (like != contains("comment_likes", str(comment, "id"))) {
            setMember("comment_likes", str(comment, "id"), like);
            add(comment, "likenum", like ? 1 : -1);
        }
        return ShopServer.ok(new JsonObject());
    }

    /** A comment on the post, or with reply_id a reply to that comment or reply (kept under its top comment). */
    private static JsonObject addComment(ShopServer.Request req) {
        JsonObject post = ShopServer.find(list("posts"), "id", req.param("id"));
        String content = req.param("content");
        if (post == null) {
            return ShopServer.error(1000, "作品不存在");
        }
        if (content == null || content.trim().isEmpty()) {
            return ShopServer.error(1001, "请输入评论内容");
        }
        JsonObject comment = new JsonObject();
        String replyId = req.param("reply_id");
        comment.addProperty("top_id", "");
        if (replyId != null && !replyId.isEmpty()) {
            JsonObject target = ShopServer.find(list("comments"), "id", replyId);
            if (target == null || !str(post, "id").equals(str(target, "society_id"))) {
                return ShopServer.error(1000, "评论不存在");
            }
            boolean topLevel = str(target, "top_id").isEmpty();
            comment.addProperty("top_id", topLevel ? str(target, "id") : str(target, "top_id"));
            if (!topLevel) {
                comment.add("replyed_nickname", target.get("nickname"));
            }
        }
        long id = 0;
        for (JsonElement e : list("comments")) {
            id = Math.max(id, Long.parseLong(str(e.getAsJsonObject(), "id")));
        }
        JsonObject meUser = ShopServer.find(list("users"), "uid", me());
        comment.addProperty("id", String.valueOf(id + 1));
        comment.add("society_id", post.get("id"));
        comment.add("nickname", meUser.get("nickname"));
        comment.add("avatar", meUser.get("avatar"));
        comment.addProperty("content", content.trim());
        comment.add("addtime", store().get("today"));
        comment.addProperty("likenum", "0");
        list("comments").add(comment);
        return ShopServer.ok(new JsonObject());
    }

    /** Books a reminder for a live that has not started. */
    private static JsonObject book(ShopServer.Request req) {
        JsonObject live = ShopServer.find(list("lives"), "id", req.param("live_id"));
        if (live == null) {
            return ShopServer.error(1000, "直播不存在");
        }
        if (!"0".equals(str(live, "status"))) {
            return ShopServer.error(1001, "直播已开始或已结束");
        }
        setMember("bookings", str(live, "id"), true);
        return ShopServer.ok("预约成功");
    }

    /** The signed-in anchor's profile for the edit screen. */
    private static JsonObject editInfo() {
        JsonObject user = ShopServer.find(list("users"), "uid", me());
        if (!"1".equals(str(user, "is_anchor"))) {
            return ShopServer.error(1001, "您还不是主播");
        }
        JsonObject msg = new JsonObject();
        for (String key : new String[]{"avatar", "cover_img", "nickname", "phone", "idcode", "anchor_tag", "anchordesctitle", "anchordesc", "coin_num"}) {
            msg.add(key, user.get(key));
        }
        msg.addProperty("uid", Integer.parseInt(me()));
        msg.add("intro_show", user.getAsJsonObject("page_set").get("intro_show"));
        msg.addProperty("live_num", String.valueOf(where("lives", "uid", me()).size() + where("records", "uid", me()).size()));
        msg.add("subscribe_count", user.get("fanscount"));
        return ShopServer.ok(msg);
    }

    /** Changes the fields that are not empty. */
    private static JsonObject modify(ShopServer.Request req) {
        JsonObject user = ShopServer.find(list("users"), "uid", me());
        if (!"1".equals(str(user, "is_anchor"))) {
            return ShopServer.error(1001, "您还不是主播");
        }
        boolean changed = false;
        for (String key : new String[]{"cover_img", "anchorintro", "avatar", "nickname", "anchor_tag", "anchordesc", "anchordesctitle"}) {
            String value = req.param(key);
            if (value != null && !value.trim().isEmpty()) {
                user.addProperty(key, value.trim());
                changed = true;
            }
        }
        return changed ? ShopServer.ok("修改成功") : ShopServer.error(1001, "没有要修改的内容");
    }

    /** Keeps the uploaded picture's name and size and answers the picture as a data URL. */
    private static JsonObject upload(ShopServer.Request req) {
        String name = req.param("file");
        String size = req.param("file.size");
        if (name == null || size == null || "0".equals(size)) {
            return ShopServer.error(1001, "请选择图片");
        }
        JsonObject file = new JsonObject();
        file.addProperty("name", name);
        file.addProperty("size", Long.parseLong(size));
        list("uploads").add(file);
        String type = name.toLowerCase().endsWith(".png") ? "image/png" : "image/jpeg";
        byte[] bytes = req.param("file.bytes").getBytes(StandardCharsets.ISO_8859_1);
        return ShopServer.ok("data:" + type + ";base64," + Base64.getEncoder().encodeToString(bytes));
    }
}
