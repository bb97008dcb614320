// Stand-in, on loopback, for the IPTV panel, the account, config, QR, VPN and TMDB servers the app talks to (see the class comment).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in, on loopback, for the servers the app talks to:
 * - the IPTV panel (Xtream-style): player_api.php with username and password (GET or form POST) and its
 *   action= lists, VOD and series info and catch-up table; xmltv.php (EPG); get.php (M3U playlist); the stream
 *   files under /live, /movie, /series and /timeshift, and a timeshift's by /streaming/timeshift.php's query;
 * - the OneStream account API: POST /api/auth gives an auth_token, GET /api/connections the account's connections;
 * - the remote config: any /app/... path, from data/config;
 * - the QR login service: POST /qr registers an app install and gives its code and URL, POST /qr/{code} with an
 *   account's username and password (the phone's side) adds the account's connections to the code, GET /qr/{code}
 *   lists them as {"xstream":[…],"m3u":[…]};
 * - the VPN config: /vpn?token=...;
 * - TMDB's details: /3/movie/{id} and /3/tv/{id} with an api_key.
 * Answers come from the files in the data folder (stubs/standin/data) and from the request.
 * Start: main(), with -Dstandin.port (0 = any free port) and -Dstandin.data; tests call start(0).
 */
public final class StandInServer {
    private static final long HOUR = 3600;

    private final HttpServer http;
    private final ExecutorService executor = Executors.newFixedThreadPool(4, r -> {
        Thread t = new Thread(r, "stand-in");
        t.setDaemon(true);
        return t;
    });
    private final Path data;
    private final JsonObject panel;
    private final JsonObject accounts;
    private final JsonObject vpn;
    private final JsonObject tmdb;
    private final JsonArray live = new JsonArray();
    private final JsonArray vod = new JsonArray();
    private final JsonArray series = new JsonArray();
    /** Registered QR codes and the account added to each ("" until one is). */
    private final Map<String, String> qrCodes = new ConcurrentHashMap<>();

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(System.getProperty("standin.port", args.length > 0 ? args[0] : "8089"));
        System.out.println("Stand-in server at " + start(port).url());
    }

    public static StandInServer start(int port) throws IOException {
        return new StandInServer(port, Paths.get(System.getProperty("standin.data", "stubs/standin/data")));
    }

    private StandInServer(int port, Path data) throws IOException {
        this.data = data;
        panel = read("panel.json");
        accounts = read("accounts.json");
        vpn = read("vpn.json");
        tmdb = read("tmdb.json");
        buildLists();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        http.start();
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    private JsonObject read(String name) throws IOException {
        return JsonParser.parseString(Files.readString(data.resolve(name))).getAsJsonObject();
    }

    /** The panel's stream lists as its API gives them: numbered, typed, the generated channels and movies added. */
    private void buildLists() {
        for (JsonElement e : panel.getAsJsonArray("live_streams")) live.add(e.deepCopy());
        for (JsonElement e : panel.getAsJsonArray("generated_live")) {
            JsonObject rule = e.getAsJsonObject();
            for (int i = 1; i <= rule.get("count").getAsInt(); i++) {
                JsonObject c = new JsonObject();
                c.addProperty("name", String.format(rule.get("name").getAsString(), i));
                c.addProperty("stream_id", rule.get("first_stream_id").getAsInt() + i - 1);
                c.addProperty("stream_icon", "");
                c.addProperty("epg_channel_id", "");
                c.addProperty("added", rule.get("added").getAsString());
                c.addProperty("is_adult", "0");
                c.addProperty("category_id", rule.get("category_id").getAsString());
                c.addProperty("custom_sid", "");
                c.addProperty("tv_archive", 0);
                c.addProperty("direct_source", "");
                c.addProperty("tv_archive_duration", 0);
                live.add(c);
            }
        }
        for (JsonElement e : panel.getAsJsonArray("vod_streams")) {
            JsonObject v = e.getAsJsonObject().deepCopy();
            v.remove("info");
            vod.add(v);
        }
        for (JsonElement e : panel.getAsJsonArray("generated_vod")) {
            JsonObject rule = e.getAsJsonObject();
            for (int i = 1; i <= rule.get("count").getAsInt(); i++) {
                JsonObject v = new JsonObject();
                v.addProperty("name", String.format(rule.get("name").getAsString(), i));
                v.addProperty("stream_id", rule.get("first_stream_id").getAsInt() + i - 1);
                v.addProperty("stream_icon", "{server}/posters/" + v.get("stream_id").getAsString() + ".jpg");
                v.addProperty("rating", "");
                v.addProperty("rating_5based", 0);
                v.addProperty("added", rule.get("added").getAsString());
                v.addProperty("is_adult", "0");
                v.addProperty("category_id", rule.get("category_id").getAsString());
                v.addProperty("container_extension", rule.get("container_extension").getAsString());
                v.addProperty("custom_sid", "");
                v.addProperty("direct_source", "");
                v.addProperty("year", "");
                v.addProperty("tmdb_id", "");
                vod.add(v);
            }
        }
        for (JsonElement e : panel.getAsJsonArray("series")) {
            JsonObject s = e.getAsJsonObject().deepCopy();
            s.remove("seasons");
            series.add(s);
        }
        number(live, "live");
        number(vod, "movie");
        number(series, "series");
    }

    private static void number(JsonArray list, String type) {
        int num = 1;
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject();
            o.addProperty("num", num++);
            o.addProperty("stream_type", type);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> p = params(ex);
            if (path.equals("/player_api.php")) playerApi(ex, p);
            else if (path.equals("/xmltv.php")) xmltv(ex, p);
            else if (path.equals("/get.php")) m3u(ex, p);
            else if (path.matches("/(live|movie|series|timeshift)/.+")) stream(ex, path);
            else if (path.equals("/streaming/timeshift.php")) stream(ex, String.join("/", "", "timeshift", p.get("username"),
                    p.get("password"), p.get("duration"), p.get("start"), p.get("stream") + ".ts"));
            else if (path.equals("/api/auth")) auth(ex, p);
            else if (path.equals("/api/connections")) connections(ex, p);
            else if (path.startsWith("/app/")) config(ex, path);
            else if (path.matches("/qr(/[^/]+)?")) qr(ex, path, p);
            else if (path.equals("/vpn")) vpn(ex, p);
            else if (path.matches("/3/(movie|tv)/[^/]+")) tmdb(ex, path, p);
            else if (path.matches("/(logos|posters)/[^/]+")) send(ex, 200, "image/png", Files.readAllBytes(data.resolve("media/logo.png")));
            else sendText(ex, 404, "text/plain", "not found");
        } catch (RuntimeException e) {
            sendText(ex, 500, "text/plain", String.valueOf(e));
        } finally {
            ex.close();
        }
    }

    /** Query parameters, and a POST's form or JSON fields. */
    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        parseForm(ex.getRequestURI().getRawQuery(), p);
        if ("POST".equals(ex.getRequestMethod())) {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.contains("json")) {
                for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                    p.put(e.getKey(), e.getValue().getAsString());
                }
            } else {
                parseForm(body, p);
            }
        }
        return p;
    }

    private static void parseForm(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    // ---- IPTV panel ----

    private JsonObject user(String username, String password) {
        for (JsonElement e : panel.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            if (u.get("username").getAsString().equals(username) && u.get("password").getAsString().equals(password)) {
                return u;
            }
        }
        return null;
    }

    private void playerApi(HttpExchange ex, Map<String, String> p) throws IOException {
        JsonObject user = user(p.get("username"), p.get("password"));
        if (user == null) {
            sendJson(ex, 401, "{\"user_info\":{\"auth\":0}}");
            return;
        }
        if ("POST".equals(ex.getRequestMethod()) && !user.get("allow_post").getAsBoolean()) {
            sendText(ex, 405, "text/plain", "POST not allowed");
            return;
        }
        String action = p.getOrDefault("action", "");
        String category = p.get("category_id");
        JsonElement answer;
        switch (action) {
            case "": answer = accountInfo(user); break;
            case "get_live_categories": answer = panel.get("live_categories"); break;
            case "get_vod_categories": answer = panel.get("vod_categories"); break;
            case "get_series_categories": answer = panel.get("series_categories"); break;
            case "get_live_streams": answer = inCategory(live, category); break;
            case "get_vod_streams": answer = inCategory(vod, category); break;
            case "get_series": answer = inCategory(series, category); break;
            case "get_vod_info": answer = vodInfo(p.get("vod_id")); break;
            case "get_series_info": answer = seriesInfo(p.get("series_id")); break;
            case "get_simple_data_table": answer = catchup(p.get("stream_id")); break;
            default: answer = new JsonArray();
        }
        sendJson(ex, 200, answer.toString());
    }

    private JsonObject accountInfo(JsonObject user) {
        JsonObject info = new JsonObject();
        for (String k : new String[]{"username", "password", "status", "exp_date", "is_trial", "created_at", "max_connections"}) {
            info.add(k, user.get(k));
        }
        info.addProperty("message", "");
        info.addProperty("auth", 1);
        info.addProperty("active_cons", "0");
        JsonArray formats = new JsonArray();
        formats.add("m3u8");
        formats.add("ts");
        info.add("allowed_output_formats", formats);
        long now = System.currentTimeMillis() / 1000;
        JsonObject server = new JsonObject();
        server.addProperty("url", "127.0.0.1");
        server.addProperty("port", String.valueOf(http.getAddress().getPort()));
        server.addProperty("https_port", "");
        server.addProperty("server_protocol", "http");
        server.addProperty("rtmp_port", "");
        server.addProperty("timezone", panel.get("timezone").getAsString());
        server.addProperty("timestamp_now", now);
        server.addProperty("time_now", format("yyyy-MM-dd HH:mm:ss", now));
        JsonObject answer = new JsonObject();
        answer.add("user_info", info);
        answer.add("server_info", server);
        return answer;
    }

    private static JsonArray inCategory(JsonArray list, String category) {
        if (category == null || category.isEmpty()) return list;
        JsonArray out = new JsonArray();
        for (JsonElement e : list) {
            if (e.getAsJsonObject().get("category_id").getAsString().equals(category)) out.add(e);
        }
        return out;
    }

    private static JsonObject find(JsonArray list, String key, String id) {
        for (JsonElement e : list) {
            if (e.getAsJsonObject().get(key).getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    private JsonElement vodInfo(String id) {
        JsonObject movie = find(panel.getAsJsonArray("vod_streams"), "stream_id", String.valueOf(id));
        if (movie == null) return new JsonArray();
        JsonObject info = movie.getAsJsonObject("info").deepCopy();
        info.add("name", movie.get("name"));
        info.add("o_name", movie.get("name"));
        info.add("cover_big", movie.get("stream_icon"));
        info.add("movie_image", movie.get("stream_icon"));
        info.add("rating", movie.get("rating"));
        info.add("tmdb_id", movie.get("tmdb_id"));
        info.addProperty("duration", duration(info.get("duration_secs").getAsLong()));
        info.add("backdrop_path", new JsonArray());
        JsonObject movieData = new JsonObject();
        for (String k : new String[]{"stream_id", "name", "added", "category_id", "container_extension", "custom_sid", "direct_source"}) {
            movieData.add(k, movie.get(k));
        }
        JsonObject answer = new JsonObject();
        answer.add("info", info);
        answer.add("movie_data", movieData);
        return answer;
    }

    private JsonElement seriesInfo(String id) {
        JsonObject show = find(panel.getAsJsonArray("series"), "series_id", String.valueOf(id));
        if (show == null) return new JsonArray();
        JsonArray seasons = new JsonArray();
        JsonObject episodes = new JsonObject();
        for (JsonElement s : show.getAsJsonArray("seasons")) {
            int number = s.getAsJsonObject().get("season_number").getAsInt();
            JsonArray list = new JsonArray();
            int episodeNum = 1;
            for (JsonElement e : s.getAsJsonObject().getAsJsonArray("episodes")) {
                JsonObject src = e.getAsJsonObject();
                JsonObject ep = new JsonObject();
                ep.add("id", src.get("id"));
                ep.addProperty("episode_num", episodeNum++);
                ep.add("title", src.get("title"));
                ep.add("container_extension", src.get("container_extension"));
                JsonObject info = new JsonObject();
                info.add("duration_secs", src.get("duration_secs"));
                info.addProperty("duration", duration(src.get("duration_secs").getAsLong()));
                ep.add("info", info);
                ep.addProperty("custom_sid", "");
                ep.add("added", show.get("last_modified"));
                ep.addProperty("season", number);
                ep.addProperty("direct_source", "");
                list.add(ep);
            }
            JsonObject season = new JsonObject();
            season.addProperty("season_number", number);
            season.addProperty("name", "Season " + number);
            season.addProperty("episode_count", list.size());
            seasons.add(season);
            episodes.add(String.valueOf(number), list);
        }
        JsonObject info = find(series, "series_id", String.valueOf(id));
        JsonObject answer = new JsonObject();
        answer.add("seasons", seasons);
        answer.add("info", info);
        answer.add("episodes", episodes);
        return answer;
    }

    /** One programme per hour, its title going round the channel's list, from some days back to a day ahead. */
    private List<long[]> slots(JsonObject channel) {
        List<long[]> out = new ArrayList<>();
        long now = System.currentTimeMillis() / 1000;
        long days = Math.max(1, channel.get("tv_archive_duration").getAsLong());
        for (long start = (now / HOUR) * HOUR - days * 24 * HOUR; start < now + 24 * HOUR; start += HOUR) {
            out.add(new long[]{start, start + HOUR});
        }
        return out;
    }

    private JsonArray programmes(JsonObject channel) {
        JsonObject epg = panel.getAsJsonObject("epg");
        String id = channel.get("epg_channel_id").getAsString();
        return epg.has(id) ? epg.getAsJsonArray(id) : null;
    }

    private JsonObject catchup(String streamId) {
        JsonArray listings = new JsonArray();
        JsonObject channel = find(live, "stream_id", String.valueOf(streamId));
        JsonArray titles = channel == null ? null : programmes(channel);
        if (titles != null) {
            long now = System.currentTimeMillis() / 1000;
            boolean archive = channel.get("tv_archive").getAsInt() == 1;
            long archiveFrom = now - channel.get("tv_archive_duration").getAsLong() * 24 * HOUR;
            for (long[] slot : slots(channel)) {
                JsonObject show = titles.get((int) ((slot[0] / HOUR) % titles.size())).getAsJsonObject();
                JsonObject row = new JsonObject();
                row.addProperty("id", streamId + "_" + slot[0]);
                row.addProperty("epg_id", channel.get("epg_channel_id").getAsString());
                row.addProperty("title", base64(show.get("title").getAsString()));
                row.addProperty("lang", "en");
                row.addProperty("start", format("yyyy-MM-dd HH:mm:ss", slot[0]));
                row.addProperty("end", format("yyyy-MM-dd HH:mm:ss", slot[1]));
                row.addProperty("description", base64(show.get("desc").getAsString()));
                row.add("channel_id", channel.get("epg_channel_id"));
                row.addProperty("start_timestamp", String.valueOf(slot[0]));
                row.addProperty("stop_timestamp", String.valueOf(slot[1]));
                row.addProperty("now_playing", slot[0] <= now && now < slot[1] ? 1 : 0);
                row.addProperty("has_archive", archive && slot[1] <= now && slot[0] >= archiveFrom ? 1 : 0);
                listings.add(row);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("epg_listings", listings);
        return answer;
    }

    private void xmltv(HttpExchange ex, Map<String, String> p) throws IOException {
        if (user(p.get("username"), p.get("password")) == null) {
            sendText(ex, 401, "text/plain", "unauthorized");
            return;
        }
        StringBuilder channels = new StringBuilder();
        StringBuilder shows = new StringBuilder();
        for (JsonElement e : live) {
            JsonObject channel = e.getAsJsonObject();
            JsonArray titles = programmes(channel);
            if (titles == null) continue;
            String id = xml(channel.get("epg_channel_id").getAsString());
            channels.append("  <channel id=\"").append(id).append("\"><display-name>")
                    .append(xml(channel.get("name").getAsString())).append("</display-name></channel>\n");
            for (long[] slot : slots(channel)) {
                JsonObject show = titles.get((int) ((slot[0] / HOUR) % titles.size())).getAsJsonObject();
                shows.append("  <programme start=\"").append(format("yyyyMMddHHmmss", slot[0])).append(" +0000\" stop=\"")
                        .append(format("yyyyMMddHHmmss", slot[1])).append(" +0000\" channel=\"").append(id).append("\">")
                        .append("<title>").append(xml(show.get("title").getAsString())).append("</title>")
                        .append("<desc>").append(xml(show.get("desc").getAsString())).append("</desc></programme>\n");
            }
        }
        sendText(ex, 200, "application/xml", "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<tv>\n" + channels + shows + "</tv>\n");
    }

    private void m3u(HttpExchange ex, Map<String, String> p) throws IOException {
        String u = p.get("username");
        String pw = p.get("password");
        if (user(u, pw) == null) {
            sendText(ex, 401, "text/plain", "unauthorized");
            return;
        }
        String ext = "m3u8".equals(p.get("output")) ? "m3u8" : "ts";
        Map<String, String> categories = new HashMap<>();
        for (JsonElement e : panel.getAsJsonArray("live_categories")) {
            categories.put(e.getAsJsonObject().get("category_id").getAsString(), e.getAsJsonObject().get("category_name").getAsString());
        }
        StringBuilder out = new StringBuilder("#EXTM3U\n");
        for (JsonElement e : live) {
            JsonObject c = e.getAsJsonObject();
            String name = c.get("name").getAsString();
            out.append("#EXTINF:-1 tvg-id=\"").append(c.get("epg_channel_id").getAsString())
                    .append("\" tvg-name=\"").append(name)
                    .append("\" tvg-logo=\"").append(c.get("stream_icon").getAsString())
                    .append("\" group-title=\"").append(categories.get(c.get("category_id").getAsString()))
                    .append("\",").append(name).append('\n')
                    .append("{server}/live/").append(u).append('/').append(pw).append('/')
                    .append(c.get("stream_id").getAsString()).append('.').append(ext).append('\n');
        }
        sendText(ex, 200, "audio/x-mpegurl", out.toString().replace("{server}", url()));
    }

    /** /kind/user/pass/[duration/start/]id.ext: a short sample file, or an HLS list of it for .m3u8. */
    private void stream(HttpExchange ex, String path) throws IOException {
        String[] parts = path.split("/");
        String kind = parts[1];
        boolean timeshift = kind.equals("timeshift");
        if (parts.length != (timeshift ? 7 : 5) || user(parts[2], parts[3]) == null) {
            sendText(ex, 403, "text/plain", "forbidden");
            return;
        }
        String file = parts[parts.length - 1];
        int dot = file.lastIndexOf('.');
        String id = dot < 0 ? file : file.substring(0, dot);
        String ext = dot < 0 ? "" : file.substring(dot + 1);
        boolean known;
        if (kind.equals("live")) known = find(live, "stream_id", id) != null;
        else if (kind.equals("movie")) known = find(vod, "stream_id", id) != null;
        else if (kind.equals("series")) known = episodeExists(id);
        else {
            JsonObject channel = find(live, "stream_id", id);
            known = channel != null && channel.get("tv_archive").getAsInt() == 1;
        }
        if (!known) {
            sendText(ex, 404, "text/plain", "not found");
        } else if (ext.equals("m3u8")) {
            sendText(ex, 200, "application/vnd.apple.mpegurl", "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:2\n"
                    + "#EXT-X-MEDIA-SEQUENCE:0\n#EXTINF:2.0,\n" + id + ".ts\n#EXT-X-ENDLIST\n");
        } else if (ext.equals("ts")) {
            send(ex, 200, "video/mp2t", Files.readAllBytes(data.resolve("media/sample.ts")));
        } else {
            send(ex, 200, "video/mp4", Files.readAllBytes(data.resolve("media/sample.mp4")));
        }
    }

    private boolean episodeExists(String id) {
        for (JsonElement s : panel.getAsJsonArray("series")) {
            for (JsonElement season : s.getAsJsonObject().getAsJsonArray("seasons")) {
                if (find(season.getAsJsonObject().getAsJsonArray("episodes"), "id", id) != null) return true;
            }
        }
        return false;
    }

    // ---- OneStream account API ----

    private JsonObject account(Map<String, String> p) {
        return user(accounts.getAsJsonArray("accounts"), p.get("username"), p.get("password"));
    }

    private static JsonObject user(JsonArray list, String username, String password) {
        for (JsonElement e : list) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("username").getAsString().equals(username) && a.get("password").getAsString().equals(password)) return a;
        }
        return null;
    }

    private static final String BAD_CREDENTIALS = "{\"errors\":{\"credentials\":[\"These credentials do not match.\"]}}";

    private void auth(HttpExchange ex, Map<String, String> p) throws IOException {
        if (!"POST".equals(ex.getRequestMethod())) {
            sendText(ex, 405, "text/plain", "POST only");
        } else if (account(p) == null) {
            sendJson(ex, 401, BAD_CREDENTIALS);
        } else {
            JsonObject answer = new JsonObject();
            answer.addProperty("auth_token", UUID.randomUUID().toString());
            sendJson(ex, 200, answer.toString());
        }
    }

    private void connections(HttpExchange ex, Map<String, String> p) throws IOException {
        JsonObject account = account(p);
        if (account == null) {
            sendJson(ex, 401, BAD_CREDENTIALS);
            return;
        }
        JsonObject answer = new JsonObject();
        answer.add("data", account.get("connections"));
        sendJson(ex, 200, answer.toString());
    }

    // ---- QR login service ----

    private void qr(HttpExchange ex, String path, Map<String, String> p) throws IOException {
        boolean post = "POST".equals(ex.getRequestMethod());
        if (path.equals("/qr")) {
            if (!post || p.getOrDefault("application_id", "").isEmpty()) {
                sendJson(ex, 400, "{\"errors\":{\"application_id\":[\"required\"]}}");
                return;
            }
            String code = "QR-" + UUID.randomUUID().toString().substring(0, 5).toUpperCase();
            qrCodes.put(code, "");
            JsonObject answer = new JsonObject();
            answer.addProperty("url", url() + "/qr/" + code);
            answer.addProperty("code", code);
            sendJson(ex, 200, answer.toString());
            return;
        }
        String code = path.substring("/qr/".length());
        if (!qrCodes.containsKey(code)) {
            sendJson(ex, 404, "{\"errors\":{\"code\":[\"unknown code\"]}}");
        } else if (post) {
            JsonObject account = account(p);
            if (account == null) {
                sendJson(ex, 401, BAD_CREDENTIALS);
                return;
            }
            qrCodes.put(code, account.get("username").getAsString());
            sendJson(ex, 200, "{\"status\":true}");
        } else {
            JsonObject answer = new JsonObject();
            answer.add("xstream", new JsonArray());
            answer.add("m3u", new JsonArray());
            JsonObject account = find(accounts.getAsJsonArray("accounts"), "username", qrCodes.get(code));
            if (account != null) {
                for (JsonElement e : account.getAsJsonArray("connections")) {
                    JsonObject c = e.getAsJsonObject().deepCopy();
                    String type = c.remove("loginType").getAsString();
                    answer.getAsJsonArray(type.equals("M3U") ? "m3u" : "xstream").add(c);
                }
            }
            sendJson(ex, 200, answer.toString());
        }
    }

    // ---- remote config, VPN, TMDB ----

    private void config(HttpExchange ex, String path) throws IOException {
        Path root = data.resolve("config").normalize();
        Path file = root.resolve(path.substring(1)).normalize();
        if (!file.startsWith(root) || !Files.isRegularFile(file)) {
            sendText(ex, 404, "text/plain", "not found");
            return;
        }
        sendJson(ex, 200, Files.readString(file));
    }

    private void vpn(HttpExchange ex, Map<String, String> p) throws IOException {
        JsonObject server = find(vpn.getAsJsonArray("servers"), "token", String.valueOf(p.get("token")));
        if (server == null) {
            sendJson(ex, 401, "{\"status\":false,\"message\":\"invalid token\"}");
            return;
        }
        JsonObject answer = server.deepCopy();
        answer.remove("token");
        sendJson(ex, 200, answer.toString());
    }

    private void tmdb(HttpExchange ex, String path, Map<String, String> p) throws IOException {
        String[] parts = path.split("/");
        // Any non-empty api_key is accepted here. TMDB itself rejects a key it does not know with
        // 401 and status code 7, and also accepts a bearer token in the Authorization header,
        // which this path ignores.
        if (p.getOrDefault("api_key", "").isEmpty()) {
            sendJson(ex, 401, "{\"success\":false,\"status_code\":7,\"status_message\":\"Invalid API key.\"}");
            return;
        }
        JsonObject kind = tmdb.getAsJsonObject(parts[2]);
        if (!kind.has(parts[3])) {
            sendJson(ex, 404, "{\"success\":false,\"status_code\":34,\"status_message\":\"The resource could not be found.\"}");
            return;
        }
        JsonObject answer = kind.getAsJsonObject(parts[3]).deepCopy();
        List<String> append = List.of(p.getOrDefault("append_to_response", "").split(","));
        if (!append.contains("credits")) answer.remove("credits");
        if (!append.contains("videos")) answer.remove("videos");
        sendJson(ex, 200, answer.toString());
    }

    // ---- helpers ----

    private static String format(String pattern, long epochSeconds) {
        SimpleDateFormat f = new SimpleDateFormat(pattern);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(epochSeconds * 1000));
    }

    private static String duration(long seconds) {
        return String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    private static String base64(String s) {
        return Base64.getEncoder().encodeToString(s.getBytes(StandardCharsets.UTF_8));
    }

    private static String xml(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private void sendJson(HttpExchange ex, int status, String json) throws IOException {
        sendText(ex, status, "application/json", json.replace("{server}", url()));
    }

    private static void sendText(HttpExchange ex, int status, String type, String text) throws IOException {
        send(ex, status, type + "; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
