/*
 * An empty class with no fields or methods, so it carries no data.
 */
package com.taltalix.m.banner;

public class TagSocietyListBean {
}
