/*
 * Stand-in for Firebase's DataSnapshot (see FirebaseDatabase): one node of the JSON tree.
 * getValue(Class) gives plain values as they are and maps an object onto a bean through its
 * setters or public fields, as Firebase does.
 */
package com.google.firebase.database;

import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Holds one JSON node and converts it on demand, coercing across types where Firebase rejects
 * mismatches, and throwing IllegalArgumentException where Firebase throws DatabaseException.
 */
public class DataSnapshot {
    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value == JSONObject.NULL ? null : value;
    }

    public String getKey() {
        return key;
    }

    public boolean exists() {
        return value != null;
    }

    public DataSnapshot child(String name) {
        return new DataSnapshot(name, value instanceof JSONObject ? ((JSONObject) value).opt(name) : null);
    }

    /** The children in the order the file lists them (Firebase orders by key). */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String name = keys.next();
                children.add(new DataSnapshot(name, object.opt(name)));
            }
        }
        return children;
    }

    public <T> T getValue(Class<T> type) {
        return type.cast(convert(value, type));
    }

    private static Object convert(Object value, Class<?> type) {
        if (value == null) return null;
        // Numbers and booleans become text here, where Firebase throws.
        if (type == String.class) return String.valueOf(value);
        if (type == Boolean.class || type == boolean.class) {
            return value instanceof Boolean ? value : Boolean.valueOf(String.valueOf(value));
        }
        if (type == Long.class || type == long.class) return number(value).longValue();
        if (type == Integer.class || type == int.class) return number(value).intValue();
        if (type == Double.class || type == double.class) return number(value).doubleValue();
        if (!(value instanceof JSONObject)) {
            throw new IllegalArgumentException("can't map " + value + " to " + type.getName());
        }
        try {
            Object bean = type.getDeclaredConstructor().newInstance();
            JSONObject object = (JSONObject) value;
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String name = keys.next();
                set(bean, name, object.opt(name));
            }
            return bean;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("can't map to " + type.getName(), e);
        }
    }

    private static void set(Object bean, String name, Object value) throws ReflectiveOperationException {
        String setter = "set" + Character.toUpperCase(name.charAt(0)) + name.substring(1);
        for (Method method : bean.getClass().getMethods()) {
            if (method.getName().equals(setter) && method.getParameterTypes().length == 1) {
                method.invoke(bean, convert(value, method.getParameterTypes()[0]));
                return;
            }
        }
        // A key with no setter or public field is skipped silently, where Firebase logs a warning.
        for (Field field : bean.getClass().getFields()) {
            if (field.getName().equals(name)) {
                field.set(bean, convert(value, field.getType()));
                return;
            }
        }
    }

    private static Number number(Object value) {
        return value instanceof Number ? (Number) value : Double.valueOf(String.valueOf(value));
    }
}
