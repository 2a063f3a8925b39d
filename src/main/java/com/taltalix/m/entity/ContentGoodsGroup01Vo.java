package com.taltalix.m.entity;

import java.io.Serializable;

/** A goods group of a page component; a list of them goes to SlideMenuActivity as an extra. */
public class ContentGoodsGroup01Vo implements Serializable {
}
