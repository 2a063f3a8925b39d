/*
 * Copies the "society_id", "uid" and "from" string extras of the launching Intent into the
 * same-named fields of the ZcUserHomeActivity passed as target, after fetching ARouter's
 * SerializationService. It must run before the activity's loaders read uid.
 */
package com.taltalix.m.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ZcUserHomeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ZcUserHomeActivity substitute = (ZcUserHomeActivity)target;
    substitute.society_id = substitute.getIntent().getStringExtra("society_id");
    substitute.uid = substitute.getIntent().getStringExtra("uid");
    substitute.from = substitute.getIntent().getStringExtra("from");
  }
}
