// Stand-in for the operator's backend (part of it): the channel line-up and programme guide it
// serves, read from stubs/backend-seed.json. Programmes are made from each channel's day schedule
// for every day of the EPG window around today (system time zone), so the guide always covers now.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Catalogue {

    /** One broadcast of a title on a channel. */
    static final class Programme {
        final long id;
        final JsonObject channel;
        final String titleKey;
        final JsonObject title;
        final long start;   // epoch seconds
        final long end;
        final int episode;  // 0 when the title is no series

        Programme(long id, JsonObject channel, String titleKey, JsonObject title, long start, long end, int episode) {
            this.id = id;
            this.channel = channel;
            this.titleKey = titleKey;
            this.title = title;
            this.start = start;
            this.end = end;
            this.episode = episode;
        }

        long epgId() {
            return channel.get("id_epg").getAsLong();
        }

        String name() {
            return title.get("name").getAsString();
        }
    }

    final JsonObject seed;
    final ZoneId zone = ZoneId.systemDefault();
    private final Map<Long, JsonObject> channels = new LinkedHashMap<>();

    Catalogue(JsonObject seed) {
        this.seed = seed;
        for (JsonElement c : seed.getAsJsonArray("channels")) {
            channels.put(c.getAsJsonObject().get("id").getAsLong(), c.getAsJsonObject());
        }
    }

    JsonObject subscriber() {
        return seed.getAsJsonObject("subscriber");
    }

    Iterable<JsonObject> channels() {
        return channels.values();
    }

    JsonObject channel(long id) {
        return channels.get(id);
    }

    /** The channel with this id, else the first with this EPG id, else null. */
    JsonObject channelOrEpg(long id) {
        if (channels.containsKey(id)) return channels.get(id);
        for (JsonObject c : channels.values()) {
            if (c.get("id_epg").getAsLong() == id) return c;
        }
        return null;
    }

    JsonObject title(String key) {
        return seed.getAsJsonObject("titles").getAsJsonObject(key);
    }

    int hoursBack() {
        return seed.get("epg_hours_back").getAsInt();
    }

    int hoursForward() {
        return seed.get("epg_hours_forward").getAsInt();
    }

    LocalDate today() {
        return LocalDate.now(zone);
    }

    /** Days of the EPG window: today less the hours back up to today plus the hours forward. */
    List<LocalDate> days() {
        List<LocalDate> days = new ArrayList<>();
        LocalDate last = today().plusDays((hoursForward() + 23) / 24);
        for (LocalDate d = today().minusDays((hoursBack() + 23) / 24); !d.isAfter(last); d = d.plusDays(1)) {
            days.add(d);
        }
        return days;
    }

    /** The programmes of a channel on a day: its schedule repeated from 00:00, the last one cut at midnight. */
    List<Programme> programmes(JsonObject channel, LocalDate day) {
        List<Programme> list = new ArrayList<>();
        JsonArray schedule = channel.getAsJsonArray("schedule");
        long t = day.atStartOfDay(zone).toEpochSecond();
        long midnight = day.plusDays(1).atStartOfDay(zone).toEpochSecond();
        long epgId = channel.get("id_epg").getAsLong();
        for (int slot = 0; t < midnight; slot++) {
            JsonArray entry = schedule.get(slot % schedule.size()).getAsJsonArray();
            String key = entry.get(0).getAsString();
            JsonObject title = title(key);
            long end = Math.min(midnight, t + entry.get(1).getAsLong() * 60);
            // series episodes count on by one a day, so each day of the window shows a new one
            int episode = isSeries(title) ? (int) (day.toEpochDay() % 100) + 1 : 0;
            long id = epgId * 1_000_000_000L + day.toEpochDay() * 100 + slot;
            list.add(new Programme(id, channel, key, title, t, end, episode));
            t = end;
        }
        return list;
    }

    /** Every programme of the window on every channel. */
    List<Programme> all() {
        List<Programme> all = new ArrayList<>();
        for (LocalDate day : days()) {
            for (JsonObject c : channels.values()) {
                all.addAll(programmes(c, day));
            }
        }
        return all;
    }

    /** The programme with this id (ids are epg id, day and slot), or null. */
    Programme programme(long id) {
        long epgId = id / 1_000_000_000L;
        LocalDate day = LocalDate.ofEpochDay(id % 1_000_000_000L / 100);
        for (JsonObject c : channels.values()) {
            if (c.get("id_epg").getAsLong() != epgId) continue;
            for (Programme p : programmes(c, day)) {
                if (p.id == id) return p;
            }
        }
        return null;
    }

    /** Broadcasts of one title in the window, in time order. */
    List<Programme> broadcastsOf(String titleKey) {
        List<Programme> list = new ArrayList<>();
        for (Programme p : all()) {
            if (p.titleKey.equals(titleKey)) list.add(p);
        }
        list.sort((a, b) -> Long.compare(a.start, b.start));
        return list;
    }

    /** Title keys whose name or description holds the query, ignoring case. */
    List<String> search(String query) {
        String q = query.trim().toLowerCase(Locale.ROOT);
        List<String> keys = new ArrayList<>();
        if (q.isEmpty()) return keys;
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("titles").entrySet()) {
            JsonObject t = e.getValue().getAsJsonObject();
            if (t.get("name").getAsString().toLowerCase(Locale.ROOT).contains(q)
                    || t.get("description").getAsString().toLowerCase(Locale.ROOT).contains(q)) {
                keys.add(e.getKey());
            }
        }
        return keys;
    }

    static boolean isSeries(JsonObject title) {
        return title.has("series") && title.get("series").getAsBoolean();
    }

    static boolean flag(JsonObject o, String name) {
        return o.has(name) && o.get(name).getAsBoolean();
    }
}
