/*
 * Declares an empty public class with no declared fields, methods or constructors.
 */
package com.taltalix.m.entity.society;

public class TalkListBean {
}
