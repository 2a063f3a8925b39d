/*
 * Declares an empty public class: no fields and no methods.
 */
package com.taltalix.m.entity;

public class Withdraw {
}
