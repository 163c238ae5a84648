/*
 * Carries one event-bus message: the message string names the event, and each constructor fills a
 * different part of the payload. The entity constructor adds an object with its list position, and
 * the result constructor adds an activity result's request code, result code and intent. Fields a
 * constructor skips keep their defaults, null or 0.
 */
package com.elvitec.picture.entity;

import android.content.Intent;

/**
 * Event posted on the event bus: a message name, and what the poster hands on with it.
 */
public class MessageEvent {

    public String message;
    public Object entity;
    public int position;
    public int requestCode;
    public int resultCode;
    public Intent intent;
    /**
     * No constructor sets labelSourceId, so it stays 0 unless a holder assigns the public field
     * directly.
     */
    public int labelSourceId;

    public MessageEvent(String message) {
        this.message = message;
    }

    public MessageEvent(String message, Object entity, int position) {
        this.message = message;
        this.entity = entity;
        this.position = position;
    }

    public MessageEvent(String message, int requestCode, int resultCode, Intent intent) {
        this.message = message;
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.intent = intent;
    }

    public String getMessage() {
        return message;
    }

    public Object getEntity() {
        return entity;
    }

    public int getPosition() {
        return position;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public int getResultCode() {
        return resultCode;
    }

    public Intent getIntent() {
        return intent;
    }

    public int getLabelSourceId() {
        return labelSourceId;
    }
}
