package com.elvitec.report.union;

/**
 * An event for the Application, posted on the EventBus; the message says what to start (the
 * agreement screen posts "initUmengReoprtAndPush" once the user agrees).
 */
public class EventBusApplicationEntity {

    /**
     * Final, so every subscriber of one post reads the same message.
     */
    private final String message;

    public EventBusApplicationEntity(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
