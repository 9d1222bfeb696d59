// Part of the stand-in for the app's server (test host only).
package stubs.server;

import static stubs.server.State.bool;
import static stubs.server.State.num;
import static stubs.server.State.obj;
import static stubs.server.State.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Community: the conversation feed (topics, group topics, polls, album posts), comments, likes,
 * follows, moderation, polls, notices, groups, albums and the My ADDA search.
 * Seed lists: topics (each with its discussions, the first being the post itself), polls,
 * notices, groups, albums; uploaded files live in files. Filter 0 is all members, 1 owners only,
 * above 3 a group id. Moderators are the adda's admins (is_admin 1).
 */
final class CommunityHandlers {
    private CommunityHandlers() {}

    static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter DMY = DateTimeFormatter.ofPattern("dd-MM-yyyy");
    static final int PAGE = 10;

    static void register(Map<String, Handler> r) {
        r.put("index_load#myadda.feeds_v3", CommunityHandlers::feeds);
        r.put("index_load#myadda.feeds_v2", CommunityHandlers::feeds);
        r.put("index_load#myadda.watch_topic", CommunityHandlers::watchTopic);
        r.put("createReply_forum_ver2", CommunityHandlers::createReply);
        r.put("createReply_group_ver2", CommunityHandlers::createReply);
        r.put("getCommentsVer2", CommunityHandlers::comments);
        r.put("getDiscussionText", (s, q) -> obj("discussion_data", str(discussion(s, q, str(q.json("info"), "discussion_id")), "text")));
        r.put("updateTopic", CommunityHandlers::updateTopic);
        r.put("updateDiscussion", CommunityHandlers::updateDiscussion);
        r.put("likes", CommunityHandlers::like);
        r.put("getLikesData", CommunityHandlers::likesList);
        r.put("deleteTopic", CommunityHandlers::deleteTopic);
        r.put("deleteTopic_v2", CommunityHandlers::deleteTopic);
        r.put("deleteDiscussion", CommunityHandlers::deleteDiscussion);
        r.put("conversation_block", CommunityHandlers::moderate);
        r.put("reportContent", CommunityHandlers::report);
        r.put("pollFunctions", CommunityHandlers::pollFunctions);
        r.put("postPoll", CommunityHandlers::postPoll);
        r.put("getGroups", (s, q) -> obj("groups", myGroups(s, q.user()).stream()
                .map(g -> obj("group_id", g.get("id").getAsLong(), "group_name", str(g, "name"))).toList()));
        r.put("checkIsClassified", CommunityHandlers::checkIsClassified);
        r.put("getUsersForTagging_v2", CommunityHandlers::usersForTagging);
        r.put("getNotices_v3", CommunityHandlers::notices);
        r.put("searchNotices", CommunityHandlers::notices);
        r.put("getNoticeData", CommunityHandlers::noticeData);
        r.put("getFiles", CommunityHandlers::files);
        r.put("searchMyADDA_v2", CommunityHandlers::search);
        Handler before = r.get("getContentFromId2020_ver1");
        r.put("getContentFromId2020_ver1", (s, q) -> content(s, q, before));
        // groups
        r.put("index_load#myadda.groups_landing", (s, q) -> {
            JsonObject u = q.user();
            return obj("groups", myGroups(s, u).stream().map(g -> myGroupJson(u, g)).toList());
        });
        r.put("index_load#myadda.discover_groups", CommunityHandlers::discoverGroups);
        r.put("joinGroup", CommunityHandlers::joinGroup);
        r.put("leaveGroup", CommunityHandlers::leaveGroup);
        r.put("groups#createGroup", CommunityHandlers::createGroup);
        r.put("groups#addMember", (s, q) -> changeMembers(s, q, true));
        r.put("groups#removeMember", (s, q) -> changeMembers(s, q, false));
        r.put("index_load#myadda.group-add_members", (s, q) -> groupResidents(s, q, true));
        r.put("index_load#myadda.group-remove_members", (s, q) -> groupResidents(s, q, false));
        // albums
        r.put("index_load#myadda.photos", CommunityHandlers::albums);
        r.put("index_load#myadda.photos_album", CommunityHandlers::albumPhotos);
        r.put("index_load#myadda.gallery_images", CommunityHandlers::albumPhotos);
        r.put("postAlbum", CommunityHandlers::createAlbum);
        r.put("notifyAlbumUpload_v2", CommunityHandlers::albumUpload);
    }

    // ---- shared parts

    static String now() { return LocalDateTime.now(ZoneOffset.UTC).format(STAMP); }

    static String name(JsonObject u) { return u == null ? "" : (str(u, "firstname") + " " + str(u, "lastname")).trim(); }

    static String flatName(State s, JsonObject u) {
        List<JsonObject> flats = u == null ? List.of() : s.flatsOf(u);
        return flats.isEmpty() ? "" : str(flats.get(0), "name");
    }

    static boolean isModerator(JsonObject u) { return num(u, "is_admin") == 1; }

    static boolean sameAdda(JsonObject item, JsonObject u) { return str(item, "apt_id").equals(str(u, "apt_id")); }

    /** The info JSON of a Retrofit or Volley call; Volley polls send plain fields instead. */
    static JsonObject info(Req r) { return r.json("info"); }

    static JsonArray arr(JsonObject o, String key) {
        if (!o.has(key) || !o.get(key).isJsonArray()) o.add(key, new JsonArray());
        return o.getAsJsonArray(key);
    }

    static boolean has(JsonArray a, String v) {
        for (JsonElement e : a) if (e.getAsString().equals(v)) return true;
        return false;
    }

    static void toggle(JsonArray a, String v, boolean on) {
        if (on && !has(a, v)) a.add(v);
        if (!on) for (int i = a.size() - 1; i >= 0; i--) if (a.get(i).getAsString().equals(v)) a.remove(i);
    }

    /** A list of ids in a JSON field: an array, a JSON text of one, or anything else (none). */
    static List<String> ids(JsonElement e) {
        List<String> out = new ArrayList<>();
        if (e != null && e.isJsonPrimitive()) {
            try { e = JsonParser.parseString(e.getAsString()); } catch (RuntimeException x) { return out; }
        }
        if (e != null && e.isJsonArray()) for (JsonElement i : e.getAsJsonArray()) out.add(i.getAsString());
        return out;
    }

    static JsonObject member(State s, JsonObject u) {
        return obj("neighbour_id", str(u, "id"), "name", name(u), "profile_path", str(u, "profile_photo"),
                "flat_owner_info", flatName(s, u) + " " + (num(u, "is_owner") == 1 ? "Owner" : "Tenant"));
    }

    static JsonArray tagged(State s, JsonArray ids) {
        JsonArray out = new JsonArray();
        for (JsonElement id : ids) {
            JsonObject n = s.user(id.getAsString());
            if (n != null) out.add(member(s, n));
        }
        return out;
    }

    static JsonArray forumFiles(State s, JsonArray fileIds) {
        JsonArray out = new JsonArray();
        for (JsonElement id : fileIds) {
            JsonObject f = s.find("files", "id", id.getAsString());
            if (f != null) out.add(obj("file_id", str(f, "id"), "file_type", fileType(str(f, "name"), str(f, "type")),
                    "file_name", str(f, "name"), "file_url", str(f, "s3url"), "file_thumbnail_url", str(f, "s3url")));
        }
        return out;
    }

    static String fileType(String name, String type) {
        String n = name.toLowerCase(Locale.ROOT);
        return n.endsWith(".jpg") || n.endsWith(".jpeg") || n.endsWith(".png") || n.endsWith(".gif") || "image".equals(type) ? "image" : "file";
    }

    // ---- visibility

    static List<JsonObject> myGroups(State s, JsonObject u) {
        return s.all("groups").stream().filter(g -> sameAdda(g, u) && has(arr(g, "members"), str(u, "id"))).toList();
    }

    static boolean canSee(State s, JsonObject u, JsonObject item) {
        if (!sameAdda(item, u) || bool(item, "deleted") || bool(item, "pending")) return false;
        if (str(item, "owner_id").equals(str(u, "id"))) return true;
        int filter = num(item, "filter");
        if (filter == 1) return num(u, "is_owner") == 1;
        if (filter > 3) {
            JsonObject g = s.find("groups", "id", filter);
            return g != null && has(arr(g, "members"), str(u, "id"));
        }
        return true;
    }

    static JsonObject topic(State s, Req r, String id) throws ApiError {
        JsonObject t = s.find("topics", "id", id);
        if (t == null || !canSee(s, r.user(), t)) throw new ApiError("This conversation is no longer available");
        return t;
    }

    /** A discussion (post body or comment) by id, with the topic holding it. */
    static JsonObject discussion(State s, Req r, String id) throws ApiError {
        for (JsonObject t : s.all("topics"))
            for (JsonElement d : arr(t, "discussions"))
                if (str(d.getAsJsonObject(), "id").equals(id)) {
                    if (!canSee(s, r.user(), t) || bool(d.getAsJsonObject(), "deleted"))
                        throw new ApiError("This comment is no longer available");
                    return d.getAsJsonObject();
                }
        throw new ApiError("This comment is no longer available");
    }

    static JsonObject topicOf(State s, JsonObject discussion) {
        for (JsonObject t : s.all("topics")) for (JsonElement d : arr(t, "discussions")) if (d == discussion) return t;
        return null;
    }

    // ---- feed items

    static JsonObject first(JsonObject t) { return arr(t, "discussions").get(0).getAsJsonObject(); }

    static List<JsonObject> comments(JsonObject t) {
        List<JsonObject> out = new ArrayList<>();
        JsonArray ds = arr(t, "discussions");
        for (int i = 1; i < ds.size(); i++) if (!bool(ds.get(i).getAsJsonObject(), "deleted")) out.add(ds.get(i).getAsJsonObject());
        return out;
    }

    static JsonObject topicJson(State s, JsonObject u, JsonObject t) {
        JsonObject owner = s.user(str(t, "owner_id")), d0 = first(t);
        String me = str(u, "id");
        boolean album = "gallery_v2".equals(str(t, "convo_type"));
        JsonObject o = obj("convo_id", t.get("id").getAsLong(), "convo_type", str(t, "convo_type"),
                "start_date", str(t, "start_date"), "updated_date", str(t, "updated_date"),
                "like_id", has(arr(d0, "likes"), me) ? 1 : 0, "like_count", arr(d0, "likes").size(),
                "isBlocked", bool(t, "blocked"), "is_removed", bool(t, "removed"), "is_edited", bool(d0, "edited"),
                "is_topic_deleted", false, "textFormated", str(d0, "text"));
        if (album) {
            JsonObject g = s.find("albums", "id", str(t, "gallery_id"));
            o.addProperty("gallery_topic_id", str(t, "id"));
            o.addProperty("gallery_discussion_id", d0.get("id").getAsLong());
            o.addProperty("gallery_group_id", g == null ? 0 : g.get("id").getAsLong());
            o.addProperty("gallery_name", str(g, "name"));
            o.addProperty("gallery_caption", str(d0, "text"));
            o.addProperty("gallery_owner_id", str(owner, "id"));
            o.addProperty("gallery_owner_name", name(owner));
            o.addProperty("gallery_owner_image", str(owner, "profile_photo"));
            o.addProperty("gallery_owner_status", "1");
            o.addProperty("gallery_flat", flatName(s, owner));
            o.addProperty("gallery_flat_info", flatName(s, owner));
            o.addProperty("gallery_reply_count", comments(t).size());
            o.addProperty("user_is_watching", has(arr(t, "followers"), me));
            o.addProperty("isTopic_read", "1");
            o.add("gallery_images", forumFiles(s, arr(d0, "files")));
            o.add("gallery_discussions", new JsonArray());
            return o;
        }
        o.addProperty("forum_topic_id", t.get("id").getAsLong());
        o.addProperty("forum_topic", str(t, "topic"));
        o.addProperty("forum_topic_num", t.get("id").getAsInt());
        o.addProperty("forum_discussion", str(d0, "text"));
        o.addProperty("forum_discussion_id", d0.get("id").getAsLong());
        o.addProperty("forum_owner_name", name(owner));
        o.addProperty("forum_owner_id", str(owner, "id"));
        o.addProperty("forum_owner_image", str(owner, "profile_photo"));
        o.addProperty("forum_owner_status", 1);
        o.addProperty("forum_flat", flatName(s, owner));
        o.addProperty("forum_flat_info", flatName(s, owner));
        o.addProperty("forum_reply_count", comments(t).size());
        o.addProperty("forum_discussion_offset", 0);
        o.addProperty("isTopic_read", 1);
        o.addProperty("is_reported", has(arr(t, "reports"), me));
        o.addProperty("forum_only_for_owner", num(t, "filter") == 1);
        o.addProperty("post_follow_status", has(arr(t, "followers"), me) ? 1 : 0);
        o.addProperty("forum_type", "forum");
        o.add("discussion_first_files", forumFiles(s, arr(d0, "files")));
        o.add("tagged_neighbours", tagged(s, arr(d0, "tagged")));
        o.add("forum_discussions", new JsonArray());
        if ("group".equals(str(t, "convo_type"))) {
            JsonObject g = s.find("groups", "id", num(t, "filter"));
            o.addProperty("group_id", num(t, "filter"));
            o.addProperty("group_name", str(g, "name"));
        }
        return o;
    }

    static JsonObject discussionJson(State s, JsonObject u, JsonObject d) {
        JsonObject owner = s.user(str(d, "owner_id"));
        JsonObject o = obj("discussion_id", d.get("id").getAsInt(), "discussion_owner_id", num(d, "owner_id"),
                "discussion_text", bool(d, "deleted") ? "" : str(d, "text"), "discussion_date", str(d, "date"),
                "owner_name", name(owner), "owner_id", str(owner, "id"), "owner_image", str(owner, "profile_photo"),
                "like_count", arr(d, "likes").size(), "like_id", has(arr(d, "likes"), str(u, "id")) ? 1 : 0,
                "forum_disscussion_id", d.get("id").getAsInt(), "reply_owner_flat", flatName(s, owner),
                "user_flat_details", flatName(s, owner), "is_edited", bool(d, "edited"),
                "is_discussion_deleted", bool(d, "deleted"));
        o.add("discussion_files", forumFiles(s, arr(d, "files")));
        o.add("tagged_neighbours", tagged(s, arr(d, "tagged")));
        if (num(d, "parent_id") > 0) o.addProperty("reply_snippet_id", str(d, "parent_id"));
        return o;
    }

    static JsonObject snippet(State s, JsonObject t, String parentId) {
        for (JsonElement e : arr(t, "discussions")) {
            JsonObject p = e.getAsJsonObject();
            if (str(p, "id").equals(parentId))
                return obj("name", name(s.user(str(p, "owner_id"))), "description", str(p, "text"), "is_deleted", bool(p, "deleted"));
        }
        return obj("name", "", "description", "", "is_deleted", true);
    }

    static JsonObject pollJson(State s, JsonObject u, JsonObject p) {
        JsonObject owner = s.user(str(p, "owner_id"));
        String me = str(u, "id");
        int total = 0;
        boolean iVoted = false, flatVoted = false;
        List<String> myFlatMates = s.all("users").stream()
                .filter(o -> !str(o, "id").equals(me) && s.flatsOf(o).stream().anyMatch(f -> s.flatsOf(u).contains(f)))
                .map(o -> str(o, "id")).toList();
        for (JsonElement c : arr(p, "choices")) {
            JsonArray voters = arr(c.getAsJsonObject(), "voters");
            total += voters.size();
            iVoted |= has(voters, me);
            for (String m : myFlatMates) flatVoted |= has(voters, m);
        }
        JsonArray choices = new JsonArray();
        for (JsonElement e : arr(p, "choices")) {
            JsonObject c = e.getAsJsonObject();
            int votes = arr(c, "voters").size();
            choices.add(obj("choice_id", c.get("id").getAsInt(), "choice", str(c, "text"), "voted", String.valueOf(votes),
                    "isvoted", has(arr(c, "voters"), me) ? "yes" : "no", "votes", votes,
                    "vote_percent", (total == 0 ? 0 : Math.round(100f * votes / total)) + "%"));
        }
        boolean open = num(p, "status") != -1 && !LocalDate.parse(str(p, "expiry_date")).isBefore(LocalDate.now());
        JsonObject g = num(p, "filter") > 3 ? s.find("groups", "id", num(p, "filter")) : null;
        JsonObject o = obj("convo_id", p.get("id").getAsLong(), "convo_type", "poll",
                "start_date", str(p, "start_date"), "updated_date", str(p, "updated_date"),
                "poll_poll_id", p.get("id").getAsLong(), "poll_topic", str(p, "topic"), "poll_description", str(p, "description"),
                "poll_owner_name", name(owner), "poll_owner_id", str(owner, "id"), "poll_flat", flatName(s, owner),
                "poll_flat_info", flatName(s, owner), "poll_owner_status", 1, "poll_owner_image", str(owner, "profile_photo"),
                "poll_voted", total > 0 ? "yes" : "no", "poll_iVoted", iVoted ? "yes" : "no",
                "poll_status", open ? "1" : "-1", "poll_expiry_status", open ? "0" : "1",
                "poll_expiry_date", LocalDate.parse(str(p, "expiry_date")).format(DMY),
                "poll_can_edit", str(owner, "id").equals(me) ? "1" : "0", "poll_allow_multiple", bool(p, "multiple") ? "1" : "0",
                "poll_viewership", String.valueOf(num(p, "filter")), "poll_can_vote", open ? "1" : "0",
                "poll_rule", bool(p, "one_vote_per_unit") ? "1" : "0", "flatMemberVoted", flatVoted ? "yes" : "no",
                "poll_group", g == null ? (num(p, "filter") == 1 ? "Only Owners" : "All Members") : str(g, "name"),
                "poll_group_id", g == null ? 0 : g.get("id").getAsLong(), "is_poll_read", "1",
                "isPollOwner", str(owner, "id").equals(me) ? "1" : "0", "is_reported", has(arr(p, "reports"), me));
        o.add("poll_choices", choices);
        return o;
    }

    static JsonObject noticeJson(State s, JsonObject n) {
        JsonObject owner = s.user(str(n, "owner_id"));
        boolean active = !LocalDate.parse(str(n, "expiry_date")).isBefore(LocalDate.now());
        // the list and the cards show it as plain text (the notice page's web view shows either)
        String text = str(n, "description").replaceAll("<[^>]*>", "").trim();
        JsonObject o = obj("notice_id", n.get("id").getAsInt(), "notice_topic", str(n, "topic"),
                "notice_description", text, "notice_formatted_description", text,
                "notice_posted_date", str(n, "posted_date"), "notice_expiry_date", str(n, "expiry_date"),
                "notice_expiry_status", active ? 0 : 1, "is_active", active, "notice_owner_id", num(n, "owner_id"),
                "notice_filter", str(n, "filter"), "notice_owner_image", str(owner, "profile_photo"),
                "notice_flat", flatName(s, owner), "notice_name", name(owner), "members_to_show", str(n, "members_to_show"),
                "card_type", "notice", "share_content", str(n, "topic"));
        o.add("files", n.has("files") ? n.get("files") : new JsonArray());
        return o;
    }

    // ---- feed

    /** info {case, feed_type ("" all, "group" one group, "poll"), group_id, feeds_call_type init|pull, load_next_from (1-based), last_feed_time}. */
    static Object feeds(State s, Req r) throws ApiError {
        JsonObject u = r.user(), in = info(r);
        String type = str(in, "feed_type");
        List<JsonObject> items = new ArrayList<>();
        if (!"poll".equals(type)) for (JsonObject t : s.all("topics")) {
            if (!canSee(s, u, t)) continue;
            if ("group".equals(type) && num(t, "filter") != num(in, "group_id")) continue;
            items.add(t);
        }
        if (!"group".equals(type) || num(in, "group_id") > 0) for (JsonObject p : s.all("polls")) {
            if (!canSee(s, u, p) || bool(p, "removed")) continue;
            if ("group".equals(type) && num(p, "filter") != num(in, "group_id")) continue;
            items.add(p);
        }
        items.sort(Comparator.comparing((JsonObject o) -> str(o, "updated_date")).reversed());
        int from = Math.max(1, num(in, "load_next_from"));
        List<JsonObject> page;
        boolean pull = "pull".equals(str(in, "feeds_call_type"));
        if (pull) {
            String since = str(in, "last_feed_time");
            page = items.stream().filter(o -> str(o, "updated_date").compareTo(since) > 0).toList();
        } else {
            page = items.subList(Math.min(from - 1, items.size()), Math.min(from - 1 + PAGE, items.size()));
        }
        JsonArray feeds = new JsonArray();
        for (JsonObject o : page) feeds.add(s.all("polls").contains(o) ? pollJson(s, u, o) : topicJson(s, u, o));
        JsonObject d = obj("isForumModerator", isModerator(u), "isFeedEnd", pull || from - 1 + PAGE >= items.size() ? 1 : 0,
                "load_next_from", pull ? from : from + page.size());
        d.add("feeds", feeds);
        if (type.isEmpty()) {
            JsonArray notices = new JsonArray();
            s.all("notices").stream().filter(n -> sameAdda(n, u) && !LocalDate.parse(str(n, "expiry_date")).isBefore(LocalDate.now()))
                    .limit(3).forEach(n -> notices.add(noticeJson(s, n)));
            d.add("notices", notices);
            // Offers from your community: its live listings, then the card to post one; with none, the hook card to the "no classifieds" page.
            JsonObject adda = s.addaOf(u);
            JsonArray offers = new JsonArray();
            BuzzarHandlers.active(s).stream().filter(c -> str(c, "cnotice_apt_id").equals(str(adda, "id")))
                    .forEach(c -> offers.add(BuzzarHandlers.card(s, adda, c)));
            offers.add(obj("card_type", offers.isEmpty() ? "no_buzzar_hook" : "create_buzzar"));
            d.add("classified_community", offers);
        }
        return d;
    }

    /** info {topicID, watch}: follow or unfollow a conversation. */
    static Object watchTopic(State s, Req r) throws ApiError {
        JsonObject in = info(r), t = topic(s, r, str(in, "topicID"));
        boolean watch = bool(in, "watch");
        toggle(arr(t, "followers"), str(r.user(), "id"), watch);
        return Handler.Reply.of(watch ? "You are now following this conversation" : "You have unfollowed this conversation", new JsonObject());
    }

    // ---- posting

    /**
     * Fields forum_info and type (create, reply), from the offline sync. A create's filter above 3
     * posts into that group; a repeated local_id is refused as "Duplicate Post".
     */
    static Object createReply(State s, Req r) throws ApiError {
        JsonObject u = r.user(), in = r.json("forum_info");
        String me = str(u, "id"), localId = str(in, "local_id"), message = str(in, "message").trim();
        if (!localId.isEmpty() && s.find("posted_local_ids", "id", localId + ":" + me) != null) throw new ApiError("Duplicate Post");
        JsonObject d = obj("id", s.nextId(), "owner_id", me, "text", message, "date", now(), "parent_id", num(in, "parent_discussion_id"));
        d.add("files", new JsonArray());
        for (String f : ids(in.get("fileIds"))) arr(d, "files").add(f);
        d.add("tagged", new JsonArray());
        for (String n : ids(in.get("tagged_neighbours"))) arr(d, "tagged").add(n);
        JsonObject data = new JsonObject();
        if ("reply".equals(r.field("type"))) {
            JsonObject t = topic(s, r, str(in, "topic_id"));
            if (bool(t, "blocked") || bool(t, "removed")) throw new ApiError("This conversation is closed for comments");
            if (message.isEmpty() && arr(d, "files").size() == 0) throw new ApiError("Please write a comment");
            arr(t, "discussions").add(d);
            t.addProperty("updated_date", str(d, "date"));
            toggle(arr(t, "followers"), me, true);
            data.add("forum_post", discussionJson(s, u, d));
            JsonObject snippets = new JsonObject();
            if (num(d, "parent_id") > 0) snippets.add(str(d, "parent_id"), snippet(s, t, str(d, "parent_id")));
            data.add("reply_snippets", snippets);
        } else {
            String topic = str(in, "topic").trim();
            if (topic.isEmpty()) throw new ApiError("Please enter a topic");
            if (message.isEmpty()) throw new ApiError("Please write a message");
            int filter = num(in, "filter");
            boolean group = r.name.endsWith("group_ver2") || filter > 3;
            if (group) {
                JsonObject g = s.find("groups", "id", filter);
                if (g == null || !has(arr(g, "members"), me)) throw new ApiError("You are not a member of this group");
            }
            JsonObject t = obj("id", s.nextId(), "apt_id", u.get("apt_id"), "convo_type", group ? "group" : "forum",
                    "topic", topic, "owner_id", me, "filter", filter, "start_date", str(d, "date"), "updated_date", str(d, "date"));
            t.add("discussions", new JsonArray());
            arr(t, "discussions").add(d);
            arr(t, "followers").add(me);
            s.list("topics").add(t);
            // With conversation moderation on, the post waits for a moderator and the reply has no post.
            if (bool(s.addaOf(u), "conversation_moderation")) t.addProperty("pending", true);
            else data.add(group ? "group_posts" : "forum_post", topicJson(s, u, t));
        }
        if (!localId.isEmpty()) s.list("posted_local_ids").add(obj("id", localId + ":" + me));
        return Handler.Reply.of("reply".equals(r.field("type")) ? "Your comment has been posted" : "Your post has been published", data);
    }

    /** info {topicOwnerId, offset, target_id (topic), subtarget_id}: the post body, then every comment from offset. */
    static Object comments(State s, Req r) throws ApiError {
        JsonObject u = r.user(), in = info(r), t = topic(s, r, str(in, "target_id"));
        List<JsonObject> all = comments(t);
        int from = Math.min(Math.max(0, num(in, "offset")), all.size());
        JsonArray list = new JsonArray(), snippets = new JsonArray();
        JsonObject bySnippet = new JsonObject();
        list.add(discussionJson(s, u, first(t)));
        for (JsonObject d : all.subList(from, all.size())) {
            list.add(discussionJson(s, u, d));
            if (num(d, "parent_id") > 0) bySnippet.add(str(d, "parent_id"), snippet(s, t, str(d, "parent_id")));
        }
        snippets.add(discussionJson(s, u, first(t)));
        JsonObject o = obj("next_offset", all.size());
        o.add("discussion", list);
        o.add("reply_snippets", bySnippet);
        o.add("first_discussion", snippets);
        return o;
    }

    static JsonObject owned(State s, Req r, String discussionId) throws ApiError {
        JsonObject d = discussion(s, r, discussionId);
        if (!str(d, "owner_id").equals(str(r.user(), "id"))) throw new ApiError("You can edit only your own posts");
        return d;
    }

    static JsonObject edit(State s, Req r, JsonObject d, JsonObject in) throws ApiError {
        String text = str(in, "discussion_text").trim();
        if (text.isEmpty()) throw new ApiError("Please write a message");
        d.addProperty("text", text);
        d.addProperty("edited", true);
        JsonArray files = new JsonArray();
        for (String f : ids(in.get("discussion_file_ids"))) files.add(f);
        d.add("files", files);
        if (in.has("tagged_neighbours")) {
            JsonArray t = new JsonArray();
            for (String n : ids(in.get("tagged_neighbours"))) t.add(n);
            d.add("tagged", t);
        }
        JsonObject out = new JsonObject();
        out.add("files_attached", forumFiles(s, arr(d, "files")));
        out.add("tagged_neighbours", tagged(s, arr(d, "tagged")));
        return out;
    }

    /** info {topic_id, topic_name, discussion_id, discussion_text, discussion_file_ids, tagged_neighbours}; albums send caption only. */
    static Object updateTopic(State s, Req r) throws ApiError {
        JsonObject in = info(r), t = topic(s, r, str(in, "topic_id"));
        if (!str(t, "owner_id").equals(str(r.user(), "id"))) throw new ApiError("You can edit only your own posts");
        JsonObject d0 = first(t);
        if ("gallery_v2".equals(str(t, "convo_type"))) {
            d0.addProperty("text", str(in, "caption").isEmpty() ? str(in, "discussion_text") : str(in, "caption"));
            d0.addProperty("edited", true);
            return Handler.Reply.of("Your caption has been updated", topicJson(s, r.user(), t));
        }
        if (str(in, "topic_name").trim().isEmpty()) throw new ApiError("Please enter a topic");
        if (!in.has("discussion_file_ids")) in.add("discussion_file_ids", arr(d0, "files"));
        JsonObject out = edit(s, r, d0, in);
        t.addProperty("topic", str(in, "topic_name").trim());
        return Handler.Reply.of("Your post has been updated", out);
    }

    static Object updateDiscussion(State s, Req r) throws ApiError {
        JsonObject in = info(r);
        return Handler.Reply.of("Your comment has been updated", edit(s, r, owned(s, r, str(in, "discussion_id")), in));
    }

    // ---- likes

    /** info {like 1|0, targetType, targetId (discussion id), id}. */
    static Object like(State s, Req r) throws ApiError {
        JsonObject in = info(r), d = discussion(s, r, str(in, "targetId"));
        toggle(arr(d, "likes"), str(r.user(), "id"), num(in, "like") == 1);
        return Handler.Reply.of(num(in, "like") == 1 ? "Liked" : "Unliked",
                obj("like_id", num(in, "like") == 1 ? 1 : 0, "like_count", arr(d, "likes").size()));
    }

    /** info {forum_discussion_id}. */
    static Object likesList(State s, Req r) throws ApiError {
        JsonObject d = discussion(s, r, str(info(r), "forum_discussion_id"));
        JsonArray likes = new JsonArray();
        for (JsonElement id : arr(d, "likes")) {
            JsonObject n = s.user(id.getAsString());
            if (n != null) likes.add(obj("owner_id", n.get("id").getAsLong(), "image_url", str(n, "profile_photo"),
                    "name", name(n), "flat_name", flatName(s, n)));
        }
        return obj("likes", likes);
    }

    // ---- deleting and moderation

    /** info {topic_id}: the owner or a moderator deletes a conversation or album post. */
    static Object deleteTopic(State s, Req r) throws ApiError {
        JsonObject t = topic(s, r, str(info(r), "topic_id"));
        if (!str(t, "owner_id").equals(str(r.user(), "id")) && !isModerator(r.user()))
            throw new ApiError("You can delete only your own posts");
        t.addProperty("deleted", true);
        return Handler.Reply.of("The post has been deleted", new JsonObject());
    }

    /** info {discussion_id}: the owner deletes a comment. */
    static Object deleteDiscussion(State s, Req r) throws ApiError {
        JsonObject d = discussion(s, r, str(info(r), "discussion_id"));
        if (!str(d, "owner_id").equals(str(r.user(), "id")) && !isModerator(r.user()))
            throw new ApiError("You can delete only your own comments");
        JsonObject t = topicOf(s, d);
        if (t != null && first(t) == d) t.addProperty("deleted", true);
        d.addProperty("deleted", true);
        return Handler.Reply.of("The comment has been deleted", new JsonObject());
    }

    /** info {type: blockTopic|unBlockTopic (topicId), deleteForumDiscussion (discussionId, reason), deletePhoto (imageId), deletePoll (pollId, reason)}. Moderators only. */
    static Object moderate(State s, Req r) throws ApiError {
        JsonObject u = r.user(), in = info(r);
        if (!isModerator(u)) throw new ApiError("Only a moderator can do this");
        String type = str(in, "type");
        if ((type.equals("deleteForumDiscussion") || type.equals("deletePoll")) && str(in, "reason").trim().isEmpty())
            throw new ApiError("Please give a reason");
        switch (type) {
            case "blockTopic", "unBlockTopic" -> {
                topic(s, r, str(in, "topicId")).addProperty("blocked", "blockTopic".equals(type));
                return Handler.Reply.of("blockTopic".equals(type) ? "The conversation has been blocked" : "The conversation has been unblocked", new JsonObject());
            }
            case "deleteForumDiscussion" -> {
                JsonObject t = topicOf(s, discussion(s, r, str(in, "discussionId")));
                if (t != null) {
                    t.addProperty("removed", true);
                    t.addProperty("remove_reason", str(in, "reason"));
                }
                return Handler.Reply.of("The conversation has been removed", new JsonObject());
            }
            case "deletePoll" -> {
                JsonObject p = s.find("polls", "id", str(in, "pollId"));
                if (p == null || !sameAdda(p, u)) throw new ApiError("This poll is no longer available");
                p.addProperty("removed", true);
                return Handler.Reply.of("The poll has been removed", new JsonObject());
            }
            case "deletePhoto" -> {
                for (JsonObject a : s.all("albums")) for (JsonElement e : arr(a, "photos")) {
                    if (!e.getAsString().equals(str(in, "imageId"))) continue;
                    toggle(arr(a, "photos"), e.getAsString(), false);
                    return Handler.Reply.of("The photo has been removed", new JsonObject());
                }
                throw new ApiError("This photo is no longer available");
            }
            default -> throw new ApiError("Unknown action");
        }
    }

    /** info {type: form_post|poll, content_id, reason}. */
    static Object report(State s, Req r) throws ApiError {
        JsonObject u = r.user(), in = info(r);
        if (str(in, "reason").trim().isEmpty()) throw new ApiError("Please give a reason");
        JsonObject item = "poll".equals(str(in, "type")) ? s.find("polls", "id", str(in, "content_id")) : s.find("topics", "id", str(in, "content_id"));
        if (item == null || !canSee(s, u, item)) throw new ApiError("This post is no longer available");
        if (has(arr(item, "reports"), str(u, "id"))) throw new ApiError("You have already reported this");
        arr(item, "reports").add(str(u, "id"));
        return Handler.Reply.of("Thank you. The moderators will review this post", new JsonObject());
    }

    // ---- polls

    static JsonObject poll(State s, Req r, String id) throws ApiError {
        JsonObject p = s.find("polls", "id", id);
        if (p == null || !canSee(s, r.user(), p) || bool(p, "removed")) throw new ApiError("This poll is no longer available");
        return p;
    }

    /**
     * pollVote: fields poll_id and poll_choice [{choice_id}] beside info {case}; a vote replaces
     * the user's earlier one. extendPoll {pollId, poll_expiry_date dd-MM-yyyy} and closePoll
     * {pollId} are for the poll's owner.
     */
    static Object pollFunctions(State s, Req r) throws ApiError {
        JsonObject u = r.user(), in = info(r);
        String me = str(u, "id");
        switch (str(in, "case")) {
            case "pollVote" -> {
                JsonObject p = poll(s, r, r.field("poll_id", str(in, "pollId")));
                JsonObject pj = pollJson(s, u, p);
                if (!"1".equals(str(pj, "poll_status"))) throw new ApiError("This poll is closed");
                if ("1".equals(str(pj, "poll_rule")) && "yes".equals(str(pj, "flatMemberVoted")))
                    throw new ApiError("Someone from your unit has already voted");
                List<String> chosen = new ArrayList<>();
                JsonElement pc;
                try { pc = JsonParser.parseString(r.field("poll_choice", "[]")); } catch (RuntimeException e) { pc = new JsonArray(); }
                for (JsonElement e : pc.isJsonArray() ? pc.getAsJsonArray() : new JsonArray())
                    chosen.add(e.isJsonObject() ? str(e.getAsJsonObject(), "choice_id") : e.getAsString());
                chosen.removeIf(c -> c.equals("-1"));
                if (chosen.isEmpty()) throw new ApiError("Please select a choice");
                if (chosen.size() > 1 && !bool(p, "multiple")) throw new ApiError("Only one choice is allowed");
                JsonArray choiceIds = new JsonArray();
                for (JsonElement e : arr(p, "choices")) {
                    JsonObject c = e.getAsJsonObject();
                    boolean pick = chosen.contains(str(c, "id"));
                    toggle(arr(c, "voters"), me, pick);
                    if (pick) choiceIds.add(obj("choice_id", c.get("id").getAsInt()));
                }
                if (choiceIds.size() == 0) throw new ApiError("Please select a valid choice");
                p.addProperty("updated_date", now());
                int total = 0;
                for (JsonElement e : arr(p, "choices")) total += arr(e.getAsJsonObject(), "voters").size();
                JsonObject d = obj("vote", total, "poll_id", p.get("id").getAsInt());
                d.add("choice_id", choiceIds);
                return Handler.Reply.of("Your vote has been registered", d);
            }
            case "extendPoll" -> {
                JsonObject p = poll(s, r, str(in, "pollId"));
                if (!str(p, "owner_id").equals(me)) throw new ApiError("Only the poll's creator can extend it");
                LocalDate date;
                try { date = LocalDate.parse(str(in, "poll_expiry_date"), DMY); } catch (RuntimeException e) { throw new ApiError("Please select a valid date"); }
                if (!date.isAfter(LocalDate.now())) throw new ApiError("The expiry date must be in the future");
                p.addProperty("expiry_date", date.toString());
                p.addProperty("status", 1);
                return Handler.Reply.of("The poll has been extended", pollJson(s, u, p));
            }
            case "closePoll" -> {
                JsonObject p = poll(s, r, str(in, "pollId"));
                if (!str(p, "owner_id").equals(me)) throw new ApiError("Only the poll's creator can close it");
                p.addProperty("status", -1);
                return Handler.Reply.of("The poll has been closed", pollJson(s, u, p));
            }
            default -> throw new ApiError("Unknown poll action");
        }
    }

    /** Volley fields: options (JSON array), anonymous, filter, multiple, onevote, topic, message, expiryDate yyyy-MM-dd. */
    static Object postPoll(State s, Req r) throws ApiError {
        JsonObject u = r.user();
        String topic = r.field("topic", "").trim();
        if (topic.isEmpty()) throw new ApiError("Please enter a topic");
        List<String> options = new ArrayList<>();
        try {
            for (JsonElement e : JsonParser.parseString(r.field("options", "[]")).getAsJsonArray())
                if (!e.getAsString().trim().isEmpty()) options.add(e.getAsString().trim());
        } catch (RuntimeException e) { /* no options */ }
        if (options.size() < 2) throw new ApiError("Please give at least two options");
        LocalDate expiry;
        try { expiry = LocalDate.parse(r.field("expiryDate", "")); } catch (RuntimeException e) { throw new ApiError("Please select an expiry date"); }
        if (expiry.isBefore(LocalDate.now())) throw new ApiError("The expiry date must not be in the past");
        int filter = Integer.parseInt(r.field("filter", "0").trim());
        if (filter > 3) {
            JsonObject g = s.find("groups", "id", filter);
            if (g == null || !has(arr(g, "members"), str(u, "id"))) throw new ApiError("You are not a member of this group");
        }
        JsonObject p = obj("id", s.nextId(), "apt_id", u.get("apt_id"), "topic", topic, "description", r.field("message", ""),
                "owner_id", str(u, "id"), "filter", filter, "multiple", "true".equals(r.field("multiple")),
                "anonymous", "true".equals(r.field("anonymous")), "one_vote_per_unit", "true".equals(r.field("onevote")),
                "expiry_date", expiry.toString(), "status", 1, "start_date", now(), "updated_date", now());
        JsonArray choices = new JsonArray();
        for (String o : options) choices.add(obj("id", Integer.parseInt(s.nextId()), "text", o, "voters", new JsonArray()));
        p.add("choices", choices);
        s.list("polls").add(p);
        return Handler.Reply.of("Your poll has been created", obj("poll", pollJson(s, u, p)));
    }

    // ---- post helpers

    /** info {title, description}: a post offering something for sale or rent is a classified. */
    static Object checkIsClassified(State s, Req r) throws ApiError {
        JsonObject u = r.user(), in = info(r);
        String text = (str(in, "title") + " " + str(in, "description")).toLowerCase(Locale.ROOT);
        boolean rent = text.contains("for rent") || text.contains("renting out");
        boolean sale = text.contains("for sale") || text.contains("selling");
        JsonArray phone = new JsonArray(), email = new JsonArray();
        if (rent || sale) {
            phone.add(str(u, "phone"));
            email.add(str(u, "email"));
        }
        return obj("is_classified", rent || sale, "type", rent ? "Renting Out" : "Selling", "category", rent || sale ? "Others" : "",
                "phone", phone, "email", email);
    }

    /** info {term, type (only_owner, a visibility or group name), id}: neighbours to tag. */
    static Object usersForTagging(State s, Req r) throws ApiError {
        JsonObject u = r.user(), in = info(r);
        String term = str(in, "term").toLowerCase(Locale.ROOT);
        JsonObject g = num(in, "id") > 3 ? s.find("groups", "id", num(in, "id")) : null;
        JsonArray users = new JsonArray();
        for (JsonObject n : s.all("users")) {
            if (!sameAdda(n, u) || str(n, "id").equals(str(u, "id")) || bool(n, "deactivated")) continue;
            if ("only_owner".equals(str(in, "type")) && num(n, "is_owner") != 1) continue;
            if (g != null && !has(arr(g, "members"), str(n, "id"))) continue;
            if (!name(n).toLowerCase(Locale.ROOT).contains(term)) continue;
            users.add(member(s, n));
        }
        return obj("users", users);
    }

    // ---- notices

    /** info {type (all, active, expired), limit, offset} or {type, search}. */
    static Object notices(State s, Req r) throws ApiError {
        JsonObject u = r.user(), in = info(r);
        String term = str(in, "search").toLowerCase(Locale.ROOT), type = str(in, "type");
        List<JsonObject> list = s.all("notices").stream().filter(n -> sameAdda(n, u))
                .filter(n -> !"active".equals(type) || !LocalDate.parse(str(n, "expiry_date")).isBefore(LocalDate.now()))
                .filter(n -> !"expired".equals(type) || LocalDate.parse(str(n, "expiry_date")).isBefore(LocalDate.now()))
                .filter(n -> (str(n, "topic") + " " + str(n, "description")).toLowerCase(Locale.ROOT).contains(term))
                .sorted(Comparator.comparing((JsonObject n) -> str(n, "posted_date")).reversed()).toList();
        int offset = Math.min(num(in, "offset"), list.size()), limit = in.has("limit") ? num(in, "limit") : list.size();
        JsonArray out = new JsonArray();
        int end = Math.min(list.size(), offset + Math.max(limit, 0));
        list.subList(offset, end).forEach(n -> out.add(noticeJson(s, n)));
        // The next page's offset; -1 once the list is done.
        return obj("notices", out, "offset", end < list.size() ? end : -1);
    }

    /** info {notice_id}. */
    static Object noticeData(State s, Req r) throws ApiError {
        JsonObject n = s.find("notices", "id", str(info(r), "notice_id"));
        if (n == null || !sameAdda(n, r.user())) throw new ApiError("This announcement is no longer available");
        return obj("notice", noticeJson(s, n));
    }

    /** Fields type (notice), id, file_type. */
    static Object files(State s, Req r) throws ApiError {
        JsonObject u = r.user();
        if (!"notice".equals(r.field("type"))) throw new ApiError("Unknown file owner");
        JsonObject n = s.find("notices", "id", r.field("id", ""));
        if (n == null || !sameAdda(n, u)) throw new ApiError("This announcement is no longer available");
        JsonArray out = new JsonArray();
        for (JsonElement f : n.has("files") ? n.getAsJsonArray("files") : new JsonArray()) out.add(f);
        return obj("files", out);
    }

    // ---- content by id (home cards, deep links, search results)

    static Object content(State s, Req r, Handler before) throws ApiError {
        JsonObject u = r.user(), in = info(r);
        String action = str(in, "action"), id = str(in, "target_id");
        JsonArray conversations = new JsonArray();
        if (action.startsWith("poll")) {
            JsonObject p = s.find("polls", "id", id);
            if (p != null && canSee(s, u, p) && !bool(p, "removed")) conversations.add(pollJson(s, u, p));
        } else if (action.startsWith("forum") || action.startsWith("group") && !action.equals("group_join")
                || action.startsWith("gallery") || action.startsWith("album")) {
            JsonObject t = s.find("topics", "id", id);
            if (t == null && (action.startsWith("gallery") || action.startsWith("album")))
                t = s.all("topics").stream().filter(o -> str(o, "gallery_id").equals(id)).findFirst().orElse(null);
            if (t != null && canSee(s, u, t)) conversations.add(topicJson(s, u, t));
        } else if (before != null) {
            return before.handle(s, r);
        } else {
            throw new ApiError("This link is not supported");
        }
        JsonObject d = obj("isForumModerator", isModerator(u));
        d.add("conversations", conversations);
        return d;
    }

    // ---- search

    /** info {query, types [forum, notice, poll]}. */
    static Object search(State s, Req r) throws ApiError {
        JsonObject u = r.user(), in = info(r);
        String q = str(in, "query").trim().toLowerCase(Locale.ROOT);
        if (q.isEmpty()) throw new ApiError("Please enter something to search");
        List<String> types = ids(in.get("types"));
        JsonArray results = new JsonArray();
        if (types.contains("forum")) for (JsonObject t : s.all("topics")) {
            if (!canSee(s, u, t) || "gallery_v2".equals(str(t, "convo_type"))) continue;
            if ((str(t, "topic") + " " + str(first(t), "text")).toLowerCase(Locale.ROOT).contains(q))
                results.add(result(str(t, "id"), "forum", str(t, "topic"), str(first(t), "text"), str(t, "start_date")));
        }
        if (types.contains("poll")) for (JsonObject p : s.all("polls")) {
            if (!canSee(s, u, p) || bool(p, "removed")) continue;
            if ((str(p, "topic") + " " + str(p, "description")).toLowerCase(Locale.ROOT).contains(q))
                results.add(result(str(p, "id"), "poll", str(p, "topic"), str(p, "description"), str(p, "start_date")));
        }
        if (types.contains("notice")) for (JsonObject n : s.all("notices")) {
            if (!sameAdda(n, u)) continue;
            if ((str(n, "topic") + " " + str(n, "description")).toLowerCase(Locale.ROOT).contains(q))
                results.add(result(str(n, "id"), "announcement", str(n, "topic"), str(n, "description"), str(n, "posted_date")));
        }
        return obj("results", results);
    }

    static JsonObject result(String id, String type, String title, String content, String date) {
        String d = date.length() >= 19 ? date.substring(0, 10) + "T" + date.substring(11, 19) + "Z" : date + "T00:00:00Z";
        return obj("id", id, "type", type, "title", title, "content", content, "created_date", d);
    }

    // ---- groups

    static JsonObject groupJson(JsonObject g) {
        return obj("id", g.get("id").getAsLong(), "name", str(g, "name"), "members_count", arr(g, "members").size(),
                "image_name", str(g, "image_name"));
    }

    static JsonObject myGroupJson(JsonObject u, JsonObject g) {
        JsonObject o = groupJson(g);
        o.addProperty("gm_isApproved", true);
        o.addProperty("gm_id", g.get("id").getAsLong());
        o.addProperty("group_unapproved_members_cnt", 0);
        o.addProperty("isGroup_moderator", str(g, "owner_id").equals(str(u, "id")));
        return o;
    }

    static Object discoverGroups(State s, Req r) throws ApiError {
        JsonObject u = r.user();
        return obj("groups", s.all("groups").stream().filter(g -> sameAdda(g, u) && bool(g, "open")
                && !has(arr(g, "members"), str(u, "id"))).map(CommunityHandlers::groupJson).toList());
    }

    static JsonObject group(State s, Req r, String id) throws ApiError {
        JsonObject g = s.find("groups", "id", id);
        if (g == null || !sameAdda(g, r.user())) throw new ApiError("This group is no longer available");
        return g;
    }

    /** Field groupId (Volley). */
    static Object joinGroup(State s, Req r) throws ApiError {
        JsonObject g = group(s, r, r.field("groupId", ""));
        String me = str(r.user(), "id");
        if (has(arr(g, "members"), me)) throw new ApiError("You are already a member of " + str(g, "name"));
        if (!bool(g, "open")) throw new ApiError("This group is by invitation only");
        arr(g, "members").add(me);
        return Handler.Reply.of("You have joined " + str(g, "name"), groupJson(g));
    }

    /** Field groupId. The group's creator cannot leave it. */
    static Object leaveGroup(State s, Req r) throws ApiError {
        JsonObject g = group(s, r, r.field("groupId", ""));
        String me = str(r.user(), "id");
        if (!has(arr(g, "members"), me)) throw new ApiError("You are not a member of " + str(g, "name"));
        if (str(g, "owner_id").equals(me)) throw new ApiError("The group's admin cannot leave it");
        toggle(arr(g, "members"), me, false);
        return Handler.Reply.of("You have left " + str(g, "name"), new JsonObject());
    }

    /** info {case createGroup, name, description, type (-1 open to all, 1 invite only)}. */
    static Object createGroup(State s, Req r) throws ApiError {
        JsonObject u = r.user(), in = info(r);
        String name = str(in, "name").trim();
        if (name.isEmpty()) throw new ApiError("Please enter the group's name");
        if (s.all("groups").stream().anyMatch(g -> sameAdda(g, u) && str(g, "name").equalsIgnoreCase(name)))
            throw new ApiError("A group named " + name + " already exists");
        JsonObject g = obj("id", Integer.parseInt(s.nextId()), "apt_id", u.get("apt_id"), "name", name,
                "description", str(in, "description"), "image_name", "", "owner_id", str(u, "id"), "open", num(in, "type") == -1);
        g.add("members", new JsonArray());
        arr(g, "members").add(str(u, "id"));
        s.list("groups").add(g);
        return Handler.Reply.of("The group " + name + " has been created", myGroupJson(u, g));
    }

    /** info {case addMember|removeMember, group_id, invOwnerId "id,id"}; the group's creator only. */
    static Object changeMembers(State s, Req r, boolean add) throws ApiError {
        JsonObject in = info(r), g = group(s, r, str(in, "group_id"));
        if (!str(g, "owner_id").equals(str(r.user(), "id"))) throw new ApiError("Only the group's admin can change its members");
        List<String> ids = new ArrayList<>();
        for (String id : str(in, "invOwnerId").split(",")) if (!id.isBlank()) ids.add(id.trim());
        if (ids.isEmpty()) throw new ApiError("Please select at least one resident");
        for (String id : ids) {
            JsonObject n = s.user(id);
            if (n == null || !sameAdda(n, r.user()) || (!add && id.equals(str(g, "owner_id")))) continue;
            toggle(arr(g, "members"), id, add);
        }
        return Handler.Reply.of(add ? "The residents have been added" : "The members have been removed", groupJson(g));
    }

    /** info {group_id or groupId}: residents not in the group (add) or its members but the admin (remove). */
    static Object groupResidents(State s, Req r, boolean add) throws ApiError {
        JsonObject u = r.user(), in = info(r);
        JsonObject g = group(s, r, in.has("groupId") ? str(in, "groupId") : str(in, "group_id"));
        JsonArray list = new JsonArray();
        for (JsonObject n : s.all("users")) {
            if (!sameAdda(n, u) || bool(n, "deactivated") || str(n, "id").equals(str(g, "owner_id"))) continue;
            if (has(arr(g, "members"), str(n, "id")) == add) continue;
            list.add(obj("invOwnerId", str(n, "id"), "name", name(n), "aptNo", flatName(s, n),
                    "isOwner", num(n, "is_owner") == 1 ? "Owner" : "Tenant"));
        }
        return obj(add ? "residentsData" : "memberData", list);
    }

    // ---- albums

    static JsonObject albumJson(State s, JsonObject a) {
        JsonArray photos = arr(a, "photos");
        JsonObject cover = photos.size() == 0 ? null : s.find("files", "id", photos.get(photos.size() - 1).getAsString());
        return obj("gallery_id", a.get("id").getAsLong(), "gallery_name", str(a, "name"), "gallery_thumb_url", str(cover, "s3url"),
                "gallery_description", str(a, "description"), "gallery_images_count", photos.size(),
                "gallery_owner_id", str(a, "owner_id"));
    }

    static Object albums(State s, Req r) throws ApiError {
        JsonObject u = r.user();
        return obj("galleries", s.all("albums").stream().filter(a -> sameAdda(a, u)).map(a -> albumJson(s, a)).toList());
    }

    /** info {galleryId} (album grid) or {targetId} (image viewer): the album's photos, newest first. */
    static Object albumPhotos(State s, Req r) throws ApiError {
        JsonObject u = r.user(), in = info(r);
        String id = in.has("galleryId") ? str(in, "galleryId") : str(in, "targetId");
        JsonObject a = s.find("albums", "id", id);
        if (a == null || !sameAdda(a, u)) throw new ApiError("This album is no longer available");
        JsonArray photos = new JsonArray();
        JsonArray ids = arr(a, "photos");
        for (int i = ids.size() - 1; i >= 0; i--) {
            JsonObject f = s.find("files", "id", ids.get(i).getAsString());
            if (f == null) continue;
            JsonObject owner = s.user(str(f, "owner_id"));
            photos.add(obj("id", f.get("id").getAsInt(), "image_id", f.get("id").getAsInt(), "image_gallery_id", a.get("id").getAsInt(),
                    "s3url", str(f, "s3url"), "thumbnail_url", str(f, "s3url"), "type", "image", "owner_id", str(f, "owner_id"),
                    "owner_name", name(owner), "album_id", a.get("id").getAsInt(), "album_name", str(a, "name")));
        }
        JsonObject d = albumJson(s, a);
        d.add("images", photos);
        return d;
    }

    /** info {case createAlbum, name, description}; the reply's album array holds the new album. */
    static Object createAlbum(State s, Req r) throws ApiError {
        JsonObject u = r.user(), in = info(r);
        String name = str(in, "name").trim();
        if (name.isEmpty()) throw new ApiError("Please enter the album's name");
        if (s.all("albums").stream().anyMatch(a -> sameAdda(a, u) && str(a, "name").equalsIgnoreCase(name)))
            throw new ApiError("An album named " + name + " already exists");
        JsonObject a = obj("id", Integer.parseInt(s.nextId()), "apt_id", u.get("apt_id"), "name", name,
                "description", str(in, "description"), "owner_id", str(u, "id"));
        a.add("photos", new JsonArray());
        s.list("albums").add(a);
        JsonArray album = new JsonArray();
        album.add(albumJson(s, a));
        return Handler.Reply.of("The album " + name + " has been created", obj("album", album));
    }

    /** info {galleryId, fileIds, caption, local_id}: adds uploaded photos to an album and posts them to the feed. */
    static Object albumUpload(State s, Req r) throws ApiError {
        JsonObject u = r.user(), in = info(r);
        JsonObject a = s.find("albums", "id", str(in, "galleryId"));
        if (a == null || !sameAdda(a, u)) throw new ApiError("Please select an album");
        List<String> files = ids(in.get("fileIds"));
        if (files.isEmpty()) throw new ApiError("Please select photos to upload");
        JsonObject d = obj("id", s.nextId(), "owner_id", str(u, "id"), "text", str(in, "caption"), "date", now());
        d.add("files", new JsonArray());
        for (String f : files) {
            arr(a, "photos").add(f);
            arr(d, "files").add(f);
        }
        JsonObject t = obj("id", s.nextId(), "apt_id", u.get("apt_id"), "convo_type", "gallery_v2", "gallery_id", str(a, "id"),
                "topic", str(a, "name"), "owner_id", str(u, "id"), "filter", 0, "start_date", now(), "updated_date", now());
        t.add("discussions", new JsonArray());
        arr(t, "discussions").add(d);
        s.list("topics").add(t);
        return Handler.Reply.of("Your photos have been added to " + str(a, "name"), topicJson(s, u, t));
    }
}
