package com.obtarel.beautytherapist.ui.adapter.home.onekey;

/**
 * 现金单详情的列表adapter：CashOrderDetailActivity只声明此类型的字段，从不创建或调用
 */
public class CashELvAdapter {
}
