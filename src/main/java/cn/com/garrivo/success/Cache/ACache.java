/*
 * Stores one file per key. Each file holds an expiry time in milliseconds followed by a
 * Java-serialized value. Strings and JSON are stored as String objects. Reads return the value
 * while it has not expired, and delete the file once it has expired or cannot be read.
 */
package cn.com.garrivo.success.Cache;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.net.URLEncoder;

import org.json.JSONObject;

/** Strings, JSON and Serializable objects kept as files in cacheDir/ACache, each with an optional lifetime in seconds. */
public class ACache {
    private final File dir;

    private ACache(File dir) {
        this.dir = dir;
        // Each get makes a new instance on the same directory, so all instances share the same
        // entries.
        dir.mkdirs();
    }

    public static ACache get(Context context) {
        return new ACache(new File(context.getCacheDir(), "ACache"));
    }

    public void put(String key, String value) {
        // The cast selects the Serializable overload; -1 means the entry never expires.
        put(key, (Serializable) value, -1);
    }

    public void put(String key, String value, int saveTime) {
        put(key, (Serializable) value, saveTime);
    }

    public void put(String key, JSONObject value) {
        // JSON is stored as its text, so getAsString returns the same entry.
        put(key, value.toString(), -1);
    }

    public void put(String key, JSONObject value, int saveTime) {
        put(key, value.toString(), saveTime);
    }

    public void put(String key, Serializable value) {
        put(key, value, -1);
    }

    public void put(String key, Serializable value, int saveTime) {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file(key)))) {
            // A negative saveTime stores Long.MAX_VALUE, which never expires. Otherwise the expiry
            // is now plus saveTime seconds; for example, 60 at time T gives T+60000. 1000L keeps
            // the product in long range.
            out.writeLong(saveTime < 0 ? Long.MAX_VALUE : System.currentTimeMillis() + saveTime * 1000L);
            out.writeObject(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public Object getAsObject(String key) {
        File f = file(key);
        if (!f.exists()) return null;
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(f))) {
            // Expired entries and any read failure fall through, so the file is deleted and null
            // is returned.
            if (in.readLong() >= System.currentTimeMillis()) return in.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        }
        f.delete();
        return null;
    }

    public String getAsString(String key) {
        Object o = getAsObject(key);
        // A stored non-String gives null but leaves the file in place.
        return o instanceof String ? (String) o : null;
    }

    public JSONObject getAsJSONObject(String key) {
        try {
            String s = getAsString(key);
            // Invalid JSON text returns null rather than throwing.
            return s == null ? null : new JSONObject(s);
        } catch (Exception e) {
            return null;
        }
    }

    public boolean remove(String key) {
        // Returns false if no file existed for the key.
        return file(key).delete();
    }

    private File file(String key) {
        try {
            // URL-encoding makes the key a valid file name; for example, "a/b" becomes "a%2Fb".
            // The hash-code fallback name can be shared by different keys.
            return new File(dir, URLEncoder.encode(key, "UTF-8"));
        } catch (Exception e) {
            return new File(dir, String.valueOf(key.hashCode()));
        }
    }
}
