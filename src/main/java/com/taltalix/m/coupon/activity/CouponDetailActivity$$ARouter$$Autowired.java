/*
 * Copies launch extras from the starting Intent into the CouponDetailActivity passed in as target
 * when ARouter injects it. intype keeps its current value if its extra is missing, while coupon_id
 * and user_coupon_id become null.
 */
package com.taltalix.m.coupon.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CouponDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CouponDetailActivity substitute = (CouponDetailActivity)target;
    substitute.intype = substitute.getIntent().getIntExtra("intype", substitute.intype);
    substitute.coupon_id = substitute.getIntent().getStringExtra("coupon_id");
    substitute.user_coupon_id = substitute.getIntent().getStringExtra("user_coupon_id");
  }
}
