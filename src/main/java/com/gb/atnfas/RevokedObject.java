package com.gb.atnfas;

import java.io.Serializable;

/**
 * One revoked message as the chat app saves it: the revoked-messages file is a serialized
 * ArrayList of these. type 0 is text; other codes are media kinds.
 */
public class RevokedObject implements Serializable {
    private static final long serialVersionUID = 1L;

    private final int type;
    private final long date;
    private final String msg;
    private final String name;
    private final long rowId;
    private final String keyId;
    private final long id;

    public RevokedObject(int type, long date, String msg, String name, long rowId, String keyId, long id) {
        this.type = type;
        this.date = date;
        this.msg = msg;
        this.name = name;
        this.rowId = rowId;
        this.keyId = keyId;
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public long getDate() {
        return date;
    }

    public String getMsg() {
        return msg;
    }

    public String getName() {
        return name;
    }

    public long getRowId() {
        return rowId;
    }

    public String getKeyId() {
        return keyId;
    }

    public long getId() {
        return id;
    }
}
