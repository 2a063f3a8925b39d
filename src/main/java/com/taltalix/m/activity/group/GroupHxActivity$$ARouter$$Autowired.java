/*
 * Copies the "XCODE" string extra from the launching intent into GroupHxActivity.code when ARouter
 * injects into that activity, which GroupHxActivity.initGui triggers.
 */
package com.taltalix.m.activity.group;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

// DON'T EDIT THIS!!!
public class GroupHxActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GroupHxActivity substitute = (GroupHxActivity)target;
    // getStringExtra gives null when the extra is absent, and initGui checks for that before
    // filling the search box.
    substitute.code = substitute.getIntent().getStringExtra("XCODE");
  }
}
