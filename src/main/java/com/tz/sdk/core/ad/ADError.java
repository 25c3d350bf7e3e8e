package com.tz.sdk.core.ad;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

/**
 * An ad failure: a numeric code, its description and the name of the source that raised it.
 * Descriptions are looked up in {@link #codeMap}; modules add their own codes to it.
 */
public class ADError {

    /** Engine errors, one code each. */
    public enum Type {
        AD_ENGINE_NOT_STARTED(100, "Ad engine not started"),
        AD_TYPE_UNDEFINED(101, "Ad type not set"),
        AD_MODULE_NOT_FOUND(102, "No module for this ad source"),
        AD_COUNT_ILLEGAL(103, "Ad count must be at least 1"),
        AD_SIZE_ILLEGAL(104, "Ad width and height must not be negative");

        final int code;
        final String description;

        Type(int code, String description) {
            this.code = code;
            this.description = description;
        }
    }

    /** Code -> description, filled with the engine codes here and with module codes by subclasses. */
    protected static final Map<Integer, String> codeMap = new HashMap<>();

    static {
        // Runs once, when the class loads, before any constructor can look a code up.
        for (Type type : Type.values()) {
            codeMap.put(type.code, type.description);
        }
    }

    private final int code;
    private final String description;
    private final String source;

    public ADError(Type type, String source) {
        // Example: AD_ENGINE_NOT_STARTED gives code 100 with "Ad engine not started".
        this(type.code, source);
    }

    public ADError(int code, String source) {
        // The description is fixed at construction, so a code registered later leaves this error's
        // description null.
        this(code, codeMap.get(code), source);
    }

    public ADError(int code, String description, String source) {
        this.code = code;
        this.description = description;
        this.source = source;
    }

    public int getCode() {
        return code;
    }

    /** The description of the code, or null for a code nobody registered. */
    public String getDescription() {
        return description;
    }

    @NonNull
    @Override
    public String toString() {
        return "ADError{code=" + code + ", description=" + description + ", source=" + source + "}";
    }
}
