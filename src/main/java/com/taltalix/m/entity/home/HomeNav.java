package com.taltalix.m.entity.home;

import java.io.Serializable;

/** A home navigation item; passed to BindingActivity as an intent extra. */
public class HomeNav implements Serializable {
}
