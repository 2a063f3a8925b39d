package com.taltalix.m.event;

/** Posted when a picked picture is removed: its index, or -1 when the whole pick is cleared. */
public class DeleteSuccessful {

    private final int index;

    public DeleteSuccessful(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
