/*
 * Copies the launching intent's XCODE string extra into TzShouhuoActivity's code field when
 * ARouter injects the activity, so code stays null when the extra is absent.
 */
package com.taltalix.m.activity.group;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TzShouhuoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast only succeeds when ARouter pairs this injector with a TzShouhuoActivity.
    TzShouhuoActivity substitute = (TzShouhuoActivity)target;
    substitute.code = substitute.getIntent().getStringExtra("XCODE");
  }
}
