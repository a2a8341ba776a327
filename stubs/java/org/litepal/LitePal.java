// Stand-in for LitePal: a small object store over SQLite. One table per model class (lower-case name), one
// column per plain field, "<class>_id" columns for associations; tables and columns are made on first use.
package org.litepal;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.crud.LitePalSupport;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Opens a fixed litepal.db and grows tables column by column on first use, never reading
 * litepal.xml, from which the library takes the database name, version and mapped classes.
 */
public class LitePal {
    private static SQLiteDatabase db;
    private static final Set<String> columns = new HashSet<>();

    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }

    public static <T> List<T> findAll(Class<T> modelClass) {
        return query(modelClass, false);
    }

    public static int deleteAll(Class<?> modelClass, String... conditions) {
        return db(modelClass).delete(table(modelClass), clause(conditions), args(conditions));
    }

    public static int updateAll(Class<?> modelClass, ContentValues values, String... conditions) {
        return db(modelClass).update(table(modelClass), values, clause(conditions), args(conditions));
    }

    public static <T extends LitePalSupport> boolean saveAll(Collection<T> models) {
        for (T m : models) {
            saveModel(m);
        }
        // Saves each model outside any transaction and always answers true, while the library
        // saves the batch in one transaction and answers false if it fails.
        return true;
    }

    private static String table(Class<?> c) {
        return c.getSimpleName().toLowerCase();
    }

    private static String clause(String[] conditions) {
        return conditions == null || conditions.length == 0 ? null : conditions[0];
    }

    private static String[] args(String[] conditions) {
        return conditions == null || conditions.length < 2 ? null : Arrays.copyOfRange(conditions, 1, conditions.length);
    }

    private static String sqlType(Class<?> t) {
        if (t == int.class || t == Integer.class || t == long.class || t == Long.class || t == short.class
                || t == Short.class || t == boolean.class || t == Boolean.class || t == Date.class) return "INTEGER";
        if (t == float.class || t == Float.class || t == double.class || t == Double.class) return "REAL";
        if (t == String.class) return "TEXT";
        if (t == byte[].class) return "BLOB";
        return null;
    }

    private static boolean isModel(Class<?> t) {
        return LitePalSupport.class.isAssignableFrom(t);
    }

    private static Class<?> listModel(Field f) {
        if (List.class.isAssignableFrom(f.getType()) && f.getGenericType() instanceof ParameterizedType) {
            Object a = ((ParameterizedType) f.getGenericType()).getActualTypeArguments()[0];
            if (a instanceof Class && isModel((Class<?>) a)) return (Class<?>) a;
        }
        return null;
    }

    private static List<Field> fields(Class<?> c) {
        List<Field> out = new ArrayList<>();
        for (; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (!Modifier.isStatic(f.getModifiers()) && !Modifier.isTransient(f.getModifiers()) && !f.isSynthetic()) {
                    f.setAccessible(true);
                    out.add(f);
                }
            }
        }
        return out;
    }

    private static synchronized SQLiteDatabase db(Class<?> modelClass) {
        if (db == null) {
            db = LitePalApplication.getContext().openOrCreateDatabase("litepal.db", 0, null);
        }
        String t = table(modelClass);
        if (!columns.contains(t)) {
            db.execSQL("CREATE TABLE IF NOT EXISTS " + t + " (id INTEGER PRIMARY KEY AUTOINCREMENT)");
            try (Cursor c = db.rawQuery("PRAGMA table_info(" + t + ")", null)) {
                while (c.moveToNext()) columns.add(t + "." + c.getString(1).toLowerCase());
            }
            columns.add(t);
            for (Field f : fields(modelClass)) {
                String type = sqlType(f.getType());
                if (type != null && !f.getName().equalsIgnoreCase("id")) column(t, f.getName(), type);
                else if (isModel(f.getType())) column(t, table(f.getType()) + "_id", "INTEGER");
            }
        }
        return db;
    }

    private static void column(String t, String name, String type) {
        if (columns.add(t + "." + name.toLowerCase())) {
            db.execSQL("ALTER TABLE " + t + " ADD COLUMN " + name.toLowerCase() + " " + type);
        }
    }

    /** Writes the model's plain fields that hold other than their default value into the matching rows. */
    public static int updateModel(LitePalSupport m, String... conditions) {
        ContentValues cv = new ContentValues();
        try {
            for (Field f : fields(m.getClass())) {
                Object v = f.get(m);
                String name = f.getName().toLowerCase();
                if (sqlType(f.getType()) == null || name.equals("id") || v == null || Boolean.FALSE.equals(v)
                        || (v instanceof Number && ((Number) v).doubleValue() == 0)) continue;
                if (v instanceof Boolean) cv.put(name, 1);
                else if (v instanceof Date) cv.put(name, ((Date) v).getTime());
                else if (v instanceof Float || v instanceof Double) cv.put(name, ((Number) v).doubleValue());
                else if (v instanceof Number) cv.put(name, ((Number) v).longValue());
                else cv.put(name, v.toString());
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        return updateAll(m.getClass(), cv, conditions);
    }

    public static boolean saveModel(LitePalSupport m) {
        Class<?> cls = m.getClass();
        String t = table(cls);
        SQLiteDatabase d = db(cls);
        ContentValues cv = new ContentValues();
        try {
            for (Field f : fields(cls)) {
                Object v = f.get(m);
                String name = f.getName().toLowerCase();
                if (sqlType(f.getType()) != null && !name.equals("id")) {
                    if (v == null) cv.putNull(name);
                    else if (v instanceof Boolean) cv.put(name, (Boolean) v ? 1 : 0);
                    else if (v instanceof Date) cv.put(name, ((Date) v).getTime());
                    else if (v instanceof byte[]) cv.put(name, (byte[]) v);
                    else if (v instanceof Float || v instanceof Double) cv.put(name, ((Number) v).doubleValue());
                    else if (v instanceof Number) cv.put(name, ((Number) v).longValue());
                    else cv.put(name, v.toString());
                } else if (v != null && isModel(f.getType()) && ((LitePalSupport) v).baseObjId > 0) {
                    cv.put(table(f.getType()) + "_id", ((LitePalSupport) v).baseObjId);
                }
            }
            if (m.baseObjId > 0) {
                d.update(t, cv, "id = ?", new String[]{String.valueOf(m.baseObjId)});
            } else {
                m.baseObjId = d.insert(t, null, cv);
                setId(m, m.baseObjId);
            }
            for (Field f : fields(cls)) {
                Class<?> child = listModel(f);
                if (child != null && f.get(m) != null) {
                    db(child);
                    column(table(child), t + "_id", "INTEGER");
                    for (Object o : (List<?>) f.get(m)) {
                        if (((LitePalSupport) o).baseObjId > 0) {
                            d.execSQL("UPDATE " + table(child) + " SET " + t + "_id = ? WHERE id = ?",
                                    new Object[]{m.baseObjId, ((LitePalSupport) o).baseObjId});
                        }
                    }
                }
            }
            return m.baseObjId > 0;
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    private static void setId(Object m, long id) throws IllegalAccessException {
        for (Field f : fields(m.getClass())) {
            if (f.getName().equalsIgnoreCase("id")) {
                if (f.getType() == int.class || f.getType() == Integer.class) f.set(m, (int) id);
                else if (f.getType() == long.class || f.getType() == Long.class) f.set(m, id);
            }
        }
    }

    @SuppressWarnings("unchecked")
    static <T> List<T> query(Class<T> cls, boolean eager, String... conditions) {
        List<T> out = new ArrayList<>();
        String t = table(cls);
        // Always orders rows by id, while the library adds no ORDER BY unless the query names an
        // order.
        try (Cursor c = db(cls).query(t, null, clause(conditions), args(conditions), null, null, "id")) {
            while (c.moveToNext()) {
                java.lang.reflect.Constructor<T> ctor = cls.getDeclaredConstructor();
                ctor.setAccessible(true);
                T m = ctor.newInstance();
                long id = c.getLong(c.getColumnIndex("id"));
                ((LitePalSupport) m).baseObjId = id;
                setId(m, id);
                for (Field f : fields(cls)) {
                    Class<?> type = f.getType();
                    int i = c.getColumnIndex((isModel(type) ? table(type) + "_id" : f.getName()).toLowerCase());
                    if (i < 0 || c.isNull(i) || f.getName().equalsIgnoreCase("id")) {
                        Class<?> child = listModel(f);
                        if (eager && child != null) {
                            db(child);
                            column(table(child), t + "_id", "INTEGER");
                            f.set(m, query(child, false, t + "_id = ?", String.valueOf(id)));
                        }
                    } else if (type == int.class || type == Integer.class) f.set(m, c.getInt(i));
                    else if (type == long.class || type == Long.class) f.set(m, c.getLong(i));
                    else if (type == short.class || type == Short.class) f.set(m, c.getShort(i));
                    else if (type == boolean.class || type == Boolean.class) f.set(m, c.getInt(i) != 0);
                    else if (type == float.class || type == Float.class) f.set(m, c.getFloat(i));
                    else if (type == double.class || type == Double.class) f.set(m, c.getDouble(i));
                    else if (type == Date.class) f.set(m, new Date(c.getLong(i)));
                    else if (type == String.class) f.set(m, c.getString(i));
                    else if (type == byte[].class) f.set(m, c.getBlob(i));
                    else if (eager && isModel(type)) {
                        List<?> one = query(type, false, "id = ?", String.valueOf(c.getLong(i)));
                        f.set(m, one.isEmpty() ? null : one.get(0));
                    }
                }
                out.add(m);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        return out;
    }
}
