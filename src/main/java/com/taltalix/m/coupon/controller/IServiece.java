package com.taltalix.m.coupon.controller;

import com.taltalix.m.coupon.CouponCenterBean;
import com.taltalix.m.coupon.bean.CouponDetailBean;
import com.taltalix.m.coupon.bean.CouponMineBean;

/**
 * Callbacks of the coupon calls (CouponController). Distinct from controller.IServiece.
 */
public interface IServiece {

    /** Claiming a coupon: the server's message either way. */
    interface ICouponReceive {
        void onSuccess(String msg);

        void onFailure(String msg);
    }

    interface ICouponCenter {
        void onSuccess(CouponCenterBean bean);

        void onFailure(String msg);
    }

    interface ICouponMine {
        void onSuccess(CouponMineBean bean);

        void onFailure(String msg);
    }

    interface ICouponDetail {
        void onSuccess(CouponDetailBean result);

        void onFailure(String msg);
    }
}
