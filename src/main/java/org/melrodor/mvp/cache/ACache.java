/*
 * Stores and reads back Serializable values by key under a fixed "ACache" folder. Every get call
 * makes a new instance over that same folder, so a value put through one instance is read through
 * another. No method throws to the caller.
 */
package org.melrodor.mvp.cache;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Small file cache in the app's cache folder: one file per key holding a serialized object.
 */
public class ACache {
    private final File dir;

    private ACache(File dir) {
        this.dir = dir;
        dir.mkdirs();
    }

    public static ACache get(Context context) {
        return new ACache(new File(context.getCacheDir(), "ACache"));
    }

    public void put(String key, Serializable value) {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(dir, key)))) {
            out.writeObject(value);
        } catch (Exception e) {
            // A half-written file would make the next read fail, so the key's file is deleted
            // instead.
            remove(key);
        }
    }

    public Object getAsObject(String key) {
        File file = new File(dir, key);
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return in.readObject();
        } catch (Exception e) {
            // A missing key and an unreadable file both give null, so callers cannot tell them
            // apart.
            return null;
        }
    }

    public boolean remove(String key) {
        return new File(dir, key).delete();
    }
}
