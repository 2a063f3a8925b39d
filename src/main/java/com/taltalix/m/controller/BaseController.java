package com.taltalix.m.controller;

import com.taltalix.m.utils.service.ResultManager;

/** The parser the controllers share for the err_msg of a reply. */
public class BaseController {

    protected ResultManager manager = new ResultManager();
}
