// Part of the stand-in for the exchange's server (see StubServer): the chat rooms (one per
// category) with nickname, guideline agreement, messages and reports, and the news list.
package stubserver;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubserver.Model.ChatMessage;
import stubserver.Model.User;
import stubserver.Routes.Access;

final class ChatApi {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss").withZone(ZoneOffset.UTC);
    static final int PAGE = 50;
    static final int HIDE_AFTER_REPORTS = 3;

    private final StubServer s;
    private final Store st;

    ChatApi(StubServer s) {
        this.s = s;
        this.st = s.store;
    }

    void register(Routes r) {
        r.get("chats/nickname", Access.USER, q -> {
            User u = s.user(q);
            return Http.obj("nickname", u.nickname == null ? "" : u.nickname);
        });
        r.post("chats/change_nickname", Access.USER, this::changeNickname);
        r.get("chats/guideline_agreement", Access.USER,
                q -> Http.obj("chat_guideline", Catalog.guideline(s.baseUrl(), st.startedAt)));
        r.post("chats/agree_guideline", Access.USER, q -> {
            if (q.requireLong("guideline_id") != Catalog.GUIDELINE_ID) {
                throw Http.notFound("guideline");
            }
            s.user(q).agreedGuidelineId = Catalog.GUIDELINE_ID;
            return Http.ok();
        });
        r.get("chats/list", Access.USER, this::list);
        r.post("chats/create", Access.USER, this::create);
        r.post("chats/report", Access.USER, this::report);
        r.post("chats/delete", Access.USER, this::delete);
        r.get("news/list", Access.PUBLIC, q -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> n : st.news) {
                Map<String, Object> m = Http.obj("id", n.get("id"), "date", n.get("date"), "title_ja", n.get("title_ja"),
                        "title_en", n.get("title_en"), "url_ja", s.baseUrl() + n.get("url_ja"),
                        "url_en", s.baseUrl() + n.get("url_en"));
                out.add(m);
            }
            return Http.obj("news", out);
        });
    }

    private static String category(Http.Request q) {
        String c = q.param("category");
        return c == null || c.isEmpty() ? "general" : c;
    }

    private Object changeNickname(Http.Request q) {
        User u = s.user(q);
        String name = q.require("nickname").trim();
        if (name.isEmpty() || name.length() > 20) {
            throw Http.bad("a nickname has 1 to 20 characters");
        }
        for (User other : st.users.values()) {
            if (other.id != u.id && name.equalsIgnoreCase(other.nickname)) {
                throw new Http.ApiError(400, "already_exists_nickname", "this nickname is taken");
            }
        }
        u.nickname = name;
        return Http.ok();
    }

    private Object list(Http.Request q) {
        User u = s.user(q);
        String category = category(q);
        String max = q.param("max_id");
        int maxId = max == null || max.isEmpty() ? Integer.MAX_VALUE : Integer.parseInt(max);
        List<ChatMessage> picked = new ArrayList<>();
        for (int i = st.chat.size() - 1; i >= 0 && picked.size() < PAGE; i--) {
            ChatMessage m = st.chat.get(i);
            if (m.category.equals(category) && m.id < maxId && m.reports < HIDE_AFTER_REPORTS && !m.deleted) {
                picked.add(0, m);
            }
        }
        List<Object> chats = new ArrayList<>();
        for (ChatMessage m : picked) {
            chats.add(Http.obj("id", m.id, "content", m.content, "name", m.name,
                    "created_at", TIME.format(Instant.ofEpochSecond(m.createdAt))));
        }
        return Http.obj("chats", chats, "is_agreed_chat_guideline", u.agreedGuidelineId != null,
                "is_chat_available", st.chatAvailable);
    }

    private Object create(Http.Request q) {
        User u = s.user(q);
        if (!st.chatAvailable) {
            throw Http.bad("the chat is closed now");
        }
        if (u.agreedGuidelineId == null) {
            throw Http.bad("agree to the chat guideline first");
        }
        if (u.nickname == null) {
            throw Http.bad("set a nickname first");
        }
        String content = q.require("content").trim();
        if (content.isEmpty() || content.length() > 500) {
            throw Http.bad("a message has 1 to 500 characters");
        }
        ChatMessage m = new ChatMessage();
        m.id = st.chat.size() + 1;
        m.category = category(q);
        m.userId = u.id;
        m.name = u.nickname;
        m.content = content;
        m.createdAt = st.now();
        st.chat.add(m);
        return Http.ok();
    }

    private Object report(Http.Request q) {
        long id = q.requireLong("chat_id");
        for (ChatMessage m : st.chat) {
            if (m.id == id) {
                if (m.userId == s.user(q).id) {
                    throw Http.bad("you can't report your own message");
                }
                m.reports++;
                return Http.ok();
            }
        }
        throw Http.notFound("message " + id);
    }

    /** A user deletes one of their own messages; it leaves the list (its id is not reused). */
    private Object delete(Http.Request q) {
        long id = q.requireLong("chat_id");
        for (ChatMessage m : st.chat) {
            if (m.id == id && !m.deleted) {
                if (m.userId != s.user(q).id) {
                    throw Http.bad("you can delete only your own messages");
                }
                m.deleted = true;
                return Http.ok();
            }
        }
        throw Http.notFound("message " + id);
    }
}
