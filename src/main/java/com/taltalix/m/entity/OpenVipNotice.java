/*
 * Declares a public class that has no fields, methods or nested types.
 */
package com.taltalix.m.entity;

public class OpenVipNotice {
}
