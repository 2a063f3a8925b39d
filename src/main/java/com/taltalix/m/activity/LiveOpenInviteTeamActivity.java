package com.taltalix.m.activity;

import com.taltalix.m.activity.base.PlainActivity;

/** 邀请开通直播: a plain screen that opens. */
public class LiveOpenInviteTeamActivity extends PlainActivity {
    public LiveOpenInviteTeamActivity() {
        super("邀请开通直播");
    }
}
