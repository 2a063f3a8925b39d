/*
 * An empty class with no fields or methods, so it carries no data.
 */
package com.taltalix.m.bean;

public class TuanzApplyInfoBean {
}
