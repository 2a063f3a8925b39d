package com.taltalix.m.event;

/** Posted on EventBus when a screen sends the user back to the home screen (MainActivity). */
public class ToMain {
}
