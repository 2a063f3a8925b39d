/*
 * Declares an empty class with no fields or methods.
 */
package com.taltalix.m.activity.zcvedio.bean;

public class PhysicalListBean {
}
