/*
 * Declares an empty public class with no declared fields, methods or constructors.
 */
package com.taltalix.m.model;

public class SendGif {
}
