/*
 * Holds shared int codes in one place; MY_SHOP_TYPE is 1 and MY_SERVICE_TYPE is 0, so within that
 * pair a zero means service.
 */
package com.obtarel.beautytherapist.constant;

/**
 * 描述： 整型的静态常量
 */

public class IntConstant {

    public final static int MY_SHOP_TYPE = 1;

    public final static int MY_SERVICE_TYPE = 0;

    //获取验证码（0：注册，1：其他）
    public final static int SMS_CODE_TYPE_REGISTER = 0;
    public final static int SMS_CODE_TYPE_OTHER = 1;

}
