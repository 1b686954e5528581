// Stand-in for the operator's backend: a small HTTP server (JDK HttpServer + Gson) that answers every
// call the app makes (ApiServices, the red-cache host of ApiDetailServices, the stream supervisor,
// stream playlists, logo/thumbnail/poster images and the peoplemeter) from state it keeps in memory:
// devices and tokens, pairing, recordings, PIN, watched broadcasts. Seeded from stubs/backend-seed.json.
// Listens on 127.0.0.1:80 (the red-cache client keeps port 80); -Dbackend.port / -Dbackend.host /
// -Dbackend.seed override. Paths it answers are listed in route() below.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.BindException;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

import javax.imageio.ImageIO;

public final class Backend {

    private static final String PING = "melnolia-backend";
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private static HttpServer server;
    private static ExecutorService executor;
    private static String baseUrl;
    private static Backend instance;

    /** The last 1000 requests seen, as "METHOD /path?query", oldest first; safe to read while the server adds. */
    public static final List<String> requests = new CopyOnWriteArrayList<String>();

    private final Catalogue catalogue;
    private final String base;
    /** Devices by token: subscriber id, pairing state and what the device told about itself. */
    private final Map<String, JsonObject> devices = new LinkedHashMap<>();
    /** The subscriber's recordings by id. */
    private final Map<Long, JsonObject> pvrs = new LinkedHashMap<>();
    /** Watched broadcasts by subscriber id (whichever of its devices sent them), then by broadcast id. */
    private final Map<Long, Map<Long, JsonObject>> watched = new LinkedHashMap<>();
    /** Stream sessions the supervisor handed out, by id. */
    private final Map<String, JsonObject> sessions = new LinkedHashMap<>();
    /** When each getChanges category last changed, in epoch seconds. */
    private final Map<String, Long> changed = new LinkedHashMap<>();
    private final AtomicLong nextPvrId = new AtomicLong(1);

    private Backend(Catalogue catalogue, String base) {
        this.catalogue = catalogue;
        this.base = base;
        long now = now();
        for (String c : new String[]{"settings", "sources", "channel_groups", "pvrs"}) changed.put(c, now);
    }

    /** Starts the stand-in once per JVM (later calls return at once) and gives its base URL. */
    public static synchronized String start() throws IOException {
        if (baseUrl != null) return baseUrl;
        String host = System.getProperty("backend.host", "127.0.0.1");
        int port = Integer.getInteger("backend.port", 80);
        String url = "http://" + host + (port == 80 ? "" : ":" + port) + "/";
        try {
            server = HttpServer.create(new InetSocketAddress(host, port), 0);
        } catch (BindException e) {
            // Robolectric loads this class again in each sandbox: one already serving here is reused
            if (!PING.equals(ping(url))) throw e;
            return baseUrl = url;
        }
        instance = new Backend(new Catalogue(readSeed()), url);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", instance::handle);
        server.start();
        return baseUrl = url;
    }

    /** Stops the stand-in if this class started it; its state is dropped. */
    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
        }
        server = null;
        instance = null;
        baseUrl = null;
    }

    public static void main(String[] args) throws Exception {
        System.out.println("Backend stand-in at " + start());
        new CountDownLatch(1).await();
    }

    private static String ping(String url) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url + "backend/ping").openConnection();
            try (InputStream in = c.getInputStream()) {
                return new String(readAll(in), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            return null;
        }
    }

    private static JsonObject readSeed() throws IOException {
        File file = new File(System.getProperty("backend.seed", "stubs/backend-seed.json"));
        if (!file.exists() && Backend.class.getProtectionDomain().getCodeSource() != null) {
            try {   // target/classes -> the project's stubs/
                File classes = new File(Backend.class.getProtectionDomain().getCodeSource().getLocation().toURI());
                file = new File(classes.getParentFile().getParentFile(), "stubs/backend-seed.json");
            } catch (Exception ignored) {
            }
        }
        try (Reader r = new InputStreamReader(Files.newInputStream(file.toPath()), StandardCharsets.UTF_8)) {
            return new JsonParser().parse(r).getAsJsonObject();
        }
    }

    // ---------------------------------------------------------------- HTTP

    /** A refusal: HTTP status plus a {"success": false, "message": ...} body. */
    private static final class Refused extends Exception {
        final int code;
        final JsonElement message;

        Refused(int code, String message) {
            this(code, new com.google.gson.JsonPrimitive(message));
        }

        Refused(int code, JsonElement message) {
            super(message.toString());
            this.code = code;
            this.message = message;
        }
    }

    private static final class Reply {
        final int code;
        final String type;
        final byte[] body;

        Reply(int code, String type, byte[] body) {
            this.code = code;
            this.type = type;
            this.body = body;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getPath();
        String query = ex.getRequestURI().getRawQuery();
        synchronized (requests) {
            requests.add(method + " " + path + (query == null ? "" : "?" + query));
            if (requests.size() > 1000) requests.remove(0);
        }
        Reply reply;
        try {
            byte[] body = readAll(ex.getRequestBody());
            synchronized (this) {
                reply = route(method, path, params(query), body, ex.getRequestHeaders().getFirst("Authorization"));
            }
        } catch (Refused r) {
            JsonObject o = new JsonObject();
            o.addProperty("success", false);
            o.add("message", r.message);
            reply = json(r.code, o);
        } catch (RuntimeException e) {
            JsonObject o = new JsonObject();
            o.addProperty("success", false);
            o.addProperty("message", "Bad request: " + e);
            reply = json(400, o);
        }
        ex.getResponseHeaders().set("Content-Type", reply.type);
        ex.sendResponseHeaders(reply.code, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private Reply route(String method, String path, Map<String, String> q, byte[] raw, String auth) throws Refused, IOException {
        String p = path.endsWith("/") && path.length() > 1 ? path.substring(0, path.length() - 1) : path;
        JsonObject body = raw.length == 0 ? new JsonObject() : new JsonParser().parse(new String(raw, StandardCharsets.UTF_8)).getAsJsonObject();
        String[] seg = p.substring(1).split("/");
        switch (p) {
            case "/backend/ping": return new Reply(200, "text/plain", PING.getBytes(StandardCharsets.UTF_8));
            case "/api/device/pairDeviceByLogin": return json(pairByLogin(body));
            case "/api/device/pairDeviceByPairingCode": return json(pairByCode(body));
            case "/api/device/completeDevicePairing": return json(completePairing(body));
            case "/api/device/logDeviceStart": return json(logDeviceStart(body));
            case "/api/device/checkDeviceTokenValidity": device(str(body, "device_token")); return json(success(true));
            case "/api/device/getSettings": return json(settings(body));
            case "/api/device/getSources": return json(sources(body));
            case "/api/device/getAllChannelGroups": return json(groups(body));
            case "/api/device/getChanges": return json(changes(body));
            case "/api/device/getAllPvrs": return json(allPvrs(body));
            case "/api/device/addPvr": return json(addPvr(body));
            case "/api/device/deletePvr": return json(deletePvr(body));
            case "/api/device/isPinCorrect": return json(isPinCorrect(body));
            case "/supervisor/session": return json(session(q));
            case "/peoplemeter/broadcasts":
                return json("POST".equals(method) ? sendPeoplemeter(q, body) : getPeoplemeter(q));
            case "/red/epg": return json(epg(redDevice(auth, q), q));
            case "/red/search": redDevice(auth, q); return json(search(q));
            case "/red/genres": redDevice(auth, q); return json(genres());
            default:
        }
        if (seg.length == 3 && seg[0].equals("red") && seg[1].equals("detail")) {
            redDevice(auth, q);
            return json(detail(Long.parseLong(seg[2])));
        }
        if (seg.length == 3 && seg[0].equals("red") && seg[1].equals("similar")) {
            redDevice(auth, q);
            return json(similar(Long.parseLong(seg[2])));
        }
        if (seg.length == 3 && seg[0].equals("streams")) return stream(seg[1], seg[2], q);
        if (seg.length == 3 && seg[0].equals("logos")) return png(seg[1], size(seg[2]), size(seg[2]));
        if (seg.length == 3 && seg[0].equals("thumbnails")) return png(seg[1] + seg[2], 160, 90);
        if (seg.length == 2 && seg[0].equals("images")) return png(seg[1], 200, 300);
        throw new Refused(404, "No such path: " + path);
    }

    // ---------------------------------------------------------------- devices and pairing

    private JsonObject device(String token) throws Refused {
        JsonObject d = token == null ? null : devices.get(token);
        if (d == null) throw new Refused(404, "Unknown device token");
        return d;
    }

    /** Red-cache calls carry "Authorization: Device-token <token>" (or a device_token query). */
    private JsonObject redDevice(String auth, Map<String, String> q) throws Refused {
        String prefix = "Device-token ";
        return device(auth != null && auth.startsWith(prefix) ? auth.substring(prefix.length()) : q.get("device_token"));
    }

    private JsonObject newDevice() {
        String token = UUID.randomUUID().toString().replace("-", "");
        JsonObject d = new JsonObject();
        d.addProperty("token", token);
        d.addProperty("id_subscriber", catalogue.subscriber().get("id").getAsLong());
        d.addProperty("pairing_completed", false);
        devices.put(token, d);
        JsonObject reply = new JsonObject();
        reply.addProperty("token", token);
        return reply;
    }

    private JsonObject pairByLogin(JsonObject body) throws Refused {
        JsonObject s = catalogue.subscriber();
        required(body, "login", "password", "id_brand");
        if (!s.get("login").getAsString().equals(str(body, "login"))
                || !s.get("password").getAsString().equals(str(body, "password"))
                || s.get("id_brand").getAsInt() != body.get("id_brand").getAsInt()) {
            throw new Refused(403, "Wrong login or password");
        }
        return newDevice();
    }

    private JsonObject pairByCode(JsonObject body) throws Refused {
        required(body, "pairing_code");
        if (!catalogue.subscriber().get("pairing_code").getAsString().equals(str(body, "pairing_code"))) {
            throw new Refused(403, "Unknown pairing code");
        }
        return newDevice();
    }

    private JsonObject completePairing(JsonObject body) throws Refused {
        JsonObject d = device(str(body, "device_token"));
        for (String k : new String[]{"device_type_code", "name", "serial_number", "model"}) {
            if (body.has(k)) d.add(k, body.get(k));
        }
        d.addProperty("pairing_completed", true);
        return success(true);
    }

    private JsonObject logDeviceStart(JsonObject body) throws Refused {
        // a device not paired yet may log its start too; a token it sends must be known
        if (str(body, "device_token") != null) {
            JsonObject d = device(str(body, "device_token"));
            for (String k : new String[]{"device_type_code", "firmware", "application"}) {
                if (body.has(k)) d.add(k, body.get(k));
            }
            d.addProperty("last_start", now());
        }
        return success(true);
    }

    // ---------------------------------------------------------------- settings, channels, groups, changes

    private JsonObject settings(JsonObject body) throws Refused {
        device(str(body, "device_token"));
        JsonObject sub = catalogue.subscriber();
        JsonObject s = new JsonObject();
        s.addProperty("language", sub.get("language").getAsString());
        s.addProperty("maximum_epg_view_back_in_hours", catalogue.hoursBack());
        s.addProperty("maximum_epg_view_forward_in_hours", catalogue.hoursForward());
        s.addProperty("red_cache_url", base + "red/");
        s.addProperty("channel_logo_source_url", base + "logos/");
        s.addProperty("channel_logo_url_suffix_template", "{channel_id}/{size_code}.png");
        s.addProperty("content_source_supervisor_url", base + "supervisor/");
        s.addProperty("content_source_supervisor_generate_url_sufix",
                "session?channel_id={channel_id}&start={start}&end={end}&device_token={device_token}");
        s.addProperty("pvr_enabled", sub.get("pvr_enabled").getAsBoolean());
        s.addProperty("pvr_total_minutes", sub.get("pvr_total_minutes").getAsInt());
        s.addProperty("pvr_free_minutes", sub.get("pvr_total_minutes").getAsInt() - usedPvrMinutes());
        s.addProperty("stream_thumbnails_source_url", base + "thumbnails/");
        s.addProperty("stream_thumbnails_url_suffix_template", "{channel_id}/{timestamp}.png");
        s.addProperty("peoplemeter_url", base + "peoplemeter/");
        s.addProperty("id_subscriber", sub.get("id").getAsInt());
        JsonObject reply = success(true);
        reply.add("settings", s);
        return reply;
    }

    private JsonObject sources(JsonObject body) throws Refused {
        device(str(body, "device_token"));
        JsonArray list = new JsonArray();
        int order = 0;
        for (JsonObject c : catalogue.channels()) {
            long id = c.get("id").getAsLong();
            JsonObject ch = new JsonObject();
            ch.addProperty("id", id);
            ch.add("name", c.get("name"));
            ch.add("id_epg", c.get("id_epg"));
            ch.add("timeshift", c.get("timeshift"));
            ch.add("catchup_length", c.get("catchup_length"));
            ch.add("pvr", c.get("pvr"));
            ch.addProperty("channel_order", ++order);
            if (c.has("parental_lock")) ch.add("parental_lock", c.get("parental_lock"));
            ch.add("broadcast_time", c.get("broadcast_time"));
            ch.addProperty("isRadio", Catalogue.flag(c, "radio"));
            ch.addProperty("hd", Catalogue.flag(c, "hd"));
            JsonArray sources = new JsonArray();
            sources.add(contentSource(1, id * 10 + 1, 100, "adaptive", base + "streams/" + id + "/live.m3u8",
                    "profile1", base + "streams/" + id + "/live-low.m3u8"));
            sources.add(contentSource(2, id * 10 + 2, 50, "adaptive", base + "streams/" + id + "/backup.m3u8", null, null));
            ch.add("content_sources", sources);
            list.add(ch);
        }
        JsonObject reply = success(true);
        reply.add("channels", list);
        reply.add("linear_protocol_order", seedArray("protocols"));
        return reply;
    }

    private static JsonObject contentSource(int protocol, long id, int weight, String k1, String u1, String k2, String u2) {
        JsonObject s = new JsonObject();
        s.addProperty("id_protocol", protocol);
        s.addProperty("id_content_source", id);
        s.addProperty("weight", weight);
        s.addProperty("utilization_factor", 0);
        JsonObject urls = new JsonObject();
        urls.addProperty(k1, u1);
        if (k2 != null) urls.addProperty(k2, u2);
        s.add("stream_profile_urls", urls);
        return s;
    }

    private JsonObject groups(JsonObject body) throws Refused {
        device(str(body, "device_token"));
        JsonArray list = new JsonArray();
        for (JsonElement e : catalogue.seed.getAsJsonArray("groups")) {
            JsonObject g = e.getAsJsonObject();
            JsonObject group = new JsonObject();
            group.add("id", g.get("id"));
            group.add("name", g.get("name"));
            group.add("system", g.get("system"));
            JsonArray items = new JsonArray();
            for (JsonElement id : g.getAsJsonArray("channels")) {
                JsonObject c = catalogue.channel(id.getAsLong());
                JsonObject item = new JsonObject();
                item.add("id", c.get("id"));
                item.add("epg_id", c.get("id_epg"));
                item.add("name", c.get("name"));
                items.add(item);
            }
            group.add("channels", items);
            list.add(group);
        }
        JsonObject reply = success(true);
        reply.add("channel_groups", list);
        reply.add("linear_protocol_order", seedArray("protocols"));
        return reply;
    }

    /** Categories ("settings", "sources", "channel_groups", "pvrs") changed at or after modified_since (seconds). */
    private JsonObject changes(JsonObject body) throws Refused {
        device(str(body, "device_token"));
        long since = body.has("modified_since") ? body.get("modified_since").getAsLong() : 0;
        JsonArray list = new JsonArray();
        for (Map.Entry<String, Long> e : changed.entrySet()) {
            if (e.getValue() >= since) list.add(e.getKey());
        }
        JsonObject reply = success(true);
        reply.addProperty("timestamp", now());
        reply.add("changed", list);
        return reply;
    }

    // ---------------------------------------------------------------- recordings

    private int usedPvrMinutes() {
        long seconds = 0;
        for (JsonObject r : pvrs.values()) seconds += r.get("date_end").getAsLong() - r.get("date_start").getAsLong();
        return (int) ((seconds + 59) / 60);
    }

    private JsonObject allPvrs(JsonObject body) throws Refused {
        device(str(body, "device_token"));
        JsonArray list = new JsonArray();
        for (JsonObject r : pvrs.values()) {
            r.addProperty("playable", r.get("date_end").getAsLong() <= now());
            list.add(r);
        }
        JsonObject reply = success(true);
        reply.add("pvrs", list);
        return reply;
    }

    private JsonObject addPvr(JsonObject body) throws Refused {
        device(str(body, "device_token"));
        if (!catalogue.subscriber().get("pvr_enabled").getAsBoolean()) throw new Refused(403, "Recording is not enabled");
        JsonObject pvr = body.getAsJsonObject("pvr");
        Catalogue.Programme p = pvr == null || !pvr.has("id_broadcast") ? null : catalogue.programme(pvr.get("id_broadcast").getAsLong());
        if (p == null) throw new Refused(404, "Unknown broadcast");
        if (!Catalogue.flag(p.channel, "pvr")) throw new Refused(403, "This channel cannot be recorded");
        for (JsonObject r : pvrs.values()) {
            if (r.get("id_broadcast").getAsLong() == p.id) throw new Refused(403, "Already recorded");
        }
        int free = catalogue.subscriber().get("pvr_total_minutes").getAsInt() - usedPvrMinutes();
        if ((p.end - p.start + 59) / 60 > free) throw new Refused(403, "Not enough recording space");
        JsonObject r = pvr.deepCopy();
        long id = nextPvrId.getAndIncrement();
        r.addProperty("id", id);
        r.addProperty("id_broadcast", p.id);
        r.addProperty("id_channel", p.epgId());
        r.addProperty("name", p.name());
        r.addProperty("date_start", p.start);
        r.addProperty("date_end", p.end);
        r.addProperty("playable", p.end <= now());
        r.addProperty("date_expired", p.end + 30L * 24 * 3600);
        pvrs.put(id, r);
        changed.put("pvrs", now());
        JsonObject reply = success(true);
        reply.addProperty("id", id);
        reply.add("playable", r.get("playable"));
        reply.add("date_expired", r.get("date_expired"));
        return reply;
    }

    private JsonObject deletePvr(JsonObject body) throws Refused {
        device(str(body, "device_token"));
        if (pvrs.remove(body.get("id").getAsLong()) == null) throw new Refused(404, "Unknown recording");
        changed.put("pvrs", now());
        return success(true);
    }

    private JsonObject isPinCorrect(JsonObject body) throws Refused {
        device(str(body, "device_token"));
        JsonObject reply = success(true);
        reply.addProperty("pin_correct", catalogue.subscriber().get("pin").getAsString().equals(str(body, "pin")));
        return reply;
    }

    // ---------------------------------------------------------------- streams

    /** Stream supervisor: opens a session for channel_id (a channel's id or EPG id) from start to end (epoch seconds). */
    private JsonObject session(Map<String, String> q) throws Refused {
        device(q.get("device_token"));
        JsonObject c = catalogue.channelOrEpg(Long.parseLong(q.get("channel_id")));
        if (c == null) throw new Refused(404, "Unknown channel");
        long start = Long.parseLong(q.get("start"));
        long end = Long.parseLong(q.get("end"));
        long now = now();
        boolean live = end > now;
        if (live && !Catalogue.flag(c, "timeshift") && start < now - 60) throw new Refused(403, "No timeshift on this channel");
        if (start < now - c.get("catchup_length").getAsLong() * 3600) throw new Refused(403, "Outside the archive");
        String id = UUID.randomUUID().toString().replace("-", "");
        JsonObject s = new JsonObject();
        s.addProperty("start", start);
        s.addProperty("end", end);
        s.addProperty("validUntil", now + 3600);
        s.addProperty("isLive", live);
        sessions.put(id, s);
        JsonObject stream = new JsonObject();
        stream.addProperty("streamUri", base + "streams/" + c.get("id").getAsLong() + "/archive.m3u8?session=" + id);
        stream.addProperty("sessionId", id);
        stream.addProperty("overlapBefore", 0);
        stream.addProperty("overlapAfter", 0);
        stream.addProperty("validUntil", now + 3600);
        stream.addProperty("isLive", live);
        return stream;
    }

    private Reply stream(String channel, String file, Map<String, String> q) throws Refused {
        if (file.endsWith(".ts")) {   // <start>-<end>.ts, in seconds
            String[] times = file.replace(".ts", "").split("-");
            return new Reply(200, "video/mp2t", transportStream(Long.parseLong(times[0]), Long.parseLong(times[1])));
        }
        StringBuilder m3u8 = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n");
        if (file.equals("archive.m3u8")) {
            JsonObject s = sessions.get(q.get("session"));
            if (s == null || s.get("validUntil").getAsLong() < now()) throw new Refused(403, "No such stream session");
            long start = s.get("start").getAsLong();
            long end = Math.min(s.get("end").getAsLong(), now());
            m3u8.append("#EXT-X-TARGETDURATION:60\n#EXT-X-PLAYLIST-TYPE:").append(s.get("isLive").getAsBoolean() ? "EVENT" : "VOD").append('\n');
            for (long t = start; t < end; t += 60) segment(m3u8, t, Math.min(t + 60, end));
            if (!s.get("isLive").getAsBoolean()) m3u8.append("#EXT-X-ENDLIST\n");
        } else if (channel.equals("trailer") && catalogue.title(file.replace(".m3u8", "")) != null) {
            m3u8.append("#EXT-X-TARGETDURATION:60\n#EXT-X-PLAYLIST-TYPE:VOD\n");   // a two-minute trailer
            segment(m3u8, 0, 60);
            segment(m3u8, 60, 120);
            m3u8.append("#EXT-X-ENDLIST\n");
        } else if (file.endsWith(".m3u8") && channel.matches("\\d+") && catalogue.channel(Long.parseLong(channel)) != null) {
            long sequence = now() / 6;   // a live window of three 6 s segments
            m3u8.append("#EXT-X-TARGETDURATION:6\n#EXT-X-MEDIA-SEQUENCE:").append(sequence)
                    .append("\n#EXT-X-DISCONTINUITY-SEQUENCE:").append(sequence).append('\n');
            for (long n = sequence; n < sequence + 3; n++) segment(m3u8, n * 6, n * 6 + 6);
        } else {
            throw new Refused(404, "No such stream");
        }
        return new Reply(200, "application/vnd.apple.mpegurl", m3u8.toString().getBytes(StandardCharsets.UTF_8));
    }

    /**
     * A playlist's segment from start to end (seconds). Each starts a discontinuity, so that ExoPlayer 2.14 times each
     * segment by itself: sharing one timestamp adjuster across segments, its HLS loader can wait for it for ever.
     */
    private static void segment(StringBuilder m3u8, long start, long end) {
        m3u8.append("#EXT-X-DISCONTINUITY\n#EXTINF:").append(end - start).append(".0,\n").append(start).append('-').append(end).append(".ts\n");
    }

    /**
     * An MPEG-TS segment from start to end (seconds): its program tables (PAT, and a PMT with one timed-metadata
     * ID3 stream, which a player reads without a codec) and an ID3 tag each second, timed (PTS) and titled by it.
     */
    private static byte[] transportStream(long start, long end) {
        int[] pat = {0x00, 0xB0, 0x0D, 0x00, 0x01, 0xC1, 0x00, 0x00, 0x00, 0x01, 0xE1, 0x00};
        int[] pmt = {0x02, 0xB0, 0x12, 0x00, 0x01, 0xC1, 0x00, 0x00, 0xE1, 0x01, 0xF0, 0x00, 0x15, 0xE1, 0x01, 0xF0, 0x00};
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        tsPacket(out, 0x0000, 0, section(pat));
        tsPacket(out, 0x0100, 0, section(pmt));
        for (long t = start; t < end; t++) {
            byte[] text = ("\3time\0" + t).getBytes(StandardCharsets.UTF_8);   // a TXXX frame: UTF-8, description, value
            ByteArrayOutputStream pes = new ByteArrayOutputStream();
            long pts = t * 90_000 & 0x1FFFFFFFFL;
            int[] header = {0, 0, 1, 0xBD, 0, 28 + text.length, 0x84, 0x80, 5,   // data aligned, with a PTS
                    0x21 | (int) (pts >> 29) & 0x0E, (int) (pts >> 22) & 0xFF, 0x01 | (int) (pts >> 14) & 0xFE, (int) (pts >> 7) & 0xFF, 0x01 | (int) (pts << 1) & 0xFE,
                    'I', 'D', '3', 4, 0, 0, 0, 0, 0, 10 + text.length, 'T', 'X', 'X', 'X', 0, 0, 0, text.length, 0, 0};
            for (int b : header) pes.write(b);
            pes.write(text, 0, text.length);
            tsPacket(out, 0x0101, (int) (t - start), pes.toByteArray());
        }
        return out.toByteArray();
    }

    /** A program table as a packet's payload: pointer field, section and its MPEG-2 CRC-32. */
    private static byte[] section(int[] section) {
        byte[] payload = new byte[section.length + 5];
        int crc = 0xFFFFFFFF;
        for (int i = 0; i < section.length; i++) {
            payload[1 + i] = (byte) section[i];
            crc ^= section[i] << 24;
            for (int b = 0; b < 8; b++) crc = crc < 0 ? crc << 1 ^ 0x04C11DB7 : crc << 1;
        }
        for (int i = 0; i < 4; i++) payload[1 + section.length + i] = (byte) (crc >>> (24 - 8 * i));
        return payload;
    }

    /** One 188-byte packet starting a payload unit on pid; an adaptation field stuffs what the payload leaves. */
    private static void tsPacket(ByteArrayOutputStream out, int pid, int counter, byte[] payload) {
        int stuffing = 184 - payload.length;   // at least 2 here: payloads are short
        out.write(0x47);
        out.write(0x40 | pid >> 8);
        out.write(pid);
        out.write(0x30 | counter & 0x0F);
        out.write(stuffing - 1);
        out.write(0);
        for (int i = 2; i < stuffing; i++) out.write(0xFF);
        out.write(payload, 0, payload.length);
    }

    // ---------------------------------------------------------------- peoplemeter

    private JsonObject getPeoplemeter(Map<String, String> q) throws Refused {
        long subscriber = subscriberOf(q.get("device_token"), q.get("subscriber_id"));
        long from = q.containsKey("from") ? Long.parseLong(q.get("from")) : 0;
        long minDuration = q.containsKey("min_duration") ? Long.parseLong(q.get("min_duration")) : 0;
        int count = q.containsKey("count") ? Integer.parseInt(q.get("count")) : Integer.MAX_VALUE;
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject w : watched.getOrDefault(subscriber, Collections.<Long, JsonObject>emptyMap()).values()) {
            if (w.get("lastUpdate").getAsLong() >= from && w.get("currentOffset").getAsLong() >= minDuration) list.add(w);
        }
        list.sort((a, b) -> Long.compare(b.get("lastUpdate").getAsLong(), a.get("lastUpdate").getAsLong()));
        JsonObject broadcasts = new JsonObject();
        for (JsonObject w : list.subList(0, Math.min(count, list.size()))) {
            broadcasts.add(w.get("broadcastId").getAsString(), w);
        }
        JsonObject reply = success(true);
        reply.add("broadcasts", broadcasts);
        return reply;
    }

    private JsonObject sendPeoplemeter(Map<String, String> q, JsonObject body) throws Refused {
        long subscriber = subscriberOf(q.get("device_token"), str(body, "subscriber_id"));
        required(body, "broadcast_id", "channel_id", "current_offset");
        JsonObject w = new JsonObject();   // kept as the app's RecentlyWatched
        w.add("broadcastId", body.get("broadcast_id"));
        w.add("channelId", body.get("channel_id"));
        w.add("currentOffset", body.get("current_offset"));
        w.addProperty("lastUpdate", now());
        Map<Long, JsonObject> mine = watched.get(subscriber);
        if (mine == null) watched.put(subscriber, mine = new LinkedHashMap<>());
        mine.put(body.get("broadcast_id").getAsLong(), w);
        return success(true);
    }

    private long subscriberOf(String token, String subscriberId) throws Refused {
        JsonObject d = device(token);
        if (subscriberId != null && !subscriberId.equals(d.get("id_subscriber").getAsString())) {
            throw new Refused(403, "Wrong subscriber");
        }
        return d.get("id_subscriber").getAsLong();
    }

    // ---------------------------------------------------------------- red cache: EPG, detail, search, similar

    /** Programmes of one day (day=yyyy-MM-dd, system time zone) for the channels of epg_ids=101,102. */
    private JsonObject epg(JsonObject device, Map<String, String> q) throws Refused {
        LocalDate day = LocalDate.parse(q.get("day"));
        JsonArray items = new JsonArray();
        for (String e : q.get("epg_ids").split(",")) {
            for (JsonObject c : catalogue.channels()) {
                if (c.get("id_epg").getAsString().equals(e.trim())) {
                    for (Catalogue.Programme p : catalogue.programmes(c, day)) items.add(epgItem(p));
                }
            }
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("error", false);
        reply.addProperty("image_server", base + "images/");
        reply.add("items", items);
        reply.add("deleted_broadcast_ids", new JsonArray());
        return reply;
    }

    /** A programme as the app's Epg: channelId is the EPG id, playable tells the archive holds it. */
    private JsonObject epgItem(Catalogue.Programme p) {
        JsonObject t = p.title;
        JsonObject e = new JsonObject();
        e.addProperty("id", p.id);
        e.addProperty("channelId", p.epgId());
        e.addProperty("name", p.name());
        e.addProperty("title", p.episode > 0 ? "Episode " + p.episode : p.name());
        e.add("longDescription", t.get("description"));
        e.addProperty("startTimestamp", p.start);
        e.addProperty("endTimestamp", p.end);
        e.add("csfd", t.get("csfd"));
        e.addProperty("image", base + "images/" + p.titleKey + ".png");
        long catchup = p.channel.get("catchup_length").getAsLong() * 3600;
        e.addProperty("playable", p.end <= now() && p.start >= now() - catchup);
        e.add("genre", t.get("genre"));
        return e;
    }

    private JsonObject detail(long id) throws Refused {
        Catalogue.Programme p = catalogue.programme(id);
        if (p == null) throw new Refused(404, "Unknown broadcast");
        JsonObject d = epgItem(p);
        if (Catalogue.flag(p.title, "trailer")) d.addProperty("trailerUrl", base + "streams/trailer/" + p.titleKey + ".m3u8");
        return d;
    }

    private JsonArray search(Map<String, String> q) {
        int offset = q.containsKey("offset") ? Integer.parseInt(q.get("offset")) : 0;
        int limit = q.containsKey("limit") ? Integer.parseInt(q.get("limit")) : 30;
        List<String> keys = catalogue.search(q.getOrDefault("q", ""));
        JsonArray list = new JsonArray();
        for (String key : keys.subList(Math.min(offset, keys.size()), Math.min(offset + limit, keys.size()))) {
            JsonObject s = titleResult(key);
            if (s != null) list.add(s);
        }
        return list;
    }

    private JsonArray similar(long id) throws Refused {
        Catalogue.Programme p = catalogue.programme(id);
        if (p == null) throw new Refused(404, "Unknown broadcast");
        JsonArray list = new JsonArray();
        for (JsonElement key : p.title.getAsJsonArray("similar")) {
            JsonObject s = titleResult(key.getAsString());
            if (s != null) list.add(s);
        }
        return list;
    }

    private JsonArray genres() {
        JsonArray list = seedArray("genres");
        for (JsonElement g : list) g.getAsJsonObject().addProperty("image", base + "images/genre-" + g.getAsJsonObject().get("id") + ".png");
        return list;
    }

    /** A title as one result: its broadcast nearest to now (running or next, else last) and its broadcast count. */
    private JsonObject titleResult(String key) {
        List<Catalogue.Programme> all = catalogue.broadcastsOf(key);
        if (all.isEmpty()) return null;
        Catalogue.Programme pick = all.get(all.size() - 1);
        for (Catalogue.Programme b : all) {
            if (b.end > now()) {
                pick = b;
                break;
            }
        }
        JsonObject s = epgItem(pick);
        s.addProperty("total_count", all.size());
        return s;
    }

    // ---------------------------------------------------------------- images

    private static int size(String file) {
        try {
            return Math.max(1, Math.min(512, Integer.parseInt(file.replace(".png", ""))));
        } catch (NumberFormatException e) {
            return 64;
        }
    }

    /** A plain PNG in a colour made from the name, so each logo/poster looks different. */
    private static Reply png(String name, int width, int height) throws IOException {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xFFFF) / 65536f, 0.6f, 0.8f);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) image.setRGB(x, y, rgb);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return new Reply(200, "image/png", out.toByteArray());
    }

    // ---------------------------------------------------------------- helpers

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static JsonObject success(boolean value) {
        JsonObject o = new JsonObject();
        o.addProperty("success", value);
        return o;
    }

    private JsonArray seedArray(String name) {
        return catalogue.seed.getAsJsonArray(name).deepCopy();
    }

    private static String str(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : null;
    }

    /** Missing fields are refused as the login screen reads them: message.validation_errors[0]. */
    private static void required(JsonObject body, String... names) throws Refused {
        for (String n : names) {
            if (str(body, n) == null || str(body, n).isEmpty()) {
                JsonObject m = new JsonObject();
                JsonArray errors = new JsonArray();
                errors.add(n + " is required");
                m.add("validation_errors", errors);
                throw new Refused(400, m);
            }
        }
    }

    private static Reply json(JsonElement body) {
        return json(200, body);
    }

    private static Reply json(int code, JsonElement body) {
        return new Reply(code, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static Map<String, String> params(String rawQuery) throws IOException {
        Map<String, String> q = new LinkedHashMap<>();
        if (rawQuery == null) return q;
        for (String pair : rawQuery.split("&")) {
            int i = pair.indexOf('=');
            if (i < 0) continue;
            q.put(URLDecoder.decode(pair.substring(0, i), "UTF-8"), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
        }
        return q;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
